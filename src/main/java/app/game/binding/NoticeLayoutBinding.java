/*
 * Abstract base that stores the notice layout's views as public final fields for subclasses and
 * callers. It holds no bindable state, so all binding behavior comes from subclasses such as
 * NoticeBarBinding.
 */
package app.game.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class NoticeLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.ImageView closeIcon;
    @NonNull
    public final android.widget.ImageView deadlineIcon;
    @NonNull
    public final android.widget.ImageView dotIcon;
    @NonNull
    public final android.widget.ImageView onlineIcon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView onlineList;
    @NonNull
    public final android.widget.TextView descView;

    /**
     * Arguments are matched by position, and four ImageView parameters sit in a row, so callers
     * must pass close, deadline, dot and online icons in exactly this order.
     */
    public NoticeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.widget.ImageView closeIcon
        , android.widget.ImageView deadlineIcon
        , android.widget.ImageView dotIcon
        , android.widget.ImageView onlineIcon
        , androidx.constraintlayout.widget.ConstraintLayout layoutContent
        , androidx.constraintlayout.widget.ConstraintLayout layoutTitle
        , androidx.recyclerview.widget.RecyclerView onlineList
        , android.widget.TextView descView
    ) {
        // NoticeBarBinding passes 0 here, so this layout observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.closeIcon = closeIcon;
        this.deadlineIcon = deadlineIcon;
        this.dotIcon = dotIcon;
        this.onlineIcon = onlineIcon;
        this.onlineList = onlineList;
        this.descView = descView;
    }

}

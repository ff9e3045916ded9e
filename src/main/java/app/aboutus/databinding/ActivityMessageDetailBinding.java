/*
 * Abstract base for the message-detail layout binding. It holds the time and title text views and
 * the bindable message, and leaves setMessage to a concrete subclass, which stores the message and
 * schedules a rebind.
 */
package app.aboutus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.model.user.MessageBean;

public abstract class ActivityMessageDetailBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView titleView;
    // variables
    @Bindable
    public MessageBean message;

    /**
     * The local observable count goes straight to ViewDataBinding, and the two views are stored
     * exactly as the subclass resolved them.
     */
    public ActivityMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView timeView
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeView = timeView;
        this.titleView = titleView;
    }


    public abstract void setMessage(@Nullable MessageBean message);
}

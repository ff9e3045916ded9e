/*
 * Abstract data binding for a game detail layout. It holds fixed references to a root
 * ConstraintLayout and to three rows, each made of a divider, a LinearLayout and a TextView, plus
 * a GameDetailVM variable. The concrete binding supplies the views through the constructor and
 * implements setViewModel; getViewModel returns whatever mViewModel holds.
 */
package app.game.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.game.vm.GameDetailVM;

public abstract class GameDetailContentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final View thirdDivider;
    @NonNull
    public final LinearLayout firstContainer;
    @NonNull
    public final LinearLayout secondContainer;
    @NonNull
    public final LinearLayout thirdContainer;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    @Bindable
    protected GameDetailVM mViewModel;

    /**
     * Parameters map by position. vLine1 to vLine3 become the dividers, ll1 to ll3 the containers,
     * and tvOne, tvOne1, tvOne2 the first, second and third text views.
     */
    public GameDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , View vLine1
        , View vLine2
        , View vLine3
        , LinearLayout ll1
        , LinearLayout ll2
        , LinearLayout ll3
        , TextView tvOne
        , TextView tvOne1
        , TextView tvOne2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstDivider = vLine1;
        this.secondDivider = vLine2;
        this.thirdDivider = vLine3;
        this.firstContainer = ll1;
        this.secondContainer = ll2;
        this.thirdContainer = ll3;
        this.firstTextView = tvOne;
        this.secondTextView = tvOne1;
        this.thirdTextView = tvOne2;
    }

    public abstract void setViewModel(@Nullable GameDetailVM vm);

    @Nullable
    public GameDetailVM getViewModel() {
        return mViewModel;
    }
}

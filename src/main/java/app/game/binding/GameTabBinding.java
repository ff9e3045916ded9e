/*
 * Abstract data binding for a game tab with one title TextView and two variables: a GameTab and a
 * nullable Boolean selected flag. The concrete binding implements both setters, and the getters
 * return the stored fields, which stay null until set.
 */
package app.game.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.model.game.GameTab;

public abstract class GameTabBinding extends ViewDataBinding {

    @Bindable
    protected GameTab mTab;
    @Bindable
    protected Boolean mSelected;
    @NonNull
    public final TextView titleView;

    public GameTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setTab(@Nullable GameTab tab);

    public abstract void setSelected(@Nullable Boolean selected);

    @Nullable
    public GameTab getTab() {
        return mTab;
    }

    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }
}

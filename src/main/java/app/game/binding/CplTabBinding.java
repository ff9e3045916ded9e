package app.game.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base exposing tab and selected as bindable fields. The subclass setters write them and schedule
 * a rebind.
 */
public abstract class CplTabBinding extends androidx.databinding.ViewDataBinding {

    public CplTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSelected(boolean selected);

    public abstract void setTab(@Nullable com.lib.model.game.GameCplTab tab);

    @Bindable
    public com.lib.model.game.GameCplTab tab;

    @Bindable
    public boolean selected = false;
}

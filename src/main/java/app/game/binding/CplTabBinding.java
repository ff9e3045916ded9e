/*
 * Abstract base for a tab item that holds two bindable values, the tab model and its selected
 * state; subclasses implement the setters and the getters return whatever was last stored.
 */
package app.game.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class CplTabBinding extends androidx.databinding.ViewDataBinding {

    public CplTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSelected(boolean selected);

    public abstract void setTab(@Nullable com.lib.model.game.GameCplTab tab);

    @Bindable
    protected com.lib.model.game.GameCplTab mTab;

    @Bindable
    protected boolean mSelected = false;

    @Nullable
    public com.lib.model.game.GameCplTab getTab() {
        return mTab;
    }

    @Nullable
    public boolean getSelected() {
        return mSelected;
    }
}

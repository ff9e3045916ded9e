/*
 * Abstract binding that adds nothing to ViewDataBinding beyond a constructor that passes its
 * arguments through.
 */
package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LinearBaseBinding extends ViewDataBinding {
    public LinearBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

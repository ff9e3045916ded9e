/*
 * Base binding that accepts the tvKnow text view in its constructor and keeps no field for it.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class KnowPageBaseBinding extends ViewDataBinding {

    public KnowPageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvKnow) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}

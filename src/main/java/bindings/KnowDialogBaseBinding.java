/*
 * Base binding whose constructor receives the tvKnow text view but stores no reference to it.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class KnowDialogBaseBinding extends ViewDataBinding {

    public KnowDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvKnow) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

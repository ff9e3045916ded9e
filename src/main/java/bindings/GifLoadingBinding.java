/*
 * Base binding whose constructor takes a GIF view and a hint text view but keeps neither, passing
 * only the root to ViewDataBinding.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.droidsonroids.gif.GifImageView;

public abstract class GifLoadingBinding extends ViewDataBinding {

    public GifLoadingBinding(Object _bindingComponent, View _root,
                             int _localFieldCount, GifImageView loadingGif, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}

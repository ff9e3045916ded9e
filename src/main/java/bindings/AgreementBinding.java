/*
 * Holds the agree and disagree text views and the web view of a layout as final fields. The
 * constructor sets them once, after the base binding is built from the root view, and subclasses
 * supply the binding behaviour.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lib.core.widgets.web.SuperWebView;

public abstract class AgreementBinding extends ViewDataBinding {

    @NonNull
    public final TextView agreeButton;

    @NonNull
    public final TextView disagreeButton;

    @NonNull
    public final SuperWebView webView;

    public AgreementBinding(Object _bindingComponent, View _root,
                            int _localFieldCount, TextView agreeButton, TextView disagreeButton, SuperWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.agreeButton = agreeButton;
        this.disagreeButton = disagreeButton;
        this.webView = webView;
    }

}

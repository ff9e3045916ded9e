/*
 * Holds the views of a dialog with a left and a right text button, plus the two click commands
 * bound to those buttons. CommonDialogBindingImpl supplies the views and applies the commands
 * during its binding pass.
 */
package app.binding.toolbar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.core.binding.command.BindingCommand;

public abstract class CommonDialogBinding extends ViewDataBinding {

    /**
     * Assigning this field directly sets no dirty bit, so the button only picks up a new command
     * on a pass that has its bit set, which setVariable or invalidateAll provides.
     */
    @Bindable
    public BindingCommand leftCommand;

    @Bindable
    public BindingCommand rightCommand;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSubtitle;

    /**
     * Field names differ from the parameter names: ivIcon is the ivHeadImage argument, divider is
     * middle, tvTitle is tv_CommonTitle and tvSubtitle is tv_CommonContent.
     */
    public CommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLeft, TextView tvRight, ImageView iv_CommonTips, ImageView ivHeadImage, ConstraintLayout ll_button, LinearLayout llContent, View middle, TextView tv_CommonContent, TextView tv_CommonTitle) {
        super(_bindingComponent, _root, _localFieldCount);

        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.ivIcon = ivHeadImage;
        this.divider = middle;
        this.tvTitle = tv_CommonTitle;
        this.tvSubtitle = tv_CommonContent;
    }
}

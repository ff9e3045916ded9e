/*
 * Declares the views a notice dialog's code works with: a confirm button, a checkbox, and title
 * and content texts. No bindable values or setters exist, so the views are filled from code
 * through these final fields.
 */
package app.game.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

public abstract class NoticeDialogBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final AppCompatCheckBox cbNotice;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    public NoticeDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnConfirm, AppCompatCheckBox cbNotice, ImageView ivTop, Space spaceTop
        , TextView tvContent, TextView tvTitle) {
        // Of the six views passed in, only the four named in fields are kept as references.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.cbNotice = cbNotice;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}

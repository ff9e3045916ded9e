package app.aboutus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.user.vm.ModifyNameVM;

/**
 * Base for the ModifyName layout. It holds the save text view and the bound ModifyNameVM, whose
 * setter the concrete binding implements.
 */
public abstract class ModifyNameBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView includedTitle;
    // variables
    @Bindable
    public ModifyNameVM viewModel;

    public ModifyNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView includedTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedTitle = includedTitle;
    }


    public abstract void setViewModel(@Nullable ModifyNameVM viewModel);
}

/*
 * Abstract base for the rank-list layout binding. It holds the RecyclerView and the bindable
 * MyRankListVM, and leaves setViewModel to a subclass that stores the model and schedules a
 * rebind.
 */
package app.aboutus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.user.vm.MyRankListVM;

public abstract class MyRankListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView recyclerView;
    // variables
    @Bindable
    public MyRankListVM viewModel;

    /**
     * The RecyclerView is resolved by the subclass from its bindings array and stored as given.
     */
    public MyRankListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }


    public abstract void setViewModel(@Nullable MyRankListVM viewModel);
}

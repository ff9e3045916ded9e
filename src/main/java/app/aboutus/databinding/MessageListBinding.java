/*
 * Abstract base for the message-list layout binding. It holds the RecyclerView, the
 * SwipeRefreshLayout and the bindable MessageFVM, and leaves setViewModel to a concrete subclass
 * that stores the model and schedules a rebind.
 */
package app.aboutus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.user.vm.MessageFVM;

public abstract class MessageListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    // variables
    @Bindable
    public MessageFVM viewModel;

    /**
     * Both views are resolved by the subclass and stored unchanged.
     */
    public MessageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }


    public abstract void setViewModel(@Nullable MessageFVM viewModel);
}

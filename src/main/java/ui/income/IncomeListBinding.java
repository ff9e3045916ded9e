/*
 * Abstract data-binding base for a pull-to-refresh list. It holds the RecyclerView, the
 * SwipeRefreshLayout and the bindable IncomeDetailVM. IncomeListBindingImpl sets the view model
 * through setViewModel and uses it in executeBindings to drive the refreshing state and the
 * refresh callback.
 */
package ui.income;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alromex.ppyw.ui.main.user.vm.IncomeDetailVM;

public abstract class IncomeListBinding extends ViewDataBinding {


    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;



    /**
     * Changed only through setViewModel, which also marks it dirty; a direct assignment requests
     * no rebind.
     */
    @Bindable
    public IncomeDetailVM viewModel;

    public IncomeListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable IncomeDetailVM viewModel);

}

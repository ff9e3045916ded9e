/*
 * Base class for a binding over a layout with two constraint sections, three icons, a list, and
 * title and empty-state texts, plus a BenefitVM slot. A subclass passes the inflated views into
 * the constructor, which keeps them in final fields, and implements setViewModel. getViewModel
 * just reads mViewModel, so it returns null until something assigns that field.
 */
package app.game.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.game.vm.BenefitVM;

public abstract class BenefitBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final ImageView ivIconOne;
    @NonNull
    public final ImageView ivIconTwo;
    @NonNull
    public final ImageView ivIconThree;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected BenefitVM mViewModel;
    public BenefitBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTop, ConstraintLayout clMid, ConstraintLayout clBottom, Guideline halfGuideline, Guideline barrierGuideline, Guideline halfGuideline1, ImageView ivIconOne, ImageView ivIconTwo, ImageView ivIconThree, RecyclerView rvList, TextView tvSpareOne, TextView tvSpareTwo, TextView tvEmpty, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTop = clTop;
        this.clBottom = clBottom;
        this.ivIconOne = ivIconOne;
        this.ivIconTwo = ivIconTwo;
        this.ivIconThree = ivIconThree;
        this.rvList = rvList;
        this.tvEmpty = tvEmpty;
        this.tvTitle = tvTitle;
    }
    public abstract void setViewModel(@Nullable BenefitVM viewModel);

    @Nullable
    public BenefitVM getViewModel() {
        return mViewModel;
    }
}

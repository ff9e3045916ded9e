/*
 * Declares the views and the view-model slot of the game search layout binding.
 * GameSearchFooterBindingImpl passes its mapped slots up through the constructor and implements
 * setViewModel, which fills mViewModel; getViewModel reads that field back.
 */
package app.game.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.game.vm.GameSearchVM;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the search screen's views and viewModel variable. A subclass supplies setViewModel and the
 * binding logic.
 */
public abstract class GameSearchFooterBinding extends ViewDataBinding {
    /**
     * In GameSearchFooterBindingImpl, clearText and historyTagLayout follow showSuggestions, and
     * emptyImage, hotTagLayout and titleText follow showHistory. Clicks on emptyImage and
     * countText get handlers only while a view model is bound.
     */
    @NonNull
    public final TextView clearText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final TextView historyTitleText;

    @NonNull
    public final TagFlowLayout historyTagLayout;

    @NonNull
    public final TagFlowLayout hotTagLayout;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final TextView titleText;

    /**
     * Stays null until a view model is set, and getViewModel returns it unchanged.
     */
    @Bindable
    protected GameSearchVM mViewModel;

    /**
     * The parameter order differs from the field order, so a caller must pass views in this exact
     * order, not in field order.
     */
    public GameSearchFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView emptyImage, RecyclerView resultList,
                                 TagFlowLayout historyTagLayout, TagFlowLayout hotTagLayout,
                                 TextView clearText, TextView countText,
                                 TextView historyTitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearText = clearText;
        this.countText = countText;
        this.emptyImage = emptyImage;
        this.historyTitleText = historyTitleText;
        this.historyTagLayout = historyTagLayout;
        this.hotTagLayout = hotTagLayout;
        this.resultList = resultList;
        this.titleText = titleText;
    }

    /**
     * GameSearchFooterBindingImpl stores the model, ORs in dirty bit 0x8, notifies property id 70
     * and requests a rebind.
     */
    public abstract void setViewModel(@Nullable GameSearchVM viewModel);

    @Nullable
    public GameSearchVM getViewModel() {
        return mViewModel;
    }
}

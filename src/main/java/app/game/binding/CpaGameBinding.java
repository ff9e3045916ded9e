/*
 * Base binding for a CPA game item layout: it holds the round image and the name, reward, status
 * and tag text views passed in by a subclass constructor, plus a bindable CpaGameBean whose setter
 * subclasses must supply; getCpaGame returns the last stored bean.
 */
package app.game.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.core.widgets.imageview.RoundImageView;
import com.lib.model.game.CpaGameBean;

public abstract class CpaGameBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView image;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView rewardText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView tagText;

    /**
     * Protected so that subclasses implementing setCpaGame can store the bean here, where
     * getCpaGame reads it.
     */
    @Bindable
    protected CpaGameBean mCpaGame;

    public CpaGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             RoundImageView image, TextView nameText, TextView rewardText,
                             TextView statusText, TextView tagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.nameText = nameText;
        this.rewardText = rewardText;
        this.statusText = statusText;
        this.tagText = tagText;
    }

    public abstract void setCpaGame(@Nullable CpaGameBean item);

    @Nullable
    public CpaGameBean getCpaGame() {
        return mCpaGame;
    }
}

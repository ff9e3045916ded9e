/*
 * Abstract data binding for a game list item. It keeps the icon ImageView and title TextView given
 * by the concrete binding, plus a GameBean variable whose setter that binding implements; getBean
 * returns the stored mBean.
 */
package app.game.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.model.game.GameBean;

public abstract class GameItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @Bindable
    protected GameBean mBean;

    /**
     * imgPic becomes iconView and tvTitle becomes titleView.
     */
    public GameItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgPic
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = imgPic;
        this.titleView = tvTitle;
    }

    public abstract void setBean(@Nullable GameBean bean);

    @Nullable
    public GameBean getBean() {
        return mBean;
    }
}

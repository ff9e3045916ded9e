/*
 * Base binding for a banner layout: it keeps the banner ImageView passed in by a subclass
 * constructor and a bindable BannerBean, leaves setBanner abstract for subclasses, and getBanner
 * returns whatever was last stored in mBanner.
 */
package app.game.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.model.game.BannerBean;

public abstract class BannerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bannerImage;

    @Bindable
    protected BannerBean mBanner;

    public BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            ImageView bannerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
    }

    public abstract void setBanner(@Nullable BannerBean item);

    @Nullable
    public BannerBean getBanner() {
        return mBanner;
    }
}

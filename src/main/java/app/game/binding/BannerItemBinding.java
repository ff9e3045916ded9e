/*
 * Base for a banner item's data binding: it keeps the banner ImageView from the layout and a
 * bindable BannerData, which subclasses set through the abstract setBanner and getBanner reads
 * back, null until a subclass assigns it.
 */
package app.game.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.model.game.BannerData;

public abstract class BannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @Bindable
  protected BannerData mBanner;

  public BannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
  }

  public abstract void setBanner(@Nullable BannerData banner);

  @Nullable
  public BannerData getBanner() {
    return mBanner;
  }
}

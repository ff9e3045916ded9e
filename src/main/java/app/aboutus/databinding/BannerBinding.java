/*
 * Holds the bound BannerData and the banner ImageView passed in by a concrete binding's
 * constructor. BannerImageBinding implements setBanner to store the value and schedule a rebind.
 */
package app.aboutus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.model.game.BannerData;

public abstract class BannerBinding extends ViewDataBinding {

  @Bindable public BannerData banner;
  @NonNull public final ImageView bannerImage;

  public BannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
  }

  public abstract void setBanner(@Nullable BannerData banner);
}

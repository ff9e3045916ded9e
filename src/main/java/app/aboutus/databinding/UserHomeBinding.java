/*
 * Exposes the user home screen's views as typed fields. These include a banner pager, a header
 * with avatar, name, id, follow, fans and like texts, and a RecyclerView inside a
 * SwipeRefreshLayout. The constructor passes the first three arguments to ViewDataBinding and
 * keeps ten of the sixteen view arguments. The MyVM model is stored through the abstract setVm.
 */
package app.aboutus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.user.vm.MyVM;
import com.zhpan.bannerview.BannerViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserHomeBinding extends ViewDataBinding {
  /**
   * BannerViewPager comes from the com.zhpan banner library.
   */
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SwipeRefreshLayout provides pull-to-refresh; callers can attach a refresh listener through
   * this field.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final TextView likeText;

  /**
   * Bindable screen model; setVm accepts null.
   */
  @Bindable
  public MyVM vm;

  /**
   * Views arrive in layout order, and only those copied below are reachable from the binding.
   */
  public UserHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, View statusBarView, ConstraintLayout headerLayout,
      ConstraintLayout layout1, CircleImageView avatarView, ImageView vipIcon, TextView levelText,
      ImageView sexIcon, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      TextView nameText, TextView sexText, TextView idText, TextView followText, TextView fansText,
      TextView likeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.headerLayout = headerLayout;
    this.avatarView = avatarView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.nameText = nameText;
    this.idText = idText;
    this.followText = followText;
    this.fansText = fansText;
    this.likeText = likeText;
  }

  public abstract void setVm(@Nullable MyVM vm);
}

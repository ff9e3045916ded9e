/*
 * Exposes the account management screen's views to callers as typed final fields and carries an
 * AccountManagerVM variable. Construction passes the first three arguments to ViewDataBinding and
 * copies seventeen of the remaining view arguments into fields. Code outside the binding can
 * therefore reach the phone, password, name, bind and logout rows and their texts directly. The
 * model is supplied through the abstract setVm, which a concrete subclass implements.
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

import com.module.user.vm.AccountManagerVM;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AccountManagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final ConstraintLayout passwordLayout;

  @NonNull
  public final ConstraintLayout wechatLayout;

  @NonNull
  public final ConstraintLayout nameLayout;

  /**
   * CircleImageView comes from the de.hdodenhof library and draws its image clipped to a circle;
   * two such avatars are held here, avatarView and qrAvatarView.
   */
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final ImageView phoneArrow;

  @NonNull
  public final ImageView passwordArrow;

  @NonNull
  public final ImageView wechatArrow;

  @NonNull
  public final CircleImageView qrAvatarView;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final TextView wechatText;

  @NonNull
  public final TextView bindText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView logoutText;

  /**
   * Bindable model for this screen; Java leaves it null until it is assigned, and setVm accepts
   * null.
   */
  @Bindable
  public AccountManagerVM vm;

  /**
   * Arguments arrive in layout order, and each kept view is copied into the field of the same
   * name. Reordering the parameters would swap the views that callers receive.
   */
  public AccountManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout accountLayout, ConstraintLayout phoneLayout, ConstraintLayout passwordLayout,
      ConstraintLayout wechatLayout, ConstraintLayout balanceLayout, ConstraintLayout nameLayout,
      ConstraintLayout bindLayout, ConstraintLayout logoutLayout, CircleImageView avatarView,
      ImageView phoneArrow, ImageView nicknameArrow, ImageView passwordArrow, ImageView wechatArrow,
      CircleImageView qrAvatarView, TextView nicknameHintText, TextView nicknameText,
      TextView phoneHintText, TextView phoneText, TextView passwordHintText, TextView passwordText,
      TextView wechatHintText, TextView wechatText, TextView balanceHintText, TextView balanceText,
      TextView bindText, TextView nameHintText, TextView nameText,
      TextView logoutHintText, TextView logoutText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLayout = accountLayout;
    this.phoneLayout = phoneLayout;
    this.passwordLayout = passwordLayout;
    this.wechatLayout = wechatLayout;
    this.nameLayout = nameLayout;
    this.avatarView = avatarView;
    this.phoneArrow = phoneArrow;
    this.passwordArrow = passwordArrow;
    this.wechatArrow = wechatArrow;
    this.qrAvatarView = qrAvatarView;
    this.nicknameText = nicknameText;
    this.phoneText = phoneText;
    this.passwordText = passwordText;
    this.wechatText = wechatText;
    this.bindText = bindText;
    this.nameText = nameText;
    this.logoutText = logoutText;
  }

  public abstract void setVm(@Nullable AccountManagerVM vm);
}

/*
 * Abstract base that holds the six view references of a benefit tab layout and declares setBenefit
 * for a GameBenefitBean. A subclass finds the views and passes them to the constructor, which
 * stores them in public final fields once the ViewDataBinding base is set up.
 */
package app.game.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lib.model.unuse.GameBenefitBean;

public abstract class BenefitTabBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDotSpecial;

  /**
   * Typed as plain View, so any kind of view can fill this slot and the next one.
   */
  @NonNull
  public final View ivMarkNormal;

  @NonNull
  public final View ivMarkSpecial;

  @NonNull
  public final ImageView ivTabSelect;

  @NonNull
  public final TextView tvSpecial;

  @NonNull
  public final TextView tvNormal;

  public BenefitTabBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDotSpecial, View ivMarkNormal, View ivMarkSpecial, ImageView ivTabSelect,
      TextView tvSpecial, TextView tvNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDotSpecial = ivDotSpecial;
    this.ivMarkNormal = ivMarkNormal;
    this.ivMarkSpecial = ivMarkSpecial;
    this.ivTabSelect = ivTabSelect;
    this.tvSpecial = tvSpecial;
    this.tvNormal = tvNormal;
  }

  /**
   * Declared here so code holding only the base type can hand over a benefit without knowing the
   * concrete binding.
   */
  public abstract void setBenefit(@Nullable GameBenefitBean benefit);
}

/*
 * Declares the list row binding for a BenefitInfo entry, keeping the time and name text views as
 * fields and leaving storage of the bound benefit to setBenefit in a subclass.
 */
package app.aboutus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.model.game.BenefitInfo;

public abstract class BenefitItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;

  /**
   * Holds the benefit last passed to setBenefit; may be null.
   */
  @Bindable
  public BenefitInfo benefit;

  public BenefitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = timeText;
    this.nameText = nameText;
  }

  public abstract void setBenefit(@Nullable BenefitInfo benefit);
}

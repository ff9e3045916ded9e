/*
 * Abstract base for a tab label that holds one title view and bindable text and selected values.
 * Setters are left to subclasses, and the getters return whatever those setters store.
 */
package app.game.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TabTextBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mText;

  /**
   * A primitive, so it reads false until setSelected is first called.
   */
  @Bindable
  protected boolean mSelected;

  public TabTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setText(@Nullable String text);

  /**
   * A subclass is expected to store the value in mSelected so that getSelected returns it.
   */
  public abstract void setSelected(boolean selected);

  @Nullable
  public String getText() {
    return mText;
  }

  @Nullable
  public boolean getSelected() {
    return mSelected;
  }
}

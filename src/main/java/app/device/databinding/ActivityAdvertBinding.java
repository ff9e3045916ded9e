/*
 * Defines the views and variables the advert screen's binding exposes. The subclass supplies the
 * setters that store each value and mark it dirty, while the getters here only return the stored
 * field.
 */
package app.device.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the activity_advert binding: the CSJ containers, the own image and the skip button, and
 * the variables showOwn, img, timeText and finished.
 */
public abstract class ActivityAdvertBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView btnSkip;

  /**
   * Boxed Booleans: the subclass treats null the same as false when it reads showOwn and finished.
   */
  @Bindable
  protected Boolean mShowOwn;

  @Bindable
  protected String mImg;

  @Bindable
  protected String mTimeText;

  @Bindable
  protected Boolean mFinished;

  /**
   * The views arrive already found by the subclass constructor from its slot array, so this class
   * never searches the view tree.
   */
  protected ActivityAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FrameLayout splashContainer, ImageView imageView, TextView btnSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.splashContainer = splashContainer;
    this.imageView = imageView;
    this.btnSkip = btnSkip;
  }

  public abstract void setShowOwn(@Nullable Boolean showOwn);

  public abstract void setImg(@Nullable String img);

  public abstract void setTimeText(@Nullable String timeText);

  public abstract void setFinished(@Nullable Boolean finished);

  @Nullable
  public Boolean getShowOwn() {
    return mShowOwn;
  }

  @Nullable
  public String getImg() {
    return mImg;
  }

  @Nullable
  public String getTimeText() {
    return mTimeText;
  }

  @Nullable
  public Boolean getFinished() {
    return mFinished;
  }
}

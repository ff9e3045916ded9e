/*
 * Base binding for a seek-bar dialog that keeps nine of the thirteen views it receives as final
 * fields. It declares six bindable values: title, subtitle, three Boolean flags and an Integer
 * progress. Each value is paired with an abstract setter that a subclass must implement.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SeekBarDialogBinding extends ViewDataBinding {

    @Bindable
    public String title;

    @NonNull
    public final AppCompatSeekBar seekBar;

    @NonNull
    public final TextView titleText;

    @Bindable
    public String subtitle;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final TextView bottomText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView footerText;

    /**
     * The flags and progress use boxed types, and their setters are marked nullable, so null is an
     * accepted value as well as true, false or a number.
     */
    @Bindable
    public Boolean enabledFlag;

    @Bindable
    public Boolean visibleFlag;

    @Bindable
    public Boolean checkedFlag;

    @Bindable
    public Integer progress;

    /**
     * The top layout, close icon, scroll view and editText arguments are accepted but not stored.
     * The seek bar, the content layout and seven text views are stored.
     */
    public SeekBarDialogBinding(Object _bindingComponent, View _root,
                                int _localFieldCount, AppCompatSeekBar seekBar, TextView titleText, TextView subtitleText,
                                TextView leftText, TextView rightText, ConstraintLayout top, ImageView ivClose,
                                ConstraintLayout content, ScrollView scroll, TextView bottomText,
                                TextView hintText, TextView editText, TextView footerText) {

        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leftText = leftText;
        this.rightText = rightText;
        this.content = content;
        this.bottomText = bottomText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.seekBar = seekBar;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setEnabledFlag(@Nullable Boolean enabledFlag);

    public abstract void setVisibleFlag(@Nullable Boolean visibleFlag);

    /**
     * Because progress is an Integer, callers may pass null, and how null is shown depends on the
     * implementing subclass.
     */
    public abstract void setProgress(@Nullable Integer progress);

    public abstract void setCheckedFlag(@Nullable Boolean checkedFlag);

}

/*
 * Abstract data binding base for a profile layout: it keeps an icon ImageView, two
 * ConstraintLayouts and three TextViews as public final fields and holds five @Bindable values, a
 * nickname, an avatar URL and three nullable Boolean flags. Subclasses implement the setters for
 * the nickname, avatar URL and first two flags; each getter returns the stored field, null until
 * set.
 */
package app.game.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView textOne;


    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final ConstraintLayout contentLayout;

    @Bindable
    protected String mNickName;

    @Bindable
    protected String mAvatarUrl;

    /**
     * Boxed Booleans, so each flag has a third state, null, before anything is set.
     */
    @Bindable
    protected  Boolean mFlagOne;
    @Bindable
    protected  Boolean mFlagTwo;
    @Bindable
    protected  Boolean mFlagThree;


    /**
     * The masseurLayout argument is the view kept as contentLayout, and the argument named root
     * becomes the root field, separate from the _root view handed to ViewDataBinding.
     */
    public ProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ConstraintLayout root, ImageView icon, Guideline ivIcon,
                                ConstraintLayout masseurLayout, TextView textOne, TextView textTwo,
                                TextView textThree, TextView tvName1, TextView tvName2, TextView tvName3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.icon = icon;
        this.contentLayout = masseurLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }


    public abstract void setNickName(@Nullable String nickName);

    public abstract void setAvatarUrl(@Nullable String avatarUrl);

    public abstract void setFlagOne(@Nullable Boolean flagOne);

    public abstract void setFlagTwo(@Nullable Boolean flagTwo);

    @Nullable
    public String getNickName() {
        return mNickName;
    }

    @Nullable
    public String getAvatarUrl() {
        return mAvatarUrl;
    }

    @Nullable
    public Boolean getFlagOne() {
        return mFlagOne;
    }

    @Nullable
    public Boolean getFlagTwo() {
        return mFlagTwo;
    }

    @Nullable
    public Boolean getFlagThree() {
        return mFlagThree;
    }
}

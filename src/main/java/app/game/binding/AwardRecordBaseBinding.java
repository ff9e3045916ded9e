/*
 * Holds the views and bindable values for one award record row: a root layout, an icon, and name,
 * time and amount texts, plus a Boolean flag and an Awardrecord. Subclasses implement the two
 * setters. The getters return whatever mFlag and mRecord hold at the moment, which is null until
 * something assigns them.
 */
package app.game.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.model.game.Awardrecord;

public abstract class AwardRecordBaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvAmount;
    /**
     * Bindable, so a subclass's setter can announce changes to this value through
     * notifyPropertyChanged.
     */
    @Bindable
    protected Boolean mFlag;
    @Bindable
    protected Awardrecord mRecord;

    public AwardRecordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clContent, ConstraintLayout clRoot, ImageView ivIcon, TextView tvName
        , TextView tvTime, TextView tvAmount) {
        // The super call must come first. The view references are final and set once here, so they
        // stay fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvAmount = tvAmount;
    }

    public abstract void setFlag(@Nullable Boolean Flag);

    public abstract void setRecord(@Nullable Awardrecord Record);

    @Nullable
    public Boolean getFlag() {
        return mFlag;
    }

    @Nullable
    public Awardrecord getRecord() {
        return mRecord;
    }
}

/*
 * Data binding for an empty-state layout. Each of the four setters stores its value, sets one
 * dirty bit, notifies its variable id and requests a rebind. executeBindings later takes and
 * clears the bits under the lock and updates only the views whose own bit, or the full-invalidate
 * bit 0x10, is set. Construction maps the views, clears their tags, registers the binding on the
 * root and invalidates everything, so the first pass fills every view.
 */
package app.game.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.core.binding.viewadapter.view.ViewAdapter;

/**
 * Empty view of the game lists (game_layout_empty): avatarUrl is the message under the icon,
 * nickName the button text (textOne), flagOne shows the steps to turn on personalised
 * recommendation (contentLayout) and flagTwo shows the button.
 */
public class GameLayoutEmptyBinding extends ProfileBaseBinding {

    // dirty flags: 0x1 nickName, 0x2 avatarUrl, 0x4 flagOne, 0x8 flagTwo, 0x10 invalidate all
    public long mDirtyFlags = -1L;

    public GameLayoutEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and the tagged views at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }

    private GameLayoutEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this layout registers no observables, so only the setters mark
        // bindings dirty.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (Guideline) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        // Tags are cleared only after mapBindings has read them to find the views.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 falls in every mask, so all views are set, and with
            // null flags contentLayout and textOne start hidden.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout's variables use the app-wide ids content (10, the button text), tips (65, the
     * message), show (51, the steps) and needBtn (35, the button).
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (10 == variableId) {
            setNickName((String) variable);
        } else if (65 == variableId) {
            setAvatarUrl((String) variable);
        } else if (51 == variableId) {
            setFlagOne((Boolean) variable);
        } else if (35 == variableId) {
            setFlagTwo((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNickName(@Nullable String nickName) {
        // The bit is set under the lock after the field write, so a running executeBindings either
        // sees the new value or leaves the bit for another pass.
        this.mNickName = nickName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setAvatarUrl(@Nullable String avatarUrl) {
        this.mAvatarUrl = avatarUrl;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setFlagOne(@Nullable Boolean flagOne) {
        this.mFlagOne = flagOne;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setFlagTwo(@Nullable Boolean flagTwo) {
        this.mFlagTwo = flagTwo;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock means a setter called during binding sets its bit again
            // rather than being lost.
            mDirtyFlags = 0;
        }
        // For example, after only setNickName the flags are 0x1. Then 0x1 & 0x11 is nonzero and
        // textOne gets its text, while 0x1 & 0x12, 0x14 and 0x18 are all zero.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.textOne, mNickName);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.textTwo, mAvatarUrl);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null flag hides the steps, as false does.
            ViewAdapter.isVisible(this.contentLayout, safeUnbox(mFlagOne));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // textOne's visibility comes from flagTwo while its text comes from nickName, so the
            // two bits update the same view independently.
            ViewAdapter.isVisible(this.textOne, safeUnbox(mFlagTwo));
        }
    }
}

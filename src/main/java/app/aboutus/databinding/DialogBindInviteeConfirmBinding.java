/*
 * Shows one Invitee in two text views. setInvitee or setVariable stores the invitee and marks bit
 * 0x1, and the next executeBindings pass reads its nickname and user id and writes them; when no
 * invitee is set, both views get null. A full rebind (bit 0x2) takes the same path, and no field
 * is observed, so only these setters and invalidateAll schedule work.
 */
package app.aboutus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.model.invite.Invitee;

/**
 * Binding of dialog_bind_invitee_confirm: the inviter found for the typed code (nickname and id),
 * the notice text and the cancel and confirm buttons. Dirty bits: 0x1 invitee, 0x2 full rebind.
 */
public class DialogBindInviteeConfirmBinding extends InviteeBinding {
    /**
     * Starts as all ones, so hasPendingBindings reports true until the constructor's invalidateAll
     * replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    public DialogBindInviteeConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private DialogBindInviteeConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 root, 1 title, 2 notice, 3 cancel, 4 nickname, 5 confirm, 6 inviter id.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        ((View) bindings[0]).setTag(null);
        this.rewardView.setTag(null);
        this.timeView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first pass; without it no pass is requested until an invitee is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setInvitee that runs during this
            // pass sets its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Invitee invitee = this.invitee;
        String nickname = null;
        String inviterId = null;
        // Mask 0x3 covers both a new invitee and a full rebind. For example, flags 0x2 from
        // invalidateAll with a null invitee leave both strings null.
        if ((dirtyFlags & 0x3L) != 0 && invitee != null) {
            nickname = invitee.getNickname();
            inviterId = "ID：" + invitee.getUserId();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null text clears the view, so unsetting the invitee blanks both fields on the next
            // pass.
            TextViewBindingAdapter.setText(this.rewardView, nickname);
            TextViewBindingAdapter.setText(this.timeView, inviterId);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is no field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 28 is the app's "item" id, used by this module's bindings for their one bean.
        if (28 == variableId) {
            setInvitee((Invitee) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setInvitee(@Nullable Invitee invitee) {
        // The field is written before the bit is set, and executeBindings reads it only after
        // taking the flags, so the pass sees this invitee.
        this.invitee = invitee;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
}

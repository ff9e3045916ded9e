/*
 * Abstract base for an invitee row binding. It holds text views for nickname, phone, reward,
 * status and time along with the bindable invitee, and leaves setInvitee to a concrete subclass
 * that fills those views.
 */
package app.aboutus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.model.invite.Invitee;

public abstract class InviteeBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView nicknameView;
    @NonNull
    public final TextView phoneView;
    @NonNull
    public final TextView rewardView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView timeView;
    // variables
    @Bindable
    public Invitee invitee;

    /**
     * Views are stored in the order the subclass passes them, so swapping two arguments would bind
     * data to the wrong view.
     */
    public InviteeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
        , TextView nicknameView
        , TextView phoneView
        , TextView rewardView
        , TextView statusView
        , TextView timeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nicknameView = nicknameView;
        this.phoneView = phoneView;
        this.rewardView = rewardView;
        this.statusView = statusView;
        this.timeView = timeView;
    }


    public abstract void setInvitee(@Nullable Invitee invitee);



}

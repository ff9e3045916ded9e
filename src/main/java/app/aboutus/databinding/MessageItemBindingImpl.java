/*
 * Shows one MessageBean in a list row. setMessage stores the model and requests a rebind.
 * executeBindings reads the title, creation time, read state, content and a user-message flag,
 * formats the time as MMdd through DateUtil, and pushes the values to five views. The user-message
 * flag chooses between two mipmap icons, which go to the image loader along with the content icon
 * path. The dirty-flag field is guarded by the instance lock.
 */
package app.aboutus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lib.core.utils.DateUtil;

public class MessageItemBindingImpl extends MessageItemBinding  {

    /**
     * Lists views found by id instead of by tag. item_rl is placed in slot 6 of the array that
     * mapBindings returns, which is why slot 6 is passed up as the layout0 view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.module.user.R.id.item_rl, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.ImageView unreadDot;

    /**
     * Bit 0x1 means the message changed and 0x2 means a full rebind. Bits 0x4 and 0x8 record which
     * icon branch executeBindings took.
     */
    public long dirtyFlags = -1L;

    public MessageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are returned: 0 to 5 are located by layout tags and 6 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private MessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.iconView.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.unreadDot = (android.widget.ImageView) bindings[2];
        this.unreadDot.setTag(null);
        this.contentText = (android.widget.TextView) bindings[5];
        this.contentText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Queues the initial pass so the row is drawn before any message is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 24 is handled; other ids leave the model untouched and return false.
        if (24 == variableId) {
            setMessage((com.lib.model.user.MessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.lib.model.user.MessageBean Message) {
        this.message = Message;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String messageTitle = null;
        java.lang.String messageContentIcon = null;
        java.lang.String messageContentText = null;
        boolean messageWasUserMsg = false;
        com.lib.model.user.MessageContentBean messageContent = null;
        boolean messageRead = false;
        com.lib.model.user.MessageBean Message = message;
        java.lang.String messageCreateTime = null;
        java.lang.String messageCreateTimeFormatTypeMMdd = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null message leaves the user-message flag and the read flag false and the
                // strings null.
                if (Message != null) {
                    // read Message.wasUserMsg
                    messageWasUserMsg = Message.wasUserMsg();
                    // read Message.read
                    messageRead = Message.getRead();
                    // read Message.createTime
                    messageCreateTime = Message.getCreateTime();
                    // read Message.title
                    messageTitle = Message.getTitle();
                    // read Message.content
                    messageContent = Message.getContent();
                }
            // The branch bit is stored only in the local copy: 0x8 when the message is a user
            // message, 0x4 otherwise. The icon choice below reads those bits.
            if((dirtyFlags & 0x3L) != 0) {
                if(messageWasUserMsg) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read !Message.read
                messageRead = !messageRead;
                // read DateUtil.formatDate(Message.createTime, MMdd)
                messageCreateTimeFormatTypeMMdd = DateUtil.formatDate(messageCreateTime, DateUtil.FormatType.MMdd);
                // Content may be null even when the message is not, so the icon path and text are
                // read only when it exists.
                if (messageContent != null) {
                    // read Message.content.icon
                    messageContentIcon = messageContent.getIcon();
                    // read Message.content.text
                    messageContentText = messageContent.getText();
                }
        }

        // Only the bit set above yields a resource. For a user message, 0x8 is set, so this line
        // gives ic_message_notice2, the next gives 0, and the ternary below picks
        // ic_message_notice2.
        int messageWasUserMsgIcMessageNotice2 = (dirtyFlags & 0x8L) != 0 ? com.module.user.R.mipmap.ic_message_notice2 : 0;
        int messageNotUserMsgIcMessageNotice = (dirtyFlags & 0x4L) != 0 ? com.module.user.R.mipmap.ic_message_notice : 0;
        int messageWasUserMsgR1DrawableIcMessageNotice2MessageWasUserMsgR1DrawableIcMessageNoticeRDrawableIcMessageNotice = 0;
        if ((dirtyFlags & 0x3L) != 0) {
                messageWasUserMsgR1DrawableIcMessageNotice2MessageWasUserMsgR1DrawableIcMessageNoticeRDrawableIcMessageNotice = messageWasUserMsg ? messageWasUserMsgIcMessageNotice2 : messageNotUserMsgIcMessageNotice;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The chosen mipmap id is passed in both resource slots of loadPath, next to the
            // content icon path.
            com.lib.core.binding.viewadapter.image.ImageViewAdapter.loadPath(this.iconView, messageContentIcon, messageWasUserMsgR1DrawableIcMessageNotice2MessageWasUserMsgR1DrawableIcMessageNoticeRDrawableIcMessageNotice, messageWasUserMsgR1DrawableIcMessageNotice2MessageWasUserMsgR1DrawableIcMessageNoticeRDrawableIcMessageNotice, 0, false, false);
            // DateUtil.formatDate is called even when the message is null, and then it receives a
            // null time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, messageCreateTimeFormatTypeMMdd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, messageTitle);
            // Receives the negation of the read flag computed above: a read message passes false
            // and an unread one passes true.
            com.lib.core.binding.viewadapter.view.ViewAdapter.visibleInvisible(this.unreadDot, messageRead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, messageContentText);
        }
    }
}

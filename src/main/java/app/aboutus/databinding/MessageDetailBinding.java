/*
 * Binds the message-detail layout to a MessageBean. The title goes to the title view and the
 * toolbar title, the create time is formatted by DateUtil into the time view, and the content text
 * is rendered as HTML into the content view. setMessage and invalidateAll only set dirty bits and
 * request a rebind, and executeBindings applies them. Nothing here is observed for changes, so
 * editing the bean in place shows only after setMessage is called again.
 */
package app.aboutus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

import com.lib.core.binding.viewadapter.textview.ViewAdapter;
import com.lib.core.utils.DateUtil;
import com.lib.model.user.MessageBean;
import com.lib.model.user.MessageContentBean;
import app.binding.toolbar.ToolbarBinding;

public class MessageDetailBinding extends ActivityMessageDetailBinding {
    /**
     * The root at slot 0 includes layout_toolbar, whose binding lands at slot 4 of the 5-slot
     * array.
     */
    public static final @Nullable
    ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final TextView content_view;

    /**
     * Bit 0x1 marks a new message and 0x2 a full invalidation; the constructor's invalidateAll
     * replaces the initial -1 with 0x2.
     */
    public long dirtyFlags = -1;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{4},
                new int[]{com.lib.core.R.layout.layout_toolbar});
    }

    public MessageDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, null));
    }

    /**
     * Slots 2 and 1 become the base class's time and title views and slot 3 the content view; no
     * observable fields are registered.
     */
    private MessageDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // Clears the tags that were used to locate these views.
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        toolbarBinding = (ToolbarBinding) bindings[4];
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.content_view = (TextView) bindings[3];
        this.content_view.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MessageContentBean msgContent = null;
        String msgContentCreateTime = null;
        String msgContentTitle = null;
        String timeViewCreateTime = null;
        MessageBean message = this.message;
        String msgContentText = null;

        // Mask 0x3 covers both bits, so a full invalidation also reads the current message.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null message the three strings stay null, and formatDate is still called with
            // a null time, so each view is set from those results.
            if (message != null) {
                // read message.createTime
                msgContentCreateTime = message.getCreateTime();
                // read message.content
                msgContent = message.getContent();
                // read message.title
                msgContentTitle = message.getTitle();
            }


            // read DateUtil.formatDate(message.createTime, DateUtil.FormatType.yyyyMMddHHmmss)
            timeViewCreateTime = DateUtil.formatDate(msgContentCreateTime, DateUtil.FormatType.yyyyMMddHHmmss);


            if (msgContent != null) {
                // read message.content.text
                msgContentText = msgContent.getText();
            }
        }
        // The toolbar title mirrors the message title on every message change.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.timeView, timeViewCreateTime);
            TextViewBindingAdapter.setText(this.titleView, msgContentTitle);
            this.toolbarBinding.setTitle(msgContentTitle);
            ViewAdapter.htmlText(this.content_view, msgContentText);
        }
        // setMiddle runs only after invalidateAll, not when setMessage alone set bit 0x1.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewAdapter.setMiddle(this.titleView, true);
        }
        // Runs the toolbar's pending bindings after its title was set above.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too so its own properties are re-applied.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 34 selects the message variable, matching the id notified in setMessage.
        if (34 == variableId) {
            setMessage((MessageBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable MessageBean message) {
        // Stores the message in the base-class field; bit 0x1 makes executeBindings re-read it.
        this.message = message;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

}

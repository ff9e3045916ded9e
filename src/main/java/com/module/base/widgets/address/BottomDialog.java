/*
 * Shows an AddressSelector in a dialog with the bottom_dialog style. The selector's root view
 * becomes the content, and the window is set to full screen width, a height of
 * ScreenUtils.dip2px(400), and bottom gravity.
 */
package com.module.base.widgets.address;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.lib.core.utils.ScreenUtils;
import com.module.base.R;

public class BottomDialog extends Dialog {
    /**
     * Public, so callers can set the selector's listeners before showing the dialog.
     */
    public AddressSelector selector;

    public BottomDialog(Context context) {
        super(context, R.style.bottom_dialog);
        selector = new AddressSelector(context);

        setContentView(selector.rootView);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = ScreenUtils.dip2px(400);
        window.setAttributes(layoutParams);

        window.setGravity(Gravity.BOTTOM);
    }
}

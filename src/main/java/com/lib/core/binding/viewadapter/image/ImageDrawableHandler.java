/*
 * Message handler that shows the Drawable carried in a message's obj on the held ImageView. The
 * gauss adapter passes it to BitmapBlurUtil.addTask.
 */
package com.lib.core.binding.viewadapter.image;

import android.graphics.drawable.Drawable;
import android.os.Message;
import android.widget.ImageView;

import com.lib.core.utils.WeakHandler;

public class ImageDrawableHandler implements WeakHandler.IHandler {

    public final ImageView view;

    public ImageDrawableHandler(ImageView view) {
        this.view = view;
    }

    @Override
    public void handleMsg(Message message) {
        // obj must be a Drawable or null. Any other type throws ClassCastException.
        Drawable drawable = (Drawable) message.obj;
        if(null != drawable && null != view) {
            view.setImageDrawable(drawable);
        }
    }
}

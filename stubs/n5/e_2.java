/*
 * Stand-in for QzonePublish's video-error listener of the QQ open SDK (com.tencent.*, not served
 * by any registry here). QQRepository inlines the SDK's share code through the decompiler's names
 * for the SDK's internal (obfuscated) classes, so the stand-in keeps that name. QQ behaves as not
 * installed here.
 */
package n5;

import android.media.MediaPlayer;

import com.tencent.connect.share.QzonePublish;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/** A video that cannot be read ends the request with -5. */
public final class e_2 implements MediaPlayer.OnErrorListener {
    private final IUiListener listener;

    public e_2(QzonePublish publisher, IUiListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        player.release();
        if (listener != null) {
            listener.onError(new UiError(-5, "invalid video file", null));
        }
        return true;
    }
}

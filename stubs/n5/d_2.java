/*
 * Stand-in for QzonePublish's video-prepared listener of the QQ open SDK (com.tencent.*, not
 * served by any registry here). QQRepository inlines the SDK's share code through the decompiler's
 * names for the SDK's internal (obfuscated) classes, so the stand-in keeps that name. QQ behaves
 * as not installed here.
 */
package n5;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;

import com.tencent.connect.share.QzonePublish;
import com.tencent.tauth.IUiListener;

/** Once the video is readable, the request goes on to QQ through the publisher. */
public final class d_2 implements MediaPlayer.OnPreparedListener {
    private final QzonePublish publisher;
    private final Bundle params;
    private final Activity activity;
    private final IUiListener listener;

    public d_2(QzonePublish publisher, String videoPath, Bundle params, Activity activity, IUiListener listener) {
        this.publisher = publisher;
        this.params = params;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        player.release();
        publisher.e(activity, params, listener);
    }
}

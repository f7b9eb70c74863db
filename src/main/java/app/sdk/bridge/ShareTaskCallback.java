package app.sdk.bridge;

import android.support.util.j89QGnao;

/**
 * Created from a ShareTask but keeps no reference to it.
 */
public class ShareTaskCallback implements ResultCallback {
    static {
        j89QGnao.classes4Init0(102);
    }

    @Override
    public native void onResult(SocialResult socialResult);
    public ShareTaskCallback(ShareTask shareTask) {
    }
}

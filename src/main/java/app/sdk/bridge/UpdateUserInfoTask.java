package app.sdk.bridge;

import android.support.util.j89QGnao;

/**
 * Stores type and flags as given, without range checks; run() does the work.
 */
public class UpdateUserInfoTask implements Runnable {
    public final int type;
    public final int flags;

    static {
        j89QGnao.classes4Init0(133);
    }

    @Override
    public void run() {
        NativeSdkBridge agent = SocialBridge.getInstance().getAgent(type);
        if (agent != null) {
            agent.updateUserInfo(flags, new UpdateUserInfoTaskCallback(this));
        }
    }

    public UpdateUserInfoTask(SocialBridge socialBridge, int type, int flags) {
        this.type = type;
        this.flags = flags;
    }
}

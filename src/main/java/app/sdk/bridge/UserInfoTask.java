/*
 * First writes the given map into the default agent with setUserInfo, then requests a type 0 user
 * info update whose failure UserInfoTaskCallback logs. With no default agent nothing happens.
 */
package app.sdk.bridge;

import android.support.util.j89QGnao;

import java.util.HashMap;

public class UserInfoTask implements Runnable {
    public final HashMap userInfo;

    static {
        j89QGnao.classes4Init0(25);
    }

    @Override
    public void run() {
        NativeSdkBridge agent = SocialBridge.getInstance().getDefaultAgent();
        if (agent != null) {
            agent.setUserInfo(userInfo);
            agent.updateUserInfo(0, new UserInfoTaskCallback(this));
        }
    }
    public UserInfoTask(SocialBridge socialBridge, HashMap userInfo) {
        this.userInfo = userInfo;
    }
}

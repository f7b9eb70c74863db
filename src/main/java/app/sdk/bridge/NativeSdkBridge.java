package app.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

/**
 * One social agent (a sign-in and share SDK) held by SocialBridge. The bridge's tasks call it;
 * it answers through the ResultCallback it is handed. It keeps the login result and user info.
 */
public abstract class NativeSdkBridge {
    private final HashMap<String, String> loginResult = new HashMap<String, String>();
    private final HashMap<String, String> userInfo = new HashMap<String, String>();
    private String appid;
    private boolean inited = false;

    /** The agent type that SocialBridge.getAgent and isSupportSocialAgent match. */
    public abstract int getType();

    public abstract void login(int mode, ResultCallback callback);

    public abstract void share(HashMap<String, String> params, boolean withDialog, ResultCallback callback);

    public abstract void invite(HashMap<String, String> params, ResultCallback callback);

    public abstract boolean inviteEnable(HashMap<String, String> params);

    public abstract void updateUserInfo(int userInfoType, ResultCallback callback);

    public abstract void launchMiniProgram(int type, String miniProgramId, String miniProgramPath);

    public abstract void openWxCustomer(String corpId, String url, ResultCallback callback);

    public abstract void openApplication();

    public void init(Context context) {
        inited = true;
    }

    public boolean isInited() {
        return inited;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAppid() {
        return appid;
    }

    public void logout() {
        loginResult.clear();
        userInfo.clear();
    }

    public boolean isLogined() {
        return !loginResult.isEmpty();
    }

    public HashMap<String, String> getLoginResult() {
        return loginResult;
    }

    public HashMap<String, String> getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(HashMap<String, String> info) {
        userInfo.putAll(info);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void onNewIntent(Activity activity, Intent intent) {
    }
}

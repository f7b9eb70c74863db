// Stand-in for the WeChat sign-in and share SDK agent (a sign-in service, not rebuilt): it answers
// the bridge's calls at once, from the request, without reaching WeChat. A login needs the appid
// that SocialBridge.setWxAppid hands on and answers with a token made from it.
package app.sdk.bridge.wx;

import app.sdk.bridge.NativeSdkBridge;
import app.sdk.bridge.ResultCallback;
import app.sdk.bridge.SocialBridge;
import app.sdk.bridge.SocialResult;

import java.util.HashMap;

public class WxAgent extends NativeSdkBridge {
    public static final int TYPE = 1;
    public static final int OK = 0;
    public static final int ERR_NO_APPID = -1;
    private int logins = 0;

    @Override
    public int getType() {
        return TYPE;
    }

    private static void answer(ResultCallback callback, int code, String token) {
        SocialResult result = new SocialResult();
        result.setResultCode(code);
        result.setToken(token);
        if (callback != null) {
            callback.onResult(result);
        }
    }

    @Override
    public void login(int mode, ResultCallback callback) {
        if (getAppid() == null) {
            answer(callback, ERR_NO_APPID, "");
            return;
        }
        String token = getAppid() + ":" + mode + ":" + (++logins);
        getLoginResult().put("token", token);
        answer(callback, OK, token);
    }

    @Override
    public void share(HashMap<String, String> params, boolean withDialog, ResultCallback callback) {
        answer(callback, getAppid() == null ? ERR_NO_APPID : OK, "");
    }

    @Override
    public void invite(HashMap<String, String> params, ResultCallback callback) {
        share(params, false, callback);
    }

    @Override
    public boolean inviteEnable(HashMap<String, String> params) {
        return getAppid() != null;
    }

    @Override
    public void updateUserInfo(int userInfoType, ResultCallback callback) {
        answer(callback, isLogined() ? OK : ERR_NO_APPID, "");
    }

    @Override
    public void launchMiniProgram(int type, String miniProgramId, String miniProgramPath) {
        SocialBridge.getInstance().dispatchLaunchMiniProgramResult(getAppid() == null ? ERR_NO_APPID : OK, "", miniProgramId);
    }

    @Override
    public void openWxCustomer(String corpId, String url, ResultCallback callback) {
        answer(callback, getAppid() == null ? ERR_NO_APPID : OK, "");
    }

    @Override
    public void openApplication() {
        SocialBridge.getInstance().dispatchLaunchAppResult(getAppid(), getAppid() == null ? ERR_NO_APPID : OK, "", "");
    }
}

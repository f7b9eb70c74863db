/*
 * ActionHandler that asks LiveRoomManager.tryEnterLive to act on an ad and falls back along a
 * chain. load first runs performLoad, which acts only when lastStatus is 2 or more. It then
 * retries with only the key values, and finally hands the original params to fallbackHandler if
 * one is set. tryEnterLive returns a packed int: a low byte of 0 means handled, and bits 8 to 15
 * carry a code that performLoad stores in extraParams. lastStatus is read from adSlot at
 * construction and after each attempt.
 */
package com.bytedance.sdk.openadsdk.core.action.handler;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.OOOo.o.O.ooO;
import com.bytedance.sdk.openadsdk.core.action.handler.chain.ActionHandler;
import com.bytedance.sdk.openadsdk.core.config.AdInfo;
import com.bytedance.sdk.openadsdk.core.live.LiveRoomManager;

import java.util.HashMap;
import java.util.Map;

public class ChainedAdRequest implements ActionHandler {

    // 上下文
    private Context context;

    // 广告信息
    private AdInfo adSlot;

    // 参与补充参数的视图
    private View adView;

    // 额外参数，结果附加码会写入其中
    private Map<String, Object> extraParams;

    // 请求参数中携带的两个值
    private String slotKey;
    private String extraKey;

    // 来自广告信息的状态，小于 2 时不自行处理
    private int lastStatus;

    // 后续链条中的“下一条”处理对象（责任链模式）
    private ActionHandler fallbackHandler;

    // 构造方法：初始化广告信息、上下文、slotKey、extraKey，并更新状态
    public ChainedAdRequest(AdInfo adSlot, Context context, String slotKey, String extraKey) {
        this.adSlot = adSlot;
        this.context = context;
        this.slotKey = slotKey;
        this.extraKey = extraKey;
        // Read here so the first performLoad has a status; setLastStatus can replace it until the
        // next load.
        refreshStatus(); // 初始化时刷新状态
    }

    // 设置额外参数
    public void setExtraParams(Map<String, Object> extraParams) {
        this.extraParams = extraParams;
    }

    // ActionHandler 接口实现：触发加载
    @Override
    public boolean load(Map<String, Object> params) {
        // 尝试自身加载逻辑
        boolean isHandle = performLoad();
        // Because of this refresh, a value from setLastStatus lasts for one attempt only.
        refreshStatus(); // 每次加载尝试后更新状态

        // 如果已处理（无需后续处理）
        if (isHandle) {
            return true;
        }
        // 否则用基础参数再尝试一次
        HashMap<String, Object> liveParams = new HashMap<>(2);
        // The retry uses different keys from performLoad and no status or report params; extraKey
        // is added only when non-empty, while performLoad adds it when merely non-null.
        liveParams.put(ooO.iLiLLi1I(new byte[]{}, 149), slotKey);
        if (!TextUtils.isEmpty(extraKey)) {
            liveParams.put(ooO.iLiLLi1I(new byte[]{}, 145), extraKey);
        }
        // 结果低 8 位为 0 表示已处理，否则交给下一个处理对象
        if ((LiveRoomManager.getInstance().tryEnterLive(context, adSlot, liveParams) & 0xff) == 0) {
            // Same low-byte rule as performLoad; the code in bits 8 to 15 of this result is not
            // recorded.
            return true;
        }
        // fallbackHandler receives the caller's params unchanged; without one, load returns false.
        return fallbackHandler != null && fallbackHandler.load(params);
    }

    // 根据 adSlot 更新当前状态
    private void refreshStatus() {
        if (adSlot != null) {
            lastStatus = adSlot.getLiveStatus();
        } else {
            // -1 is below 2, so performLoad skips its own attempt.
            lastStatus = -1; // 没有 adSlot，则置为无效状态
        }
    }

    // 设置状态
    public void setLastStatus(int value) {
        lastStatus = value;
    }

    // 执行自身的处理逻辑
    private boolean performLoad() {
        // 状态检查：状态小于 2 时不处理
        if (lastStatus < 2) {
            return false;
        }
        HashMap<String, Object> liveParams = new HashMap<>(2);
        // 状态码在 101~104 之间时，加入状态码到参数中
        if (ChainedAdRequest.isRetryableCode(lastStatus)) {
            // Only statuses 101 to 104 are passed on to tryEnterLive.
            liveParams.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 124), lastStatus);
        }
        // 放入 slotKey
        liveParams.put(ooO.iLiLLi1I(new byte[]{}, 199), slotKey);
        // 如果存在 extraKey，一并放入
        if (extraKey != null) {
            liveParams.put(ooO.iLiLLi1I(new byte[]{}, 196), extraKey);
        }
        // 确保 extraParams 不为空
        if (extraParams == null) {
            // A map set through setExtraParams is filled in place; otherwise a new one is created
            // so the calls below have a map to write to.
            extraParams = new HashMap<String, Object>();
        }
        // 补充参数
        LiveRoomManager.getInstance().appendReportParams(adView, adSlot.getLiveInfo(), liveParams, extraParams);

        // 获取并处理结果码
        int result = LiveRoomManager.getInstance().tryEnterLive(context, adSlot, liveParams);
        int status = (result & 255); // 最低 8 位为 0 表示已处理
        // Example: result 0x0300 gives status 0 (handled) and codeType 3, which is stored; result
        // 0x0001 gives status 1 and codeType 0, so nothing is stored and load goes on to its
        // retry.
        int codeType = (result & 65280) >> 8; // 第 8~15 位为附加码

        // 如果附加码大于 0，则记录到额外参数
        if (codeType > 0) {
            extraParams.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 215), codeType);
        }

        // 判断最终是否已处理
        boolean isHandler = status == 0;
        return isHandler;
    }

    // 设置 adView
    public void setAdView(View adView) {
        this.adView = adView;
    }

    // 判断状态码是否在 101~104 之间
    public static boolean isRetryableCode(int code) {
        switch (code) {
            case 101:
            case 102:
            case 103:
            case 104:
                return true;
            default:
                return false;
        }
    }
}

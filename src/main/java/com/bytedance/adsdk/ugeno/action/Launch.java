/*
 * Starts the image holder named by a request parameter under the model's root. Once that image
 * loads successfully, it sends the follow-up dispatch request inherited from BaseAction.
 */
package com.bytedance.adsdk.ugeno.action;

import secure.runtime.secure.text.text.StringDecoder;

import android.text.TextUtils;

import com.bytedance.adsdk.ugeno.container.BaseWidget;
import com.bytedance.adsdk.ugeno.event.EventInfo;
import com.bytedance.adsdk.ugeno.image.ImageLoadListener;
import com.bytedance.adsdk.ugeno.effect.WidgetImageHolder;

public class Launch extends BaseAction {

    public Launch(BaseWidget model, String key, EventInfo.Request request) {
        super(model, key, request);
    }

    /**
     * 执行，子类必须实现，子类写自己的内部逻辑
     */
    @Override
    public void execute() {
        if (params == null || params.size() <= 0) {
            return;
        }
        String targetId = params.get(StringDecoder.decode(new byte[]{}, 69));
        if (TextUtils.isEmpty(targetId)) {
            return;
        }
        BaseWidget rootWidget = model.findRoot(model);
        if (rootWidget == null) {
            return;
        }
        WidgetImageHolder holder = rootWidget.queryByImageHolder(targetId).getImageHolder(targetId);
        if (holder != null) {
            holder.start();
            // onFailure is empty, so a failed load sends no follow-up request.
            holder.setListener(new ImageLoadListener() {
                @Override
                public void onSuccess() {
                    sendRequest();
                }

                @Override
                public void onFailure() {
                }
            });
        }

    }

    /**
     * Left empty so that finishing the action does not send the follow-up request; that request
     * goes out only from the image-load success callback.
     */
    @Override
    public void finish() {

    }
}

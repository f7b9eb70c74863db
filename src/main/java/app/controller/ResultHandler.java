/*
 * Abstract processor for a request result held in a ParamMap, which reports the outcome through
 * Listener.onSuccess or onFailure. The public handled flag starts false.
 */
package app.controller;

import ad.agent.ParamMap;

public abstract class ResultHandler {

    public boolean handled = false;

    /*
     * 处理请求结果
     */
    public abstract void handle(ParamMap result, Listener listener);

    /*
     * 请求回调接口
     */
    public interface Listener {

        /*
         * 请求处理成功后的回调
         */
        void onSuccess();

        /*
         * 请求处理失败后的回调
         */
        void onFailure();
    }
}

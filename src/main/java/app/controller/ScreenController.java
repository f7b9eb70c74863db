/*
 * Screen-level controller on ScreenController2 that adds a ResultHandler slot and abstract hooks
 * for view setup, data loading, showing a detail from four strings, and binding a request to its
 * host.
 */
package app.controller;

import ad.agent.AdHost;
import ad.agent.AdRequest;

public abstract class ScreenController extends ScreenController2 {

    public ResultHandler resultHandler;

    /*
     * 初始化控件
     */
    public abstract void initView();

    /*
     * 加载数据
     */
    public abstract void loadData(AdRequest request);

    /*
     * 显示详情页
     */
    public abstract void showDetail(String title, String date, String auth, String url);

    /*
     * 绑定请求与对应的宿主
     */
    public abstract void bindHost(AdRequest request, AdHost host);
}

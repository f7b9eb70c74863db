/*
 * Base class for detail-screen callbacks, built on ScreenController2's lifecycle hooks and
 * temporary values. Subclasses must supply onCreateDetail and onDetailReady. The bind, show, load,
 * confirm, cancel and back hooks do nothing by default, so a subclass overrides only the ones it
 * needs.
 */
package app.controller;

import ad.agent.AdHost;
import ad.agent.AdRequest;

public abstract class DetailController extends ScreenController2 {

    /*
     * 创建详情页回调方法
     */
    public abstract void onCreateDetail(AdRequest request);

    /*
     * 绑定详情页事件
     */
    public void bindDetail(AdRequest request, AdHost view) {
    }

    /*
     * 打开详情页回调
     */
    public void onShowDetail(AdRequest request) {
    }

    /*
     * 数据加载
     */
    public void onLoadDetail(AdRequest request) {
    }

    /*
     * 详情页布局加载完成时回调
     */
    public abstract void onDetailReady(AdRequest request);

    /*
     * 点击确认按钮回调
     */
    public void onDetailClick(AdRequest request) {
    }

    /*
     * 点击取消按钮回调
     */
    public void onDetailClose(AdRequest request) {
    }

    /*
     * 关闭详情页回调方法
     */
    public void onDetailBack(AdRequest request) {
    }

}

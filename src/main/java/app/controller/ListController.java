/*
 * Abstract callbacks for a list screen on top of ScreenController2: create, load, pull-to-refresh,
 * scroll, item selection and close, each given the AdRequest involved. All six are abstract, so a
 * subclass must implement every one.
 */
package app.controller;

import ad.agent.AdRequest;

public abstract class ListController extends ScreenController2 {

    /*
     * 创建列表回调方法
     */
    public abstract void onCreateList(AdRequest request);

    /*
     * 加载列表数据回调
     */
    public abstract void onLoadList(AdRequest request);

    /*
     * 下拉刷新列表数据回调
     */
    public abstract void onRefreshList(AdRequest request);

    /*
     * 滚动列表回调
     */
    public abstract void onScrollList(AdRequest request);

    /*
     * 列表子项的选中回调
     */
    public abstract void onItemSelected(AdRequest request);

    /*
     * 关闭列表回调
     */
    public abstract void onListClose(AdRequest request);

}

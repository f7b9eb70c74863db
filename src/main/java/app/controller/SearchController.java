/*
 * Abstract callbacks for a search screen: creating it, running a search and closing it, each given
 * the AdRequest.
 */
package app.controller;

import ad.agent.AdRequest;

public abstract class SearchController extends ScreenController2 {

    /*
     * 创建搜索页回调方法
     */
    public abstract void onCreateSearch(AdRequest request);

    /*
     * 搜索回调
     */
    public abstract void onSearch(AdRequest request);

    /*
     * 关闭搜索页回调
     */
    public abstract void onSearchClose(AdRequest request);

}

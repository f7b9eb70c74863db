/*
 * Abstract callbacks for one list item: creating it, binding its AdRequest to an AdHost, and
 * handling its click.
 */
package app.controller;

import ad.agent.AdHost;
import ad.agent.AdRequest;

public abstract class ItemController extends ScreenController2 {

    /*
     * 创建子项回调方法
     */
    public abstract void onCreateItem(AdRequest request);

    /*
     * 绑定子项回调
     */
    public abstract void onBindItem(AdRequest request, AdHost holder);

    /*
     * 点击子项回调
     */
    public abstract void onItemClick(AdRequest request);
}

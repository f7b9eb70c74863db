/*
 * Represents one node of an animation chain: a widget reference, its JSON description, a nesting
 * level, and links to a parent node and a next node, so nodes can be strung into a singly linked
 * list through setNext and walked with getNext.
 */
package com.bytedance.adsdk.ugeno.motion;

import com.textguard.runtime.decoder.StringDecoder;
import com.bytedance.adsdk.ugeno.container.BaseWidget;

import org.json.JSONObject;

public class AnimationNode {

    private BaseWidget data;//持有原始控件的引用

    private AnimationNode parent;

    private int level;

    private AnimationNode next;

    private JSONObject json;

    public JSONObject getJson() {
        return json;
    }

    public AnimationNode getNext() {
        return next;
    }

    public int getLevel() {
        return level;
    }

    @Override
    public String toString() {
        // Joins decoded label fragments with the widget, the level and the JSON and closes with a
        // brace; parent and next are left out, so printing a node never walks the chain.
        return StringDecoder.decode(new byte[]{}, 131) + data +
                StringDecoder.decode(new byte[]{}, 22) + level +
                StringDecoder.decode(new byte[]{}, 33) + json +
                '}';
    }

    public BaseWidget getData() {
        return data;
    }

    public void setParent(AnimationNode parent) {
        this.parent = parent;
    }

    public void setData(BaseWidget data) {
        this.data = data;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setJson(JSONObject json) {
        this.json = json;
    }

    public void setNext(AnimationNode next) {
        this.next = next;
    }

}

/*
 * Base for UI actions built from an event request. The constructor copies the page name, tag and
 * parameters out of the request, and subclasses implement execute over those parameters. When a
 * target value was read, sendRequest runs a follow-up Dispatch action on the same model. Factory
 * picks the subclass through the creator registered for the request's tag.
 */
package com.bytedance.adsdk.ugeno.action;

import android.text.TextUtils;

import com.bytedance.adsdk.ugeno.container.BaseWidget;
import com.bytedance.adsdk.ugeno.event.ActionCreator;
import com.bytedance.adsdk.ugeno.event.ActionRegistry;
import com.bytedance.adsdk.ugeno.event.EventInfo;
import com.guard.util.codec.StringDecoder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public abstract class BaseAction {
    public String key;
    public EventInfo.Request request;
    public BaseWidget model;
    public String pageName;
    public String tag;
    public String targetId;
    public Map<String, String> params;

    public BaseAction(BaseWidget model, String key, EventInfo.Request request) {
        this.model = model;
        this.request = request;
        this.key = key;
        // Runs during construction, so params and targetId are set before any subclass constructor
        // body or execute runs; both stay null when request is null.
        readRequest();
    }

    private void readRequest() {
        if (request == null) {
            return;
        }
        this.pageName = request.getPageName();
        this.tag = request.getTag();
        this.params = request.getParams();
        // targetId is read only when the decoded key is present; otherwise it stays null and
        // hasTargetId returns false.
        if (params != null && !params.isEmpty() && params.containsKey(StringDecoder.decode(new byte[]{}, 249))) {
            targetId = params.get(secure.runtime.secure.text.text.StringDecoder.decode(new byte[]{}, 44));
        }
    }

    public void sendRequest() {
        if (hasTargetId()) {
            EventInfo.Request dispatchRequest = new EventInfo.Request();
            dispatchRequest.setPageName(StringDecoder.decode(new byte[]{}, 15));
            dispatchRequest.setTag(StringDecoder.decode(new byte[]{}, 167));
            HashMap<String, String> params = new HashMap<>();
            params.put(secure.runtime.secure.text.text.StringDecoder.decode(new byte[]{}, 253), targetId);
            dispatchRequest.setParams(params);
            // The follow-up Dispatch gets this action's tag as its key and a request whose only
            // parameter is targetId, and it executes at once.
            Dispatch dispatch = new Dispatch(model, tag, dispatchRequest);
            dispatch.execute();
        }
    }

    public boolean hasTargetId() {
        return !TextUtils.isEmpty(targetId);
    }

    public void finish() {
        sendRequest();
    }

    /**
     * 执行，子类必须实现，子类写自己的内部逻辑
     */
    public abstract void execute();

    public static final HashSet<String> reservedKeys = new HashSet<>(Arrays.asList(new String[]{}));

    public static class Factory {

        public static BaseAction create(BaseWidget model, String key, EventInfo.Request request) {
            if (request == null) {
                return null;
            }
            // An unregistered tag and a creator that returns null both yield a DefaultAction, so
            // create returns null only when request is null.
            ActionCreator creator = ActionRegistry.getCreator(request.getTag());
            if (creator == null) {
                return new DefaultAction(model, key, request);
            }
            BaseAction action = creator.create(model, key, request);
            if (action == null) {
                action = new DefaultAction(model, key, request);
            }
            return action;
        }
    }
}

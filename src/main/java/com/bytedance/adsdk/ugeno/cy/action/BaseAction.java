/*
 * Abstract base for interactive actions tied to a widget, plus a factory that builds them from
 * JSON. Factory.create parses the content into an ActionConfig, then either builds an
 * ActionBindings directly or asks ActionFactory for a provider named by the config item's value or
 * key. Every created action gets setTarget, setConfig and then init, in that order, because init
 * reads the config set just before it. Subclasses implement handleEvent and report matches through
 * listener.onAction with the target, key and config params.
 */
package com.bytedance.adsdk.ugeno.cy.action;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.adsdk.ugeno.container.BaseWidget;
import com.bytedance.adsdk.ugeno.event.ActionConfig;
import com.bytedance.adsdk.ugeno.event.ActionFactory;
import com.bytedance.adsdk.ugeno.event.ActionListener;
import com.bytedance.adsdk.ugeno.event.ActionProvider;

import org.json.JSONObject;

import java.util.Map;

import text.cipher.core.strings.decode.StringCipher;

/**
 * 交互行为基类
 */
public abstract class BaseAction {

    public Context context;
    /**
     * Parsed configuration; init reads its item, and subclasses pass its params to the listener.
     */
    public ActionConfig config;
    // 行为的关联UI
    public BaseWidget target;
    // 元数据
    public Map<String, String> attributes;
    // 配置项
    public ActionConfig.ConfigItem configItem;
    // 监听器
    public ActionListener listener;
    /**
     * These four strings are copied from the config item by init and stay null until init runs
     * with a non-null item.
     */
    public String style;
    public String label;
    public String key;
    public String value;

    public BaseAction(Context context) {
        this.context = context;
    }

    public String getLabel() {
        return label;
    }

    public String getKey() {
        return key;
    }

    public void setTarget(BaseWidget target) {
        this.target = target;
    }

    /**
     * Copies the item's attributes, key, style, label and value into fields; a null item returns
     * early and leaves the fields as they were.
     */
    public void init() {
        configItem = config.getItem();
        if (config == null) return;
        ActionConfig.ConfigItem item = config.getItem();
        configItem = item;
        if (item == null) return;
        this.attributes = item.getAttributes();
        this.key = configItem.getKey();
        this.style = configItem.getStyle();
        this.label = configItem.getLabel();
        this.value = configItem.getValue();
    }

    public void setConfig(ActionConfig config) {
        this.config = config;
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * 处理事件
     */
    public abstract boolean handleEvent(Object... args);

    // 工厂类
    public static class Factory {

        /**
         * @param context    上下文
         * @param target     关联的控件
         * @param content    内容描述
         * @param attributes 属性
         * @return 构建的交互体
         */
        public static BaseAction create(Context context, BaseWidget target, JSONObject content, JSONObject attributes) {
            // 解析 JSON 数据
            if (target == null || content == null) return null;
            // A null config or a null item makes create return null, so callers must handle a
            // missing action.
            ActionConfig actionConfig = ActionConfig.parse(content, attributes);
            if (actionConfig == null) return null;
            ActionConfig.ConfigItem configItem = actionConfig.getItem();
            if (configItem == null) return null;
            // 构建真正的 BaseAction
            String style = configItem.getStyle();
            // A style equal to this constant selects ActionBindings, built directly with no
            // factory lookup.
            if (TextUtils.equals(style, StringCipher.decode(new byte[]{}, 71))) {
                BaseAction bindings = new ActionBindings(context);
                bindings.setTarget(target);
                bindings.setConfig(actionConfig);
                bindings.init();
                return bindings;
            }
            // 从工厂加载
            ActionProvider provider;
            // The provider is looked up by the item's value when the style is non-empty and not
            // the bindings constant, otherwise by its key; for example, an empty style looks up by
            // key.
            if (!TextUtils.isEmpty(style) && !TextUtils.equals(style, StringCipher.decode(new byte[]{}, 71))) {
                provider = ActionFactory.lookup(configItem.getValue());
            } else {
                provider = ActionFactory.lookup(configItem.getKey());
            }
            // A name with no registered provider yields null rather than an action.
            if (provider == null) {
                return null;
            }
            // The provider's instance is wired the same way as the bindings path: target, config,
            // then init.
            BaseAction baseAction = provider.create(context);
            baseAction.setTarget(target);
            baseAction.setConfig(actionConfig);
            baseAction.init();
            return baseAction;
        }
    }
}

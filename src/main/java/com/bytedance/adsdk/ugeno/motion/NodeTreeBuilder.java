/*
 * Turns template JSON, parsed by NodeTreeBuilder2 into TreeNodes, into a tree of BaseWidgets. Each
 * node's name selects a WidgetBuilder from WidgetRegistry, and each style value is evaluated
 * against jsonData before being applied to the widget and to its parent container's layout params.
 * Containers recurse into their children. render is the full pipeline: reset the privacy manager,
 * parse, createNode, configure the ExposureTracker, bindNode to attach listeners, then track.
 * updateData later swaps jsonData and re-binds the existing tree. Unknown node names are collected
 * in missingNames.
 */
package com.bytedance.adsdk.ugeno.motion;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.guard.text.codec.StringDecoder;
import com.bytedance.adsdk.ugeno.ComponentFactory;
import com.bytedance.adsdk.ugeno.container.BaseWidget;
import com.bytedance.adsdk.ugeno.container.ContainerView;
import com.bytedance.adsdk.ugeno.component.decor.ItemDecorator;
import com.bytedance.adsdk.ugeno.expression.ExpressionEvaluator;
import com.bytedance.adsdk.ugeno.motion.NodeTreeBuilder2.TreeNode;
import com.bytedance.adsdk.ugeno.m.base.BaseRenderer;
import com.bytedance.adsdk.ugeno.motion.base.RendererFactory;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import shield.runtime.core.strings.codec.TextDecoder;

public class NodeTreeBuilder {

    private Context context;
    private float maxHeight;
    private PrivacyManager paramListener;
    private ViewFactory viewFactory;
    private ImageSource dataProvider;
    /**
     * Data context for every expression evaluation. It is replaced by setTemplate (when given a
     * source), render and updateData, and putExtraData writes into it.
     */
    private JSONObject jsonData;
    /**
     * Parsed template from the latest render or renderFromJson. The dynamic-children fill in
     * buildNode and createNode reads its top-level children.
     */
    private NodeTreeBuilder2 treeNode;
    private float maxWidth;
    private JSONObject extraConfig;
    private String templateId;
    private boolean hasMissingTemplate;
    /**
     * Created lazily on the first unknown name; it stays null if every name resolves. Duplicates
     * are kept.
     */
    private List<String> missingNames;
    /**
     * Passed to a wrapping BaseRenderer's setEnabled in setRenderListener.
     */
    private boolean enableCache = true;
    private boolean forceReload = false;
    private ClickListener bindingListener;
    private EventHandler renderListener;
    private TouchInterceptor callback;
    private ExposureTracker paramProcessor;
    private ListenerProvider frameHolder;
    private EventListener eventListener;
    private ItemDecorator parser;
    /**
     * Every recursive build call writes this before its caller does, so the outermost call's write
     * is the one left. render and renderNode also assign the returned root.
     */
    private BaseWidget<View> rootView;

    public NodeTreeBuilder(Context context) {
        this.context = context;
    }

    /**
     * Acts only on widgets whose container flag is set and whose action target has attributes. It
     * stores those attributes, wrapped in a new object, into jsonData, so expressions evaluated
     * afterwards in bindNode can read them. Any exception, including a null jsonData, is swallowed
     * and leaves jsonData as it was.
     */
    private void putExtraData(final BaseWidget renderView) {
        try {
            if (!renderView.isContainer()) {
                return;
            }
            if (renderView.getActionTarget() == null || renderView.getActionTarget().getAttributes() == null) {
                return;
            }
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode(new byte[]{}, 71), renderView.getActionTarget().getAttributes());
            jsonData.put(StringDecoder.decode(new byte[]{}, 139), obj);
        } catch (Exception e) {
            // ignore json parsing errors
        }
    }

    /**
     * Lighter build path than createNode. It has no fallback widget for unknown names, and it does
     * not set jsonData, the container flag or the decorator on the widget. It does not feed the
     * ExposureTracker and does not sort children. It returns null for a node without JSON or with
     * an unknown name, and the parent then skips that node.
     */
    public BaseWidget<View> buildNode(TreeNode node, BaseWidget<View> parentView) {
        if (!NodeTreeBuilder2.hasJson(node)) return null;

        if (eventListener != null) {
            eventListener.onBuild(node);
        }

        // 根据节点的名称创建View
        String name = node.getName();
        WidgetBuilder builder = WidgetRegistry.findBuilder(name);

        if (builder == null) {
            hasMissingTemplate = true;
            if (missingNames == null) {
                missingNames = new ArrayList<>();
            }
            missingNames.add(name);
            return null;
        }

        BaseWidget<View> renderView = builder.create(context);
        if (renderView == null) return null;

        // 设置Json
        JSONObject curJson = ExpressionEvaluator.evaluate(node.getAttributes(), jsonData);
        renderView.applyTransforms(curJson);
        renderView.setTemplateName(name);
        renderView.setStyleData(node.getJson());
        renderView.setTreeNode(node);

        // 设置数据提供商
        renderView.setImageSource(dataProvider);

        // 根据节点的父节点View不同,来创建不同属性的LayoutParams
        ContainerView.ViewParams params = null;
        // Params come from the parent, so each setAttribute call fills in the layout type that
        // parent expects. A root build (null parent) gets no layout params.
        if (parentView instanceof ContainerView) {
            ContainerView parentContainer = (ContainerView) parentView;
            renderView.setContainerView(parentContainer);
            params = parentContainer.newParams();
        }

        // 设置视图属性
        Iterator<String> entries = node.getJson().keys();
        while (entries.hasNext()) {
            String key = entries.next();
            String value = ExpressionEvaluator.evaluate(node.getJson().optString(key), jsonData);
            renderView.setProperty(key, value);

            if (params != null) {
                params.setAttribute(context, key, value);
            }
        }

        // 如果当前视图是一个容器,则将子视图添加到这个容器
        if (renderView instanceof ContainerView) {
            List<TreeNode> children = node.getChildren();
            if (children == null || children.size() <= 0) {
                // 如果子节点为空，则将模板的其他节点加载到该容器
                if (TextUtils.equals(renderView.getId(), TextDecoder.decode(new byte[]{}, 147))) {
                    List<NodeTreeBuilder2.TreeNode> dynamicChildren = treeNode.getChildren();
                    if (dynamicChildren != null && dynamicChildren.size() > 0) {
                        for (TreeNode child : dynamicChildren) {
                            BaseWidget<View> childView = buildNode(child, renderView);
                            if (childView != null && childView.isEnabled()) {
                                ((ContainerView) renderView).addChild(childView);
                            }
                        }
                    }
                }
                if (params != null) {
                    renderView.setLayoutParams(params.toLayoutParams());
                }
                return renderView;
            }

            // A container with this id that does not have exactly one child only logs a warning;
            // every child is still built.
            if (TextUtils.equals(renderView.getId(), TextDecoder.decode(new byte[]{}, 19)) && children.size() != 1) {
                LogUtils.warn(StringDecoder.decode(new byte[]{}, 253), StringDecoder.decode(new byte[]{}, 86));
            }
            for (TreeNode child : children) {
                BaseWidget<View> childView = buildNode(child, renderView);
                if (childView != null && childView.isEnabled()) {
                    ((ContainerView) renderView).addChild(childView);
                }
            }
        }

        if (params != null) {
            // 最终设置LayoutParams
            renderView.setLayoutParams(params.toLayoutParams());
        }

        rootView = renderView;
        return renderView;
    }

    public void setTemplate(String templateId, ImageSource builder) {
        this.dataProvider = builder;
        this.templateId = templateId;
        // A null source clears dataProvider but keeps the previous jsonData.
        if (builder != null) {
            this.jsonData = builder.getJsonData();
        }
    }

    /**
     * Steps run in a fixed order. createNode must run before updateLimit, because countEvent runs
     * while properties are applied. bindNode runs after the privacy manager is attached, so
     * re-evaluated properties see it. The final type-0 event reports the bound root.
     */
    public BaseWidget<View> render(JSONObject json, JSONObject initParams, JSONObject initJson) {
        this.jsonData = initParams;
        if (paramListener != null) {
            paramListener.reset();
        }

        treeNode = new NodeTreeBuilder2(json, initParams, initJson);
        treeNode.setSize(maxWidth, maxHeight);
        // A fresh decorator is shared by every widget created in this render.
        parser = new ItemDecorator();
        if (renderListener instanceof BaseRenderer) {
            BaseRenderer renderWrapper = (BaseRenderer) renderListener;
            JSONObject info = treeNode.getTitle();
            renderWrapper.setJson(info);
        }

        rootView= createNode(treeNode.getNode(), null);
        if (paramProcessor != null) {
            paramProcessor.updateLimit();
            // The view factory goes to the tracker only when updateLimit produced a positive
            // target.
            if (paramProcessor.hasPending()) {
                paramProcessor.setCallback(viewFactory);
            }
            paramProcessor.setPolicy(paramListener);
        }

        if (paramListener != null) {
            paramListener.prepare();
            // prepare comes before, and commit after, attaching the manager to the root.
            rootView.setPrivacyManager(paramListener);
            paramListener.commit();
        }

        bindNode(rootView);
        if (paramListener != null) {
            TrackEvent event = new TrackEvent();
            event.setType(0);
            event.setTarget(rootView);
            paramListener.track(event);
        }
        return rootView;
    }

    /**
     * Main build path used by render. An unknown name is recorded, the node is renamed to a
     * decoded fallback name, and the widget is built from a decoded fallback builder. It returns
     * null only if that builder is missing too or creates nothing. Every evaluated property is
     * reported to the tracker, so the tracker's limit reflects the whole tree.
     */
    public BaseWidget<View> createNode(TreeNode node, BaseWidget<View> parentView) {
        if (!NodeTreeBuilder2.hasJson(node)) return null;

        if (eventListener != null) {
            eventListener.onCreate(node);
        }

        String name = node.getName();
        WidgetBuilder builder = WidgetRegistry.findBuilder(name);
        if (builder == null) {
            hasMissingTemplate = true;
            if (missingNames == null) {
                missingNames = new ArrayList<>();
            }
            missingNames.add(name);

            name = TextDecoder.decode(new byte[]{}, 254);
            node.assignName(name);
            builder = WidgetRegistry.findBuilder(StringDecoder.decode(new byte[]{}, 121));
            if (builder == null) return null;
        }

        BaseWidget<View> renderView = builder.create(context);
        if (renderView == null) return null;

        JSONObject json = node.getJson();
        JSONObject expr = ExpressionEvaluator.evaluate(node.getAttributes(), jsonData);
        renderView.applyTransforms(expr);
        renderView.setTemplateName(name);
        renderView.setStyleData(json);
        renderView.setTreeNode(node);
        renderView.setJsonData(jsonData);
        // Without a parsed template (called directly), widgets are flagged as containers.
        // Otherwise the template's dynamic flag decides, and that flag gates putExtraData.
        if (treeNode == null) {
            renderView.setContainer(true);
        } else {
            renderView.setContainer(treeNode.isDynamic());
        }
        renderView.setImageSource(dataProvider);
        renderView.setItemDecorator(parser);
        Iterator<String> entries = json.keys();

        ContainerView.ViewParams params = null;
        if (parentView instanceof ContainerView) {
            params = ((ContainerView) parentView).newParams();
            renderView.setContainerView((ContainerView) parentView);
        }
        while (entries.hasNext()) {
            String key = entries.next();
            String value = ExpressionEvaluator.evaluate(json.optString(key), jsonData);
            renderView.setProperty(key, value);
            if (paramProcessor != null) {
                paramProcessor.countEvent(key, value);
            }
            if (params != null) {
                params.setAttribute(context, key, value);
            }
        }

        // Unlike buildNode, layout params are set before the children are handled, so an empty
        // container still gets them.
        if (params != null) {
            // 最终设置LayoutParams
            renderView.setLayoutParams(params.toLayoutParams());
        }

        if (renderView instanceof ContainerView) {
            List<TreeNode> children = node.getChildren();
            if (children == null || children.size() <= 0) {
                // 如果子节点为空，则将模板的其他节点加载到该容器
                if (TextUtils.equals(renderView.getId(), StringDecoder.decode(new byte[]{}, 17))) {
                    List<NodeTreeBuilder2.TreeNode> nodes = treeNode.getChildren();
                    if (nodes != null && nodes.size() > 0) {
                        for (TreeNode child : nodes) {
                            BaseWidget<View> childView = createNode(child, renderView);
                            if (childView != null && childView.isEnabled()) {
                                ((ContainerView) renderView).addChild(childView);
                            }
                        }
                    }
                }
                return renderView;
            }

            if (TextUtils.equals(renderView.getId(), StringDecoder.decode(new byte[]{}, 147)) && children.size() != 1) {
                LogUtils.warn(StringDecoder.decode(new byte[]{}, 190), StringDecoder.decode(new byte[]{}, 254));
            }
            // Sorts the node's own child list in place, ascending by a decoded integer key that
            // defaults to 0. Keys 2, missing and 0 order as missing, 0, 2, because
            // Collections.sort is stable. Any failure is swallowed and the existing order is kept.
            try {
                // 让Child按顺序添加到当前容器
                Collections.sort(children, new Comparator<TreeNode>() {
                    @Override
                    public int compare(TreeNode treeNode, TreeNode t1) {
                        JSONObject lhs = treeNode.getJson();
                        JSONObject rhs = t1.getJson();
                        return lhs.optInt(StringDecoder.decode(new byte[]{}, 181), 0)
                                - rhs.optInt(TextDecoder.decode(new byte[]{}, 243), 0);
                    }
                });
            } catch (Throwable t) {
            }
            for (TreeNode child : children) {
                BaseWidget<View> childView = createNode(child, renderView);
                // Children are added with the layout params set on them above. Compact children
                // are skipped.
                if (childView != null && !childView.isCompact()) {
                    ((ContainerView) renderView).addChild(childView, childView.getLayoutParams());
                }
            }
        }

        rootView = renderView;
        return renderView;
    }

    /**
     * Builds via buildNode only, with no privacy manager, binding or tracking. treeNode is left as
     * it was.
     */
    public BaseWidget<View> renderNode(TreeNode root) {
        rootView = buildNode(root, null);
        return rootView;
    }

    /**
     * Commits pending privacy work before swapping data. Every widget then gets the new JSON, and
     * bindNode re-evaluates each style expression against it.
     */
    public void updateData(JSONObject jsonData) {
        if (paramListener != null) {
            paramListener.commit();
        }

        this.jsonData = jsonData;
        applyJson(rootView, jsonData);
        bindNode(rootView);

        if (paramListener != null) {
            TrackEvent event = new TrackEvent();
            event.setType(0);
            event.setTarget(rootView);
            paramListener.track(event);
        }
    }

    /**
     * Recursive, post-order for layout: children are bound, and their onLayout runs, before the
     * parent sets its own params and runs onLayout. Listeners are attached on every call. The
     * tracker and listener provider are attached only when non-null, so earlier ones stay on the
     * widget otherwise.
     */
    private void bindNode(BaseWidget<View> root) {
        if (root == null) return;

        JSONObject json = root.getStyleData();
        Iterator<String> entries = json.keys();
        ContainerView.ViewParams params = null;
        ContainerView container = root.getParentProvider();
        if (container != null) {
            params = container.newParams();
        }

        // Runs before the property loop so that the inserted data is visible to these expressions.
        putExtraData(root);
        while (entries.hasNext()) {
            String key = entries.next();
            String value = ExpressionEvaluator.evaluate(json.optString(key), jsonData);
            root.setProperty(key, value);
            if (params != null) {
                params.setAttribute(context, key, value);
            }
        }

        root.setClickListener(bindingListener);
        root.setEventHandler(renderListener);
        root.setTouchInterceptor(callback);
        if (paramProcessor != null) {
            root.setExposureTracker(paramProcessor);
        }
        if (frameHolder != null) {
            root.setListenerProvider(frameHolder);
        }

        if (root instanceof ContainerView) {
            List<BaseWidget> children = ((ContainerView) root).getChildren();
            if (children != null && children.size() > 0) {
                for (BaseWidget<View> child : children) {
                    bindNode(child);
                }
            }
        }

        if (params != null) {
            root.setLayoutParams(params.toLayoutParams());
        }
        root.onLayout();
    }

    public List<String> getMissingNames() {
        return missingNames;
    }

    /**
     * Parses using the current jsonData, usually set by setTemplate, and builds with buildNode. It
     * prepares and attaches the privacy manager but does not commit, bind, track or configure the
     * ExposureTracker.
     */
    public BaseWidget<View> renderFromJson(JSONObject initParams) {
        if (paramListener != null) {
            paramListener.reset();
        }

        treeNode = new NodeTreeBuilder2(initParams, jsonData);
        if (renderListener instanceof BaseRenderer) {
            BaseRenderer renderWrapper = (BaseRenderer) renderListener;
            JSONObject title = treeNode.getTitle();
            renderWrapper.setJson(title);
        }
        rootView = buildNode(treeNode.getNode(), null);
        if (paramListener != null) {
            paramListener.prepare();
            rootView.setPrivacyManager(paramListener);
        }
        return rootView;
    }

    /**
     * Re-evaluates style properties only for widgets that have a parent container. A root's own
     * properties are not refreshed, but its children's are. No listeners are attached and no
     * onLayout runs.
     */
    public void refreshNode(BaseWidget widget) {
        if (widget == null) {
            return;
        }
        ContainerView container = widget.getParentProvider();
        if (container != null) {
            ContainerView.ViewParams params = container.newParams();
            Iterator<String> entries = widget.getStyleData().keys();
            while (entries.hasNext()) {
                String key = entries.next();
                String value = ExpressionEvaluator.evaluate(widget.getStyleData().optString(key), jsonData);
                widget.setProperty(key, value);
                params.setAttribute(context, key, value);
            }
            widget.setLayoutParams(params.toLayoutParams());
        }
        if (widget instanceof ContainerView) {
            List<BaseWidget> children = ((ContainerView) widget).getChildren();
            if (children != null && children.size() > 0) {
                for (BaseWidget child : children) {
                    refreshNode(child);
                }
            }
        }
    }

    /**
     * The same JSON object is handed to every widget in the subtree.
     */
    public void applyJson(BaseWidget widget, JSONObject json) {
        if (widget == null) {
            return;
        }
        if (widget instanceof ContainerView) {
            widget.setJson(json);
            List<BaseWidget> children = ((ContainerView)widget).getChildren();
            if (children != null && children.size() > 0) {
                for (BaseWidget child : children) {
                    applyJson(child, json);
                }
            }
            return;
        }
        widget.setJson(json);
    }

    public void setListener(ClickListener listener) {
        this.bindingListener = listener;
    }

    public void setViewFactory(EventListener listener) {
        this.eventListener = listener;
    }

    /**
     * If the component factory supplies a renderer wrapper, the listener is wrapped and
     * configured. Otherwise, or when the wrapper is null, the raw listener is stored. render later
     * passes title JSON only when the stored listener is a BaseRenderer.
     */
    public void setRenderListener(EventHandler listener) {
        RendererFactory registry = ComponentFactory.getInstance().getRendererFactory();
        if (registry == null) {
            renderListener = listener;
        } else {
            BaseRenderer renderWrapper = registry.createRenderer(listener);
            if (renderWrapper == null) {
                this.renderListener = listener;
            } else {
                renderWrapper.setJson(extraConfig);
                renderWrapper.setEnabled(enableCache);
                renderWrapper.setPaused(forceReload);
                // When a template is already parsed, its title JSON is passed after extraConfig.
                if (treeNode != null) {
                    renderWrapper.setJson(treeNode.getTitle());
                }
                this.renderListener = renderWrapper;
            }
        }
    }

    public void setCallback(TouchInterceptor callback) {
        this.callback = callback;
    }

    /**
     * Depth-first, pre-order: each widget receives the same action and arguments before its
     * children do.
     */
    public void dispatchEvent(BaseWidget rootView, String action, Object... args) {
        if (rootView == null) {
            return;
        }

        rootView.dispatchEvent(action, args);
        if (rootView instanceof ContainerView) {
            List<BaseWidget> children = ((ContainerView) rootView).getChildren();
            if (children == null || children.isEmpty()) {
                return;
            }

            for (BaseWidget child : children) {
                dispatchEvent(child, action, args);
            }
        }
    }

    /**
     * Set by either build path on an unknown name, and no method here clears it, so it stays true
     * across later renders.
     */
    public boolean hasMissingTemplate() {
        return hasMissingTemplate;
    }
}

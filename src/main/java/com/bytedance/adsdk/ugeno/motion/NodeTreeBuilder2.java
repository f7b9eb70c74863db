/*
 * Turns a JSON layout description into a tree of TreeNode objects. The constructor picks a root
 * object, a keyed map of reusable child definitions and an optional title object from the input,
 * and sets the dynamic flag and the title text. setSize may then store a width and height. getNode
 * builds a new tree on each call: in dynamic mode it wraps the parsed root in a synthetic root
 * node, and otherwise it returns the parsed root itself. parseNode recurses through each node's
 * child array, resolves reference children through the keyed map, and merges data-source bundles
 * into nodes of one type.
 */
package com.bytedance.adsdk.ugeno.motion;

import app.util.security.strings.codec.StringCipher;

import android.text.TextUtils;

import app.util.message.MessageHelper;

import com.guard.text.codec.StringDecoder;
import com.bytedance.adsdk.ugeno.expression.ExpressionEvaluator;
import com.bytedance.adsdk.ugeno.resource.JsonParser;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NodeTreeBuilder2 {

    /**
     * Chosen in the constructor from one of two keys; when it is absent, parseNode gets null and
     * the parsed root is null.
     */
    private JSONObject rootObject;
    /**
     * Map from a key to a child definition, used by reference children in parseNode and by
     * getChildren.
     */
    private JSONObject childrenObject;

    /**
     * Both stay 0 unless setSize is called, and buildNode writes them into the root JSON only when
     * they are positive.
     */
    private float width;
    private float height;

    private String title;
    private JSONObject titleJson;
    private String subtitle;

    /**
     * Set only by the constructor; it selects the wrapped root in buildNode and the name suffix in
     * parseNode.
     */
    private boolean dynamic;
    private JSONObject styleObject;
    private JSONObject dataSource;

    /**
     * Passes a null data source, so mergeSource returns at once for every node built by this
     * instance.
     */
    public NodeTreeBuilder2(JSONObject json, JSONObject styleObject) {
        this(json, styleObject, null);
    }

    private TreeNode buildNode() {
        if (!isDynamic()) {
            return parseNode(rootObject, null);
        }

        // Any JSONException from here on is ignored, so the root JSON keeps whatever was put
        // before the failure; for example, an inline style string that is not valid JSON stops at
        // its parse and leaves the fixed keys and sizes in place.
        JSONObject rootJson = new JSONObject();
        try {
            rootJson.put(StringDecoder.decode(new byte[]{}, 51), StringCipher.decode(new byte[]{}, 11));
            rootJson.put(StringCipher.decode(new byte[]{}, 192), StringCipher.decode(new byte[]{}, 39));
            rootJson.put(StringCipher.decode(new byte[]{}, 1), StringCipher.decode(new byte[]{}, 176));
            rootJson.put(StringCipher.decode(new byte[]{}, 247), false);
            rootJson.put(StringDecoder.decode(new byte[]{}, 79), StringDecoder.decode(new byte[]{}, 227));
            rootJson.put(StringDecoder.decode(new byte[]{}, 197), StringCipher.decode(new byte[]{}, 162));

            if (width > 0f) {
                rootJson.put(StringCipher.decode(new byte[]{}, 119), width);
            }
            if (height > 0f) {
                rootJson.put(StringCipher.decode(new byte[]{}, 243), height);
            }

            // The style value is a JSON string that is parsed here, and only positive integers
            // from it are copied onto the root.
            String inline_style = styleObject.optString(StringDecoder.decode(new byte[]{}, 73));
            if (!TextUtils.isEmpty(inline_style)) {
                JSONObject inlineJson = new JSONObject(inline_style);
                int widthJson = inlineJson.optInt(StringCipher.decode(new byte[]{}, 128));
                if (widthJson > 0) {
                    rootJson.put(StringDecoder.decode(new byte[]{}, 47), inlineJson.optInt(StringDecoder.decode(new byte[]{}, 28)));
                }
                int heightJson = inlineJson.optInt(StringCipher.decode(new byte[]{}, 28));
                if (heightJson > 0) {
                    rootJson.put(StringCipher.decode(new byte[]{}, 152), inlineJson.optInt(StringDecoder.decode(new byte[]{}, 197)));
                }
            }
        } catch (JSONException e) {
            // 不处理
        }
        // The synthetic root carries the same title and subtitle as every parsed node, and it is
        // passed as the parent, so the parsed root points back to it.
        TreeNode rootNode = new TreeNode();
        rootNode.assignName(StringCipher.decode(new byte[]{}, 59));
        TreeNode.setTagName(rootNode, StringDecoder.decode(new byte[]{}, 87));
        TreeNode.setJson(rootNode, rootJson);
        TreeNode.setParent(rootNode, null);
        TreeNode.setText(rootNode, title);
        TreeNode.setType(rootNode, subtitle);
        TreeNode childNode = parseNode(rootObject, rootNode);
        rootNode.addChild(childNode);
        return rootNode;
    }

    /**
     * optString yields an empty string for a missing key, so a node without that key is never
     * treated as a container.
     */
    public boolean isContainer(TreeNode node) {
        if (node == null) return false;
        JSONObject json = node.getJson();
        if (json == null) return false;
        return TextUtils.equals(json.optString(StringDecoder.decode(new byte[]{}, 156)), StringCipher.decode(new byte[]{}, 62));
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Builds one node from its JSON, then recurses into its child array with this node as the
     * parent; null input gives null.
     */
    private TreeNode parseNode(JSONObject json, TreeNode parent) {
        if (json == null) return null;
        String nodeType;
        if (json.has(StringDecoder.decode(new byte[]{}, 49))) {
            nodeType = json.optString(StringDecoder.decode(new byte[]{}, 31));
        } else {
            nodeType = json.optString(StringDecoder.decode(new byte[]{}, 206));
        }

        String nodeName = json.optString(StringCipher.decode(new byte[]{}, 37));
        // Copies every top-level key except one into a new object; nested objects and arrays are
        // stored by reference, not copied.
        JSONObject attrJson = new JSONObject();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!TextUtils.equals(key, StringDecoder.decode(new byte[]{}, 182))) {
                try {
                    attrJson.put(key, json.opt(key));
                } catch (JSONException e) {
                    LogUtils.logException(e);
                }
            }
        }
        TreeNode treeNode = new TreeNode();
        TreeNode.setTagName(treeNode, nodeName);
        // Only in dynamic mode does a node of one particular type get a suffix appended to its
        // name; every other node is named by its type.
        if (dynamic && TextUtils.equals(StringCipher.decode(new byte[]{}, 167), nodeType)) {
            treeNode.assignName(MessageHelper.newBuilderWithString(nodeType).append(
                    StringDecoder.decode(new byte[]{}, 98)).toString());
        } else {
            treeNode.assignName(nodeType);
        }
        TreeNode.setJson(treeNode, attrJson);
        TreeNode.setParent(treeNode, parent);
        TreeNode.setText(treeNode, title);
        TreeNode.setType(treeNode, subtitle);

        if (attrJson.has(StringCipher.decode(new byte[]{}, 25))) {
            TreeNode.setAttributes(treeNode, attrJson.optJSONObject(StringCipher.decode(new byte[]{}, 134)));
        }

        // mergeSource writes into the raw input JSON, not into attrJson, which was copied before
        // this step.
        if (TextUtils.equals(nodeType, StringDecoder.decode(new byte[]{}, 54))) {
            mergeSource(json, TreeNode.extractJson(treeNode));
        }

        JSONArray childArray = json.optJSONArray(StringCipher.decode(new byte[]{}, 226));
        if (childArray != null && childArray.length() > 0) {
            int placeholderCount = 0;
            for (int i = 0; i < childArray.length(); i++) {
                JSONObject item = childArray.optJSONObject(i);
                // The type is read from the parent JSON, not from the item, so it is the same for
                // every child in this loop.
                String type = json.has(StringCipher.decode(new byte[]{}, 192)) ?
                        json.optString(StringDecoder.decode(new byte[]{}, 113)) :
                        json.optString(StringCipher.decode(new byte[]{}, 221));
                // The child's expression is evaluated against the style object, and the result is
                // used as the key into the children map.
                String val = ExpressionEvaluator.evaluate(item.optString(StringCipher.decode(new byte[]{}, 71)), styleObject);

                final TreeNode childNode;
                // A reference child whose map is absent, or whose key is not found, becomes null
                // and is counted below like a placeholder.
                if (TextUtils.equals(type, StringDecoder.decode(new byte[]{}, 125))) {
                    if (childrenObject == null) {
                        childNode = null;
                    } else {
                        JSONObject curObj = childrenObject.optJSONObject(val);
                        childNode = parseNode(curObj, treeNode);
                    }
                } else {
                    childNode = parseNode(item, treeNode);
                }

                // enabled mirrors isContainer and visible is given isHidden's result, both
                // computed from the child's copied JSON.
                if (childNode != null) {
                    childNode.setEnabled(isContainer(childNode));
                    childNode.setVisible(isHidden(childNode));
                }

                // Example with children [A, P, B], where P is a placeholder: A at i=0 goes to
                // index 0, P is appended and the count becomes 1, and B at i=2 goes to index 1,
                // before P, giving [A, B, P]. The index always equals the number of
                // non-placeholder children inserted so far, so it never exceeds the list size.
                if (isPlaceholder(childNode)) {
                    // 占位符只记录，不参与索引计算
                    placeholderCount++;
                    treeNode.appendChild(childNode); // 放到末尾
                } else if (childNode != null) {
                    // 计算实际的DOM索引：当前循环索引 - 已遇到的占位符及缺失子节点数量
                    int actualDomIndex = i - placeholderCount;
                    treeNode.insertChild(actualDomIndex, childNode);
                } else {
                    // 缺失的子节点同样不占索引
                    placeholderCount++;
                }
            }
        }
        return treeNode;
    }

    /**
     * Same pattern as isContainer: a node with no JSON or no such key yields false.
     */
    public boolean isPlaceholder(TreeNode node) {
        if (node == null) return false;
        JSONObject json = node.getJson();
        if (json == null) return false;
        return TextUtils.equals(json.optString(StringCipher.decode(new byte[]{}, 42)),
                StringDecoder.decode(new byte[]{}, 181));
    }

    /**
     * Returns true only when the decoded key holds the decoded value; null nodes and nodes without
     * JSON give false.
     */
    public boolean isHidden(TreeNode node) {
        if (node == null) return false;
        JSONObject json = node.getJson();
        if (json == null) return false;
        return TextUtils.equals(json.optString(StringCipher.decode(new byte[]{}, 119)),
                StringDecoder.decode(new byte[]{}, 68));
    }

    /**
     * Reads the field through the static accessor; true whenever the node has any JSON object at
     * all, even an empty one.
     */
    public static boolean hasJson(TreeNode node) {
        if (node != null) {
            JSONObject json = TreeNode.extractJson(node);
            return json != null;
        }

        return false;
    }

    /**
     * Looks up a source name in the node's JSON, parses the matching string from the data source
     * as a bundle, copies the node's attribute entries onto it, and appends the bundle to an array
     * on the parent JSON.
     */
    private void mergeSource(JSONObject parent, JSONObject json) {
        if (dataSource == null || json == null) return;
        String source = json.optString(StringDecoder.decode(new byte[]{}, 145));
        try {
            // A name missing from the data source yields an empty string, and the method returns
            // without changing anything.
            String sourceJson = dataSource.optString(source);
            if (TextUtils.isEmpty(sourceJson)) {
                return;
            }

            JSONObject bundleJson = new JSONObject(sourceJson);
            JSONObject attrsJson = json.optJSONObject(StringCipher.decode(new byte[]{}, 198));
            // Without this attribute object no bundle is appended, even when the source string was
            // found.
            if (attrsJson != null) {
                Iterator<String> attrsKeys = attrsJson.keys();
                while (attrsKeys.hasNext()) {
                    String key = attrsKeys.next();
                    Object value = attrsJson.opt(key);
                    // For one key that the bundle already has, an array value is merged into the
                    // bundle's existing array instead of replacing it; a non-array value under
                    // that key is dropped.
                    if (TextUtils.equals(key, StringCipher.decode(new byte[]{}, 27)) &&
                            bundleJson.has(StringCipher.decode(new byte[]{}, 20))) {
                        if (value instanceof JSONArray) {
                            // 已经存在属性了，就合并一下好了
                            JsonParser.merge(bundleJson.optJSONArray(StringCipher.decode(new byte[]{}, 159)), (JSONArray) value);
                        }
                    } else {
                        bundleJson.put(key, value);
                    }
                }

                JSONArray sourceArray = parent.optJSONArray(StringDecoder.decode(new byte[]{}, 152));
                // When no array exists yet, a new one is created; it is stored on the parent only
                // when the checked key is absent.
                if (sourceArray == null) {
                    sourceArray = new JSONArray();
                }
                sourceArray.put(bundleJson);

                if (!parent.has(StringCipher.decode(new byte[]{}, 201))) {
                    parent.put(StringCipher.decode(new byte[]{}, 165), sourceArray);
                }
            }
        } catch (JSONException e) {
            // A parse or put failure is logged, and the parent keeps whatever was added before the
            // exception.
            LogUtils.logException(e);
        }
    }

    public boolean isDynamic() {
        return dynamic;
    }

    /**
     * Null when the input had no title object under either key.
     */
    public JSONObject getTitle() {
        return titleJson;
    }

    /**
     * Builds a new tree on each call, so sizes set afterwards apply only to later calls.
     */
    public TreeNode getNode() {
        return buildNode();
    }

    /**
     * A null dom leaves every field at its default, including null style and data source.
     */
    public NodeTreeBuilder2(JSONObject dom, JSONObject styleJson, JSONObject dataSource) {
        if (dom != null) {
            titleJson = null;
            if (dom.has(StringCipher.decode(new byte[]{}, 209))) {
                rootObject = dom.optJSONObject(StringCipher.decode(new byte[]{}, 62));
            } else {
                rootObject = dom.optJSONObject(StringCipher.decode(new byte[]{}, 36));
            }
            childrenObject = dom.optJSONObject(StringCipher.decode(new byte[]{}, 199));
            if (dom.has(StringDecoder.decode(new byte[]{}, 194))) {
                titleJson = dom.optJSONObject(StringDecoder.decode(new byte[]{}, 72));
            } else {
                titleJson = dom.optJSONObject(StringCipher.decode(new byte[]{}, 148));
            }

            // With a title object, one key turns on dynamic mode and an empty title falls back to
            // a fixed decoded value; without a title object, another key alone turns on dynamic
            // mode with a fixed title.
            if (titleJson != null) {
                if (dom.has(StringDecoder.decode(new byte[]{}, 26))) {
                    dynamic = true;
                    title = titleJson.optString(StringDecoder.decode(new byte[]{}, 225));
                    if (TextUtils.isEmpty(title)) {
                        title = StringCipher.decode(new byte[]{}, 18);
                    }
                } else {
                    title = titleJson.optString(StringCipher.decode(new byte[]{}, 241));
                }

                if (titleJson.has(StringDecoder.decode(new byte[]{}, 0))) {
                    subtitle = titleJson.optString(StringCipher.decode(new byte[]{}, 73));
                }
            } else if (dom.has(StringDecoder.decode(new byte[]{}, 114))) {
                title = StringCipher.decode(new byte[]{}, 117);
                dynamic = true;
            }
            this.styleObject = styleJson;
            this.dataSource = dataSource;
        }
    }

    /**
     * Each entry is parsed on its own with no parent; entries that are not objects give null and
     * are skipped. Returns null, not an empty list, when the map is absent.
     */
    public List<TreeNode> getChildren() {
        if (childrenObject == null) return null;

        List<TreeNode> children = new ArrayList<>();

        Iterator<String> keys = childrenObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            JSONObject item = childrenObject.optJSONObject(key);
            TreeNode childItem = parseNode(item, null);
            if (childItem != null) {
                children.add(childItem);
            }
        }

        return children;
    }

    /**
     * Data holder for one parsed node; the static setters return the value just stored, except
     * setParent, which returns the parent.
     */
    public static class TreeNode {
        private String name; // 节点名称
        private String tagName; // 标签名称
        private JSONObject json;
        private String text;
        private String type;
        private JSONObject attributes;
        private boolean visible;
        private boolean enabled;
        private TreeNode parent;
        /**
         * Created lazily by the add methods, so getChildren returns null for a node that never
         * received a child.
         */
        private LinkedList<TreeNode> children; // 子节点列表

        public String getName() {
            return this.name;
        }

        public static String setText(TreeNode treeNode, String text) {
            treeNode.text = text;
            return text;
        }

        public static String setType(TreeNode treeNode, String type) {
            treeNode.type = type;
            return type;
        }

        public static String setTagName(TreeNode treeNode, String tagName) {
            treeNode.tagName = tagName;
            return tagName;
        }

        public static TreeNode setParent(TreeNode treeNode, TreeNode parent) {
            treeNode.parent = parent;
            return parent;
        }

        public String getTagName() {
            return tagName;
        }

        public String getText() {
            return text;
        }

        public String getType() {
            return type;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public String toString() {
            // Formats the tag name and the node name, each wrapped in single quotes, between
            // decoded text pieces, and ends with a closing brace.
            return MessageHelper.appendAndFinish(new StringBuilder(StringCipher.decode(new byte[]{}, 179))
                    .append(tagName).append('\'')
                    .append(StringCipher.decode(new byte[]{}, 229)),
                    name, '\'', '}');
        }

        public static JSONObject extractJson(TreeNode node) {
            return node.json;
        }

        public static JSONObject setJson(TreeNode treeNode, JSONObject json) {
            treeNode.json = json;
            return json;
        }

        public JSONObject getJson() {
            return json;
        }

        public static JSONObject setAttributes(TreeNode treeNode, JSONObject attributes) {
            treeNode.attributes = attributes;
            return attributes;
        }

        public JSONObject getAttributes() {
            return attributes;
        }

        public static String setName(TreeNode treeNode, String name) {
            treeNode.name = name;
            return name;
        }

        public void assignName(String name) {
            this.name = name;
        }

        /**
         * Stores the argument as given; parseNode passes isHidden's result here.
         */
        public void setVisible(boolean hidden) {
            this.visible = hidden;
        }

        public void addChild(TreeNode node) {
            if (children == null) {
                children = new LinkedList<>();
            }
            this.children.add(node);
        }

        public List<TreeNode> getChildren() {
            return children;
        }

        /**
         * 将节点插入到特定索引位置
         * @param index DOM中的实际索引位置
         * @param child 要插入的子节点
         */
        public void insertChild(int index, TreeNode child) {
            // LinkedList.add(index, element) throws IndexOutOfBoundsException outside 0..size;
            // parseNode keeps the index inside that range.
            if (children == null) {
                children = new LinkedList<>();
            }

            // 使用LinkedList的add(index, element)方法插入到指定位置
            children.add(index, child);
        }

        // 追加子节点到末尾
        public void appendChild(TreeNode child) {
            // Placeholders added here stay behind all later inserts, since those use indices that
            // count only non-placeholder children.
            if (children == null) {
                children = new LinkedList<>();
            }
            children.addLast(child);
        }
    }
}

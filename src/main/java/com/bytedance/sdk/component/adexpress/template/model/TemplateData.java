/*
 * Models a template with a name, version, url, optional attributes, a resource list and named
 * child templates. It converts to and from org.json objects, and child templates are handled
 * recursively in both directions. A template counts as valid only when its name, version and url
 * are all non-empty. fromJson returns null for anything else, and toJsonString refuses to
 * serialize it.
 */
package com.bytedance.sdk.component.adexpress.template.model;

import stringprotect.runtime.codec.core.impl.ByteStringDecoder;

import android.text.TextUtils;
import android.util.Pair;

import com.stringguard.runtime.text.StringDecoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class TemplateData {// 提供json 的转换和数据保存的能力

    /**
     * Label, title and a list of key/value pairs. The static getters read the same fields as the
     * instance getters.
     */
    public static class Attributes {
        private String label;
        private String title;
        private List<Pair<String, String>> pairs;

        public static String getTitle(Attributes attributes) {
            return attributes.title;
        }

        public static String getLabel(Attributes attributes) {
            return attributes.label;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLabel() {
            return label;
        }

        public List<Pair<String, String>> getPairs() {
            return pairs;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setPairs(List<Pair<String, String>> pairs) {
            this.pairs = pairs;
        }
    }

    public static class Resource {
        private String name;// 资源名称
        private String path;// 资源路径
        private int order;// 资源顺序


        /**
         * Two resources are equal only when this one has a non-null name and path and both match
         * the other's. A resource with a null name is not even equal to itself. For a non-Resource
         * argument, Object identity decides, which is false for a different type.
         */
        @Override
        public boolean equals(Object o) {
            if (o instanceof Resource) {
                if (this.name != null) {
                    Resource rs = (Resource) o;
                    return this.name.equals(rs.getName()) && this.path != null && this.path.equals(rs.getPath());
                }
                return false;
            }
            return super.equals(o);
        }

        public int getOrder() {
            return this.order;
        }

        public String getPath() {
            return this.path;
        }

        public String getName() {
            return this.name;
        }


        public void setPath(String path) {
            this.path = path;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrder(int order) {
            this.order = order;
        }
    }

    private String name;// 模板名称
    private String version;// 模板版本
    private String url;// 模板地址
    private Attributes attributes;//模板属性
    private List<Resource> resources;// 资源列表
    /**
     * ConcurrentHashMap, so child names and templates can never be null.
     */
    private Map<String, TemplateData> children = new ConcurrentHashMap();

    public Attributes getAttributes() {
        return attributes;
    }

    /**
     * Returns null when the template is invalid or toJson fails.
     */
    public String toJsonString() {

        if (this.isValid()) {
            JSONObject json = this.toJson();
            if (json != null) {
                return json.toString();
            }
        }
        return null;
    }

    /**
     * Creates an empty list on first access, so this never returns null.
     */
    public List<Resource> getResources() {
        if (resources == null) {
            resources = new ArrayList<>();
        }
        return resources;
    }

    public String getVersion() {
        return this.version;
    }

    public String getName() {
        return this.name;
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * putOpt leaves out null values, so a missing url, version or name is simply absent. The
     * resource array is always written, even when empty. Any exception makes the whole result
     * null.
     */
    public JSONObject toJson() {
        try {
            JSONObject jObj = new JSONObject();
            jObj.putOpt(ByteStringDecoder.decode(new byte[]{}, 48), this.getUrl());
            jObj.putOpt(StringDecoder.decode(new byte[]{}, 140), this.getVersion());
            jObj.putOpt(ByteStringDecoder.decode(new byte[]{}, 130), this.getName());
            // 转换 resources 为 json
            JSONArray jResArray = new JSONArray();
            if (this.getResources() != null) {
                for (Resource resource : this.getResources()) {
                    JSONObject jResource = new JSONObject();
                    jResource.putOpt(StringDecoder.decode(new byte[]{}, 249), resource.getName());
                    jResource.putOpt(ByteStringDecoder.decode(new byte[]{}, 190), resource.getPath());
                    jResource.putOpt(ByteStringDecoder.decode(new byte[]{}, 139), resource.getOrder());
                    jResArray.put(jResource);
                }
            }
            jObj.putOpt(ByteStringDecoder.decode(new byte[]{}, 102), jResArray);

            // The children object is added only if at least one child was written. Each child is
            // serialized through this same method.
            if (!this.children.isEmpty()) {
                JSONObject jobject = new JSONObject();

                boolean modified = false;
                for (String key : this.children.keySet()) {
                    TemplateData templateData = this.children.get(key);
                    if (templateData != null) {
                        jobject.put(key, templateData.toJson());
                        modified = true;
                    }
                }
                if (modified) {
                    jObj.put(ByteStringDecoder.decode(new byte[]{}, 201), jobject);
                }
            }


            // 添加属性字段
            Attributes attrs = this.getAttributes();
            // The pairs object is always written when attributes exist, even if it has no entries.
            // With duplicate keys in pairs, the last one wins.
            if (attrs != null) {
                JSONObject jAttributes = new JSONObject();
                jAttributes.put(StringDecoder.decode(new byte[]{}, 38), Attributes.getLabel(attrs));
                jAttributes.put(StringDecoder.decode(new byte[]{}, 98), Attributes.getTitle(attrs));
                JSONObject pairsObject = new JSONObject();
                List<Pair<String, String>> pairs = attrs.getPairs();
                if (pairs != null) {
                    for (Pair<String, String> pair : pairs) {
                        pairsObject.put(pair.first, pair.second);
                    }
                }

                jAttributes.put(ByteStringDecoder.decode(new byte[]{}, 85), pairsObject);
                jObj.putOpt(ByteStringDecoder.decode(new byte[]{}, 166), jAttributes);
            }
            return jObj;
        } catch (Throwable e) {
            return null;
        }
    }

    public Map<String, TemplateData> getChildren() {
        return this.children;
    }

    /**
     * All three fields must be non-empty; a null or "" in any of them makes the template invalid.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(this.getName()) && !TextUtils.isEmpty(this.getVersion()) && !TextUtils.isEmpty(this.getUrl());
    }

    /**
     * Returns null for null input or text that is not a JSON object, as well as for anything
     * fromJson rejects.
     */
    public static TemplateData fromJsonString(String json) {
        if (json == null) {
            return null;
        } else {
            try {
                return fromJson(new JSONObject(json));
            } catch (Exception e) {
                return null;
            }
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    /**
     * A null list becomes an empty one, keeping getResources and toJson free of null checks.
     */
    public void setResources(List<Resource> resources) {
        if (resources == null) {
            resources = new ArrayList<>();
        }
        this.resources = resources;
    }


    /**
     * Missing string fields come back from optString as empty strings, which then fail isValid. A
     * missing order comes back as 0.
     */
    public static TemplateData fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        TemplateData dynamicTmplModel = new TemplateData();

        // 提取字段值并赋值给 dynamicTmplModel 对象的成员变量
        dynamicTmplModel.setUrl(jsonObject.optString(StringDecoder.decode(new byte[]{}, 91)));
        dynamicTmplModel.setVersion(jsonObject.optString(ByteStringDecoder.decode(new byte[]{}, 169)));
        dynamicTmplModel.setName(jsonObject.optString(ByteStringDecoder.decode(new byte[]{}, 153)));


        // 提取资源列表，并转换为 List<Resource> 对象
        JSONArray jsonResources = jsonObject.optJSONArray(ByteStringDecoder.decode(new byte[]{}, 217));
        List<Resource> resources = new ArrayList<>();
        if (jsonResources != null && jsonResources.length() > 0) {
            for (int i = 0; i < jsonResources.length(); i++) {
                JSONObject jsonResource = jsonResources.optJSONObject(i);
                Resource resource = new Resource();
                resource.setName(jsonResource.optString(StringDecoder.decode(new byte[]{}, 177)));
                resource.setPath(jsonResource.optString(ByteStringDecoder.decode(new byte[]{}, 16)));
                resource.setOrder(jsonResource.optInt(ByteStringDecoder.decode(new byte[]{}, 7)));
                resources.add(resource);
            }
        }
        dynamicTmplModel.setResources(resources);

        try {
            // Each child is parsed by this same method, and a child that fails validation is
            // dropped. An exception in this block stops reading further children but keeps those
            // already added.
            JSONObject jobject = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 203));
            if (jobject != null) {
                Iterator<String> iterator = jobject.keys();
                TemplateData item;
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    item = TemplateData.fromJson(jobject.optJSONObject(key));
                    if (item != null) {
                        dynamicTmplModel.getChildren().put(key, item);
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }


        // 如果存在属性字段，则创建 Attributes 对象并设定字段值
        if (jsonObject.has(ByteStringDecoder.decode(new byte[]{}, 128))) {
            JSONObject jsonAttributes = jsonObject.optJSONObject(ByteStringDecoder.decode(new byte[]{}, 133));
            if (jsonAttributes != null) {
                Attributes attributes = new Attributes();
                attributes.setLabel(jsonAttributes.optString(ByteStringDecoder.decode(new byte[]{}, 76)));
                attributes.setTitle(jsonAttributes.optString(StringDecoder.decode(new byte[]{}, 0)));

                // Pairs are read in the key order the JSON object gives. A missing pairs object
                // leaves the list null rather than empty.
                JSONObject pairs = jsonAttributes.optJSONObject(ByteStringDecoder.decode(new byte[]{}, 44));
                if (pairs != null) {
                    Iterator<String> iterator = pairs.keys();

                    List<Pair<String, String>> pairList = new ArrayList<>();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        String value = pairs.optString(key);
                        Pair pair = new Pair(key, value);
                        pairList.add(pair);
                    }
                    attributes.setPairs(pairList);
                }

                dynamicTmplModel.setAttributes(attributes);
            }
        }

        // 检查是否有效，如果无效返回 null

        if (dynamicTmplModel.isValid())
            return dynamicTmplModel;

        return null;
    }

}

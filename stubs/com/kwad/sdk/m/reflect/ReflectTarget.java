// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.m.reflect.ReflectTarget (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.m.reflect;

public class ReflectTarget {
    public com.kwad.sdk.m.reflect.ReflectTarget.Invocation arguments;
    public boolean isArray;
    public java.lang.String key;
    public java.lang.String name;
    public com.kwad.sdk.m.reflect.ReflectTarget next;
    public java.lang.String path;
    public ReflectTarget() { }
    public void parseJson(org.json.JSONObject a0) { }
    public static class FieldEntry extends com.kwad.sdk.core.response.base.BaseJsonModel {
        public java.util.ArrayList children;
        public java.lang.String classKey;
        public java.lang.String className;
        public java.lang.String fieldKey;
        public java.lang.String fieldName;
        public java.lang.String listType;
        public java.util.ArrayList listValues;
        public FieldEntry() { }
        public void parseJson(org.json.JSONObject a0) { }
    }
    public static class Invocation {
        public boolean flag;
        public java.util.ArrayList items;
        public java.lang.String name;
        public Invocation() { }
        public void parseJson(org.json.JSONObject a0) { }
    }
}

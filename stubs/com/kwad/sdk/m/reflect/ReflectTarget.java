// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.m.reflect.ReflectTarget (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.m.reflect;

public class ReflectTarget implements com.kwad.sdk.core.JsonModel {
    public com.kwad.sdk.m.reflect.ReflectTarget.Invocation arguments;
    public boolean isArray;
    public java.lang.String key;
    public java.lang.String name;
    public com.kwad.sdk.m.reflect.ReflectTarget next;
    public java.lang.String path;
    public ReflectTarget() { }
    public static class FieldEntry extends com.kwad.sdk.core.response.base.BaseJsonModel implements com.kwad.sdk.core.JsonModel {
        public java.util.ArrayList children;
        public java.lang.String classKey;
        public java.lang.String className;
        public java.lang.String fieldKey;
        public java.lang.String fieldName;
        public java.lang.String listType;
        public java.util.ArrayList listValues;
        public FieldEntry() { }
    }
    public static class Invocation implements com.kwad.sdk.core.JsonModel {
        public boolean flag;
        public java.util.ArrayList items;
        public java.lang.String name;
        public Invocation() { }
    }
}

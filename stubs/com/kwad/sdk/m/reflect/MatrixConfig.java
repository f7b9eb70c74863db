// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.m.reflect.MatrixConfig (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.m.reflect;

public class MatrixConfig implements com.kwad.sdk.core.JsonModel {
    public java.util.ArrayList<java.lang.Object> classNameList;
    public java.util.List<java.lang.String> classNames;
    public java.util.ArrayList<java.lang.Object> fieldNameList;
    public int id;
    public java.util.ArrayList<java.lang.Object> methodNameList;
    public java.util.List nameKeywords;
    public java.lang.Object reflectInfo;
    public com.kwad.sdk.m.reflect.ReflectTarget reflectTarget;
    public java.util.List stackKeywords;
    public int type;
    public MatrixConfig() { }
}

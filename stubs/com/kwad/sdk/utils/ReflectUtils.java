// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.ReflectUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class ReflectUtils {
    public ReflectUtils() { }
    public static java.lang.Object callMethod(java.lang.Object a0, java.lang.String a1) { return null; }
    public static java.lang.Object callMethod(java.lang.Object a0, java.lang.String a1, java.lang.Object a2) { return null; }
    public static java.lang.Object callStaticMethod(java.lang.Class a0, java.lang.String a1) { return null; }
    public static boolean classExists(java.lang.String a0) { return false; }
    public static android.content.Context currentApplication() { return null; }
    public static java.lang.Class<?> forName(java.lang.String a0, java.lang.ClassLoader a1) { return null; }
    public static java.lang.Object getField(java.lang.Object a0, java.lang.String a1) { return null; }
    public static java.lang.Object getFieldValue(android.content.res.Resources a0, java.lang.String a1) { return null; }
    public static java.lang.Object getFieldValue(java.lang.Object a0, java.lang.String a1, java.lang.String a2) { return null; }
    public static java.lang.Object invoke(java.lang.Object a0, java.lang.String a1, java.lang.Object a2) { return null; }
    public static void invokeMethod(java.lang.Object a0, java.lang.String a1, java.lang.String a2) { }
    public static java.lang.Object invokeStatic(java.lang.String a0, java.lang.String a1) { return null; }
    public static java.lang.Object loadClass(java.lang.String a0) { return null; }
    public static java.lang.Object newInstance(java.lang.Class a0) throws java.lang.IllegalAccessException, java.lang.NoSuchMethodException, java.lang.reflect.InvocationTargetException { return null; }
    public static java.lang.Object newInstanceByName(java.lang.String a0, android.content.res.AssetManager a1, android.util.DisplayMetrics a2, android.content.res.Configuration a3) { return null; }
    public static java.lang.Object newInstanceWithArgs(java.lang.Class a0, android.content.res.AssetManager a1, android.util.DisplayMetrics a2, android.content.res.Configuration a3) { return null; }
    public static void setFieldValue(android.content.res.Resources a0, java.lang.String a1, java.lang.Object a2) { }
}

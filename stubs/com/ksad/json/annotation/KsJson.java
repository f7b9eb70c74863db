// Stand-in for the Kuaishou ad SDK internal class com.ksad.json.annotation.KsJson (not in the tree): plain, only the members the SDK code here uses.
package com.ksad.json.annotation;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface KsJson {
}

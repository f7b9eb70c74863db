// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.confirm.BaseDialogView (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.confirm;

public class BaseDialogView {
    public com.kwad.components.core.confirm.BaseDialogView.ContentValue content;
    public java.lang.Object mAdInfo;
    public BaseDialogView() { }
    public void onBindView() { }
    public void onClick(android.view.View a0) { }
    public void onCreate() { }
    public java.lang.Object findViewById(int a0) { return null; }
    public static class ContentValue {
        public com.kwad.components.core.confirm.BaseDialogView.ContentValue.FragmentValue fragment;
        public java.lang.Object model;
        public ContentValue() { }
        public static class FragmentValue {
            public FragmentValue() { }
            public void dismiss() { }
        }
    }
}

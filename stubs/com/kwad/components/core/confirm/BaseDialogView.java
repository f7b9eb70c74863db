// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.confirm.BaseDialogView (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.confirm;

public class BaseDialogView {
    public com.kwad.components.core.confirm.BaseDialogView.ContentValue content;
    public com.kwad.sdk.core.response.model.AdInfo mAdInfo;
    public BaseDialogView() { }
    public void onBindView() { }
    public void onClick(android.view.View a0) { }
    public void onCreate() { }
    public java.lang.Object findViewById(int a0) { return null; }
    public static class ContentValue {
        public com.kwad.components.core.confirm.BaseDialogView.ContentValue.FragmentValue fragment;
        public com.kwad.components.core.confirm.SecondConfirmModel model;
        public ContentValue() { }
        public static class FragmentValue {
            public FragmentValue() { }
            public void dismiss() { }
        }
    }
}

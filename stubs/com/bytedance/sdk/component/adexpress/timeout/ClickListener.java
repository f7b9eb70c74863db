// Stand-in for com.bytedance.sdk.component.adexpress.timeout.ClickListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.timeout;

public class ClickListener {
    public ClickListener() {}
    public void onClick(android.view.View a0, int a1, com.bytedance.sdk.component.adexpress.ClickInfo a2) {}
    public void onClickDetail(android.view.View a0, int a1, com.bytedance.sdk.component.adexpress.ClickInfo a2, int a3) {}
}

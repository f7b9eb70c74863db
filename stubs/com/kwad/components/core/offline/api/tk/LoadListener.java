// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.offline.api.tk.LoadListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.offline.api.tk;

public class LoadListener {
    public LoadListener() { }
    public void onLoaded(int a0, int a1, long a2, long a3) { }
}

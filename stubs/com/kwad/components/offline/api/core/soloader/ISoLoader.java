// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.offline.api.core.soloader.ISoLoader (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.offline.api.core.soloader;

public class ISoLoader {
    public ISoLoader() { }
    public void loadSo(android.content.Context a0, com.kwad.components.offline.api.core.soloader.SoLoadListener a1) { }
}

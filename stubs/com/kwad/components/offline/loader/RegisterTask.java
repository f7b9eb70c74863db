// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.offline.loader.RegisterTask (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.offline.loader;

public class RegisterTask {
    public RegisterTask() { }
    public RegisterTask(java.lang.Object a0, com.kwad.components.offline.loader.TkComponentImpl a1) { }
}

// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.TaskStatusHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class TaskStatusHandler {
    public TaskStatusHandler() { }
    public static class TaskStatus implements com.kwad.sdk.core.JsonModel {
        public int id;
        public int status;
        public TaskStatus() { }
    }
}

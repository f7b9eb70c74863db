// Stand-in for the ad SDK internal class IxviRo.iiIiiLiL11.iLiLLi1I.request.AppState (not in the tree): plain, only the members the SDK code here uses.
package IxviRo.iiIiiLiL11.iLiLLi1I.request;

public class AppState {
    public IxviRo.iiIiiLiL11.iLiLLi1I.request.AppState.GroupValue group;
    public AppState() { }
    public static class GroupValue {
        public java.util.List items;
        public java.util.List results;
        public IxviRo.iiIiiLiL11.iLiLLi1I.request.AppState.GroupValue.RootItemValue rootItem;
        public IxviRo.iiIiiLiL11.iLiLLi1I.request.AppState.GroupValue.SlotValue slot;
        public GroupValue() { }
        public void notifyStore(java.lang.Object a0, java.lang.String a1) { }
        public static class RootItemValue {
            public java.lang.Object key;
            public java.lang.Object lifecycleOwner;
            public java.lang.Object sceneId;
            public RootItemValue() { }
        }
        public static class SlotValue {
            public SlotValue() { }
            public void dismiss(IxviRo.iiIiiLiL11.iLiLLi1I.request.AppState a0) { }
        }
    }
}

// Stand-in for com.bytedance.bdtracker.ServiceConnector, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.bdtracker;

public class ServiceConnector<T, U> {
    public ServiceConnector() {}
    public java.lang.String connect() { return null; }
    public interface ConnectionCallback<T, U> {
        public default com.bytedance.dr.aidl.IDeviceIdProvider asInterface(android.os.IBinder a0) { return null; }
        public default java.lang.String call(com.bytedance.dr.aidl.IDeviceInfoProvider a0) { return null; }
        public default com.bytedance.dr.aidl.IDeviceInfoProvider convert(android.os.IBinder a0) { return null; }
        public default java.lang.Object fetchOaidPair(java.lang.Object a0) { return null; }
        public default java.lang.String readOaidFromRemote(com.bytedance.dr.aidl.IDeviceIdProvider a0) { return null; }
        public default java.lang.Object wrapBinder(android.os.IBinder a0) { return null; }
    }
}

// Stand-in for com.bytedance.bdtracker.ServiceConnector, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.bdtracker;

public class ServiceConnector<T, U> {
    public ServiceConnector() {}
    public U connect() { return null; }
    public ServiceConnector(android.content.Context a0, android.content.Intent a1, ConnectionCallback<T, U> a2) {}
    public interface ConnectionCallback<T, U> {
        public default T asInterface(android.os.IBinder a0) { return null; }
        public default U call(T a0) throws android.os.RemoteException { return null; }
        public default T convert(android.os.IBinder a0) { return null; }
        public default java.lang.Object fetchOaidPair(java.lang.Object a0) throws android.os.RemoteException { return null; }
        public default U readOaidFromRemote(T a0) throws android.os.RemoteException { return null; }
        public default java.lang.Object wrapBinder(android.os.IBinder a0) { return null; }
    }
}

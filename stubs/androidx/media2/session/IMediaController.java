// Stand-in for androidx.media2.session.IMediaController (androidx.media2 is not served here): the AIDL interface, with only Stub.asInterface.
package androidx.media2.session;

import android.os.IBinder;
import android.os.IInterface;

public interface IMediaController extends IInterface {
    String DESCRIPTOR = "androidx.media2.session.IMediaController";

    abstract class Stub extends android.os.Binder implements IMediaController {
        public static IMediaController asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof IMediaController ? (IMediaController) local : new Proxy(obj);
        }

        private static final class Proxy implements IMediaController {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}

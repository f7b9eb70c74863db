/*
 * Keeps the Application given at startup and whether it was built debuggable, which Logger2 reads
 * to decide whether it logs.
 */
package app.core2;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import androidx.annotation.RestrictTo;

import app.base.text.codec.decode.ByteArrayStringDecoder;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class AppContext {

    public static Application application;
    public static boolean debuggable;

    public static void init(Application app) {
        if (app != null) {
            // The debuggable flag is read only on the first call; later calls replace the
            // Application but keep the flag, and a failed read leaves it false.
            if (AppContext.application == null) {
                try {
                    debuggable = (app.getApplicationInfo().flags
                            & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
                } catch (Exception e) {
                }

                Log.d(ByteArrayStringDecoder.decode(new byte[0], 239), ByteArrayStringDecoder.decode(new byte[0], 37)
                        + debuggable);
            }
            AppContext.application = app;
        }
    }

}

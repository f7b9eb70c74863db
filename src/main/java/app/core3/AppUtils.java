/*
 * Static helpers that wrap a class in an AdSceneSet, return the shared Application and turn a URI
 * string into a UriRequest.
 */
package app.core3;

import app.core2.AppContext;
import IxviRo.iiIiiLiL11.iLiLLi1I.request.UriRequest;
import app.core.base.scene.AdSceneSet;
import app.text.codec.base.impl.ByteArrayStringDecoder;

import android.app.Application;
import android.net.Uri;

import androidx.annotation.NonNull;

public class AppUtils {
    @NonNull
    public static <T> AdSceneSet<T> wrapClass(Class<T> wrapper) {
        // A null class is rejected with a RuntimeException whose message is decoded from the byte
        // array.
        if (wrapper == null) {
            throw new RuntimeException(ByteArrayStringDecoder.decode(new byte[]{82, 66, 90, 55, 65, 51, 56, 107, 82, 77, 43, 74, 107, 77, 119, 50, 67, 105, 107, 107, 51, 88, 50, 71, 83, 69, 122, 51, 107, 107, 68, 103, 111, 85, 115, 43, 79, 53, 78, 84, 57, 80, 117, 86, 48, 80, 52, 118, 10}, 16));
        }
        return new AdSceneSet<>(wrapper);
    }

    public static Application getContext() {
        return AppContext.application;
    }

    @NonNull
    public static UriRequest parseUri(String uri) {
        // Uri.parse throws on null, so null input yields a request on Uri.EMPTY instead and
        // callers always get a request.
        if (uri == null) {
            return new UriRequest(Uri.EMPTY);
        } else {
            return new UriRequest(Uri.parse(uri));
        }
    }
}

/*
 * Adapts a WebViewModel to the ValueCallback interface, keeping it in owner; onReceiveValue is a
 * native method taking the value as a plain Object.
 */
package app.sense.web;

import android.support.util.j89QGnao;
import android.webkit.ValueCallback;

public final class FileChooserCallback implements ValueCallback {
    public final WebViewModel owner;

    static {
        j89QGnao.classes3Init0(2099);
    }

    public FileChooserCallback(WebViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final native void onReceiveValue(Object value);
}

package app.databinding;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.uts.InsetAwareView;

/**
 * Exposes only the WebView. The InsetAwareView passed in is not kept.
 */
public abstract class WebBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    static {
        j89QGnao.classesInit0(119);
    }

    @NonNull
    public native static WebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent);

    /**
     * iaw is received for the subclass's sake but never stored.
     */
    public WebBinding(Object bindingComponent, View root, int sourceId, InsetAwareView iaw, WebView wv) {
        super(bindingComponent, root, sourceId);
        this.webView = wv;
    }
}

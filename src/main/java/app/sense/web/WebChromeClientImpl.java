/*
 * Feeds a page's loading progress into a WebViewModel and opens the system file picker when the
 * page asks for a file. The picker callback is stored in the model before the picker opens, so
 * WebViewModel.onFileChooserResult can answer the page later.
 */
package app.sense.web;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.support.util.j89QGnao;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.common.core.base.ui.state.RemoteRepository;

public final class WebChromeClientImpl extends WebChromeClient {
    public final WebViewModel viewModel;
    public final String url;
    public final WebView webView;

    static {
        j89QGnao.classes3Init0(1533);
    }

    public WebChromeClientImpl(WebViewModel viewModel, String url, WebView webView) {
        this.viewModel = viewModel;
        this.url = url;
        this.webView = webView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        viewModel.getProgressState().setValue(new RemoteRepository.Success<>(newProgress));
    }

    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        Context context = view.getContext();
        // Unwraps context wrappers, such as a theme wrapper, until an Activity is found; if there
        // is none, null goes to openFileChooser.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        WebViewModel.setFileChooserCallback(viewModel, filePathCallback);
        if (viewModel.openFileChooser(context instanceof Activity ? (Activity) context : null)) {
            return true;
        }
        // Returning false tells the WebView this callback won't be invoked, so it is dropped from
        // the model too.
        WebViewModel.setFileChooserCallback(viewModel, null);
        return false;
    }
}

/*
 * Holds the state of one web page and wires a WebView to it. setUp installs the settings, a
 * FileChooserWebViewClient whose finished loads run through finishPage, its download bridge, and a
 * WebChromeClientImpl. Loading, progress and title are published as RemoteRepository values in
 * LiveData, and addresses that are loaded or followed are collected in urlHistory. A file request
 * from the page waits in fileChooserCallback between openFileChooser and onFileChooserResult,
 * while the download watch runs until onCleared cancels it.
 */
package app.sense.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.util.j89QGnao;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.core.base.ui.state.RemoteRepository;
import app.core.feature.download.system.controller.AdSceneSet;
import app.storage.prefs.DownloadBridge;
import app.platform.work.task.runtime.scheduling.handle.TaskHandle;
import app.util.text.codec.bytes.ByteArrayStringDecoder;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class WebViewModel extends ViewModel {
    /**
     * Starts as loading; loadUrl sets it true again, and finishPage sets it to false or to a
     * Status.
     */
    private final MutableLiveData<RemoteRepository<Boolean>> loadingState = new MutableLiveData<>(new RemoteRepository.Success(Boolean.TRUE));
    /**
     * Progress and title start as a Status, not a Success, until the first progress report or
     * finished page.
     */
    private final MutableLiveData<RemoteRepository<Integer>> progressState = new MutableLiveData<>(new RemoteRepository.Status(ByteArrayStringDecoder.of(new byte[]{}, 177), null, 2, null));
    private final MutableLiveData<RemoteRepository<String>> titleState = new MutableLiveData<>(new RemoteRepository.Status(ByteArrayStringDecoder.of(new byte[]{}, 132), null, 2, null));
    /**
     * Grows with every non-empty address loaded or followed in the page; duplicates are kept and
     * nothing is removed.
     */
    private final List<String> urlHistory = CollectionsKt.mutableListOf(new String[]{});
    /**
     * The page's pending file request; it is set just before the picker opens and cleared once
     * answered or when the picker can't open.
     */
    private ValueCallback<Uri[]> fileChooserCallback;
    /**
     * Tags the picker's result so onFileChooserResult can ignore the results of other requests.
     */
    private final int requestCode = 36865;
    /** The system download watch, running while the page that starts downloads is alive. */
    private final TaskHandle downloadWatch = AdSceneSet.INSTANCE.watchCompletions();

    static {
        j89QGnao.classes3Init0(1128);
    }

    public static final void setFileChooserCallback(WebViewModel viewModel, ValueCallback callback) {
        viewModel.fileChooserCallback = callback;
    }

    public static final void loadUrlInView(WebViewModel viewModel, String url, WebView webView) {
        viewModel.loadUrl(url, webView);
    }

    /** Notes an address the page went to. */
    private static final void noteUrl(WebViewModel viewModel, String value) {
        if (value != null && !value.isEmpty()) {
            viewModel.urlHistory.add(value);
        }
    }

    // Static bridge to noteUrl above.
    public static void handleUrl(WebViewModel viewModel, String value) {
        noteUrl(viewModel, value);
    }

    private final void loadUrl(String url, WebView webView) {
        // Loading is raised and the address recorded before the WebView starts, so the history
        // holds the address even if the load fails.
        loadingState.setValue(new RemoteRepository.Success<>(Boolean.TRUE));
        handleUrl(this, url);
        webView.loadUrl(url);
    }

    @Override
    protected void onCleared() {
        // Stops the download watch that was started when the model was created.
        downloadWatch.cancel();
    }

    /** Sets the page up (clients, settings, downloads) and, unless it was restored, loads url. */
    public final void setUp(WebView webView, String url, WebViewCallback webViewCallback, boolean restored) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        FileChooserWebViewClient client = new FileChooserWebViewClient(webViewCallback);
        webView.setWebViewClient(client);
        // The bridge shares the client's UriConsumer, so downloads and link navigation work on the
        // same handled flag.
        webView.setDownloadListener(FileChooserWebViewClient.getDownloadBridge(client));
        webView.setWebChromeClient(new WebChromeClientImpl(this, url, webView));
        // A restored WebView keeps its own page, so it isn't loaded again; a null or empty url
        // loads nothing.
        if (!restored && url != null && !url.isEmpty()) {
            loadUrl(url, webView);
        }
    }

    public final void destroy(WebView webView) {
        // Loading stops, and the chrome client and download listener, which refer to this model,
        // are detached before the WebView is destroyed.
        webView.stopLoading();
        webView.setWebChromeClient(null);
        webView.setDownloadListener(null);
        webView.destroy();
    }

    public final MutableLiveData<RemoteRepository<Boolean>> getLoadingState() {
        return loadingState;
    }

    /** Hands the file the user picked (or none) to the page that asked for it. */
    public final void onFileChooserResult(int requestCode, int resultCode, Intent data) {
        // A result with another request code, or one arriving when no request is pending, is
        // ignored.
        if (requestCode != this.requestCode || fileChooserCallback == null) {
            return;
        }
        // parseResult turns the picker's result into the Uri array the page expects, or into null
        // when nothing was picked.
        fileChooserCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
        // Cleared so that each page request is answered only once.
        fileChooserCallback = null;
    }

    /** Goes back in the page's history; false when there is nothing to go back to. */
    public final boolean goBack(WebView webView) {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public final void setTitle(String value) {
        titleState.setValue(new RemoteRepository.Success<>(value));
    }

    /** Opens the system file picker for the page; false when there is no activity to open it from. */
    public final boolean openFileChooser(Activity activity) {
        if (activity == null) {
            return false;
        }
        // Any openable file of any type may be picked; the chooser gets no title.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
        try {
            activity.startActivityForResult(Intent.createChooser(intent, null), requestCode);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public final MutableLiveData<RemoteRepository<Integer>> getProgressState() {
        return progressState;
    }

    public final MutableLiveData<RemoteRepository<String>> getTitleState() {
        return titleState;
    }

    public final List<String> getUrlHistory() {
        return urlHistory;
    }

    /** A page finished: the loading flag drops, or becomes a Status when the page failed. */
    private void finishPage(BaseWebViewClient client, WebView webView, String url, boolean isError) {
        if (isError) {
            // A failed page publishes a Status carrying the url and false; the title and the
            // callback are left untouched.
            loadingState.setValue(new RemoteRepository.Status<>(url, Boolean.FALSE));
            return;
        }
        loadingState.setValue(new RemoteRepository.Success<>(Boolean.FALSE));
        setTitle(webView.getTitle());
        WebViewCallback callback = client.getCallback();
        if (callback != null) {
            callback.onPageLoaded(webView, url);
        }
    }

    /** Web addresses stay in the page; any other scheme goes to the app that handles it. */
    private boolean openOutside(WebView webView, String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        // startsWith covers both http and https, and a missing scheme, file and about also stay in
        // the page; for example, a tel: link is handed to another app, while an https one is
        // recorded and loaded.
        if (scheme == null || scheme.startsWith("http") || scheme.equals("file") || scheme.equals("about")) {
            handleUrl(this, url);
            return false;
        }
        try {
            // NEW_TASK lets the intent start from the WebView's context even when that context
            // isn't an activity.
            webView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // No app takes the address; the page stays as it is.
        }
        // true even when no app took the address, so the WebView never tries to load the other
        // scheme itself.
        return true;
    }

    /**
     * Client that sends finished pages to finishPage and links to openOutside, without the
     * download handling of FileChooserWebViewClient.
     */
    public final class CallbackWebViewClient extends BaseWebViewClient {
        static {
            j89QGnao.classes3Init0(1153);
        }

        public CallbackWebViewClient(WebViewCallback webViewCallback) {
            super(webViewCallback);
        }

        @Override
        public void onPageEnded(WebView webView, String url, boolean isError) {
            finishPage(this, webView, url, isError);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return openOutside(webView, url);
        }
    }

    public final class FileChooserWebViewClient extends BaseWebViewClient {
        /**
         * The consumer must be initialised before the bridge, because field initialisers run in
         * order and the bridge takes the consumer in its constructor.
         */
        private final UriConsumer consumer = new UriConsumer();
        private final DownloadBridge downloadBridge = new DownloadBridge(this.consumer);

        static {
            j89QGnao.classes3Init0(403);
        }

        public FileChooserWebViewClient(WebViewCallback webViewCallback) {
            super(webViewCallback);
        }

        public static final DownloadBridge getDownloadBridge(FileChooserWebViewClient client) {
            return client.downloadBridge;
        }

        @Override
        public void onPageEnded(WebView webView, String url, boolean isError) {
            finishPage(this, webView, url, isError);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Each link that is followed lets the next download through again.
            consumer.reset();
            return openOutside(webView, url);
        }

        public final class UriConsumer implements Consumer<Uri> {
            /**
             * Set by the first download since the last reset; later downloads are skipped until a
             * link is followed.
             */
            private boolean handled;

            static {
                j89QGnao.classes3Init0(620);
            }

            public final boolean isHandled() {
                return handled;
            }

            public final void setHandled(boolean value) {
                handled = value;
            }

            public final void reset() {
                handled = false;
            }

            /** A page's download goes to the system download manager, once per page. */
            @Override
            public void accept(Uri uri) {
                // For example, two downloads started from one page start one system download, and
                // after a link is followed a third download starts another.
                if (!handled) {
                    handled = true;
                    AdSceneSet.INSTANCE.startDownload(uri.toString());
                }
            }
        }
    }
}

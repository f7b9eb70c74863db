package app.sense.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.util.j89QGnao;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.core.base.ui.state.RemoteRepository;
import app.storage.prefs.DownloadBridge;
import app.util.text.codec.bytes.ByteArrayStringDecoder;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class WebViewModel extends ViewModel {
    private final MutableLiveData<RemoteRepository<Boolean>> loadingState = new MutableLiveData<>(new RemoteRepository.Success(Boolean.TRUE));
    private final MutableLiveData<RemoteRepository<Integer>> progressState = new MutableLiveData<>(new RemoteRepository.Status(ByteArrayStringDecoder.of(new byte[]{}, 177), null, 2, null));
    private final MutableLiveData<RemoteRepository<String>> titleState = new MutableLiveData<>(new RemoteRepository.Status(ByteArrayStringDecoder.of(new byte[]{}, 132), null, 2, null));
    private final List<String> urlHistory = CollectionsKt.mutableListOf(new String[]{});
    private ValueCallback<Uri[]> fileChooserCallback;
    private final int requestCode = 36865;

    static {
        j89QGnao.classes3Init0(1128);
    }

    public static final void setFileChooserCallback(WebViewModel viewModel, ValueCallback callback) {
        viewModel.fileChooserCallback = callback;
    }

    public static final void loadUrlInView(WebViewModel viewModel, String url, WebView webView) {
        viewModel.iLlll1lIIL(url, webView);
    }

    private static final native void iI1LIlllILI(WebViewModel viewModel, String value);

    // Static bridge to the native handler above.
    public static void handleUrl(WebViewModel viewModel, String value) {
        iI1LIlllILI(viewModel, value);
    }

    private final native void iLlll1lIIL(String url, WebView webView);

    public final native void I11LLLLlLli(WebView webView, String url, WebViewCallback webViewCallback, boolean restored);

    public final native void II1II1iiLiI1(WebView webView);

    public final native MutableLiveData<RemoteRepository<Boolean>> IIilll1L1I();

    public final native void IL1lILLLL1L(int requestCode, int resultCode, Intent data);

    public final native boolean IlLIlL1I11(WebView webView);

    public final native void IlllIilL(String value);

    public final native boolean i1lLI1li1(Activity activity);

    public final native MutableLiveData<RemoteRepository<Integer>> iIIiLll1i();

    public final native MutableLiveData<RemoteRepository<String>> iIl1111liili1();

    public final native List<String> iIl11ii1lII1();

    public final class CallbackWebViewClient extends BaseWebViewClient {
        static {
            j89QGnao.classes3Init0(1153);
        }

        public CallbackWebViewClient(WebViewCallback webViewCallback) {
            super(webViewCallback);
        }

        @Override
        public native void iIl11ii1lII1(WebView webView, String url, boolean isError);

        @Override
        public native boolean shouldOverrideUrlLoading(WebView webView, String url);
    }

    public final class FileChooserWebViewClient extends BaseWebViewClient {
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
        public native boolean shouldOverrideUrlLoading(WebView webView, String url);

        public final class UriConsumer implements Consumer<Uri> {
            private boolean handled;

            static {
                j89QGnao.classes3Init0(620);
            }

            public final native boolean IxviRo();

            public final native void iIIiLll1i(boolean value);

            public final native void iIl11ii1lII1();

            @Override
            public native void accept(Uri uri);
        }
    }
}

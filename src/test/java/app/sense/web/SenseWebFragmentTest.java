package app.sense.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import app.common.core.base.ui.state.RemoteRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SenseWebFragmentTest {

    @Test
    public void loadsLocalPageAndOffersReloadAfterFailure() {
        String url = "http://localhost:8089/help.html";
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SenseWebFragment fragment = new SenseWebFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        WebView webView = fragment.binding.webView;
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        WebViewModel model = fragment.binding.II1II1iiLiI1();

        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageFinished(webView, url);
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.FALSE, model.IIilll1L1I().getValue().getData());
        assertEquals(View.GONE, fragment.binding.button.getVisibility());
        assertEquals(url, model.iIl11ii1lII1().get(0));

        client.onReceivedError(webView, WebViewClient.ERROR_CONNECT, "refused", url);
        client.onPageFinished(webView, url);
        ShadowLooper.idleMainLooper();
        assertTrue(model.IIilll1L1I().getValue() instanceof RemoteRepository.Status);
        assertEquals(View.VISIBLE, fragment.binding.button.getVisibility());

        fragment.binding.button.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, model.IIilll1L1I().getValue().getData());
        assertEquals(View.GONE, fragment.binding.button.getVisibility());
        assertEquals(2, model.iIl11ii1lII1().size());
    }
}

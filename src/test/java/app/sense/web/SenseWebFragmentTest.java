package app.sense.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import app.common.core.base.ui.state.RemoteRepository;
import app.ui.binding.WebPageLayoutBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ljs.sbldtq.R;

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
        // the route hands its extras to the fragment as arguments
        SenseWebFragment fragment = (SenseWebFragment) ARouter.getInstance().build("/pipe/sense/web").withString("url", url).navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        WebView webView = fragment.binding.webView;
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        WebViewModel model = fragment.binding.II1II1iiLiI1();

        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageFinished(webView, url);
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.FALSE, model.getLoadingState().getValue().getData());
        assertEquals(View.GONE, fragment.binding.button.getVisibility());
        assertEquals(url, model.getUrlHistory().get(0));

        client.onReceivedError(webView, WebViewClient.ERROR_CONNECT, "refused", url);
        client.onPageFinished(webView, url);
        ShadowLooper.idleMainLooper();
        assertTrue(model.getLoadingState().getValue() instanceof RemoteRepository.Status);
        assertEquals(View.VISIBLE, fragment.binding.button.getVisibility());

        fragment.binding.button.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, model.getLoadingState().getValue().getData());
        assertEquals(View.GONE, fragment.binding.button.getVisibility());
        assertEquals(2, model.getUrlHistory().size());
    }

    @Test
    public void embeddedPageBacksThroughHistoryThenCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebEmbedFragment embed = new WebEmbedFragment();
        Bundle args = new Bundle();
        args.putString("pageUrl", "http://localhost:8089/almanac.html");
        args.putString("pageTitle", "黄历");
        embed.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, embed).commitNow();

        Toolbar toolbar = embed.getBinding().toolbar;
        assertEquals("黄历", toolbar.getTitle().toString());
        SenseWebFragment page = (SenseWebFragment) embed.getChildFragmentManager().findFragmentById(R.id.web_container);
        WebView webView = page.binding.webView;
        assertEquals("http://localhost:8089/almanac.html", shadowOf(webView).getLastLoadedUrl());

        shadowOf(webView).setCanGoBack(true);
        toolbar.getChildAt(toolbar.getChildCount() - 1).performClick();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        shadowOf(webView).setCanGoBack(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pageStateShowsWhenTheModelComesBeforeTheOwner() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebPageLayoutBinding binding = WebPageLayoutBinding.inflate(LayoutInflater.from(activity), null, false);
        WebViewModel model = new WebViewModel();
        binding.IlLliIi1LIi(model);
        binding.setLifecycleOwner(activity);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, binding.button.getVisibility());

        model.getLoadingState().setValue(new RemoteRepository.Status<>("refused", null));
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, binding.button.getVisibility());
    }
}

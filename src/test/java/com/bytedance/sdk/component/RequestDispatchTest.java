package com.bytedance.sdk.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import com.bytedance.sdk.component.jsbridge.ConfigBuilder;
import com.bytedance.sdk.component.jsbridge.JsonConverter;
import com.bytedance.sdk.component.jsbridge.RequestInfo;
import com.bytedance.sdk.component.provider.ReportProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestDispatchTest {

    @Test
    public void bridgeAllowedWithoutWebViewIsBuilt() {
        ConfigBuilder builder = new ConfigBuilder().setConverter(new JsonConverter());
        builder.allowEmpty = true;
        builder.context = RuntimeEnvironment.getApplication();
        assertNotNull(builder.build());
    }

    @Test
    public void bridgeRequestKeepsMethodParamsAndCallback() {
        // the values JsBridge.buildRequest reads from a call: method "openPage", params, callback id "cb_1"
        RequestInfo info = RequestInfo.builder().setAppKey("2").setVersion("call").setName("openPage")
                .setAppId("{\"id\":1}").setToken("cb_1").build();
        assertFalse(RequestInfo.isInvalid(info));
        assertEquals("openPage", info.appId);
        assertEquals("{\"id\":1}", info.appKey);
        assertEquals("cb_1", info.sign);
    }

    @Test
    public void reportProviderLooksUpItsOwnDispatcher() {
        assertNull(new ReportProvider("stats-log").getType(Uri.parse("content://pkg/log/flush")));
    }
}

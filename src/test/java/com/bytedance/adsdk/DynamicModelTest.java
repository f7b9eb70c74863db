package com.bytedance.adsdk;

import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.component.template.TemplateItem;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DynamicModelTest {

    @Test
    public void templateItemWithoutAttributesParses() throws Exception {
        TemplateItem item = new TemplateItem(new JSONObject("{\"id\":\"card\"}"));
        assertTrue(item.getAttributes().isEmpty());
    }
}

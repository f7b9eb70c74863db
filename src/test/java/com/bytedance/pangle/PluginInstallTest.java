package com.bytedance.pangle;

import static org.junit.Assert.assertNotSame;

import com.bytedance.embedapplog.util.ConfigHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PluginInstallTest {

    @Test
    public void primaryIndexGivesThePrimaryEndpointConfig() {
        assertNotSame(ConfigHolder.getConfig(1), ConfigHolder.getConfig(0));
    }
}

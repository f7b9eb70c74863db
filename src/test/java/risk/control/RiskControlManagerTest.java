package risk.control;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.provider.Settings;

import app.activity3.RootProbe;
import app.reflect3.MapRules;
import app.security.rules.RemoteRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class RiskControlManagerTest {
    @Test
    public void rootPropAndAdbAreFlagged() {
        Context context = RuntimeEnvironment.getApplication();
        RiskControlManager manager = RiskControlManager.getInstance();
        assertFalse(manager.checkRisk());

        // an insecure build (ro.secure=0) counts as rooted once the probe runs again
        ShadowSystemProperties.override("ro.secure", "0");
        assertFalse(manager.checkRisk());
        RootProbe.INSTANCE.IIilll1L1I(true);
        assertTrue(manager.checkRisk());

        assertFalse(MapRules.INSTANCE.isAdbEnabled(context));
        Settings.Global.putInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        assertTrue(MapRules.INSTANCE.isAdbEnabled(context));
    }

    @Test
    public void aPackageCountsOnlyOnceInstalled() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(RemoteRepository.INSTANCE.isPackageInstalled(context, "org.example.cheat"));
        PackageInfo info = new PackageInfo();
        info.packageName = "org.example.cheat";
        shadowOf(context.getPackageManager()).installPackage(info);
        assertTrue(RemoteRepository.INSTANCE.isPackageInstalled(context, "org.example.cheat"));
    }
}

package app.core3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import IxviRo.iiIiiLiL11.iLiLLi1I.request.ActionEvent;
import IxviRo.iiIiiLiL11.iLiLLi1I.request.ActionHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.settings.fragment.SettingFragment;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    static class Handler extends ActionHandler {
        ActionEvent result;

        @Override
        public void dismiss(ActionEvent result) {
            this.result = result;
        }
    }

    private static ActionEvent request(String uri) {
        Handler handler = new Handler();
        AppUtils.parseUri(uri).start(RuntimeEnvironment.getApplication(), handler);
        return handler.result;
    }

    @Test
    public void routedUriReachesItsFragment() {
        ActionEvent result = request("app://open/open/fragment/setting?from=test");
        assertEquals(200, result.resultCode);
        assertTrue(result.target instanceof SettingFragment);
    }

    @Test
    public void unknownUriEndsIn404() {
        ActionEvent result = request("app://open/no/such/page");
        assertEquals(404, result.resultCode);
        assertNull(result.target);
    }
}

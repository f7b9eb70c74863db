package start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/** The README's start command: the local server replacements, the manifest's Application, then its launcher Activity; prints what the window shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON) // the Application starts at its first use, after the settings
public class StartApp {
    @Test
    public void start() throws Exception {
        System.setProperty("app.wechat.appId", "wx-local"); // the WeChat app id; its stand-in signs no one in for real
        // the app's servers are replaced by local ones (stubs/server); the settings point the app at them
        System.setProperty("app.calendar.baseUrl", server.calendar.AlmanacServer.baseUrl(server.calendar.AlmanacServer.start(0)));
        System.setProperty("app.weather.baseUrl", server.weather.WeatherServer.start(0).baseUrl());
        System.setProperty("app.wallpaper.baseUrl", server.wallpaper.WallpaperServer.baseUrl(server.wallpaper.WallpaperServer.start(0)));
        System.setProperty("app.config.baseUrl", server.config.ConfigServer.baseUrl(server.config.ConfigServer.start(0)));
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        // the device's position, a setting ("app.device.location" = latitude,longitude): the location permission
        // and the fix of the shadow LocationManager, which the app reads
        String position = System.getProperty("app.device.location");
        if (position != null) {
            locate(position);
        }
        Activity top = launch(launch);
        // follow the Activities each one starts (launcher, splash, main screen …)
        for (int hop = 0; hop < 5; hop++) {
            Intent next = Shadows.shadowOf(top).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                break;
            }
            System.out.println("started: " + next.getComponent().getClassName());
            top = launch(next);
        }
        View root = top.getWindow().getDecorView();
        System.out.println("Activity: " + top.getClass().getName());
        print(root, "");
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        // the app makes its almanac client once (per test sandbox) from this setting: unset for the tests after this one
        System.clearProperty("app.calendar.baseUrl");
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return activity;
    }

    private static void locate(String position) {
        String[] degrees = position.split(",");
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(Double.parseDouble(degrees[0].trim()));
        fix.setLongitude(Double.parseDouble(degrees[1].trim()));
        fix.setTime(System.currentTimeMillis());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Shadows.shadowOf((android.location.LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    private static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = v.getId() == View.NO_ID ? "" : " #" + (v.getId() >>> 24 == 0 ? String.valueOf(v.getId()) : safeName(v));
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                print(g.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String safeName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(v.getId());
        }
    }
}

package app.adapt.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import app.adapt.logging.sink.SessionConfig;
import app.device.util.NativeLogger;

import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LogSessionTest {
    private static final BlockingQueue<String> uploads = new ArrayBlockingQueue<>(8);
    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/upload", exchange -> {
            uploads.add(exchange.getRequestHeaders().getFirst("X-Session") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        System.setProperty("app.config.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("app.config.baseUrl");
        server.stop(0);
    }

    @Test
    public void aRecordIsLoggedAtItsLevelAndUploadedOnceTheAppStarted() throws Exception {
        SessionConfig.getInstance().withHeader("X-Session", "s1");
        // the ad layer's log hands its lines to the app's log session
        NativeLogger.w("pay", "order failed");
        ShadowLog.LogItem item = ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1);
        assertEquals(Log.WARN, item.type);
        assertTrue(item.tag.endsWith("pay"));
        assertTrue(item.msg.contains("order failed"));
        assertEquals("s1 5 pay order failed", uploads.poll(10, TimeUnit.SECONDS));
    }
}

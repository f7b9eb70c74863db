// Stand-in for the app's wallpaper server, which can't be had: a small HTTP server on this machine.
// GET tabs answers the tabs' names; GET list?tab=T&page=P&size=N answers N wallpapers of tab T, page P, each built from those numbers
// (id, title, image and thumbnail address on this server). GET image/ID.png?w=W&h=H answers a plain
// solid PNG of W x H in a colour taken from the id. Start it with start(0) and point the app at
// baseUrl(server) through the system property app.wallpaper.baseUrl, or run main(port).
package server.wallpaper;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class WallpaperServer {
    private static final String[] TABS = {"精选", "风景", "动物", "节气"};
    private static final Pattern IMAGE = Pattern.compile("/image/(\\d+)\\.png");
    private static final int MAX_SIDE = 2048;

    private WallpaperServer() {
    }

    /** Starts the server on the loopback address; port 0 takes a free port. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/tabs", WallpaperServer::tabs);
        server.createContext("/list", WallpaperServer::list);
        server.createContext("/image/", WallpaperServer::image);
        server.start();
        return server;
    }

    public static String baseUrl(HttpServer server) {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(baseUrl(server));
    }

    private static void tabs(HttpExchange exchange) throws IOException {
        send(exchange, 200, "application/json", json(200, "ok", TABS));
    }

    private static void list(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        int tab = number(query.get("tab"), 0);
        int page = number(query.get("page"), 1);
        int size = number(query.get("size"), 12);
        if (tab < 0 || tab >= TABS.length || page < 1 || size < 1 || size > 100) {
            send(exchange, 400, "application/json", json(400, "bad request", null));
            return;
        }
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            int id = tab * 100000 + (page - 1) * size + i + 1;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", id);
            item.put("title", TABS[tab] + " " + ((page - 1) * size + i + 1));
            item.put("url", base + "image/" + id + ".png?w=1080&h=1920");
            item.put("thumb", base + "image/" + id + ".png?w=270&h=480");
            items.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tab", TABS[tab]);
        data.put("page", page);
        data.put("list", items);
        send(exchange, 200, "application/json", json(200, "ok", data));
    }

    private static void image(HttpExchange exchange) throws IOException {
        Matcher matcher = IMAGE.matcher(exchange.getRequestURI().getPath());
        Map<String, String> query = query(exchange);
        int width = number(query.get("w"), 270);
        int height = number(query.get("h"), 480);
        if (!matcher.matches() || width < 1 || height < 1 || width > MAX_SIDE || height > MAX_SIDE) {
            send(exchange, 404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
            return;
        }
        int id = Integer.parseInt(matcher.group(1));
        // One solid colour per wallpaper, spread round the hue circle so neighbours differ.
        Color color = Color.getHSBColor((id * 0.618034f) % 1f, 0.55f, 0.85f);
        BufferedImage picture = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = picture.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", out);
        send(exchange, 200, "image/png", out.toByteArray());
    }

    private static byte[] json(int code, String message, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", message);
        body.put("data", data);
        return new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> result = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) {
            return result;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                result.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return result;
    }

    private static int number(String text, int fallback) {
        if (text == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

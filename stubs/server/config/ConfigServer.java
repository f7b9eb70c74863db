// Stand-in for the app's remote config and award-material server, which can't be had: a small HTTP
// server on this machine. GET config and material take the standard parameters (JSON: pkg, ver,
// code) and their signature (SHA-256 hex of the parameters) and refuse a wrong signature with 403; the
// config names the requesting version and the materials are the requesting package's. GET service
// answers one material for the query; POST upload answers how many bytes came. Start it with
// start(0) and point the app at baseUrl(server) through the system property app.config.baseUrl.
package server.config;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ConfigServer {
    private static final Gson GSON = new Gson();

    /** Starts the server on the loopback address; port 0 takes a free port. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/config", exchange -> signed(exchange, true));
        server.createContext("/material", exchange -> signed(exchange, false));
        server.createContext("/service", ConfigServer::service);
        server.createContext("/upload", ConfigServer::upload);
        server.start();
        return server;
    }

    public static String baseUrl(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws IOException {
        System.out.println(baseUrl(start(args.length > 0 ? Integer.parseInt(args[0]) : 0)));
    }

    private static void signed(HttpExchange exchange, boolean config) throws IOException {
        String params = query(exchange, "params");
        if (params == null || !sha256(params).equals(query(exchange, "sign"))) {
            reply(exchange, 403, "{}");
            return;
        }
        JsonObject std = GSON.fromJson(params, JsonObject.class);
        Map<String, List<Map<String, Object>>> materials = new LinkedHashMap<>();
        String pkg = std.get("pkg").getAsString();
        materials.put(pkg, List.of(material(pkg + ":" + std.get("code").getAsString())));
        if (!config) {
            reply(exchange, 200, GSON.toJson(materials));
            return;
        }
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("ver", std.get("ver").getAsString());
        entry.put("content", new LinkedHashMap<>());
        Map<String, Object> bundle = new LinkedHashMap<>();
        bundle.put("tiwai_config", List.of(entry));
        bundle.put("materials", materials);
        reply(exchange, 200, GSON.toJson(bundle));
    }

    private static Map<String, Object> material(String id) {
        Map<String, Object> button = new LinkedHashMap<>();
        button.put("id", id);
        button.put("label", id);
        return button;
    }

    private static void service(HttpExchange exchange) throws IOException {
        List<Map<String, Object>> results = new ArrayList<>();
        String query = query(exchange, "query");
        if (query != null) {
            results.add(material(query));
        }
        reply(exchange, 200, GSON.toJson(Map.of("results", results)));
    }

    private static void upload(HttpExchange exchange) throws IOException {
        int length;
        try (InputStream in = exchange.getRequestBody()) {
            length = in.readAllBytes().length;
        }
        reply(exchange, 200, GSON.toJson(Map.of("received", length)));
    }

    private static String query(HttpExchange exchange, String name) {
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) {
            return null;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void reply(HttpExchange exchange, int code, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

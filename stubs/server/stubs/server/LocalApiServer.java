/*
 * Stand-in for the app's API servers (not available): a small HTTP server on this machine that
 * answers the app's endpoints from the request. The server list and the cloud configuration come
 * from the data files beside this folder; a visitor login makes a new uid and token and remembers
 * them; a location request is kept. A free-time box opens once every BOX_INTERVAL_SEC for each user
 * and gives the configuration's normal time; a watched video gives its video time. When told to
 * limit regions, every device not on the whitelist is limited (code 1). Every answer is the app's
 * envelope {"code", "msg", "data"}.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocalApiServer {
    private static final Path DATA = Path.of("stubs", "server");
    private static final int BOX_INTERVAL_SEC = 30 * 60;

    private final HttpServer server;
    /** token -> uid of every visitor this server signed in. */
    private final Map<String, String> visitors = new ConcurrentHashMap<>();
    /** The region codes users asked servers for. */
    private final List<String> wantedRegions = new CopyOnWriteArrayList<>();
    /** The newest app version, when published after the data file's. */
    private volatile Integer latestVersion;
    /** uid -> when that user's next free-time box opens (ms). */
    private final Map<String, Long> nextBoxAt = new ConcurrentHashMap<>();
    private volatile boolean limitRegions;
    /** The addresses of the devices let in while regions are limited. */
    private final List<String> whitelist = new CopyOnWriteArrayList<>();

    private LocalApiServer(HttpServer server) {
        this.server = server;
    }

    /** Serves on 127.0.0.1 at the port of the given host setting, e.g. http://127.0.0.1:8089. */
    public static LocalApiServer start(String host) throws IOException {
        int port = URI.create(host).getPort();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        LocalApiServer api = new LocalApiServer(http);
        http.createContext("/", api::handle);
        http.start();
        return api;
    }

    public void stop() {
        server.stop(0);
    }

    public Map<String, String> visitors() {
        return visitors;
    }

    public List<String> wantedRegions() {
        return wantedRegions;
    }

    /** Publishes a new app version: the cloud configuration's upgrade offer names it. */
    public void publishVersion(int versionCode) {
        latestVersion = versionCode;
    }

    /** Limits every device that is not on the whitelist. */
    public void limitRegions(boolean limit) {
        limitRegions = limit;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String device = exchange.getRemoteAddress().getAddress().getHostAddress();
        JsonElement data;
        int code = 0;
        switch (path) {
            case "/auth/visitor":
                data = visitorLogin();
                break;
            case "/cfg/newuser":
            case "/cfg/olduser":
            case "/cfg/lowuser":
                data = readData("servers.json");
                break;
            case "/api/app/cloud/config":
                data = readData("cloud_config.json");
                if (latestVersion != null) {
                    data.getAsJsonObject().getAsJsonObject("upgrade_config").addProperty("version_code", latestVersion);
                }
                break;
            case "/want":
                data = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                wantedRegions.add(data.getAsJsonObject().get("want").getAsString());
                break;
            case "/credit/box":
                String uid = String.valueOf(exchange.getRequestURI().getQuery());
                long now = System.currentTimeMillis();
                long opensAt = nextBoxAt.getOrDefault(uid, 0L);
                if (now >= opensAt) {
                    nextBoxAt.put(uid, now + BOX_INTERVAL_SEC * 1000L);
                    data = credit(readData("cloud_config.json").getAsJsonObject().get("vpn_time_normal").getAsInt(), BOX_INTERVAL_SEC);
                } else {
                    code = 1;
                    data = credit(0, (int) ((opensAt - now + 999) / 1000));
                }
                break;
            case "/credit/video":
                data = credit(readData("cloud_config.json").getAsJsonObject().get("vpn_time_video").getAsInt(), 0);
                break;
            case "/regions/limit":
                code = limitRegions && !whitelist.contains(device) ? 1 : 0;
                data = new JsonObject();
                break;
            case "/regions/whitelist":
                whitelist.add(device);
                data = new JsonPrimitive(true);
                break;
            default:
                send(exchange, 404, envelope(404, "unknown endpoint " + path, null));
                return;
        }
        send(exchange, 200, envelope(code, code == 0 ? "ok" : "refused", data));
    }

    private static JsonObject credit(int seconds, int nextBoxSec) {
        JsonObject credit = new JsonObject();
        credit.addProperty("seconds", seconds);
        credit.addProperty("next_box_sec", nextBoxSec);
        return credit;
    }

    private JsonElement visitorLogin() {
        String uid = "v" + (100000 + visitors.size());
        String token = UUID.randomUUID().toString();
        visitors.put(token, uid);
        JsonObject user = new JsonObject();
        user.addProperty("uid", uid);
        user.addProperty("token", token);
        return user;
    }

    private static JsonElement readData(String file) throws IOException {
        return JsonParser.parseString(Files.readString(DATA.resolve(file)));
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        body.add("data", data);
        return body;
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

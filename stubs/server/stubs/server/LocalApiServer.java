/*
 * Stand-in for the app's API servers (not available): a small HTTP server on this machine that
 * answers the app's endpoints from the request. The server list and the cloud configuration come
 * from the data files beside this folder; a visitor login makes a new uid and token and remembers
 * them; a location request is kept. A free-time box opens once every BOX_INTERVAL_SEC for each user
 * and gives the configuration's normal time; a watched video gives its video time. When told to
 * limit regions, every device not on the whitelist is limited (code 1). The chat's roles, quick
 * replies and inspirations come from chat.json; an answer is made from the message, the role and
 * what the user told that role before. A picture task takes the user's checked prompt and is made
 * over two seconds: a PNG of the asked size in one colour taken from the prompt. Every answer but a
 * picture is the app's envelope {"code", "msg", "data"}.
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
    /** uid/role -> what the user said to that role, oldest first. */
    private final Map<String, List<String>> chats = new ConcurrentHashMap<>();
    /** uid -> the prompt last checked for that user's next picture. */
    private final Map<String, String> prompts = new ConcurrentHashMap<>();
    /** task id -> the picture task. */
    private final Map<String, JsonObject> tasks = new ConcurrentHashMap<>();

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
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
        if (path.startsWith("/sd/image/")) {
            sendPicture(exchange, path.substring("/sd/image/".length()).replace(".png", ""));
            return;
        }
        JsonObject body = exchange.getRequestMethod().equals("POST")
                ? JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()
                : null;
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
                data = body;
                wantedRegions.add(body.get("want").getAsString());
                break;
            case "/chat/roles":
                data = JsonParser.parseString(readData("chat.json").toString().replace("{host}", host)).getAsJsonObject().get("roles");
                break;
            case "/chat/quick_replies":
                data = readData("chat.json").getAsJsonObject().get("quick_replies");
                break;
            case "/chat/message":
                data = answer(body.get("uid").getAsString(), body.get("role_id").getAsString(), body.get("content").getAsString());
                break;
            case "/sd/inspirations":
                data = readData("chat.json").getAsJsonObject().getAsJsonObject("inspirations").get(query(exchange, "tag_id"));
                break;
            case "/sd/prompt":
                String prompt = body.get("prompt").getAsString().trim();
                code = prompt.isEmpty() ? 1 : 0;
                prompts.put(body.get("uid").getAsString(), prompt);
                data = new JsonPrimitive(code == 0);
                break;
            case "/sd/txt2img":
                JsonObject task = body.deepCopy();
                String taskId = UUID.randomUUID().toString();
                task.addProperty("task_id", taskId);
                task.addProperty("prompt", prompts.getOrDefault(body.get("uid").getAsString(), body.get("inspiration_id").getAsString()));
                task.addProperty("created", System.currentTimeMillis());
                tasks.put(taskId, task);
                data = taskRecord(taskId, host);
                break;
            case "/sd/task":
                data = taskRecord(query(exchange, "task_id"), host);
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

    private static String query(HttpExchange exchange, String name) {
        for (String pair : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return "";
    }

    /** The role answers from its name and tags, the message, and what the user said to it before. */
    private JsonObject answer(String uid, String roleId, String content) throws IOException {
        JsonObject role = null;
        for (JsonElement each : readData("chat.json").getAsJsonObject().getAsJsonArray("roles")) {
            if (each.getAsJsonObject().get("role_id").getAsString().equals(roleId)) {
                role = each.getAsJsonObject();
            }
        }
        List<String> said = chats.computeIfAbsent(uid + "/" + roleId, key -> new CopyOnWriteArrayList<>());
        StringBuilder text = new StringBuilder();
        if (role != null) {
            text.append("I'm ").append(role.get("role_name").getAsString()).append(", ")
                    .append(role.getAsJsonArray("role_tags").get(said.size() % role.getAsJsonArray("role_tags").size()).getAsString().toLowerCase())
                    .append(" as ever. ");
        }
        text.append("You said \"").append(content).append("\"");
        if (!said.isEmpty()) {
            text.append(", and before that \"").append(said.get(said.size() - 1)).append("\"");
        }
        text.append(". That's ").append(said.size() + 1).append(said.isEmpty() ? " message" : " messages").append(" between us.");
        said.add(content);
        JsonObject answer = new JsonObject();
        answer.addProperty("answer", text.toString());
        return answer;
    }

    /** A picture task's progress: done two seconds after it was asked for. */
    private JsonObject taskRecord(String taskId, String host) {
        JsonObject task = tasks.get(taskId);
        JsonObject record = new JsonObject();
        record.addProperty("task_id", taskId);
        long process = task == null ? 0 : Math.min(100, (System.currentTimeMillis() - task.get("created").getAsLong()) / 20);
        record.addProperty("process", process);
        com.google.gson.JsonArray urls = new com.google.gson.JsonArray();
        if (process == 100) {
            urls.add(host + "/sd/image/" + taskId + ".png");
        }
        record.add("urls", urls);
        return record;
    }

    /** A task's picture in its size, or a role's 256 px picture; one colour taken from the prompt or name. */
    private void sendPicture(HttpExchange exchange, String name) throws IOException {
        JsonObject task = tasks.get(name);
        int width = task == null ? 256 : task.get("width").getAsInt();
        int height = task == null ? 256 : task.get("height").getAsInt();
        int rgb = (task == null ? name : task.get("prompt").getAsString()).hashCode() & 0xFFFFFF;
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                picture.setRGB(x, y, rgb);
            }
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(picture, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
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

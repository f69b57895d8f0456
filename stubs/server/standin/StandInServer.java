/*
 * Stand-in for the app's backend, which can't be had here: a plain HTTP server (the JDK's
 * com.sun.net.httpserver) with in-memory state seeded from seed.json beside it. It answers the
 * app's API calls under /api/frame/v1/ as {"code":200,"msg":...,"data":...}, serves the policy
 * pages, and stores and serves uploaded files. Each area registers its calls (Accounts, ...).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class StandInServer {
    public static final String API = "/api/frame/v1/";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A call's handler: returns the data, or throws ApiError. */
    public interface Handler {
        Object handle(Req req);
    }

    /** A refused call: the app shows msg. */
    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public ApiError(String msg) {
            this(500, msg);
        }
    }

    /** One call: its parameters (query, form or JSON body) and the signed-in user, if any. */
    public class Req {
        final Map<String, List<String>> params = new HashMap<>();
        JsonObject body;
        final User user;

        Req(HttpExchange ex, byte[] content) {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            addForm(ex.getRequestURI().getRawQuery());
            String text = new String(content, StandardCharsets.UTF_8);
            if (type != null && type.contains("json") && !text.isEmpty()) {
                body = JsonParser.parseString(text).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                    if (e.getValue().isJsonPrimitive()) {
                        params.computeIfAbsent(e.getKey(), k -> new ArrayList<>()).add(e.getValue().getAsString());
                    }
                }
            } else {
                addForm(text);
            }
            user = store.byToken(ex.getRequestHeaders().getFirst("token"));
        }

        private void addForm(String form) {
            if (form == null || form.isEmpty()) return;
            for (String pair : form.split("&")) {
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
                params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        public String str(String name) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? "" : v.get(0);
        }

        public int integer(String name) {
            String v = str(name);
            return v.isEmpty() ? 0 : Integer.parseInt(v);
        }

        public List<String> list(String name) {
            return params.getOrDefault(name, new ArrayList<>());
        }

        /** The signed-in user; a call without a valid token is refused. */
        public User user() {
            if (user == null) throw new ApiError(401, "请先登录");
            return user;
        }
    }

    final Store store;
    private final HttpServer http;
    private final Map<String, Handler> calls = new HashMap<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();

    public StandInServer(int port) throws IOException {
        store = new Store(seed());
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        Accounts.register(this);
        Places.register(this);
        Social.register(this);
        Knowledge.register(this);
        Im.register(this);
        Profile.register(this);
        Seniors.register(this);
        http.start();
    }

    /** The address to give the app (its server-address setting). */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The SMS code last sent to the phone and not used yet (what the user reads on the phone). */
    public String sentCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /** The account of the phone as JSON (null if none), to see what the server holds. */
    public String account(String phone) {
        synchronized (store) {
            User user = store.byPhone(phone);
            return user == null ? null : GSON.toJson(user);
        }
    }

    public void on(String name, Handler handler) {
        calls.put(name, handler);
    }

    private static JsonObject seed() {
        InputStream in = StandInServer.class.getResourceAsStream("seed.json");
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private void serve(HttpExchange ex) throws IOException {
        byte[] content = ex.getRequestBody().readAllBytes();
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith(API + "h5/html")) {
                String name = new Req(ex, content).str("typeName");
                reply(ex, 200, "text/html; charset=utf-8", ("<html><body><h1>" + name + "</h1><p>" + name
                        + "：本页面由服务器提供。</p></body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (path.equals(API + "aliOss/getSts")) {
                // Upload credentials for the OSS client; the stand-in checks no signature.
                reply(ex, 200, "application/json", ("{\"StatusCode\":200,\"AccessKeyId\":\"stand-in\",\"AccessKeySecret\":"
                        + "\"stand-in\",\"SecurityToken\":\"stand-in\",\"Expiration\":\"2099-01-01T00:00:00Z\"}").getBytes(StandardCharsets.UTF_8));
            } else if (!path.startsWith(API)) {
                // Object storage: an upload (PUT) is stored under its path and served back (GET).
                System.out.println("[stand-in] " + ex.getRequestMethod() + " " + path);
                if (ex.getRequestMethod().equals("PUT")) {
                    synchronized (files) {
                        files.put(path, content);
                    }
                    ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(content)) + "\"");
                    ex.getResponseHeaders().set("x-oss-request-id", java.util.UUID.randomUUID().toString());
                    reply(ex, 200, "text/plain", new byte[0]);
                } else {
                    byte[] file;
                    synchronized (files) {
                        file = files.get(path);
                    }
                    if (file == null) reply(ex, 404, "text/plain", new byte[0]);
                    else reply(ex, 200, "application/octet-stream", file);
                }
            } else if (path.startsWith(API) && calls.containsKey(path.substring(API.length()))) {
                Handler handler = calls.get(path.substring(API.length()));
                Map<String, Object> result = new LinkedHashMap<>();
                try {
                    Object data;
                    synchronized (store) {
                        data = handler.handle(new Req(ex, content));
                    }
                    result.put("code", 200);
                    result.put("msg", "成功");
                    result.put("data", data);
                } catch (ApiError e) {
                    result.put("code", e.code);
                    result.put("msg", e.getMessage());
                    result.put("data", null);
                }
                reply(ex, 200, "application/json; charset=utf-8", GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
            } else {
                reply(ex, 404, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the stand-in on the given port (default 8095) until stopped. */
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8095);
        System.out.println("[stand-in] serving at " + server.url());
    }
}

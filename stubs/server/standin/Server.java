// This is the stand-in for the app's backend, which cannot be had: a small working replacement on
// the JDK's HTTP server, bound to 127.0.0.1, for the tests and the start command. It is not part of
// the app. It keeps its data in memory (seeded from standin/data.json), answers the paths the app's
// HttpService calls from that data, and uses the app's ResultBean envelope
// {"resultCode":200,"resultMessages":"...","messages":...}; 4011 means the login is missing or expired.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The stand-in server: one route table from path to handler over one in-memory {@link Store}. */
public final class Server {

    /** A handler computes the reply's data from the request and the store. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A reply sent as it is, without the envelope (the token endpoint). */
    static final class Raw {
        final int status;
        final JsonElement body;

        Raw(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    final Store db;

    private Server(HttpServer http, ExecutorService pool, Store db) {
        this.http = http;
        this.pool = pool;
        this.db = db;
        Account.routes(routes);
        Events.routes(routes);
        Trade.routes(routes);
        Activities.routes(routes);
        Money.routes(routes);
        Misc.routes(routes);
    }

    /** Starts on 127.0.0.1 at the port (0 = any free port). */
    public static Server start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            String base = "http://127.0.0.1:" + http.getAddress().getPort();
            Store db = Store.load(base);
            Trade.seed(db);
            ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "stand-in server");
                t.setDaemon(true);
                return t;
            });
            Server server = new Server(http, pool, db);
            http.createContext("/", server::serve);
            http.setExecutor(pool);
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** For tests: a stored user's field, found by mobile (null if none). */
    public String userField(String mobile, String field) {
        synchronized (db) {
            JsonObject u = db.userByMobile(mobile);
            return u == null ? null : J.s(u, field);
        }
    }

    /** For tests: the last SMS code sent to the mobile with the type (null if none). */
    public String smsCode(String mobile, String type) {
        synchronized (db) {
            return db.sms.get(mobile + "|" + type);
        }
    }

    /** For tests: sets a number in a config object of the data (e.g. "version", "versionId"). */
    public void setConfig(String name, String key, Number value) {
        synchronized (db) {
            db.config(name).addProperty(key, value);
        }
    }

    /** For tests: a stored list as JSON text. */
    public String listJson(String name) {
        synchronized (db) {
            return GSON.toJson(db.list(name));
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        Server server = start(args.length > 0 ? Integer.parseInt(args[0]) : 7500);
        System.out.println("Stand-in server for the app's backend: " + server.url());
        System.out.println("Users: " + server.users());
    }

    /** Whether the user with this mobile has the task marked done (for the tests). */
    public boolean taskDone(String mobile, String key) {
        synchronized (db) {
            String uid = J.s(db.userByMobile(mobile), "userId");
            return J.first(db.list("taskLog"), t -> J.same(uid, J.s(t, "userId")) && key.equals(J.s(t, "key"))) != null;
        }
    }

    String users() {
        StringBuilder sb = new StringBuilder();
        for (JsonObject u : J.objs(db.list("users"))) {
            sb.append(J.s(u, "mobile")).append('/').append(J.s(u, "password")).append(' ');
        }
        return sb.toString().trim();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod())) {
                serveFile(ex, path);
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            Handler h = routes.get(path);
            if (h == null) {
                send(ex, 404, envelope(404, "没有这个接口：" + path, null));
                return;
            }
            Map<String, Req.Part> parts = new HashMap<>();
            JsonObject in = parse(ex.getRequestHeaders().getFirst("Content-Type"), body, parts);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth == null ? null : auth.replaceFirst("(?i)^bearer\\s+", "").trim();
            String host = ex.getRequestHeaders().getFirst("Host");
            Object out;
            synchronized (db) {
                Req r = new Req(db, path, in, parts, token, host == null ? url() : "http://" + host);
                try {
                    out = h.handle(r);
                } catch (Req.Fail f) {
                    send(ex, 200, envelope(f.code, f.getMessage(), null));
                    return;
                }
            }
            if (out instanceof Raw) {
                send(ex, ((Raw) out).status, GSON.toJson(((Raw) out).body));
            } else {
                send(ex, 200, envelope(Req.OK, "成功", out == null ? new JsonObject() : J.el(out)));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, envelope(500, "服务器错误：" + e, null));
        }
    }

    private static String envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("resultCode", code);
        o.addProperty("resultMessages", message);
        o.add("messages", data == null ? new JsonObject() : data);
        return GSON.toJson(o);
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        Req.Part f = db.files.get(path);
        if (f == null && path.startsWith("/img/")) {
            f = new Req.Part("img", path, "image/png", Bytes.png(path));
        }
        if (f == null && path.startsWith("/page/")) {
            f = new Req.Part("page", path, "text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"></head><body>"
                    + "<h3>stand-in page</h3><p>" + path + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        }
        if (f == null && path.startsWith("/download/")) {
            f = new Req.Part("apk", path, "application/vnd.android.package-archive",
                    "stand-in apk".getBytes(StandardCharsets.UTF_8));
        }
        if (f == null) {
            send(ex, 404, "not found");
            return;
        }
        ex.getResponseHeaders().set("Content-Type", f.type);
        ex.sendResponseHeaders(200, f.data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(f.data);
        }
    }

    private static void send(HttpExchange ex, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** JSON bodies, form fields and multipart parts all become one object of fields. */
    static JsonObject parse(String type, byte[] body, Map<String, Req.Part> parts) {
        JsonObject in = new JsonObject();
        String t = type == null ? "" : type.toLowerCase();
        if (t.startsWith("multipart/")) {
            String boundary = type.replaceFirst("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
            for (Req.Part p : Bytes.multipart(body, boundary)) {
                if (p.fileName == null) {
                    in.addProperty(p.name, new String(p.data, StandardCharsets.UTF_8));
                } else {
                    parts.put(p.name, p);
                }
            }
        } else if (t.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                in.addProperty(k, v);
            }
        } else if (body.length > 0) {
            JsonElement e = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                in = e.getAsJsonObject();
            }
        }
        return in;
    }
}

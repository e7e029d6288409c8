// Stand-in for the app's backend (test and start-command use only): the in-memory store.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * All data of the stand-in, seeded from data.json next to this class. In that file "{server}" stands
 * for the stand-in's own address and a string like "+3d", "-5h" or "+30m" for a time relative to
 * the start (epoch milliseconds). Everything lives in one JSON tree of named lists.
 */
final class Store {

    private static final Pattern RELATIVE_TIME = Pattern.compile("^([+-]\\d+)([dhm])$");

    final JsonObject data;
    final SecureRandom random = new SecureRandom();
    /** access token → userId ("" for a guest token). */
    final Map<String, String> access = new HashMap<>();
    /** refresh token → userId. */
    final Map<String, String> refresh = new HashMap<>();
    /** "mobile|type" → SMS code. */
    final Map<String, String> sms = new HashMap<>();
    final Map<String, Req.Part> files = new HashMap<>();
    final String base;
    private int seq = 1000;

    private Store(JsonObject data, String base) {
        this.data = data;
        this.base = base;
    }

    static Store load(String base) {
        String text = read();
        long now = System.currentTimeMillis();
        JsonElement tree = new JsonParser().parse(text.replace("{server}", base));
        return new Store(expand(tree, now).getAsJsonObject(), base);
    }

    private static String read() {
        try (InputStream in = Store.class.getResourceAsStream("data.json")) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException ignored) {
            // fall through to the file beside the sources
        }
        for (Path p : new Path[]{Paths.get("stubs/server/standin/data.json"), Paths.get("standin/data.json")}) {
            if (Files.exists(p)) {
                try {
                    return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("standin/data.json not found");
    }

    private static JsonElement expand(JsonElement e, long now) {
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                out.add(en.getKey(), expand(en.getValue(), now));
            }
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(expand(x, now));
            }
            return out;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE_TIME.matcher(e.getAsString());
            if (m.matches()) {
                long n = Long.parseLong(m.group(1).replace("+", ""));
                long unit = m.group(2).equals("d") ? 86_400_000L : m.group(2).equals("h") ? 3_600_000L : 60_000L;
                return new JsonPrimitive(now + n * unit);
            }
        }
        return e;
    }

    JsonArray list(String name) {
        return J.arr(data, name);
    }

    JsonObject config(String name) {
        if (!data.has(name) || !data.get(name).isJsonObject()) {
            data.add(name, new JsonObject());
        }
        return data.getAsJsonObject(name);
    }

    String id(String prefix) {
        return prefix + (++seq);
    }

    long now() {
        return System.currentTimeMillis();
    }

    String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    String code() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    // ---- lookups

    JsonObject user(String userId) {
        return J.byId(list("users"), "userId", userId);
    }

    JsonObject userByMobile(String mobile) {
        return J.byId(list("users"), "mobile", mobile == null ? null : mobile.trim());
    }

    JsonObject userOfToken(String token) {
        String uid = token == null ? null : access.get(token);
        return J.blank(uid) ? null : user(uid);
    }

    JsonObject event(String id) {
        return J.byId(list("events"), "eventId", id);
    }

    JsonObject group(String id) {
        return J.byId(list("groups"), "groupId", id);
    }

    JsonObject activity(String id) {
        return J.byId(list("activities"), "activityId", id);
    }

    // ---- money

    /** Statement currencyType of a balance field: currency (未来豆) "0", gold "2", cash "3". */
    static String statementType(String field) {
        return field.equals("gold") ? "2" : field.equals("cash") ? "3" : "0";
    }

    /**
     * Changes a balance of the user and writes the statement row the statement screens list.
     * A price and count make it a trade row (shown with its unit price and count).
     */
    void change(JsonObject user, String field, double amount, String title, String reason, Double unitPrice, Integer count) {
        double now = J.round(J.d(user, field) + amount);
        if (now < 0) {
            throw new Req.Fail(Req.NO_MONEY, "余额不足");
        }
        user.addProperty(field, J.money(now));
        list("statements").add(J.o("statementId", id("st"), "userId", J.s(user, "userId"),
                "currencyType", statementType(field), "eventName", title, "changeAccount", J.signed(amount),
                "changeResonData", reason, "createTime", now(), "statementMemo", unitPrice != null,
                "unitPrice", unitPrice == null ? "" : J.money(unitPrice), "count", count == null ? "" : String.valueOf(count),
                "memo", reason));
    }

    // ---- tasks and messages

    /** Marks a task done for the user (daily tasks once per day). */
    void done(String userId, String key) {
        if (J.blank(userId) || J.blank(key)) {
            return;
        }
        JsonObject task = J.byId(list("tasks"), "taskCode", key);
        String day = task != null && "0".equals(J.s(task, "taskCategory")) ? today() : "";
        if (taskLog(userId, key, day) == null) {
            list("taskLog").add(J.o("userId", userId, "key", key, "day", day, "received", false));
        }
    }

    JsonObject taskLog(String userId, String key, String day) {
        return J.first(list("taskLog"), t -> userId.equals(J.s(t, "userId")) && key.equals(J.s(t, "key"))
                && day.equals(J.s(t, "day", "")));
    }

    /** A message for one user: type 0 notice, 1 system, 2 trade. */
    void message(String userId, int type, String title, String content) {
        list("messages").add(J.o("messageId", id("m"), "userId", userId, "type", type, "title", title,
                "content", content, "createTime", now(), "readBy", J.a(), "deletedBy", J.a()));
    }
}

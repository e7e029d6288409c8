// Stand-in for the app's backend (test and start-command use only): one parsed request.
package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A request as the handlers see it: its fields (JSON body or form), uploaded parts and the caller. */
final class Req {

    /** A failure answered in the envelope with this result code. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One multipart file part. */
    static final class Part {
        final String name;
        final String fileName;
        final String type;
        final byte[] data;

        Part(String name, String fileName, String type, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.type = type;
            this.data = data;
        }
    }

    static final int OK = 200;
    static final int ERROR = 5000;
    static final int LOGIN = 4011;
    static final int NO_MONEY = 500005;

    final Store db;
    final String path;
    final JsonObject in;
    final Map<String, Part> parts;
    final String token;
    /** Scheme, host and port the caller used, e.g. http://127.0.0.1:7500. */
    final String base;
    private final JsonObject user;

    Req(Store db, String path, JsonObject in, Map<String, Part> parts, String token, String base) {
        this.db = db;
        this.path = path;
        this.in = in;
        this.parts = parts;
        this.token = token;
        this.base = base;
        this.user = db.userOfToken(token);
    }

    /** The signed-in user; a guest or an unknown token gets 4011. */
    JsonObject user() {
        if (user == null) {
            throw new Fail(LOGIN, "登录已过期，请重新登录");
        }
        return user;
    }

    JsonObject userOrNull() {
        return user;
    }

    String uid() {
        return J.s(user(), "userId");
    }

    String s(String k) {
        return J.s(in, k);
    }

    String s(String k, String def) {
        String v = J.s(in, k);
        return J.blank(v) ? def : v;
    }

    /** A required field. */
    String need(String k, String message) {
        String v = s(k);
        if (J.blank(v)) {
            throw new Fail(ERROR, message);
        }
        return v.trim();
    }

    int i(String k, int def) {
        return J.blank(s(k)) ? def : J.i(in, k);
    }

    double d(String k) {
        return J.d(in, k);
    }

    /** One page of a list: JSON requests send page (from 0) and size, form requests pageNum (from 1) and pageSize. */
    <T> List<T> page(List<T> all) {
        int page;
        int size;
        if (J.has(in, "pageNum")) {
            page = Math.max(i("pageNum", 1), 1) - 1;
            size = i("pageSize", 10);
        } else {
            page = Math.max(i("page", 0), 0);
            size = i("size", 10);
        }
        if (size <= 0) {
            size = 10;
        }
        int from = Math.min(page * size, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
    }

    static Fail fail(String message) {
        return new Fail(ERROR, message);
    }
}

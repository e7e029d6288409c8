// Stand-in for the app's backend (test and start-command use only): messages, the integral mall,
// the user's topics and enrollments, project analyses and exclusive markets.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The remaining handlers. */
final class Misc {

    private Misc() {
    }

    static void routes(Map<String, Server.Handler> m) {
        m.put("/message/v1/message/findSimpleMessage", Misc::messageSummary);
        m.put("/message/v1/message/findMessageByType", Misc::messages);
        m.put("/message/v1/message/deleteMessage", Misc::deleteMessages);
        m.put("/message/v1/message/deleteAllMessage", Misc::deleteAllMessages);
        m.put("/mall/v1/mall/getGoodsList", Misc::goods);
        m.put("/mall/v1/mall/getGoodsDetail", Misc::goodsDetail);
        m.put("/mall/v1/mall/exchangeGoods", Misc::exchange);
        m.put("/mall/v1/mall/getMyExchange", Misc::myExchanges);
        m.put("/mall/v1/mall/getExchangeDetail", Misc::exchangeDetail);
        m.put("/account/v1/userSubject/queryUserSubject", r -> J.o("userSubjectEntitys", topicRows(r, "subjects", "subjectId"),
                "userEnrollEntitys", J.a()));
        m.put("/account/v1/UserEnroll/queryUserEnroll", r -> J.o("userSubjectEntitys", J.a(),
                "userEnrollEntitys", topicRows(r, "enrolls", "enrollId")));
        m.put("/account/v1/userSubject/addUserSubject", Misc::addTopic);
        m.put("/account/v1/userSubject/deleteUserSubject", Misc::deleteTopic);
        m.put("/account/v1/userSubject/queryUserSubjectInfo", r -> J.o("userSubjectEntitys",
                topicDetail(r, "subjects", "subjectId", r.s("subjectId"))));
        m.put("/account/v1/UserEnroll/queryUserEnrollInfo", r -> J.o("userEnrollEntitys",
                topicDetail(r, "enrolls", "enrollId", r.s("enrollId"))));
        m.put("/v1.0/index/getItems", Misc::projects);
        m.put("/v1.0/personalcenter/getCaptiveMarket", Misc::markets);
        m.put("/v1.0/discovery/loginMarket", Misc::joinMarket);
        m.put("/v1.0/discovery/removeMarket", Misc::leaveMarket);
    }

    // ---- messages: type 0 notice, 1 system, 2 trade; a message without userId goes to everyone

    private static boolean visible(JsonObject m, String uid) {
        String to = J.s(m, "userId");
        return (to == null || to.equals(uid)) && !J.strings(m, "deletedBy").contains(uid);
    }

    static List<JsonObject> mine(Req r, int type) {
        String uid = r.uid();
        return J.newest(J.filter(r.db.list("messages"), m -> visible(m, uid) && (type < 0 || J.i(m, "type") == type)), "createTime");
    }

    /** The unread messages of a type (-1: all). */
    static List<JsonObject> unread(Req r, int type) {
        String uid = r.uid();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : mine(r, type)) {
            if (!J.strings(m, "readBy").contains(uid)) {
                out.add(m);
            }
        }
        return out;
    }

    static Object messageSummary(Req r) {
        JsonObject out = new JsonObject();
        String[] names = {"notice", "message", "trade"};
        for (int type = 0; type < 3; type++) {
            List<JsonObject> all = mine(r, type);
            JsonObject last = all.isEmpty() ? null : all.get(0);
            out.add(names[type], J.o("num", String.valueOf(unread(r, type).size()),
                    "time", last == null ? "" : String.valueOf(J.l(last, "createTime")),
                    "content", last == null ? "" : J.s(last, "content")));
        }
        return out;
    }

    static Object messages(Req r) {
        String uid = r.uid();
        JsonArray rows = new JsonArray();
        for (JsonObject m : r.page(mine(r, r.i("type", 0)))) {
            if (!J.strings(m, "readBy").contains(uid)) {
                J.arr(m, "readBy").add(uid);
            }
            rows.add(J.o("messageId", J.s(m, "messageId"), "title", J.s(m, "title"), "content", J.s(m, "content"),
                    "createTime", J.l(m, "createTime")));
        }
        return J.o("messages", rows);
    }

    private static void delete(Req r, JsonObject m) {
        if (J.s(m, "userId") == null) {
            J.arr(m, "deletedBy").add(r.uid());
        } else {
            r.db.list("messages").remove(m);
        }
    }

    static Object deleteMessages(Req r) {
        List<String> ids = new ArrayList<>();
        JsonElement e = r.in.get("messageId");
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                ids.add(x.getAsString());
            }
        } else if (e != null && !e.isJsonNull()) {
            ids.add(e.getAsString());
        }
        for (JsonObject m : mine(r, -1)) {
            if (ids.contains(J.s(m, "messageId"))) {
                delete(r, m);
            }
        }
        return J.o();
    }

    static Object deleteAllMessages(Req r) {
        for (JsonObject m : mine(r, r.i("messageType", 0))) {
            delete(r, m);
        }
        return J.o();
    }

    // ---- integral mall: goods cost 金豆

    static Object goods(Req r) {
        Store db = r.db;
        int type = r.i("goodsCategoriesType", 0);
        JsonArray scopes = J.arr(db.data, "goldScopes");
        JsonArray range = scopes.get(Math.max(0, Math.min(scopes.size() - 1, r.i("goldBeanScope", 0)))).getAsJsonArray();
        double lo = range.get(0).getAsDouble();
        double hi = range.get(1).getAsDouble();
        List<JsonObject> list = J.filter(db.list("goods"), g -> J.i(g, "goodsType") == type
                && J.d(g, "goodsPrice") >= lo && J.d(g, "goodsPrice") < hi);
        JsonArray rows = new JsonArray();
        for (JsonObject g : r.page(list)) {
            rows.add(J.o("goodsId", J.s(g, "goodsId"), "goodsStatus", J.i(g, "stock") > 0 ? J.i(g, "goodsStatus") : 1,
                    "goodsName", J.s(g, "goodsName"), "goodsPrice", J.s(g, "goodsPrice"), "url", J.s(g, "url")));
        }
        JsonObject u = r.userOrNull();
        return J.o("userAccount", u == null ? "0.00" : J.money(J.d(u, "gold")), "goodsList", rows);
    }

    private static JsonObject needGoods(Store db, String id) {
        JsonObject g = J.byId(db.list("goods"), "goodsId", id);
        if (g == null) {
            throw Req.fail("商品不存在");
        }
        return g;
    }

    private static JsonArray pictures(JsonObject g, String key) {
        JsonArray a = new JsonArray();
        for (String url : J.strings(g, key)) {
            a.add(J.o("picturesUrl", url));
        }
        return a;
    }

    static Object goodsDetail(Req r) {
        JsonObject g = needGoods(r.db, r.s("goodsId"));
        JsonObject u = r.userOrNull();
        JsonObject a = u == null ? null : Account.defaultAddressOf(r.db, J.s(u, "userId"));
        return J.o("goodsInfo", J.o("goodsName", J.s(g, "goodsName"), "goodsPrice", J.s(g, "goodsPrice"),
                        "goodsDesc", J.s(g, "goodsDesc", "")),
                "userAccount", J.o("gold", u == null ? "0.00" : J.money(J.d(u, "gold"))),
                "userAddress", a == null ? null : J.o("realName", J.s(a, "consignee"), "mobilePhone", J.s(a, "mobile"),
                        "address", Account.fullAddress(a)),
                "mainPictures", pictures(g, "mainPictures"), "detailPictures", pictures(g, "detailPictures"));
    }

    static Object exchange(Req r) {
        Store db = r.db;
        JsonObject u = r.user();
        JsonObject g = needGoods(db, r.s("goodsId"));
        if (J.i(g, "goodsStatus") != 0 || J.i(g, "stock") <= 0) {
            throw Req.fail("商品已兑完");
        }
        boolean physical = J.i(g, "goodsType") == 1;
        if (physical && (J.blank(r.s("realName")) || J.blank(r.s("mobilePhone")) || J.blank(r.s("address")))) {
            throw Req.fail("请填写收货地址");
        }
        double price = J.d(g, "goodsPrice");
        if (J.d(u, "gold") < price) {
            throw new Req.Fail(Req.NO_MONEY, "金豆余额不足");
        }
        db.change(u, "gold", -price, J.s(g, "goodsName"), "积分商城兑换", null, null);
        g.addProperty("stock", J.i(g, "stock") - 1);
        String orderId = db.id("E");
        JsonObject o = J.o("orderId", orderId, "userId", J.s(u, "userId"), "goodsId", J.s(g, "goodsId"),
                "goodsName", J.s(g, "goodsName"), "url", J.s(g, "url"), "price", (int) price, "goodsType", J.i(g, "goodsType"),
                "orderStatus", physical ? 0 : 1, "exchangeTime", db.now(),
                "cardNo", physical ? "" : "MH" + db.code() + db.code(), "cardPassWord", physical ? "" : db.code(),
                "realName", r.s("realName", ""), "address", r.s("address", ""), "mobilePhone", r.s("mobilePhone", ""),
                "expressNo", "", "expressName", "", "traces", J.a());
        db.list("exchanges").add(o);
        db.done(J.s(u, "userId"), "FIRST_SHOPPING");
        db.message(J.s(u, "userId"), 2, "兑换成功", "您已成功兑换" + J.s(g, "goodsName") + (physical ? "，我们将尽快发货" : "，卡密已发放"));
        return J.o("orderId", orderId);
    }

    static Object myExchanges(Req r) {
        String uid = r.uid();
        JsonArray rows = new JsonArray();
        for (JsonObject o : r.page(J.newest(J.filter(r.db.list("exchanges"), o -> uid.equals(J.s(o, "userId"))), "exchangeTime"))) {
            rows.add(J.o("orderId", J.s(o, "orderId"), "goodsName", J.s(o, "goodsName"), "url", J.s(o, "url"),
                    "price", J.i(o, "price"), "goodsType", J.i(o, "goodsType"), "orderStatus", J.i(o, "orderStatus"),
                    "exchangeTime", J.l(o, "exchangeTime"), "cardNo", J.s(o, "cardNo", ""), "cardPassWord", J.s(o, "cardPassWord", "")));
        }
        return J.o("myExchanges", rows);
    }

    static Object exchangeDetail(Req r) {
        String uid = r.uid();
        String id = r.s("orderId", "");
        JsonObject o = J.first(r.db.list("exchanges"), x -> id.equals(J.s(x, "orderId")) && uid.equals(J.s(x, "userId")));
        if (o == null) {
            throw Req.fail("订单不存在");
        }
        return J.o("expressNo", J.s(o, "expressNo", ""), "expressName", J.s(o, "expressName", ""), "status", J.i(o, "orderStatus"),
                "realName", J.s(o, "realName", ""), "address", J.s(o, "address", ""), "mobilePhone", J.s(o, "mobilePhone", ""),
                "url", J.s(o, "url"), "orderTraces", J.o("traces", J.arr(o, "traces")));
    }

    // ---- the user's topics (subjects) and enrollments: status 0 waiting, 1 rejected, 2 approved

    private static JsonArray topicRows(Req r, String list, String idKey) {
        String uid = r.uid();
        JsonArray rows = new JsonArray();
        for (JsonObject t : r.page(J.newest(J.filter(r.db.list(list), t -> uid.equals(J.s(t, "userId"))), "createTime"))) {
            rows.add(J.o(idKey, J.s(t, idKey), "title", J.s(t, "title"), "content", J.s(t, "content"),
                    "createTime", J.l(t, "createTime"), "status", J.i(t, "status"), "isUpdate", J.i(t, "isUpdate")));
        }
        return rows;
    }

    private static JsonObject topicDetail(Req r, String list, String idKey, String id) {
        String uid = r.uid();
        JsonObject t = J.first(r.db.list(list), x -> J.same(id, J.s(x, idKey)) && uid.equals(J.s(x, "userId")));
        if (t == null) {
            throw Req.fail("记录不存在");
        }
        t.addProperty("isUpdate", 0);
        return J.o("title", J.s(t, "title"), "attachmentName", J.s(t, "title"), "content", J.s(t, "content"),
                "img1", J.s(t, "img1", ""), "img2", J.s(t, "img2", ""), "img3", J.s(t, "img3", ""), "status", J.i(t, "status"),
                "subjectOption", J.s(t, "subjectOption", ""), "createTime", J.l(t, "createTime"));
    }

    static Object addTopic(Req r) {
        String uid = r.uid();
        String title = r.need("title", "请输入标题");
        String content = r.need("content", "请输入内容");
        r.db.list("subjects").add(J.o("subjectId", r.db.id("s"), "userId", uid, "title", title, "content", content,
                "img1", r.s("img1", ""), "img2", r.s("img2", ""), "img3", r.s("img3", ""), "status", 0, "isUpdate", 0,
                "createTime", r.db.now()));
        r.db.done(uid, "FIRST_GIVETITLE");
        return J.o();
    }

    static Object deleteTopic(Req r) {
        String uid = r.uid();
        String id = r.s("subjectId", "");
        if (!J.remove(r.db.list("subjects"), t -> id.equals(J.s(t, "subjectId")) && uid.equals(J.s(t, "userId")))) {
            throw Req.fail("话题不存在");
        }
        return J.o();
    }

    // ---- project analyses

    static Object projects(Req r) {
        String type = r.s("type", "zh");
        JsonArray rows = new JsonArray();
        for (JsonObject p : r.page(J.filter(r.db.list("projects"), p -> type.equals(J.s(p, "type"))))) {
            rows.add(J.o("url", J.s(p, "url"), "title", J.s(p, "title"), "img", J.s(p, "img")));
        }
        return J.o("items", rows);
    }

    // ---- exclusive markets: "enable" lists the joined ones, "disable" the others; joining needs the SMS code

    private static boolean member(JsonObject market, String uid) {
        return J.strings(market, "members").contains(uid);
    }

    static Object markets(Req r) {
        String uid = r.uid();
        boolean enable = "enable".equals(r.s("type"));
        List<JsonObject> list = J.filter(r.db.list("markets"), x -> member(x, uid) == enable);
        int size = Math.max(r.i("pageSize", 10), 1);
        JsonArray rows = new JsonArray();
        for (JsonObject x : r.page(list)) {
            rows.add(J.o("marketname", J.s(x, "marketname"), "rowid", J.s(x, "rowid"), "joined", member(x, uid),
                    "trade_flag", J.b(x, "trade_flag"), "sponsor", J.s(x, "sponsor")));
        }
        return J.o("totalRecorder", list.size(), "curPage", r.i("pageNum", 1), "totalPage", (list.size() + size - 1) / size,
                "list", rows);
    }

    private static JsonObject market(Req r) {
        JsonObject x = J.byId(r.db.list("markets"), "rowid", r.s("rowid"));
        if (x == null) {
            throw Req.fail("市场不存在");
        }
        return x;
    }

    static Object joinMarket(Req r) {
        JsonObject u = r.user();
        JsonObject x = market(r);
        if (!Account.codeOk(r.db, J.s(u, "mobile"), r.s("code"), null)) {
            throw Req.fail("验证码错误");
        }
        if (!member(x, J.s(u, "userId"))) {
            J.arr(x, "members").add(J.s(u, "userId"));
        }
        return J.o();
    }

    static Object leaveMarket(Req r) {
        String uid = r.uid();
        JsonObject x = market(r);
        List<String> members = J.strings(x, "members");
        members.remove(uid);
        x.add("members", J.a(members));
        return J.o();
    }
}

// Stand-in for the app's backend (test and start-command use only): the order book, orders,
// positions and settlement of events.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Orders and positions. Prices run from 0 to 100 per share; a share pays 100 when its side is
 * right. tradeType 1 buys YES, 2 sells YES, 3 buys NO, 4 sells NO. The book is kept in YES prices:
 * buying YES at p or selling NO at 100-p bids p; selling YES at p or buying NO at 100-p asks p.
 * Orders match at the resting price; a limit order's remainder rests, a market order's is dropped.
 * Groups with shared 1 trade in the user's 未来豆 (currency 1), others in the group's own 无限豆
 * account (currency 0).
 */
final class Trade {

    private Trade() {
    }

    static void routes(Map<String, Server.Handler> m) {
        m.put("/order/v1/order/saveOrder", Trade::saveOrder);
        m.put("/order/v1/order/cancelOrder", Trade::cancel);
        m.put("/order/v1/order/findHangOrder", Trade::openOrders);
        m.put("/order/v1/order/getUserPosition", Trade::positions);
        m.put("/order/v1/order/getSettleAccounts", Trade::settlements);
        m.put("/order/v1/order/getPositionDetail", Trade::positionDetail);
        m.put("/v1.0/event/getEventDetail", Trade::purchaseDetail);
        m.put("/v1.0/event/purchase", Trade::purchaseOld);
        m.put("/v1.0/event/insertOrder", Trade::insertOrderOld);
        m.put("/v1.0/event/getUserCurrency", Trade::userCurrencyOld);
        m.put("/v1.0/event/closePosition", Trade::closePositionOld);
        m.put("/v1.0/personal/getCleanResult", Trade::cleanResult);
        m.put("/v1.0/event/getEventCleanPrice", Trade::cleanPriceOld);
    }

    // ---- seeding: the books of data.json become resting orders, holdings become positions

    static void seed(Store db) {
        for (JsonObject e : J.objs(db.list("events"))) {
            JsonObject book = e.has("book") ? e.getAsJsonObject("book") : new JsonObject();
            for (String side : new String[]{"bids", "asks"}) {
                for (JsonElement level : J.arr(book, side)) {
                    JsonArray l = level.getAsJsonArray();
                    double yes = l.get(0).getAsDouble();
                    db.list("orders").add(J.o("orderId", db.id("o"), "userId", null, "eventId", J.s(e, "eventId"),
                            "side", side.equals("bids") ? "B" : "A", "yes", yes, "tradeType", side.equals("bids") ? 1 : 2,
                            "placePrice", yes, "placeQuantity", l.get(1).getAsInt(), "remainQuantity", l.get(1).getAsInt(),
                            "status", 0, "createTime", db.now() - 3_600_000L));
                }
            }
            e.remove("book");
        }
        for (JsonObject h : J.objs(db.list("holdings"))) {
            JsonObject e = db.event(J.s(h, "eventId"));
            JsonObject g = db.group(J.s(e, "groupId"));
            int side = J.i(h, "side");
            int qty = J.i(h, "quantity");
            double price = J.d(h, "price");
            JsonObject pos = position(db, J.s(h, "userId"), e, side, true);
            pos.addProperty("quantity", qty);
            pos.addProperty("cost", J.round(qty * price));
            pos.addProperty("createTime", J.l(h, "time"));
            db.list("trades").add(J.o("tradeId", db.id("t"), "userId", J.s(h, "userId"), "positionId", J.s(pos, "positionId"),
                    "eventId", J.s(e, "eventId"), "tradeType", side == 0 ? 1 : 3, "price", price, "quantity", qty,
                    "amount", J.round(qty * price), "currency", currency(g), "createTime", J.l(h, "time")));
        }
        for (JsonObject e : J.objs(db.list("events"))) {
            if (J.i(e, "eventCleaned") == 1) {
                settle(db, e);
            }
        }
    }

    // ---- accounts

    static int currency(JsonObject g) {
        return J.i(g, "shared") == 1 ? 1 : 0;
    }

    static double balance(Store db, JsonObject user, JsonObject g) {
        if (currency(g) == 1) {
            return J.d(user, "currency");
        }
        JsonObject a = Events.unique(db, J.s(user, "userId"), g, false);
        return a == null ? 0 : J.d(a, "balance");
    }

    /** Adds (or, negative, takes) beans on the account the group trades in. */
    static void pay(Store db, JsonObject user, JsonObject g, double amount, String title, String reason, Double price, Integer count) {
        if (Math.abs(amount) < 0.005) {
            return;
        }
        if (currency(g) == 1) {
            db.change(user, "currency", amount, title, reason, price, count);
            return;
        }
        JsonObject a = Events.unique(db, J.s(user, "userId"), g, true);
        double now = J.round(J.d(a, "balance") + amount);
        if (now < 0) {
            throw new Req.Fail(Req.NO_MONEY, "余额不足");
        }
        a.addProperty("balance", J.money(now));
    }

    static JsonObject position(Store db, String uid, JsonObject e, int side, boolean create) {
        String eid = J.s(e, "eventId");
        JsonObject p = J.first(db.list("positions"), x -> uid.equals(J.s(x, "userId")) && eid.equals(J.s(x, "eventId"))
                && J.i(x, "side") == side);
        if (p == null && create) {
            JsonObject g = db.group(J.s(e, "groupId"));
            p = J.o("positionId", db.id("p"), "userId", uid, "eventId", eid, "groupId", J.s(e, "groupId"), "side", side,
                    "quantity", 0, "frozen", 0, "cost", 0.0, "currency", currency(g), "createTime", db.now());
            db.list("positions").add(p);
        }
        return p;
    }

    private static JsonObject held(Store db, String uid, String eid) {
        return J.first(db.list("positions"), x -> uid.equals(J.s(x, "userId")) && eid.equals(J.s(x, "eventId"))
                && J.i(x, "quantity") > 0);
    }

    /** TopicalDetailBean.EventDetailDataResponseBean: "-1" when nothing is held. */
    static JsonObject positionSummary(Store db, String uid, String eid) {
        JsonObject p = held(db, uid, eid);
        if (p == null) {
            return J.o("positionQuantity", 0, "remainQuantity", 0, "positionType", "-1", "positionAverage", "0.00");
        }
        int q = J.i(p, "quantity");
        return J.o("positionQuantity", q, "remainQuantity", q - J.i(p, "frozen"), "positionType", String.valueOf(J.i(p, "side")),
                "positionAverage", J.money(J.d(p, "cost") / q));
    }

    /** The five best bids (highest first) and asks (lowest first), in YES prices. */
    static JsonObject book(Store db, String eid) {
        TreeMap<Double, Integer> bids = new TreeMap<>(Comparator.reverseOrder());
        TreeMap<Double, Integer> asks = new TreeMap<>();
        for (JsonObject o : open(db, eid)) {
            (J.s(o, "side").equals("B") ? bids : asks).merge(J.round(J.d(o, "yes")), J.i(o, "remainQuantity"), Integer::sum);
        }
        return J.o("buyFivePrice", levels(bids), "sellFivePrice", levels(asks));
    }

    private static JsonArray levels(TreeMap<Double, Integer> m) {
        JsonArray a = new JsonArray();
        for (Map.Entry<Double, Integer> en : m.entrySet()) {
            if (a.size() < 5) {
                a.add(J.o("price", J.money(en.getKey()), "count", String.valueOf(en.getValue())));
            }
        }
        return a;
    }

    private static List<JsonObject> open(Store db, String eid) {
        return J.filter(db.list("orders"), o -> eid.equals(J.s(o, "eventId")) && J.i(o, "status") == 0
                && J.i(o, "remainQuantity") > 0);
    }

    // ---- placing orders

    static Object saveOrder(Req r) {
        Store db = r.db;
        JsonObject user = r.user();
        JsonObject e = Events.needEvent(db, r.s("eventId"));
        JsonObject g = Events.needGroup(db, J.s(e, "groupId"));
        int qty;
        try {
            qty = Integer.parseInt(r.s("placeQuantity", "0").trim());
        } catch (NumberFormatException ex) {
            throw Req.fail("请输入正确的数量");
        }
        if (qty <= 0) {
            throw Req.fail("请输入正确的数量");
        }
        if (J.i(e, "eventPurchaseType") == 1) {
            subscribe(db, user, e, g, qty);
        } else {
            int type = r.i("tradeType", 0);
            boolean market = "1".equals(r.s("delegateType"));
            place(db, user, e, g, type, qty, market ? null : r.d("placePrice"));
        }
        return J.o();
    }

    /** 申购: shares of a subscription event at the group's fixed price, filled at once. */
    static void subscribe(Store db, JsonObject user, JsonObject e, JsonObject g, int qty) {
        String uid = J.s(user, "userId");
        if (J.i(e, "eventStatus") > 1) {
            throw Req.fail("该申购已结束");
        }
        checkAccount(db, uid, g);
        JsonObject pos = position(db, uid, e, 0, true);
        int max = J.i(g, "purchaseMax");
        if (max > 0 && J.i(pos, "quantity") + qty > max) {
            throw Req.fail("超过申购上限，最多还可申购" + (max - J.i(pos, "quantity")) + "份");
        }
        double price = J.d(g, "groupPValue");
        pay(db, user, g, -price * qty, J.s(e, "eventName"), "申购", price, qty);
        pos.addProperty("quantity", J.i(pos, "quantity") + qty);
        pos.addProperty("cost", J.round(J.d(pos, "cost") + price * qty));
        pos.addProperty("createTime", db.now());
        db.list("trades").add(J.o("tradeId", db.id("t"), "userId", uid, "positionId", J.s(pos, "positionId"),
                "eventId", J.s(e, "eventId"), "tradeType", 1, "price", price, "quantity", qty, "amount", J.round(price * qty),
                "currency", currency(g), "createTime", db.now()));
        db.list("orders").add(J.o("orderId", db.id("o"), "userId", uid, "eventId", J.s(e, "eventId"), "side", "B", "yes", price,
                "tradeType", 1, "placePrice", price, "placeQuantity", qty, "remainQuantity", 0, "status", 1, "createTime", db.now()));
        db.message(uid, 2, "申购成功", "您已申购" + J.s(e, "eventName") + " " + qty + "份，申购价" + J.money(price));
        tasks(db, uid, g);
    }

    private static void checkAccount(Store db, String uid, JsonObject g) {
        if (currency(g) == 0) {
            if (!Events.mayTrade(db, uid, g)) {
                throw Req.fail("请先参加该活动");
            }
            Events.unique(db, uid, g, true);
        }
    }

    private static void tasks(Store db, String uid, JsonObject g) {
        boolean yc = "1".equals(J.s(g, "groupEventType"));
        db.done(uid, yc ? "DAILY_PREDICT" : "DAILY_EVALUATION");
        db.done(uid, yc ? "FIRST_PREDICT" : "FIRST_EVALUATION");
        db.done(uid, "DAILY_GROUP_" + J.s(g, "groupId"));
        Activities.grantBox(db, uid, g);
    }

    /** Places an order; price is in the order's own side terms, null for a market order. */
    static JsonObject place(Store db, JsonObject user, JsonObject e, JsonObject g, int type, int qty, Double price) {
        String uid = J.s(user, "userId");
        String eid = J.s(e, "eventId");
        if (J.i(e, "eventStatus") != 0) {
            throw Req.fail("该事件当前不可交易");
        }
        if (type < 1 || type > 4) {
            throw Req.fail("交易类型错误");
        }
        if (price != null && (price <= 0 || price >= 100)) {
            throw Req.fail("价格须在0到100之间");
        }
        checkAccount(db, uid, g);
        boolean buy = type == 1 || type == 3;
        int side = type <= 2 ? 0 : 1;
        JsonObject heldPos = held(db, uid, eid);
        if (buy && heldPos != null && J.i(heldPos, "side") != side) {
            throw Req.fail("您已持有" + (J.i(heldPos, "side") == 0 ? "Yes" : "No") + "，请先卖出");
        }
        JsonObject pos = position(db, uid, e, side, buy);
        if (!buy && (pos == null || J.i(pos, "quantity") - J.i(pos, "frozen") < qty)) {
            throw Req.fail("可卖数量不足");
        }
        String title = J.s(e, "eventName");
        if (buy && price != null) {
            pay(db, user, g, -price * qty, title, "委托冻结", price, qty);
        }
        if (!buy) {
            pos.addProperty("frozen", J.i(pos, "frozen") + qty);
        }
        boolean bid = type == 1 || type == 4;
        Double yes = price == null ? null : (side == 0 ? price : 100 - price);
        JsonObject order = J.o("orderId", db.id("o"), "userId", uid, "eventId", eid, "side", bid ? "B" : "A",
                "yes", yes == null ? (bid ? 100.0 : 0.0) : yes, "tradeType", type, "placePrice", price == null ? 0.0 : price,
                "placeQuantity", qty, "remainQuantity", qty, "status", 0, "createTime", db.now());
        db.list("orders").add(order);
        List<JsonObject> others = open(db, eid);
        others.remove(order);
        others.removeIf(o -> J.s(o, "side").equals(J.s(order, "side")));
        others.sort(bid ? Comparator.comparingDouble((JsonObject o) -> J.d(o, "yes")).thenComparingLong(o -> J.l(o, "createTime"))
                : Comparator.comparingDouble((JsonObject o) -> -J.d(o, "yes")).thenComparingLong(o -> J.l(o, "createTime")));
        int filled = 0;
        for (JsonObject other : others) {
            int left = J.i(order, "remainQuantity");
            if (left == 0) {
                break;
            }
            double y = J.d(other, "yes");
            if (yes != null && (bid ? y > yes : y < yes)) {
                break;
            }
            int q = Math.min(left, J.i(other, "remainQuantity"));
            double f = side == 0 ? y : 100 - y;
            if (buy && price == null) {
                q = Math.min(q, (int) Math.floor(balance(db, user, g) / f + 1e-9));
                if (q <= 0) {
                    break;
                }
            }
            fill(db, order, f, q, g, e);
            JsonObject owner = J.blank(J.s(other, "userId")) ? null : db.user(J.s(other, "userId"));
            if (owner != null) {
                int ot = J.i(other, "tradeType");
                fill(db, other, ot <= 2 ? y : 100 - y, q, g, e);
            } else {
                other.addProperty("remainQuantity", J.i(other, "remainQuantity") - q);
                if (J.i(other, "remainQuantity") == 0) {
                    other.addProperty("status", 1);
                }
            }
            e.addProperty("currentPrice", y);
            filled += q;
        }
        if (price == null) {
            if (!buy) {
                pos.addProperty("frozen", J.i(pos, "frozen") - J.i(order, "remainQuantity"));
            }
            order.addProperty("remainQuantity", 0);
            order.addProperty("status", 1);
            if (filled == 0) {
                db.list("orders").remove(order);
                if (buy && !others.isEmpty()) {
                    throw new Req.Fail(Req.NO_MONEY, "余额不足");
                }
                throw Req.fail("暂无可成交的挂单，请使用限价委托");
            }
            order.addProperty("placeQuantity", filled);
        }
        db.message(uid, 2, "委托成功", title + " " + tradeName(type) + " " + qty + "份"
                + (filled > 0 ? "，已成交" + filled + "份" : "，等待成交"));
        tasks(db, uid, g);
        return order;
    }

    static String tradeName(int type) {
        return type == 1 ? "买入Yes" : type == 2 ? "卖出Yes" : type == 3 ? "买入No" : "卖出No";
    }

    /** One fill of a user's order at its side price f. */
    private static void fill(Store db, JsonObject order, double f, int q, JsonObject g, JsonObject e) {
        String uid = J.s(order, "userId");
        JsonObject user = db.user(uid);
        int type = J.i(order, "tradeType");
        boolean buy = type == 1 || type == 3;
        boolean market = J.d(order, "placePrice") == 0;
        JsonObject pos = position(db, uid, e, type <= 2 ? 0 : 1, true);
        String title = J.s(e, "eventName");
        if (buy) {
            if (market) {
                pay(db, user, g, -f * q, title, "交易" + tradeName(type), f, q);
            } else {
                pay(db, user, g, (J.d(order, "placePrice") - f) * q, title, "成交退还差价", f, q);
            }
            pos.addProperty("quantity", J.i(pos, "quantity") + q);
            pos.addProperty("cost", J.round(J.d(pos, "cost") + f * q));
        } else {
            int held = J.i(pos, "quantity");
            double avg = held == 0 ? 0 : J.d(pos, "cost") / held;
            pos.addProperty("quantity", held - q);
            pos.addProperty("frozen", Math.max(J.i(pos, "frozen") - q, 0));
            pos.addProperty("cost", J.round(J.d(pos, "cost") - avg * q));
            pay(db, user, g, f * q, title, "交易" + tradeName(type), f, q);
        }
        pos.addProperty("createTime", db.now());
        order.addProperty("remainQuantity", J.i(order, "remainQuantity") - q);
        if (J.i(order, "remainQuantity") == 0) {
            order.addProperty("status", 1);
        }
        db.list("trades").add(J.o("tradeId", db.id("t"), "userId", uid, "positionId", J.s(pos, "positionId"),
                "eventId", J.s(e, "eventId"), "tradeType", type, "price", f, "quantity", q, "amount", J.round(f * q),
                "currency", currency(g), "createTime", db.now()));
    }

    static Object cancel(Req r) {
        Store db = r.db;
        String uid = r.uid();
        String id = r.s("orderId", "");
        JsonObject o = J.first(db.list("orders"), x -> id.equals(J.s(x, "orderId")) && uid.equals(J.s(x, "userId")));
        if (o == null || J.i(o, "status") != 0) {
            throw Req.fail("该委托已成交或已撤销");
        }
        cancelOrder(db, o, "撤单退还");
        return J.o();
    }

    static void cancelOrder(Store db, JsonObject o, String reason) {
        JsonObject e = db.event(J.s(o, "eventId"));
        JsonObject g = db.group(J.s(e, "groupId"));
        int type = J.i(o, "tradeType");
        int left = J.i(o, "remainQuantity");
        JsonObject user = db.user(J.s(o, "userId"));
        if (user != null) {
            if (type == 1 || type == 3) {
                pay(db, user, g, J.d(o, "placePrice") * left, J.s(e, "eventName"), reason, null, null);
            } else {
                JsonObject pos = position(db, J.s(user, "userId"), e, type == 2 ? 0 : 1, false);
                if (pos != null) {
                    pos.addProperty("frozen", Math.max(J.i(pos, "frozen") - left, 0));
                }
            }
        }
        o.addProperty("status", 2);
    }

    // ---- settlement: a cleaned event pays its liquidation price to YES and the rest to NO

    static void settle(Store db, JsonObject e) {
        String eid = J.s(e, "eventId");
        JsonObject g = db.group(J.s(e, "groupId"));
        for (JsonObject o : open(db, eid)) {
            cancelOrder(db, o, "清算撤单退还");
        }
        double yes = J.d(e, "eventLiquidationPrice");
        for (JsonObject p : J.filter(db.list("positions"), x -> eid.equals(J.s(x, "eventId")) && J.i(x, "quantity") > 0)) {
            JsonObject user = db.user(J.s(p, "userId"));
            int q = J.i(p, "quantity");
            double unit = J.i(p, "side") == 0 ? yes : 100 - yes;
            double payout = J.round(unit * q);
            pay(db, user, g, payout, J.s(e, "eventName"), "清算", unit, q);
            db.list("settlements").add(J.o("positionId", J.s(p, "positionId"), "userId", J.s(p, "userId"), "eventId", eid,
                    "side", J.i(p, "side"), "quantity", q, "cost", J.d(p, "cost"), "payout", payout,
                    "currency", J.i(p, "currency"), "price", unit, "createTime", db.now()));
            db.message(J.s(p, "userId"), 2, "清算通知", J.s(e, "eventName") + "已清算，返还" + J.money(payout));
            p.addProperty("quantity", 0);
            p.addProperty("frozen", 0);
            p.addProperty("cost", 0.0);
        }
        e.addProperty("eventStatus", 2);
        e.addProperty("currentPrice", yes);
    }

    // ---- lists of the order tab: currency filter "0" all, "1" 无限豆 (0), "2" 未来豆 (1)

    private static boolean currencyOk(Req r, JsonObject x) {
        String f = r.s("currency", "0");
        return "0".equals(f) || J.i(x, "currency") == ("1".equals(f) ? 0 : 1);
    }

    private static JsonObject row(Store db, JsonObject e, int side) {
        double cur = J.d(e, "currentPrice");
        return J.o("eventId", J.s(e, "eventId"), "eventName", J.s(e, "eventName"), "eventStatus", J.i(e, "eventStatus"),
                "currentPrice", J.money(side == 0 ? cur : 100 - cur), "range", J.money(Events.scope(e)),
                "upOrDown", side == 0 ? Events.upDown(e) : new int[]{0, 2, 1}[Events.upDown(e)]);
    }

    static Object openOrders(Req r) {
        Store db = r.db;
        String uid = r.uid();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : J.newest(J.filter(db.list("orders"), o -> uid.equals(J.s(o, "userId")) && J.i(o, "status") == 0
                && J.i(o, "remainQuantity") > 0), "createTime")) {
            JsonObject e = db.event(J.s(o, "eventId"));
            int type = J.i(o, "tradeType");
            JsonObject x = row(db, e, type <= 2 ? 0 : 1);
            x.addProperty("orderId", J.s(o, "orderId"));
            x.addProperty("currency", currency(db.group(J.s(e, "groupId"))));
            x.addProperty("tradeType", type);
            x.addProperty("createTime", J.l(o, "createTime"));
            x.addProperty("placePrice", J.money(J.d(o, "placePrice")));
            x.addProperty("placeQuantity", J.i(o, "placeQuantity"));
            x.addProperty("remainQuantity", J.i(o, "remainQuantity"));
            if (currencyOk(r, x)) {
                mine.add(x);
            }
        }
        return J.o("orderInfoResponseList", J.a(r.page(mine)), "orderPositionResponseList", J.a(), "orderEveningUpResponseList", J.a());
    }

    static Object positions(Req r) {
        Store db = r.db;
        String uid = r.uid();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : J.newest(J.filter(db.list("positions"), p -> uid.equals(J.s(p, "userId")) && J.i(p, "quantity") > 0),
                "createTime")) {
            JsonObject e = db.event(J.s(p, "eventId"));
            int q = J.i(p, "quantity");
            JsonObject x = row(db, e, J.i(p, "side"));
            x.addProperty("positionId", J.s(p, "positionId"));
            x.addProperty("currency", J.i(p, "currency"));
            x.addProperty("positionType", J.i(p, "side"));
            x.addProperty("positionQuantity", q);
            x.addProperty("remainQuantity", q - J.i(p, "frozen"));
            x.addProperty("positionAmount", J.money(J.d(p, "cost")));
            x.addProperty("middleRate", J.money(J.d(p, "cost") / q));
            x.addProperty("createTime", J.l(p, "createTime"));
            if (currencyOk(r, x)) {
                rows.add(x);
            }
        }
        return J.o("orderInfoResponseList", J.a(), "orderPositionResponseList", J.a(r.page(rows)), "orderEveningUpResponseList", J.a());
    }

    static Object settlements(Req r) {
        Store db = r.db;
        String uid = r.uid();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : J.newest(J.filter(db.list("settlements"), s -> uid.equals(J.s(s, "userId"))), "createTime")) {
            JsonObject e = db.event(J.s(s, "eventId"));
            int q = J.i(s, "quantity");
            JsonObject x = row(db, e, J.i(s, "side"));
            x.addProperty("positionId", J.s(s, "positionId"));
            x.addProperty("currency", J.i(s, "currency"));
            x.addProperty("positionType", J.i(s, "side"));
            x.addProperty("positionQuantity", q);
            x.addProperty("positionAmount", J.money(J.d(s, "cost")));
            x.addProperty("middleRate", J.money(q == 0 ? 0 : J.d(s, "cost") / q));
            x.addProperty("primeCost", J.money(J.d(s, "payout") - J.d(s, "cost")));
            x.addProperty("gold", J.money(J.d(s, "gold")));
            x.addProperty("createTime", J.l(s, "createTime"));
            if (currencyOk(r, x)) {
                rows.add(x);
            }
        }
        return J.o("orderInfoResponseList", J.a(), "orderPositionResponseList", J.a(), "orderEveningUpResponseList", J.a(r.page(rows)));
    }

    static Object positionDetail(Req r) {
        String uid = r.uid();
        String pid = r.s("positionId", "");
        JsonArray rows = new JsonArray();
        for (JsonObject t : J.newest(J.filter(r.db.list("trades"), t -> pid.equals(J.s(t, "positionId"))
                && uid.equals(J.s(t, "userId"))), "createTime")) {
            rows.add(J.o("createTime", J.l(t, "createTime"), "tradeType", J.i(t, "tradeType"), "currency", J.d(t, "amount"),
                    "gold", 0.0, "tradeQuantity", J.i(t, "quantity")));
        }
        return J.o("responses", rows);
    }

    // ---- old /v1.0 order screens

    static Object purchaseDetail(Req r) {
        Store db = r.db;
        JsonObject e = Events.needEvent(db, r.s("event_id"));
        JsonObject g = db.group(J.s(e, "groupId"));
        JsonObject u = r.userOrNull();
        JsonObject pos = u == null ? null : position(db, J.s(u, "userId"), e, 0, false);
        int type = J.i(e, "eventType");
        String typeName = J.i(e, "eventPurchaseType") == 1 ? "申购" : type == 1 ? "预测" : "评测";
        JsonObject share = db.config("eventShare");
        return J.o("comment_count", Events.commentCount(db, J.s(e, "eventId")),
                "user", J.o("buy_count", u == null ? null : String.valueOf(pos == null ? 0 : J.i(pos, "quantity")),
                        "max_count", String.valueOf(J.i(g, "purchaseMax")),
                        "money", u == null ? "0.00" : J.money(balance(db, u, g))),
                "event", J.o("active_id", J.s(g, "activityId", ""), "group_id", J.s(g, "groupId"), "event_name", J.s(e, "eventName"),
                        "event_type", typeName, "img", J.s(e, "eventImgpath"), "time", Events.date(J.l(e, "eventEndTime")),
                        "details", J.s(e, "eventDetails", ""), "p_value", J.s(g, "groupPValue", "0"),
                        "trade_flag", J.i(e, "eventStatus") <= 1, "follow", u != null && Events.followed(db, J.s(u, "userId"), J.s(e, "eventId")),
                        "tags", J.arr(e, "tags")),
                "share", J.o("introduce", J.s(e, "eventShort"), "icon", J.s(e, "eventImgpath"), "name", J.s(e, "eventName"),
                        "url", J.s(share, "url") + J.s(g, "groupId")));
    }

    static Object purchaseOld(Req r) {
        JsonObject e = Events.needEvent(r.db, r.s("event_id"));
        int qty = r.i("trade_count", 0);
        if (qty <= 0) {
            throw Req.fail("请输入正确的数量");
        }
        subscribe(r.db, r.user(), e, r.db.group(J.s(e, "groupId")), qty);
        return J.o();
    }

    static Object insertOrderOld(Req r) {
        JsonObject e = Events.needEvent(r.db, r.s("event_id"));
        int old = r.i("trade_type", 1);
        int type = old == 1 ? 1 : old == 2 ? 3 : old == 3 ? 2 : 4;
        int qty = r.i("trade_count", 0);
        if (qty <= 0) {
            throw Req.fail("请输入正确的数量");
        }
        boolean fixed = r.i("buy_sell_model", 1) == 1;
        place(r.db, r.user(), e, r.db.group(J.s(e, "groupId")), type, qty, fixed ? r.d("trade_price") : null);
        return J.o();
    }

    static Object userCurrencyOld(Req r) {
        Store db = r.db;
        JsonObject u = r.user();
        JsonObject e = Events.needEvent(db, r.s("event_id"));
        JsonObject g = db.group(J.s(e, "groupId"));
        JsonObject p = held(db, J.s(u, "userId"), J.s(e, "eventId"));
        int q = p == null ? 0 : J.i(p, "quantity") - J.i(p, "frozen");
        return J.o("user", J.o("money", J.money(balance(db, u, g)), "type", currency(g) == 1 ? "未来豆" : "无限豆",
                "position", String.valueOf(q), "avg_price", p == null ? "0.00" : J.money(J.d(p, "cost") / J.i(p, "quantity")),
                "operate", q > 0), "event", J.o("end_date", J.l(e, "eventEndTime")));
    }

    static Object closePositionOld(Req r) {
        Store db = r.db;
        JsonObject u = r.user();
        JsonObject e = Events.needEvent(db, r.s("event_id"));
        JsonObject p = held(db, J.s(u, "userId"), J.s(e, "eventId"));
        int q = p == null ? 0 : J.i(p, "quantity") - J.i(p, "frozen");
        if (q <= 0) {
            throw Req.fail("没有可平仓的持仓");
        }
        place(db, u, e, db.group(J.s(e, "groupId")), J.i(p, "side") == 0 ? 2 : 4, q, null);
        return J.o();
    }

    static Object cleanResult(Req r) {
        Store db = r.db;
        String uid = r.uid();
        String eid = r.s("event_id", "");
        int side = "false".equals(r.s("trade_type")) ? 1 : 0;
        JsonObject s = J.first(db.list("settlements"), x -> uid.equals(J.s(x, "userId")) && eid.equals(J.s(x, "eventId"))
                && J.i(x, "side") == side);
        if (s == null) {
            throw Req.fail("暂无清算结果");
        }
        JsonArray rows = new JsonArray();
        for (JsonObject t : r.page(J.newest(J.filter(db.list("trades"), t -> J.same(J.s(s, "positionId"), J.s(t, "positionId"))),
                "createTime"))) {
            rows.add(J.o("money", J.money(J.d(t, "amount")), "count", String.valueOf(J.i(t, "quantity")),
                    "create_date", J.l(t, "createTime")));
        }
        return J.o("cleaned", J.o("qs_price", J.money(J.d(s, "price")), "money", J.money(J.d(s, "payout")), "gold", "0.00",
                "currency", J.money(J.d(s, "payout") - J.d(s, "cost")), "count", String.valueOf(J.i(s, "quantity")),
                "create_date", J.l(s, "createTime")), "clean_result", rows);
    }

    /** The price the event settles at: its liquidation price once cleaned, else its last trade price. */
    static Object cleanPriceOld(Req r) {
        JsonObject e = Events.needEvent(r.db, r.s("event_id"));
        return J.o("last_price", J.money(J.i(e, "eventCleaned") == 1 ? J.d(e, "eventLiquidationPrice") : J.d(e, "currentPrice")));
    }
}

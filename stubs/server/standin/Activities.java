// Stand-in for the app's backend (test and start-command use only): activities, their rankings,
// prizes, treasure boxes and the new-user red packet.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Activity handlers. A prize record (list "prizes") belongs to a user: prizeBelong 1 is an
 * activity prize (status 0 to claim, 1 received), 0 a treasure box of a group (status 0 unopened,
 * 1 received, 2 prize to claim with an address, 3 waiting for friends, 4 box expired, 5 prize
 * expired). Its prizeId names an entry of "prizeDefs" (prizeType 0 virtual, 1 physical).
 */
final class Activities {

    private Activities() {
    }

    static void routes(Map<String, Server.Handler> m) {
        m.put("/activity/v1/activity/app/showActivityList", r -> J.o("infos", infos(r, J.objs(r.db.list("activities")))));
        m.put("/activity/v1/activity/app/findJoinActivity", r -> J.o("infos", infos(r, joinedBy(r))));
        m.put("/v1.0/personal/getMyJoinedActive", r -> J.o("infos", infos(r, joinedBy(r))));
        m.put("/v1.0/active/getAllActives", Activities::allOld);
        m.put("/activity/v1/activity/app/showActMsg", Activities::detail);
        m.put("/activity/v1/activity/app/showGroupList", Activities::groups);
        m.put("/activity/v1/activity/app/payTicket", Activities::join);
        m.put("/activity/v1/activity/app/showRang", Activities::ranking);
        m.put("/v1.0/active/getActiveRankList", Activities::rankingOld);
        m.put("/v1.0/active/receiveCurrency", Activities::receiveOld);
        m.put("/v1.0/index/getPsIndex", Activities::psIndex);
        m.put("/v1.0/discovery/getClosedMarket", Activities::closed);
        m.put("/activity/v1/activity/app/showPrizeList", Activities::prizes);
        m.put("/activity/v1/activity/app/getPrizeInfo", Activities::prizeInfo);
        m.put("/activity/v1/activity/app/getRewardEntityApp", Activities::claimEntity);
        m.put("/activity/v1/activity/app/getRewardVirtualApp", Activities::claimVirtual);
        m.put("/activity/v1/box/entityPrizeMsg", Activities::boxPrize);
        m.put("/activity/v1/box/openBoxVirtual", r -> openBox(r, false));
        m.put("/activity/v1/box/openBoxEntity", r -> openBox(r, true));
        m.put("/activity/v1/box/giveUserPrize", Activities::claimBox);
        m.put("/v1.0/userPrize/updateUserPrize", Activities::userPrizeOld);
        m.put("/activity/v1/rewardgifts/receiveUserRewardGifts", Activities::newUserGift);
    }

    // ---- activities

    static String status(Store db, JsonObject a) {
        long now = db.now();
        return now < J.l(a, "startTime") ? "即将开始" : now > J.l(a, "endTime") ? "已结束" : "进行中";
    }

    static boolean joined(Store db, String uid, String activityId) {
        return J.first(db.list("joins"), j -> uid.equals(J.s(j, "userId")) && activityId.equals(J.s(j, "activityId"))) != null;
    }

    /** ActiveListBean.InfosBean (MyActiveBean.InfosBean is its subset). */
    static JsonObject info(Req r, JsonObject a) {
        JsonObject u = r.userOrNull();
        String st = status(r.db, a);
        String end = "已结束".equals(st) ? "已结束" : "即将开始".equals(st)
                ? new SimpleDateFormat("MM月dd日").format(new Date(J.l(a, "startTime"))) + "开始"
                : "截止" + new SimpleDateFormat("MM月dd日").format(new Date(J.l(a, "endTime")));
        return J.o("activityId", J.s(a, "activityId"), "name", J.s(a, "name"), "firstImg", J.s(a, "firstImg"),
                "endWord", end, "status", st, "url", J.s(a, "url", ""), "cate", J.i(a, "cate"),
                "join", u != null && joined(r.db, J.s(u, "userId"), J.s(a, "activityId")),
                "reward", J.arr(a, "prizes").size() > 0);
    }

    private static JsonArray infos(Req r, List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject x : r.page(list)) {
            a.add(info(r, x));
        }
        return a;
    }

    private static List<JsonObject> joinedBy(Req r) {
        String uid = r.uid();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : J.newest(J.filter(r.db.list("joins"), j -> uid.equals(J.s(j, "userId"))), "createTime")) {
            JsonObject a = r.db.activity(J.s(j, "activityId"));
            if (a != null) {
                out.add(a);
            }
        }
        return out;
    }

    static List<JsonObject> found(Req r, String word) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : J.objs(r.db.list("activities"))) {
            if (J.blank(word) || J.s(a, "name", "").contains(word.trim()) || J.s(a, "allName", "").contains(word.trim())) {
                out.add(info(r, a));
            }
        }
        return out;
    }

    static JsonObject need(Store db, String id) {
        JsonObject a = db.activity(id);
        if (a == null) {
            throw Req.fail("活动不存在");
        }
        return a;
    }

    static Object allOld(Req r) {
        String type = r.s("active_type", "");
        List<JsonObject> list = J.filter(r.db.list("activities"), a -> !"end".equals(type) && !"trade".equals(type)
                || ("end".equals(type)) == "已结束".equals(status(r.db, a)));
        return J.o("infos", infos(r, list));
    }

    static Object detail(Req r) {
        JsonObject a = need(r.db, r.s("activityId"));
        JsonObject u = r.userOrNull();
        JsonObject share = J.has(a, "shareMsg") ? a.getAsJsonObject("shareMsg") : J.o();
        return J.o("allName", J.s(a, "allName", J.s(a, "name")), "imgBigImg", J.s(a, "imgBigImg", J.s(a, "firstImg")),
                "focus", u != null && Events.followed(r.db, J.s(u, "userId"), J.s(a, "activityId")), "tags", J.arr(a, "tags"),
                "shareMsg", J.o("title", J.s(share, "title"), "img", J.s(share, "img"), "url", J.s(share, "url")));
    }

    private static boolean root(JsonObject a, JsonObject u) {
        return u != null && (!J.b(a, "invite") || J.strings(a, "inviteUsers").contains(J.s(u, "userId")));
    }

    static Object groups(Req r) {
        Store db = r.db;
        JsonObject a = need(db, r.s("activityId"));
        JsonObject u = r.userOrNull();
        String aid = J.s(a, "activityId");
        JsonArray groups = new JsonArray();
        for (JsonObject g : r.page(Events.sorted(J.filter(db.list("groups"), g -> aid.equals(J.s(g, "activityId")))))) {
            groups.add(Events.groupEntity(db, g));
        }
        return J.o("activityStatus", "已结束".equals(status(db, a)) ? 1 : 0, "free", J.d(a, "ticketNum") <= 0,
                "groups", groups, "invite", J.b(a, "invite"), "root", root(a, u), "ticketNum", J.d(a, "ticketNum"),
                "join", u != null && joined(db, J.s(u, "userId"), aid), "ticketType", J.i(a, "ticketType"),
                "showRang", J.b(a, "showRang"), "moneyTye", J.i(a, "moneyType"));
    }

    static Object join(Req r) {
        Store db = r.db;
        JsonObject u = r.user();
        String uid = J.s(u, "userId");
        JsonObject a = need(db, r.s("activityId"));
        String aid = J.s(a, "activityId");
        if (joined(db, uid, aid)) {
            throw Req.fail("您已参加该活动");
        }
        if ("已结束".equals(status(db, a))) {
            throw Req.fail("该活动已结束");
        }
        if (!root(a, u)) {
            throw Req.fail("很抱歉，本活动有条件限定，参见活动规则");
        }
        double ticket = J.d(a, "ticketNum");
        if (ticket > 0) {
            db.change(u, J.i(a, "ticketType") == 0 ? "gold" : "currency", -ticket, J.s(a, "name"), "活动门票", null, null);
        }
        db.list("joins").add(J.o("userId", uid, "activityId", aid, "createTime", db.now()));
        for (JsonObject g : J.filter(db.list("groups"), g -> aid.equals(J.s(g, "activityId")) && J.i(g, "shared") == 0)) {
            Events.unique(db, uid, g, true);
        }
        db.done(uid, "FIRST_ACTIVITY");
        db.message(uid, 1, "报名成功", "您已成功参加活动「" + J.s(a, "name") + "」");
        return J.o();
    }

    // ---- rankings: earnings in the activity's groups (settled and at current prices)

    static double earned(Store db, String uid, String aid) {
        double earn = 0;
        for (JsonObject g : J.filter(db.list("groups"), g -> aid.equals(J.s(g, "activityId")))) {
            String gid = J.s(g, "groupId");
            for (JsonObject s : J.filter(db.list("settlements"), s -> uid.equals(J.s(s, "userId"))
                    && gid.equals(J.s(db.event(J.s(s, "eventId")), "groupId")))) {
                earn += J.d(s, "payout") - J.d(s, "cost");
            }
            for (JsonObject p : J.filter(db.list("positions"), p -> uid.equals(J.s(p, "userId")) && gid.equals(J.s(p, "groupId"))
                    && J.i(p, "quantity") > 0)) {
                double cur = J.d(db.event(J.s(p, "eventId")), "currentPrice");
                earn += J.i(p, "quantity") * (J.i(p, "side") == 0 ? cur : 100 - cur) - J.d(p, "cost");
            }
        }
        return J.round(earn);
    }

    static List<JsonObject> rank(Store db, String aid) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject j : J.filter(db.list("joins"), j -> aid.equals(J.s(j, "activityId")))) {
            JsonObject u = db.user(J.s(j, "userId"));
            if (u != null) {
                rows.add(J.o("user", u, "earn", earned(db, J.s(u, "userId"), aid)));
            }
        }
        rows.sort(Comparator.comparingDouble((JsonObject x) -> J.d(x, "earn")).reversed());
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("rank", i + 1);
        }
        return rows;
    }

    private static String prizeFor(JsonObject a, int rank) {
        List<String> prizes = J.strings(a, "prizes");
        return rank >= 1 && rank <= prizes.size() ? prizes.get(rank - 1) : "";
    }

    static Object ranking(Req r) {
        Store db = r.db;
        JsonObject a = need(db, r.s("activityId"));
        JsonObject u = r.userOrNull();
        List<JsonObject> rows = rank(db, J.s(a, "activityId"));
        JsonObject me = u == null ? null : J.first(J.a(rows), x -> J.same(J.s(u, "userId"), J.s(x.getAsJsonObject("user"), "userId")));
        JsonArray rangs = new JsonArray();
        for (JsonObject x : r.page(rows)) {
            JsonObject ru = x.getAsJsonObject("user");
            rangs.add(J.o("rangNum", J.s(x, "rank"), "userImg", J.s(ru, "img"), "nickName", J.s(ru, "nickname"),
                    "earnNum", J.d(x, "earn")));
        }
        String prize = me == null ? "" : prizeFor(a, J.i(me, "rank"));
        JsonObject share = J.has(a, "shareMsg") ? a.getAsJsonObject("shareMsg") : J.o();
        return J.o("appRangDTO", J.o("allName", J.s(a, "allName", J.s(a, "name")), "startTime", J.l(a, "startTime"),
                "endTime", J.l(a, "endTime"), "userImg", u == null ? "" : J.s(u, "img"),
                "nickName", u == null ? "" : J.s(u, "nickname"), "rangNum", me == null ? "" : J.s(me, "rank"),
                "earnNum", me == null ? 0.0 : J.d(me, "earn"), "moneyType", J.i(a, "moneyType"), "haveList", !prize.isEmpty(),
                "prizeMsg", prize, "tags", J.arr(a, "tags"),
                "shareMsg", J.o("activityName", J.s(a, "name"), "title", J.s(share, "title"), "img", J.s(share, "img"),
                        "url", J.s(share, "url")), "rangs", rangs));
    }

    static Object rankingOld(Req r) {
        Store db = r.db;
        JsonObject a = need(db, r.s("active_id"));
        JsonObject u = r.userOrNull();
        List<JsonObject> rows = rank(db, J.s(a, "activityId"));
        JsonArray list = new JsonArray();
        JsonObject mine = null;
        for (JsonObject x : rows) {
            JsonObject ru = x.getAsJsonObject("user");
            double earn = J.d(x, "earn");
            JsonObject row = J.o("nickname", J.s(ru, "nickname"), "usericon", J.s(ru, "img"), "rank", J.s(x, "rank"),
                    "profit", J.money(Math.max(earn, 0)), "loss", J.money(Math.min(earn, 0)),
                    "prize_name", prizeFor(a, J.i(x, "rank")), "current_level", String.valueOf(J.i(ru, "grade")));
            if (u != null && J.same(J.s(u, "userId"), J.s(ru, "userId"))) {
                mine = row.deepCopy();
                JsonObject claim = activityPrize(db, J.s(u, "userId"), J.s(a, "activityId"));
                mine.addProperty("award", claim != null);
                mine.addProperty("isaward", claim != null && J.i(claim, "prizeStatus") == 1);
                mine.addProperty("is_expert", J.b(u, "expert"));
                mine.addProperty("isobj", claim != null && J.i(def(db, claim), "prizeType") == 1);
            }
            list.add(row);
        }
        return J.o("active_name", J.s(a, "name"), "ispub", "已结束".equals(status(db, a)), "userinfo", mine,
                "reward_list", J.a(r.page(J.objs(list))));
    }

    private static JsonObject activityPrize(Store db, String uid, String aid) {
        return J.first(db.list("prizes"), p -> uid.equals(J.s(p, "userId")) && aid.equals(J.s(p, "activityId"))
                && J.i(p, "prizeBelong") == 1);
    }

    static Object receiveOld(Req r) {
        JsonObject p = activityPrize(r.db, r.uid(), r.s("active_id", ""));
        if (p == null) {
            throw Req.fail("暂无可领取的奖励");
        }
        credit(r, p);
        return J.o();
    }

    static Object psIndex(Req r) {
        Store db = r.db;
        JsonArray banner = new JsonArray();
        for (JsonObject b : J.objs(db.list("banners"))) {
            banner.add(J.o("images", J.s(b, "img")));
        }
        JsonObject trade = null;
        JsonObject end = null;
        for (JsonObject a : J.objs(db.list("activities"))) {
            String st = status(db, a);
            if ("进行中".equals(st) && trade == null) {
                trade = oldActive(r, a);
            } else if ("已结束".equals(st) && end == null) {
                end = oldActive(r, a);
            }
        }
        return J.o("banner", banner, "trade_active", trade, "end_active", end);
    }

    private static JsonObject oldActive(Req r, JsonObject a) {
        JsonObject u = r.userOrNull();
        boolean in = u != null && joined(r.db, J.s(u, "userId"), J.s(a, "activityId"));
        return J.o("active_id", J.s(a, "activityId"), "active_name", J.s(a, "name"),
                "active_time", Events.date(J.l(a, "startTime")) + " - " + Events.date(J.l(a, "endTime")),
                "img", J.s(a, "firstImg"), "url", J.s(a, "url", ""), "status", status(r.db, a),
                "isprize", J.arr(a, "prizes").size() > 0, "joined", in, "isactive", J.i(a, "cate") == 0,
                "active", J.o("isprize", J.arr(a, "prizes").size() > 0, "joined", in));
    }

    static Object closed(Req r) {
        JsonArray rows = new JsonArray();
        for (JsonObject a : r.page(J.filter(r.db.list("activities"), a -> "已结束".equals(status(r.db, a))))) {
            rows.add(oldActive(r, a));
        }
        return J.o("actives", rows);
    }

    // ---- prizes and boxes

    static JsonObject def(Store db, JsonObject prize) {
        JsonObject d = J.byId(db.list("prizeDefs"), "prizeId", J.s(prize, "prizeId"));
        return d == null ? J.o("prizeName", "奖品", "prizeType", 0, "prizeNum", 0) : d;
    }

    private static JsonObject shareMsg(Store db, JsonObject p) {
        JsonObject a = db.activity(J.s(p, "activityId"));
        JsonObject g = db.group(J.s(p, "groupId"));
        JsonObject d = def(db, p);
        JsonObject s = db.config("prizeShare");
        return J.o("activityName", a != null ? J.s(a, "name") : g != null ? J.s(g, "groupName") : "",
                "title", J.s(s, "title"), "img", J.s(d, "prizeImg"), "url", J.s(s, "url") + J.s(p, "id"));
    }

    /** The caller's id; a request naming another user (userId) is refused. */
    private static String me(Req r) {
        String uid = r.uid();
        if (!J.blank(r.s("userId")) && !uid.equals(r.s("userId"))) {
            throw Req.fail("无权查看其他用户的奖品");
        }
        return uid;
    }

    static Object prizes(Req r) {
        Store db = r.db;
        String uid = me(r);
        expire(db);
        JsonArray rows = new JsonArray();
        for (JsonObject p : r.page(J.newest(J.filter(db.list("prizes"), p -> uid.equals(J.s(p, "userId"))), "createTime"))) {
            JsonObject d = def(db, p);
            rows.add(J.o("id", J.s(p, "id"), "prizeId", J.s(p, "prizeId"), "groupId", J.s(p, "groupId", ""),
                    "friendsURL", J.s(db.config("prizeShare"), "url") + J.s(p, "id"), "prizeBelong", J.i(p, "prizeBelong"),
                    "prizeStatus", J.i(p, "prizeStatus"), "prizeType", J.i(d, "prizeType"), "prizeName", J.s(d, "prizeName"),
                    "prizeImg", J.s(d, "prizeImg"), "shareMsg", shareMsg(db, p)));
        }
        return J.o("list", rows);
    }

    /** Boxes unopened past their validity become 4, prizes to claim past it 5. */
    private static void expire(Store db) {
        long now = db.now();
        for (JsonObject p : J.objs(db.list("prizes"))) {
            if (J.i(p, "prizeBelong") == 0 && J.l(p, "validTime") > 0 && J.l(p, "validTime") < now) {
                int st = J.i(p, "prizeStatus");
                if (st == 0) {
                    p.addProperty("prizeStatus", 4);
                } else if (st == 2 || st == 3) {
                    p.addProperty("prizeStatus", 5);
                }
            }
        }
    }

    private static JsonObject myPrize(Req r, String id) {
        String uid = me(r);
        JsonObject p = J.first(r.db.list("prizes"), x -> J.same(id, J.s(x, "id")) && uid.equals(J.s(x, "userId")));
        if (p == null) {
            throw Req.fail("奖品不存在");
        }
        return p;
    }

    private static JsonObject addressDto(JsonObject p) {
        return J.o("id", J.s(p, "id"), "receiveMan", J.s(p, "receiveMan", ""), "phone", J.s(p, "phone", ""),
                "addr", J.s(p, "addr", ""), "getRewardTime", J.l(p, "getRewardTime"));
    }

    /** An address DTO filled from the claim, or from the user's default address before a claim. */
    private static JsonObject addressFor(Req r, JsonObject p) {
        if (J.has(p, "addr")) {
            return addressDto(p);
        }
        JsonObject a = Account.defaultAddressOf(r.db, r.uid());
        return a == null ? addressDto(p) : J.o("id", J.s(a, "addressId"), "receiveMan", J.s(a, "consignee"),
                "phone", J.s(a, "mobile"), "addr", Account.fullAddress(a), "getRewardTime", 0);
    }

    static Object prizeInfo(Req r) {
        JsonObject p = myPrize(r, r.s("activityId"));
        JsonObject d = def(r.db, p);
        JsonObject a = r.db.activity(J.s(p, "activityId"));
        return J.o("activityName", a == null ? "" : J.s(a, "name"), "prizeImg", J.s(d, "prizeImg"),
                "prizeInfo", J.s(d, "prizeInfo", J.s(d, "prizeName")), "rangNum", J.s(p, "rangNum", ""),
                "appUserAddrDTO", addressFor(r, p));
    }

    private static void address(Req r, JsonObject p, String man, String phone, String addr) {
        if (J.blank(man) || J.blank(phone) || J.blank(addr)) {
            throw Req.fail("请填写收货地址");
        }
        p.addProperty("receiveMan", man);
        p.addProperty("phone", phone);
        p.addProperty("addr", addr);
        p.addProperty("getRewardTime", r.db.now());
        p.addProperty("prizeStatus", 1);
        r.db.message(r.uid(), 1, "领奖成功", def(r.db, p).get("prizeName").getAsString() + "将寄往：" + addr);
    }

    static Object claimEntity(Req r) {
        JsonObject p = myPrize(r, r.s("activityId"));
        if (J.i(p, "prizeStatus") == 1) {
            throw Req.fail("奖品已领取");
        }
        address(r, p, r.s("receiveMan"), r.s("phone"), r.s("addr"));
        return J.o();
    }

    /** Credits a virtual prize: virtualType 1 未来豆, 2 金豆, 4 现金. */
    private static void credit(Req r, JsonObject p) {
        if (J.i(p, "prizeStatus") == 1) {
            throw Req.fail("奖品已领取");
        }
        JsonObject d = def(r.db, p);
        int vt = J.i(d, "virtualType");
        String field = vt == 2 ? "gold" : vt == 4 ? "cash" : "currency";
        r.db.change(r.user(), field, J.d(d, "prizeNum"), J.s(d, "prizeName"), "奖品领取", null, null);
        p.addProperty("prizeStatus", 1);
        p.addProperty("getRewardTime", r.db.now());
    }

    static Object claimVirtual(Req r) {
        credit(r, myPrize(r, r.s("activityId")));
        return J.o();
    }

    static Object boxPrize(Req r) {
        JsonObject p = myPrize(r, r.s("boxId"));
        JsonObject d = def(r.db, p);
        JsonObject g = r.db.group(J.s(p, "groupId"));
        return J.o("boxName", J.s(g, "groupShort", "") + "宝箱", "prizeId", J.s(p, "prizeId"), "awardPrizeId", J.s(p, "id"),
                "groupId", J.s(p, "groupId"), "prizeImg", J.s(d, "prizeImg"), "prizeInfo", J.s(d, "prizeInfo", ""),
                "prizeNum", J.s(d, "prizeNum", "1"), "groupName", g == null ? "" : J.s(g, "groupName"),
                "appUserAddrDTO", addressFor(r, p));
    }

    static Object openBox(Req r, boolean entity) {
        JsonObject p = myPrize(r, r.s("boxId"));
        if (J.i(p, "prizeStatus") != 0) {
            throw Req.fail("宝箱已打开");
        }
        JsonObject d = def(r.db, p);
        if (!entity) {
            credit(r, p);
            return J.o("prizeImg", J.s(d, "prizeImg"), "prizeType", J.i(d, "virtualType"), "prizeNum", J.s(d, "prizeNum"));
        }
        p.addProperty("prizeStatus", 2);
        p.addProperty("validTime", r.db.now() + 7 * 86_400_000L);
        return J.o("prizeImg", J.s(d, "prizeImg"), "prizeName", J.s(d, "prizeName"), "needFriends", J.i(d, "needFriends"),
                "validTime", "7天", "shareMsg", shareMsg(r.db, p));
    }

    static Object claimBox(Req r) {
        JsonObject p = myPrize(r, r.s("boxId", r.s("awardPrizeid")));
        if (J.i(p, "prizeStatus") != 2 && J.i(p, "prizeStatus") != 3) {
            throw Req.fail(J.i(p, "prizeStatus") == 1 ? "奖品已领取" : "奖品不可领取");
        }
        address(r, p, r.s("receiveMan"), r.s("phone"), r.s("addr"));
        return J.o();
    }

    /** The box a user wins in a group with a box (isBox 0) on the first trade there. */
    static void grantBox(Store db, String uid, JsonObject g) {
        if (J.i(g, "isBox") != 0 || J.blank(J.s(g, "boxPrizeId"))) {
            return;
        }
        String gid = J.s(g, "groupId");
        if (J.first(db.list("prizes"), p -> uid.equals(J.s(p, "userId")) && gid.equals(J.s(p, "groupId"))) == null) {
            db.list("prizes").add(J.o("id", db.id("pz"), "userId", uid, "prizeBelong", 0, "groupId", gid,
                    "prizeId", J.s(g, "boxPrizeId"), "prizeStatus", 0, "createTime", db.now(),
                    "validTime", db.now() + 7 * 86_400_000L));
            db.message(uid, 1, "获得宝箱", "恭喜您在「" + J.s(g, "groupName") + "」获得一个宝箱，快去打开吧");
        }
    }

    /** TopicalDetailBean.BoxInfoBean for the group, "6" while no box is won. */
    static JsonObject boxInfo(Store db, JsonObject g, JsonObject u) {
        if (J.i(g, "isBox") != 0) {
            return null;
        }
        expire(db);
        String gid = J.s(g, "groupId");
        JsonObject p = u == null ? null : J.first(db.list("prizes"), x -> J.same(J.s(u, "userId"), J.s(x, "userId"))
                && gid.equals(J.s(x, "groupId")));
        JsonObject d = def(db, p == null ? J.o("prizeId", J.s(g, "boxPrizeId")) : p);
        String valid = p == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(J.l(p, "validTime")));
        return J.o("num", "1", "prizeStatus", p == null ? "6" : String.valueOf(J.i(p, "prizeStatus")), "boxValidity", valid,
                "prizeValidity", valid, "boxDays", "7", "prizeName", J.s(d, "prizeName"));
    }

    static Object userPrizeOld(Req r) {
        String uid = r.uid();
        String gid = r.s("groupId", "");
        JsonObject p = J.first(r.db.list("prizes"), x -> uid.equals(J.s(x, "userId")) && gid.equals(J.s(x, "groupId")));
        if (p == null) {
            throw Req.fail("暂无宝箱");
        }
        if (J.b(r.in, "isBoxOpen") && J.i(p, "prizeStatus") == 0) {
            if (J.i(def(r.db, p), "prizeType") == 0) {
                credit(r, p);
            } else {
                p.addProperty("prizeStatus", 2);
            }
        }
        JsonObject d = def(r.db, p);
        JsonObject g = r.db.group(gid);
        int st = J.i(p, "prizeStatus");
        return J.o("userPrize", J.o("user_id", uid, "prize_type", String.valueOf(J.i(d, "prizeType")), "prize_num", J.i(d, "prizeNum"),
                "award_type", String.valueOf(J.i(d, "virtualType")), "prize_name", J.s(d, "prizeName"), "prize_img", J.s(d, "prizeImg"),
                "box_name", J.s(g, "groupShort", "") + "宝箱", "group_name", J.s(g, "groupName", ""), "prizeStatus", String.valueOf(st),
                "prizeStatusDesc", st == 0 ? "未开启" : st == 1 ? "已领取" : "待领取", "box_valid_day", 7, "id", 0, "group_id", gid,
                "box_id", 0, "goods_id", J.s(p, "prizeId"), "is_in_kind", J.i(d, "prizeType") == 1, "box_valid_time", J.l(p, "validTime"),
                "prize_valid_time", J.l(p, "validTime"), "winning_time", J.l(p, "createTime"), "is_box_open", st != 0,
                "is_prize_open", st == 1, "is_convertible", st == 2, "box_open_time", J.l(p, "createTime"), "prize_open_time", null,
                "open_times", st == 0 ? 0 : 1, "friends_title", "", "friends_text", "", "friends_icon", "", "friends_help_url", ""));
    }

    // ---- new-user red packet: goes to the cash account

    static Object newUserGift(Req r) {
        JsonObject u = r.user();
        JsonObject gift = r.db.config("newUserGift");
        if (!J.b(gift, "proceed") || J.l(u, "createTime") < J.l(gift, "since")) {
            throw Req.fail("您不符合领取条件");
        }
        if (J.b(u, "giftReceived")) {
            throw Req.fail("您已领取过新手红包");
        }
        r.db.change(u, "cash", J.d(gift, "money"), "新手红包", "新手红包", null, null);
        u.addProperty("giftReceived", true);
        return J.o();
    }
}

// Stand-in for the app's backend (test and start-command use only): home, classifies, groups, events,
// comments, search and follows.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** Event handlers and the shapes that several screens share. */
final class Events {

    private Events() {
    }

    static void routes(Map<String, Server.Handler> m) {
        m.put("/event/v1/homeRecommend/queryAPPHomeRecommend", Events::home);
        m.put("/event/v1/eventClassify/queryEventClassify", Events::classifies);
        m.put("/event/v1/eventGroup/queryAPPEventGroup", Events::groupsByType);
        m.put("/event/v1/eventInformation/queryEventInformation", Events::eventDetail);
        m.put("/event/v1/eventInformation/queryEventInformationData", Events::eventText);
        m.put("/event/v1/eventGroup/queryEventInformationInfo", Events::groupEvents);
        m.put("/event/v1/eventGroup/queryEventGroupDataInfo", Events::groupText);
        m.put("/event/v1/eventInfo/queryEventGroupEventDataInfo", Events::related);
        m.put("/event/v1/eventUniqueUser/queryEventUniqueUser", Events::uniqueAccount);
        m.put("/account/v1/userAccount/queryUserAccount",
                r -> J.o("userAccountEntity", J.o("currency", J.money(J.d(r.user(), "currency")))));
        m.put("/share/v1/shareConfig/queryShareConfig", r -> J.o("configEntity",
                J.o("configValue", J.s(r.db.config("rules"), r.s("configKey", ""), ""))));
        m.put("/event/v1/comment/getComment", Events::comments);
        m.put("/event/v1/comment/addComment", Events::addComment);
        m.put("/event/v1/comment/giveThumbsUp", Events::laud);
        m.put("/event/v1/comment/getReply", Events::replies);
        m.put("/event/v1/comment/replyComment", Events::addReply);
        m.put("/event/v1/search/searchForecastInfo", Events::search);
        m.put("/v1.0/index/getSolrInfoV2", Events::searchOld);
        m.put("/v1.0/index/getUserSolrDetailV2", Events::searchCounts);
        m.put("/account/v1/userAttention/addUserAttention", r -> follow(r, true));
        m.put("/account/v1/userAttention/updateUserAttention", r -> follow(r, false));
        m.put("/account/v1/userAttention/queryUserAttentionEventInformation", Events::follows);
        m.put("/v1.0/follow/follow", r -> followOld(r, true));
        m.put("/v1.0/follow/cancelFollow", r -> followOld(r, false));
        m.put("/v1.0/event/getAllGroups", Events::allGroups);
        m.put("/v1.0/event/getGroupsByActiveV2", Events::activityGroups);
        m.put("/v1.0/index/getIndex", Events::indexOld);
        m.put("/v1.0/index/getDataByType", Events::indexByTypeOld);
    }

    // ---- shared shapes

    static List<JsonObject> eventsOf(Store db, String groupId) {
        return J.filter(db.list("events"), e -> J.same(groupId, J.s(e, "groupId")));
    }

    /** 0 flat, 1 down, 2 up, against the previous price. */
    static int upDown(JsonObject e) {
        double diff = J.d(e, "currentPrice") - J.d(e, "lastPrice");
        return Math.abs(diff) < 0.005 ? 0 : diff < 0 ? 1 : 2;
    }

    static double scope(JsonObject e) {
        return J.round(Math.abs(J.d(e, "currentPrice") - J.d(e, "lastPrice")));
    }

    static JsonObject price(JsonObject e) {
        return J.o("eventId", J.s(e, "eventId"), "currentPrice", J.d(e, "currentPrice"), "lastPrice", J.d(e, "lastPrice"),
                "updown", upDown(e), "scope", scope(e));
    }

    /** HomeBeanV3.EventGroupEntitysBean. */
    static JsonObject groupEntity(Store db, JsonObject g) {
        JsonArray events = new JsonArray();
        for (JsonObject e : eventsOf(db, J.s(g, "groupId"))) {
            events.add(J.o("eventId", J.s(e, "eventId"), "eventShort", J.s(e, "eventShort"), "eventImg", J.s(e, "eventImgpath"),
                    "currentPrice", J.money(J.d(e, "currentPrice")), "scope", J.money(scope(e)), "updown", upDown(e)));
        }
        return J.o("groupId", J.s(g, "groupId"), "groupShort", J.s(g, "groupShort"), "groupEventType", J.s(g, "groupEventType"),
                "groupPurchaseType", J.i(g, "groupPurchaseType"), "groupStatus", J.s(g, "groupStatus"),
                "groupPValue", J.s(g, "groupPValue", ""), "groupEndTime", J.l(g, "groupEndTime"),
                "isReward", J.i(g, "isReward"), "isBox", J.i(g, "isBox"), "eventList", events);
    }

    /** TopicalListBean.EventGroupBean. */
    static JsonObject groupBean(JsonObject g) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"groupId", "groupUsergroupId", "conditionId", "classifyId", "groupName", "groupShort",
                "groupIntroduce", "groupImgpath", "groupPValue", "groupNValue"}) {
            o.addProperty(k, J.s(g, k, ""));
        }
        for (String k : new String[]{"marketType", "groupEventType", "groupEventPurchase", "groupPurchaseType", "groupCurrency",
                "groupStatus", "groupRecommend", "shared", "groupExhibitionType", "groupHide", "isReward", "isBox", "isComment"}) {
            o.addProperty(k, J.i(g, k));
        }
        o.addProperty("groupStartTime", J.l(g, "groupStartTime"));
        o.addProperty("groupEndTime", J.l(g, "groupEndTime"));
        o.addProperty("accountCurrency", J.d(g, "accountCurrency"));
        return o;
    }

    /** TopicalListBean.EventInformationEntityListBean. */
    static JsonObject eventBean(Store db, JsonObject e) {
        String id = J.s(e, "eventId");
        int traded = 0;
        for (JsonObject p : J.filter(db.list("positions"), p -> id.equals(J.s(p, "eventId")))) {
            traded += J.i(p, "quantity");
        }
        return J.o("eventId", id, "groupId", J.s(e, "groupId"), "eventName", J.s(e, "eventName"),
                "eventShort", J.s(e, "eventShort"), "eventType", J.i(e, "eventType"), "eventCleaned", J.i(e, "eventCleaned"),
                "eventPurchaseType", J.i(e, "eventPurchaseType"), "eventStatus", J.i(e, "eventStatus"),
                "eventRecommend", J.i(e, "eventRecommend"), "eventStartTime", J.l(e, "eventStartTime"),
                "eventEndTime", J.l(e, "eventEndTime"), "eventLiquidationPrice", J.money(J.d(e, "eventLiquidationPrice")),
                "eventInitialPrice", J.d(e, "eventInitialPrice"), "eventAnnexUrl", J.s(e, "eventAnnexUrl", ""),
                "eventImgpath", J.s(e, "eventImgpath"), "eventCurrentPrice", price(e), "eventTradeSum", String.valueOf(traded));
    }

    /** HomeByIdBean.GroupsBean, the shape of the old /v1.0 lists. */
    static JsonObject oldGroup(Store db, JsonObject g, JsonObject user) {
        JsonArray events = new JsonArray();
        for (JsonObject e : eventsOf(db, J.s(g, "groupId"))) {
            events.add(J.o("event_id", J.s(e, "eventId"), "event_name", J.s(e, "eventName"),
                    "last_trade", J.money(J.d(e, "currentPrice")), "changes", J.money(scope(e)), "price_type", upDown(e),
                    "purchased", J.i(e, "eventPurchaseType") == 1));
        }
        return J.o("group_id", J.s(g, "groupId"), "group_name", J.s(g, "groupName"), "group_img", J.s(g, "groupImgpath"),
                "group_type", "1".equals(J.s(g, "groupEventType")) ? "预测" : "评鉴", "time", date(J.l(g, "groupEndTime")),
                "status", J.s(g, "groupStatus"), "purchased", J.i(g, "groupPurchaseType") == 1, "event", events.size() == 1,
                "with_red_paper", J.i(g, "isReward") == 0, "events", events);
    }

    static String date(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms));
    }

    /** Countdown text: "超过30天" beyond thirty days, else days/hours/minutes. */
    static String countdown(long until, long now) {
        long left = Math.max(until - now, 0);
        if (left > 30L * 86_400_000L) {
            return "超过30天";
        }
        return left / 86_400_000L + "天" + left % 86_400_000L / 3_600_000L + "小时" + left % 3_600_000L / 60_000L + "分";
    }

    /** Groups sorted for lists: open ones first, then by end time. */
    static List<JsonObject> sorted(List<JsonObject> groups) {
        List<JsonObject> out = new ArrayList<>(groups);
        out.sort(Comparator.comparingInt((JsonObject g) -> J.i(g, "groupStatus") == 0 ? 0 : 1)
                .thenComparingLong(g -> J.l(g, "groupEndTime")));
        return out;
    }

    static JsonObject needGroup(Store db, String id) {
        JsonObject g = db.group(id);
        if (g == null) {
            throw Req.fail("分组不存在");
        }
        return g;
    }

    static JsonObject needEvent(Store db, String id) {
        JsonObject e = db.event(id);
        if (e == null) {
            throw Req.fail("事件不存在");
        }
        return e;
    }

    // ---- home and lists

    static Object home(Req r) {
        Store db = r.db;
        JsonObject u = r.userOrNull();
        String type = r.s("homeEventType", "2");
        List<JsonObject> groups = J.filter(db.list("groups"), g -> J.i(g, "groupRecommend") == 1
                && ("2".equals(type) || type.equals(J.s(g, "groupEventType"))));
        JsonArray list = new JsonArray();
        for (JsonObject g : r.page(sorted(groups))) {
            list.add(groupEntity(db, g));
        }
        JsonObject gift = db.config("newUserGift");
        boolean unread = u != null && !Misc.unread(r, -1).isEmpty();
        boolean taskReward = u != null && Money.claimable(r, null);
        return J.o("isMessage", unread, "taskResponse", taskReward,
                "isReward", J.o("user", u != null && J.l(u, "createTime") >= J.l(gift, "since"),
                        "proceed", J.b(gift, "proceed"), "receive", u != null && J.b(u, "giftReceived"),
                        "giftsMoney", J.d(gift, "money")),
                "bannerList", db.list("banners"), "modularList", db.list("modules"), "eventGroupEntitys", list);
    }

    static Object classifies(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject c : J.objs(r.db.list("classifies"))) {
            list.add(J.o("classifyId", J.s(c, "classifyId"), "classifyName", J.s(c, "classifyName")));
        }
        return J.o("list", list);
    }

    static Object groupsByType(Req r) {
        String classify = r.s("classifyId", "0");
        String type = r.s("groupEventType", "");
        List<JsonObject> groups = J.filter(r.db.list("groups"), g -> ("0".equals(classify) || classify.equals(J.s(g, "classifyId")))
                && (type.isEmpty() || type.equals(J.s(g, "groupEventType"))));
        JsonArray list = new JsonArray();
        for (JsonObject g : r.page(sorted(groups))) {
            list.add(groupEntity(r.db, g));
        }
        return J.o("eventGroupEntityParams", list);
    }

    static int commentCount(Store db, String objId) {
        return J.filter(db.list("comments"), c -> J.same(objId, J.s(c, "objId"))).size();
    }

    static JsonObject shareOf(JsonObject g, Store db) {
        JsonObject s = db.config("eventShare");
        return J.o("shareImg", J.s(g, "groupImgpath"), "img", J.s(g, "groupImgpath"), "title", J.s(g, "groupName"),
                "url", J.s(s, "url") + J.s(g, "groupId"));
    }

    static Object eventDetail(Req r) {
        Store db = r.db;
        JsonObject e = needEvent(db, r.s("eventId"));
        JsonObject g = needGroup(db, J.s(e, "groupId"));
        JsonObject u = r.userOrNull();
        long now = db.now();
        JsonObject info = eventBean(db, e);
        info.add("fivePriceResponse", Trade.book(db, J.s(e, "eventId")));
        info.addProperty("eventLiquidationPrice", J.d(e, "eventLiquidationPrice"));
        info.add("eventDetailDataResponse", u == null ? null : Trade.positionSummary(db, J.s(u, "userId"), J.s(e, "eventId")));
        int status = J.i(e, "eventStatus");
        return J.o("groupBoxData", Activities.boxInfo(db, g, u), "shareConstant", shareOf(g, db),
                "isUserAttention", u != null && followed(db, J.s(u, "userId"), J.s(e, "eventId")),
                "isComment", J.i(g, "isComment"), "isConsultationInfo", J.arr(g, "related").size() > 0,
                "eventInformationEntity", info, "commentCount", commentCount(db, J.s(e, "eventId")),
                "dateCurrent", countdown(status == 4 ? J.l(e, "eventStartTime") : J.l(e, "eventEndTime"), now),
                "eventTagEntities", J.arr(e, "tags"), "eventGroup", groupBean(g));
    }

    static Object eventText(Req r) {
        JsonObject e = needEvent(r.db, r.s("eventId"));
        return J.o("eventDetails", J.s(e, "eventDetails", ""), "eventImgpath", J.s(e, "eventImgpath"));
    }

    static Object groupEvents(Req r) {
        Store db = r.db;
        JsonObject g = needGroup(db, r.s("groupId"));
        JsonObject u = r.userOrNull();
        JsonArray events = new JsonArray();
        for (JsonObject e : eventsOf(db, J.s(g, "groupId"))) {
            events.add(eventBean(db, e));
        }
        return J.o("eventGroup", groupBean(g), "groupBoxData", Activities.boxInfo(db, g, u), "isComment", J.i(g, "isComment"),
                "isConsultationInfo", J.arr(g, "related").size() > 0,
                "isUserAttention", u != null && followed(db, J.s(u, "userId"), J.s(g, "groupId")),
                "commentCount", commentCount(db, J.s(g, "groupId")), "eventInformationEntityList", events,
                "eventTagEntities", J.arr(g, "tags"), "shareConstant", shareOf(g, db));
    }

    static Object groupText(Req r) {
        JsonObject g = needGroup(r.db, r.s("groupId"));
        return J.o("groupIntroduce", J.s(g, "groupIntroduce", ""), "groupImgpath", J.s(g, "groupImgpath"),
                "detail", J.s(g, "detail", ""), "extra", J.s(g, "extra", ""));
    }

    static Object related(Req r) {
        String id = r.s("eventInfoId", "");
        JsonObject g = r.db.group(id);
        if (g == null && r.db.event(id) != null) {
            g = r.db.group(J.s(r.db.event(id), "groupId"));
        }
        return J.o("related", g == null ? J.a() : J.arr(g, "related"));
    }

    /** The user's account inside a group that trades in its own beans (shared 0), made when first needed. */
    static JsonObject unique(Store db, String uid, JsonObject g, boolean create) {
        String gid = J.s(g, "groupId");
        JsonObject a = J.first(db.list("uniqueAccounts"), x -> uid.equals(J.s(x, "userId")) && gid.equals(J.s(x, "groupId")));
        if (a == null && create) {
            a = J.o("userId", uid, "groupId", gid, "balance", J.money(J.d(g, "accountCurrency")));
            db.list("uniqueAccounts").add(a);
        }
        return a;
    }

    /** Whether the user may hold a group account: groups of an activity need the activity joined. */
    static boolean mayTrade(Store db, String uid, JsonObject g) {
        String act = J.s(g, "activityId");
        return J.blank(act) || Activities.joined(db, uid, act);
    }

    static Object uniqueAccount(Req r) {
        JsonObject g = needGroup(r.db, r.s("groupId"));
        String uid = r.uid();
        JsonObject a = unique(r.db, uid, g, mayTrade(r.db, uid, g));
        return J.o("eventUniqueUserEntity", a == null ? null : J.o("uniqueBalance", J.money(J.d(a, "balance"))));
    }

    // ---- comments

    private static String nick(Store db, String uid) {
        JsonObject u = db.user(uid);
        return u == null ? "" : J.s(u, "nickname");
    }

    private static String img(Store db, String uid) {
        JsonObject u = db.user(uid);
        return u == null ? "" : J.s(u, "img");
    }

    private static int lauded(JsonObject c, JsonObject u) {
        return u != null && J.strings(c, "lauds").contains(J.s(u, "userId")) ? 1 : 0;
    }

    static Object comments(Req r) {
        Store db = r.db;
        String obj = r.s("objId", "");
        JsonObject u = r.userOrNull();
        List<JsonObject> all = J.newest(J.filter(db.list("comments"), c -> obj.equals(J.s(c, "objId"))), "createTime");
        JsonArray rows = new JsonArray();
        for (JsonObject c : r.page(all)) {
            String cid = J.s(c, "commentId");
            rows.add(J.o("commentId", cid, "replyCommentId", cid, "commentContent", J.s(c, "content"),
                    "img", img(db, J.s(c, "userId")), "nickName", nick(db, J.s(c, "userId")),
                    "createTime", date(J.l(c, "createTime")), "isLoad", lauded(c, u),
                    "laudCount", J.arr(c, "lauds").size(),
                    "replyCount", J.filter(db.list("replies"), x -> cid.equals(J.s(x, "commentId"))).size()));
        }
        return J.o("commentCount", all.size(), "commentResponses", rows);
    }

    static Object addComment(Req r) {
        String uid = r.uid();
        String obj = r.need("objId", "评论对象不存在");
        String content = r.need("content", "评论内容不能为空");
        if (r.db.event(obj) == null && r.db.group(obj) == null) {
            throw Req.fail("评论对象不存在");
        }
        r.db.list("comments").add(J.o("commentId", r.db.id("c"), "objId", obj, "objType", r.s("objType", "0"),
                "userId", uid, "content", content, "createTime", r.db.now(), "lauds", J.a()));
        return J.o();
    }

    static Object laud(Req r) {
        String uid = r.uid();
        String id = r.s("objId", "");
        JsonObject c = J.byId(r.db.list("comments"), "commentId", id);
        if (c == null) {
            c = J.byId(r.db.list("replies"), "replyCommentId", id);
        }
        if (c == null) {
            throw Req.fail("评论不存在");
        }
        List<String> lauds = J.strings(c, "lauds");
        if (!lauds.remove(uid)) {
            lauds.add(uid);
        }
        c.add("lauds", J.a(lauds));
        return J.o();
    }

    static Object replies(Req r) {
        Store db = r.db;
        String cid = r.s("rowId", "");
        JsonObject c = J.byId(db.list("comments"), "commentId", cid);
        if (c == null) {
            throw Req.fail("评论不存在");
        }
        JsonObject u = r.userOrNull();
        List<JsonObject> all = J.newest(J.filter(db.list("replies"), x -> cid.equals(J.s(x, "commentId"))), "createTime");
        JsonArray rows = new JsonArray();
        for (JsonObject x : r.page(all)) {
            JsonObject target = J.byId(db.list("replies"), "replyCommentId", J.s(x, "replyedId"));
            String passive = nick(db, J.s(target == null ? c : target, "userId"));
            rows.add(J.o("replyCommentId", J.s(x, "replyCommentId"), "passiveUserName", passive, "isLoad", lauded(x, u),
                    "replyContent", J.s(x, "content"), "nickName", nick(db, J.s(x, "userId")), "img", img(db, J.s(x, "userId")),
                    "createTime", date(J.l(x, "createTime")), "laudCount", J.arr(x, "lauds").size()));
        }
        return J.o("c_laud_count", J.arr(c, "lauds").size(), "replyResponseList", rows);
    }

    static Object addReply(Req r) {
        String uid = r.uid();
        String cid = r.s("commentId", "");
        if (J.byId(r.db.list("comments"), "commentId", cid) == null) {
            throw Req.fail("评论不存在");
        }
        String content = r.need("content", "回复内容不能为空");
        r.db.list("replies").add(J.o("replyCommentId", r.db.id("rp"), "commentId", cid, "replyedId", r.s("replyedId", cid),
                "objId", r.s("objId", ""), "objType", r.s("objType"), "userId", uid, "content", content, "createTime", r.db.now(),
                "lauds", J.a()));
        return J.o();
    }

    // ---- search

    private static boolean matches(String word, String... texts) {
        if (J.blank(word)) {
            return true;
        }
        for (String t : texts) {
            if (t != null && t.contains(word.trim())) {
                return true;
            }
        }
        return false;
    }

    /** A group with one event is found as that event ("1"), a group of several as the group ("0"). */
    static List<JsonObject> found(Store db, String word, String groupEventType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : sorted(J.objs(db.list("groups")))) {
            if (groupEventType != null && !groupEventType.equals(J.s(g, "groupEventType"))) {
                continue;
            }
            List<JsonObject> events = eventsOf(db, J.s(g, "groupId"));
            boolean hit = matches(word, J.s(g, "groupName"), J.s(g, "groupShort"));
            for (JsonObject e : events) {
                hit |= matches(word, J.s(e, "eventName"), J.s(e, "eventShort"));
            }
            if (!hit || events.isEmpty()) {
                continue;
            }
            boolean single = events.size() == 1;
            JsonObject e = events.get(0);
            out.add(J.o("eventReslutType", single ? "1" : "0", "eventId", single ? J.s(e, "eventId") : J.s(g, "groupId"),
                    "eventName", single ? J.s(e, "eventName") : J.s(g, "groupName"),
                    "eventShort", single ? J.s(e, "eventShort") : J.s(g, "groupShort"),
                    "eventType", single ? J.i(e, "eventType") : J.i(g, "groupEventType"),
                    "eventEndTime", single ? J.l(e, "eventEndTime") : J.l(g, "groupEndTime"),
                    "eventImgpath", single ? J.s(e, "eventImgpath") : J.s(g, "groupImgpath"),
                    "purchaseType", J.i(g, "groupPurchaseType")));
        }
        return out;
    }

    static Object search(Req r) {
        Store db = r.db;
        String word = r.s("name", "");
        String type = r.s("type", "1");
        Account.remember(r, word);
        List<JsonObject> yc = found(db, word, "1");
        List<JsonObject> pj = found(db, word, "0");
        List<JsonObject> acts = Activities.found(r, word);
        return J.o("eventGroupCount", yc.size() + pj.size(), "activityCount", acts.size(), "eventCount", yc.size() + pj.size(),
                "searchEventYCInfo", "1".equals(type) ? J.a(r.page(yc)) : J.a(),
                "searchEventPJInfo", "0".equals(type) ? J.a(r.page(pj)) : J.a(),
                "activityInfo", "2".equals(type) ? J.a(r.page(acts)) : J.a());
    }

    static Object searchOld(Req r) {
        Store db = r.db;
        String word = r.s("solr_content", "");
        List<JsonObject> groups = new ArrayList<>();
        List<JsonObject> events = new ArrayList<>();
        for (JsonObject g : sorted(J.objs(db.list("groups")))) {
            if (matches(word, J.s(g, "groupName"))) {
                groups.add(oldGroup(db, g, r.userOrNull()));
            }
            for (JsonObject e : eventsOf(db, J.s(g, "groupId"))) {
                if (matches(word, J.s(e, "eventName"), J.s(e, "eventShort"))) {
                    events.add(eventBean(db, e));
                }
            }
        }
        return J.o("groups", J.a(r.page(groups)), "events", J.a(r.page(events)),
                "actives", J.a(r.page(Activities.found(r, word))));
    }

    static Object searchCounts(Req r) {
        String word = r.s("solr_content", "");
        Account.remember(r, word);
        List<JsonObject> found = found(r.db, word, null);
        return J.o("actives", Activities.found(r, word).size(), "events", found.size(),
                "groups", J.filter(r.db.list("groups"), g -> matches(word, J.s(g, "groupName"))).size(),
                "reviews", found(r.db, word, "0").size());
    }

    // ---- follows: attentionType 0 event, 1 group, 2 activity

    static boolean followed(Store db, String uid, String id) {
        return J.first(db.list("follows"), f -> uid.equals(J.s(f, "userId")) && J.same(id, J.s(f, "id"))) != null;
    }

    static Object follow(Req r, boolean on) {
        String uid = r.uid();
        String id = r.need("attentionTypeId", "关注对象不存在");
        String type = r.s("attentionType", "");
        if (type.isEmpty()) {
            type = r.db.activity(id) != null ? "2" : r.db.group(id) != null ? "1" : "0";
        }
        JsonObject target = "2".equals(type) ? r.db.activity(id) : "1".equals(type) ? r.db.group(id) : r.db.event(id);
        if (target == null) {
            throw Req.fail("关注对象不存在");
        }
        J.remove(r.db.list("follows"), f -> uid.equals(J.s(f, "userId")) && id.equals(J.s(f, "id")));
        if (on) {
            r.db.list("follows").add(J.o("userId", uid, "id", id, "type", type, "createTime", r.db.now()));
            r.db.done(uid, "FIRST_FOCUS");
        }
        return J.o();
    }

    static Object followOld(Req r, boolean on) {
        r.in.addProperty("attentionTypeId", r.s("memo_id", ""));
        r.in.remove("attentionType");
        return follow(r, on);
    }

    static Object follows(Req r) {
        Store db = r.db;
        String uid = r.uid();
        String eventType = r.s("attentionEventType", "1");
        List<JsonObject> mine = J.newest(J.filter(db.list("follows"), f -> uid.equals(J.s(f, "userId"))), "createTime");
        List<JsonObject> events = new ArrayList<>();
        List<JsonObject> acts = new ArrayList<>();
        for (JsonObject f : mine) {
            String id = J.s(f, "id");
            if ("2".equals(J.s(f, "type"))) {
                JsonObject a = db.activity(id);
                if (a != null) {
                    acts.add(Activities.info(r, a));
                }
                continue;
            }
            JsonObject e = "0".equals(J.s(f, "type")) ? db.event(id) : null;
            JsonObject g = e != null ? db.group(J.s(e, "groupId")) : db.group(id);
            if (g == null || !eventType.equals(J.s(g, "groupEventType"))) {
                continue;
            }
            boolean single = e != null;
            events.add(J.o("eventReslutType", single ? "1" : "0", "eventId", id,
                    "eventName", single ? J.s(e, "eventName") : J.s(g, "groupName"),
                    "eventShort", single ? J.s(e, "eventShort") : J.s(g, "groupShort"),
                    "eventType", single ? J.i(e, "eventType") : J.i(g, "groupEventType"),
                    "eventEndTime", single ? J.l(e, "eventEndTime") : J.l(g, "groupEndTime"),
                    "eventImgpath", single ? J.s(e, "eventImgpath") : J.s(g, "groupImgpath"),
                    "purchaseType", J.i(g, "groupPurchaseType")));
        }
        boolean activity = "2".equals(eventType);
        return J.o("eventInfo", activity ? J.a() : J.a(r.page(events)), "activityInfo", activity ? J.a(r.page(acts)) : J.a());
    }

    // ---- old /v1.0 group lists

    static Object allGroups(Req r) {
        String classify = r.s("classify_id", "0");
        List<JsonObject> groups = J.filter(r.db.list("groups"), g -> J.blank(classify) || "0".equals(classify)
                || classify.equals(J.s(g, "classifyId")));
        JsonArray rows = new JsonArray();
        for (JsonObject g : r.page(sorted(groups))) {
            rows.add(oldGroup(r.db, g, r.userOrNull()));
        }
        return J.o("groups", rows);
    }

    static Object activityGroups(Req r) {
        String act = r.s("active_id", "");
        JsonArray rows = new JsonArray();
        for (JsonObject g : r.page(sorted(J.filter(r.db.list("groups"), g -> act.equals(J.s(g, "activityId")))))) {
            rows.add(oldGroup(r.db, g, r.userOrNull()));
        }
        return J.o("groups", rows);
    }

    /** HomeByIdBean: classify tabs, banners (images plus the banner's own fields) and the first page of groups. */
    static Object indexOld(Req r) {
        Store db = r.db;
        JsonObject u = r.userOrNull();
        JsonArray classify = new JsonArray();
        for (JsonObject c : J.objs(db.list("classifies"))) {
            classify.add(J.o("classify_id", J.s(c, "classifyId"), "classify_name", J.s(c, "classifyName")));
        }
        JsonArray banner = new JsonArray();
        for (JsonObject b : J.objs(db.list("banners"))) {
            JsonObject o = b.deepCopy();
            o.addProperty("images", J.s(b, "img"));
            banner.add(o);
        }
        return J.o("readed", u != null && !Misc.unread(r, -1).isEmpty(), "reward", u != null && Money.claimable(r, null),
                "classify", classify, "banner", banner, "groups", oldGroups(r, r.s("classify_id", "0"), ""));
    }

    /** HomeByIdBean with one page of the groups of a classify; type YC keeps 预测 groups, PJ 评鉴 ones. */
    static Object indexByTypeOld(Req r) {
        String type = r.s("type", "");
        return J.o("groups", oldGroups(r, r.s("classify_id", "0"), "YC".equals(type) ? "1" : "PJ".equals(type) ? "0" : ""));
    }

    private static JsonArray oldGroups(Req r, String classify, String eventType) {
        List<JsonObject> groups = J.filter(r.db.list("groups"), g -> ("0".equals(classify) || classify.equals(J.s(g, "classifyId")))
                && (eventType.isEmpty() || eventType.equals(J.s(g, "groupEventType"))));
        JsonArray rows = new JsonArray();
        for (JsonObject g : r.page(sorted(groups))) {
            rows.add(oldGroup(r.db, g, r.userOrNull()));
        }
        return rows;
    }
}

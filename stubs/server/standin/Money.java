// Stand-in for the app's backend (test and start-command use only): recharge, cash and withdrawal,
// statements, VIP level, tasks and sign-in, rankings.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Money handlers. Balances: currency = 未来豆, gold = 金豆, cash = 现金. A recharge gives 未来豆; paid
 * by Alipay or WeChat it waits until the payment is confirmed, paid with 金豆 it is done at once.
 */
final class Money {

    private Money() {
    }

    static void routes(Map<String, Server.Handler> m) {
        m.put("/share/v1/sharePackage/querySharePackage", Money::packages);
        m.put("/account/v1/alipay/rechargeByAliApp", r -> {
            JsonObject o = rechargeOrder(r, "alipay");
            // The order string carries a fixed app id and the fixed signature "standin", so a real
            // Alipay app client would reject it. Alipay only accepts an order string that is
            // signed with the merchant's private key.
            return J.o("sign_info", "app_id=standin&biz_content={\"out_trade_no\":\"" + J.s(o, "orderId")
                    + "\",\"total_amount\":\"" + J.s(o, "money") + "\"}&method=alipay.trade.app.pay&sign=standin");
        });
        m.put("/account/v1/alipay/wxPay", Money::wechat);
        m.put("/account/v1/alipay/paymentConfirmation", Money::confirm);
        m.put("/account/v1/alipay/checkOrderApp", Money::confirm);
        m.put("/account/v1/alipay/goldRecharge", Money::goldRecharge);
        m.put("/account/v1/userCashAccount/queryUserCashAccount", r -> J.o("userCashAccount", cashAccount(r.user())));
        m.put("/account/v1/userAccountStatement/queryUserAccountStatement", Money::statements);
        m.put("/account/v1/withdrawDeposit/getBindAliAccountData", r -> J.o("authInfo",
                "apiname=com.alipay.account.auth&app_id=standin&pid=standin&target_id=" + r.uid() + "&sign=standin"));
        m.put("/account/v1/withdrawDeposit/bindAliPayAccount", Money::bindAlipay);
        m.put("/account/v1/withdrawDeposit/withdrawCash", Money::withdraw);
        m.put("/account/v1/userEmpirical/queryUserPromotion", Money::vip);
        m.put("/task/v1/task/userFindTaskByType", Money::tasks);
        m.put("/task/v1/task/getReward", Money::reward);
        m.put("/task/v1/task/userDoTask", r -> {
            r.db.done(r.uid(), r.s("key"));
            return J.o();
        });
        m.put("/task/v1/task/userSignIn", Money::sign);
        m.put("/v1.0/personal/getCurrencyDetail", r -> statementsOld(r, "0"));
        m.put("/v1.0/personal/getGoldDetail", r -> statementsOld(r, "2"));
        m.put("/v1.0/personal/getCurrencyDetailById", Money::statementOld);
        m.put("/v1.0/personal/getGoldDetailById", Money::statementOld);
        m.put("/v1.0/discovery/getRankList", Money::rankList);
        m.put("/v1.0/discovery/getUserProfit", Money::profit);
    }

    // ---- recharge

    static Object packages(Req r) {
        JsonObject u = r.user();
        JsonObject c = r.db.config("recharge");
        JsonArray rows = new JsonArray();
        for (JsonObject p : J.objs(J.arr(c, "packages"))) {
            rows.add(J.o("packageId", J.s(p, "packageId"), "money", J.s(p, "money"), "currency", J.i(p, "currency"), "checked", false));
        }
        return J.o("moneyRate", J.s(c, "moneyRate"), "goldRate", J.s(c, "goldRate"), "companyName", J.s(c, "companyName"),
                "rechargeUserInfoResponse", J.o("nickname", J.s(u, "nickname"), "currency", J.money(J.d(u, "currency")),
                        "gold", J.money(J.d(u, "gold"))), "responses", rows);
    }

    /** The beans and money of a recharge request: a package, or a custom count at moneyRate. */
    private static double[] amounts(Req r) {
        JsonObject c = r.db.config("recharge");
        if ("1".equals(r.s("isBeansPackage"))) {
            JsonObject p = J.byId(J.arr(c, "packages"), "packageId", r.s("beansPackageId"));
            if (p == null) {
                throw Req.fail("充值套餐不存在");
            }
            return new double[]{J.d(p, "currency"), J.d(p, "money")};
        }
        double beans = r.d("beansCount");
        if (beans <= 0) {
            throw Req.fail("请输入充值数量");
        }
        return new double[]{beans, J.round(beans * J.d(c, "moneyRate"))};
    }

    static JsonObject rechargeOrder(Req r, String channel) {
        double[] a = amounts(r);
        JsonObject o = J.o("orderId", r.db.id("R"), "userId", r.uid(), "channel", channel, "beans", a[0],
                "money", J.money(a[1]), "status", 0, "createTime", r.db.now());
        r.db.list("recharges").add(o);
        return o;
    }

    static Object wechat(Req r) {
        JsonObject o = rechargeOrder(r, "wechat");
        // The app id, partner id, prepay id and signature here are fixed or made-up values. WeChat
        // Pay checks the prepay id it issued itself and the signature made with the merchant key,
        // so a real client would not accept this payload as a payment.
        return J.o("out_trade_no", J.s(o, "orderId"), "info", J.o("appid", "standin", "partnerid", "standin",
                "prepayid", "wx" + J.s(o, "orderId"), "package", "Sign=WXPay", "noncestr", r.db.token().substring(0, 16),
                "timestamp", String.valueOf(r.db.now() / 1000), "sign", "standin"));
    }

    /** The payment channel reports the user's latest waiting recharge as paid: its beans are credited. */
    static Object confirm(Req r) {
        JsonObject u = r.user();
        List<JsonObject> waiting = J.newest(J.filter(r.db.list("recharges"), o -> r.uid().equals(J.s(o, "userId"))
                && J.i(o, "status") == 0), "createTime");
        if (waiting.isEmpty()) {
            throw Req.fail("没有待确认的支付");
        }
        JsonObject o = waiting.get(0);
        credit(r, u, o);
        return J.o();
    }

    private static void credit(Req r, JsonObject u, JsonObject o) {
        o.addProperty("status", 1);
        r.db.change(u, "currency", J.d(o, "beans"), "充值", "充值" + J.s(o, "money") + "元", null, null);
        r.db.done(r.uid(), "FIRST_RECHARGE");
        r.db.message(r.uid(), 2, "充值成功", "您已成功充值" + J.money(J.d(o, "beans")) + "未来豆");
    }

    static Object goldRecharge(Req r) {
        JsonObject u = r.user();
        double[] a = amounts(r);
        double rate = J.d(r.db.config("recharge"), "goldRate");
        double gold = J.round(a[0] / (rate <= 0 ? 1 : rate));
        if (J.d(u, "gold") < gold) {
            throw new Req.Fail(Req.NO_MONEY, "金豆余额不足！");
        }
        JsonObject o = rechargeOrder(r, "gold");
        r.db.change(u, "gold", -gold, "兑换未来豆", "金豆兑换", null, null);
        credit(r, u, o);
        return J.o("orderId", J.s(o, "orderId"));
    }

    // ---- cash account and withdrawal

    static JsonObject cashAccount(JsonObject u) {
        return J.o("realName", J.s(u, "alipayName", J.s(u, "realname", "")), "userCashCurrency", J.money(J.d(u, "cash")),
                "alipayAccount", J.s(u, "alipayAccount", ""));
    }

    static Object statements(Req r) {
        String uid = r.uid();
        String type = r.s("currencyType", "0");
        JsonArray rows = new JsonArray();
        for (JsonObject s : r.page(J.newest(J.filter(r.db.list("statements"), s -> uid.equals(J.s(s, "userId"))
                && type.equals(J.s(s, "currencyType"))), "createTime"))) {
            rows.add(J.o("eventName", J.s(s, "eventName"), "changeAccount", J.s(s, "changeAccount"),
                    "changeResonData", J.s(s, "changeResonData"), "createTime", J.l(s, "createTime"),
                    "statementMemo", J.b(s, "statementMemo"), "unitPrice", J.s(s, "unitPrice", ""), "count", J.s(s, "count", ""),
                    "memo", J.s(s, "memo", "")));
        }
        return J.o("eventGroupEntityParam", rows);
    }

    static Object bindAlipay(Req r) {
        JsonObject u = r.user();
        // Only whether an auth code is present matters here; its value is ignored, and the user's
        // own mobile number becomes the bound account. In Alipay's authorization flow, a backend
        // instead exchanges the code with Alipay to learn the account holder.
        if (!J.blank(r.s("auth_code"))) {
            u.addProperty("alipayAccount", J.s(u, "mobile"));
            u.addProperty("alipayName", J.s(u, "realname", ""));
        } else {
            u.addProperty("alipayAccount", r.need("aplipayAccount", "请输入支付宝账号"));
            u.addProperty("alipayName", r.need("realName", "请输入真实姓名"));
        }
        return cashAccount(u);
    }

    static Object withdraw(Req r) {
        JsonObject u = r.user();
        String account = r.s("alipayAccount", J.s(u, "alipayAccount", ""));
        if (J.blank(account)) {
            throw Req.fail("请先绑定支付宝账号");
        }
        if (!Account.codeOk(r.db, r.s("mobile", J.s(u, "mobile")), r.s("identifyingCode"), null)) {
            throw Req.fail("验证码错误");
        }
        double amount = r.d("withDrawAmount");
        if (amount < 20 || Math.abs(amount % 20) > 0.001) {
            throw Req.fail("提现金额须为20的整数倍");
        }
        if (amount > J.d(u, "cash")) {
            throw new Req.Fail(Req.NO_MONEY, "现金余额不足");
        }
        r.db.change(u, "cash", -amount, "提现", "提现至支付宝" + account, null, null);
        r.db.list("withdrawals").add(J.o("withdrawId", r.db.id("w"), "userId", r.uid(), "alipayAccount", account,
                "realName", r.s("realName", ""), "amount", amount, "createTime", r.db.now()));
        r.db.message(r.uid(), 2, "提现申请已提交", "您申请提现" + J.money(amount) + "元至支付宝" + account + "，请耐心等待到账");
        return J.o();
    }

    // ---- VIP level: thresholds of experience in config "vipLevels"

    static void gainExperience(Store db, JsonObject u, int exp) {
        int total = J.i(u, "empirical") + exp;
        u.addProperty("empirical", total);
        List<String> levels = J.strings(db.data, "vipLevels");
        int level = 1;
        for (int i = 0; i < levels.size(); i++) {
            if (total >= Integer.parseInt(levels.get(i))) {
                level = i + 1;
            }
        }
        u.addProperty("grade", level);
    }

    static Object vip(Req r) {
        JsonObject u = r.user();
        List<String> levels = J.strings(r.db.data, "vipLevels");
        int exp = J.i(u, "empirical");
        int level = Math.max(J.i(u, "grade"), 1);
        int from = Integer.parseInt(levels.get(Math.min(level, levels.size()) - 1));
        int to = level < levels.size() ? Integer.parseInt(levels.get(level)) : from;
        int complete = to == from ? 100 : Math.min(100, (exp - from) * 100 / (to - from));
        return J.o("img", J.s(u, "img"), "level", level, "complete", complete, "empirical", exp,
                "empiricalSub", Math.max(to - exp, 0));
    }

    // ---- tasks: isFinished 0 to do, 1 done and claimable, 2 received

    private static final String[] BOXES = {"DAILY_BOX", "FIRST_BOX", "INVITE_BOX"};

    static int invited(Store db, String uid) {
        return J.filter(db.list("users"), u -> uid.equals(J.s(u, "invitedBy"))).size();
    }

    /** Marks the invitation tasks whose count is reached. */
    private static void inviteTasks(Store db, String uid) {
        int n = invited(db, uid);
        for (JsonObject t : J.objs(db.list("tasks"))) {
            String code = J.s(t, "taskCode");
            if (code.startsWith("INVITE_HY_") && n >= Integer.parseInt(code.substring(10))) {
                db.done(uid, code);
            }
        }
    }

    private static String day(Store db, String category) {
        return "0".equals(category) ? db.today() : "";
    }

    static int state(Store db, String uid, JsonObject t) {
        JsonObject log = db.taskLog(uid, J.s(t, "taskCode"), day(db, J.s(t, "taskCategory")));
        return log == null ? 0 : J.b(log, "received") ? 2 : 1;
    }

    /** Whether any task (of the category, or of all when null) or its bonus box can be claimed. */
    static boolean claimable(Req r, String category) {
        String uid = r.uid();
        inviteTasks(r.db, uid);
        for (int c = 0; c < 3; c++) {
            String cat = String.valueOf(c);
            if (category != null && !category.equals(cat)) {
                continue;
            }
            List<JsonObject> tasks = J.filter(r.db.list("tasks"), t -> cat.equals(J.s(t, "taskCategory")));
            boolean all = !tasks.isEmpty();
            for (JsonObject t : tasks) {
                int st = state(r.db, uid, t);
                if (st == 1) {
                    return true;
                }
                all &= st > 0;
            }
            if (all && r.db.taskLog(uid, BOXES[c], day(r.db, cat)) == null) {
                return true;
            }
        }
        return false;
    }

    static Object tasks(Req r) {
        Store db = r.db;
        JsonObject u = r.user();
        String uid = J.s(u, "userId");
        String cat = r.s("taskCategory", "0");
        inviteTasks(db, uid);
        JsonArray rows = new JsonArray();
        int finished = 0;
        List<JsonObject> tasks = J.filter(db.list("tasks"), t -> cat.equals(J.s(t, "taskCategory")));
        for (JsonObject t : tasks) {
            int st = state(db, uid, t);
            finished += st > 0 ? 1 : 0;
            rows.add(J.o("taskCode", J.s(t, "taskCode"), "taskName", J.s(t, "taskName"), "groupId", J.s(t, "groupId", ""),
                    "taskReward", J.i(t, "taskReward"), "isFinished", st));
        }
        int total = 0;
        for (JsonObject log : J.filter(db.list("taskLog"), l -> uid.equals(J.s(l, "userId")) && J.b(l, "received"))) {
            total += J.i(log, "reward");
        }
        int c = Math.max(0, Math.min(2, Integer.parseInt(cat)));
        JsonObject box = db.taskLog(uid, BOXES[c], day(db, cat));
        boolean all = !tasks.isEmpty() && finished == tasks.size();
        return J.o("userMsg", J.o("userImg", J.s(u, "img"), "nickName", J.s(u, "nickname"), "level", J.i(u, "grade"),
                        "totalReward", total, "finishNum", finished, "taskNum", Math.max(tasks.size(), 1)),
                "taskDTO", J.o("taskCode", BOXES[c], "isFinished", all ? 1 : 0, "isReceived", box != null ? 1 : 0),
                "redPoint", J.o("daily", claimable(r, "0") ? 1 : 0, "first", claimable(r, "1") ? 1 : 0,
                        "invite", claimable(r, "2") ? 1 : 0),
                "tasks", rows);
    }

    static Object reward(Req r) {
        Store db = r.db;
        JsonObject u = r.user();
        String uid = J.s(u, "userId");
        String key = r.need("key", "任务不存在");
        int box = java.util.Arrays.asList(BOXES).indexOf(key);
        int amount;
        if (box >= 0) {
            String cat = String.valueOf(box);
            String day = day(db, cat);
            if (!claimable(r, cat) || db.taskLog(uid, key, day) != null) {
                throw Req.fail(db.taskLog(uid, key, day) != null ? "奖励已领取" : "任务完成100%才可领取");
            }
            for (JsonObject t : J.filter(db.list("tasks"), t -> cat.equals(J.s(t, "taskCategory")))) {
                if (state(db, uid, t) == 0) {
                    throw Req.fail("任务完成100%才可领取");
                }
            }
            amount = J.i(db.data, "taskBoxReward");
            db.list("taskLog").add(J.o("userId", uid, "key", key, "day", day, "received", true, "reward", amount));
        } else {
            JsonObject t = J.byId(db.list("tasks"), "taskCode", key);
            if (t == null) {
                throw Req.fail("任务不存在");
            }
            JsonObject log = db.taskLog(uid, key, day(db, J.s(t, "taskCategory")));
            if (log == null) {
                throw Req.fail("任务尚未完成");
            }
            if (J.b(log, "received")) {
                throw Req.fail("奖励已领取");
            }
            amount = J.i(t, "taskReward");
            log.addProperty("received", true);
            log.addProperty("reward", amount);
        }
        db.change(u, "currency", amount, "任务奖励", "任务奖励", null, null);
        gainExperience(db, u, amount);
        return J.o();
    }

    /** Daily sign-in: 10 未来豆, 5 more per day in a row up to 50. */
    static Object sign(Req r) {
        Store db = r.db;
        JsonObject u = r.user();
        String today = db.today();
        if (today.equals(J.s(u, "lastSign"))) {
            throw Req.fail("今天已经签到过了");
        }
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -1);
        String yesterday = new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        int streak = yesterday.equals(J.s(u, "lastSign")) ? J.i(u, "signDays") + 1 : 1;
        int beans = Math.min(10 + 5 * (streak - 1), 50);
        u.addProperty("lastSign", today);
        u.addProperty("signDays", streak);
        db.change(u, "currency", beans, "每日签到", "签到奖励", null, null);
        gainExperience(db, u, 5);
        db.done(J.s(u, "userId"), r.s("key", "SIGN"));
        JsonObject log = db.taskLog(J.s(u, "userId"), r.s("key", "SIGN"), today);
        if (log != null) {
            log.addProperty("received", true);
            log.addProperty("reward", beans);
        }
        return J.o("beans", beans);
    }

    // ---- old statement screens

    static Object statementsOld(Req r, String type) {
        String uid = r.uid();
        JsonArray rows = new JsonArray();
        for (JsonObject s : r.page(J.newest(J.filter(r.db.list("statements"), s -> uid.equals(J.s(s, "userId"))
                && type.equals(J.s(s, "currencyType"))), "createTime"))) {
            rows.add(J.o("rowid", J.s(s, "statementId"), "name", J.s(s, "eventName"), "changes", J.s(s, "changeAccount"),
                    "type", J.s(s, "changeResonData"), "create_date", J.l(s, "createTime")));
        }
        JsonObject u = r.user();
        return J.o("money", J.money(J.d(u, "0".equals(type) ? "currency" : "gold")), "list", rows);
    }

    static Object statementOld(Req r) {
        String uid = r.uid();
        String id = r.s("rowid", "");
        JsonObject s = J.first(r.db.list("statements"), x -> id.equals(J.s(x, "statementId")) && uid.equals(J.s(x, "userId")));
        if (s == null) {
            throw Req.fail("记录不存在");
        }
        return J.o("changes", J.s(s, "changeAccount"), "detail", J.o("first_key", "类型", "first_value", J.s(s, "changeResonData"),
                "second_key", "单价", "second_value", J.s(s, "unitPrice", ""), "third_key", "数量", "third_value", J.s(s, "count", ""),
                "forth_key", "时间", "forth_value", Events.date(J.l(s, "createTime")), "current_name", J.s(s, "eventName")));
    }

    // ---- old rankings: realized profit of settled positions, per classify and period

    static Object rankList(Req r) {
        Store db = r.db;
        String classify = r.s("slogan_id", "");
        String period = r.s("type", "all");
        long since = "thirty".equals(period) ? db.now() - 30L * 86_400_000L : 0;
        if ("month".equals(period)) {
            Calendar c = Calendar.getInstance();
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.HOUR_OF_DAY, 0);
            since = c.getTimeInMillis();
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : J.objs(db.list("users"))) {
            String uid = J.s(u, "userId");
            double profit = 0;
            int wins = 0;
            int n = 0;
            for (JsonObject s : J.filter(db.list("settlements"), s -> uid.equals(J.s(s, "userId")))) {
                JsonObject g = db.group(J.s(db.event(J.s(s, "eventId")), "groupId"));
                if (J.l(s, "createTime") < since || !(J.blank(classify) || "0".equals(classify) || classify.equals(J.s(g, "classifyId")))) {
                    continue;
                }
                double p = J.d(s, "payout") - J.d(s, "cost");
                profit += p;
                wins += p > 0 ? 1 : 0;
                n++;
            }
            rows.add(J.o("userId", uid, "nickname", J.s(u, "nickname"), "usericon", J.s(u, "img"), "profit", J.money(profit),
                    "win_rate", n == 0 ? "0%" : (wins * 100 / n) + "%", "empirical", String.valueOf(J.i(u, "empirical"))));
        }
        rows.sort(Comparator.comparingDouble((JsonObject x) -> J.d(x, "profit")).reversed());
        JsonObject me = null;
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("rank", String.valueOf(i + 1));
            if (r.userOrNull() != null && r.uid().equals(J.s(rows.get(i), "userId"))) {
                me = rows.get(i);
            }
        }
        JsonArray slogans = new JsonArray();
        for (JsonObject c : J.objs(db.list("classifies"))) {
            slogans.add(J.o("classify_id", J.s(c, "classifyId"), "classify_name", J.s(c, "classifyName")));
        }
        return J.o("userRank", me, "slogans", slogans, "ranks", J.a(r.page(rows)));
    }

    /** What a stake would pay back at a price: the profit of one share. */
    static Object profit(Req r) {
        double price = r.d("price");
        if (price <= 0 || price >= 100) {
            throw Req.fail("价格须在0到100之间");
        }
        return J.o("profit", J.money(100 - price), "rate", J.money((100 - price) * 100 / price) + "%");
    }
}

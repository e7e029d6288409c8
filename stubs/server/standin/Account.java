// Stand-in for the app's backend (test and start-command use only): tokens, SMS codes, accounts,
// profile, uploads, addresses, invitations, search history, feedback and the version check.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** Account handlers. */
final class Account {

    private Account() {
    }

    static void routes(Map<String, Server.Handler> m) {
        m.put("/uaa/oauth/token", Account::token);
        m.put("/message/communication/v1/sendSMS", Account::sendSms);
        m.put("/v1.0/user/getRegCodeV4", Account::sendSmsOld);
        m.put("/account/v1/userThirdRegister/userCerificationCode", Account::checkCode);
        m.put("/account/v1/userInfo/queryUserByMobile", r -> J.o("isUser", r.db.userByMobile(r.s("mobile")) != null));
        m.put("/account/v1/userLogin/aregisterUserInfo", Account::register);
        m.put("/account/v1/userInfo/retrievePassWord", Account::forgotPassword);
        m.put("/account/v1/userInfo/verificationPassWord", Account::checkPassword);
        m.put("/account/v1/userInfo/changePassWord", Account::changePassword);
        m.put("/account/v1/userInfo/changeMobilePhone", Account::changeMobile);
        m.put("/account/v1/userInfo/queryUserInfo", Account::mine);
        m.put("/account/v1/userInfo/queryUserInfoForUpdate", Account::userInfo);
        m.put("/account/v1/userInfo/updateUserInformation", Account::updateUserInfo);
        m.put("/share/v1/ditctArea/api/v1/fileUploadAPP", r -> J.o("url", store(r, null)));
        m.put("/v1.0/personal/uploadFile", Account::uploadIcon);
        m.put("/account/v1/userThirdLogin/appLoginUserInfo", Account::checkBind);
        m.put("/account/v1/userThirdRegister/appRegisterUserBinding", Account::bindTel);
        m.put("/account/v1/userThirdRegister/queryUserSocialAccount", Account::socialAccounts);
        m.put("/account/v1/userThirdRegister/userBandingThird", Account::bindSocial);
        m.put("/share/v1/shareVersio/queryNews", Account::version);
        m.put("/account/v1/userInfo/userHistorySearchInfo", Account::searchHistory);
        m.put("/account/v1/userInfo/userDeleteHistorySearchInfo", Account::clearSearchHistory);
        m.put("/account/v1/userFeedback/addUserFeedback", Account::feedback);
        m.put("/v1.0/user/feedback", Account::feedbackOld);
        m.put("/account/v1/userInfo/queryUserInvitation", Account::myInvited);
        m.put("/account/v1/userInfo/queryUserInvitationList", Account::inviteRanking);
        m.put("/account/v1/userInfo/userInvitation", Account::inviteShare);
        m.put("/v1.0/discovery/getUserInviteCode", r -> J.o("inviteCode", J.s(r.user(), "inviteCode")));
        m.put("/account/v1/userInfo/getUserAddress", Account::addresses);
        m.put("/v1.0/active/getAddress", Account::addresses);
        m.put("/account/v1/userInfo/queryUserAddressForUpdate", Account::address);
        m.put("/account/v1/userInfo/updateUserAddress", Account::saveAddress);
        m.put("/account/v1/userInfo/setDefaultAddress", Account::defaultAddress);
        m.put("/account/v1/userInfo/delUserAddress", Account::deleteAddress);
        m.put("/v1.0/user/getExpertInvited", Account::expertInvitation);
        m.put("/v1.0/user/recieveInvited", Account::acceptExpert);
    }

    // ---- tokens: the raw TokenBean, no envelope

    static Object token(Req r) {
        Store db = r.db;
        String grant = r.s("grant_type", "");
        switch (grant) {
            case "client_credentials": {
                String t = db.token();
                db.access.put(t, "");
                return new Server.Raw(200, J.o("access_token", t, "token_type", "bearer", "expires_in", 7200));
            }
            case "password": {
                JsonObject u = db.userByMobile(r.s("username"));
                if (u == null || J.blank(r.s("password")) || !J.same(J.s(u, "password"), r.s("password"))) {
                    return tokenError(400, "用户名或密码错误");
                }
                return issue(db, J.s(u, "userId"), db.token());
            }
            case "refresh_token": {
                String rt = r.s("refresh_token");
                String uid = rt == null ? null : db.refresh.get(rt);
                if (uid == null || db.user(uid) == null) {
                    return tokenError(401, "登录已过期，请重新登录");
                }
                return issue(db, uid, rt);
            }
            case "social":
                return tokenError(400, "暂不支持第三方账号登录");
            default:
                return tokenError(400, "不支持的授权方式：" + grant);
        }
    }

    private static Server.Raw issue(Store db, String uid, String refreshToken) {
        String t = db.token();
        db.access.put(t, uid);
        db.refresh.put(refreshToken, uid);
        return new Server.Raw(200, J.o("access_token", t, "refresh_token", refreshToken, "token_type", "bearer",
                "expires_in", 7200));
    }

    private static Server.Raw tokenError(int status, String message) {
        return new Server.Raw(status, J.o("error", status == 401 ? "invalid_token" : "invalid_grant",
                "resultMessages", message));
    }

    // ---- SMS codes: random, kept per mobile and type, printed on the console

    static Object sendSms(Req r) {
        String mobile = r.need("mobile", "请输入手机号");
        String type = r.s("type", "0");
        if ("1".equals(type) && r.db.userByMobile(mobile) == null) {
            throw Req.fail("该手机号未注册");
        }
        sms(r.db, mobile, type);
        return J.o();
    }

    static Object sendSmsOld(Req r) {
        String mobile = r.s("username", "");
        if (mobile.isEmpty() && r.userOrNull() != null) {
            mobile = J.s(r.user(), "mobile");
        }
        if (mobile.isEmpty()) {
            throw Req.fail("请输入手机号");
        }
        sms(r.db, mobile, r.s("type", "identity"));
        return J.o();
    }

    private static void sms(Store db, String mobile, String type) {
        String code = db.code();
        db.sms.put(mobile + "|" + type, code);
        // No text message is sent; the code is only printed on this server's console, so whoever
        // tests the app reads it there before entering it.
        System.out.println("[stand-in] SMS code for " + mobile + " (type " + type + "): " + code);
    }

    /** True when the code is the last one sent to the mobile, for any of the types (or the one given). */
    static boolean codeOk(Store db, String mobile, String code, String type) {
        if (J.blank(mobile) || J.blank(code)) {
            return false;
        }
        for (Map.Entry<String, String> e : db.sms.entrySet()) {
            String[] k = e.getKey().split("\\|", 2);
            if (k[0].equals(mobile.trim()) && (type == null || k[1].equals(type)) && e.getValue().equals(code.trim())) {
                return true;
            }
        }
        return false;
    }

    static Object checkCode(Req r) {
        if (!codeOk(r.db, r.s("mobile"), r.s("verificationCode"), null)) {
            throw Req.fail("验证码错误");
        }
        return J.o();
    }

    // ---- register, passwords, phone

    static Object register(Req r) {
        Store db = r.db;
        String mobile = r.need("mobile", "请输入手机号");
        if (db.userByMobile(mobile) != null) {
            throw Req.fail("该用户已注册");
        }
        if (!codeOk(db, mobile, r.s("code"), null)) {
            throw Req.fail("验证码错误");
        }
        String password = r.s("password", "");
        if (password.length() < 6 || password.length() > 20) {
            throw Req.fail("密码长度为6-20位");
        }
        JsonObject inviter = null;
        if (!J.blank(r.s("inviteBy"))) {
            inviter = J.byId(db.list("users"), "inviteCode", r.s("inviteBy").trim());
            if (inviter == null) {
                throw Req.fail("邀请码不存在");
            }
        }
        newUser(db, mobile, password, r.s("countryCode", "86"), inviter);
        return J.o();
    }

    /** A new account with the starting balances of config "newUser"; the inviter (or null) gets a message. */
    static JsonObject newUser(Store db, String mobile, String password, String country, JsonObject inviter) {
        JsonObject start = db.config("newUser");
        String uid = db.id("u");
        JsonObject u = J.o("userId", uid, "mobile", mobile, "password", password, "countryCode", country,
                "nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)),
                "realname", "", "sex", 0, "education", "", "img", J.s(start, "img", ""), "grade", 1, "empirical", 0,
                "inviteCode", "MH" + uid.substring(1), "invitedBy", inviter == null ? null : J.s(inviter, "userId"),
                "currency", "0.00", "gold", J.s(start, "gold", "0.00"), "cash", "0.00",
                "expert", false, "giftReceived", false, "createTime", db.now(), "social", J.o(), "searchHistory", J.a());
        db.list("users").add(u);
        u.addProperty("currency", "0.00");
        db.change(u, "currency", J.d(start, "currency"), "注册奖励", "注册奖励", null, null);
        db.message(uid, 1, "欢迎加入", "注册成功，送您" + J.s(start, "currency", "0") + "未来豆，快去参与预测吧！");
        if (inviter != null) {
            db.message(J.s(inviter, "userId"), 1, "邀请成功", "您邀请的好友" + J.s(u, "nickname") + "已注册");
        }
        return u;
    }

    private static void checkNewPassword(Req r) {
        String p = r.s("newPassWord", "");
        if (p.length() < 6 || p.length() > 20) {
            throw Req.fail("密码长度为6-20位");
        }
        if (!p.equals(r.s("repeatPassWord"))) {
            throw Req.fail("两次输入的密码不一致");
        }
    }

    static Object forgotPassword(Req r) {
        JsonObject u = r.db.userByMobile(r.s("mobile"));
        if (u == null) {
            throw Req.fail("该手机号未注册");
        }
        checkNewPassword(r);
        u.addProperty("password", r.s("newPassWord"));
        return J.o();
    }

    static Object checkPassword(Req r) {
        if (!J.same(J.s(r.user(), "password"), r.s("passWord"))) {
            throw Req.fail("原密码错误");
        }
        return J.o();
    }

    static Object changePassword(Req r) {
        JsonObject u = r.user();
        checkNewPassword(r);
        u.addProperty("password", r.s("newPassWord"));
        return J.o();
    }

    static Object changeMobile(Req r) {
        JsonObject u = r.user();
        String mobile = r.need("mobilePhone", "请输入手机号");
        JsonObject other = r.db.userByMobile(mobile);
        if (other != null && other != u) {
            throw Req.fail("该手机号已被使用");
        }
        if (!codeOk(r.db, mobile, r.s("verificationCode"), null)) {
            throw Req.fail("验证码错误");
        }
        u.addProperty("mobile", mobile);
        return J.o();
    }

    // ---- profile

    static Object mine(Req r) {
        JsonObject u = r.user();
        return J.o("img", J.s(u, "img"), "nickname", J.s(u, "nickname"), "realname", J.s(u, "realname"),
                "sex", J.i(u, "sex"), "grade", J.i(u, "grade"), "inviteCode", J.s(u, "inviteCode"),
                "countryCode", J.s(u, "countryCode"), "currency", J.money(J.d(u, "currency")),
                "gold", J.money(J.d(u, "gold")), "userCashCurrency", J.money(J.d(u, "cash")));
    }

    static Object userInfo(Req r) {
        JsonObject u = r.user();
        return J.o("img", J.s(u, "img"), "nickname", J.s(u, "nickname"), "realname", J.s(u, "realname"),
                "sex", J.i(u, "sex"), "education", J.s(u, "education"), "mobile", J.s(u, "mobile"),
                "countryCode", J.s(u, "countryCode"), "grade", J.i(u, "grade"), "inviteCode", J.s(u, "inviteCode"),
                "expert", J.b(u, "expert"));
    }

    static Object updateUserInfo(Req r) {
        JsonObject u = r.user();
        for (String k : new String[]{"nickname", "realname", "education", "img"}) {
            if (r.s(k) != null) {
                if (k.equals("nickname") && J.blank(r.s(k))) {
                    throw Req.fail("昵称不能为空");
                }
                u.addProperty(k, r.s(k).trim());
            }
        }
        if (!J.blank(r.s("sex"))) {
            u.addProperty("sex", r.i("sex", 0));
        }
        r.db.done(J.s(u, "userId"), "FIRST_INFO");
        return J.o();
    }

    /** Keeps the first uploaded part and answers the URL that serves it back. */
    static String store(Req r, String partName) {
        r.user();
        Req.Part p = partName != null && r.parts.containsKey(partName) ? r.parts.get(partName)
                : r.parts.values().stream().findFirst().orElse(null);
        if (p == null) {
            throw Req.fail("请选择要上传的文件");
        }
        String name = J.blank(p.fileName) ? "file" : p.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "/files/" + r.db.id("f") + "/" + name;
        String type = p.type.startsWith("application/octet") && name.matches("(?i).*\\.(jpe?g|png)") ? "image/jpeg" : p.type;
        r.db.files.put(path, new Req.Part(p.name, name, type, p.data));
        return r.base + path;
    }

    static Object uploadIcon(Req r) {
        String url = store(r, "user_icon");
        r.user().addProperty("img", url);
        return J.o("url", url);
    }

    // ---- social accounts (sign-in with them is refused at the token endpoint)

    static Object checkBind(Req r) {
        String openId = r.s("rowId", "");
        JsonObject u = J.first(r.db.list("users"), x -> J.strings(x, "openIds").contains(openId));
        return J.o("mobile", u == null ? "" : J.s(u, "mobile"), "binding", u != null, "user", u != null);
    }

    static Object bindTel(Req r) {
        String mobile = r.need("mobile", "请输入手机号");
        if (!codeOk(r.db, mobile, r.s("verificationCode"), null)) {
            throw Req.fail("验证码错误");
        }
        JsonObject u = r.db.userByMobile(mobile);
        if (u == null) {
            JsonObject inviter = J.blank(r.s("inviteCode")) ? null
                    : J.byId(r.db.list("users"), "inviteCode", r.s("inviteCode").trim());
            u = newUser(r.db, mobile, "", "86", inviter);
        }
        if (!J.blank(r.s("openid"))) {
            J.arr(u, "openIds").add(r.s("openid"));
        }
        if (!J.blank(r.s("rowId"))) {
            J.arr(u, "openIds").add(r.s("rowId"));
        }
        return J.o();
    }

    static Object socialAccounts(Req r) {
        JsonObject social = social(r.user());
        return J.o("wx", J.b(social, "wx"), "wb", J.b(social, "wb"));
    }

    private static JsonObject social(JsonObject u) {
        if (!J.has(u, "social")) {
            u.add("social", J.o());
        }
        return u.getAsJsonObject("social");
    }

    static Object bindSocial(Req r) {
        JsonObject u = r.user();
        String type = r.s("accountType", "");
        String key = "1".equals(type) ? "wx" : "2".equals(type) ? "wb" : "0".equals(type) ? "qq" : null;
        if (key == null || J.blank(r.s("openId"))) {
            throw Req.fail("绑定失败");
        }
        social(u).addProperty(key, true);
        J.arr(u, "openIds").add(r.s("openId"));
        return J.o();
    }

    // ---- version, search history, feedback

    static Object version(Req r) {
        JsonObject v = r.db.config("version");
        return J.o("showShop", J.b(v, "showShop"), "version", J.o("versionId", J.i(v, "versionId"),
                "version", J.i(v, "version"), "versionUpdate", J.i(v, "versionUpdate"),
                "versionCode", J.s(v, "versionCode"), "apkUrl", J.s(v, "apkUrl"), "memo", J.s(v, "memo")));
    }

    static Object searchHistory(Req r) {
        JsonObject u = r.userOrNull();
        return J.o("userHot", r.db.data.get("hotSearch"),
                "userHistory", u == null ? J.a() : J.arr(u, "searchHistory"));
    }

    /** Remembers a search word for the signed-in user (newest first, at most 10). */
    static void remember(Req r, String word) {
        JsonObject u = r.userOrNull();
        if (u == null || J.blank(word)) {
            return;
        }
        List<String> words = J.strings(u, "searchHistory");
        words.remove(word.trim());
        words.add(0, word.trim());
        u.add("searchHistory", J.a(words.subList(0, Math.min(10, words.size()))));
    }

    static Object clearSearchHistory(Req r) {
        r.user().add("searchHistory", J.a());
        return J.o();
    }

    static Object feedback(Req r) {
        String content = r.need("content", "请输入反馈内容");
        r.db.list("feedbacks").add(J.o("feedbackId", r.db.id("fb"), "userId", r.uid(), "contact", r.s("contact", ""),
                "content", content, "createTime", r.db.now()));
        return J.o();
    }

    static Object feedbackOld(Req r) {
        String content = r.need("content", "请输入反馈内容");
        r.db.list("feedbacks").add(J.o("feedbackId", r.db.id("fb"), "userId", r.uid(), "contact", r.s("tel", ""),
                "content", content, "img", r.s("img", ""), "createTime", r.db.now()));
        return J.o("ErrorCode", 0, "Messages", J.o());
    }

    // ---- invitations

    static Object myInvited(Req r) {
        JsonObject me = r.user();
        String code = r.s("inviteCode", J.s(me, "inviteCode"));
        JsonObject inviter = J.byId(r.db.list("users"), "inviteCode", code);
        String iid = inviter == null ? null : J.s(inviter, "userId");
        List<JsonObject> invited = J.newest(J.filter(r.db.list("users"), u -> J.same(iid, J.s(u, "invitedBy"))), "createTime");
        JsonArray rows = new JsonArray();
        for (JsonObject u : r.page(invited)) {
            rows.add(J.o("img", J.s(u, "img"), "nickname", J.s(u, "nickname"), "sex", J.i(u, "sex"),
                    "grade", J.i(u, "grade"), "createTime", J.l(u, "createTime")));
        }
        return J.o("count", invited.size(), "userInfoEntitiesPage", rows);
    }

    static Object inviteRanking(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        JsonArray users = r.db.list("users");
        for (JsonObject u : J.objs(users)) {
            int n = J.filter(users, x -> J.same(J.s(u, "userId"), J.s(x, "invitedBy"))).size();
            if (n > 0) {
                rows.add(J.o("nickname", J.s(u, "nickname"), "img", J.s(u, "img"), "num", n));
            }
        }
        rows.sort(Comparator.comparingInt((JsonObject o) -> J.i(o, "num")).reversed());
        return J.o("response", J.a(r.page(rows)));
    }

    static Object inviteShare(Req r) {
        JsonObject u = r.user();
        JsonObject s = r.db.config("inviteShare");
        return J.o("url", J.o("usershareImg", J.s(s, "img"), "usertitle", J.s(s, "title"),
                "usercontent", J.s(s, "content").replace("{code}", J.s(u, "inviteCode")),
                "userurl", J.s(s, "url") + J.s(u, "inviteCode")));
    }

    // ---- addresses

    private static List<JsonObject> myAddresses(Req r) {
        String uid = r.uid();
        return J.filter(r.db.list("addresses"), a -> uid.equals(J.s(a, "userId")));
    }

    static String fullAddress(JsonObject a) {
        return J.s(a, "province", "") + J.s(a, "city", "") + J.s(a, "county", "") + J.s(a, "street", "")
                + J.s(a, "addressDetail", "");
    }

    static Object addresses(Req r) {
        List<JsonObject> list = myAddresses(r);
        list.sort(Comparator.comparingInt((JsonObject a) -> J.i(a, "isDefault")).reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject a : J.has(r.in, "pageNum") ? r.page(list) : list) {
            rows.add(J.o("addressId", J.s(a, "addressId"), "consignee", J.s(a, "consignee"), "mobile", J.s(a, "mobile"),
                    "addressDetail", fullAddress(a), "isDefault", J.i(a, "isDefault")));
        }
        return J.o("responses", rows);
    }

    private static JsonObject myAddress(Req r) {
        String id = r.s("addressId");
        JsonObject a = J.first(r.db.list("addresses"), x -> J.same(id, J.s(x, "addressId")) && r.uid().equals(J.s(x, "userId")));
        if (a == null) {
            throw Req.fail("地址不存在");
        }
        return a;
    }

    static Object address(Req r) {
        JsonObject a = myAddress(r);
        JsonObject out = new JsonObject();
        for (String k : new String[]{"consignee", "mobile", "province", "city", "county", "street", "addressDetail",
                "pId", "cityId", "cId", "sId"}) {
            out.addProperty(k, J.s(a, k, ""));
        }
        out.addProperty("isDefault", J.i(a, "isDefault"));
        return out;
    }

    static Object saveAddress(Req r) {
        String uid = r.uid();
        r.need("consignee", "请输入收货人");
        r.need("mobile", "请输入手机号");
        r.need("addressDetail", "请输入详细地址");
        JsonObject a = J.blank(r.s("addressId")) ? null : myAddress(r);
        if (a == null) {
            a = J.o("addressId", r.db.id("ad"), "userId", uid, "isDefault", myAddresses(r).isEmpty() ? 1 : 0);
            r.db.list("addresses").add(a);
        }
        for (String k : new String[]{"consignee", "mobile", "province", "city", "county", "street", "addressDetail",
                "pId", "cityId", "cId", "sId"}) {
            if (r.s(k) != null) {
                a.addProperty(k, r.s(k));
            }
        }
        if ("1".equals(r.s("isDefault")) || "true".equals(r.s("isDefault"))) {
            makeDefault(r, a);
        }
        return J.o();
    }

    private static void makeDefault(Req r, JsonObject a) {
        for (JsonObject x : myAddresses(r)) {
            x.addProperty("isDefault", x == a ? 1 : 0);
        }
    }

    static Object defaultAddress(Req r) {
        makeDefault(r, myAddress(r));
        return J.o();
    }

    static Object deleteAddress(Req r) {
        JsonObject a = myAddress(r);
        r.db.list("addresses").remove(a);
        List<JsonObject> rest = myAddresses(r);
        if (J.i(a, "isDefault") == 1 && !rest.isEmpty()) {
            makeDefault(r, rest.get(0));
        }
        return J.o();
    }

    /** The user's default address (or null). */
    static JsonObject defaultAddressOf(Store db, String uid) {
        List<JsonObject> list = J.filter(db.list("addresses"), a -> uid.equals(J.s(a, "userId")));
        list.sort(Comparator.comparingInt((JsonObject a) -> J.i(a, "isDefault")).reversed());
        return list.isEmpty() ? null : list.get(0);
    }

    // ---- expert invitation

    static Object expertInvitation(Req r) {
        JsonObject u = r.user();
        JsonArray nums = new JsonArray();
        String code = J.s(u, "inviteCode", "000000").replaceAll("\\D", "");
        String digits = (code + J.s(u, "mobile")).replaceAll("\\D", "");
        for (int i = 0; i < 6; i++) {
            nums.add(String.valueOf(digits.charAt(i % digits.length())));
        }
        return J.o("mobile", J.s(u, "mobile"), "nums", nums);
    }

    static Object acceptExpert(Req r) {
        r.user().addProperty("expert", true);
        return J.o();
    }
}

// Backend stand-in, not the real server: the settings and account endpoints of the mine tab
// (toggles, greeting, pay password, phone and e-mail changes, help, feedback, about us, address
// book, exposure cards) over the Store.
package server;

import server.BackendServer.ApiError;
import server.BackendServer.Reply;
import server.Store.User;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.Map;

import static server.Params.text;

public class SettingsApi {

    public static void register(BackendServer server) {
        server.on("personal/saveset", SettingsApi::saveset);
        server.on("index/setGreeting", SettingsApi::setGreeting);
        server.on("personal/setPaypwd", SettingsApi::setPaypwd);
        server.on("personal/setPhone", SettingsApi::setPhone);
        server.on("personal/sendEmailCode", SettingsApi::sendEmailCode);
        server.on("personal/addEmail", SettingsApi::addEmail);
        server.on("personal/changeEmail", SettingsApi::changeEmail);
        server.on("personal/questionList", SettingsApi::questionList);
        server.on("personal/feedback", SettingsApi::feedback);
        server.on("personal/aboutUs", SettingsApi::aboutUs);
        server.on("personal/exposureCard", SettingsApi::exposureCard);
        server.on("personal/addressBook", SettingsApi::addressBook);
    }

    /** userid, jiaoyou, xiaoxi ("1" on, else off): both settings are saved. */
    static Object saveset(Map<String, String> p, Store store) {
        User u = store.requireUser(p.get("userid"));
        u.jiaoyou = "1".equals(p.get("jiaoyou")) ? 1 : 0;
        u.xiaoxi = "1".equals(p.get("xiaoxi")) ? 1 : 0;
        return new Reply(null, "操作成功");
    }

    /** userid, greeting: the text sent when this user greets someone. */
    static Object setGreeting(Map<String, String> p, Store store) {
        String greeting = text(p, "greeting");
        if (greeting.isEmpty()) {
            throw new ApiError("请输入内容");
        }
        store.requireUser(p.get("userid")).greeting = greeting;
        return new Reply(null, "保存成功");
    }

    /** userid, pwd (6 digits), code (type 7, sent to the user's phone): sets the pay password. */
    static Object setPaypwd(Map<String, String> p, Store store) {
        User u = store.requireUser(p.get("userid"));
        String pwd = text(p, "pwd");
        if (!pwd.matches("\\d{6}")) {
            throw new ApiError("密码需为6位数字");
        }
        LoginApi.useCode(store, u.phone, LoginApi.PAY_PWD, p);
        u.payPwd = pwd;
        return new Reply(null, "操作成功");
    }

    /** userid, phone (not registered yet), code (type 4, sent to that phone): the new login phone. */
    static Object setPhone(Map<String, String> p, Store store) {
        User u = store.requireUser(p.get("userid"));
        String phone = LoginApi.phone(p);
        if (store.userByPhone(phone) != null) {
            throw new ApiError("该手机号已注册");
        }
        LoginApi.useCode(store, phone, LoginApi.NEW_PHONE, p);
        u.phone = phone;
        return new Reply(null, "操作成功");
    }

    /** userid, email, type 1 (the bound address) / 2 (a new one): issues a code, printed to the log. */
    static Object sendEmailCode(Map<String, String> p, Store store) {
        User u = store.requireUser(p.get("userid"));
        String email = text(p, "email");
        String type = text(p, "type");
        if (email.isEmpty()) {
            throw new ApiError("请输入邮箱");
        }
        if ("1".equals(type) ? !email.equals(u.email) : !"2".equals(type)) {
            throw new ApiError("邮箱错误");
        }
        store.issueCode(email, "email" + type);
        return new Reply(null, "验证码已发送");
    }

    /** userid, email, code (type 2): binds the first e-mail address. */
    static Object addEmail(Map<String, String> p, Store store) {
        User u = store.requireUser(p.get("userid"));
        if (!u.email.isEmpty()) {
            throw new ApiError("已绑定邮箱");
        }
        u.email = newEmail(p, store);
        return new Reply(null, "绑定成功");
    }

    /** userid, oldCode (type 1, to the bound address), email, code (type 2): replaces the address. */
    static Object changeEmail(Map<String, String> p, Store store) {
        User u = store.requireUser(p.get("userid"));
        if (!store.checkCode(u.email, "email1", text(p, "oldCode"))) {
            throw new ApiError("原邮箱验证码错误");
        }
        String email = newEmail(p, store);
        store.useCode(u.email, "email1", text(p, "oldCode"));
        u.email = email;
        return new Reply(null, "更换成功");
    }

    /** The "email" parameter, its type-2 "code" used up. */
    private static String newEmail(Map<String, String> p, Store store) {
        String email = text(p, "email");
        if (!store.useCode(email, "email2", text(p, "code"))) {
            throw new ApiError("验证码错误");
        }
        return email;
    }

    /** userid, page, size: one page of the help groups (seed section "helpQuestions"), each with its questions. */
    static Object questionList(Map<String, String> p, Store store) {
        JsonElement all = store.seed("helpQuestions");
        JsonArray groups = all == null ? new JsonArray() : all.getAsJsonArray();
        int page = Math.max(1, number(p, "page", 1));
        int size = Math.max(1, number(p, "size", 10));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < groups.size() && i < page * size; i++) {
            list.add(groups.get(i));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    /** userid, content: kept with the user. */
    static Object feedback(Map<String, String> p, Store store) {
        User u = store.requireUser(p.get("userid"));
        String content = text(p, "content");
        if (content.isEmpty()) {
            throw new ApiError("请输入反馈内容");
        }
        u.feedback.add(content);
        return new Reply(null, "操作成功");
    }

    /** The "about us" text (seed section "aboutUs"): data {content}. */
    static Object aboutUs(Map<String, String> p, Store store) {
        JsonElement content = store.seed("aboutUs");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("content", content == null ? "" : content.getAsString());
        return data;
    }

    private static int number(Map<String, String> p, String key, int fallback) {
        try {
            return Integer.parseInt(text(p, key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * userid: the exposure cards on sale (seed section "exposureCards", bought with pay/payOrder
     * type 5): data {img, list of {id, name, time (days), price, oldPrice, dayPrice}}.
     */
    static Object exposureCard(Map<String, String> p, Store store) {
        store.requireUser(p.get("userid"));
        JsonElement cards = store.seed("exposureCards");
        JsonArray list = new JsonArray();
        String img = "";
        if (cards != null) {
            img = cards.getAsJsonObject().get("img").getAsString();
            for (JsonElement e : cards.getAsJsonObject().getAsJsonArray("list")) {
                JsonObject card = e.getAsJsonObject().deepCopy();
                BigDecimal days = BigDecimal.valueOf(card.get("time").getAsLong());
                card.addProperty("dayPrice", new BigDecimal(card.get("price").getAsString())
                        .divide(days, 2, RoundingMode.HALF_UP).toPlainString());
                list.add(card);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("img", img);
        data.put("list", list);
        return data;
    }

    /**
     * userid, phone (the address book as a JSON array of {name, phone}): the contacts who have an
     * account, each as {u_id, u_name, u_headimg, phone_name (the name sent), attend (1 = followed)}.
     */
    static Object addressBook(Map<String, String> p, Store store) {
        User me = store.requireUser(p.get("userid"));
        JsonArray contacts;
        try {
            contacts = new JsonParser().parse(text(p, "phone")).getAsJsonArray();
        } catch (JsonParseException | IllegalStateException e) {
            throw new ApiError("通讯录格式错误");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : contacts) {
            JsonObject contact = e.getAsJsonObject();
            User u = store.userByPhone(contact.has("phone") ? contact.get("phone").getAsString() : "");
            if (u == null) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("u_id", String.valueOf(u.id));
            row.addProperty("u_name", u.name);
            row.addProperty("u_headimg", u.headimg);
            row.addProperty("phone_name", contact.has("name") ? contact.get("name").getAsString() : "");
            row.addProperty("attend", me.follows.contains(u.id) ? 1 : 0);
            list.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }
}

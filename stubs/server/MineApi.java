// Backend stand-in, not the real server: the mine-page summary (personal/main), the profile options
// (personal/personalDataOption) and the profile completion (login/perfectInformation) over the Store.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import server.BackendServer.ApiError;
import server.Store.User;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MineApi {

    public static void register(BackendServer server) {
        server.on("personal/main", MineApi::main);
        server.on("personal/personalDataOption", MineApi::personalDataOption);
        server.on("login/perfectInformation", MineApi::perfectInformation);
    }

    /** userid: the fields MineBean reads; texts are never null. */
    static Object main(Map<String, String> p, Store store) {
        User u = store.requireUser(p.get("userid"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("name", u.name);
        data.put("headimg", u.headimg);
        // A new head is taken at once, so none waits for review.
        data.put("checkingHeadimg", "");
        data.put("phone", u.phone);
        data.put("age", u.age == 0 ? "" : String.valueOf(u.age));
        data.put("city", u.city);
        data.put("education", u.education);
        data.put("heigh", u.height);
        data.put("vip", u.vip);
        data.put("degree", String.valueOf(degree(u)));
        int fans = 0;
        for (User other : store.users()) {
            fans += other.follows.contains(u.id) ? 1 : 0;
        }
        data.put("attention", String.valueOf(u.follows.size()));
        data.put("attentionMe", String.valueOf(fans));
        data.put("browse", String.valueOf(MsgApi.visits(store, u, true).size()));
        data.put("browseMe", String.valueOf(MsgApi.visits(store, u, false).size()));
        data.put("havePwd", u.pwd.isEmpty() ? "0" : "1");
        data.put("havePaypwd", u.payPwd.isEmpty() ? "0" : "1");
        data.put("email", u.email);
        data.put("bindingEmail", u.email.isEmpty() ? "0" : "1");
        data.put("jiaoyou", u.jiaoyou);
        data.put("xiaoxi", u.xiaoxi);
        return data;
    }

    /** Profile completeness in percent: each of ten profile fields filled counts 10. */
    static int degree(User u) {
        String[] fields = {u.name, u.sex == 0 ? "" : "x", u.birthday, u.city, u.education, u.height,
                u.headimg, u.marital, u.income, u.intro};
        int filled = 0;
        for (String f : fields) {
            if (!f.isEmpty()) {
                filled++;
            }
        }
        return filled * 10;
    }

    /** userid, type: the option groups (name, contentList) of seed section "dataOptions" for that type. */
    static Object personalDataOption(Map<String, String> p, Store store) {
        JsonElement options = store.seed("dataOptions");
        JsonElement groups = options == null ? null : options.getAsJsonObject().get(text(p, "type"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", groups == null ? new JsonArray() : groups);
        return data;
    }

    /**
     * Two forms. userid + headimg only: a new head. The full form (userid, age, sex, brithday,
     * province, city, area, education, height, headimg, nickname, marital, income, huji) completes
     * the profile (wanshan 1); an empty headimg keeps the head there is.
     */
    static Object perfectInformation(Map<String, String> p, Store store) {
        User u = store.requireUser(p.get("userid"));
        String headimg = text(p, "headimg");
        if (!headimg.isEmpty() && store.upload(headimg) == null) {
            throw new ApiError("头像未上传");
        }
        if (!p.containsKey("nickname")) {
            if (headimg.isEmpty()) {
                throw new ApiError("请上传头像");
            }
            u.headimg = headimg;
            return null;
        }
        String sex = text(p, "sex");
        if (!sex.equals("1") && !sex.equals("2")) {
            throw new ApiError("请选择性别");
        }
        u.sex = Integer.parseInt(sex);
        u.age = text(p, "age").matches("\\d{1,3}") ? Integer.parseInt(text(p, "age")) : 0;
        u.birthday = isoDate(text(p, "brithday"));
        u.province = text(p, "province");
        u.city = text(p, "city");
        u.area = text(p, "area");
        u.education = text(p, "education");
        u.height = text(p, "height");
        u.name = text(p, "nickname");
        u.marital = text(p, "marital");
        u.income = text(p, "income");
        u.huji = text(p, "huji");
        if (!headimg.isEmpty()) {
            u.headimg = headimg;
        }
        u.wanshan = 1;
        return null;
    }

    private static final Pattern CN_DATE = Pattern.compile("(\\d{4})年(\\d{1,2})月(\\d{1,2})日");

    /** "2000年01月05日" (as the profile screens send it) becomes "2000-01-05"; other text is kept. */
    static String isoDate(String date) {
        Matcher m = CN_DATE.matcher(date);
        if (!m.matches()) {
            return date;
        }
        return String.format("%s-%02d-%02d", m.group(1), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
    }

    /** A parameter, trimmed; "" when missing. */
    static String text(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }
}

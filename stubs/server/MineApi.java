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

import static server.Params.text;

public class MineApi {

    public static void register(BackendServer server) {
        server.on("personal/main", MineApi::main);
        server.on("personal/personalDataOption", MineApi::personalDataOption);
        server.on("login/perfectInformation", MineApi::perfectInformation);
        server.on("personal/dataDegree", MineApi::dataDegree);
        server.on("personal/saveData", MineApi::saveData);
        server.on("personal/saveDetails", MineApi::saveDetails);
        server.on("personal/saveInterests", MineApi::saveInterests);
        server.on("personal/saveImgs", MineApi::saveImgs);
        server.on("personal/saveIntro", MineApi::saveIntro);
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

    /** The detailed-info fields kept in User.details (faith, job, company and workArea have their own). */
    static final String[] DETAIL_FIELDS = {"school", "smoke", "drink", "marry", "marryTime", "wantChild", "cooking",
            "life", "face", "liveWithParent", "ranking"};

    /**
     * userid: the completeness checklist. Each section flag is 1 when done; basic, detailed and
     * requirement sections also tell how far they are filled ("N%").
     */
    static Object dataDegree(Map<String, String> p, Store store) {
        User u = store.requireUser(p.get("userid"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("name", u.name);
        data.put("age", u.age);
        data.put("city", u.city);
        data.put("headimg", u.headimg);
        data.put("checkingHeadimg", "");
        data.put("degree", degree(u));
        data.put("touxiang", u.headimg.isEmpty() ? 0 : 1);
        data.put("xiangce", u.imgs.isEmpty() ? 0 : 1);
        data.put("neixindubai", u.intro.isEmpty() ? 0 : 1);
        data.put("aihao", u.interest.isEmpty() ? 0 : 1);
        data.put("shiming", u.shiming);
        int basic = percent(u.name, u.birthday, u.nation, u.education, u.height, u.blood, u.zodiac, u.income,
                u.weight, u.house, u.car, u.city, u.huji, u.marital, u.child);
        data.put("jichuziliao", basic == 100 ? 1 : 0);
        data.put("jichuziliaoDegree", basic + "%");
        String[] detail = new String[DETAIL_FIELDS.length + 4];
        for (int i = 0; i < DETAIL_FIELDS.length; i++) {
            detail[i] = u.details.getOrDefault(DETAIL_FIELDS[i], "");
        }
        detail[DETAIL_FIELDS.length] = u.faith;
        detail[DETAIL_FIELDS.length + 1] = u.job;
        detail[DETAIL_FIELDS.length + 2] = u.company;
        detail[DETAIL_FIELDS.length + 3] = u.workArea;
        int details = percent(detail);
        data.put("xiangxiziliao", details == 100 ? 1 : 0);
        data.put("xiangxiziliaoDegree", details + "%");
        String[] require = new String[SearchApi.REQUIRE_FIELDS.length];
        for (int i = 0; i < require.length; i++) {
            require[i] = u.require.getOrDefault(SearchApi.REQUIRE_FIELDS[i], "");
        }
        int requirement = percent(require);
        data.put("yaoqiu", requirement == 100 ? 1 : 0);
        data.put("yaoqiuDegree", requirement + "%");
        return data;
    }

    /** The share of non-empty values, in whole percent. */
    private static int percent(String... values) {
        int filled = 0;
        for (String v : values) {
            filled += v.isEmpty() ? 0 : 1;
        }
        return filled * 100 / values.length;
    }

    private static final Pattern REGION = Pattern.compile("(.+?(?:省|自治区|市))(.+?(?:市|自治州|盟|地区))(.*)");

    /**
     * The basic info, as shown in its fields: userid, name, nation, education, height, blood,
     * zodiac, income, weight, house, car, liveArea ("省市区"), huji, birthdayStr ("yyyy年MM月dd日"),
     * maritalStatus, child. Height, income and weight are kept when not sent.
     */
    static Object saveData(Map<String, String> p, Store store) {
        User u = store.requireUser(p.get("userid"));
        u.name = text(p, "name");
        u.nation = text(p, "nation");
        u.education = text(p, "education");
        u.height = p.containsKey("height") ? text(p, "height") : u.height;
        u.blood = text(p, "blood");
        u.zodiac = text(p, "zodiac");
        u.income = p.containsKey("income") ? text(p, "income") : u.income;
        u.weight = p.containsKey("weight") ? text(p, "weight") : u.weight;
        u.house = text(p, "house");
        u.car = text(p, "car");
        Matcher live = REGION.matcher(text(p, "liveArea"));
        if (live.matches()) {
            u.province = live.group(1);
            u.city = live.group(2);
            u.area = live.group(3).equals(live.group(2)) ? "" : live.group(3);
        }
        u.huji = text(p, "huji");
        String birthday = isoDate(text(p, "birthdayStr"));
        if (!birthday.isEmpty()) {
            u.birthday = birthday;
        }
        u.marital = text(p, "maritalStatus");
        u.child = text(p, "child");
        return null;
    }

    /** The detailed info: userid, faith, job, company, workArea and the DETAIL_FIELDS, as shown. */
    static Object saveDetails(Map<String, String> p, Store store) {
        User u = store.requireUser(p.get("userid"));
        u.faith = text(p, "faith");
        u.job = text(p, "job");
        u.company = text(p, "company");
        u.workArea = text(p, "workArea");
        for (String key : DETAIL_FIELDS) {
            u.details.put(key, text(p, key));
        }
        return null;
    }

    /** userid, interests ("a,b,c"). */
    static Object saveInterests(Map<String, String> p, Store store) {
        store.requireUser(p.get("userid")).interest = text(p, "interests");
        return null;
    }

    /** userid, intro: the inner monologue, at most 200 characters. */
    static Object saveIntro(Map<String, String> p, Store store) {
        User u = store.requireUser(p.get("userid"));
        String intro = text(p, "intro");
        if (intro.isEmpty()) {
            throw new ApiError("请输入内容");
        }
        if (intro.length() > 200) {
            throw new ApiError("内心独白最多200字");
        }
        u.intro = intro;
        return null;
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

    /** userid, imgs: the album, stored names joined with "," ("" = none); each must be an upload or a photo kept already. */
    static Object saveImgs(Map<String, String> p, Store store) {
        User u = store.requireUser(p.get("userid"));
        String imgs = text(p, "imgs");
        java.util.List<String> kept = java.util.Arrays.asList(u.imgs.split(","));
        for (String name : imgs.isEmpty() ? new String[0] : imgs.split(",")) {
            if (!kept.contains(name) && store.upload(name) == null) {
                throw new ApiError("图片不存在");
            }
        }
        u.imgs = imgs;
        return null;
    }
}

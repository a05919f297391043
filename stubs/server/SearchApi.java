// Backend stand-in, not the real server: the people search (index/searchUser, by conditions or by
// user ID), the partner requirements (personal/saveRequire) and the own profile they are shown in
// (personal/personalData) over the Store.
package server;

import server.BackendServer.ApiError;
import server.Store.User;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Params.text;
import static server.Params.number;

public class SearchApi {

    /** The fields saveRequire keeps, as personalData's yaoqiumap names them. */
    static final String[] REQUIRE_FIELDS = {"ageStart", "ageEnd", "heightStart", "heightEnd", "income",
            "education", "weightStart", "weightEnd", "job", "company", "workArea", "maritalStatus", "child",
            "city", "car", "house", "wantChild", "smoke", "drink", "faith", "headimg", "blood", "zodiac"};

    private static final String[] SHUXIANG = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};

    public static void register(BackendServer server) {
        server.on("index/searchUser", SearchApi::searchUser);
        server.on("personal/saveRequire", SearchApi::saveRequire);
        server.on("personal/personalData", SearchApi::personalData);
    }

    /**
     * page (from 1), size, and either str (a user ID) or the conditions; an empty or missing
     * condition does not filter. Only users with a completed profile are found. Ranges: ageStart /
     * ageEnd, heighStart / heighEnd (cm), weightStart / weightEnd and body (kg, as the app sends
     * the lower weight under both). Same text: education, income, job, nation, blood, zodiac (星座),
     * house, car, faith, company, maritalStatus, child. Regions as "省市区" (a city without
     * districts repeats its name): liveArea, workArea, huji. zodiacCn (属相) by the birth year;
     * headimg 有 / 无; login 最近一天 / 最近三天 / 最近七天 / 一个月内 by the last sign-in.
     */
    static Object searchUser(Map<String, String> p, Store store) {
        String str = text(p, "str");
        List<Map<String, Object>> found = new ArrayList<>();
        for (User u : store.users()) {
            if (u.wanshan != 1) {
                continue;
            }
            if (p.containsKey("str") ? str.equals(String.valueOf(u.id)) : matches(u, p)) {
                found.add(row(u));
            }
        }
        int page = number(p.get("page"), 1);
        int size = number(p.get("size"), 15);
        int from = Math.min((page - 1) * size, found.size());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", new ArrayList<>(found.subList(from, Math.min(from + size, found.size()))));
        return data;
    }

    static boolean matches(User u, Map<String, String> p) {
        return inRange(u.age, p, "ageStart", "ageEnd")
                && inRange(number(u.height, 0), p, "heighStart", "heighEnd")
                && inRange(number(u.weight, 0), p, "weightStart", "weightEnd")
                && inRange(number(u.weight, 0), p, "body", null)
                && same(u.education, p, "education")
                && same(u.income, p, "income")
                && same(u.job, p, "job")
                && same(u.nation, p, "nation")
                && same(u.blood, p, "blood")
                && same(u.zodiac, p, "zodiac")
                && same(shuxiang(u.birthday), p, "zodiacCn")
                && same(u.house, p, "house")
                && same(u.car, p, "car")
                && same(u.faith, p, "faith")
                && same(u.company, p, "company")
                && same(u.marital, p, "maritalStatus")
                && same(u.child, p, "child")
                && same(region(u.province, u.city, u.area), p, "liveArea")
                && same(u.workArea, p, "workArea")
                && sameRegion(u.huji, text(p, "huji"))
                && hasHead(u, text(p, "headimg"))
                && loggedInWithin(u, text(p, "login"));
    }

    /** A value within [start, end]; an empty end is open, an unknown value (0) fails a set end. */
    private static boolean inRange(int value, Map<String, String> p, String startKey, String endKey) {
        String start = text(p, startKey);
        String end = endKey == null ? "" : text(p, endKey);
        if (!start.isEmpty() && (value == 0 || value < number(start, 0))) {
            return false;
        }
        return end.isEmpty() || (value != 0 && value <= number(end, Integer.MAX_VALUE));
    }

    private static boolean same(String value, Map<String, String> p, String key) {
        String wanted = text(p, key);
        return wanted.isEmpty() || wanted.equals(value);
    }

    /** The region text the pickers build: province, city and district, or the city twice without districts. */
    static String region(String province, String city, String area) {
        return province + city + (area.isEmpty() ? city : area);
    }

    /** 户籍 is kept as province and city: a picked district within that city matches. */
    private static boolean sameRegion(String huji, String wanted) {
        return wanted.isEmpty() || (!huji.isEmpty() && wanted.startsWith(huji));
    }

    private static boolean hasHead(User u, String wanted) {
        return wanted.isEmpty() || wanted.equals(u.headimg.isEmpty() ? "无" : "有");
    }

    private static boolean loggedInWithin(User u, String wanted) {
        if (wanted.isEmpty()) {
            return true;
        }
        int days;
        switch (wanted) {
            case "最近一天":
                days = 1;
                break;
            case "最近三天":
                days = 3;
                break;
            case "最近七天":
                days = 7;
                break;
            case "一个月内":
                days = 30;
                break;
            default:
                return false;
        }
        try {
            long last = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(u.lastLogin).getTime();
            return System.currentTimeMillis() - last <= days * 24L * 60 * 60 * 1000;
        } catch (ParseException e) {
            return false;
        }
    }

    /** 属相 by the birth year ("yyyy-MM-dd"), counted from a 鼠 year; the lunar new year is not taken into account. */
    static String shuxiang(String birthday) {
        int year = birthday.length() >= 4 ? number(birthday.substring(0, 4), 0) : 0;
        return year == 0 ? "" : SHUXIANG[((year - 4) % 12 + 12) % 12];
    }

    /** One person as the people lists read it (HomeRcommendBean's list entry). */
    static Map<String, Object> row(User u) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("u_id", u.id);
        row.put("u_name", u.name);
        row.put("u_sex", u.sex);
        row.put("u_age", u.age);
        row.put("u_birthday", u.birthday);
        row.put("u_height", u.height);
        row.put("u_education", u.education);
        row.put("u_province", u.province);
        row.put("u_city", u.city);
        row.put("u_headimg", u.headimg);
        row.put("u_intro", u.intro);
        row.put("u_marital_status", u.marital);
        row.put("u_income", u.income);
        row.put("u_huji", u.huji);
        row.put("u_vip_level", u.vip);
        row.put("u_wanshan", u.wanshan);
        row.put("u_imgs", "");
        row.put("lasttime", u.lastLogin);
        row.put("jibenziliao", join(u.age == 0 ? "" : u.age + "岁", u.height.isEmpty() ? "" : u.height + "cm",
                u.education, u.city, u.marital));
        return row;
    }

    /**
     * userid and the REQUIRE_FIELDS (an empty one means 不限): replaces the user's partner
     * requirements. A range whose lower end is above its upper end is refused.
     */
    static Object saveRequire(Map<String, String> p, Store store) {
        User u = store.requireUser(p.get("userid"));
        checkRange(p, "ageStart", "ageEnd", "年龄");
        checkRange(p, "heightStart", "heightEnd", "身高");
        checkRange(p, "weightStart", "weightEnd", "体重");
        Map<String, String> require = new LinkedHashMap<>();
        for (String key : REQUIRE_FIELDS) {
            require.put(key, text(p, key));
        }
        u.require = require;
        return new BackendServer.Reply(null, "保存成功");
    }

    /**
     * userid: the own profile as PersonInfoBean reads it: comma-joined summaries, and the maps the
     * edit screens start from; yaoqiumap holds every requirement field ("" = 不限).
     */
    static Object personalData(Map<String, String> p, Store store) {
        User u = store.requireUser(p.get("userid"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("name", u.name);
        data.put("age", u.age == 0 ? "" : String.valueOf(u.age));
        data.put("city", u.city);
        data.put("headimg", u.headimg);
        data.put("checkingHeadimg", "");
        data.put("intro", u.intro);
        data.put("imgs", u.imgs);
        data.put("degree", String.valueOf(MineApi.degree(u)));
        data.put("shiming", u.shiming);
        data.put("face", u.face);
        data.put("xueli", u.xueli);
        data.put("phone", u.phone.isEmpty() ? 0 : 1);
        data.put("aihao", u.interest);
        data.put("aihaomap", u.interest);
        Map<String, String> basic = new LinkedHashMap<>();
        basic.put("name", u.name);
        basic.put("sex", String.valueOf(u.sex));
        basic.put("age", u.age == 0 ? "" : String.valueOf(u.age));
        basic.put("birthday", u.birthday);
        basic.put("height", u.height);
        basic.put("weight", u.weight);
        basic.put("education", u.education);
        basic.put("income", u.income);
        basic.put("maritalStatus", u.marital);
        basic.put("child", u.child);
        basic.put("liveArea", u.province.isEmpty() ? "" : region(u.province, u.city, u.area));
        basic.put("huji", u.huji);
        basic.put("nation", u.nation);
        basic.put("blood", u.blood);
        basic.put("zodiac", u.zodiac);
        basic.put("zodiacCn", shuxiang(u.birthday));
        basic.put("house", u.house);
        basic.put("car", u.car);
        data.put("jibenziliaomap", basic);
        data.put("jibenziliao", join(basic.get("age").isEmpty() ? "" : basic.get("age") + "岁",
                u.height.isEmpty() ? "" : u.height + "cm", u.education, u.city, u.marital, u.income));
        Map<String, String> detail = new LinkedHashMap<>();
        for (String key : new String[]{"school", "marry", "marryTime", "wantChild", "smoke", "drink", "cooking",
                "life", "face", "liveWithParent", "ranking"}) {
            detail.put(key, u.details.getOrDefault(key, ""));
        }
        detail.put("faith", u.faith);
        detail.put("job", u.job);
        detail.put("company", u.company);
        detail.put("workArea", u.workArea);
        data.put("xiangxiziliaomap", detail);
        data.put("xiangxiziliao", join(u.nation, u.blood, u.zodiac, u.job, u.company, u.faith, u.house, u.car));
        Map<String, String> require = new LinkedHashMap<>();
        for (String key : REQUIRE_FIELDS) {
            String v = u.require.get(key);
            require.put(key, v == null ? "" : v);
        }
        data.put("yaoqiumap", require);
        data.put("yaoqiu", join(range(require, "age", "岁"), range(require, "height", "cm"), range(require, "weight", "kg"),
                require.get("education"), require.get("income"), require.get("city"), require.get("maritalStatus")));
        return data;
    }

    /** "20-30岁" from the key's Start and End fields, an open end as 不限; "" when both are open. */
    private static String range(Map<String, String> r, String key, String unit) {
        String from = r.get(key + "Start");
        String to = r.get(key + "End");
        if (from.isEmpty() && to.isEmpty()) {
            return "";
        }
        return (from.isEmpty() ? "不限" : from) + "-" + (to.isEmpty() ? "不限" : to) + unit;
    }

    /** The non-empty values, joined with ",". */
    private static String join(String... values) {
        List<String> kept = new ArrayList<>();
        for (String v : values) {
            if (!v.isEmpty()) {
                kept.add(v);
            }
        }
        return String.join(",", kept);
    }

    private static void checkRange(Map<String, String> p, String startKey, String endKey, String name) {
        String start = text(p, startKey);
        String end = text(p, endKey);
        if ((!start.isEmpty() && !start.matches("\\d+")) || (!end.isEmpty() && !end.matches("\\d+"))) {
            throw new ApiError(name + "格式错误");
        }
        if (!start.isEmpty() && !end.isEmpty() && Integer.parseInt(start) > Integer.parseInt(end)) {
            throw new ApiError(name + "区间有误");
        }
    }
}

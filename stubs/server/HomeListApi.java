// Backend stand-in, not the real server: the home page (banner, grid links, recommended people,
// live card) and the people lists behind it (quick, VIP, matchmaker, zone and nearby lists) over
// the Store and the seed sections "banners", "navigation", "zones", "liveRooms" and "homeAd".
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.BackendServer.ApiError;
import server.Store.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.Params.text;
import static server.Params.number;
import static server.Params.decimal;

public class HomeListApi {

    private static final List<String> HIGH_EDUCATION = Arrays.asList("本科", "硕士", "博士");

    public static void register(BackendServer server) {
        server.on("index/lunbo", (p, store) -> section(store, "banners"));
        server.on("index/navigationList", (p, store) -> section(store, "navigation"));
        server.on("index/selectedArea", (p, store) -> section(store, "zones"));
        server.on("index/tuijianList", HomeListApi::tuijianList);
        server.on("index/fasetTuijianList", HomeListApi::fasetTuijianList);
        server.on("index/vipUserList", HomeListApi::vipUserList);
        server.on("index/qianxianList", HomeListApi::qianxianList);
        server.on("index/selectedAreaUserList", HomeListApi::selectedAreaUserList);
        server.on("index/nearbyUserList", HomeListApi::nearbyUserList);
        server.on("gift/loadZhiBoOrGuangGao", HomeListApi::loadZhiBoOrGuangGao);
    }

    /** {list: the seed section as it stands}. */
    static Object section(Store store, String name) {
        JsonElement list = store.seed(name);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list == null ? new JsonArray() : list);
        return data;
    }

    /**
     * userid, page, size, sex, age. A signed-in user gets the other sex, same city first, then the
     * nearest in age. A guest (no userid) gets the sex asked for (1 男, 2 女) nearest the age asked for.
     * Users with an exposure card still running (排名提前) come before all others.
     */
    static Object tuijianList(Map<String, String> p, Store store) {
        User me = store.user(p.get("userid"));
        List<User> found;
        int age;
        if (me != null) {
            found = others(store, me);
            age = me.age;
        } else {
            String sex = text(p, "sex");
            found = new ArrayList<>();
            for (User u : store.users()) {
                if (shown(u) && (sex.isEmpty() || sex.equals(String.valueOf(u.sex)))) {
                    found.add(u);
                }
            }
            age = number(p.get("age"), 0);
        }
        final int wanted = age;
        long now = System.currentTimeMillis();
        Comparator<User> order = Comparator.comparingInt((User u) -> u.exposureTime > now ? 0 : 1)
                .thenComparingInt(u -> me != null && !me.city.isEmpty() && me.city.equals(u.city) ? 0 : 1);
        found.sort(order.thenComparingInt(u -> Math.abs(u.age - wanted)).thenComparingInt(u -> u.id));
        return page(found, p, 10);
    }

    /** userid, page, size: the other sex with a head photo, most popular first (the greeting popup). */
    static Object fasetTuijianList(Map<String, String> p, Store store) {
        List<User> found = new ArrayList<>();
        for (User u : others(store, store.requireUser(p.get("userid")))) {
            if (!u.headimg.isEmpty()) {
                found.add(u);
            }
        }
        found.sort(Comparator.comparingInt((User u) -> -u.hot).thenComparingInt(u -> u.id));
        return page(found, p, 9);
    }

    /**
     * userid, page, size, label: 1 有房有车, 2 优质会员, 3 信誉推荐, 4 人气推荐, 5 点赞互动 (liked a
     * post of the other's), 6 互相喜欢 (follow each other), 7 最近登录, 8 上线提醒 (reminders set),
     * 9 会员专区, 10 魅力会员, 11 高学历, 12 推荐匹配 (the user's requirements, else within 5 years
     * of the user's age); all of the other sex.
     */
    static Object vipUserList(Map<String, String> p, Store store) {
        User me = store.requireUser(p.get("userid"));
        List<User> found = new ArrayList<>();
        Comparator<User> order;
        String label = text(p, "label");
        for (User u : others(store, me)) {
            boolean in;
            switch (label) {
                case "1":
                    in = u.house.startsWith("已购房") && u.car.equals("已购车");
                    break;
                case "2":
                case "9":
                    in = u.vip >= 2;
                    break;
                case "3":
                    in = u.credit > 0;
                    break;
                case "4":
                    in = u.hot > 0;
                    break;
                case "5":
                    in = liked(store, u, me) || liked(store, me, u);
                    break;
                case "6":
                    in = me.follows.contains(u.id) && u.follows.contains(me.id);
                    break;
                case "7":
                    in = !u.lastLogin.isEmpty();
                    break;
                case "8":
                    in = me.reminds.contains(u.id);
                    break;
                case "10":
                    in = u.vip >= 2 && u.face == 1;
                    break;
                case "11":
                    in = HIGH_EDUCATION.contains(u.education);
                    break;
                case "12":
                    in = me.require.isEmpty() ? Math.abs(u.age - me.age) <= 5 : SearchApi.matches(u, asSearch(me.require));
                    break;
                default:
                    throw new ApiError("列表类型错误");
            }
            if (in) {
                found.add(u);
            }
        }
        switch (label) {
            case "3":
                order = Comparator.comparingInt(u -> -u.credit);
                break;
            case "4":
            case "10":
                order = Comparator.comparingInt(u -> -u.hot);
                break;
            case "7":
                order = Comparator.comparing((User u) -> u.lastLogin).reversed();
                break;
            case "2":
            case "9":
                order = Comparator.comparingInt(u -> -u.vip);
                break;
            default:
                order = Comparator.comparingInt(u -> Math.abs(u.age - me.age));
        }
        found.sort(order.thenComparingInt(u -> u.id));
        return page(found, p, 15);
    }

    /** True if who liked a post of author's. */
    private static boolean liked(Store store, User who, User author) {
        for (Store.Dynamic d : store.dynamics()) {
            if (d.userid == author.id && d.likes.contains(who.id)) {
                return true;
            }
        }
        return false;
    }

    /** The saved requirements under the names index/searchUser filters by. */
    private static Map<String, String> asSearch(Map<String, String> require) {
        Map<String, String> p = new LinkedHashMap<>(require);
        p.put("heighStart", require.get("heightStart"));
        p.put("heighEnd", require.get("heightEnd"));
        p.put("liveArea", require.get("city"));
        return p;
    }

    /** userid, page, size: the people a matchmaker introduced to the user, newest first. */
    static Object qianxianList(Map<String, String> p, Store store) {
        User me = store.requireUser(p.get("userid"));
        List<User> found = new ArrayList<>();
        for (Integer id : me.qianxian) {
            User u = store.userById(id);
            if (u != null) {
                found.add(u);
            }
        }
        Collections.reverse(found);
        return page(found, p, 10);
    }

    /** userid, lable (a zone id), page, size: the other sex listed in that zone, members first. */
    static Object selectedAreaUserList(Map<String, String> p, Store store) {
        User me = store.requireUser(p.get("userid"));
        String zone = text(p, "lable");
        if (!zoneExists(store, zone)) {
            throw new ApiError("专区不存在");
        }
        List<User> found = new ArrayList<>();
        for (User u : others(store, me)) {
            if (Arrays.asList(u.zones.split(",")).contains(zone)) {
                found.add(u);
            }
        }
        found.sort(Comparator.comparingInt((User u) -> -u.vip).thenComparingInt(u -> -u.hot).thenComparingInt(u -> u.id));
        return page(found, p, 15);
    }

    private static boolean zoneExists(Store store, String id) {
        JsonElement zones = store.seed("zones");
        if (zones != null) {
            for (JsonElement z : zones.getAsJsonArray()) {
                if (z.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * userid, longitude, latitude, page, size: keeps the position sent as the user's, and lists the
     * other sex with a known position, nearest first, with the distance in km (juli).
     */
    static Object nearbyUserList(Map<String, String> p, Store store) {
        User me = store.requireUser(p.get("userid"));
        double lat = decimal(p.get("latitude"));
        double lng = decimal(p.get("longitude"));
        if (Math.abs(lat) > 90 || Math.abs(lng) > 180 || (lat == 0 && lng == 0)) {
            throw new ApiError("未获取到您的位置，请开启定位后重试");
        }
        me.lat = lat;
        me.lng = lng;
        List<User> found = new ArrayList<>();
        for (User u : others(store, me)) {
            if (u.lat != 0 || u.lng != 0) {
                found.add(u);
            }
        }
        found.sort(Comparator.comparingDouble((User u) -> km(lat, lng, u.lat, u.lng)).thenComparingInt(u -> u.id));
        Map<String, Object> data = page(found, p, 10);
        for (Object row : (List<?>) data.get("list")) {
            @SuppressWarnings("unchecked")
            Map<String, Object> r = (Map<String, Object>) row;
            User u = store.userById((Integer) r.get("u_id"));
            r.put("juli", String.format(Locale.US, "%.2f", km(lat, lng, u.lat, u.lng)));
        }
        return data;
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * userid: the first open live room another user hosts, as the live list gives it; without one
     * an empty map (recordId "") and the promo image (imgsrc).
     */
    static Object loadZhiBoOrGuangGao(Map<String, String> p, Store store) {
        User me = store.requireUser(p.get("userid"));
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("recordId", "");
        synchronized (LiveApi.class) {
            for (LiveApi.Room room : LiveApi.rooms(store)) {
                User host = store.userById(room.userId);
                if (room.open && host != null && host.id != me.id) {
                    map = LiveApi.row(store, me, room);
                    break;
                }
            }
        }
        JsonElement ad = store.seed("homeAd");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("map", map);
        data.put("imgsrc", ad == null ? "" : ad.getAsString());
        return data;
    }

    // ---- shared by the lists ----

    /** A completed profile that is shown to others (交友 on). */
    private static boolean shown(User u) {
        return u.wanshan == 1 && u.jiaoyou == 1;
    }

    /** Everyone shown but the user, of the other sex when the user's sex is set. */
    private static List<User> others(Store store, User me) {
        List<User> list = new ArrayList<>();
        for (User u : store.users()) {
            if (shown(u) && u.id != me.id && (me.sex == 0 || u.sex == 3 - me.sex)) {
                list.add(u);
            }
        }
        return list;
    }

    /** One page (page from 1, size) of the users as rows: {list}. */
    static Map<String, Object> page(List<User> users, Map<String, String> p, int defaultSize) {
        int page = number(p.get("page"), 1);
        int size = number(p.get("size"), defaultSize);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(page * size, users.size()); i++) {
            list.add(row(users.get(i)));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    /** The search row with the album, verifications, scores and zones the home lists show. */
    static Map<String, Object> row(User u) {
        Map<String, Object> row = SearchApi.row(u);
        row.put("u_imgs", u.imgs);
        row.put("u_shiming", u.shiming);
        row.put("u_xueli", u.xueli);
        row.put("u_face", u.face);
        row.put("u_credit", u.credit);
        row.put("u_hot", u.hot);
        row.put("u_lable", u.zones);
        return row;
    }
}

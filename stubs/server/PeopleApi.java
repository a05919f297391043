// Backend stand-in, not the real server: a person's profile and what the profile screen does with
// it (index/userDetail, attention, greeting, userRemind, reportClassify, report, dynamic/dynamicLike)
// over the Store. Blocking is the IM service's blacklist; the app sends it no request here.
package server;

import com.google.gson.JsonElement;

import server.BackendServer.ApiError;
import server.BackendServer.Reply;
import server.Store.Dynamic;
import server.Store.Report;
import server.Store.SentGift;
import server.Store.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Params.text;

public class PeopleApi {

    public static void register(BackendServer server) {
        server.on("index/userDetail", PeopleApi::userDetail);
        server.on("index/attention", PeopleApi::attention);
        server.on("index/greeting", PeopleApi::greeting);
        server.on("index/userRemind", PeopleApi::userRemind);
        server.on("index/reportClassify", PeopleApi::reportClassify);
        server.on("index/report", PeopleApi::report);
        server.on("dynamic/dynamicLike", PeopleApi::dynamicLike);
    }

    /**
     * userid (the viewer, may be empty), id (the person): the fields PeopleDetailBean reads, with the
     * viewer's follow and reminder, the person's latest post and received gifts counted by kind.
     */
    static Object userDetail(Map<String, String> p, Store store) {
        User me = store.user(p.get("userid"));
        User u = store.requireUser(p.get("id"));
        if (me != null) {
            MsgApi.recordVisit(store, me, u);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("u_headimg", u.headimg);
        data.put("u_name", u.name);
        data.put("u_vip_level", u.vip);
        data.put("u_sex", u.sex);
        data.put("u_age", u.age == 0 ? "" : String.valueOf(u.age));
        data.put("u_city", u.city);
        data.put("u_intro", u.intro);
        data.put("attention", me != null && me.follows.contains(u.id) ? "1" : "0");
        data.put("remind", me != null && me.reminds.contains(u.id) ? "1" : "0");
        data.put("u_credit", String.valueOf(u.credit));
        // The viewer's matchmaker package: introductions left and when it runs out.
        data.put("matchmaker", me == null ? "0" : String.valueOf(me.matchmaker));
        data.put("matchmakerTime", me == null ? 0 : me.matchmakerTime);
        data.put("u_shiming", u.shiming);
        data.put("u_face", u.face);
        data.put("phone", u.phone.isEmpty() ? 0 : 1);
        data.put("u_xueli", u.xueli);
        data.put("u_interest", u.interest);
        data.put("u_imgs", u.imgs);
        data.put("u_jibenziliao", join(u.age == 0 ? "" : u.age + "岁", unit(u.height, "cm"), unit(u.weight, "kg"),
                u.education, u.city, u.marital, u.income));
        data.put("u_xiangxiziliao", join(u.nation, u.huji, u.blood, u.zodiac, u.job, u.company, u.workArea,
                u.faith, u.house, u.car, u.child));
        data.put("u_yaoqiu", requirement(u.require));
        Dynamic latest = null;
        int size = 0;
        for (Dynamic d : store.dynamics()) {
            if (d.userid == u.id) {
                latest = d;
                size++;
            }
        }
        data.put("dynamicSize", size);
        data.put("dynamic", latest == null ? null : dynamic(latest, me, store));
        Map<Integer, Map<String, Object>> byKind = new LinkedHashMap<>();
        for (SentGift g : store.gifts()) {
            if (g.to == u.id) {
                Map<String, Object> kind = byKind.get(g.giftId);
                if (kind == null) {
                    kind = new LinkedHashMap<>();
                    kind.put("g_img", g.img);
                    kind.put("g_name", g.name);
                    kind.put("g_num", "0");
                    byKind.put(g.giftId, kind);
                }
                kind.put("g_num", String.valueOf(Integer.parseInt((String) kind.get("g_num")) + 1));
            }
        }
        data.put("giftList", new ArrayList<>(byKind.values()));
        return data;
    }

    /** userid, tid, type "1" follow / other unfollow. */
    static Object attention(Map<String, String> p, Store store) {
        User me = store.requireUser(p.get("userid"));
        User t = store.requireUser(p.get("tid"));
        if (me.id == t.id) {
            throw new ApiError("不能关注自己");
        }
        me.follows.remove(Integer.valueOf(t.id));
        if ("1".equals(p.get("type"))) {
            me.follows.add(t.id);
            return new Reply(null, "关注成功");
        }
        return new Reply(null, "已取消关注");
    }

    /** userid: the user's own greeting text, "" when none is set. */
    static Object greeting(Map<String, String> p, Store store) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("greeting", store.requireUser(p.get("userid")).greeting);
        return data;
    }

    /** userid, tid, type "1" remind me when tid comes online / other stop. */
    static Object userRemind(Map<String, String> p, Store store) {
        User me = store.requireUser(p.get("userid"));
        User t = store.requireUser(p.get("tid"));
        me.reminds.remove(Integer.valueOf(t.id));
        if ("1".equals(p.get("type"))) {
            me.reminds.add(t.id);
            return new Reply(null, "设置成功");
        }
        return new Reply(null, "取消成功");
    }

    /** The complaint types (seed section "reportTypes"). */
    static Object reportClassify(Map<String, String> p, Store store) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", store.seed("reportTypes"));
        return data;
    }

    /** userid, id (the person), classify (a type id), content, imgs (uploaded names, comma-separated). */
    static Object report(Map<String, String> p, Store store) {
        User me = store.requireUser(p.get("userid"));
        User t = store.user(p.get("id"));
        if (t == null) {
            throw new ApiError("被举报的用户不存在");
        }
        String classify = text(p, "classify");
        boolean known = false;
        JsonElement types = store.seed("reportTypes");
        if (types != null) {
            for (JsonElement type : types.getAsJsonArray()) {
                known |= classify.equals(type.getAsJsonObject().get("id").getAsString());
            }
        }
        if (!known) {
            throw new ApiError("请选择投诉类型");
        }
        String content = text(p, "content");
        if (content.isEmpty()) {
            throw new ApiError("请输入投诉内容");
        }
        String imgs = text(p, "imgs");
        if (imgs.isEmpty()) {
            throw new ApiError("请上传投诉凭证");
        }
        Report r = new Report();
        r.userid = me.id;
        r.target = t.id;
        r.classify = classify;
        r.content = content;
        r.imgs = imgs;
        store.reports().add(r);
        return new Reply(null, "举报成功");
    }

    /** userid, id (a post), type "1" like / other take back. */
    static Object dynamicLike(Map<String, String> p, Store store) {
        User me = store.requireUser(p.get("userid"));
        Dynamic d = null;
        for (Dynamic each : store.dynamics()) {
            if (String.valueOf(each.id).equals(text(p, "id"))) {
                d = each;
            }
        }
        if (d == null) {
            throw new ApiError("动态不存在");
        }
        d.likes.remove(Integer.valueOf(me.id));
        if ("1".equals(p.get("type"))) {
            d.likes.add(me.id);
            return new Reply(null, "点赞成功");
        }
        return new Reply(null, "已取消点赞");
    }

    /** A post as PeopleDetailBean.DynamicBean reads it; isLike is the viewer's. */
    static Map<String, Object> dynamic(Dynamic d, User me, Store store) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", String.valueOf(d.id));
        data.put("d_type", d.type);
        data.put("d_content", d.content);
        data.put("d_img", d.img);
        data.put("d_video", d.video);
        data.put("d_location", d.location);
        data.put("d_creattime", d.creattime);
        data.put("d_topic_id", String.valueOf(d.topicId));
        data.put("d_name", topicName(store, d.topicId));
        data.put("d_likenum", String.valueOf(d.likes.size()));
        data.put("d_commentnum", String.valueOf(d.commentnum));
        data.put("d_browsenum", String.valueOf(d.browsenum));
        data.put("isLike", me != null && d.likes.contains(me.id) ? 1 : 0);
        return data;
    }

    /** The name of a seed topic, "" for none. */
    static String topicName(Store store, int topicId) {
        JsonElement topics = store.seed("topics");
        if (topics != null) {
            for (JsonElement t : topics.getAsJsonArray()) {
                if (t.getAsJsonObject().get("id").getAsInt() == topicId) {
                    return t.getAsJsonObject().get("name").getAsString();
                }
            }
        }
        return "";
    }

    /** Age, height and weight ranges first, then the other wishes; "不限" and empty are left out. */
    private static String requirement(Map<String, String> r) {
        List<String> parts = new ArrayList<>();
        parts.add(range(r.get("ageStart"), r.get("ageEnd"), "岁"));
        parts.add(range(r.get("heightStart"), r.get("heightEnd"), "cm"));
        parts.add(range(r.get("weightStart"), r.get("weightEnd"), "kg"));
        for (Map.Entry<String, String> e : r.entrySet()) {
            if (!e.getKey().endsWith("Start") && !e.getKey().endsWith("End")) {
                parts.add(e.getValue());
            }
        }
        return join(parts.toArray(new String[0]));
    }

    private static String range(String from, String to, String unit) {
        from = from == null || "不限".equals(from) ? "" : from.replace(unit, "");
        to = to == null || "不限".equals(to) ? "" : to.replace(unit, "");
        if (from.isEmpty() && to.isEmpty()) {
            return "";
        }
        return (from.isEmpty() ? "不限" : from) + "-" + (to.isEmpty() ? "不限" : to) + unit;
    }

    private static String unit(String value, String unit) {
        return value.isEmpty() ? "" : value + unit;
    }

    /** The non-empty values other than "不限", joined with ",". */
    private static String join(String... values) {
        StringBuilder sb = new StringBuilder();
        for (String v : values) {
            if (v != null && !v.isEmpty() && !"不限".equals(v)) {
                sb.append(sb.length() == 0 ? "" : ",").append(v);
            }
        }
        return sb.toString();
    }
}

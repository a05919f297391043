// Backend stand-in, not the real server: publishing a post (dynamic/insertDynamic), the topics
// (dynamic/topic, dynamic/loadTopicDetail) and the feed search history (dynamic/getSearchRecordList,
// saveSearchRecord, delSearchRecord) over the Store.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.BackendServer.ApiError;
import server.BackendServer.Reply;
import server.Store.Dynamic;
import server.Store.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.Params.number;
import static server.Params.decimal;
import static server.Params.text;

public class PublishApi {

    public static void register(BackendServer server) {
        server.on("dynamic/insertDynamic", PublishApi::insertDynamic);
        server.on("dynamic/topic", PublishApi::topic);
        server.on("dynamic/loadTopicDetail", PublishApi::loadTopicDetail);
        server.on("dynamic/getSearchRecordList", PublishApi::getSearchRecordList);
        server.on("dynamic/saveSearchRecord", PublishApi::saveSearchRecord);
        server.on("dynamic/delSearchRecord", PublishApi::delSearchRecord);
    }

    /**
     * uid, type (1 text, 2/3 pictures, 4 video), content, img (uploaded names, comma-separated; a
     * video's cover), video (its uploaded name), topicId ("" for none), location, lat, lon ("" when
     * not shown): a new post, the newest of the store's list.
     */
    static Object insertDynamic(Map<String, String> p, Store store) {
        User me = store.requireUser(p.get("uid"));
        String type = text(p, "type");
        String content = text(p, "content");
        String img = text(p, "img");
        String video = text(p, "video");
        if (content.isEmpty()) {
            throw new ApiError("请输入动态内容");
        }
        if (!type.matches("[1-4]")) {
            throw new ApiError("动态类型错误");
        }
        if ((type.equals("2") || type.equals("3")) && img.isEmpty()) {
            throw new ApiError("请选择图片");
        }
        if (type.equals("4") && video.isEmpty()) {
            throw new ApiError("请选择视频");
        }
        for (String name : (img + "," + video).split(",")) {
            if (!name.isEmpty() && store.upload(name) == null) {
                throw new ApiError("文件不存在");
            }
        }
        String topicId = text(p, "topicId");
        if (!topicId.isEmpty() && topic(store, number(topicId, -1)) == null) {
            throw new ApiError("话题不存在");
        }
        Dynamic d = new Dynamic();
        for (Dynamic each : store.dynamics()) {
            d.id = Math.max(d.id, each.id);
        }
        d.id++;
        d.userid = me.id;
        d.type = type;
        d.content = content;
        d.img = img;
        d.video = video;
        d.topicId = topicId.isEmpty() ? 0 : Integer.parseInt(topicId);
        d.location = text(p, "location");
        d.lat = decimal(p.get("lat"));
        d.lng = decimal(p.get("lon"));
        d.creattime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        store.dynamics().add(d);
        return new Reply(null, "发布成功");
    }

    /** userid: every topic in seed order, with how many people have posted in it. */
    static Object topic(Map<String, String> p, Store store) {
        List<Map<String, Object>> list = new ArrayList<>();
        JsonElement topics = store.seed("topics");
        if (topics != null) {
            for (JsonElement t : topics.getAsJsonArray()) {
                JsonObject o = t.getAsJsonObject();
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", o.get("id").getAsString());
                row.put("name", string(o, "name"));
                row.put("img", string(o, "img"));
                row.put("partnum", String.valueOf(partnum(store, o.get("id").getAsInt())));
                list.add(row);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    /**
     * id (a topic), userid (the viewer), page, size, sex ("1" men, "2" women, else all): the topic
     * and a page of its posts, newest first, by authors of that sex.
     */
    static Object loadTopicDetail(Map<String, String> p, Store store) {
        User me = store.user(p.get("userid"));
        JsonObject t = topic(store, number(p.get("id"), -1));
        if (t == null) {
            throw new ApiError("话题不存在");
        }
        int id = t.get("id").getAsInt();
        String sex = text(p, "sex");
        List<Map<String, Object>> posts = new ArrayList<>();
        List<Dynamic> all = store.dynamics();
        for (int i = all.size() - 1; i >= 0; i--) {
            Dynamic d = all.get(i);
            User author = store.userById(d.userid);
            if (d.topicId == id && author != null && (sex.isEmpty() || sex.equals(String.valueOf(author.sex)))) {
                posts.add(row(d, author, me, store));
            }
        }
        int size = number(p.get("size"), 10);
        int from = Math.min((number(p.get("page"), 1) - 1) * size, posts.size());
        Map<String, Object> topic = new LinkedHashMap<>();
        topic.put("id", id);
        topic.put("name", string(t, "name"));
        topic.put("img", string(t, "img"));
        topic.put("intro", string(t, "intro"));
        topic.put("partnum", partnum(store, id));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("dynamicTopic", topic);
        data.put("list", new ArrayList<>(posts.subList(from, Math.min(from + size, posts.size()))));
        return data;
    }

    /** userid: the user's searches, the latest first. */
    static Object getSearchRecordList(Map<String, String> p, Store store) {
        User me = store.requireUser(p.get("userid"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (String value : me.searchRecords) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("value", value);
            list.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    /** userid, value: the search goes first in the user's history (once). */
    static Object saveSearchRecord(Map<String, String> p, Store store) {
        User me = store.requireUser(p.get("userid"));
        String value = text(p, "value");
        if (value.isEmpty()) {
            throw new ApiError("请输入搜索内容");
        }
        me.searchRecords.remove(value);
        me.searchRecords.add(0, value);
        return null;
    }

    /** userid: the user's search history is emptied. */
    static Object delSearchRecord(Map<String, String> p, Store store) {
        store.requireUser(p.get("userid")).searchRecords.clear();
        return new Reply(null, "删除成功");
    }

    /** A post as a list row (DynamicListBean's ListBean): the post, its author, and the viewer's like and follow. */
    static Map<String, Object> row(Dynamic d, User author, User me, Store store) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", d.id);
        row.put("d_uid", String.valueOf(d.userid));
        row.put("d_type", d.type);
        row.put("d_content", d.content);
        row.put("d_img", d.img);
        row.put("d_video", d.video);
        row.put("d_location", d.location);
        row.put("d_creattime", d.creattime);
        row.put("d_topic_id", String.valueOf(d.topicId));
        row.put("d_name", PeopleApi.topicName(store, d.topicId));
        row.put("d_likenum", d.likes.size());
        row.put("d_commentnum", d.commentnum);
        row.put("d_browsenum", d.browsenum);
        row.put("isLike", me != null && d.likes.contains(me.id) ? 1 : 0);
        row.put("isFollow", me != null && me.follows.contains(author.id) ? 1 : 0);
        row.put("u_name", author.name);
        row.put("u_headimg", author.headimg);
        row.put("u_city", author.city);
        row.put("u_age", author.age);
        row.put("u_education", author.education);
        row.put("u_xueli_info", author.education);
        row.put("u_height", number(author.height, 0));
        row.put("u_intro", author.intro);
        row.put("u_vip_level", String.valueOf(author.vip));
        row.put("u_shiming", author.shiming);
        row.put("u_xueli", author.xueli);
        row.put("u_face", author.face);
        return row;
    }

    /** The seed topic with the id, or null. */
    private static JsonObject topic(Store store, int id) {
        JsonElement topics = store.seed("topics");
        if (topics != null) {
            for (JsonElement t : topics.getAsJsonArray()) {
                if (t.getAsJsonObject().get("id").getAsInt() == id) {
                    return t.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** How many people have posted in the topic. */
    private static int partnum(Store store, int topicId) {
        Set<Integer> people = new HashSet<>();
        for (Dynamic d : store.dynamics()) {
            if (d.topicId == topicId) {
                people.add(d.userid);
            }
        }
        return people.size();
    }

    private static String string(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}

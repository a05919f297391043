// Backend stand-in, not the real server: the feed (dynamic/dynamicList, hotTopic), a user's posts
// (loadMyDynamic), a post's detail with its comments (dynamicBrowsenum, loadDynamicDetail,
// submitComment, commentlike) and deleting a post (delDynamic) over the Store. Rows are
// PublishApi.row; liking a post is PeopleApi's dynamic/dynamicLike.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.BackendServer.ApiError;
import server.BackendServer.Reply;
import server.Store.Comment;
import server.Store.Dynamic;
import server.Store.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.Params.text;
import static server.Params.number;
import static server.Params.decimal;

public class DynamicApi {

    /** How far the nearby feed reaches, in km. */
    private static final double NEARBY_KM = 50;

    public static void register(BackendServer server) {
        server.on("dynamic/dynamicList", DynamicApi::dynamicList);
        server.on("dynamic/hotTopic", DynamicApi::hotTopic);
        server.on("dynamic/loadMyDynamic", DynamicApi::loadMyDynamic);
        server.on("dynamic/dynamicBrowsenum", DynamicApi::dynamicBrowsenum);
        server.on("dynamic/loadDynamicDetail", DynamicApi::loadDynamicDetail);
        server.on("dynamic/submitComment", DynamicApi::submitComment);
        server.on("dynamic/commentlike", DynamicApi::commentlike);
        server.on("dynamic/delDynamic", DynamicApi::delDynamic);
    }

    /**
     * userid, type (1 推荐 and 0 (search): every post; 2 关注: by the people the user follows; 3 热门:
     * the most likes and comments first, then the most views; 4 附近: posted within 50 km of lat/lon,
     * nearest first), topic (a topic id, "" for any), str (words of the text, the topic or the
     * author's name, "" for any), page, size: a page of posts, newest first unless the type orders
     * them otherwise, and lastPage.
     */
    static Object dynamicList(Map<String, String> p, Store store) {
        User me = store.user(p.get("userid"));
        String type = text(p, "type");
        String topic = text(p, "topic");
        String str = text(p, "str");
        double lat = decimal(p.get("lat"));
        double lng = decimal(p.get("lon"));
        if (type.equals("4") && lat == 0 && lng == 0) {
            throw new ApiError("未获取到您的位置，请开启定位后重试");
        }
        List<Dynamic> found = new ArrayList<>();
        for (Dynamic d : newestFirst(store)) {
            User author = store.userById(d.userid);
            if (author == null
                    || !topic.isEmpty() && !topic.equals(String.valueOf(d.topicId))
                    || !str.isEmpty() && !(d.content.contains(str) || author.name.contains(str)
                    || PeopleApi.topicName(store, d.topicId).contains(str))
                    || type.equals("2") && (me == null || !me.follows.contains(author.id))
                    || type.equals("4") && (d.lat == 0 && d.lng == 0 || HomeListApi.km(lat, lng, d.lat, d.lng) > NEARBY_KM)) {
                continue;
            }
            found.add(d);
        }
        // The sorts are stable: equals stay newest first.
        if (type.equals("3")) {
            found.sort(Comparator.comparingInt((Dynamic d) -> -(d.likes.size() + d.commentnum)).thenComparingInt(d -> -d.browsenum));
        } else if (type.equals("4")) {
            found.sort(Comparator.comparingDouble(d -> HomeListApi.km(lat, lng, d.lat, d.lng)));
        }
        return page(found, me, p, store);
    }

    /** userid: the topics people have posted in, the most people first (at most 10), partnum their number. */
    static Object hotTopic(Map<String, String> p, Store store) {
        List<Map<String, Object>> list = new ArrayList<>();
        JsonElement topics = store.seed("topics");
        if (topics != null) {
            for (JsonElement t : topics.getAsJsonArray()) {
                JsonObject o = t.getAsJsonObject();
                Set<Integer> people = new HashSet<>();
                for (Dynamic d : store.dynamics()) {
                    if (d.topicId == o.get("id").getAsInt()) {
                        people.add(d.userid);
                    }
                }
                if (people.isEmpty()) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", o.get("id").getAsString());
                row.put("name", o.get("name").getAsString());
                row.put("img", o.has("img") ? o.get("img").getAsString() : "");
                row.put("partnum", String.valueOf(people.size()));
                list.add(row);
            }
        }
        list.sort(Comparator.comparingInt(row -> -Integer.parseInt((String) row.get("partnum"))));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", new ArrayList<>(list.subList(0, Math.min(10, list.size()))));
        return data;
    }

    /** userid (the viewer), managerId (whose posts), page, size: that user's posts, newest first. */
    static Object loadMyDynamic(Map<String, String> p, Store store) {
        User me = store.user(p.get("userid"));
        User owner = store.requireUser(p.get("managerId"));
        List<Dynamic> found = new ArrayList<>();
        for (Dynamic d : newestFirst(store)) {
            if (d.userid == owner.id) {
                found.add(d);
            }
        }
        return page(found, me, p, store);
    }

    /** id, userid: one more view of the post. */
    static Object dynamicBrowsenum(Map<String, String> p, Store store) {
        dynamic(store, p.get("id")).browsenum++;
        return null;
    }

    /**
     * id, userid (the viewer), page, size: the post as a row (dynamic) and a page of its comments,
     * newest first (list.list); a reply names the author of the comment it answers.
     */
    static Object loadDynamicDetail(Map<String, String> p, Store store) {
        User me = store.user(p.get("userid"));
        Dynamic d = dynamic(store, p.get("id"));
        List<Map<String, Object>> comments = new ArrayList<>();
        List<Comment> all = store.comments();
        for (int i = all.size() - 1; i >= 0; i--) {
            Comment c = all.get(i);
            User by = store.userById(c.userid);
            if (c.dynamicId != d.id || by == null) {
                continue;
            }
            Comment to = c.replyTo == 0 ? null : comment(store, c.replyTo);
            User toUser = to == null ? null : store.userById(to.userid);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", String.valueOf(c.id));
            row.put("d_username", by.name);
            row.put("u_headimg", by.headimg);
            row.put("d_comment", c.content);
            row.put("d_creattime", c.creattime);
            row.put("d_isreply", c.replyTo == 0 ? 0 : 1);
            row.put("d_reply_mname", toUser == null ? "" : toUser.name);
            row.put("d_likenum", c.likes.size());
            row.put("islike", me != null && c.likes.contains(me.id) ? 1 : 0);
            comments.add(row);
        }
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("list", slice(comments, p));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("dynamic", PublishApi.row(d, store.userById(d.userid), me, store));
        data.put("list", list);
        return data;
    }

    /** userid, id (the post), cid (the comment answered, "" for none), content: a new comment. */
    static Object submitComment(Map<String, String> p, Store store) {
        User me = store.requireUser(p.get("userid"));
        Dynamic d = dynamic(store, p.get("id"));
        String content = text(p, "content");
        if (content.isEmpty()) {
            throw new ApiError("评论不能为空");
        }
        Comment to = null;
        if (!text(p, "cid").isEmpty()) {
            to = comment(store, number(p.get("cid"), -1));
            if (to == null || to.dynamicId != d.id) {
                throw new ApiError("评论不存在");
            }
        }
        Comment c = new Comment();
        for (Comment each : store.comments()) {
            c.id = Math.max(c.id, each.id);
        }
        c.id++;
        c.dynamicId = d.id;
        c.userid = me.id;
        c.replyTo = to == null ? 0 : to.id;
        c.content = content;
        c.creattime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        store.comments().add(c);
        d.commentnum++;
        return new Reply(null, "评论成功");
    }

    /** userid, id (a comment), type "1" like / other take back. */
    static Object commentlike(Map<String, String> p, Store store) {
        User me = store.requireUser(p.get("userid"));
        Comment c = comment(store, number(p.get("id"), -1));
        if (c == null) {
            throw new ApiError("评论不存在");
        }
        c.likes.remove(Integer.valueOf(me.id));
        if ("1".equals(p.get("type"))) {
            c.likes.add(me.id);
            return new Reply(null, "点赞成功");
        }
        return new Reply(null, "已取消点赞");
    }

    /** id: the post and its comments are gone (the app sends no userid, so none is checked). */
    static Object delDynamic(Map<String, String> p, Store store) {
        Dynamic d = dynamic(store, p.get("id"));
        store.dynamics().remove(d);
        store.comments().removeIf(c -> c.dynamicId == d.id);
        return new Reply(null, "删除成功");
    }

    /** The posts, the latest published first. */
    private static List<Dynamic> newestFirst(Store store) {
        List<Dynamic> list = new ArrayList<>();
        for (int i = store.dynamics().size() - 1; i >= 0; i--) {
            list.add(store.dynamics().get(i));
        }
        return list;
    }

    /** A page of posts as rows for the viewer: {lastPage, list}. */
    private static Map<String, Object> page(List<Dynamic> posts, User me, Map<String, String> p, Store store) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Dynamic d : slice(posts, p)) {
            rows.add(PublishApi.row(d, store.userById(d.userid), me, store));
        }
        int size = number(p.get("size"), 10);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("lastPage", Math.max(1, (posts.size() + size - 1) / size));
        data.put("list", rows);
        return data;
    }

    /** The items of page (from 1) of size. */
    private static <T> List<T> slice(List<T> items, Map<String, String> p) {
        int size = number(p.get("size"), 10);
        int from = (int) Math.min((number(p.get("page"), 1) - 1L) * size, items.size());
        return new ArrayList<>(items.subList(from, Math.min(from + size, items.size())));
    }

    /** The post with the id, or the request fails with "动态不存在". */
    private static Dynamic dynamic(Store store, String id) {
        int wanted = number(id, -1);
        for (Dynamic d : store.dynamics()) {
            if (d.id == wanted) {
                return d;
            }
        }
        throw new ApiError("动态不存在");
    }

    private static Comment comment(Store store, int id) {
        for (Comment c : store.comments()) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }
}

// Backend stand-in, not the real server: love courses (index/courseList, courseDetail, myCourseList)
// over the Store; the courses come from the seed section "courses", and a course counts as bought when
// the Store holds a purchase of type 4 for it (recorded by pay/notify once an order is paid).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.BackendServer.ApiError;
import server.Store.Purchase;
import server.Store.User;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CourseApi {

    /** The purchase type (pay/payOrder "type") of a course. */
    static final int COURSE = 4;

    public static void register(BackendServer server) {
        server.on("index/courseList", CourseApi::courseList);
        server.on("index/courseDetail", CourseApi::courseDetail);
        server.on("index/myCourseList", CourseApi::myCourseList);
    }

    /** userid, page, size: all courses as rows. */
    static Object courseList(Map<String, String> p, Store store) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject c : courses(store)) {
            rows.add(row(c));
        }
        return ActivityApi.page(rows, p, 10);
    }

    /** userid, page, size: the courses the user bought, latest purchase first. */
    static Object myCourseList(Map<String, String> p, Store store) {
        User user = store.requireUser(p.get("userid"));
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Purchase> purchases = store.purchases();
        Set<String> ids = new HashSet<>();
        for (int i = purchases.size() - 1; i >= 0; i--) {
            Purchase bought = purchases.get(i);
            JsonObject c = bought.userId == user.id && bought.type == COURSE ? course(store, bought.itemId) : null;
            if (c != null && ids.add(bought.itemId)) {
                rows.add(row(c));
            }
        }
        return ActivityApi.page(rows, p, 10);
    }

    /** userid, id: the course with its video, teacher and whether the user bought it (buy 1). */
    static Object courseDetail(Map<String, String> p, Store store) {
        JsonObject c = course(store, p.get("id"));
        if (c == null) {
            throw new ApiError("课程不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("c_name", c.get("name").getAsString());
        data.put("c_intro", c.get("detail").getAsString());
        data.put("c_price", c.get("price").getAsInt());
        data.put("c_video", c.get("video").getAsString());
        data.put("t_name", c.get("teacherName").getAsString());
        data.put("t_level", c.get("teacherLevel").getAsString());
        data.put("t_headimg", c.get("teacherImg").getAsString());
        data.put("buy", bought(store, store.user(p.get("userid")), c) ? 1 : 0);
        return data;
    }

    private static Map<String, Object> row(JsonObject c) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("c_id", c.get("id").getAsString());
        row.put("c_name", c.get("name").getAsString());
        row.put("c_img", c.get("img").getAsString());
        row.put("c_intro", c.get("intro").getAsString());
        row.put("c_price", c.get("price").getAsInt());
        return row;
    }

    private static boolean bought(Store store, User user, JsonObject c) {
        if (user == null) {
            return false;
        }
        for (Purchase p : store.purchases()) {
            if (p.userId == user.id && p.type == COURSE && c.get("id").getAsString().equals(p.itemId)) {
                return true;
            }
        }
        return false;
    }

    /** The seeded course with that id ("id", "name", "price", …), or null. */
    static JsonObject course(Store store, String id) {
        for (JsonObject c : courses(store)) {
            if (c.get("id").getAsString().equals(id)) {
                return c;
            }
        }
        return null;
    }

    private static List<JsonObject> courses(Store store) {
        List<JsonObject> list = new ArrayList<>();
        JsonElement courses = store.seed("courses");
        if (courses != null) {
            for (JsonElement c : courses.getAsJsonArray()) {
                list.add(c.getAsJsonObject());
            }
        }
        return list;
    }
}

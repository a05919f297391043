// Backend stand-in, not the real server: emotional activities (index/activityClassify, activityList,
// activityDetail, registration, activityCode, myActivityList) over the Store; the activities and their
// types come from the seed sections "activities" and "activityTypes", sign-ups are kept in the Store.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.BackendServer.ApiError;
import server.Store.SignUp;
import server.Store.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

public class ActivityApi {

    /** a_status of an activity open for sign-up; any other (3) has ended. */
    static final int OPEN = 2;

    public static void register(BackendServer server) {
        server.on("index/activityClassify", ActivityApi::activityClassify);
        server.on("index/activityList", ActivityApi::activityList);
        server.on("index/activityDetail", ActivityApi::activityDetail);
        server.on("index/registration", ActivityApi::registration);
        server.on("index/activityCode", ActivityApi::activityCode);
        server.on("index/myActivityList", ActivityApi::myActivityList);
    }

    /** The activity types, each {id, name}. */
    static Object activityClassify(Map<String, String> p, Store store) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", store.seed("activityTypes"));
        return data;
    }

    /** userid, city, status, type (each "" for any), page, size: the matching activities as rows. */
    static Object activityList(Map<String, String> p, Store store) {
        User user = store.user(p.get("userid"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject a : activities(store)) {
            if (matches(p.get("city"), a.get("city").getAsString())
                    && matches(p.get("status"), a.get("status").getAsString())
                    && matches(p.get("type"), a.get("type").getAsString())) {
                rows.add(row(a, user, store));
            }
        }
        return page(rows, p, 10);
    }

    /** userid, page, size: the activities the user signed up for, latest sign-up first. */
    static Object myActivityList(Map<String, String> p, Store store) {
        User user = store.requireUser(p.get("userid"));
        List<Map<String, Object>> rows = new ArrayList<>();
        List<SignUp> signUps = store.signUps();
        for (int i = signUps.size() - 1; i >= 0; i--) {
            if (signUps.get(i).userId == user.id) {
                rows.add(row(activity(store, signUps.get(i).activityId + ""), user, store));
            }
        }
        return page(rows, p, 15);
    }

    /** userid, id: the activity with its type name (cname), places taken and the user's sign-up. */
    static Object activityDetail(Map<String, String> p, Store store) {
        JsonObject a = requireActivity(store, p.get("id"));
        User user = store.user(p.get("userid"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("a_name", a.get("name").getAsString());
        data.put("a_img", a.get("img").getAsString());
        data.put("a_lightimg", a.get("lightimg").getAsString());
        data.put("a_city", a.get("city").getAsString());
        data.put("a_address", a.get("address").getAsString());
        data.put("a_phone", a.get("phone").getAsString());
        data.put("a_price", a.get("price").getAsDouble());
        data.put("a_number", a.get("number").getAsInt());
        data.put("a_partnumber", partNumber(a, store));
        data.put("a_starttime", a.get("starttime").getAsLong());
        data.put("a_duration", a.get("duration").getAsString());
        data.put("a_status", a.get("status").getAsInt());
        data.put("a_detail", a.get("detail").getAsString());
        data.put("a_experience", a.get("experience").getAsString());
        data.put("a_rule", a.get("rule").getAsString());
        data.put("cname", typeName(store, a.get("type").getAsString()));
        data.put("signup", signUp(store, user, a) == null ? 0 : 1);
        return data;
    }

    /** userid, id: signs the user up for an open activity with places left, issuing a check-in code. */
    static Object registration(Map<String, String> p, Store store) {
        User user = store.requireUser(p.get("userid"));
        JsonObject a = requireActivity(store, p.get("id"));
        if (signUp(store, user, a) != null) {
            throw new ApiError("您已报名该活动");
        }
        if (a.get("status").getAsInt() != OPEN) {
            throw new ApiError("活动已结束");
        }
        if (partNumber(a, store) >= a.get("number").getAsInt()) {
            throw new ApiError("报名人数已满");
        }
        SignUp signUp = new SignUp();
        signUp.userId = user.id;
        signUp.activityId = a.get("id").getAsInt();
        signUp.code = newCode(store);
        store.signUps().add(signUp);
        System.err.println("check-in code for user " + user.id + ", activity " + signUp.activityId + ": " + signUp.code);
        return null;
    }

    /** userid, id: the user's check-in code for the activity, {code}. */
    static Object activityCode(Map<String, String> p, Store store) {
        User user = store.requireUser(p.get("userid"));
        SignUp signUp = signUp(store, user, requireActivity(store, p.get("id")));
        if (signUp == null) {
            throw new ApiError("您还未报名该活动");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("code", signUp.code);
        return data;
    }

    // ---- helpers ----

    private static Map<String, Object> row(JsonObject a, User user, Store store) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("a_id", a.get("id").getAsString());
        row.put("a_name", a.get("name").getAsString());
        row.put("a_img", a.get("img").getAsString());
        row.put("a_address", a.get("address").getAsString());
        row.put("a_phone", a.get("phone").getAsString());
        row.put("a_partnumber", partNumber(a, store) + "");
        row.put("a_starttime", a.get("starttime").getAsString());
        row.put("a_status", a.get("status").getAsInt());
        row.put("signup", signUp(store, user, a) == null ? 0 : 1);
        return row;
    }

    private static boolean matches(String wanted, String value) {
        return wanted == null || wanted.isEmpty() || wanted.equals(value);
    }

    /** The places taken: those taken before the stand-in started (seed) and the sign-ups kept. */
    private static int partNumber(JsonObject a, Store store) {
        int n = a.get("partnumber").getAsInt();
        for (SignUp s : store.signUps()) {
            if (s.activityId == a.get("id").getAsInt()) {
                n++;
            }
        }
        return n;
    }

    private static SignUp signUp(Store store, User user, JsonObject a) {
        if (user == null) {
            return null;
        }
        for (SignUp s : store.signUps()) {
            if (s.userId == user.id && s.activityId == a.get("id").getAsInt()) {
                return s;
            }
        }
        return null;
    }

    /** Eight digits, not issued before. */
    private static String newCode(Store store) {
        while (true) {
            String code = String.format("%08d", ThreadLocalRandom.current().nextInt(100000000));
            boolean used = false;
            for (SignUp s : store.signUps()) {
                used |= s.code.equals(code);
            }
            if (!used) {
                return code;
            }
        }
    }

    private static String typeName(Store store, String typeId) {
        JsonElement types = store.seed("activityTypes");
        if (types != null) {
            for (JsonElement t : types.getAsJsonArray()) {
                if (t.getAsJsonObject().get("id").getAsString().equals(typeId)) {
                    return t.getAsJsonObject().get("name").getAsString();
                }
            }
        }
        return "";
    }

    private static JsonObject requireActivity(Store store, String id) {
        JsonObject a = activity(store, id);
        if (a == null) {
            throw new ApiError("活动不存在");
        }
        return a;
    }

    private static JsonObject activity(Store store, String id) {
        for (JsonObject a : activities(store)) {
            if (a.get("id").getAsString().equals(id)) {
                return a;
            }
        }
        return null;
    }

    private static List<JsonObject> activities(Store store) {
        List<JsonObject> list = new ArrayList<>();
        JsonElement activities = store.seed("activities");
        if (activities != null) {
            for (JsonElement a : activities.getAsJsonArray()) {
                list.add(a.getAsJsonObject());
            }
        }
        return list;
    }

    /** One page (page from 1, size) of the rows: {list}. */
    static Map<String, Object> page(List<?> rows, Map<String, String> p, int defaultSize) {
        int page = number(p.get("page"), 1);
        int size = number(p.get("size"), defaultSize);
        if (size <= 0) {
            size = defaultSize;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", rows.subList(Math.min(Math.max(page - 1, 0) * size, rows.size()),
                Math.min(Math.max(page, 0) * size, rows.size())));
        return data;
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}

// Backend stand-in, not the real server: the in-memory state behind BackendServer, seeded from
// the class-path resource /server/seed.json (stubs/server/seed.json).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/** Users, issued SMS codes and uploaded files. Handlers run while holding this store's lock. */
public class Store {

    /** A user account and the profile fields the app shows; strings are never null. */
    public static class User {
        public int id;
        public String phone = "";
        public String pwd = "";
        /** Third-party sign-ins: login type (4 WeChat, 5 QQ, 6 Sina) to the platform's openID. */
        public Map<String, String> openIds = new HashMap<>();
        public String name = "";
        /** 1 = 男, 2 = 女, 0 = not set yet. */
        public int sex;
        public int age;
        public String birthday = "";
        public String province = "";
        public String city = "";
        public String area = "";
        public String education = "";
        public String height = "";
        public String headimg = "";
        public String intro = "";
        public String marital = "";
        public String income = "";
        /** Where the household is registered (户籍), as one text. */
        public String huji = "";
        /** Weight in kg, as text like height. */
        public String weight = "";
        public String nation = "";
        public String blood = "";
        /** 星座, e.g. "白羊座". */
        public String zodiac = "";
        public String job = "";
        public String company = "";
        /** Where the user works, as one text (province, city and district joined). */
        public String workArea = "";
        public String faith = "";
        public String house = "";
        public String car = "";
        /** 子女情况. */
        public String child = "";
        /** Last sign-in as "yyyy-MM-dd HH:mm", "" if none is known. */
        public String lastLogin = "";
        /** 择偶要求, keyed as saveRequire's fields and personalData's yaoqiumap (ageStart … zodiac). */
        public Map<String, String> require = new LinkedHashMap<>();
        public String email = "";
        public String payPwd = "";
        /** Settings toggles, 1 = on: shown to others (交友) and message notices (消息). */
        public int jiaoyou = 1;
        public int xiaoxi = 1;
        /** 0/1 = no label, 2, 3, 4 = the levels the mine page shows a label for. */
        public int vip;
        /** 1 once the profile is completed (完善资料), 0 after sign-up. */
        public int wanshan;
        /** Album photos, stored names joined with ",". */
        public String imgs = "";
        /** Verifications, 1 = passed: real name (实名), education (学历), face (真人). */
        public int shiming;
        public int xueli;
        public int face;
        /** Real-name data (实名认证), the education proof sent (学历认证: name, xueli, school, img; xueli 2 = under review) and the face-check token open (describeVerifyToken, "" = none). */
        public String realName = "";
        public String idCard = "";
        public Map<String, String> xueliProof = new LinkedHashMap<>();
        public String verifyToken = "";
        /** Credit score (信誉) and popularity (人气), for the lists sorted by them. */
        public int credit;
        public int hot;
        /** Last known position, 0/0 = none; the nearby list measures from the position sent. */
        public double lat;
        public double lng;
        /** Ids of the selected zones (精选专区, seed section "zones") the user is listed in, joined with ",". */
        public String zones = "";
        /** Ids of the people a matchmaker introduced to this user (牵线记录), oldest first. */
        public List<Integer> qianxian = new ArrayList<>();
        public int coins;
        /** The text 打招呼 sends, "" until set. */
        public String greeting = "";
        /** The feedback texts sent (意见反馈), oldest first. */
        public List<String> feedback = new ArrayList<>();
        /** Interests (兴趣爱好), comma-separated. */
        public String interest = "";
        /** The detailed-info fields (详细资料) the user has no own field for: school, marry, marryTime, wantChild, smoke, drink, cooking, life, face, liveWithParent, ranking. */
        public Map<String, String> details = new LinkedHashMap<>();
        /** Ids of the users this user follows (关注) and wants online reminders (上线提醒) for. */
        public List<Integer> follows = new ArrayList<>();
        public List<Integer> reminds = new ArrayList<>();
        /** The feed searches the user saved (dynamic/saveSearchRecord), the latest first. */
        public List<String> searchRecords = new ArrayList<>();
        /** When the VIP level runs out, epoch ms; 0 = no expiry known (seeded levels). */
        public long vipTime;
        /** Matchmaker introductions (红娘牵线) left, and when the package runs out (epoch ms, 0 = none). */
        public int matchmaker;
        public long matchmakerTime;
        /** When the exposure card (排名提前) runs out, epoch ms; 0 = none. */
        public long exposureTime;
    }

    /** A post (动态), as little as a profile's latest-post card shows; type 1 text, 2/3 pictures, 4 video. */
    public static class Dynamic {
        public int id;
        public int userid;
        public String type = "1";
        public String content = "";
        /** Picture names, comma-separated; video is the video's name. */
        public String img = "";
        public String video = "";
        public String location = "";
        public String creattime = "";
        /** An id of the seed's "topics", 0 for none. */
        public int topicId;
        public int commentnum;
        public int browsenum;
        /** Where it was posted, 0/0 = not shown. */
        public double lat;
        public double lng;
        /** Ids of the users who liked it. */
        public List<Integer> likes = new ArrayList<>();
    }

    /** A comment on a post (dynamic/submitComment); replyTo is the comment it answers, 0 for none. */
    public static class Comment {
        public int id;
        public int dynamicId;
        public int userid;
        public int replyTo;
        public String content = "";
        public String creattime = "";
        /** Ids of the users who liked it. */
        public List<Integer> likes = new ArrayList<>();
    }

    /** A gift sent (gift/sendGift): which, its price in coins, from and to whom. */
    public static class SentGift {
        public int giftId;
        public String name = "";
        public String img = "";
        public int coin;
        public int from;
        public int to;
        public String creattime = "";
    }

    /** A complaint about a user (index/report): by whom, about whom, its type, text and pictures. */
    public static class Report {
        public int userid;
        public int target;
        public String classify = "";
        public String content = "";
        public String imgs = "";
    }

    /** A paid order applied by pay/notify: who bought, what (the pay type: 2 VIP, 3 matchmaker, 4 course) and which item (a course's id). */
    public static class Purchase {
        public int userId;
        public int type;
        public String itemId = "";
    }

    /** A sign-up for an activity (index/registration), with the check-in code issued for it. */
    public static class SignUp {
        public int userId;
        public int activityId;
        public String code = "";
    }

    /** A profile view (index/userDetail): who (from) looked at whose profile (to). */
    public static class Visit {
        public int from;
        public int to;
    }

    /** A system notice for one user (index/msgList); type "2" points at a user, "3" at an activity, by proid. */
    public static class SystemMessage {
        public int userid;
        public String title = "";
        public String content = "";
        public String creattime = "";
        public String type = "1";
        public String proid = "";
        public boolean read;
    }

    /**
     * A payment order (pay/payOrder): type 1 coins, 2 VIP, 3 matchmaker package, 4 course, 5 exposure
     * card; data as the app sent it; amount in yuan; paid once the billing stand-in confirms it.
     */
    public static class Order {
        public String orderNo = "";
        public int userId;
        public String paytype = "";
        public int type;
        public String data = "";
        public String subject = "";
        public String amount = "";
        public String creattime = "";
        public boolean paid;
    }

    /** An uploaded file, served back under /app/uploads/&lt;name&gt;. */
    public static class Upload {
        public final String name;
        public final String contentType;
        public final byte[] bytes;

        Upload(String name, String contentType, byte[] bytes) {
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private static final Gson GSON = new Gson();

    private final JsonObject seed;
    private final List<User> users = new ArrayList<>();
    private final List<SystemMessage> systemMessages = new ArrayList<>();
    private final List<Dynamic> dynamics = new ArrayList<>();
    private final List<Comment> comments = new ArrayList<>();
    private final List<SentGift> gifts = new ArrayList<>();
    private final List<Report> reports = new ArrayList<>();
    private final List<Visit> visits = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Purchase> purchases = new ArrayList<>();
    private final List<SignUp> signUps = new ArrayList<>();
    private int nextUserId;
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Upload> uploads = new LinkedHashMap<>();
    private int uploadCount;
    private final Random random = new Random();

    public Store(JsonObject seed) {
        this.seed = seed;
        JsonElement list = seed.get("users");
        if (list != null) {
            List<User> seeded = GSON.fromJson(list, new TypeToken<List<User>>() { }.getType());
            users.addAll(seeded);
        }
        JsonElement notices = seed.get("systemMessages");
        if (notices != null) {
            systemMessages.addAll(GSON.<List<SystemMessage>>fromJson(notices, new TypeToken<List<SystemMessage>>() { }.getType()));
        }
        JsonElement posts = seed.get("dynamics");
        if (posts != null) {
            dynamics.addAll(GSON.<List<Dynamic>>fromJson(posts, new TypeToken<List<Dynamic>>() { }.getType()));
        }
        JsonElement postComments = seed.get("dynamicComments");
        if (postComments != null) {
            comments.addAll(GSON.<List<Comment>>fromJson(postComments, new TypeToken<List<Comment>>() { }.getType()));
        }
        int max = 1000;
        for (User u : users) {
            max = Math.max(max, u.id);
        }
        nextUserId = max + 1;
    }

    /** A store filled from the class-path resource /server/seed.json. */
    public static Store seeded() {
        try (InputStream in = Store.class.getResourceAsStream("/server/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("class-path resource /server/seed.json not found");
            }
            Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            return new Store(new JsonParser().parse(reader).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read /server/seed.json", e);
        }
    }

    /** A top-level section of seed.json (e.g. "users"), or null; for the other areas' data. */
    public synchronized JsonElement seed(String section) {
        return seed.get(section);
    }

    // ---- users ----

    public synchronized List<User> users() {
        return new ArrayList<>(users);
    }

    public synchronized User userById(int id) {
        for (User u : users) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    /** The user for a "userid" parameter, or null when it is empty, not a number or unknown. */
    public synchronized User user(String userid) {
        try {
            return userid == null ? null : userById(Integer.parseInt(userid.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** As user(userid), but a missing user fails the request with "用户不存在". */
    public synchronized User requireUser(String userid) {
        User u = user(userid);
        if (u == null) {
            throw new BackendServer.ApiError("用户不存在");
        }
        return u;
    }

    public synchronized User userByPhone(String phone) {
        if (phone == null || phone.isEmpty()) {
            return null;
        }
        for (User u : users) {
            if (phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    /** A new account with an empty profile (wanshan 0). */
    public synchronized User addUser(String phone, String pwd) {
        User u = new User();
        u.id = nextUserId++;
        u.phone = phone;
        u.pwd = pwd;
        users.add(u);
        return u;
    }

    /** A user's system notices in seed order (newest first); the live objects, to mark them read. */
    public synchronized List<SystemMessage> systemMessages(int userId) {
        List<SystemMessage> list = new ArrayList<>();
        for (SystemMessage m : systemMessages) {
            if (m.userid == userId) {
                list.add(m);
            }
        }
        return list;
    }

    /** All posts, oldest first; the live list, to add to. */
    public synchronized List<Dynamic> dynamics() {
        return dynamics;
    }

    /** All comments on posts, oldest first; the live list, to add to. */
    public synchronized List<Comment> comments() {
        return comments;
    }

    /** All gifts sent, oldest first; the live list, to add to. */
    public synchronized List<SentGift> gifts() {
        return gifts;
    }

    /** All complaints, oldest first; the live list, to add to. */
    public synchronized List<Report> reports() {
        return reports;
    }

    /** All profile views, oldest first; the live list, to add to. */
    public synchronized List<Visit> visits() {
        return visits;
    }

    /** All purchases, oldest first; the live list, to add to. */
    public synchronized List<Purchase> purchases() {
        return purchases;
    }

    /** All activity sign-ups, oldest first; the live list, to add to. */
    public synchronized List<SignUp> signUps() {
        return signUps;
    }

    /** All payment orders, oldest first; the live list, to add to. */
    public synchronized List<Order> orders() {
        return orders;
    }

    // ---- SMS codes (in place of the SMS gateway) ----

    /** Issues a new 6-digit code for phone+type (replacing an older one) and logs it. */
    public synchronized String issueCode(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone + "/" + type, code);
        System.err.println("SMS code for " + phone + " (type " + type + "): " + code);
        return code;
    }

    /** The code last issued for phone+type and not yet used, or null (for tests). */
    public synchronized String issuedCode(String phone, String type) {
        return codes.get(phone + "/" + type);
    }

    /** True if code is the one issued for phone+type; does not use it up. */
    public synchronized boolean checkCode(String phone, String type, String code) {
        return code != null && !code.isEmpty() && code.equals(codes.get(phone + "/" + type));
    }

    /** As checkCode, and a matching code is used up (valid once). */
    public synchronized boolean useCode(String phone, String type, String code) {
        if (!checkCode(phone, type, code)) {
            return false;
        }
        codes.remove(phone + "/" + type);
        return true;
    }

    // ---- uploads ----

    /** Keeps an uploaded file and returns its stored name (unique, keeps the extension). */
    public synchronized String saveUpload(String filename, String contentType, byte[] bytes) {
        String ext = "";
        int dot = filename == null ? -1 : filename.lastIndexOf('.');
        if (dot >= 0) {
            ext = filename.substring(dot).replaceAll("[^A-Za-z0-9.]", "");
        }
        String name = "up" + (++uploadCount) + "_" + System.currentTimeMillis() + ext;
        uploads.put(name, new Upload(name, contentType, bytes));
        return name;
    }

    public synchronized Upload upload(String name) {
        return uploads.get(name);
    }
}

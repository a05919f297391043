// Backend stand-in, not the real server: the live rooms (gift/getZhiboList, gift/loadZhiboByRecordId,
// gift/getZhiboUrl, gift/loadRoomStatus, gift/beginRoom, gift/loadMyOwn) and the end of a broadcast
// (gift/endRoom, called by the anchor stand-in); the rooms start from the seed section "liveRooms"
// and are kept per Store; a room's r_num is the viewer count of its IM group in the IM stand-in.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.LocalImServer;

import server.BackendServer.ApiError;
import server.Store.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class LiveApi {

    /** A live room: r_type 1/2 public, 3 one viewer, 4 private to appointuid; open until ended. */
    static class Room {
        int id;
        String recordId = "";
        int userId;
        int type;
        String appointuid = "";
        int connectUserId;
        boolean open = true;
    }

    private static final Map<Store, List<Room>> ROOMS = new WeakHashMap<>();

    public static void register(BackendServer server) {
        server.on("gift/getZhiboList", LiveApi::getZhiboList);
        server.on("gift/loadZhiboByRecordId", LiveApi::loadZhiboByRecordId);
        server.on("gift/getZhiboUrl", LiveApi::getZhiboUrl);
        server.on("gift/loadRoomStatus", LiveApi::loadRoomStatus);
        server.on("gift/beginRoom", LiveApi::beginRoom);
        server.on("gift/endRoom", LiveApi::endRoom);
        server.on("gift/loadMyOwn", LiveApi::loadMyOwn);
    }

    /** The store's rooms, first filled from the seed. */
    static synchronized List<Room> rooms(Store store) {
        List<Room> rooms = ROOMS.get(store);
        if (rooms == null) {
            rooms = new ArrayList<>();
            JsonElement seed = store.seed("liveRooms");
            if (seed != null) {
                for (JsonElement e : seed.getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    Room r = new Room();
                    r.id = o.get("id").getAsInt();
                    r.recordId = o.get("recordId").getAsString();
                    r.userId = o.get("userId").getAsInt();
                    r.type = o.get("type").getAsInt();
                    r.appointuid = o.get("appointuid").getAsString();
                    r.connectUserId = o.get("connectUserId").getAsInt();
                    rooms.add(r);
                }
            }
            ROOMS.put(store, rooms);
        }
        return rooms;
    }

    /** The open room a user hosts, or null. */
    static synchronized Room openRoom(Store store, int userId) {
        for (Room r : rooms(store)) {
            if (r.open && r.userId == userId) {
                return r;
            }
        }
        return null;
    }

    /**
     * userid, type, page, size: the open rooms of others; type 1 all, 2 hosts the user follows,
     * 3 most popular hosts first, 4 the private rooms (r_type 3 and 4).
     */
    static Object getZhiboList(Map<String, String> p, Store store) {
        User me = store.requireUser(p.get("userid"));
        String type = p.get("type") == null ? "1" : p.get("type");
        List<Room> found = new ArrayList<>();
        synchronized (LiveApi.class) {
            for (Room r : rooms(store)) {
                User host = store.userById(r.userId);
                if (!r.open || host == null || host.id == me.id) {
                    continue;
                }
                if (type.equals("2") && !me.follows.contains(host.id)
                        || type.equals("4") && r.type != 3 && r.type != 4) {
                    continue;
                }
                found.add(r);
            }
        }
        if (type.equals("3")) {
            found.sort(Comparator.comparingInt((Room r) -> -store.userById(r.userId).hot));
        }
        int page = number(p.get("page"), 1);
        int size = number(p.get("size"), 10);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (page - 1) * size; i < found.size() && i < page * size; i++) {
            list.add(row(store, me, found.get(i)));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    /** userid, recordId: {zhibo} with r_isopen "0" while the room is open, "1" after. */
    static Object loadZhiboByRecordId(Map<String, String> p, Store store) {
        User me = store.requireUser(p.get("userid"));
        Room room = null;
        synchronized (LiveApi.class) {
            for (Room r : rooms(store)) {
                if (r.recordId.equals(p.get("recordId"))) {
                    room = r;
                }
            }
        }
        if (room == null) {
            throw new ApiError("直播不存在");
        }
        Map<String, Object> zhibo = row(store, me, room);
        zhibo.put("r_appointuid", number(room.appointuid, 0));
        zhibo.put("attention", number(String.valueOf(zhibo.get("attention")), 0));
        zhibo.put("r_num", viewers(room));
        zhibo.put("r_isopen", room.open ? "0" : "1");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("zhibo", zhibo);
        return data;
    }

    /** userid: the play address is built by the app, so only the user is checked. */
    static Object getZhiboUrl(Map<String, String> p, Store store) {
        store.requireUser(p.get("userid"));
        return new LinkedHashMap<String, Object>();
    }

    /** userid: {recordId} of the room the user has open, "" when none. */
    static Object loadRoomStatus(Map<String, String> p, Store store) {
        User me = store.requireUser(p.get("userid"));
        Room room = openRoom(store, me.id);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("recordId", room == null ? "" : room.recordId);
        return data;
    }

    /** userid, type, appointuid: ends the user's open room and opens a new one: {id, recordId}. */
    static Object beginRoom(Map<String, String> p, Store store) {
        User me = store.requireUser(p.get("userid"));
        int type = number(p.get("type"), 0);
        if (type < 1 || type > 4) {
            throw new ApiError("直播类型错误");
        }
        Room room = new Room();
        synchronized (LiveApi.class) {
            List<Room> rooms = rooms(store);
            for (Room r : rooms) {
                if (r.userId == me.id) {
                    r.open = false;
                }
                room.id = Math.max(room.id, r.id);
            }
            room.id++;
            room.recordId = "rec_" + me.id + "_" + room.id;
            room.userId = me.id;
            room.type = type;
            room.appointuid = p.get("appointuid") == null ? "" : p.get("appointuid");
            rooms.add(room);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", room.id);
        data.put("recordId", room.recordId);
        return data;
    }

    /** userid: ends the user's open room. */
    static Object endRoom(Map<String, String> p, Store store) {
        User me = store.requireUser(p.get("userid"));
        synchronized (LiveApi.class) {
            for (Room r : rooms(store)) {
                if (r.userId == me.id) {
                    r.open = false;
                }
            }
        }
        return null;
    }

    /** userid: the hosts the user follows, each with their latest room (r_isopen 0 while open, 1 else). */
    static Object loadMyOwn(Map<String, String> p, Store store) {
        User me = store.requireUser(p.get("userid"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (int id : me.follows) {
            User u = store.userById(id);
            if (u == null) {
                continue;
            }
            Room latest = null;
            synchronized (LiveApi.class) {
                for (Room r : rooms(store)) {
                    if (r.userId == u.id && (latest == null || r.open)) {
                        latest = r;
                    }
                }
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("u_id", String.valueOf(u.id));
            row.put("u_name", u.name);
            row.put("u_headimg", u.headimg);
            row.put("u_intro", u.intro);
            row.put("isattention", 1);
            row.put("r_num", latest == null ? 0 : viewers(latest));
            row.put("isroom", latest == null ? 0 : 1);
            row.put("r_isopen", latest != null && latest.open ? 0 : 1);
            row.put("recordId", latest == null ? "" : latest.recordId);
            list.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    /** Viewers in an open room: the members of its IM group "room_" + host id, less the host. */
    static int viewers(Room r) {
        return r.open ? Math.max(0, LocalImServer.memberCount("room_" + r.userId) - 1) : 0;
    }

    /** A room with its host's profile, as the list rows carry it. */
    static Map<String, Object> row(Store store, User me, Room r) {
        User host = store.userById(r.userId);
        User guest = store.userById(r.connectUserId);
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("id", String.valueOf(r.id));
        map.put("recordId", r.recordId);
        map.put("userId", String.valueOf(host.id));
        map.put("r_type", r.type);
        map.put("r_appointuid", r.appointuid);
        map.put("connectNum", guest == null ? 0 : 1);
        map.put("u_headimg2", guest == null ? "" : guest.headimg);
        map.put("u_headimg", host.headimg);
        map.put("u_name", host.name);
        map.put("u_age", String.valueOf(host.age));
        map.put("u_city", host.city);
        map.put("u_education", host.education);
        map.put("u_height", host.height);
        map.put("u_shiming", host.shiming);
        map.put("u_xueli", host.xueli);
        map.put("u_face", host.face);
        map.put("u_vip_level", host.vip);
        map.put("attention", me.follows.contains(host.id) ? "1" : "0");
        return map;
    }

    private static int number(String s, int fallback) {
        try {
            return s == null || s.trim().isEmpty() ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}

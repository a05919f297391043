// Backend stand-in, not the real server: who viewed whose profile and who follows whom, as the
// messages tab lists them (personal/browseRecords, personal/attentionList), over the Store.
package server;

import server.BackendServer.ApiError;
import server.Store.User;
import server.Store.Visit;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MsgApi {

    public static void register(BackendServer server) {
        server.on("personal/browseRecords", MsgApi::browseRecords);
        server.on("personal/attentionList", MsgApi::attentionList);
    }

    /** Kept by index/userDetail when a signed-in user opens someone else's profile. */
    static void recordVisit(Store store, User viewer, User viewed) {
        if (viewer.id == viewed.id) {
            return;
        }
        Visit v = new Visit();
        v.from = viewer.id;
        v.to = viewed.id;
        store.visits().add(v);
    }

    /** The people u viewed (mine true) or who viewed u, each once, the latest visit first. */
    static List<User> visits(Store store, User u, boolean mine) {
        Set<Integer> ids = new LinkedHashSet<>();
        List<Visit> all = store.visits();
        for (int i = all.size() - 1; i >= 0; i--) {
            Visit v = all.get(i);
            if (mine ? v.from == u.id : v.to == u.id) {
                ids.add(mine ? v.to : v.from);
            }
        }
        return users(store, ids);
    }

    /** userid, type "1" whom I viewed / "2" who viewed me, page, size: rows as the people lists read them. */
    static Object browseRecords(Map<String, String> p, Store store) {
        User u = store.requireUser(p.get("userid"));
        return HomeListApi.page(visits(store, u, "1".equals(type(p))), p, 15);
    }

    /** userid, type "1" whom I follow (the latest followed first) / "2" who follows me, page, size. */
    static Object attentionList(Map<String, String> p, Store store) {
        User u = store.requireUser(p.get("userid"));
        Set<Integer> ids = new LinkedHashSet<>();
        if ("1".equals(type(p))) {
            for (int i = u.follows.size() - 1; i >= 0; i--) {
                ids.add(u.follows.get(i));
            }
        } else {
            for (User other : store.users()) {
                if (other.follows.contains(u.id)) {
                    ids.add(other.id);
                }
            }
        }
        return HomeListApi.page(users(store, ids), p, 15);
    }

    /** The type parameter, "1" or "2"; anything else fails the request. */
    private static String type(Map<String, String> p) {
        String type = p.get("type") == null ? "" : p.get("type").trim();
        if (!type.equals("1") && !type.equals("2")) {
            throw new ApiError("参数错误");
        }
        return type;
    }

    private static List<User> users(Store store, Set<Integer> ids) {
        List<User> list = new ArrayList<>();
        for (int id : ids) {
            User u = store.userById(id);
            if (u != null) {
                list.add(u);
            }
        }
        return list;
    }
}

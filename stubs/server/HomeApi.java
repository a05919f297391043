// Backend stand-in, not the real server: a user's system notices (index/msgList, index/readMsg)
// over the Store.
package server;

import server.Store.SystemMessage;
import server.Store.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Params.number;

public class HomeApi {

    public static void register(BackendServer server) {
        server.on("index/msgList", HomeApi::msgList);
        server.on("index/readMsg", HomeApi::readMsg);
    }

    /** userid, page (from 1), size: one page of the user's notices, newest first, and the unread count of all. */
    static Object msgList(Map<String, String> p, Store store) {
        User u = store.requireUser(p.get("userid"));
        List<SystemMessage> all = store.systemMessages(u.id);
        int page = number(p.get("page"), 1);
        int size = number(p.get("size"), 10);
        List<Map<String, Object>> list = new ArrayList<>();
        int unread = 0;
        for (int i = 0; i < all.size(); i++) {
            SystemMessage m = all.get(i);
            if (!m.read) {
                unread++;
            }
            if (i >= (page - 1) * size && i < page * size) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("title", m.title);
                item.put("content", m.content);
                item.put("creattime", m.creattime);
                item.put("type", m.type);
                item.put("proid", m.proid);
                list.add(item);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        data.put("unread", unread);
        return data;
    }

    /** userid: marks all the user's notices read. */
    static Object readMsg(Map<String, String> p, Store store) {
        User u = store.requireUser(p.get("userid"));
        for (SystemMessage m : store.systemMessages(u.id)) {
            m.read = true;
        }
        return null;
    }
}

// Backend stand-in, not the real server: the gift shop (gift/loadGiftClassify, gift/getGiftList) and
// sending a gift for coins with the pay password (gift/sendGift) over the Store; the gift kinds and
// prices come from the seed sections "giftClassify" and "gifts".
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.BackendServer.ApiError;
import server.BackendServer.Reply;
import server.Store.SentGift;
import server.Store.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GiftApi {

    public static void register(BackendServer server) {
        server.on("gift/loadGiftClassify", GiftApi::loadGiftClassify);
        server.on("gift/getGiftList", GiftApi::getGiftList);
        server.on("gift/sendGift", GiftApi::sendGift);
    }

    static Object loadGiftClassify(Map<String, String> p, Store store) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", store.seed("giftClassify"));
        return data;
    }

    /** classifyId (optional): the gifts of that kind, each {id, name, img, coin}. */
    static Object getGiftList(Map<String, String> p, Store store) {
        String classifyId = p.get("classifyId");
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject g : gifts(store)) {
            if (classifyId == null || classifyId.isEmpty() || classifyId.equals(g.get("classifyId").getAsString())) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", g.get("id").getAsString());
                item.put("name", g.get("name").getAsString());
                item.put("img", g.get("img").getAsString());
                item.put("coin", g.get("coin").getAsInt());
                list.add(item);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    /**
     * giftId, uid (sender), receivedUid, paypwd: when a paypwd is sent, code 3 when the sender has no
     * pay password and a failure for a wrong one; code 2 when the sender's coins are fewer than the price; else the price is taken
     * from the sender's coins and the gift is kept for the receiver.
     */
    static Object sendGift(Map<String, String> p, Store store) {
        User from = store.requireUser(p.get("uid"));
        User to = store.requireUser(p.get("receivedUid"));
        JsonObject gift = null;
        for (JsonObject g : gifts(store)) {
            if (g.get("id").getAsString().equals(p.get("giftId"))) {
                gift = g;
            }
        }
        if (gift == null) {
            throw new ApiError("礼物不存在");
        }
        if (p.get("paypwd") != null) {
            if (from.payPwd.isEmpty()) {
                throw new ApiError(3, "未设置支付密码", null);
            }
            if (!from.payPwd.equals(p.get("paypwd"))) {
                throw new ApiError("支付密码错误");
            }
        }
        int price = gift.get("coin").getAsInt();
        if (from.coins < price) {
            throw new ApiError(2, "脱单币不足", null);
        }
        from.coins -= price;
        WalletApi.record(store, from.id, "44", false, String.valueOf(price));
        SentGift sent = new SentGift();
        sent.giftId = gift.get("id").getAsInt();
        sent.name = gift.get("name").getAsString();
        sent.img = gift.get("img").getAsString();
        sent.coin = price;
        sent.from = from.id;
        sent.to = to.id;
        sent.creattime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        store.gifts().add(sent);
        return new Reply(null, "赠送成功");
    }

    private static List<JsonObject> gifts(Store store) {
        List<JsonObject> list = new ArrayList<>();
        JsonElement gifts = store.seed("gifts");
        if (gifts != null) {
            for (JsonElement g : gifts.getAsJsonArray()) {
                list.add(g.getAsJsonObject());
            }
        }
        return list;
    }
}

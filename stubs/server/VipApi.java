// Backend stand-in, not the real server: the VIP plans (personal/vipPage) and the matchmaker service
// (index/loadBuyMatchmakerPage, index/matchmakerList, index/saveMatchmakerMemberRecord,
// index/linkMatchmaker) over the Store; buying either is PayApi's.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.BackendServer.ApiError;
import server.BackendServer.Reply;
import server.Store.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Params.number;

public class VipApi {

    public static void register(BackendServer server) {
        server.on("personal/vipPage", VipApi::vipPage);
        server.on("index/loadBuyMatchmakerPage", VipApi::loadBuyMatchmakerPage);
        server.on("index/matchmakerList", VipApi::matchmakerList);
        server.on("index/saveMatchmakerMemberRecord", VipApi::saveMatchmakerMemberRecord);
        server.on("index/linkMatchmaker", VipApi::linkMatchmaker);
    }

    /**
     * userid: the three VIP levels of seed section "vipPlans" (id, banner img, products: time in
     * months, price, oldprice, label, and dayprice = price / (months × 30)).
     */
    static Object vipPage(Map<String, String> p, Store store) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement each : array(store.seed("vipPlans"))) {
            JsonObject plan = each.getAsJsonObject();
            List<Map<String, Object>> products = new ArrayList<>();
            for (JsonElement item : plan.getAsJsonArray("productList")) {
                JsonObject product = item.getAsJsonObject();
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("time", product.get("time").getAsString());
                row.put("price", product.get("price").getAsString());
                row.put("oldprice", product.get("oldprice").getAsString());
                row.put("label", product.get("label").getAsString());
                row.put("dayprice", new BigDecimal(product.get("price").getAsString())
                        .divide(new BigDecimal(product.get("time").getAsInt() * 30), 2, RoundingMode.HALF_UP).toPlainString());
                products.add(row);
            }
            Map<String, Object> level = new LinkedHashMap<>();
            level.put("id", plan.get("id").getAsString());
            level.put("img", plan.get("img").getAsString());
            level.put("productList", products);
            list.add(level);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    /** The matchmaker packages of seed section "matchmakerPage": banner names (lunbo), products (time in months, price, oldprice). */
    static Object loadBuyMatchmakerPage(Map<String, String> p, Store store) {
        JsonElement page = store.seed("matchmakerPage");
        Map<String, Object> data = new LinkedHashMap<>();
        List<Map<String, Object>> products = new ArrayList<>();
        if (page != null) {
            data.put("lunbo", page.getAsJsonObject().get("lunbo").getAsString());
            for (JsonElement item : page.getAsJsonObject().getAsJsonArray("poduct")) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("time", item.getAsJsonObject().get("time").getAsString());
                row.put("price", item.getAsJsonObject().get("price").getAsString());
                row.put("oldprice", item.getAsJsonObject().get("oldprice").getAsString());
                products.add(row);
            }
        }
        data.put("poduct", products);
        return data;
    }

    /** page, size (10): the matchmakers of seed section "matchmakers", in seed order. */
    static Object matchmakerList(Map<String, String> p, Store store) {
        JsonArray all = array(store.seed("matchmakers"));
        int page = number(p.get("page"), 1);
        int size = number(p.get("size"), 10);
        List<JsonElement> list = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(page * size, all.size()); i++) {
            list.add(all.get(i));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    /** userid, m_tuid: asks for an introduction to m_tuid; answers the introductions left. */
    static Object saveMatchmakerMemberRecord(Map<String, String> p, Store store) {
        return introduce(store.requireUser(p.get("userid")), p.get("m_tuid"), store);
    }

    /** userid, matchmaker (a matchmaker's id), tid: as saveMatchmakerMemberRecord, through that matchmaker. */
    static Object linkMatchmaker(Map<String, String> p, Store store) {
        User me = store.requireUser(p.get("userid"));
        boolean known = false;
        for (JsonElement each : array(store.seed("matchmakers"))) {
            known |= each.getAsJsonObject().get("id").getAsString().equals(Params.text(p, "matchmaker"));
        }
        if (!known) {
            throw new ApiError("红娘不存在");
        }
        return introduce(me, p.get("tid"), store);
    }

    /**
     * Needs a running package with an introduction left; one person is asked for once. Uses one
     * introduction, adds the person to the user's 牵线记录 and answers the count left as text.
     */
    private static Object introduce(User me, String tid, Store store) {
        User target = store.requireUser(tid);
        if (target.id == me.id) {
            throw new ApiError("不能与自己牵线");
        }
        if (me.matchmakerTime <= System.currentTimeMillis()) {
            throw new ApiError("请先购买红娘牵线服务");
        }
        if (me.matchmaker <= 0) {
            throw new ApiError("牵线次数已用完");
        }
        if (me.qianxian.contains(target.id)) {
            throw new ApiError("已申请与TA牵线，请耐心等待");
        }
        me.matchmaker--;
        me.qianxian.add(target.id);
        return new Reply(String.valueOf(me.matchmaker), "牵线成功");
    }

    private static JsonArray array(JsonElement section) {
        return section == null ? new JsonArray() : section.getAsJsonArray();
    }
}

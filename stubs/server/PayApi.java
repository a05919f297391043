// Backend stand-in, not the real server: payments over the Store. pay/payOrder makes an order for
// what the app buys and answers the Alipay order string or the WeChat request fields; pay/notify,
// which the billing stand-in (com.alipay.sdk.app.PayTask) sends for a paid order, as the provider's
// notification would, marks the order paid once and applies it.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.BackendServer.ApiError;
import server.BackendServer.Reply;
import server.Store.Order;
import server.Store.Purchase;
import server.Store.User;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class PayApi {

    /** Order types, as the app sends them in "type". */
    static final int COINS = 1;
    static final int VIP = 2;
    static final int MATCHMAKER = 3;
    static final int COURSE = 4;
    static final int EXPOSURE = 5;

    static final long DAY = 24L * 60 * 60 * 1000;
    static final long MONTH = 30 * DAY;

    private static final String WECHAT_APPID = "wx0tuodan0standin";
    private static final String WECHAT_PARTNER = "1900000000";
    private static final String WECHAT_KEY = "tuodan-standin-key";

    public static void register(BackendServer server) {
        server.on("pay/payOrder", PayApi::payOrder);
        server.on("pay/notify", PayApi::notify);
    }

    /**
     * userid, paytype ("1" Alipay, "2" WeChat), type and data: 1 a coin package's coin count, 2
     * "&lt;VIP plan id&gt;,&lt;months&gt;", 3 a matchmaker package's months, 4 a course id, 5 an
     * exposure card's id. Prices the item, keeps an unpaid order and answers "orderinfo" (Alipay) or
     * appid, partnerid, prepayid, nonceStr, timestamp, sign (WeChat).
     */
    static Object payOrder(Map<String, String> p, Store store) {
        User u = store.requireUser(p.get("userid"));
        String paytype = Params.text(p, "paytype");
        if (!paytype.equals("1") && !paytype.equals("2")) {
            throw new ApiError("请选择支付方式");
        }
        Order o = new Order();
        o.userId = u.id;
        o.paytype = paytype;
        o.type = Params.text(p, "type").matches("[1-5]") ? Integer.parseInt(Params.text(p, "type")) : 0;
        o.data = Params.text(p, "data");
        JsonObject item = item(o.type, o.data, store);
        if (item == null) {
            throw new ApiError("商品不存在");
        }
        o.subject = subject(o.type, o.data, item);
        o.amount = price(o.type, item);
        if (o.type == COURSE) {
            if (new BigDecimal(o.amount).signum() == 0) {
                throw new ApiError("该课程免费，无需购买");
            }
            if (bought(store, u.id, COURSE, o.data)) {
                throw new ApiError("您已购买该课程");
            }
        }
        Date now = new Date();
        o.creattime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now);
        o.orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(now) + String.format("%04d", store.orders().size() + 1);
        store.orders().add(o);
        Map<String, Object> data = new LinkedHashMap<>();
        if (paytype.equals("1")) {
            data.put("orderinfo", "out_trade_no=" + o.orderNo + "&total_amount=" + o.amount + "&subject=" + o.subject);
        } else {
            String nonce = md5(o.orderNo + now.getTime()).substring(0, 16);
            String timestamp = String.valueOf(now.getTime() / 1000);
            String prepayid = "wx" + o.orderNo;
            data.put("appid", WECHAT_APPID);
            data.put("partnerid", WECHAT_PARTNER);
            data.put("prepayid", prepayid);
            data.put("nonceStr", nonce);
            data.put("timestamp", timestamp);
            data.put("sign", md5("appid=" + WECHAT_APPID + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                    + WECHAT_PARTNER + "&prepayid=" + prepayid + "&timestamp=" + timestamp + "&key=" + WECHAT_KEY).toUpperCase());
        }
        return data;
    }

    /**
     * orderInfo (the order string payOrder answered): the order is marked paid and applied once;
     * a second notification for it changes nothing.
     */
    static Object notify(Map<String, String> p, Store store) {
        Map<String, String> info = new LinkedHashMap<>();
        for (String pair : Params.text(p, "orderInfo").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                info.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        Order o = null;
        for (Order each : store.orders()) {
            if (each.orderNo.equals(info.get("out_trade_no"))) {
                o = each;
            }
        }
        if (o == null) {
            throw new ApiError("订单不存在");
        }
        if (!o.amount.equals(info.get("total_amount"))) {
            throw new ApiError("订单金额不符");
        }
        if (o.paid) {
            return new Reply(null, "订单已支付");
        }
        o.paid = true;
        apply(o, store);
        return new Reply(null, "支付成功");
    }

    /** What a paid order gives: coins, a VIP level and expiry, matchmaker introductions, a course, exposure time. */
    private static void apply(Order o, Store store) {
        User u = store.userById(o.userId);
        JsonObject item = item(o.type, o.data, store);
        long now = System.currentTimeMillis();
        switch (o.type) {
            case COINS:
                u.coins += Integer.parseInt(o.data);
                WalletApi.record(store, u.id, "11", true, o.data);
                break;
            case VIP:
                int level = item.get("vip").getAsInt();
                long months = Long.parseLong(item.get("time").getAsString());
                long from = u.vip == level && u.vipTime > now ? u.vipTime : now;
                u.vip = level;
                u.vipTime = from + months * MONTH;
                break;
            case MATCHMAKER:
                boolean running = u.matchmakerTime > now;
                u.matchmaker = (running ? u.matchmaker : 0) + item.get("num").getAsInt();
                u.matchmakerTime = (running ? u.matchmakerTime : now) + Long.parseLong(o.data) * MONTH;
                break;
            case EXPOSURE:
                u.exposureTime = Math.max(u.exposureTime, now) + item.get("time").getAsLong() * DAY;
                break;
            default:
                break;
        }
        Purchase bought = new Purchase();
        bought.userId = o.userId;
        bought.type = o.type;
        bought.itemId = o.data;
        store.purchases().add(bought);
    }

    /**
     * The priced item for an order: a "coinRecharge" entry; a "vipPlans" product with its plan's
     * name and vip level added; a "matchmakerPage" product; a "courses" entry; an "exposureCards"
     * offer. Null when there is none.
     */
    static JsonObject item(int type, String data, Store store) {
        switch (type) {
            case COINS:
                return find(store.seed("coinRecharge"), "coin", data);
            case VIP:
                String[] key = data.split(",");
                JsonObject plan = key.length == 2 ? find(store.seed("vipPlans"), "id", key[0]) : null;
                JsonObject product = plan == null ? null : find(plan.get("productList"), "time", key[1]);
                if (product != null) {
                    product = product.deepCopy();
                    product.add("vip", plan.get("vip"));
                    product.add("name", plan.get("name"));
                }
                return product;
            case MATCHMAKER:
                JsonElement page = store.seed("matchmakerPage");
                return page == null ? null : find(page.getAsJsonObject().get("poduct"), "time", data);
            case COURSE:
                return find(store.seed("courses"), "id", data);
            case EXPOSURE:
                JsonElement cards = store.seed("exposureCards");
                return cards == null ? null : find(cards.getAsJsonObject().get("list"), "id", data);
            default:
                return null;
        }
    }

    private static String subject(int type, String data, JsonObject item) {
        switch (type) {
            case COINS:
                return data + "脱单币";
            case VIP:
                return item.get("name").getAsString() + item.get("time").getAsString() + "个月";
            case MATCHMAKER:
                return "红娘牵线" + data + "个月";
            default:
                return item.get("name").getAsString();
        }
    }

    /** The item's price in yuan, as plain text ("30", "9.9"). */
    private static String price(int type, JsonObject item) {
        return new BigDecimal(item.get(type == COINS ? "money" : "price").getAsString()).stripTrailingZeros().toPlainString();
    }

    /** Whether the user has a paid order of this type for this item. */
    static boolean bought(Store store, int userId, int type, String itemId) {
        for (Purchase each : store.purchases()) {
            if (each.userId == userId && each.type == type && each.itemId.equals(itemId)) {
                return true;
            }
        }
        return false;
    }

    /** The entry of a JSON array whose field, as text, equals value; null if none. */
    private static JsonObject find(JsonElement array, String field, String value) {
        if (array == null || !array.isJsonArray()) {
            return null;
        }
        for (JsonElement each : array.getAsJsonArray()) {
            JsonElement v = each.getAsJsonObject().get(field);
            if (v != null && v.getAsString().equals(value)) {
                return each.getAsJsonObject();
            }
        }
        return null;
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

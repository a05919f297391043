// Backend stand-in, not the real server: the coin wallet (personal/myCoin, personal/myCoinList), withdrawals
// (personal/withdraw), payout accounts (personal/addWechatpay, personal/addAlipay), the gifts a user sent and
// received (gift/loadGift) and promotion (index/loadUserExtension, index/loadUserTeam). The records, accounts
// and downline start from the seed sections "coinRecords" and "invites" and are kept per Store.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.BackendServer.ApiError;
import server.BackendServer.Reply;
import server.Store.SentGift;
import server.Store.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class WalletApi {

    /** Yuan per coin, the least withdrawal in yuan and the fee in percent. */
    static final String TXBL = "0.1";
    static final String TXZD = "10";
    static final String TXSXF = "5";

    /**
     * A coin record: u_type 11 recharge, 12 sign-up, 13 invite, 21 withdrawal, 33/77 live gift,
     * 44 shop gift (coins), 55 promotion withdrawal, 66 VIP rebate (yuan); u_status "1" = in.
     */
    static class Record {
        int userId;
        String type = "";
        String status = "";
        String coin = "";
        String creattime = "";
    }

    /** A user's payout accounts, "" = unbound. */
    static class Accounts {
        String wechatName = "";
        String wechatAccount = "";
        String aliName = "";
        String aliAccount = "";
    }

    /** Per store: the records, newest last; the payout accounts; who invited whom (invitee to inviter). */
    static class Wallet {
        final List<Record> records = new ArrayList<>();
        final Map<Integer, Accounts> accounts = new HashMap<>();
        final Map<Integer, Integer> parents = new LinkedHashMap<>();
        final Map<Integer, String> invitedAt = new HashMap<>();
    }

    private static final Map<Store, Wallet> WALLETS = new WeakHashMap<>();

    public static void register(BackendServer server) {
        server.on("personal/myCoin", WalletApi::myCoin);
        server.on("personal/myCoinList", WalletApi::myCoinList);
        server.on("personal/withdraw", WalletApi::withdraw);
        server.on("personal/addWechatpay", WalletApi::addWechatpay);
        server.on("personal/addAlipay", WalletApi::addAlipay);
        server.on("gift/loadGift", WalletApi::loadGift);
        server.on("index/loadUserExtension", WalletApi::loadUserExtension);
        server.on("index/loadUserTeam", WalletApi::loadUserTeam);
    }

    /** The store's wallet, first filled from the seed. */
    static synchronized Wallet wallet(Store store) {
        Wallet w = WALLETS.get(store);
        if (w == null) {
            w = new Wallet();
            JsonElement records = store.seed("coinRecords");
            if (records != null) {
                for (JsonElement e : records.getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    Record r = new Record();
                    r.userId = o.get("userId").getAsInt();
                    r.type = o.get("type").getAsString();
                    r.status = o.get("status").getAsString();
                    r.coin = o.get("coin").getAsString();
                    r.creattime = o.get("creattime").getAsString();
                    w.records.add(r);
                }
            }
            JsonElement invites = store.seed("invites");
            if (invites != null) {
                for (JsonElement e : invites.getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    w.parents.put(o.get("userId").getAsInt(), o.get("parentId").getAsInt());
                    w.invitedAt.put(o.get("userId").getAsInt(), o.get("creattime").getAsString());
                }
            }
            WALLETS.put(store, w);
        }
        return w;
    }

    /** Adds a record for the user, dated now. */
    static synchronized void record(Store store, int userId, String type, boolean in, String amount) {
        Record r = new Record();
        r.userId = userId;
        r.type = type;
        r.status = in ? "1" : "0";
        r.coin = amount;
        r.creattime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        wallet(store).records.add(r);
    }

    private static synchronized Accounts accounts(Store store, int userId) {
        return wallet(store).accounts.computeIfAbsent(userId, id -> new Accounts());
    }

    /** userid: coin, the recharge packages cz (seed "coinRecharge"), withdrawal rules and payout accounts. */
    static Object myCoin(Map<String, String> p, Store store) {
        User me = store.requireUser(p.get("userid"));
        Accounts a = accounts(store, me.id);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("coin", me.coins);
        data.put("cz", store.seed("coinRecharge"));
        data.put("TXBL", TXBL);
        data.put("TXZD", TXZD);
        data.put("TXSXF", TXSXF);
        data.put("tdbsm", "1元=" + new BigDecimal(1).divide(new BigDecimal(TXBL), 0, RoundingMode.DOWN) + "脱单币，脱单币可用于购买礼物，也可提现。");
        data.put("wechat", a.wechatAccount.isEmpty() ? "0" : "1");
        data.put("wechatName", a.wechatName);
        data.put("wechatAccount", a.wechatAccount);
        data.put("alipay", a.aliAccount.isEmpty() ? "0" : "1");
        return data;
    }

    /** userid, page, size, types (comma list of u_type): the user's records of those types, newest first. */
    static Object myCoinList(Map<String, String> p, Store store) {
        User me = store.requireUser(p.get("userid"));
        List<String> types = Arrays.asList(Params.text(p, "types").split(","));
        List<Map<String, Object>> all = new ArrayList<>();
        synchronized (WalletApi.class) {
            List<Record> records = wallet(store).records;
            for (int i = records.size() - 1; i >= 0; i--) {
                Record r = records.get(i);
                if (r.userId == me.id && types.contains(r.type)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("u_type", r.type);
                    row.put("u_status", r.status);
                    row.put("u_coin", r.coin);
                    row.put("creattime", r.creattime);
                    all.add(row);
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", page(all, p));
        return data;
    }

    /**
     * userid, type (1 Alipay, 2 WeChat), money (yuan), molds (1 coins, 2 promotion income): the
     * account must be bound and the amount at least TXZD and within the balance; the coins
     * (money / TXBL) or the income are taken off and recorded.
     */
    static Object withdraw(Map<String, String> p, Store store) {
        User me = store.requireUser(p.get("userid"));
        Accounts a = accounts(store, me.id);
        String type = Params.text(p, "type");
        if ((type.equals("1") ? a.aliAccount : a.wechatAccount).isEmpty()) {
            throw new ApiError(type.equals("1") ? "您还未绑定支付宝提现账号" : "您还未绑定微信提现账号");
        }
        BigDecimal money;
        try {
            money = new BigDecimal(Params.text(p, "money"));
        } catch (NumberFormatException e) {
            throw new ApiError("请输入提现金额");
        }
        if (money.compareTo(new BigDecimal(TXZD)) < 0) {
            throw new ApiError("最低提现金额为" + TXZD);
        }
        if ("2".equals(Params.text(p, "molds"))) {
            if (money.compareTo(income(store, me.id)) > 0) {
                throw new ApiError("提现金额超过可提现金额");
            }
            record(store, me.id, "55", false, money.stripTrailingZeros().toPlainString());
        } else {
            BigDecimal coins = money.divide(new BigDecimal(TXBL), 0, RoundingMode.UP);
            if (coins.compareTo(new BigDecimal(me.coins)) > 0) {
                throw new ApiError("您的脱单币余额不足");
            }
            me.coins -= coins.intValue();
            record(store, me.id, "21", false, coins.toPlainString());
        }
        return new Reply(null, "提现申请已提交");
    }

    /** userid, name, account, code (getCode type 8 to the user's phone): binds the WeChat payout account. */
    static Object addWechatpay(Map<String, String> p, Store store) {
        Accounts a = bind(p, store);
        a.wechatName = Params.text(p, "name");
        a.wechatAccount = Params.text(p, "account");
        return new Reply(null, "绑定成功");
    }

    /** userid, name, account, code (getCode type 8 to the user's phone): binds the Alipay payout account. */
    static Object addAlipay(Map<String, String> p, Store store) {
        Accounts a = bind(p, store);
        a.aliName = Params.text(p, "name");
        a.aliAccount = Params.text(p, "account");
        return new Reply(null, "绑定成功");
    }

    private static Accounts bind(Map<String, String> p, Store store) {
        User me = store.requireUser(p.get("userid"));
        if (Params.text(p, "name").isEmpty() || Params.text(p, "account").isEmpty()) {
            throw new ApiError("请输入账号信息");
        }
        LoginApi.useCode(store, me.phone, "8", p);
        return accounts(store, me.id);
    }

    /** userid, type ("1" received, else sent), page, size: the gifts, newest first. */
    static Object loadGift(Map<String, String> p, Store store) {
        User me = store.requireUser(p.get("userid"));
        boolean received = "1".equals(p.get("type"));
        List<Map<String, Object>> all = new ArrayList<>();
        List<SentGift> gifts = store.gifts();
        for (int i = gifts.size() - 1; i >= 0; i--) {
            SentGift g = gifts.get(i);
            if ((received ? g.to : g.from) == me.id) {
                User from = store.userById(g.from);
                User to = store.userById(g.to);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("g_img", g.img);
                row.put("g_name", g.name);
                row.put("g_price", g.coin);
                row.put("g_creattime", g.creattime);
                row.put("senName", from == null ? "" : from.name);
                row.put("receivedName", to == null ? "" : to.name);
                all.add(row);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", page(all, p));
        return data;
    }

    /** userid: the promotion income left, u_wallet (rebates 66 less withdrawals 55, in yuan). */
    static Object loadUserExtension(Map<String, String> p, Store store) {
        User me = store.requireUser(p.get("userid"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("u_wallet", income(store, me.id));
        return data;
    }

    /** userid, page, size: the users this user invited, newest first. */
    static Object loadUserTeam(Map<String, String> p, Store store) {
        User me = store.requireUser(p.get("userid"));
        List<Map<String, Object>> all = new ArrayList<>();
        List<Map.Entry<Integer, Integer>> invites;
        Map<Integer, String> invitedAt;
        synchronized (WalletApi.class) {
            invites = new ArrayList<>(wallet(store).parents.entrySet());
            invitedAt = new HashMap<>(wallet(store).invitedAt);
        }
        for (int i = invites.size() - 1; i >= 0; i--) {
            User u = invites.get(i).getValue() == me.id ? store.userById(invites.get(i).getKey()) : null;
            if (u != null) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("u_uid", String.valueOf(u.id));
                row.put("u_headimg", u.headimg);
                row.put("u_name", u.name);
                row.put("u_creattime", invitedAt.get(u.id));
                all.add(row);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", page(all, p));
        return data;
    }

    private static synchronized BigDecimal income(Store store, int userId) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Record r : wallet(store).records) {
            if (r.userId == userId && (r.type.equals("66") || r.type.equals("55"))) {
                sum = r.type.equals("66") ? sum.add(new BigDecimal(r.coin)) : sum.subtract(new BigDecimal(r.coin));
            }
        }
        return sum;
    }

    /** The rows of the requested page (page from 1, size default 10). */
    private static <T> List<T> page(List<T> all, Map<String, String> p) {
        int page = number(p.get("page"), 1);
        int size = number(p.get("size"), 10);
        int from = Math.min(all.size(), Math.max(0, (page - 1) * size));
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static int number(String s, int fallback) {
        try {
            return s == null || s.trim().isEmpty() ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}

// Backend stand-in, not the real server: the login/* endpoints (SMS codes, register, sign-in by
// phone or third-party openID, phone binding, code check, forgotten password, agreements, the
// login page picture) over the Store.
package server;

import server.BackendServer.ApiError;
import server.BackendServer.Reply;
import server.Store.User;

import com.google.gson.JsonElement;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import static server.Params.text;

public class LoginApi {

    /**
     * getCode types, from the app's callers: 1 code login, 2 bind phone (third-party sign-in),
     * 3 change phone (old number), 4 change phone (new number), 5 forgotten / set login password,
     * 6 register, 7 pay password, 8 bind WeChat withdraw account.
     */
    static final String CODE_LOGIN = "1";
    static final String BIND_PHONE = "2";
    static final String OLD_PHONE = "3";
    static final String NEW_PHONE = "4";
    static final String FORGET_PWD = "5";
    static final String REGISTER = "6";
    static final String PAY_PWD = "7";
    static final String BIND_WECHAT = "8";

    public static void register(BackendServer server) {
        server.on("login/getCode", LoginApi::getCode);
        server.on("login/regist", LoginApi::regist);
        server.on("login/login", LoginApi::login);
        server.on("login/validate", LoginApi::validate);
        server.on("login/forgetPassword", LoginApi::forgetPassword);
        server.on("login/bindPhone", LoginApi::bindPhone);
        server.on("login/agreement", LoginApi::agreement);
        server.on("login/loginPage", LoginApi::loginPage);
        server.on("getGenSig", LoginApi::getGenSig);
    }

    /** type, phone: issues a code. Register and new-phone need an unknown number, the others but 2 a known one. */
    static Object getCode(Map<String, String> p, Store store) {
        String type = text(p, "type");
        String phone = phone(p);
        boolean known = store.userByPhone(phone) != null;
        switch (type) {
            case REGISTER:
            case NEW_PHONE:
                if (known) {
                    throw new ApiError("该手机号已注册");
                }
                break;
            case CODE_LOGIN:
            case OLD_PHONE:
            case FORGET_PWD:
            case PAY_PWD:
            case BIND_WECHAT:
                if (!known) {
                    throw new ApiError("该手机号未注册");
                }
                break;
            case BIND_PHONE:
                break;
            default:
                throw new ApiError("验证码类型错误");
        }
        store.issueCode(phone, type);
        return new Reply(null, "验证码已发送");
    }

    /** phone, code, pwd: a new account; data {userid}. */
    static Object regist(Map<String, String> p, Store store) {
        String phone = phone(p);
        if (store.userByPhone(phone) != null) {
            throw new ApiError("该手机号已注册");
        }
        String pwd = password(p);
        useCode(store, phone, REGISTER, p);
        User u = store.addUser(phone, pwd);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userid", u.id);
        return new Reply(data, "注册成功");
    }

    /**
     * type 2 phone+pwd, type 3 phone+code, 4/5/6 WeChat/QQ/Sina with the platform's openID (a first
     * sign-in makes an account without a phone); data {id, wanshan, bindPhone}.
     */
    static Object login(Map<String, String> p, Store store) {
        String type = text(p, "type");
        User u;
        if ("2".equals(type)) {
            u = knownUser(store, phone(p));
            if (text(p, "pwd").isEmpty()) {
                throw new ApiError("请输入密码");
            }
            if (!text(p, "pwd").equals(u.pwd)) {
                throw new ApiError("密码错误");
            }
        } else if ("3".equals(type)) {
            u = knownUser(store, phone(p));
            useCode(store, u.phone, CODE_LOGIN, p);
        } else if ("4".equals(type) || "5".equals(type) || "6".equals(type)) {
            String openID = text(p, "openID");
            if (openID.isEmpty()) {
                throw new ApiError("授权失败");
            }
            u = null;
            for (User each : store.users()) {
                if (openID.equals(each.openIds.get(type))) {
                    u = each;
                }
            }
            if (u == null) {
                u = store.addUser("", "");
                u.openIds.put(type, openID);
            }
        } else {
            throw new ApiError("登录方式错误");
        }
        return new Reply(loginData(u), "登录成功");
    }

    /**
     * userid, phone, code (type 2), openId: binds the phone to the account signed in with openId
     * (without one, to userid's). A phone that has an account already takes over the sign-in, and
     * that account is answered; data as login.
     */
    static Object bindPhone(Map<String, String> p, Store store) {
        String phone = phone(p);
        String openId = text(p, "openId");
        User u = null;
        if (openId.isEmpty()) {
            u = store.user(p.get("userid"));
        } else {
            for (User each : store.users()) {
                if (each.openIds.containsValue(openId)) {
                    u = each;
                }
            }
        }
        if (u == null) {
            throw new ApiError("用户不存在");
        }
        useCode(store, phone, BIND_PHONE, p);
        User owner = store.userByPhone(phone);
        if (owner != null && owner != u) {
            owner.openIds.putAll(u.openIds);
            u.openIds.clear();
            u = owner;
        }
        u.phone = phone;
        return new Reply(loginData(u), "绑定成功");
    }

    static Map<String, Object> loginData(User u) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", u.id);
        data.put("wanshan", u.wanshan);
        data.put("bindPhone", u.phone.isEmpty() ? "0" : "1");
        return data;
    }

    /** type 1 用户协议, 2 隐私协议, 3 会员服务协议: data {content} from seed section "agreements". */
    static Object agreement(Map<String, String> p, Store store) {
        JsonElement all = store.seed("agreements");
        JsonElement content = all == null ? null : all.getAsJsonObject().get(text(p, "type"));
        if (content == null) {
            throw new ApiError("协议不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("content", content.getAsString());
        return data;
    }

    /** The login page's picture: data {img}, a name under ApiService.baseImg (seed section "loginPage"). */
    static Object loginPage(Map<String, String> p, Store store) {
        JsonElement page = store.seed("loginPage");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("img", page == null ? "" : page.getAsJsonObject().get("img").getAsString());
        return data;
    }

    /** type, phone, code: checks the code without using it up (the next step sends its own code). */
    static Object validate(Map<String, String> p, Store store) {
        String phone = phone(p);
        String code = text(p, "code");
        if (code.isEmpty()) {
            throw new ApiError("请输入验证码");
        }
        if (!store.checkCode(phone, text(p, "type"), code)) {
            throw new ApiError("验证码错误");
        }
        return new Reply(null, "验证成功");
    }

    /** userid: a new IM signature for a known user (the IM stand-in accepts any non-empty one). */
    static Object getGenSig(Map<String, String> p, Store store) {
        User u = store.requireUser(p.get("userid"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("genSig", u.id + "." + UUID.randomUUID());
        return data;
    }

    /** phone, code (type 5), pwd: sets a new login password. */
    static Object forgetPassword(Map<String, String> p, Store store) {
        User u = knownUser(store, phone(p));
        String pwd = password(p);
        useCode(store, u.phone, FORGET_PWD, p);
        u.pwd = pwd;
        return null;
    }

    // ---- parameter checks shared by the handlers ----

    static String phone(Map<String, String> p) {
        String phone = text(p, "phone");
        if (phone.isEmpty()) {
            throw new ApiError("请输入手机号");
        }
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError("手机号格式错误");
        }
        return phone;
    }

    static String password(Map<String, String> p) {
        String pwd = text(p, "pwd");
        if (pwd.isEmpty()) {
            throw new ApiError("请输入密码");
        }
        if (!pwd.matches("[A-Za-z0-9]{6,20}")) {
            throw new ApiError("密码需为6~20位数字、字母组合");
        }
        return pwd;
    }

    static User knownUser(Store store, String phone) {
        User u = store.userByPhone(phone);
        if (u == null) {
            throw new ApiError("该手机号未注册");
        }
        return u;
    }

    /** Uses up the "code" parameter for phone+type, or fails the request. */
    static void useCode(Store store, String phone, String type, Map<String, String> p) {
        String code = text(p, "code");
        if (code.isEmpty()) {
            throw new ApiError("请输入验证码");
        }
        if (!store.useCode(phone, type, code)) {
            throw new ApiError("验证码错误");
        }
    }
}

// Backend stand-in, not the real server: the verifications (personal/certificationPage,
// realNameAuthentication, describeVerifyToken, faceAuthentication, xueliVerify) over the Store.
package server;

import com.fenlania.tuodan.utils.AppValidationMgr;
import com.google.gson.JsonElement;

import server.BackendServer.ApiError;
import server.Store.User;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class VerifyApi {

    public static void register(BackendServer server) {
        server.on("personal/certificationPage", VerifyApi::certificationPage);
        server.on("personal/realNameAuthentication", VerifyApi::realNameAuthentication);
        server.on("personal/describeVerifyToken", VerifyApi::describeVerifyToken);
        server.on("personal/faceAuthentication", VerifyApi::faceAuthentication);
        server.on("personal/xueliVerify", VerifyApi::xueliVerify);
    }

    /** userid: data {shiming, face, phone, xueli, intro}; phone is 1 once a phone is bound. */
    static Object certificationPage(Map<String, String> p, Store store) {
        User u = store.requireUser(p.get("userid"));
        JsonElement intro = store.seed("certificationIntro");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("shiming", u.shiming);
        data.put("face", u.face);
        data.put("phone", u.phone.isEmpty() ? 0 : 1);
        data.put("xueli", u.xueli);
        data.put("intro", intro == null ? "" : intro.getAsString());
        return data;
    }

    /** userid, name, code: keeps name and ID number and marks the real name verified. */
    static Object realNameAuthentication(Map<String, String> p, Store store) {
        User u = store.requireUser(p.get("userid"));
        String name = Params.text(p, "name");
        String code = Params.text(p, "code");
        if (name.isEmpty()) {
            throw new ApiError("请输入您的真实姓名");
        }
        if (!AppValidationMgr.isIDCard(code)) {
            throw new ApiError("请输入正确格式的身份证号码");
        }
        u.realName = name;
        u.idCard = code.toUpperCase();
        u.shiming = 1;
        return new BackendServer.Reply(null, "实名认证成功");
    }

    /** userid: issues a new face-check token for the user (replacing an open one); data {verifyToken}. */
    static Object describeVerifyToken(Map<String, String> p, Store store) {
        User u = store.requireUser(p.get("userid"));
        u.verifyToken = UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("verifyToken", u.verifyToken);
        return data;
    }

    /**
     * userid, status 1 (the check passed), token if sent: accepted only while a token issued to
     * the user is open (and equal to the one sent); it is used up and the face marked verified.
     */
    static Object faceAuthentication(Map<String, String> p, Store store) {
        User u = store.requireUser(p.get("userid"));
        String token = p.get("token");
        if (u.verifyToken.isEmpty() || (token != null && !token.equals(u.verifyToken))) {
            throw new ApiError("认证凭证无效，请重新认证");
        }
        if (!"1".equals(p.get("status"))) {
            throw new ApiError("认证失败");
        }
        u.verifyToken = "";
        u.face = 1;
        return new BackendServer.Reply(null, "人脸认证成功");
    }

    /** userid, name, img, school, xueli: keeps the proof; the education is under review (2). */
    static Object xueliVerify(Map<String, String> p, Store store) {
        User u = store.requireUser(p.get("userid"));
        Map<String, String> proof = new LinkedHashMap<>();
        for (String key : new String[]{"name", "xueli", "school", "img"}) {
            proof.put(key, Params.text(p, key));
            if (proof.get(key).isEmpty()) {
                throw new ApiError("请填写完整的学历信息");
            }
        }
        if (store.upload(proof.get("img")) == null) {
            throw new ApiError("请上传您的学历证明");
        }
        u.xueliProof = proof;
        u.xueli = 2;
        return new BackendServer.Reply(null, "提交成功，请等待审核");
    }
}

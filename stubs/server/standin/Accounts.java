/*
 * The server stand-in's accounts: SMS codes (generated and printed to the log instead of texted),
 * code and password sign-in, registration, passwords and interest tags.
 */
package standin;


import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

class Accounts {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(StandInServer server) {
        Store store = server.store;
        server.on("sendSmsCode", req -> {
            String phone = req.str("mobile");
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            store.smsCodes.put(phone, code);
            System.out.println("[stand-in] SMS code for " + phone + ": " + code);
            return "验证码已发送";
        });
        server.on("loginWithCode", req -> {
            String phone = req.str("phone");
            checkCode(store, phone, req.str("smsCode"));
            User user = store.byPhone(phone);
            return signIn(user == null ? store.newUser(phone) : user);
        });
        server.on("login", req -> {
            User user = store.byPhone(req.str("phone"));
            if (user == null || user.pwd == null || !user.pwd.equalsIgnoreCase(req.str("pwd"))) {
                throw new StandInServer.ApiError("手机号或密码错误");
            }
            return signIn(user);
        });
        server.on("loginWithUmeng", req -> {
            throw new StandInServer.ApiError("一键登录不可用");
        });
        server.on("verificationSmsCode", req -> {
            String phone = req.str("mobile");
            checkCode(store, phone, req.str("smsCode"));
            // The same code then goes with the new password.
            store.smsCodes.put(phone, req.str("smsCode"));
            return "验证成功";
        });
        server.on("setNewPassword", req -> {
            req.user().pwd = req.str("pwd");
            return new LinkedHashMap<>();
        });
        StandInServer.Handler changePassword = req -> {
            String phone = req.str("mobile");
            checkCode(store, phone, req.str("smsCode"));
            User user = store.byPhone(phone);
            if (user == null) throw new StandInServer.ApiError("该手机号未注册");
            user.pwd = req.str("pwd");
            return new LinkedHashMap<>();
        };
        server.on("forgetSetNewPassword", changePassword);
        server.on("updatePwd", changePassword);
        server.on("tagList", req -> store.seed.getAsJsonArray("tags"));
        server.on("saveTag", req -> {
            User user = req.user();
            user.tags.clear();
            for (String id : req.list("ids")) {
                user.tags.add(Integer.parseInt(id));
            }
            return "保存成功";
        });
    }

    private static void checkCode(Store store, String phone, String code) {
        if (code.isEmpty() || !code.equals(store.smsCodes.get(phone))) {
            throw new StandInServer.ApiError("验证码错误");
        }
        store.smsCodes.remove(phone);
    }

    /** A new token for each sign-in; the IM token goes with it. */
    static Map<String, Object> signIn(User user) {
        if (user.cancelled) throw new StandInServer.ApiError("账号已注销");
        user.token = UUID.randomUUID().toString();
        // The IM token here is just the session token with a prefix, and only Im checks it; with
        // RongCloud, the IM token is issued by RongCloud's server API.
        user.rongYunToken = "im-" + user.token;
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("type", user.pwd == null ? "0" : "1");
        res.put("token", user.token);
        res.put("customerId", String.valueOf(user.id));
        res.put("role", String.valueOf(user.role));
        res.put("rongYunToken", user.rongYunToken);
        res.put("isTags", user.tags.isEmpty() ? "0" : "1");
        return res;
    }
}

/*
 * The server stand-in's in-memory state: the accounts, their sign-in tokens and the SMS codes it
 * has sent, seeded from seed.json. Each area keeps its other state in its own class.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

class Store {
    final JsonObject seed;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new LinkedHashMap<>();
    private int nextUserId = 1;

    Store(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            User user = StandInServer.GSON.fromJson(e, User.class);
            users.put(user.id, user);
            nextUserId = Math.max(nextUserId, user.id + 1);
        }
    }

    User byToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (User user : users.values()) {
            if (token.equals(user.token)) return user;
        }
        return null;
    }

    User byPhone(String phone) {
        for (User user : users.values()) {
            if (phone.equals(user.phone)) return user;
        }
        return null;
    }

    User newUser(String phone) {
        User user = new User();
        user.id = nextUserId++;
        user.phone = phone;
        user.nickName = "用户" + phone.substring(phone.length() - 4);
        users.put(user.id, user);
        return user;
    }
}

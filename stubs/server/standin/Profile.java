/*
 * The server stand-in's own-profile side: the profile edits, switching between the student and the
 * senior identity, cancelling the account, interest tags, feedback, the customer-service contacts,
 * and one's lists (black list, wishes, follows, fans, purchase and unlock records), read from the
 * state Social keeps. Seeded from seed.json (services, paid orders).
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

/**
 * The register method loads the seeded paid orders into bought, serves the fixed QR_CODE bytes
 * under each service's imgPath, and binds the profile handlers. Most handlers read and change the
 * follows, shields, unlocks and wishes kept by Social.current. The current field keeps this
 * instance for own and feedback.
 */
public class Profile {
    /** The customer-service QR code the stand-in serves: a small PNG. */
    private static final byte[] QR_CODE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAABcAAAAXAQAAAADIUekNAAAAZUlEQVR42mP4//8fQ0MTE8O+V78YFp3qYlj0C4gfdTHse/eLoWET"
                    + "E8P/9f8Y5i+4x9C8fRrDmbx5DDdc7jEcAtL/7z1iaLiVxrBvuxDDosmrGBY1NTEsWveIYd+BMoaGhjoGoLkAlVYvC/LgC5cAAAAASUVORK5CYII=");

    static class Feedback {
        int customerId;
        String content;
        String mobile;
        String time;
    }

    private static Profile current;

    private final Store store;
    final List<Feedback> feedback = new ArrayList<>();
    /** Packages bought before (seeded); the orders made here stay unpaid. */
    final List<Social.Order> bought = new ArrayList<>();

    private Profile(Store store) {
        this.store = store;
    }

    static void register(StandInServer server) {
        Store store = server.store;
        Social s = Social.current;
        Profile p = new Profile(store);
        current = p;
        for (JsonElement e : store.seed.getAsJsonArray("orders")) {
            p.bought.add(StandInServer.GSON.fromJson(e, Social.Order.class));
        }
        for (JsonElement e : store.seed.getAsJsonArray("services")) {
            JsonElement path = e.getAsJsonObject().get("imgPath");
            if (path != null) server.files.put(path.getAsString(), QR_CODE);
        }

        // Profile edits: each sets one field of the signed-in user.
        edit(server, "updateHeaderPic", (u, r) -> u.headPic = r.str("headPic"));
        edit(server, "updatesex", (u, r) -> u.sex = r.integer("sex"));
        edit(server, "updateNickname", (u, r) -> {
            if (r.str("nickName").trim().isEmpty()) throw new StandInServer.ApiError("请输入昵称");
            u.nickName = r.str("nickName").trim();
        });
        edit(server, "updateintroduce", (u, r) -> u.introduce = r.str("introduce"));
        edit(server, "updateEnrollTime", (u, r) -> u.enrollTime = r.str("enrollTime"));
        // An unknown id makes row throw before the field changes.
        edit(server, "updateSchoolId", (u, r) -> u.schoolId = row(store, "schools", "id", r.str("schoolId")).get("id").getAsInt());
        // The major picked is a second-level one; the profile keeps it and its first level.
        edit(server, "updateMajorId", (u, r) -> {
            JsonObject major = row(store, "secondMajors", "id", r.str("majorId"));
            u.majorId = major.get("id").getAsInt();
            u.firstMajorId = major.get("firstMajorId").getAsInt();
        });
        edit(server, "updateEexamProvinceId", (u, r) -> u.examProvinceId = row(store, "provinces", "provinceId", r.str("examProvinceId")).get("provinceId").getAsString());
        // Sent as a province id, shown as the province's name.
        edit(server, "updateFromWhere", (u, r) -> u.fromWhere = row(store, "provinces", "provinceId", r.str("fromWhere")).get("name").getAsString());
        edit(server, "updateHighSchool", (u, r) -> u.highSchool = r.str("highSchool"));
        edit(server, "updateHobby", (u, r) -> u.hobby = r.str("hobby"));
        edit(server, "updateIdealCareer", (u, r) -> u.idealCareer = r.str("idealCareer"));
        edit(server, "updateIdealSchool", (u, r) -> u.idealSchool = r.str("idealSchool"));
        edit(server, "updateIdealMajor", (u, r) -> u.idealMajor = r.str("idealMajor"));
        edit(server, "updateGrade", (u, r) -> u.grade = r.str("grade"));

        server.on("changeAccount", req -> {
            // A certified user (a senior has a real name from certification) switches between the roles.
            User me = req.user();
            if (me.name == null) throw new StandInServer.ApiError("请先完成学长认证");
            // The role flips between 0 and 1, and the method returns what Accounts.signIn gives
            // for the user in the new role.
            me.role = 1 - me.role;
            return Accounts.signIn(me);
        });
        server.on("cancelCustomer", req -> {
            User me = req.user();
            me.cancelled = true;
            // The cancelled flag makes users() and Places' seniorList skip the account from now
            // on.
            me.token = null;
            return "注销成功";
        });

        server.on("userTagList", req -> {
            User me = req.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement group : store.seed.getAsJsonArray("tags")) {
                list.addAll(tags(group, id -> me.tags.contains(id), true));
            }
            return list;
        });
        server.on("userUnselectTagList", req -> {
            User me = req.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement group : store.seed.getAsJsonArray("tags")) {
                List<Map<String, Object>> rest = tags(group, id -> !me.tags.contains(id), false);
                if (rest.isEmpty()) continue;
                Map<String, Object> res = new LinkedHashMap<>();
                res.put("name", group.getAsJsonObject().get("name").getAsString());
                res.put("ttagsSecondList", rest);
                list.add(res);
            }
            return list;
        });
        server.on("delTag", req -> {
            req.user().tags.remove(Integer.valueOf(req.integer("id")));
            return "删除成功";
        });

        server.on("addFeedback", req -> {
            if (req.str("content").trim().isEmpty()) throw new StandInServer.ApiError("请输入反馈内容");
            Feedback f = new Feedback();
            f.customerId = req.user().id;
            f.content = req.str("content");
            f.mobile = req.str("mobile");
            f.time = now();
            p.feedback.add(f);
            return new LinkedHashMap<>();
        });
        server.on("serviceList", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : store.seed.getAsJsonArray("services")) {
                JsonObject o = e.getAsJsonObject();
                Map<String, Object> res = new LinkedHashMap<>();
                res.put("content", o.has("content") ? o.get("content").getAsString() : null);
                res.put("imgPath", o.has("imgPath") ? server.url() + o.get("imgPath").getAsString() : null);
                list.add(res);
            }
            return list;
        });

        // The black list is the users one shields; a row's id is the shielded user's.
        server.on("blackList", req -> {
            User me = req.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (User user : p.users(s.set(s.shields, me.id)::contains)) {
                Map<String, Object> res = new LinkedHashMap<>();
                res.put("id", user.id);
                res.put("headPic", user.headPic);
                res.put("nickName", user.nickName);
                list.add(res);
            }
            return Places.page(list, req.integer("page"));
        });
        server.on("delBlack", req -> {
            s.set(s.shields, req.user().id).remove(req.integer("id"));
            return new LinkedHashMap<>();
        });

        server.on("myFollowList", req -> p.people(s.set(s.follows, req.user().id)::contains));
        server.on("seniorFollowList", req -> p.people(s.set(s.follows, req.integer("seniorId"))::contains));
        server.on("myFanList", req -> p.fans(s, req.user().id));
        server.on("seniorFanList", req -> p.fans(s, req.integer("seniorId")));

        // Wishes grouped by wish index; a wish's id is its senior's (one wish per senior).
        server.on("myWishList", req -> {
            User me = req.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : store.seed.getAsJsonArray("wishIndexes")) {
                JsonObject index = e.getAsJsonObject();
                List<Map<String, Object>> wishes = new ArrayList<>();
                for (Social.Wish wish : s.wishes) {
                    User senior = store.users.get(wish.seniorId);
                    if (wish.customerId != me.id || wish.wishIndexId != index.get("id").getAsInt() || senior.cancelled) continue;
                    Map<String, Object> profile = Places.senior(store, senior, me);
                    Map<String, Object> res = new LinkedHashMap<>();
                    res.put("id", senior.id);
                    res.put("indexName", index.get("name").getAsString());
                    res.put("schoolName", profile.get("schoolName"));
                    res.put("majorName", profile.get("majorName"));
                    res.put("intime", wish.time);
                    res.put("headPic", senior.headPic);
                    res.put("nickName", senior.nickName);
                    res.put("seniorCustomerId", senior.id);
                    res.put("grade", senior.grade);
                    wishes.add(res);
                }
                if (wishes.isEmpty()) continue;
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("indexName", index.get("name").getAsString());
                group.put("wishes", wishes);
                list.add(group);
            }
            return list;
        });
        server.on("delWish", req -> {
            User me = req.user();
            s.wishes.removeIf(w -> w.customerId == me.id && w.seniorId == req.integer("id"));
            return new LinkedHashMap<>();
        });

        // Type 0: the packages bought (paid orders); 1: the seniors unlocked.
        server.on("orderList", req -> {
            User me = req.user();
            List<Map<String, Object>> list = new ArrayList<>();
            if (req.integer("type") == 1) {
                for (User senior : p.users(s.set(s.unlocks, me.id)::contains)) {
                    Map<String, Object> res = new LinkedHashMap<>();
                    res.put("seniorCustomerId", senior.id);
                    res.put("productImg", senior.headPic);
                    res.put("productName", senior.nickName);
                    res.put("buyDescribe", "已解锁，可与学长私信");
                    list.add(res);
                }
            } else {
                // Seeded purchases come before the orders made here. Walking back from the end
                // lists them newest first, and only paid orders are shown.
                List<Social.Order> orders = new ArrayList<>(p.bought);
                orders.addAll(s.orders);
                for (int i = orders.size() - 1; i >= 0; i--) {
                    Social.Order order = orders.get(i);
                    if (order.customerId != me.id || !order.paid) continue;
                    JsonObject product = row(store, "products", "id", String.valueOf(order.productId));
                    Map<String, Object> res = new LinkedHashMap<>();
                    res.put("productImg", product.get("imgPath").getAsString());
                    res.put("productName", product.get("name").getAsString());
                    res.put("buyDescribe", product.get("serviceDescription").getAsString() + "，" + product.get("productPrice").getAsString() + "元");
                    res.put("createTime", order.time);
                    list.add(res);
                }
            }
            return Places.page(list, req.integer("page"));
        });
    }

    /** The fields of the user's own profile that only the profile screens read (Social's myInfo and myInfoSenior add them). */
    static Map<String, Object> own(User me, Map<String, Object> res) {
        // The number shown is the user id plus 100000, so user 7 shows as 100007.
        res.put("transcendenceNumber", String.valueOf(100000 + me.id));
        res.put("highSchool", me.highSchool);
        res.put("hobby", me.hobby);
        res.put("idealCareer", me.idealCareer);
        res.put("idealSchool", me.idealSchool);
        res.put("idealMajor", me.idealMajor);
        res.put("uick", Social.current.set(Social.current.unlocks, me.id).size());
        if (me.examProvinceId != null) {
            res.put("provinceName", Places.name(current.store.seed, "provinces", "provinceId", me.examProvinceId));
        }
        return res;
    }

    /** The feedback the server holds, as JSON (to see what the server now holds). */
    public static String feedback() {
        synchronized (current.store) {
            return StandInServer.GSON.toJson(current.feedback);
        }
    }

    private static void edit(StandInServer server, String name, BiConsumer<User, StandInServer.Req> change) {
        server.on(name, req -> {
            change.accept(req.user(), req);
            return "修改成功";
        });
    }

    private static JsonObject row(Store store, String table, String key, String id) {
        JsonObject row = Places.byId(store.seed, table, key, id);
        if (row == null) throw new StandInServer.ApiError("参数错误");
        return row;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private static List<Map<String, Object>> tags(JsonElement group, Predicate<Integer> test, boolean selected) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : group.getAsJsonObject().getAsJsonArray("ttagsSecondList")) {
            JsonObject tag = e.getAsJsonObject();
            if (!test.test(tag.get("id").getAsInt())) continue;
            Map<String, Object> res = new LinkedHashMap<>();
            res.put("id", tag.get("id").getAsInt());
            res.put("name", tag.get("name").getAsString());
            // The app keeps a user's tags when it saves one more only if they come selected.
            res.put("selected", selected);
            list.add(res);
        }
        return list;
    }

    /** The accounts (not cancelled) whose ids pass, in the order of their ids. */
    private List<User> users(Predicate<Integer> test) {
        List<User> list = new ArrayList<>();
        for (User user : store.users.values()) {
            if (test.test(user.id) && !user.cancelled) list.add(user);
        }
        return list;
    }

    /** Users as the follow and fan lists show them. */
    private List<Map<String, Object>> people(Predicate<Integer> test) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (User user : users(test)) {
            Map<String, Object> res = new LinkedHashMap<>();
            res.put("id", user.id);
            res.put("headPic", user.headPic);
            res.put("name", user.nickName);
            res.put("introduce", user.introduce);
            list.add(res);
        }
        return list;
    }

    private List<Map<String, Object>> fans(Social s, int id) {
        // A fan is any user whose follows set holds the id, so every user in the store is tested.
        return people(fan -> s.set(s.follows, fan).contains(id));
    }
}

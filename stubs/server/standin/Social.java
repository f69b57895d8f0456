/*
 * The server stand-in's posts, comments, likes, follows, wishes, profiles, unlocking a senior and its
 * packages. Seeded from seed.json (posts, wish indexes, products); the state lives here, for the
 * other areas to read (Social.current).
 */
package standin;

import com.google.gson.JsonElement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

public class Social {
    /** Code of a refused unlock whose student has no unlocks left: the app offers the packages. */
    static final int NO_UNLOCKS = 88;
    /** The picture the stand-in serves for each seeded picture path: one white pixel, PNG. */
    private static final byte[] SEED_PICTURE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8/5+hHgAHggJ/PchI7wAAAABJRU5ErkJggg==");

    static class Comment {
        int id;
        int customerId;
        /** The comment replied to; 0 for a comment on the post. */
        int parentId;
        String content;
        String time;
        /** Seen by the post's author in the message list. */
        boolean read;
    }

    static class Post {
        int id;
        int customerId;
        String content;
        /** 0 = pictures, 1 = video, 2 = text. */
        int state;
        List<String> files = new ArrayList<>();
        /** "lon,lat". */
        String location;
        String locationAddress;
        String time;
        Set<Integer> likes = new HashSet<>();
        List<Comment> comments = new ArrayList<>();
    }

    static class Wish {
        int customerId;
        int seniorId;
        int wishIndexId;
        String time;
    }

    static class Order {
        String id;
        int customerId;
        int productId;
        /** 1 = WeChat, 2 = Alipay. */
        int payType;
        boolean paid;
        String time;
    }

    static Social current;

    private final StandInServer server;
    private final Store store;
    final List<Post> posts = new ArrayList<>();
    /** Who follows whom: follower id to the ids followed. */
    final Map<Integer, Set<Integer>> follows = new HashMap<>();
    /** Whose posts a user doesn't see: user id to the ids shielded. */
    final Map<Integer, Set<Integer>> shields = new HashMap<>();
    /** The seniors each student unlocked. */
    final Map<Integer, Set<Integer>> unlocks = new HashMap<>();
    final List<Wish> wishes = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    /** Reported user ids, by reporter. */
    final Map<Integer, Set<Integer>> reports = new HashMap<>();
    /** The remark names a user gave others: user id to (the other's id to the name). */
    final Map<Integer, Map<Integer, String>> remarks = new HashMap<>();
    private int nextId = 1000;

    private Social(StandInServer server) {
        this.server = server;
        this.store = server.store;
    }

    static void register(StandInServer server) {
        Social s = new Social(server);
        current = s;
        for (JsonElement e : server.store.seed.getAsJsonArray("posts")) {
            s.posts.add(StandInServer.GSON.fromJson(e, Post.class));
        }
        for (User user : server.store.users.values()) {
            for (String path : new String[]{user.studentIdImg1, user.studentIdImg2, user.schoolReportImg}) {
                if (path != null) server.files.put(path, SEED_PICTURE);
            }
        }
        // Feeds, newest first, one page of 10.
        server.on("seniorFind", req -> {
            User me = req.user();
            return s.feed(me, req.integer("page"), p -> req.integer("type") == 0 || p.customerId == me.id);
        });
        server.on("dynamicRecommend", req -> s.feed(req.user(), req.integer("page"), p -> true));
        server.on("dynamicFollow", req -> {
            User me = req.user();
            return s.feed(me, req.integer("page"), p -> s.set(s.follows, me.id).contains(p.customerId));
        });
        server.on("seniorFindById", req -> s.feed(req.user(), req.integer("page"), p -> p.customerId == req.integer("seniorId")));
        server.on("onLike", req -> {
            // type is the state the user sees: 0 likes, 1 takes the like back.
            Post post = s.post(req.integer("id"));
            if (req.integer("type") == 0) post.likes.add(req.user().id);
            else post.likes.remove(req.user().id);
            return "成功";
        });
        server.on("delDynamic", req -> {
            s.posts.remove(s.own(req.user(), req.integer("id")));
            return "删除成功";
        });
        server.on("addComment", req -> {
            User me = req.user();
            Post post = s.post(req.integer("dynamicId"));
            if (req.str("content").trim().isEmpty()) throw new StandInServer.ApiError("请输入评论内容");
            Comment comment = new Comment();
            comment.id = s.nextId++;
            comment.customerId = me.id;
            comment.parentId = req.integer("commentId");
            if (comment.parentId != 0 && s.comment(comment.parentId) == null) throw new StandInServer.ApiError("评论不存在");
            comment.content = req.str("content").trim();
            comment.time = now();
            comment.read = me.id == post.customerId;
            post.comments.add(comment);
            return "评论成功";
        });
        server.on("deleteComment", req -> {
            Comment comment = s.comment(req.integer("commentId"));
            if (comment == null || comment.customerId != req.user().id) throw new StandInServer.ApiError("评论不存在");
            for (Post post : s.posts) {
                post.comments.remove(comment);
            }
            return "删除成功";
        });
        StandInServer.Handler publish = req -> {
            User me = req.user();
            Post post = req.params.containsKey("id") ? s.own(me, req.integer("id")) : new Post();
            post.content = req.str("content");
            post.state = req.integer("state");
            post.location = req.str("location");
            post.locationAddress = req.str("locationAddress");
            post.files = new ArrayList<>(Arrays.asList(req.str("filePaths").split(",")));
            post.files.removeIf(String::isEmpty);
            if (post.content.trim().isEmpty() && post.files.isEmpty()) throw new StandInServer.ApiError("请输入内容");
            if (post.id == 0) {
                post.id = s.nextId++;
                post.customerId = me.id;
                post.time = now();
                s.posts.add(post);
                return "发布成功";
            }
            return "更新成功";
        };
        server.on("publishDynamic2", publish);
        server.on("updateDynamic", publish);
        server.on("dynamicDetail", req -> {
            Post post = s.own(req.user(), req.integer("id"));
            Map<String, Object> res = new LinkedHashMap<>();
            res.put("content", post.content);
            res.put("imgPaths", post.state == 0 ? post.files : new ArrayList<>());
            res.put("videoPath", post.state == 1 && !post.files.isEmpty() ? post.files.get(0) : "");
            res.put("location", post.location);
            res.put("locationAddress", post.locationAddress);
            return res;
        });
        server.on("readList", req -> {
            // The comments of others on the user's posts, newest first; listing them reads them.
            User me = req.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = s.posts.size() - 1; i >= 0; i--) {
                Post post = s.posts.get(i);
                if (post.customerId != me.id) continue;
                for (int j = post.comments.size() - 1; j >= 0; j--) {
                    Comment comment = post.comments.get(j);
                    if (comment.customerId == me.id) continue;
                    User from = s.store.users.get(comment.customerId);
                    Map<String, Object> res = new LinkedHashMap<>();
                    res.put("headPic", from.headPic);
                    res.put("nickName", from.nickName);
                    res.put("content", comment.content);
                    res.put("intime", comment.time);
                    res.put("filePath", post.state == 0 ? post.files : new ArrayList<>());
                    res.put("dynamicContent", post.content);
                    comment.read = true;
                    list.add(res);
                }
            }
            return Places.page(list, req.integer("page"));
        });
        server.on("unRead", req -> {
            User me = req.user();
            int count = 0;
            for (Post post : s.posts) {
                for (Comment comment : post.comments) {
                    if (post.customerId == me.id && !comment.read) count++;
                }
            }
            return Map.of("isReadNum", count);
        });

        server.on("follow", req -> {
            s.set(s.follows, req.user().id).add(s.user(req.integer("seniorCustomerId")).id);
            return "关注成功";
        });
        server.on("cancelFollow", req -> {
            s.set(s.follows, req.user().id).remove(req.integer("seniorCustomerId"));
            return "已取消关注";
        });
        server.on("wishIndexList", req -> server.store.seed.get("wishIndexes"));
        server.on("addWish", req -> {
            User me = req.user();
            int seniorId = s.user(req.integer("seniorId")).id;
            if (Places.byId(server.store.seed, "wishIndexes", "id", req.str("wishIndexId")) == null) {
                throw new StandInServer.ApiError("请选择心愿单");
            }
            s.wishes.removeIf(w -> w.customerId == me.id && w.seniorId == seniorId);
            Wish wish = new Wish();
            wish.customerId = me.id;
            wish.seniorId = seniorId;
            wish.wishIndexId = req.integer("wishIndexId");
            wish.time = now();
            s.wishes.add(wish);
            return "收藏成功";
        });
        server.on("deleteWish", req -> {
            User me = req.user();
            s.wishes.removeIf(w -> w.customerId == me.id && w.seniorId == req.integer("seniorId"));
            return "已取消收藏";
        });
        server.on("personInfo", req -> s.person(s.user(req.integer("customerId")), req.user()));
        server.on("queryCustomer", req -> s.person(s.user(req.integer("customerId")), req.user()));
        server.on("myInfo", req -> {
            User me = req.user();
            Map<String, Object> res = Places.senior(server.store, me, me);
            res.put("mobile", me.phone);
            res.put("wishCount", String.valueOf(s.count(s.wishes, w -> w.customerId == me.id)));
            res.put("studentUnlockSize", me.studentUnlockSize);
            return Seniors.own(me, Profile.own(me, res));
        });
        server.on("myInfoSenior", req -> Seniors.own(req.user(), Profile.own(req.user(), s.person(req.user(), req.user()))));
        server.on("studentIdImg", req -> {
            User senior = s.user(req.integer("seniorId"));
            Map<String, Object> res = new LinkedHashMap<>();
            res.put("studentIdImg1", s.url(senior.studentIdImg1));
            res.put("studentIdImg2", s.url(senior.studentIdImg2));
            return res;
        });
        server.on("schoolReportImg", req -> {
            User senior = s.user(req.integer("id"));
            Map<String, Object> res = new LinkedHashMap<>();
            res.put("name", senior.name);
            res.put("headPic", senior.headPic);
            res.put("schoolReportImg", s.url(senior.schoolReportImg));
            return res;
        });
        server.on("reportUser", req -> {
            s.set(s.reports, req.user().id).add(s.user(req.integer("reportCustomerId")).id);
            return "举报成功";
        });
        server.on("shieldUser", req -> {
            // Shields, or lifts the shield when already shielded.
            Set<Integer> shielded = s.set(s.shields, req.user().id);
            int id = s.user(req.integer("shieldCustomerId")).id;
            if (!shielded.remove(id)) shielded.add(id);
            return "操作成功";
        });
        // The chat settings' black list: the same shields, added and taken off one way each.
        server.on("addShield", req -> {
            s.set(s.shields, req.user().id).add(s.user(req.integer("id")).id);
            return "已加入黑名单";
        });
        server.on("deleteShield", req -> {
            s.set(s.shields, req.user().id).remove(req.integer("id"));
            return "已移出黑名单";
        });
        server.on("updateRemarkname", req -> {
            int id = s.user(req.integer("customerId")).id;
            s.remarks.computeIfAbsent(req.user().id, k -> new HashMap<>()).put(id, req.str("name").trim());
            return "修改成功";
        });

        server.on("unlockSeniorMsg", req -> {
            User me = req.user();
            User senior = s.user(req.integer("seniorCustomerId"));
            if (senior.role != 1) throw new StandInServer.ApiError("该用户不是学长");
            Set<Integer> unlocked = s.set(s.unlocks, me.id);
            if (!unlocked.contains(senior.id)) {
                if (me.studentUnlockSize <= 0) throw new StandInServer.ApiError(NO_UNLOCKS, "解锁次数不足，请先购买解锁次数");
                Seniors.admit(senior);
                me.studentUnlockSize--;
                unlocked.add(senior.id);
            }
            return "解锁成功";
        });
        server.on("productList", req -> server.store.seed.get("products"));
        server.on("buyUnLock", req -> {
            // An unpaid order, signed for the chosen way to pay; no payment ever reaches it here.
            User me = req.user();
            if (Places.byId(server.store.seed, "products", "id", req.str("productId")) == null) {
                throw new StandInServer.ApiError("请选择套餐");
            }
            Order order = new Order();
            order.id = UUID.randomUUID().toString().replace("-", "");
            order.customerId = me.id;
            order.productId = req.integer("productId");
            order.payType = req.integer("payType");
            order.time = now();
            s.orders.add(order);
            Map<String, Object> res = new LinkedHashMap<>();
            if (order.payType == 1) {
                Map<String, Object> wx = new LinkedHashMap<>();
                wx.put("prepay_id", "wx" + order.id);
                wx.put("appid", "stand-in");
                wx.put("nonce_str", order.id.substring(0, 16));
                wx.put("timestamp", System.currentTimeMillis() / 1000);
                wx.put("mch_id", "stand-in");
                wx.put("sign", "stand-in");
                wx.put("trade_type", "APP");
                wx.put("return_code", "SUCCESS");
                wx.put("result_code", "SUCCESS");
                res.put("wxSign", wx);
            } else {
                // Unlike a real Alipay app-pay order string, this one holds a fixed app_id and
                // sign in place of an issued app id and an RSA signature, and its biz_content
                // names only out_trade_no, without the total_amount and subject an Alipay app-pay
                // request carries.
                res.put("aliSign", "app_id=stand-in&method=alipay.trade.app.pay&biz_content=%7B%22out_trade_no%22%3A%22"
                        + order.id + "%22%7D&sign=stand-in");
            }
            return res;
        });
    }

    /** The orders the server holds, as JSON (to see what the server now holds). */
    public static String orders() {
        synchronized (current.store) {
            return StandInServer.GSON.toJson(current.orders);
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** A seeded file's path is served by the stand-in itself; an uploaded one is a full address. */
    private String url(String path) {
        return path != null && path.startsWith("/") ? server.url() + path : path;
    }

    <T> Set<T> set(Map<Integer, Set<T>> map, int id) {
        return map.computeIfAbsent(id, k -> new HashSet<>());
    }

    private <T> int count(List<T> list, Predicate<T> test) {
        int n = 0;
        for (T t : list) {
            if (test.test(t)) n++;
        }
        return n;
    }

    private User user(int id) {
        User user = store.users.get(id);
        if (user == null || user.cancelled) throw new StandInServer.ApiError("用户不存在");
        return user;
    }

    private Post post(int id) {
        for (Post post : posts) {
            if (post.id == id) return post;
        }
        throw new StandInServer.ApiError("动态不存在");
    }

    private Post own(User me, int id) {
        Post post = post(id);
        if (post.customerId != me.id) throw new StandInServer.ApiError("只能修改自己的动态");
        return post;
    }

    private Comment comment(int id) {
        for (Post post : posts) {
            for (Comment comment : post.comments) {
                if (comment.id == id) return comment;
            }
        }
        return null;
    }

    private boolean wished(User me, int seniorId) {
        return count(wishes, w -> w.customerId == me.id && w.seniorId == seniorId) > 0;
    }

    /** One page of the posts that pass, less those of shielded users, newest first. */
    private List<Map<String, Object>> feed(User me, int page, Predicate<Post> test) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0; i--) {
            Post post = posts.get(i);
            if (test.test(post) && !set(shields, me.id).contains(post.customerId)) list.add(json(post, me));
        }
        return Places.page(list, page);
    }

    private Map<String, Object> json(Post post, User me) {
        User author = store.users.get(post.customerId);
        Map<String, Object> profile = Places.senior(store, author, me);
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("id", post.id);
        res.put("customerId", author.id);
        res.put("headPic", author.headPic);
        res.put("name", author.nickName);
        res.put("content", post.content);
        res.put("state", post.state);
        res.put("imgPaths", post.state == 0 ? post.files : new ArrayList<>());
        res.put("imgVideoPaths", post.state == 1 ? post.files : new ArrayList<>());
        res.put("locationAddress", post.locationAddress);
        res.put("publicTime", post.time);
        res.put("likeNum", String.valueOf(post.likes.size()));
        res.put("isLike", post.likes.contains(me.id) ? 1 : 0);
        res.put("isFollow", set(follows, me.id).contains(author.id) ? 1 : 0);
        res.put("isWish", wished(me, author.id) ? 1 : 0);
        res.put("isMyself", author.id == me.id ? 1 : 0);
        res.put("majorName", profile.get("majorName"));
        res.put("province", profile.get("provinceName"));
        res.put("schoolName", profile.get("schoolName"));
        res.put("fromWhere", author.fromWhere);
        res.put("grade", author.grade);
        List<Map<String, Object>> comments = new ArrayList<>();
        for (Comment comment : post.comments) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", comment.id);
            c.put("customerId", comment.customerId);
            c.put("parentId", comment.parentId);
            c.put("nickName", store.users.get(comment.customerId).nickName);
            Comment to = comment(comment.parentId);
            c.put("fromNickName", to == null ? null : store.users.get(to.customerId).nickName);
            c.put("content", comment.content);
            comments.add(c);
        }
        res.put("commentList", comments);
        return res;
    }

    /** How many follow the user. */
    static int fans(User user) {
        int fans = 0;
        for (Set<Integer> followed : current.follows.values()) {
            if (followed.contains(user.id)) fans++;
        }
        return fans;
    }

    /** A user's profile as another (or the user) sees it. */
    private Map<String, Object> person(User user, User viewer) {
        Map<String, Object> res = Places.senior(store, user, viewer);
        res.put("isFollow", set(follows, viewer.id).contains(user.id) ? 1 : 0);
        res.put("isWish", wished(viewer, user.id) ? 1 : 0);
        res.put("isLock", viewer.id == user.id || set(unlocks, viewer.id).contains(user.id) ? 1 : 0);
        res.put("isShield", set(shields, viewer.id).contains(user.id) ? 1 : 0);
        res.put("isBlacklist", res.get("isShield"));
        res.put("remarksName", remarks.getOrDefault(viewer.id, Map.of()).getOrDefault(user.id, ""));
        return res;
    }
}

/*
 * The server stand-in's IM, standing in for the IM cloud the app's chat SDK talks to: one-to-one
 * messages and pin flags in memory; conversations are derived from the messages. The IM client
 * identifies its user by the IM token from sign-in (form field "imToken", User.rongYunToken).
 * Messages and conversations are answered from the caller's side: targetId is the partner,
 * direction SEND or RECEIVE, sentStatus SENT or READ. A message to someone who put its sender on
 * the black list (Social's shields) is refused.
 */
package standin;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * The register method builds one Im over the server's Store and binds the im/ handlers to it. Each
 * handler resolves the caller through user and the partner through target before it reads or
 * changes the shared messages list. Ids come from nextId, which counts up from 1, so the list's
 * order matches id order.
 */
class Im {
    private static class Msg {
        int id;
        int from;
        int to;
        String objectName;
        String content;
        long time;
        boolean read;
    }

    private final Store store;
    private final List<Msg> messages = new ArrayList<>();
    /** "userId:targetId" of each conversation its user pinned. */
    private final Set<String> pinned = new HashSet<>();
    private int nextId = 1;

    private Im(Store store) {
        this.store = store;
    }

    static void register(StandInServer server) {
        Im im = new Im(server.store);
        server.on("im/connect", req -> Map.of("userId", String.valueOf(im.user(req).id)));
        server.on("im/send", req -> {
            User me = im.user(req);
            Msg msg = new Msg();
            msg.id = im.nextId++;
            msg.from = me.id;
            msg.to = im.target(req).id;
            if (Social.current.set(Social.current.shields, msg.to).contains(me.id)) {
                throw new StandInServer.ApiError("对方已将你加入黑名单");
            }
            msg.objectName = req.str("objectName").isEmpty() ? "RC:TxtMsg" : req.str("objectName");
            msg.content = req.str("content");
            msg.time = System.currentTimeMillis();
            im.messages.add(msg);
            return im.json(msg, me);
        });
        server.on("im/messages", req -> {
            User me = im.user(req);
            int target = im.target(req).id;
            String objectName = req.str("objectName");
            int oldest = req.integer("oldestMessageId");
            List<Object> list = new ArrayList<>();
            // The walk runs from the newest message backwards, so the page comes newest first. An
            // oldestMessageId of zero or less means the page starts from the newest message.
            for (int i = im.messages.size() - 1; i >= 0 && list.size() < req.integer("count"); i--) {
                Msg msg = im.messages.get(i);
                if (im.between(msg, me.id, target) && (objectName.isEmpty() || objectName.equals(msg.objectName))
                        && (oldest <= 0 || msg.id < oldest)) {
                    list.add(im.json(msg, me));
                }
            }
            return list;
        });
        server.on("im/read", req -> {
            User me = im.user(req);
            int target = im.target(req).id;
            int count = 0;
            for (Msg msg : im.messages) {
                if (msg.from == target && msg.to == me.id && msg.id <= req.integer("lastMessageId") && !msg.read) {
                    msg.read = true;
                    count++;
                }
            }
            return count;
        });
        server.on("im/conversations", req -> im.conversations(im.user(req), msg -> true));
        server.on("im/conversation", req -> {
            User me = im.user(req);
            User target = im.target(req);
            Msg latest = null;
            for (Msg msg : im.messages) {
                if (im.between(msg, me.id, target.id)) latest = msg;
            }
            return im.conversation(me, target.id, latest);
        });
        server.on("im/search", req -> {
            String keyword = req.str("keyword");
            List<String> objectNames = req.list("objectName");
            return im.conversations(im.user(req), msg -> (objectNames.isEmpty() || objectNames.contains(msg.objectName))
                    && msg.content.contains(keyword));
        });
        server.on("im/top", req -> {
            String key = im.user(req).id + ":" + im.target(req).id;
            if (Boolean.parseBoolean(req.str("top"))) im.pinned.add(key);
            else im.pinned.remove(key);
            return true;
        });
    }

    private User user(StandInServer.Req req) {
        String token = req.str("imToken");
        for (User user : store.users.values()) {
            if (!token.isEmpty() && token.equals(user.rongYunToken)) return user;
        }
        throw new StandInServer.ApiError(401, "IM token无效");
    }

    private User target(StandInServer.Req req) {
        User user = store.users.get(Integer.valueOf(req.str("targetId")));
        if (user == null) throw new StandInServer.ApiError("用户不存在");
        return user;
    }

    private boolean between(Msg msg, int a, int b) {
        return msg.from == a && msg.to == b || msg.from == b && msg.to == a;
    }

    /** The user's conversations with at least one message that matches: pinned first, then the latest first. */
    private List<Object> conversations(User me, Predicate<Msg> match) {
        Map<Integer, Msg> latest = new LinkedHashMap<>();
        Set<Integer> matched = new HashSet<>();
        for (Msg msg : messages) {
            if (msg.from != me.id && msg.to != me.id) continue;
            int partner = msg.from == me.id ? msg.to : msg.from;
            // The partner is removed before put so that it moves to the end of the LinkedHashMap.
            // Insertion order then follows each partner's latest message, and the reverse walk
            // below lists the latest conversations first.
            latest.remove(partner);
            latest.put(partner, msg);
            if (match.test(msg)) matched.add(partner);
        }
        List<Object> pinnedList = new ArrayList<>();
        List<Object> others = new ArrayList<>();
        List<Integer> partners = new ArrayList<>(latest.keySet());
        for (int i = partners.size() - 1; i >= 0; i--) {
            int partner = partners.get(i);
            if (!matched.contains(partner)) continue;
            (pinned.contains(me.id + ":" + partner) ? pinnedList : others).add(conversation(me, partner, latest.get(partner)));
        }
        pinnedList.addAll(others);
        return pinnedList;
    }

    private Map<String, Object> conversation(User me, int partnerId, Msg latest) {
        User partner = store.users.get(partnerId);
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("targetId", String.valueOf(partnerId));
        res.put("title", partner.nickName);
        res.put("portraitUrl", partner.headPic);
        res.put("top", pinned.contains(me.id + ":" + partnerId));
        res.put("latest", latest == null ? null : json(latest, me));
        return res;
    }

    private Map<String, Object> json(Msg msg, User me) {
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("messageId", msg.id);
        res.put("targetId", String.valueOf(msg.from == me.id ? msg.to : msg.from));
        res.put("senderUserId", String.valueOf(msg.from));
        res.put("objectName", msg.objectName);
        res.put("content", msg.content);
        res.put("sentTime", msg.time);
        res.put("direction", msg.from == me.id ? "SEND" : "RECEIVE");
        res.put("sentStatus", msg.read ? "READ" : "SENT");
        return res;
    }
}

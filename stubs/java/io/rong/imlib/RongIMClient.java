/*
 * Stand-in for RongCloud IMLib's RongIMClient, backed by the server stand-in: each call is a form
 * POST to <server.address>/api/frame/v1/im/<name> carrying the IM token it connected with
 * ("imToken"), answered in the {"code","msg","data"} wrapper. Network work runs on a background
 * thread; callbacks run on the main thread. Besides the calls the app makes, it holds those the
 * kit's own screens need (conversation list, sending, read state, pinning).
 */
package io.rong.imlib;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

import io.rong.imlib.location.message.LocationMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.SearchConversationResult;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Unlike the RongCloud SDK's own connection, each call is an HTTP form post on one shared
 * background thread, with results posted to the main thread.
 */
public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();
    private static final OkHttpClient HTTP = new OkHttpClient();

    private String server;
    private String token = "";

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public enum ErrorCode {
        UNKNOWN
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus code);
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT(1), RC_CONN_TOKEN_EXPIRE(2), RC_CONNECT_TIMEOUT(3);

        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    /** Asks the server to check the token: a refused token is incorrect, an unreachable server a timeout. */
    public static void connect(String token, ConnectCallback callback) {
        // The server address comes from the server.address system property, falling back to the
        // default shown here.
        INSTANCE.server = System.getProperty("server.address", "http://api.backend-service.example:8095");
        IO.execute(() -> {
            try {
                JsonObject res = INSTANCE.post("im/connect", "imToken", token);
                // Any non-200 answer is reported as an incorrect token, so RC_CONN_TOKEN_EXPIRE is
                // never delivered here.
                if (res.get("code").getAsInt() == 200) {
                    INSTANCE.token = token;
                    String userId = res.getAsJsonObject("data").get("userId").getAsString();
                    onMain(() -> {
                        callback.onSuccess(userId);
                        // Here onDatabaseOpened comes after onSuccess, whereas the SDK reports the
                        // database first.
                        callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                    });
                } else {
                    onMain(() -> callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT));
                }
            } catch (IOException e) {
                onMain(() -> callback.onError(ConnectionErrorCode.RC_CONNECT_TIMEOUT));
            }
        });
    }

    public void logout() {
        // Only forgets the token; no request reaches the server.
        token = "";
    }

    public void searchConversations(String keyword, Conversation.ConversationType[] conversationTypes,
                                    String[] objectNames, ResultCallback<List<SearchConversationResult>> callback) {
        // The conversation types are ignored; only the keyword and object names are sent.
        List<String> form = new ArrayList<>(List.of("keyword", keyword));
        for (String objectName : objectNames) {
            form.add("objectName");
            form.add(objectName);
        }
        call("im/search", data -> {
            List<SearchConversationResult> list = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray()) list.add(new SearchConversationResult(conversation(e)));
            return list;
        }, callback, form.toArray(new String[0]));
    }

    /** Messages older than oldestMessageId (-1: from the newest), newest first; objectName null for all kinds. */
    public void getHistoryMessages(Conversation.ConversationType conversationType, String targetId, String objectName,
                                   int oldestMessageId, int count, ResultCallback<List<Message>> callback) {
        call("im/messages", data -> {
            List<Message> list = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray()) list.add(message(e.getAsJsonObject()));
            return list;
        }, callback, "targetId", targetId, "objectName", objectName,
                "oldestMessageId", String.valueOf(oldestMessageId), "count", String.valueOf(count));
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback) {
        call("im/conversations", data -> {
            List<Conversation> list = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray()) list.add(conversation(e));
            return list;
        }, callback);
    }

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        call("im/conversation", RongIMClient::conversation, callback, "targetId", targetId);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop,
                                     boolean needCreate, ResultCallback<Boolean> callback) {
        // The type and needCreate are not sent.
        call("im/top", JsonElement::getAsBoolean, callback, "targetId", targetId, "top", String.valueOf(isTop));
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, TextMessage content,
                            ResultCallback<Message> callback) {
        call("im/send", data -> message(data.getAsJsonObject()), callback,
                "targetId", targetId, "objectName", "RC:TxtMsg", "content", content.getContent());
    }

    /** Marks the partner's messages up to lastMessageId read, so the partner sees them as READ. */
    public void sendReadReceiptMessage(Conversation.ConversationType type, String targetId, int lastMessageId) {
        // The server's count is dropped, and failures are silent.
        call("im/read", JsonElement::getAsInt, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
            }

            @Override
            public void onError(ErrorCode e) {
            }
        }, "targetId", targetId, "lastMessageId", String.valueOf(lastMessageId));
    }

    private <T> void call(String name, Function<JsonElement, T> parse, ResultCallback<T> callback, String... form) {
        String[] withToken = new String[form.length + 2];
        withToken[0] = "imToken";
        withToken[1] = token;
        System.arraycopy(form, 0, withToken, 2, form.length);
        IO.execute(() -> {
            Runnable result;
            try {
                JsonObject res = post(name, withToken);
                if (res.get("code").getAsInt() == 200) {
                    T data = parse.apply(res.get("data"));
                    result = () -> callback.onSuccess(data);
                } else {
                    // Every server or network failure becomes ErrorCode.UNKNOWN, the enum's only
                    // value.
                    result = () -> callback.onError(ErrorCode.UNKNOWN);
                }
            } catch (IOException e) {
                result = () -> callback.onError(ErrorCode.UNKNOWN);
            }
            onMain(result);
        });
    }

    /** Posts the form (pairs of name and value; a null value is left out) and returns the wrapper. */
    private JsonObject post(String name, String... form) throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            if (form[i + 1] != null) body.add(form[i], form[i + 1]);
        }
        Request request = new Request.Builder().url(server + "/api/frame/v1/" + name).post(body.build()).build();
        try (Response response = HTTP.newCall(request).execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static Conversation conversation(JsonElement element) {
        JsonObject o = element.getAsJsonObject();
        JsonElement latest = o.get("latest");
        // Every conversation is built as PRIVATE, whatever the server holds.
        return new Conversation(Conversation.ConversationType.PRIVATE, o.get("targetId").getAsString(),
                string(o, "title"), string(o, "portraitUrl"), o.get("top").getAsBoolean(),
                latest.isJsonNull() ? null : message(latest.getAsJsonObject()).getContent());
    }

    private static Message message(JsonObject o) {
        String objectName = o.get("objectName").getAsString();
        return new Message(o.get("messageId").getAsInt(), o.get("targetId").getAsString(),
                o.get("senderUserId").getAsString(), objectName, content(objectName, string(o, "content")),
                Message.MessageDirection.valueOf(o.get("direction").getAsString()),
                Message.SentStatus.valueOf(o.get("sentStatus").getAsString()), o.get("sentTime").getAsLong());
    }

    private static MessageContent content(String objectName, String content) {
        switch (objectName) {
            case "RC:TxtMsg":
                return TextMessage.obtain(content);
            case "RC:ImgMsg":
                return new ImageMessage(Uri.parse(content));
            case "RC:SightMsg":
                return new SightMessage(Uri.parse(content));
            case "RC:LBSMsg":
                return new LocationMessage();
            default:
                return null;
        }
    }

    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}

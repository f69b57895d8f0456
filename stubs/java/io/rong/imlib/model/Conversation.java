/*
 * Stand-in for RongCloud IMLib's Conversation: one chat of the signed-in user with a partner, as
 * the IM server stand-in derives it from the messages (title and portrait are the partner's).
 */
package io.rong.imlib.model;

/**
 * Only PRIVATE exists, and a conversation carries no unread count or time, unlike the SDK's class.
 */
public class Conversation {
    public enum ConversationType {
        PRIVATE("private");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    private final ConversationType conversationType;
    private final String targetId;
    private final String conversationTitle;
    private final String portraitUrl;
    private boolean top;
    private final MessageContent latestMessage;

    public Conversation(ConversationType conversationType, String targetId, String conversationTitle,
                        String portraitUrl, boolean top, MessageContent latestMessage) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.conversationTitle = conversationTitle;
        this.portraitUrl = portraitUrl;
        this.top = top;
        this.latestMessage = latestMessage;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getConversationTitle() {
        return conversationTitle;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public MessageContent getLatestMessage() {
        return latestMessage;
    }
}

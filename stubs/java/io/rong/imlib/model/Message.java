/*
 * Stand-in for RongCloud IMLib's Message: one message of a conversation as the signed-in user sees
 * it (direction and sent state from that user's side).
 */
package io.rong.imlib.model;

public class Message {
    public enum MessageDirection {
        SEND, RECEIVE
    }

    /**
     * Only SENT and READ exist, with the values 30 and 50; the SDK also has states such as
     * sending, failed and received.
     */
    public enum SentStatus {
        SENT(30), READ(50);

        private final int value;

        SentStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private final int messageId;
    private final String targetId;
    private final String senderUserId;
    private final String objectName;
    private final MessageContent content;
    private final MessageDirection messageDirection;
    private final SentStatus sentStatus;
    private final long sentTime;

    public Message(int messageId, String targetId, String senderUserId, String objectName, MessageContent content,
                   MessageDirection messageDirection, SentStatus sentStatus, long sentTime) {
        this.messageId = messageId;
        this.targetId = targetId;
        this.senderUserId = senderUserId;
        this.objectName = objectName;
        this.content = content;
        this.messageDirection = messageDirection;
        this.sentStatus = sentStatus;
        this.sentTime = sentTime;
    }

    public int getMessageId() {
        return messageId;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public String getObjectName() {
        return objectName;
    }

    public MessageContent getContent() {
        return content;
    }

    public MessageDirection getMessageDirection() {
        return messageDirection;
    }

    public SentStatus getSentStatus() {
        return sentStatus;
    }

    public long getSentTime() {
        return sentTime;
    }
}

/*
 * Stand-in for RongCloud IMKit's UiMessage: a message as the chat list shows it.
 */
package io.rong.imkit.model;

import io.rong.imlib.model.Message;

/**
 * Only wraps a Message and forwards its getters; IMKit's class also holds display state such as
 * progress.
 */
public class UiMessage {
    private final Message message;

    public UiMessage(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }

    public String getObjectName() {
        return message.getObjectName();
    }

    public Message.MessageDirection getMessageDirection() {
        return message.getMessageDirection();
    }

    public Message.SentStatus getSentStatus() {
        return message.getSentStatus();
    }

    public String getTargetId() {
        return message.getTargetId();
    }
}

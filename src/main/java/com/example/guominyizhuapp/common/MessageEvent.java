package com.example.guominyizhuapp.common;

/**
 * The one EventBus event of the app; subscribers tell events apart by messageType.
 */
public class MessageEvent {
    /**
     * Events are told apart only by this int, so every sender and subscriber must agree on its
     * values.
     */
    private int messageType;
    private Object data;

    public MessageEvent(int messageType, Object data) {
        this.messageType = messageType;
        this.data = data;
    }

    public int getMessageType() {
        return messageType;
    }
}

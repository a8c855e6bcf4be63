/*
 * Stand-in for the RongCloud IM SDK's Conversation (not served by the registry; the chat service
 * is not rebuilt): the kinds of conversation the app opens.
 */
package io.rong.imlib.model;

public class Conversation {

    /**
     * Only PRIVATE here; the SDK also has group, chat room and system types.
     */
    public enum ConversationType {
        PRIVATE
    }
}

/*
 * Holds one inbox or notification row as plain fields, filled either one by one through the
 * setters or all at once from a conversation's lastMessage map by setInboxData. The map values
 * arrive as untyped objects, so two private helpers turn them into defaults: text gives "" for a
 * missing value and number gives 0 for anything that is not numeric. The string fields start as
 * "", so a row that was never filled returns "" rather than null for them.
 */
package com.lanletia.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * One row of the inbox and of the notifications list: a Firestore conversation (from its
 * lastMessage map) or a local notification built by ConversationsController.
 */
public class Inbox implements Serializable {

    /**
     * Pins the Java serialization version so it is not computed from the shape of the class.
     */
    private static final long serialVersionUID = 1L;

    private String documentId;
    private String conversationId;
    private String messageId = "";
    private String title = "";
    private String message = "";
    private String type = "";
    private String status = "";
    /**
     * Epoch milliseconds when filled by setInboxData; 0 when lastMessage has no numeric date.
     */
    private long date;
    private long priority;
    private boolean isOneWay;
    private boolean isNew;
    private boolean isUnread;
    private int jobOfferCount;

    /**
     * Copies the fields of a conversation's lastMessage (message, title, type, status, messageId,
     * date in millis, priority). The conversation id is built from the participants by the caller.
     */
    public void setInboxData(HashMap<String, Object> lastMessage, ArrayList<String> participants) {
        // participants is not read here. Every lookup tolerates a missing key, so an empty map
        // leaves all five strings as "" and both numbers as 0.
        message = text(lastMessage.get("message"));
        title = text(lastMessage.get("title"));
        type = text(lastMessage.get("type"));
        status = text(lastMessage.get("status"));
        messageId = text(lastMessage.get("messageId"));
        date = number(lastMessage.get("date"));
        priority = number(lastMessage.get("priority"));
    }

    /**
     * Uses toString on any non-null value, so a number stored under "title" becomes its decimal
     * text; for example, 42 gives "42".
     */
    private static String text(Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * Accepts any Number subtype. A Double date of 1.7E12 is truncated by longValue to a long,
     * while a String "123" is not a Number and yields 0.
     */
    private static long number(Object value) {
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getMessageId() {
        return messageId;
    }

    /**
     * This is the only setter for messageId; setInboxData also writes it from the map.
     */
    public void setMessage_id(String messageId) {
        this.messageId = messageId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getPriority() {
        return priority;
    }

    /**
     * The boxed Long is unboxed into the primitive field, so a null argument throws
     * NullPointerException.
     */
    public void setPriority(Long priority) {
        this.priority = priority;
    }

    public boolean isOneWay() {
        return isOneWay;
    }

    public void setOneWay(boolean oneWay) {
        isOneWay = oneWay;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public boolean isUnread() {
        return isUnread;
    }

    public void setUnread(boolean unread) {
        isUnread = unread;
    }

    public int getJobOfferCount() {
        return jobOfferCount;
    }

    public void setJobOfferCount(int jobOfferCount) {
        this.jobOfferCount = jobOfferCount;
    }
}

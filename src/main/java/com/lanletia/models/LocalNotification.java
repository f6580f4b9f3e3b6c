package com.lanletia.models;

/**
 * What ConversationsController stores (as JSON) for a local notification type: the count of items
 * last seen and when that count was recorded.
 */
public class LocalNotification {
    private final int count;
    private final long dateTime;

    public LocalNotification(int count, long dateTime) {
        this.count = count;
        this.dateTime = dateTime;
    }

    public int getCount() {
        return count;
    }

    public long getDateTime() {
        return dateTime;
    }
}

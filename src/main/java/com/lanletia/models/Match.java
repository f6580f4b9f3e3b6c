/*
 * A Job extended with list-display state: a loading flag, its own read flag and a keyword, plus
 * two static comparators that order matches by that read flag.
 */
package com.lanletia.models;

public class Match extends Job {
    private boolean isLoading;
    private boolean isRead;
    private String keyword ;


    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    @Override
    public boolean isRead() {
        return isRead;
    }

    @Override
    public void setRead(boolean read) {
        isRead = read;
    }

    /**
     * Puts unread first. If one is read and other is not, it returns 1, so one sorts after; equal
     * flags give 0, and a stable sort such as List.sort keeps their order.
     */
    public static int sortUnread(Match one, Match other) {
        if (one.isRead() && !other.isRead())
            return 1;
        else if (!one.isRead() && other.isRead())
            return -1;
        else
            return 0;
    }

    /**
     * The mirror of sortUnread, placing read matches first.
     */
    public static int sortRead(Match one, Match other) {
        if (one.isRead() && !other.isRead())
            return -1;
        else if (!one.isRead() && other.isRead())
            return 1;
        else
            return 0;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}

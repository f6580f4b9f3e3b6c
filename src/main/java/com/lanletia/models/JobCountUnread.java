package com.lanletia.models;

/**
 * The unread-jobs count that may come with a page of jobs; the job search of this app sends none,
 * so listeners get null.
 */
public class JobCountUnread {
}

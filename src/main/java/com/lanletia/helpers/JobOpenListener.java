package com.lanletia.helpers;

import com.lanletia.models.Job;

/**
 * What a job list row reports: a job tapped, or its video tapped.
 */
public interface JobOpenListener {
    void onJobOpen(Job job);

    void onOpenVideo(Job job);

    void noSearchResult();

    void searchResultCount(int count);
}

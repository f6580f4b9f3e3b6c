/*
 * Groups the matches for one search under a job title for an expandable RecyclerView list, which
 * reads the children through getChildList.
 */
package com.lanletia.models;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.List;

public class Matches implements Parent<Match> {
    private boolean isSelected;
    private String jobTitle;
    private AdvanceSearch advanceSearch;
    private JobSearchIn jobSearchIn;
    private List<Match> listOfMatches;
    private int unreadCount;
    private int readCount;

    /**
     * readCount comes before unreadCount in the parameters, so swapping the arguments silently
     * swaps the totals; neither count is derived from listOfMatches.
     */
    public Matches(String jobTitle, AdvanceSearch advanceSearch, JobSearchIn jobSearchIn, int readCount, int unreadCount,List<Match> listOfMatches) {
        this.jobTitle = jobTitle;
        this.advanceSearch = advanceSearch;
        this.jobSearchIn = jobSearchIn;
        this.listOfMatches = listOfMatches;
        this.unreadCount = unreadCount;
        this.readCount = readCount;
    }




    public AdvanceSearch getAdvanceSearch() {
        return advanceSearch;
    }

    public JobSearchIn getJobSearchIn() {
        return jobSearchIn;
    }

    public int getReadCount() {
        return readCount;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /**
     * Only the unread total can change after construction; readCount has no setter, so keeping the
     * counts in line with the list is up to the caller.
     */
    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public List<Match> getListOfMatches() {
        return listOfMatches;
    }

    public void setListOfMatches(List<Match> listOfMatches) {
        this.listOfMatches = listOfMatches;
    }

    /**
     * Returns the same list object as getListOfMatches, so replacing it through setListOfMatches
     * changes what the expandable list receives.
     */
    @Override
    public List<Match> getChildList() {
        return listOfMatches;
    }

    /**
     * Every group starts collapsed.
     */
    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }
}

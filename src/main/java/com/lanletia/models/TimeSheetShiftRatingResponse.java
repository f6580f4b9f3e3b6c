/*
 * Bundles the result of a shift rating request with the time card update body, the edit flag, the
 * breakIn value and the break position that went with it, so one object can carry all of them. It
 * has no JSON annotations. The constructor sets everything except successResponse, which stays
 * null until setSuccessResponse is called.
 */
package com.lanletia.models;

import com.lanletia.ui.timesheet.presenter.request_bodies.BodyUpdateTimeCard;

public class TimeSheetShiftRatingResponse {

    private SuccessResponse successResponse;
    private BodyUpdateTimeCard body;
    private boolean isEdit;
    /**
     * Stored as a long, unlike the int break position.
     */
    private long breakIn;
    private int breakPosition;

    public TimeSheetShiftRatingResponse(BodyUpdateTimeCard body, boolean isEdit, long breakIn, int breakPosition) {
        this.body = body;
        this.isEdit = isEdit;
        this.breakIn = breakIn;
        this.breakPosition = breakPosition;
    }

    public void setSuccessResponse(SuccessResponse successResponse) {
        this.successResponse = successResponse;
    }
    public void setBody(BodyUpdateTimeCard body) {
        this.body = body;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setBreakIn(long breakIn) {
        this.breakIn = breakIn;
    }

    public void setBreakPosition(int breakPosition) {
        this.breakPosition = breakPosition;
    }

    public SuccessResponse getSuccessResponse() {
        return successResponse;
    }

    public BodyUpdateTimeCard getBody() {
        return body;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public long getBreakIn() {
        return breakIn;
    }

    public int getBreakPosition() {
        return breakPosition;
    }
}

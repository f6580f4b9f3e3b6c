/*
 * Reports whether submitting shift ratings succeeded, with a message on failure.
 */
package com.lanletia.ui.timesheet.callbacks;

public interface SubmitTimeSheetShiftRatingCallback {
    void onSuccess();

    void onFailed(String errorMessage);
}

/*
 * Reports whether submitting custom logs succeeded, with a message on failure.
 */
package com.lanletia.ui.timesheet.listeners;

public interface CustomLogsListener {
    void onSuccessSubmit();

    void onFailedSubmit(String errorMessage);
}

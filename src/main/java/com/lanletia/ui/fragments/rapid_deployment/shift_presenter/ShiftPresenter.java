package com.lanletia.ui.fragments.rapid_deployment.shift_presenter;

import android.content.Context;
import android.os.Handler;

import com.lanletia.ui.fragments.rapid_deployment.model.Shift;
import com.lanletia.ui.shift.shift_detail.repository.ShiftDetailRepository;
import com.lanletia.ui.shift.shift_detail.repository.ShiftDetailState;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Accepts or declines a job offer, or shows or cancels interest in a shift, through the same
 * request the shift detail screen makes; the listener is called on the main thread.
 */
public class ShiftPresenter {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private final Handler mainHandler;

    public interface AcceptDeclineShiftListener {
        void onSuccessAcceptDeclineShift(String message, int jobOfferStatus);

        void onFailedAcceptDeclineShift(String message, String errorCode);
    }

    public ShiftPresenter(Context context) {
        mainHandler = new Handler(context.getMainLooper());
    }

    /**
     * A null reason accepts the offer or shows interest; otherwise it is the decline reason or
     * "cancel_interest". jobOfferType ("byDates", "byDays", "default" or null) says what dates
     * holds.
     */
    public void acceptDeclineShift(boolean isJobOffer, String reason, Shift shift, String jobOfferType,
                                   List<String> dates, AcceptDeclineShiftListener listener) {
        executor.execute(() -> {
            ShiftDetailState state = new ShiftDetailRepository()
                    .handleShiftAction(isJobOffer, null, reason, shift, jobOfferType, dates);
            mainHandler.post(() -> {
                if (state instanceof ShiftDetailState.Success) {
                    ShiftDetailState.Success success = (ShiftDetailState.Success) state;
                    listener.onSuccessAcceptDeclineShift(success.getMessage(), success.getStatus());
                } else {
                    ShiftDetailState.Error error = (ShiftDetailState.Error) state;
                    listener.onFailedAcceptDeclineShift(error.getMessage(), error.getErrorCode());
                }
            });
        });
    }
}

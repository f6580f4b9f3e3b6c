package com.lanletia.helpers;

import com.lanletia.models.ClientDashboardResponse;
import com.lanletia.presenter.GroupOfficeNotificationResponse;
import com.lanletia.presenter.MemberAuthorizeResponse;
import com.lanletia.presenter.ReauthTokenResponse;
import com.lanletia.presenter.SocialMediaResponse;
import com.lanletia.models.CustomLogs;
import com.lanletia.models.SuccessResponse;
import com.lanletia.models.TimeSheet;
import com.lanletia.ui.timekeeping_v2.timesheet.models.response.TimesheetCompanyResponse;
import com.lanletia.ui.timesheet.presenter.request_bodies.SyncDeletedTimeCardsBody;
import com.lanletia.ui.timesheet.presenter.request_bodies.SyncTimeCardsBody;
import com.lanletia.ui.timesheet.presenter.response.AddTimeCardResponse;
import com.lanletia.ui.timesheet.presenter.response.TimeSheetResponse;
import com.lanletia.ui.timesheet.presenter.response.TimeSheetSubmissionResponse;
import com.lanletia.ui.timesheet.presenter.response.UpdateTimeCardResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.DELETE;

/**
 * The backend calls of the admin API (BuildConfig.DOMAIN) and the on-demand API v2. Requests carry
 * the token in the {@value #AUTHORIZATION} header (see RetrofitRequest).
 */
public interface WebMethods {
    String AUTHORIZATION = "Authorization";

    /**
     * Seconds a refresh action stays hidden after it was used.
     */
    int REFRESH_DELAY = 5;

    // Admin API: tokens

    @POST("auth/token")
    Call<MemberAuthorizeResponse> getToken(@Body HashMap<String, String> body);

    /**
     * Exchanges the token in the Authorization header, also an expired one, for a new one.
     */
    @POST("auth/token/refresh")
    Call<MemberAuthorizeResponse> getFreshToken();

    // Admin API: users and company settings

    @POST("users")
    Call<Object> createUser(@Body HashMap<String, String> body);

    @POST("users/{userId}/office-notification-group")
    Call<GroupOfficeNotificationResponse> addUserToOfficeNotificationGroup(@Path("userId") String userId);

    @GET("companies/{companyId}/client-dashboard")
    Call<ClientDashboardResponse> clientDashboard(@Path("companyId") String companyId, @Query("email") String email);

    @GET("companies/{companyId}/apply-link-settings")
    Call<Object> getApplyLinkConfigSettings(@Path("companyId") String companyId);

    @GET("companies/{companyId}/social-media")
    Call<SocialMediaResponse> getSocialMediaLink(@Path("companyId") String companyId);

    // On-demand API v2

    @POST("v2/users/{userId}/reauth")
    Call<ReauthTokenResponse> rapidDeploymentReauthToken(@Path("userId") String userId);

    // Admin API: timekeeping (timesheets of the timesheet user, their time cards)

    @GET("timesheets")
    Call<TimeSheetResponse> getTimeSheets(@Query("user_id") String userId, @Query("page") int page,
                                          @Query("limit") int limit, @Query("status") String status,
                                          @Query("date") String date);

    @POST("timesheets")
    Call<SuccessResponse> createTimeSheet(@Body HashMap<String, Object> body);

    @POST("timesheets/submit")
    Call<TimeSheetSubmissionResponse> submitTimeSheet(@Body HashMap<String, Object> body);

    @GET("users/{userId}/timesheet-companies")
    Call<TimesheetCompanyResponse> getTimesheetCompanies(@Path("userId") String userId);

    @GET("users/{userId}/timesheet-locations")
    Call<TimeSheet> getTimeSheetLocations(@Path("userId") String userId);

    @POST("timecards")
    Call<AddTimeCardResponse> addTimeCard(@Body HashMap<String, Object> body);

    @DELETE("timecards/{timeCardId}")
    Call<SuccessResponse> deleteTimeCard(@Path("timeCardId") String timeCardId);

    /**
     * Sets the times in the body on their time cards (with the comment and shift type, if given).
     */
    @POST("timecards/sync")
    Call<UpdateTimeCardResponse> syncInsertUpdateTimeCards(@Body SyncTimeCardsBody body);

    /**
     * Removes the times in the body (timecard_id, type, break_index) from their time cards.
     */
    @POST("timecards/sync/delete")
    Call<UpdateTimeCardResponse> syncDeletedTimeCards(@Body SyncDeletedTimeCardsBody body);

    @POST("timecards/work-hours")
    Call<SuccessResponse> syncWorkHours(@Body HashMap<String, Object> body);

    @POST("timecards/shift-ratings")
    Call<SuccessResponse> submitTimeSheetShiftRatings(@Body HashMap<String, Object> body);

    @POST("custom-logs")
    Call<SuccessResponse> writeCustomLog(@Body CustomLogs body);
}

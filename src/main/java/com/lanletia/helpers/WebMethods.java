package com.lanletia.helpers;

import com.lanletia.models.CustomLogs;
import com.lanletia.models.TimeSheet;
import com.lanletia.ui.timekeeping_v2.timesheet.models.response.TimesheetCompanyResponse;
import com.lanletia.ui.timesheet.presenter.request_bodies.SyncDeletedTimeCardsBody;
import com.lanletia.ui.timesheet.presenter.request_bodies.SyncTimeCardsBody;
import com.lanletia.ui.timesheet.presenter.response.AddTimeCardResponse;
import com.lanletia.ui.timesheet.presenter.response.TimeSheetResponse;
import com.lanletia.ui.timesheet.presenter.response.TimeSheetSubmissionResponse;
import com.lanletia.ui.timesheet.presenter.response.UpdateTimeCardResponse;

import com.lanletia.models.AppSettingsResponse;
import com.lanletia.models.Career;
import com.lanletia.models.ClientDashboardResponse;
import com.lanletia.models.JobSearchBody;
import com.lanletia.models.MemberItem;
import com.lanletia.models.SuccessResponse;
import com.lanletia.presenter.GroupOfficeNotificationResponse;
import com.lanletia.presenter.LocationResponse;
import com.lanletia.presenter.MemberAuthorizeResponse;
import com.lanletia.presenter.ReferAFriendResponse;
import com.lanletia.presenter.ReauthTokenResponse;
import com.lanletia.presenter.SocialMediaResponse;
import com.lanletia.ui.applynow.ApplyJobResponse;
import com.lanletia.ui.career_resources.data.models.CareerResources;
import com.lanletia.ui.fragments.alerts_matches.presenter.JobAlertResponse;
import com.lanletia.ui.fragments.job.custom_filter.CustomFilterResponse;
import com.lanletia.ui.job.job_list.data.models.JobSearchRequest;
import com.lanletia.ui.jobdetails.presenter.JobDetailsResponse;
import com.lanletia.ui.fragments.rapid_deployment.response.AccountProfileResponse;
import com.lanletia.ui.fragments.rapid_deployment.response.AvailableShiftResponse;
import com.lanletia.ui.fragments.rapid_deployment.response.ShiftActionResponse;
import com.lanletia.ui.fragments.rapid_deployment.response.TimeCardResponse;

import java.io.Serializable;
import com.lanletia.ui.fragments.rapid_deployment.model.JobIndustry;
import com.lanletia.ui.fragments.rapid_deployment.model.Profile;
import com.lanletia.ui.fragments.rapid_deployment.profile.job_title.JobTitle;
import com.lanletia.ui.fragments.rapid_deployment.response.CheckProfileResponse;
import com.lanletia.ui.fragments.rapid_deployment.response.VerifyOTPResponse;
import com.lanletia.ui.pay_history.list.data.models.PayHistoryResponse;
import com.lanletia.ui.profile.availability_v2.data.models.AvailabilityV2RequestBody;
import com.lanletia.ui.profile.personal_info.country.CountryPresenter;
import com.lanletia.ui.profile.personal_info.state.StatePresenter;
import com.lanletia.ui.profile.presenter.ProfileCheckResponse;
import com.lanletia.ui.profile.presenter.ProfilePresenter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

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

    // Admin API: the user's info (message groups, alert keywords) and referrals

    @GET("app/user/info/{userId}")
    Call<MemberItem> getUserInfo(@Path("userId") String userId);

    /**
     * Saves the whole profile sent (keywords as one comma-separated text) for body.user_id.
     */
    @POST("app/user/info")
    Call<MemberItem> updateUserInfo(@Body HashMap<String, Object> body);

    @POST("referrals/sms")
    Call<ReferAFriendResponse> referAFriendSms(@Query("first_name") String firstName, @Query("last_name") String lastName,
                                               @Query("referal_first_name") String referalFirstName, @Query("referal_last_name") String referalLastName,
                                               @Query("email") String email, @Query("phone") String phone, @Query("job_id") String jobId,
                                               @Query("company_id") String companyId, @Query("user_id") String userId,
                                               @Query("user_email") String userEmail, @Query("is_job") int isJob);

    @POST("referrals/email")
    Call<ReferAFriendResponse> referAFriendEmail(@Query("first_name") String firstName, @Query("last_name") String lastName,
                                                 @Query("referal_first_name") String referalFirstName, @Query("referal_last_name") String referalLastName,
                                                 @Query("email") String email, @Query("phone") String phone, @Query("job_id") String jobId,
                                                 @Query("company_id") String companyId, @Query("user_id") String userId,
                                                 @Query("user_email") String userEmail, @Query("is_job") int isJob);

    @POST("users/{userId}/analytics")
    Call<ReferAFriendResponse> referAFriendAnalytics(@Path("userId") String userId, @Query("screen") String screen);
    // Job board, apply now, career resources

    /**
     * The classic job board's search: keywords (several joined by commas), the fields to search
     * in, the sort order and the page.
     */
    @POST("jobs/search")
    Call<JobAlertResponse> searchJobs(@Body JobSearchBody body);

    @POST("jobs/search")
    Call<JobAlertResponse> searchJobs2(@Body JobSearchRequest body);

    @GET("companies/{companyId}/custom-filters")
    Call<CustomFilterResponse> getCustomFilter(@Path("companyId") String companyId);

    @GET("companies/{companyId}/app-settings")
    Call<AppSettingsResponse> getAppSettings(@Path("companyId") String companyId, @Query("lang") String language);
    // On-demand API v2: shifts

    /**
     * The worker's location filter (address, latitude, longitude, radius, radius_format), flat or
     * under job_filter_preference.
     */
    @PUT("v2/users/job-filter-preference")
    Call<SuccessResponse> updateJobFilterPreference(@Body HashMap<String, Serializable> body);

    @GET("jobs/{jobId}")
    Call<JobDetailsResponse> getJobDetails(@Path("jobId") String jobId);

    @GET("companies/{companyId}/locations")
    Call<LocationResponse> getLocations(@Path("companyId") String companyId);

    @POST("jobs/apply")
    Call<ApplyJobResponse> applyJobNoResume(@Query("lang") String language, @Body HashMap<String, String> body);

    /**
     * The fields as text parts, the resume in part "attachment".
     */
    @Multipart
    @POST("jobs/apply-with-resume")
    Call<ApplyJobResponse> applyJobWithResume(@Query("lang") String language, @PartMap Map<String, RequestBody> fields, @Part MultipartBody.Part attachment);

    @GET("users/{userId}/profile-completion")
    Call<SuccessResponse> checkProfileCompletion(@Path("userId") String userId);

    @Multipart
    @POST("users/{userId}/resume")
    Call<SuccessResponse> uploadResume(@Path("userId") String userId, @Part MultipartBody.Part resume);

    @DELETE("users/{userId}/resume")
    Call<SuccessResponse> deleteResume(@Path("userId") String userId);

    @PUT("users/{userId}/avatar")
    Call<SuccessResponse> submitAvatarImage(@Path("userId") String userId, @Body HashMap<String, String> body);

    @GET
    Call<ResponseBody> downloadFile(@Url String url);

    @GET("companies/{companyId}/career-resources")
    Call<List<Career>> getCareerResources(@Path("companyId") String companyId);

    @GET("companies/{companyId}/career-resources")
    Call<List<CareerResources>> getCareerResources(@Path("companyId") String companyId, @Query("page") int page, @Query("per_page") int perPage);
    @GET("v2/profile")
    Call<AccountProfileResponse> getProfile();

    /**
     * A page (10 shifts) for the industry; day (yyyy-MM-dd) or null for all days. The server
     * applies the worker's saved location filter.
     */
    @GET("v2/shifts/available")
    Call<AvailableShiftResponse> getAvailableShifts(@Query("industry_id") String industryId, @Query("page") int page,
                                                    @Query("sort_by") String sortBy, @Query("day") String day);

    /**
     * The worker's shifts: type "current" (assigned to them) or "offer" (offered, not answered).
     */
    @GET("v2/shifts/mine")
    Call<AvailableShiftResponse> getMyShifts(@Query("type") String type);

    @POST("v2/shifts/{shiftId}/interest")
    Call<ShiftActionResponse> expressShiftInterest(@Path("shiftId") String shiftId, @Body HashMap<String, Object> body);

    @POST("v2/shifts/{shiftId}/offer")
    Call<ShiftActionResponse> respondToShiftOffer(@Path("shiftId") String shiftId, @Body HashMap<String, Object> body);

    @GET("v2/timesheets/{timesheetId}/time-card")
    Call<TimeCardResponse> getTimeCard(@Path("timesheetId") String timesheetId);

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
    // On-demand API v2: profile, availability and pay history

    /**
     * The profile of an email; for an existing complete profile the server also sends the email a
     * code for verifyOtp.
     */
    @GET("v2/profiles")
    Call<ProfileCheckResponse> checkProfile(@Query("email") String email);

    /**
     * Saves the profile found by its email, or creates it.
     */
    @PUT("v2/profiles")
    Call<ProfileCheckResponse> saveProfile(@Body Profile profile);

    /**
     * {email, company_id}: success is whether the email has a shift profile.
     */
    @POST("v2/profiles/check")
    Call<CheckProfileResponse> checkShiftProfileAccount(@Body HashMap<String, String> body);

    /**
     * {email, code}: the code sent by checkProfile for a token of the email's user.
     */
    @POST("v2/otp/verify")
    Call<VerifyOTPResponse> verifyOtp(@Body HashMap<String, String> body);

    @GET("v2/countries")
    Call<CountryPresenter.CountryListResponse> getCountries();

    @GET("v2/countries/{countryCode}/states")
    Call<StatePresenter.StateListResponse> getStates(@Path("countryCode") String countryCode);

    @GET("v2/industries")
    Call<ProfilePresenter.ListResponse<JobIndustry>> getJobIndustries();

    @GET("v2/industries/{industryId}/job-titles")
    Call<ProfilePresenter.ListResponse<JobTitle>> getJobTitles(@Path("industryId") String industryId);

    /**
     * Weekly hours and unavailability of the token's user.
     */
    @PUT("v2/profile/availability")
    Call<SuccessResponse> saveAvailabilityV2(@Body AvailabilityV2RequestBody body);

    /**
     * A page of the employee's pay checks, newest first (page from 1).
     */
    @GET("v2/employees/{employeeId}/pay-history")
    Call<PayHistoryResponse> getPayHistory(@Path("employeeId") String employeeId, @Query("page") int page, @Query("per_page") int perPage);
}

package com.lanletia.helpers;

import com.lanletia.models.ClientDashboardResponse;
import com.lanletia.models.SuccessResponse;
import com.lanletia.presenter.GroupOfficeNotificationResponse;
import com.lanletia.presenter.MemberAuthorizeResponse;
import com.lanletia.presenter.ReauthTokenResponse;
import com.lanletia.presenter.SocialMediaResponse;
import com.lanletia.ui.fragments.rapid_deployment.response.AccountProfileResponse;
import com.lanletia.ui.fragments.rapid_deployment.response.AvailableShiftResponse;
import com.lanletia.ui.fragments.rapid_deployment.response.ShiftActionResponse;
import com.lanletia.ui.fragments.rapid_deployment.response.TimeCardResponse;

import java.io.Serializable;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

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

    // On-demand API v2: shifts

    /**
     * The worker's location filter (address, latitude, longitude, radius, radius_format), flat or
     * under job_filter_preference.
     */
    @PUT("v2/users/job-filter-preference")
    Call<SuccessResponse> updateJobFilterPreference(@Body HashMap<String, Serializable> body);

    @GET("v2/profile")
    Call<AccountProfileResponse> getProfile();

    /**
     * A page (10 shifts) for the industry; day (yyyy-MM-dd) or null for all days. The server
     * applies the worker's saved location filter.
     */
    @GET("v2/shifts/available")
    Call<AvailableShiftResponse> getAvailableShifts(@Query("industry_id") String industryId, @Query("page") int page,
                                                    @Query("sort_by") String sortBy, @Query("day") String day);

    @POST("v2/shifts/{shiftId}/interest")
    Call<ShiftActionResponse> expressShiftInterest(@Path("shiftId") String shiftId, @Body HashMap<String, Object> body);

    @POST("v2/shifts/{shiftId}/offer")
    Call<ShiftActionResponse> respondToShiftOffer(@Path("shiftId") String shiftId, @Body HashMap<String, Object> body);

    @GET("v2/timesheets/{timesheetId}/time-card")
    Call<TimeCardResponse> getTimeCard(@Path("timesheetId") String timesheetId);
}

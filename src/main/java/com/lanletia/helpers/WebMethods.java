package com.lanletia.helpers;

import com.lanletia.models.ClientDashboardResponse;
import com.lanletia.models.MemberItem;
import com.lanletia.presenter.GroupOfficeNotificationResponse;
import com.lanletia.presenter.MemberAuthorizeResponse;
import com.lanletia.presenter.ReferAFriendResponse;
import com.lanletia.presenter.ReauthTokenResponse;
import com.lanletia.presenter.SocialMediaResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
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
}

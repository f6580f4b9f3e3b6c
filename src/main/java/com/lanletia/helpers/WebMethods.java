package com.lanletia.helpers;

import com.lanletia.models.ClientDashboardResponse;
import com.lanletia.presenter.GroupOfficeNotificationResponse;
import com.lanletia.presenter.MemberAuthorizeResponse;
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
}

package com.lanletia.helpers;

import com.lanletia.models.ClientDashboardResponse;
import com.lanletia.presenter.GroupOfficeNotificationResponse;
import com.lanletia.presenter.MemberAuthorizeResponse;
import com.lanletia.presenter.ReauthTokenResponse;
import com.lanletia.presenter.SocialMediaResponse;

import com.lanletia.models.SuccessResponse;
import com.lanletia.ui.fragments.rapid_deployment.model.Profile;
import com.lanletia.ui.fragments.rapid_deployment.response.CheckProfileResponse;
import com.lanletia.ui.fragments.rapid_deployment.response.VerifyOTPResponse;
import com.lanletia.ui.pay_history.list.data.models.PayHistoryResponse;
import com.lanletia.ui.profile.availability_v2.data.models.AvailabilityV2RequestBody;
import com.lanletia.ui.profile.personal_info.country.CountryPresenter;
import com.lanletia.ui.profile.personal_info.state.StatePresenter;
import com.lanletia.ui.profile.presenter.ProfileCheckResponse;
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

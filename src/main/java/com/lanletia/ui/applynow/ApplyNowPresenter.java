/*
 * Submits job applications to the server, either as a plain form post or as a multipart upload
 * with a résumé file, and reports loading, success and failure to an ApplyNowView. Each public
 * method builds the request fields, reads the language preference, enqueues a Retrofit call and
 * maps the response onto the view. A first 401 asks AppSettingsPresenter for a fresh token and
 * reruns the private overload with retried set, so each submission refreshes at most once. Both
 * paths count a response as success only when it is HTTP 200 with a body whose success is true;
 * otherwise they show the first data entry's message or a generic string.
 */
package com.lanletia.ui.applynow;

import android.content.Context;
import android.util.Log;

import com.lanletia.AppController;
import com.lanletia.R;
import com.lanletia.helpers.BasicUtils;
import com.lanletia.helpers.PreferenceHelper;
import com.lanletia.helpers.RetrofitRequest;
import com.lanletia.models.ApplyNowErrorResponse;
import com.lanletia.models.Job;
import com.lanletia.models.User;
import com.lanletia.models.UserProfile;
import com.lanletia.presenter.AppSettingsPresenter;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApplyNowPresenter {
    private final static String TAG = "ApplyNowPresenter";
    /**
     * Used for string resources, preferences and the network check, and held for the presenter's
     * lifetime.
     */
    private Context context;
    private ApplyNowView callback;
    private User user;

    /**
     * Created once in the constructor and shared by both submission paths for token refreshes.
     */
    private AppSettingsPresenter appSettingsPresenter;

    public ApplyNowPresenter(Context context, ApplyNowView callback) {
        this.user = AppController.getInstance().getDBAccess().getUser();
        this.callback = callback;
        this.context = context;
        appSettingsPresenter = new AppSettingsPresenter();
    }

    /**
     * Applies without a résumé and delegates with retried false, so one token refresh is
     * permitted.
     */
    public void callApplyJobNoResume(final String userId, final String fname, final String lname, final String fromEmail, final String toEmail,
                                     final String toName, final String phone, final String cellphone, final String jobId, final String division,  final JSONObject customProfileFields
    ) {
        callApplyJobNoResume(userId, fname, lname, fromEmail, toEmail, toName, phone, cellphone, jobId, division, customProfileFields, false);
    }

    /**
     * retried is true only for the rerun after a successful token refresh, and it disables any
     * further refresh.
     */
    private void callApplyJobNoResume(final String userId, final String fname, final String lname, final String fromEmail, final String toEmail,
                                      final String toName, final String phone, final String cellphone, final String jobId, final String division, final JSONObject customProfileFields,
                                      final boolean retried) {
        // Offline is reported before any fields are built or loading is shown, so on a first
        // attempt the view gets only onFailedResponse.
        if (!BasicUtils.isNetworkAvailable(context)) {
            // A retry comes here with the first attempt's loading still shown.
            if (retried) this.callback.removeLoading();
            this.callback.onFailedResponse(context.getString(R.string.no_internet_connection));
            return;
        }

        Log.d(TAG, "callApplyJobNoResume()");
        // Form fields keyed by the server's parameter names; company_id and source carry the same
        // fixed values on every request.
        final HashMap<String, String> fields = new HashMap<>();

        fields.put("user_id", userId);
        fields.put("firstName", fname);
        fields.put("lastName", lname);
        fields.put("company_id", "acg");
        fields.put("from_email", fromEmail);
        fields.put("to_email", toEmail);
        fields.put("to_name", toName);
        fields.put("phone", phone);
        fields.put("cellphone", cellphone);
        fields.put("job_id", jobId);
        fields.put("source", "mobile");
        // division is optional: a null or empty value leaves the key out entirely instead of
        // sending a blank value.
        if (division != null && !division.isEmpty()){
            fields.put("division", division);
        }

        // Extra profile fields are only sent for the medpro flavors
        if ("acgjobs".equals("medpro") || "acgjobs".equals("medpro_dev")) {
            List<String> defaultParameters = new ArrayList<>();
            defaultParameters.add("user_id");
            defaultParameters.add("firstName");
            defaultParameters.add("lastName");
            defaultParameters.add("from_email");
            defaultParameters.add("company_id");
            defaultParameters.add("to_email");
            defaultParameters.add("to_name");
            defaultParameters.add("phone");
            defaultParameters.add("cellphone");
            defaultParameters.add("job_id");

            JSONObject UserMetaObject = AppController.getInstance().profileMetaObject;
            if (customProfileFields != null){
                UserMetaObject = customProfileFields;
            }
            if (UserMetaObject != null){
                for (String parameters : defaultParameters){
                    if (UserMetaObject.has(parameters)){
                        UserMetaObject.remove(parameters);
                    }
                }

                Iterator keyIterator = UserMetaObject.keys();

                while (keyIterator.hasNext()) {
                    String key = (String) keyIterator.next();
                    try {
                        fields.put(key, UserMetaObject.get(key).toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }


        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(context);
        // The request's language is "en" unless a language_key preference has been stored, in
        // which case that stored value is sent as it is.
        String language = "en";
        if (preferenceHelper.contains("language_key")){
            language = preferenceHelper.getString("language_key");
        }

        // Shown on every attempt, so a retry after a token refresh calls showLoading a second time
        // while the first loading is still up.
        this.callback.showLoading();
        RetrofitRequest.getInstance(this.context).getApi().applyJobNoResume(language, fields)
                .enqueue(new Callback<ApplyJobResponse>() {
                    @Override
                    public void onResponse(Call<ApplyJobResponse> call, Response<ApplyJobResponse> res) {
                        Log.d(TAG, "callApplyJobNoResume: res code = " + res.code());

                        // On a first 401 loading stays visible; it is removed either by the retried
                        // call or by onFailedGetToken.
                        if (res.code() == 401 && !retried){
                            // If on case res.code() = 401 we will get new access token
                            appSettingsPresenter.getToken(null, true, new AppSettingsPresenter.GetTokenListener() {
                                @Override
                                public void onSuccessGetToken() {
                                    callApplyJobNoResume(userId, fname, lname, fromEmail, toEmail, toName, phone, cellphone, jobId, division, customProfileFields, true);
                                }

                                @Override
                                public void onFailedGetToken(String error) {
                                    callback.removeLoading();
                                    callback.onFailedResponse(error);
                                }
                            });
                        }else if (res.code() == HttpURLConnection.HTTP_OK && res.body() != null) {
                                callback.removeLoading();

                                // Boolean.TRUE.equals treats a missing success key (null) the same
                                // as false and avoids an unboxing failure.
                                if (Boolean.TRUE.equals(res.body().getSuccess())){
                                    callback.onSuccessApplyJob(res.body());
                                }else{
                                    // Only the first data entry is shown. If its getMsg() returns
                                    // "Already applied", that text reaches the view; an empty
                                    // list, or a null or empty msg, falls back to
                                    // apply_now_error_msg.
                                    if (res.body().getData() != null && res.body().getData().size() > 0){
                                        String errorMsg = res.body().getData().get(0).getMsg();
                                        if (errorMsg != null && !errorMsg.isEmpty()){
                                            callback.onFailedResponse(errorMsg);
                                        }else{
                                            callback.onFailedResponse(context.getString(R.string.apply_now_error_msg));
                                        }
                                    }else{
                                        callback.onFailedResponse(context.getString(R.string.apply_now_error_msg));
                                    }
                                }
                            } else { // RESPONSE FAILED
                                // Every non-200 code, and a 200 without a body, gets the same
                                // generic apply error, whereas the résumé path handles 503
                                // separately.
                                callback.removeLoading();
                                callback.onFailedResponse(context.getString(R.string.apply_now_error_msg));
                            }
                    }

                    @Override
                    public void onFailure(Call<ApplyJobResponse> call, Throwable t) {
                        callback.removeLoading();
                        callback.onFailedResponse(t.getMessage());
                    }
                });
    }

    /**
     * Applies with a résumé file, starting with retried false. JSONException is declared because
     * profile-field values are read with JSONObject.get.
     */
    public void applyJobWithResume(final UserProfile userProfile, final User user, final Job job, final String resumeFilePath, final JSONObject customProfileField) throws JSONException {
        applyJobWithResume(userProfile, user, job, resumeFilePath, customProfileField, false);
    }

    /**
     * Unlike the no-résumé path, this overload neither checks the network nor calls showLoading,
     * yet every outcome calls removeLoading, so the caller is expected to have shown loading
     * first.
     */
    private void applyJobWithResume(final UserProfile userProfile, final User user, final Job job, final String resumeFilePath, final JSONObject customProfileField, final boolean retried) throws JSONException {
        // The display name and MIME type come from preferences rather than from resumeFilePath, so
        // they must have been stored for the same file beforehand.
        final String resumeFileName = PreferenceHelper.getInstance(context).getString("resume_name");
        final String resumeFileType = PreferenceHelper.getInstance(context).getString("resume_file_type");

        Log.d(TAG, "RESUME FILE PATH: " + resumeFilePath);
        Log.d(TAG, "RESUME FILE NAME: " + resumeFileName);
        Log.d(TAG, "RESUME FILE TYPE: " + resumeFileType);
        Log.d(TAG, "JobId: " + job.getId());


        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(context);
        String language = "en";
        if (preferenceHelper.contains("language_key")){
            language = preferenceHelper.getString("language_key");
        }

        // The file is not opened here; OkHttp reads it when the body is written. A MIME string
        // that MediaType.parse cannot read yields a null type, so the part is sent without a
        // content type.
        File file = new File(resumeFilePath);
        RequestBody attachmentFile = RequestBody.create(file, MediaType.parse(resumeFileType));
        Map<String, RequestBody> fields = new HashMap<>();

        // Each identity field uses userProfile when it is present and falls back to the user
        // argument only when userProfile is null, so user must then be non-null.
        fields.put("user_id", toRequestBody(userProfile != null ? userProfile.getUserId() : user.getUserID()));
        fields.put("firstName", toRequestBody(userProfile != null ? userProfile.getFirstName() : user.getFirstName()));
        fields.put("lastName", toRequestBody(userProfile != null ? userProfile.getLastName() : user.getLastName()));
        fields.put("from_email", toRequestBody(userProfile != null ? userProfile.getEmail() : user.email));
        fields.put("company_id", toRequestBody("acg"));
        fields.put("to_email", toRequestBody("jobs@recruiter.example"));
        fields.put("to_name", toRequestBody("Name"));
        fields.put("file_name", toRequestBody(resumeFileName));
        // phone and cellphone carry the same number, because both read getPhoneNumber or
        // user.phone.
        fields.put("phone", toRequestBody(userProfile != null ? userProfile.getPhoneNumber() : user.phone));
        fields.put("cellphone", toRequestBody(userProfile != null ? userProfile.getPhoneNumber() : user.phone));
        fields.put("job_id", toRequestBody(job.getId()));
        fields.put("source", toRequestBody("mobile"));
        // Same optional rule as the no-résumé path: division is sent only when it is non-null and
        // non-empty.
        if (job.getDivision() != null && !job.getDivision().isEmpty()){
            fields.put("division", toRequestBody(job.getDivision()));
        }


        // Sent as a separate multipart part named attachment, with the name stored in preferences
        // as its filename, alongside the text parts in fields.
        MultipartBody.Part attachment = MultipartBody.Part.createFormData("attachment", resumeFileName, attachmentFile);

        // Extra profile fields are only sent for the medpro flavors
        if ("acgjobs".equals("medpro") || "acgjobs".equals("medpro_dev")) {
            JSONObject UserMetaObject = AppController.getInstance().profileMetaObject;
            if (customProfileField != null){
                UserMetaObject = customProfileField;
            }
            Log.d(TAG, "UserMetaObject = " + UserMetaObject.toString());
            if (UserMetaObject != null){
                List<String> defaultParameters = new ArrayList<>();
                defaultParameters.add("user_id");
                defaultParameters.add("firstName");
                defaultParameters.add("lastName");
                defaultParameters.add("from_email");
                defaultParameters.add("company_id");
                defaultParameters.add("to_email");
                defaultParameters.add("to_name");
                defaultParameters.add("file_name");
                defaultParameters.add("attachment");
                defaultParameters.add("phone");
                defaultParameters.add("cellphone");
                defaultParameters.add("job_id");

                for (String parameters : defaultParameters){
                    if (UserMetaObject.has(parameters)){
                        UserMetaObject.remove(parameters);
                    }
                }

                Iterator keyIterator = UserMetaObject.keys();

                while (keyIterator.hasNext()) {
                    String key = (String) keyIterator.next();
                    fields.put(key, toRequestBody(UserMetaObject.get(key).toString()));
                }
            }
        }


        // The language, the text parts and the file part go out together in one multipart request.
        RetrofitRequest.getInstance(this.context).getApi().applyJobWithResume(language, fields, attachment)
                .enqueue(new Callback<ApplyJobResponse>() {
                    @Override
                    public void onResponse(Call<ApplyJobResponse> call, Response<ApplyJobResponse> res) {
                        Log.d(TAG, "RES CODE: " + res.code());
                        // On a first 401 a token refresh runs and the whole upload is rebuilt and
                        // sent once more; loading is removed only by the retry's outcome or by
                        // onFailedGetToken.
                        if (res.code() == 401 && !retried){
                            // If on case res.code() = 401 we will get new access token
                            appSettingsPresenter.getToken(null, true, new AppSettingsPresenter.GetTokenListener() {
                                @Override
                                public void onSuccessGetToken() {
                                    // The listener method cannot throw, so a JSONException raised
                                    // while rebuilding the request is caught here and reported as
                                    // a view failure after loading is removed.
                                    try {
                                        applyJobWithResume(userProfile, user, job, resumeFilePath, customProfileField, true);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        callback.removeLoading();
                                        callback.onFailedResponse(e.getMessage());
                                    }
                                }

                                @Override
                                public void onFailedGetToken(String error) {
                                    callback.removeLoading();
                                    callback.onFailedResponse(error);
                                }
                            });
                        }else {
                            if (res.code() == HttpURLConnection.HTTP_OK && res.body() != null) {
                                callback.removeLoading();

                                if (Boolean.TRUE.equals(res.body().getSuccess())){
                                    callback.onSuccessApplyJob(res.body());
                                }else{
                                    if (res.body().getData() != null && res.body().getData().size() > 0){
                                        String errorMsg = res.body().getData().get(0).getMsg();
                                        if (errorMsg != null && !errorMsg.isEmpty()){
                                            callback.onFailedResponse(errorMsg);
                                        }else{
                                            callback.onFailedResponse(context.getString(R.string.apply_now_error_msg));
                                        }
                                    }else{
                                        callback.onFailedResponse(context.getString(R.string.apply_now_error_msg));
                                    }
                                }
                            } else { // RESPONSE FAILED
                                // 503 gets the something_went_wrong string; every other failing
                                // code, and a 200 without a body, gets apply_now_error_msg.
                                if (res.code() == 503) {
                                    callback.removeLoading();
                                    callback.onFailedResponse(context.getString(R.string.something_went_wrong));
                                }else{
                                    callback.removeLoading();
                                    callback.onFailedResponse(context.getString(R.string.apply_now_error_msg));
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ApplyJobResponse> call, Throwable t) {
                        // Loading is removed before the error is reported, so the view does not
                        // keep it after a transport failure.
                        callback.removeLoading();
                        Log.d(TAG, "onFailure: " + t.getMessage());
                        callback.onFailedResponse(t.getMessage());
                    }
                });
    }

    /**
     * Wraps a value as a text/plain part so it can sit in the multipart map, where each map key
     * becomes that part's name.
     */
    private RequestBody toRequestBody(String value) {
        return RequestBody.create(value, MediaType.parse("text/plain"));
    }

    /**
     * Once a request has been sent, removeLoading is called before onSuccessApplyJob or
     * onFailedResponse on every terminal outcome. Only the no-résumé path calls showLoading
     * itself.
     */
    public interface ApplyNowView{
        void showLoading();
        void removeLoading();
        void onSuccessApplyJob(ApplyJobResponse response);
        void onFailedResponse(String message);
    }

}

/*
 * Requests the career resource list for the fixed key "acg" through the shared Retrofit API and
 * hands the result to a caller-supplied listener. A 200 body is sorted by each entry's order
 * before it is passed on. The public overload starts a chain with the refreshed flag false, and
 * the private overload carries that flag. A 401 on the first call triggers a token refresh through
 * AppSettingsPresenter and one reissue of the whole request with the flag set. Other statuses, a
 * null body and transport failures end in onFailedGetCareerResources with the generic error
 * string.
 */
package com.lanletia.ui.fragments.career_resources.presenter;

import android.content.Context;
import android.util.Log;

import com.lanletia.AppController;
import com.lanletia.R;
import com.lanletia.helpers.RetrofitRequest;
import com.lanletia.models.Career;
import com.lanletia.presenter.AppSettingsPresenter;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the career resource list and reports exactly one outcome per request chain through the
 * listener. A 401 answer refreshes the token and makes one fresh call; a second 401 is reported
 * as a failure.
 */
public class CareerResourcesPresenter {

    private static final String TAG = "CareerResourcesPresente";

    /**
     * Starts a new chain with refreshed false, so this request may retry once after a 401.
     */
    public void getCareerResources(GetCareerResourcesListener resourcesListener){
        getCareerResources(resourcesListener, false);
    }

    /**
     * refreshed is true only on the call issued from the token-refresh success callback, and it
     * decides whether a 401 retries or ends the chain.
     */
    private void getCareerResources(GetCareerResourcesListener resourcesListener, boolean refreshed){
        Log.d(TAG, "getCareerResources()");

        // Strings and the Retrofit instance come from the application object, not from a screen,
        // so nothing here depends on the caller's view.
        final Context ctx = AppController.getInstance();

        Call<List<Career>> call = RetrofitRequest.getInstance(ctx).getApi().getCareerResources("acg");

        // enqueue is asynchronous, so the listener is always called later from a callback, never
        // before this method returns.
        call.enqueue(new Callback<List<Career>>() {
            @Override
            public void onResponse(Call<List<Career>> call, Response<List<Career>> res) {
                Log.d(TAG, "getCareerResources res code: " + res.code());
                switch (res.code()){
                    case 200:
                        // A 200 whose body is null is reported as a failure rather than as an
                        // empty success.
                        if(res.body() != null && res.isSuccessful()){
                            List<Career> list = res.body();
                            // An empty list skips sorting but is still delivered as a success.
                            if(list.size() > 0){
                                // entries without an order (-1) go last, in the order they came
                                Collections.sort(list, (career, t1) -> {
                                    if (career.getOrder() == -1 || t1.getOrder() == -1)
                                        return Boolean.compare(career.getOrder() == -1, t1.getOrder() == -1);
                                    // Only positive orders reach this subtraction. For example,
                                    // orders [3, -1, 1, -1] sort to [1, 3, -1, -1], and the two -1
                                    // entries keep their arrival order because they compare equal
                                    // and Collections.sort is stable.
                                    return career.getOrder() - t1.getOrder();
                                });

                            }
                            resourcesListener.onSuccessGetCareerResources(list);
                        }else{
                            resourcesListener.onFailedGetCareerResources(ctx.getString(R.string.something_went_wrong));
                        }

                        break;
                    case 401:
                        // A second 401, after the token was already refreshed, ends the chain here
                        // instead of refreshing again.
                        if(refreshed){
                            resourcesListener.onFailedGetCareerResources(ctx.getString(R.string.something_went_wrong));
                            break;
                        }
                        // On success the request is rebuilt from scratch with refreshed true. On
                        // failure the token call's own message goes to the listener unchanged.
                        new AppSettingsPresenter().getToken(null, true, new AppSettingsPresenter.GetTokenListener() {
                            @Override
                            public void onSuccessGetToken() {
                                Log.d(TAG, "Success refresh getCareerResources token");
                                getCareerResources(resourcesListener, true);
                            }

                            @Override
                            public void onFailedGetToken(String message) {
                                resourcesListener.onFailedGetCareerResources(message);
                            }
                        });

                        break;
                    default:
                        resourcesListener.onFailedGetCareerResources(ctx.getString(R.string.something_went_wrong));
                        break;
                }
            }

            @Override
            public void onFailure(Call<List<Career>> call, Throwable t) {
                resourcesListener.onFailedGetCareerResources(ctx.getString(R.string.something_went_wrong));

            }
        });
    }

    /**
     * Exactly one of these two methods is called for each chain started by getCareerResources.
     */
    public interface GetCareerResourcesListener {
        void onSuccessGetCareerResources(List<Career> resources);
        void onFailedGetCareerResources(String error);
    }
}

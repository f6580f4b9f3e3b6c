package com.lanletia.helpers;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanletia.BuildConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for WebMethods. Every getInstance call gives its own instance, so a
 * caller that points its instance at the on-demand API (setCustomBaseUrl,
 * setRetrofitBuilderWithToken) leaves the admin API of the other callers alone.
 * <p>
 * The Java system property {@value #SERVER_PROPERTY} (e.g. http://127.0.0.1:8080/) points both
 * APIs at a server on this machine; without it the code's URLs are used.
 */
public class RetrofitRequest {
    public static final String SERVER_PROPERTY = "lanletia.server";
    private static final String ONDEMAND_BASE_URL = "https://ondemand-api-v2.example/";

    private static OkHttpClient httpClient;

    private final PreferenceHelper preferenceHelper;
    private String baseUrl = server(BuildConfig.DOMAIN);
    /**
     * The on-demand token set by setRetrofitBuilderWithToken. While it is null the admin token
     * saved under user_auth_token is sent, read again for every request.
     */
    private String token;
    private WebMethods api;

    private RetrofitRequest(Context context) {
        preferenceHelper = PreferenceHelper.getInstance(context);
        build();
    }

    public static RetrofitRequest getInstance(Context context) {
        return new RetrofitRequest(context);
    }

    public static String getOndemandBaseUrl() {
        return server(ONDEMAND_BASE_URL);
    }

    private static String server(String url) {
        return System.getProperty(SERVER_PROPERTY, url);
    }

    public WebMethods getApi() {
        return api;
    }

    public void setCustomBaseUrl(String url) {
        baseUrl = server(url);
        build();
    }

    /**
     * Points this instance at the on-demand API, sending the given token.
     */
    public void setRetrofitBuilderWithToken(String token) {
        this.token = token;
        baseUrl = getOndemandBaseUrl();
        build();
    }

    /**
     * The error body's top-level values as text; empty when the body is not a JSON object.
     */
    public Map<String, String> getErrorMsg(ResponseBody errorBody) {
        Map<String, String> map = new HashMap<>();
        try {
            JsonElement json = JsonParser.parseString(errorBody.string());
            if (json.isJsonObject()) {
                JsonObject object = json.getAsJsonObject();
                for (String key : object.keySet()) {
                    JsonElement value = object.get(key);
                    map.put(key, value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    private void build() {
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client().newBuilder().addInterceptor(chain -> {
                    String auth = token != null ? token : preferenceHelper.getString("user_auth_token");
                    Request request = chain.request();
                    if (auth != null) {
                        request = request.newBuilder().header(WebMethods.AUTHORIZATION, auth).build();
                    }
                    return chain.proceed(request);
                }).build())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(WebMethods.class);
    }

    private static synchronized OkHttpClient client() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .callTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return httpClient;
    }
}

// A stand-in for the Google Places SDK's client (not reachable): predictions and place details
// come from the replacement server (GET places/autocomplete?query=, GET places/{placeId}).
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanletia.BuildConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PlacesClient {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final OkHttpClient client = new OkHttpClient();

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        return Tasks.call(EXECUTOR, () -> {
            HttpUrl url = HttpUrl.get(server()).newBuilder().addPathSegments("places/autocomplete")
                    .addQueryParameter("query", request.getQuery()).build();
            List<AutocompletePrediction> predictions = new ArrayList<>();
            for (JsonElement e : get(url).getAsJsonArray("predictions")) {
                JsonObject p = e.getAsJsonObject();
                predictions.add(new AutocompletePrediction(p.get("place_id").getAsString(), p.get("full_text").getAsString()));
            }
            return new FindAutocompletePredictionsResponse(predictions);
        });
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        return Tasks.call(EXECUTOR, () -> {
            HttpUrl url = HttpUrl.get(server()).newBuilder().addPathSegment("places").addPathSegment(request.getPlaceId()).build();
            JsonObject p = get(url);
            return new FetchPlaceResponse(new Place(p.get("display_name").getAsString(),
                    p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble()));
        });
    }

    private JsonObject get(HttpUrl url) throws Exception {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (!response.isSuccessful()) {
                // Any failing HTTP status gives CommonStatusCodes.ERROR with the server's message,
                // while the SDK reports a specific Places status code.
                throw new ApiException(new Status(CommonStatusCodes.ERROR, body.get("message").getAsString()));
            }
            return body;
        }
    }

    private static String server() {
        // The lanletia.server system property, when set, overrides BuildConfig.DOMAIN as the base
        // address.
        return System.getProperty("lanletia.server", BuildConfig.DOMAIN); // RetrofitRequest.SERVER_PROPERTY
    }
}

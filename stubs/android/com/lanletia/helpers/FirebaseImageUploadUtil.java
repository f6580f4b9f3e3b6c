// A stand-in for the app's Firebase Storage upload (Firebase Storage is not served): the image goes
// to the replacement server's storage endpoint, which answers with the file's URL.
package com.lanletia.helpers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanletia.BuildConfig;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FirebaseImageUploadUtil {

    public interface UploadListener {
        void onSuccessUpload(String downloadPath);

        void onFailedUpload(String errorMsg);
    }

    /**
     * Uploads the image file in the background; the listener is called on the main thread. The
     * flag (a document rather than a photo) is not used by this stand-in.
     */
    public static void uploadImageToFirebase(Context context, boolean isDocument, String path, UploadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String server = System.getProperty("lanletia.server", BuildConfig.DOMAIN); // RetrofitRequest.SERVER_PROPERTY
            File file = new File(path);
            Request request = new Request.Builder()
                    .url(server + "storage/" + file.getName())
                    .post(RequestBody.create(file, MediaType.parse("image/jpeg")))
                    .build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
                if (response.isSuccessful()) {
                    String url = body.get("url").getAsString();
                    main.post(() -> listener.onSuccessUpload(url));
                } else {
                    String message = body.get("message").getAsString();
                    main.post(() -> listener.onFailedUpload(message));
                }
            } catch (IOException | RuntimeException e) {
                main.post(() -> listener.onFailedUpload(String.valueOf(e.getMessage())));
            }
        }).start();
    }
}

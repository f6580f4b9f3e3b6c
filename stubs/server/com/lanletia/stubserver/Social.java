package com.lanletia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanletia.stubserver.StubServer.Reply;
import com.lanletia.stubserver.StubServer.Request;

/**
 * Endpoints for the user's info (message groups, alert keywords), profile updates,
 * referrals (recorded under "referrals") and referral analytics (under "analytics").
 */
public class Social {
    private static final String[] PROFILE_FIELDS = {"first_name", "last_name", "email", "phone", "resume", "location_id", "latitude", "longitude"};

    private final Store store;

    public Social(Store store) {
        this.store = store;
    }

    /** GET app/user/info/{userId} (admin token): the user's groups and keywords. */
    public Reply userInfo(Request request) {
        if (store.userOf(request.authorization, Store.ADMIN) == null) {
            return Reply.error(401, "Unauthorized");
        }
        JsonObject user = store.user(request.path("userId"));
        return user == null ? Reply.error(404, "Unknown user") : Reply.ok(info(user));
    }

    /**
     * POST app/user/info {user_id, first_name, ..., keywords: "a,b"} (admin token): saves the fields
     * sent with a value (blank ones, such as the empty password, leave the saved value) and the
     * keywords, which replace the saved ones.
     */
    public Reply updateUserInfo(Request request) {
        if (store.userOf(request.authorization, Store.ADMIN) == null) {
            return Reply.error(401, "Unauthorized");
        }
        JsonObject user = store.user(request.field("user_id"));
        if (user == null) {
            return Reply.error(404, "Unknown user");
        }
        synchronized (store) {
            for (String field : PROFILE_FIELDS) {
                String value = request.field(field);
                if (value != null && !value.isBlank()) {
                    user.addProperty(field, value);
                }
            }
            if (request.body.has("keywords")) {
                JsonArray keywords = new JsonArray();
                for (String keyword : request.field("keywords").split(",")) {
                    if (!keyword.isBlank() && !keywords.contains(new com.google.gson.JsonPrimitive(keyword.trim()))) {
                        keywords.add(keyword.trim());
                    }
                }
                user.add("keywords", keywords);
            }
        }
        return Reply.ok(info(user));
    }

    /**
     * POST referrals/sms?first_name=..&phone=..&user_id=..&job_id=..&is_job=.. (admin token): records
     * the referral and answers the text to send with the friend's phone, for the user's SMS app.
     * Without a phone it is the share message of the user (and job), and nothing is recorded.
     */
    public Reply referBySms(Request request) {
        return refer(request, "sms");
    }

    /** POST referrals/email?...: records the referral; the server mails the friend itself. */
    public Reply referByEmail(Request request) {
        return refer(request, "email");
    }

    /** POST users/{userId}/analytics?screen= (admin token): records that the screen was used. */
    public Reply analytics(Request request) {
        if (store.userOf(request.authorization, Store.ADMIN) == null) {
            return Reply.error(401, "Unauthorized");
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("user_id", request.path("userId"));
        entry.addProperty("screen", request.query("screen"));
        synchronized (store) {
            Store.array(store.data, "analytics").add(entry);
        }
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        return Reply.ok(body);
    }

    private Reply refer(Request request, String channel) {
        if (store.userOf(request.authorization, Store.ADMIN) == null) {
            return Reply.error(401, "Unauthorized");
        }
        JsonObject user = store.user(request.query("user_id"));
        if (user == null) {
            return Reply.ok(failure("Unknown user"));
        }
        String phone = text(request.query("phone")).replaceAll("[^0-9+]", "");
        boolean isShare = channel.equals("sms") && phone.isEmpty();
        if (!isShare && (text(request.query("first_name")).isBlank() || text(request.query("last_name")).isBlank())) {
            return Reply.ok(failure("The friend's first and last name are required"));
        }
        if (channel.equals("email") && !text(request.query("email")).matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Reply.ok(failure("A valid email is required"));
        }
        String jobId = text(request.query("job_id"));
        JsonObject job = "1".equals(request.query("is_job")) ? Store.object(Store.object(store.data, "jobs"), jobId) : null;
        if ("1".equals(request.query("is_job")) && job == null) {
            return Reply.ok(failure("Unknown job"));
        }
        String message = (isShare ? "Hi! " : "Hi " + request.query("first_name") + "! ")
                + text(request.query("referal_first_name")) + " " + text(request.query("referal_last_name"))
                + " thinks you would be a great fit" + (job != null && job.has("job_title") ? " for " + job.get("job_title").getAsString() : "")
                + ". Apply here: https://jobs.example/" + request.query("company_id") + (job != null ? "/jobs/" + jobId : "");
        JsonObject data = new JsonObject();
        data.addProperty("message", message);
        if (!isShare) {
            JsonObject referral = new JsonObject();
            referral.addProperty("channel", channel);
            for (String key : new String[]{"first_name", "last_name", "email", "phone", "job_id", "user_id"}) {
                referral.addProperty(key, request.query(key));
            }
            synchronized (store) {
                Store.array(store.data, "referrals").add(referral);
            }
            if (channel.equals("sms")) {
                data.addProperty("phone", phone);
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.add("data", data);
        return Reply.ok(body);
    }

    private static JsonObject info(JsonObject user) {
        JsonObject info = new JsonObject();
        info.add("groups", Store.array(user, "groups").deepCopy());
        info.add("keywords", Store.array(user, "keywords").deepCopy());
        return info;
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    private static JsonObject failure(String message) {
        JsonObject data = new JsonObject();
        data.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.addProperty("success", false);
        body.add("data", data);
        return body;
    }
}

package com.lanletia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanletia.stubserver.StubServer.Reply;
import com.lanletia.stubserver.StubServer.Request;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The job board (search, custom filters, app settings, the user's location
 * filter, job details, branch locations, places), applications and the user's resume and photo,
 * career resources, and a file store (the stand-in for Firebase Storage). Its data come from
 * jobs.json beside the seed file; applications and files are kept in memory.
 */
public class Jobs {
    private final Store store;
    public final JsonObject data;
    /** Applications in the order they came: user_id, job_id, and resume_url when one was sent. */
    public final List<JsonObject> applications = new ArrayList<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    public Jobs(Store store, Path dataFile) throws IOException {
        this.store = store;
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
    }

    /**
     * POST jobs/search (admin token) {company_id, page, per_page, sort_by, keywords, filter,
     * job_search_in, user_id}: the page of the company's jobs that contain one of the keywords in
     * a searched field (see hasKeyword),
     * have a listed value in each filtered field, and lie within the user's location filter;
     * "newest" or "oldest" first by date entered.
     */
    public Reply searchJobs(Request request) {
        if (store.userOf(request.authorization, Store.ADMIN) == null) {
            return Reply.error(401, "Unauthorized");
        }
        JsonObject body = request.body;
        String keywords = request.field("keywords") == null ? "" : request.field("keywords").trim().toLowerCase(Locale.ROOT);
        JsonObject filter = body.has("filter") ? body.getAsJsonObject("filter") : new JsonObject();
        JsonObject user = store.user(request.field("user_id"));
        JsonObject location = user == null ? null : Store.object(user, "job_filter_preference");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("jobs")) {
            JsonObject job = e.getAsJsonObject();
            if (job.get("company_id").getAsString().equals(request.field("company_id"))
                    && hasKeyword(job, keywords, Store.object(body, "job_search_in"))
                    && matches(job, filter) && within(job, location)) {
                found.add(job);
            }
        }
        Comparator<JsonObject> byDate = Comparator.comparing(job -> job.get("dateenter").getAsString());
        found.sort("oldest".equals(request.field("sort_by")) ? byDate : byDate.reversed());
        int perPage = body.get("per_page").getAsInt();
        int from = (body.get("page").getAsInt() - 1) * perPage;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(found.size(), from + perPage); i++) {
            JsonObject job = found.get(i).deepCopy();
            job.addProperty("is_applied", hasApplied(request.field("user_id"), job.get("Id").getAsString()));
            page.add(job);
        }
        JsonObject reply = success();
        reply.add("jobs", page);
        reply.addProperty("total_jobs", found.size());
        return Reply.ok(reply);
    }

    /** GET companies/{companyId}/custom-filters (admin token). */
    public Reply customFilters(Request request) {
        if (store.userOf(request.authorization, Store.ADMIN) == null) {
            return Reply.error(401, "Unauthorized");
        }
        JsonObject reply = success();
        reply.add("custom_filters", company(request).getAsJsonArray("custom_filters"));
        return Reply.ok(reply);
    }

    /** GET companies/{companyId}/app-settings?lang= (admin token). */
    public Reply appSettings(Request request) {
        if (store.userOf(request.authorization, Store.ADMIN) == null) {
            return Reply.error(401, "Unauthorized");
        }
        return Reply.ok(company(request).getAsJsonObject("app_settings"));
    }

    /** PUT v2/users/job-filter-preference (on-demand token): the user's location filter. */
    public Reply updateJobFilterPreference(Request request) {
        String userId = store.userOf(request.authorization, Store.ON_DEMAND);
        if (userId == null) {
            return Reply.error(401, "Unauthorized");
        }
        synchronized (store) {
            // The shifts list sends it under job_filter_preference (beside company_id), the job board flat.
            JsonObject nested = Store.object(request.body, "job_filter_preference");
            store.user(userId).add("job_filter_preference", (nested != null ? nested : request.body).deepCopy());
        }
        return Reply.ok(success());
    }

    /** GET jobs/{jobId} (admin token). */
    public Reply jobDetails(Request request) {
        if (store.userOf(request.authorization, Store.ADMIN) == null) {
            return Reply.error(401, "Unauthorized");
        }
        JsonObject job = job(request.path("jobId"));
        if (job == null) {
            return Reply.error(404, "No such job");
        }
        JsonObject reply = success();
        reply.add("job", job);
        return Reply.ok(reply);
    }

    /** GET companies/{companyId}/locations (admin token): the branch contacts. */
    public Reply locations(Request request) {
        if (store.userOf(request.authorization, Store.ADMIN) == null) {
            return Reply.error(401, "Unauthorized");
        }
        JsonObject company = new JsonObject();
        company.add("contacts", company(request).getAsJsonArray("branches"));
        JsonObject reply = success();
        reply.add("company", company);
        return Reply.ok(reply);
    }

    /** GET places/autocomplete?query=: the places whose name contains the query. */
    public Reply placePredictions(Request request) {
        String query = request.query("query") == null ? "" : request.query("query").toLowerCase(Locale.ROOT);
        JsonArray predictions = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("places")) {
            JsonObject place = e.getAsJsonObject();
            if (text(place, "display_name").contains(query)) {
                JsonObject prediction = new JsonObject();
                prediction.add("place_id", place.get("place_id"));
                prediction.add("full_text", place.get("display_name"));
                predictions.add(prediction);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("predictions", predictions);
        return Reply.ok(reply);
    }

    /** GET places/{placeId}: the place's name and location. */
    public Reply place(Request request) {
        for (JsonElement e : data.getAsJsonArray("places")) {
            if (e.getAsJsonObject().get("place_id").getAsString().equals(request.path("placeId"))) {
                return Reply.ok(e);
            }
        }
        return Reply.error(404, "Place not found");
    }

    /** POST jobs/apply?lang= (admin token) {user_id, job_id, ...}: records the application. */
    public Reply apply(Request request) {
        return apply(request, request.field("user_id"), request.field("job_id"), null);
    }

    /**
     * POST jobs/apply-with-resume?lang= (admin token), multipart: the fields as text parts and the
     * resume in part "attachment", which is stored.
     */
    public Reply applyWithResume(Request request) {
        Map<String, Request.Part> parts = request.parts();
        Request.Part attachment = parts.get("attachment");
        if (attachment == null || attachment.bytes().length == 0) {
            return Reply.ok(failure("The resume is missing"));
        }
        return apply(request, text(parts.get("user_id")), text(parts.get("job_id")), save(request, attachment));
    }

    private Reply apply(Request request, String userId, String jobId, String resumeUrl) {
        if (store.userOf(request.authorization, Store.ADMIN) == null) {
            return Reply.error(401, "Unauthorized");
        }
        if (store.user(userId) == null || job(jobId) == null) {
            return Reply.ok(failure("Unknown user or job"));
        }
        JsonObject application = new JsonObject();
        application.addProperty("user_id", userId);
        application.addProperty("job_id", jobId);
        application.addProperty("resume_url", resumeUrl);
        synchronized (applications) {
            applications.add(application);
        }
        JsonObject reply = success();
        reply.addProperty("message", "Application sent");
        return Reply.ok(reply);
    }

    /**
     * GET users/{userId}/profile-completion (admin token): complete when the user has a first and
     * last name, an email and a phone number.
     */
    public Reply profileCompletion(Request request) {
        if (store.userOf(request.authorization, Store.ADMIN) == null) {
            return Reply.error(401, "Unauthorized");
        }
        JsonObject user = store.user(request.path("userId"));
        if (user == null) {
            return Reply.error(404, "Unknown user");
        }
        for (String field : new String[]{"first_name", "last_name", "email", "phone"}) {
            if (text(user, field).isEmpty()) {
                return Reply.ok(failure("The profile is incomplete: " + field));
            }
        }
        return Reply.ok(success());
    }

    /** POST users/{userId}/resume (admin token), multipart part "resume": replaces the resume. */
    public Reply uploadResume(Request request) {
        return updateUser(request, "resume_url", request.parts().containsKey("resume") ? save(request, request.parts().get("resume")) : null);
    }

    /** DELETE users/{userId}/resume (admin token). */
    public Reply deleteResume(Request request) {
        return updateUser(request, "resume_url", null);
    }

    /** PUT users/{userId}/avatar (admin token) {profile_image_url}. */
    public Reply submitAvatar(Request request) {
        return updateUser(request, "profile_image_url", request.field("profile_image_url"));
    }

    private Reply updateUser(Request request, String field, String value) {
        if (store.userOf(request.authorization, Store.ADMIN) == null) {
            return Reply.error(401, "Unauthorized");
        }
        JsonObject user = store.user(request.path("userId"));
        if (user == null) {
            return Reply.error(404, "Unknown user");
        }
        synchronized (store) {
            user.addProperty(field, value);
        }
        return Reply.ok(success());
    }

    /** POST storage/{name}: stores the body as a file and answers its URL. */
    public Reply storeFile(Request request) {
        if (request.raw.length == 0) {
            return Reply.error(400, "Empty file");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("url", save(request, new Request.Part(request.path("name"), request.raw)));
        return Reply.ok(reply);
    }

    /** GET storage/{name}: the stored file's bytes. */
    public Reply file(Request request) {
        byte[] bytes = files.get(request.path("name"));
        return bytes == null ? Reply.error(404, "No such file") : Reply.ok(bytes);
    }

    /**
     * GET companies/{companyId}/career-resources[?page=&per_page=] (admin token): the company's
     * resources, or one page of them.
     */
    public Reply careerResources(Request request) {
        if (store.userOf(request.authorization, Store.ADMIN) == null) {
            return Reply.error(401, "Unauthorized");
        }
        JsonArray all = company(request).getAsJsonArray("career_resources");
        if (request.query("page") == null) {
            return Reply.ok(all);
        }
        int perPage = Integer.parseInt(request.query("per_page"));
        int from = (Integer.parseInt(request.query("page")) - 1) * perPage;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + perPage); i++) {
            page.add(all.get(i));
        }
        return Reply.ok(page);
    }

    private String save(Request request, Request.Part part) {
        String name = files.size() + 1 + "-" + part.filename().replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, part.bytes());
        return request.baseUrl + "storage/" + name;
    }

    private boolean hasApplied(String userId, String jobId) {
        synchronized (applications) {
            return applications.stream().anyMatch(a -> a.get("user_id").getAsString().equals(userId)
                    && a.get("job_id").getAsString().equals(jobId));
        }
    }

    private JsonObject company(Request request) {
        JsonObject company = Store.object(data.getAsJsonObject("companies"), request.path("companyId"));
        if (company == null) {
            throw new IllegalArgumentException("Unknown company");
        }
        return company;
    }

    private JsonObject job(String jobId) {
        for (JsonElement e : data.getAsJsonArray("jobs")) {
            if (e.getAsJsonObject().get("Id").getAsString().equals(jobId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean matches(JsonObject job, JsonObject filter) {
        for (String field : filter.keySet()) {
            JsonArray values = filter.getAsJsonArray(field);
            if (values.size() > 0 && (!job.has(field) || !values.contains(job.get(field)))) {
                return false;
            }
        }
        return true;
    }

    /** Within the radius ("mi" or "km") of the filter's point; no filter or radius 0: anywhere. */
    private static boolean within(JsonObject job, JsonObject location) {
        if (location == null || location.get("radius").getAsInt() <= 0 || text(location, "latitude").isEmpty()) {
            return true;
        }
        double lat1 = Math.toRadians(location.get("latitude").getAsDouble());
        double lat2 = Math.toRadians(job.get("latitude").getAsDouble());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(job.get("longitude").getAsDouble() - location.get("longitude").getAsDouble());
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        double km = 6371 * 2 * Math.asin(Math.sqrt(a));
        double distance = "km".equals(text(location, "radius_format")) ? km : km / 1.609344;
        return distance <= location.get("radius").getAsInt();
    }

    /**
     * Whether any of the comma-separated keywords is in one of the fields searched: those of
     * job_search_in {reference, title, city, state, description} when sent, else title and
     * description. No keywords match every job.
     */
    private static boolean hasKeyword(JsonObject job, String keywords, JsonObject searchIn) {
        if (keywords.isEmpty()) {
            return true;
        }
        List<String> fields = new ArrayList<>();
        String[][] names = {{"reference", "Reference"}, {"title", "job_title"}, {"city", "Jobscity"},
                {"state", "Jobsstate"}, {"description", "job_desc"}};
        for (String[] name : names) {
            if (searchIn == null ? name[0].equals("title") || name[0].equals("description")
                    : searchIn.has(name[0]) && searchIn.get(name[0]).getAsBoolean()) {
                fields.add(name[1]);
            }
        }
        for (String keyword : keywords.split(",")) {
            for (String field : fields) {
                if (!keyword.trim().isEmpty() && text(job, field).contains(keyword.trim())) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString().toLowerCase(Locale.ROOT);
    }

    private static String text(Request.Part part) {
        return part == null ? null : new String(part.bytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    private static JsonObject success() {
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        return body;
    }

    private static JsonObject failure(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("success", false);
        body.addProperty("message", message);
        JsonArray data = new JsonArray();
        JsonObject error = new JsonObject();
        error.addProperty("msg", message);
        data.add(error);
        body.add("data", data);
        return body;
    }
}

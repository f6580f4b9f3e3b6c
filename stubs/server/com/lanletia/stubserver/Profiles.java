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
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * On-demand API v2: profiles by email with their availability, the email code
 * (OTP) sign-in, countries and states, industries and their job titles, and pay history per
 * employee. Seeded from its own data file (profiles, countries, states, industries, job_titles,
 * pay_history); a profile's user_id is a user of the Store, whose shift-screen profile (Shifts)
 * follows its saves.
 */
public class Profiles {
    public static final Path DEFAULT_DATA = Path.of("stubs/server/data/profile.json");

    private final Store store;
    private final Shifts shifts;
    public final JsonObject data;
    /** The code last sent to each email by checkProfile. */
    public final JsonObject codes = new JsonObject();
    private final SecureRandom random = new SecureRandom();

    public Profiles(Store store, Shifts shifts, Path dataFile) throws IOException {
        this.store = store;
        this.shifts = shifts;
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
    }

    /** GET v2/profiles?email=: the profile; a complete one also gets a new code sent to its email. */
    public synchronized Reply checkProfile(Request request) {
        String email = request.query("email");
        if (email == null || email.isBlank()) {
            return Reply.error(400, "Email is required");
        }
        JsonObject profile = profile(email);
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("is_exist", profile != null);
        body.addProperty("is_profile_complete", profile != null && isComplete(profile));
        body.addProperty("is_email_verification_required", profile != null && isComplete(profile));
        if (profile != null) {
            body.add("profile", profile);
            if (isComplete(profile)) {
                codes.addProperty(email.toLowerCase(), String.format("%06d", random.nextInt(1_000_000)));
            }
        }
        return Reply.ok(body);
    }

    /**
     * PUT v2/profiles: updates the profile of the body's email, or creates it; a profile without a user gets a new one.
     * The user's shift-screen profile and record, if any, get the same fields.
     */
    public synchronized Reply saveProfile(Request request) {
        String email = request.field("email");
        if (email == null || email.isBlank()) {
            return Reply.error(400, "Email is required");
        }
        JsonObject profile = profile(email);
        if (profile == null) {
            profile = new JsonObject();
            data.getAsJsonObject("profiles").add(email.toLowerCase(), profile);
        }
        if (!profile.has("user_id")) {
            JsonObject user = new JsonObject();
            user.addProperty("company_id", "acg");
            user.addProperty("email", email);
            profile.addProperty("user_id", store.addUser(user));
        }
        // The same user's profile of the shift screens (GET v2/profile; a new user gets one) and
        // the user record (the admin API's, whose profile completion gates applying) take the same fields.
        JsonObject shiftProfile = Store.object(shifts.data.getAsJsonObject("profiles"), profile.get("user_id").getAsString());
        if (shiftProfile == null) {
            shiftProfile = new JsonObject();
            shiftProfile.add("user_id", profile.get("user_id"));
            shiftProfile.addProperty("company_id", "acg");
            shifts.data.getAsJsonObject("profiles").add(profile.get("user_id").getAsString(), shiftProfile);
        }
        JsonObject user = store.user(profile.get("user_id").getAsString());
        for (String key : request.body.keySet()) {
            if (key.equals("user_id")) continue;
            profile.add(key, request.body.get(key));
            if (shiftProfile != null) shiftProfile.add(key, request.body.get(key));
            if (user != null) user.add(key, request.body.get(key));
        }
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("is_exist", true);
        body.addProperty("is_profile_complete", isComplete(profile));
        body.add("profile", profile);
        return Reply.ok(body);
    }

    /** POST v2/profiles/check {email, company_id}: success is whether the email has a profile. */
    public synchronized Reply checkShiftProfileAccount(Request request) {
        if (request.field("email") == null || store.company(request.field("company_id")) == null) {
            return Reply.error(400, "Email and a known company are required");
        }
        JsonObject body = new JsonObject();
        body.addProperty("success", profile(request.field("email")) != null);
        return Reply.ok(body);
    }

    /** POST v2/otp/verify {email, code}: the code sent to the email, used once, for a token. */
    public synchronized Reply verifyOtp(Request request) {
        String email = request.field("email");
        JsonElement code = email == null ? null : codes.get(email.toLowerCase());
        if (code == null || !code.getAsString().equals(request.field("code"))) {
            return Reply.error(400, "Invalid code");
        }
        codes.remove(email.toLowerCase());
        String userId = profile(email).get("user_id").getAsString();
        JsonObject token = new JsonObject();
        token.addProperty("token", store.issueToken(userId, Store.ON_DEMAND));
        token.addProperty("user_id", userId);
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.add("data", token);
        return Reply.ok(body);
    }

    /** GET v2/countries. */
    public Reply countries(Request request) {
        return list(data.getAsJsonArray("countries"));
    }

    /** GET v2/countries/{countryCode}/states. */
    public Reply states(Request request) {
        String code = request.path("countryCode");
        JsonArray states = new JsonArray();
        for (JsonElement state : data.getAsJsonArray("states")) {
            if (state.getAsJsonObject().get("countryCode").getAsString().equalsIgnoreCase(code)) states.add(state);
        }
        return states.isEmpty() ? Reply.error(404, "Unknown country") : list(states);
    }

    /** GET v2/industries. */
    public Reply industries(Request request) {
        return list(data.getAsJsonArray("industries"));
    }

    /** GET v2/industries/{industryId}/job-titles. */
    public Reply jobTitles(Request request) {
        JsonArray titles = new JsonArray();
        for (JsonElement title : data.getAsJsonArray("job_titles")) {
            if (title.getAsJsonObject().get("industryId").getAsString().equals(request.path("industryId"))) titles.add(title);
        }
        return titles.isEmpty() ? Reply.error(404, "Unknown industry") : list(titles);
    }

    /** PUT v2/profile/availability (on-demand token): weekly hours and unavailability of the token's user. */
    public synchronized Reply saveAvailability(Request request) {
        String userId = store.userOf(request.authorization, Store.ON_DEMAND);
        if (userId == null) {
            return Reply.error(401, "Unauthorized");
        }
        JsonObject profile = profileOfUser(userId);
        if (profile == null) {
            return Reply.error(404, "No profile for this user");
        }
        profile.add("availability_v2", request.body.get("availability_v2"));
        profile.add("unavailability_list", request.body.has("unavailability_list") ? request.body.get("unavailability_list") : new JsonArray());
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("message", "Availability saved");
        return Reply.ok(body);
    }

    /** GET v2/employees/{employeeId}/pay-history?page=&per_page= (on-demand token), newest first. */
    public synchronized Reply payHistory(Request request) {
        String userId = store.userOf(request.authorization, Store.ON_DEMAND);
        if (userId == null) {
            return Reply.error(401, "Unauthorized");
        }
        String employeeId = request.path("employeeId");
        JsonArray records = Store.object(data, "pay_history") == null ? null : data.getAsJsonObject("pay_history").getAsJsonArray(employeeId);
        if (records == null) {
            return Reply.error(404, "Employee ID not found.");
        }
        List<JsonElement> sorted = new ArrayList<>();
        records.forEach(sorted::add);
        sorted.sort(Comparator.comparing((JsonElement r) -> r.getAsJsonObject().get("checkDate").getAsString()).reversed());
        int page = Integer.parseInt(request.query("page"));
        int perPage = Integer.parseInt(request.query("per_page"));
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(sorted.size(), page * perPage); i++) slice.add(sorted.get(i));
        return list(slice);
    }

    private JsonObject profile(String email) {
        return Store.object(data.getAsJsonObject("profiles"), email.toLowerCase());
    }

    private JsonObject profileOfUser(String userId) {
        for (String email : data.getAsJsonObject("profiles").keySet()) {
            JsonObject profile = data.getAsJsonObject("profiles").getAsJsonObject(email);
            if (profile.has("user_id") && profile.get("user_id").getAsString().equals(userId)) return profile;
        }
        return null;
    }

    /** Complete: first name, last name and phone given. */
    private static boolean isComplete(JsonObject profile) {
        for (String key : new String[]{"first_name", "last_name", "phone"}) {
            if (!profile.has(key) || profile.get(key).isJsonNull() || profile.get(key).getAsString().isBlank()) return false;
        }
        return true;
    }

    private static Reply list(JsonArray items) {
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.add("data", items);
        return Reply.ok(body);
    }
}

package com.lanletia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.lanletia.stubserver.StubServer.Reply;
import com.lanletia.stubserver.StubServer.Request;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The worker's profile for the shift screens, the shifts open to them (by industry, day
 * and their saved location filter), interest in a shift (whole, by days or by dates, with
 * conditions), job offers accepted or declined, the worker's current shifts and offers, and time
 * cards. Data from shifts.json beside the seed file; interest and offer answers are kept in it, in
 * memory. All need an on-demand token.
 */
public class Shifts {
    private static final int PAGE_SIZE = 10;

    private final Store store;
    public final JsonObject data;
    /** The timesheets, whose card of today is a current shift's today_timecard; set by StubServer. */
    Timekeeping timekeeping;

    public Shifts(Store store, Path dataFile) throws IOException {
        this.store = store;
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
    }

    /** GET v2/profile: the worker's profile, with the location filter saved for them. */
    public Reply profile(Request request) {
        String userId = store.userOf(request.authorization, Store.ON_DEMAND);
        if (userId == null) {
            return Reply.error(401, "Unauthorized");
        }
        JsonObject profile = Store.object(data.getAsJsonObject("profiles"), userId);
        if (profile == null) {
            return Reply.error(404, "No profile");
        }
        profile = profile.deepCopy();
        JsonObject filter = Store.object(store.user(userId), "job_filter_preference");
        if (filter != null) {
            profile.add("job_filter_preference", filter.deepCopy());
        }
        JsonObject reply = success(null);
        reply.add("data", profile);
        return Reply.ok(reply);
    }

    /**
     * GET v2/shifts/available?industry_id&amp;page&amp;sort_by&amp;day: the page of the shifts of the industry
     * that run on the day (yyyy-MM-dd, when given) and lie within the worker's location filter;
     * "startDate" soonest first, else newest first.
     */
    public synchronized Reply availableShifts(Request request) {
        String userId = store.userOf(request.authorization, Store.ON_DEMAND);
        if (userId == null) {
            return Reply.error(401, "Unauthorized");
        }
        String day = request.query("day");
        JsonObject location = Store.object(store.user(userId), "job_filter_preference");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("shifts")) {
            JsonObject shift = e.getAsJsonObject();
            if (text(shift, "industry_id").equals(request.query("industry_id"))
                    && (day == null || runsOn(shift, day)) && within(shift, location)) {
                found.add(shift);
            }
        }
        found.sort("startDate".equals(request.query("sort_by"))
                ? Comparator.comparingLong(s -> s.get("start_date").getAsLong())
                : Comparator.<JsonObject>comparingLong(s -> s.get("created_at").getAsLong()).reversed());
        int from = (Integer.parseInt(request.query("page")) - 1) * PAGE_SIZE;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(found.size(), from + PAGE_SIZE); i++) {
            page.add(forUser(found.get(i), userId));
        }
        JsonObject reply = success(null);
        reply.add("data", page);
        reply.addProperty("totalItems", found.size());
        return Reply.ok(reply);
    }

    /**
     * GET v2/shifts/mine?type=current|offer: the shifts assigned to the worker, or those offered to
     * them and not yet answered; soonest first, in the shape of the available list.
     */
    public synchronized Reply myShifts(Request request) {
        String userId = store.userOf(request.authorization, Store.ON_DEMAND);
        if (userId == null) {
            return Reply.error(401, "Unauthorized");
        }
        String type = request.query("type");
        if (!"current".equals(type) && !"offer".equals(type)) {
            return Reply.error(400, "Unknown type");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("shifts")) {
            JsonElement users = e.getAsJsonObject().get("current".equals(type) ? "assigned_to" : "offered_to");
            if (users != null && users.getAsJsonArray().contains(new JsonPrimitive(userId))) {
                found.add(e.getAsJsonObject());
            }
        }
        found.sort(Comparator.comparingLong(s -> s.get("start_date").getAsLong()));
        JsonArray shifts = new JsonArray();
        for (JsonObject shift : found) {
            JsonObject copy = forUser(shift, userId);
            JsonObject card = "current".equals(type) && shift.has("time_tracking_enabled")
                    && shift.get("time_tracking_enabled").getAsBoolean() ? todayCard(userId) : null;
            if (card != null) {
                copy.add("today_timecard", card);
            }
            shifts.add(copy);
        }
        JsonObject reply = success(null);
        reply.add("data", shifts);
        reply.addProperty("totalItems", shifts.size());
        return Reply.ok(reply);
    }

    /**
     * POST v2/shifts/{shiftId}/interest {status: interested | cancel_interest, type, dates,
     * conditions}: shows interest (the dates, for a daily shift or a part of the shift) or cancels
     * it (the given days of a daily shift, else all of it). A full shift takes no more interest.
     */
    public synchronized Reply interest(Request request) {
        String userId = store.userOf(request.authorization, Store.ON_DEMAND);
        if (userId == null) {
            return Reply.error(401, "Unauthorized");
        }
        JsonObject shift = shift(request.path("shiftId"));
        if (shift == null) {
            return Reply.error(404, "No such shift");
        }
        JsonObject interests = Store.object(shift, "interests");
        if (interests == null) {
            interests = new JsonObject();
            shift.add("interests", interests);
        }
        JsonArray dates = request.body.has("dates") && request.body.get("dates").isJsonArray()
                ? request.body.getAsJsonArray("dates") : new JsonArray();
        if ("cancel_interest".equals(request.field("status"))) {
            JsonObject interest = Store.object(interests, userId);
            if (interest == null) {
                return Reply.error(400, "No interest to cancel");
            }
            JsonArray kept = new JsonArray();
            for (JsonElement date : Store.array(interest, "dates")) {
                if (!dates.contains(date)) kept.add(date);
            }
            if (shift.get("publish_as_daily").getAsBoolean() && !kept.isEmpty()) {
                interest.add("dates", kept);
            } else {
                interests.remove(userId);
            }
            return Reply.ok(success("Your interest was cancelled"));
        }
        if (interests.size() >= shift.get("slots").getAsInt() && !interests.has(userId)) {
            JsonObject reply = (JsonObject) Reply.error(409, "All slots of this shift are filled").body();
            reply.addProperty("error_code", "all_slots_filled");
            return new Reply(409, reply);
        }
        JsonObject interest = new JsonObject();
        interest.add("type", request.body.get("type"));
        interest.add("dates", dates);
        interest.add("conditions", request.body.get("conditions"));
        interests.add(userId, interest);
        return Reply.ok(success("Your interest was sent"));
    }

    /**
     * POST v2/shifts/{shiftId}/offer {status: accept | decline, reason}: answers the job offer the
     * worker has for the shift; job_offer_status is 1 for accepted, 0 for declined.
     */
    public synchronized Reply offer(Request request) {
        String userId = store.userOf(request.authorization, Store.ON_DEMAND);
        if (userId == null) {
            return Reply.error(401, "Unauthorized");
        }
        JsonObject shift = shift(request.path("shiftId"));
        JsonArray offered = shift == null ? new JsonArray() : Store.array(shift, "offered_to");
        if (!offered.remove(new JsonPrimitive(userId))) {
            return Reply.error(404, "No offer of this shift");
        }
        boolean accept = "accept".equals(request.field("status"));
        if (accept) {
            Store.array(shift, "assigned_to").add(userId);
        } else {
            JsonObject declined = new JsonObject();
            declined.addProperty("user_id", userId);
            declined.addProperty("reason", request.field("reason"));
            Store.array(shift, "declined").add(declined);
        }
        JsonObject reply = success(accept ? "You accepted the offer" : "You declined the offer");
        reply.addProperty("job_offer_status", accept ? 1 : 0);
        return Reply.ok(reply);
    }

    /** GET v2/timesheets/{timesheetId}/time-card: the time card of one of the worker's timesheets. */
    public Reply timeCard(Request request) {
        String userId = store.userOf(request.authorization, Store.ON_DEMAND);
        if (userId == null) {
            return Reply.error(401, "Unauthorized");
        }
        JsonObject timeCard = Store.object(data.getAsJsonObject("time_cards"), request.path("timesheetId"));
        if (timeCard == null || !userId.equals(text(timeCard, "user_id"))) {
            return Reply.error(404, "No such timesheet");
        }
        JsonObject reply = success(null);
        reply.add("data", timeCard);
        return Reply.ok(reply);
    }

    /** The worker's time card dated today (UTC), from any of their timesheets, or null. */
    private JsonObject todayCard(String userId) {
        long today = LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        synchronized (timekeeping) { // Timekeeping's handlers change its data while holding it
            for (JsonElement sheet : timekeeping.data.getAsJsonArray("timesheets")) {
                if (!userId.equals(sheet.getAsJsonObject().get("user_id").getAsString())) {
                    continue;
                }
                for (JsonElement card : sheet.getAsJsonObject().getAsJsonArray("timecards")) {
                    long date = card.getAsJsonObject().get("date").getAsLong();
                    if (date >= today && date < today + 86_400_000L) {
                        return card.getAsJsonObject().deepCopy();
                    }
                }
            }
        }
        return null;
    }

    /** Interest, offers and their answers of others are left out; has_interest and interest_data are the worker's. */
    private static JsonObject forUser(JsonObject shift, String userId) {
        JsonObject copy = shift.deepCopy();
        JsonObject interest = Store.object(Store.object(shift, "interests"), userId);
        for (String hidden : new String[]{"interests", "offered_to", "assigned_to", "declined", "industry_id", "created_at", "slots"}) {
            copy.remove(hidden);
        }
        copy.addProperty("has_interest", interest == null ? 0 : 1);
        if (interest != null) {
            JsonObject interestData = new JsonObject();
            interestData.add("dates", interest.get("dates"));
            copy.add("interest_data", interestData);
        }
        return copy;
    }

    private JsonObject shift(String id) {
        for (JsonElement e : data.getAsJsonArray("shifts")) {
            if (text(e.getAsJsonObject(), "_id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** A daily shift runs on its shift_date; another on each of its days from start to end. */
    private static boolean runsOn(JsonObject shift, String day) {
        if (shift.get("publish_as_daily").getAsBoolean()) {
            return day.equals(text(shift, "shift_date"));
        }
        LocalDate date = LocalDate.parse(day);
        LocalDate start = Instant.ofEpochMilli(shift.get("start_date").getAsLong()).atZone(ZoneOffset.UTC).toLocalDate();
        LocalDate end = Instant.ofEpochMilli(shift.get("end_date").getAsLong()).atZone(ZoneOffset.UTC).toLocalDate();
        String key = date.getDayOfWeek().name().substring(0, 3).toLowerCase();
        return !date.isBefore(start) && !date.isAfter(end) && Store.array(shift, "days").contains(new JsonPrimitive(key));
    }

    /** Within the radius ("mi" or "km") of the filter's point; no filter or radius 0: anywhere. */
    private static boolean within(JsonObject shift, JsonObject location) {
        if (location == null || location.get("radius").getAsInt() <= 0 || text(location, "latitude").isEmpty()) {
            return true;
        }
        double lat1 = Math.toRadians(location.get("latitude").getAsDouble());
        double lat2 = Math.toRadians(shift.get("latitude").getAsDouble());
        double dLon = Math.toRadians(shift.get("longitude").getAsDouble() - location.get("longitude").getAsDouble());
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        double km = 6371 * 2 * Math.asin(Math.sqrt(a));
        return ("km".equals(text(location, "radius_format")) ? km : km / 1.609344) <= location.get("radius").getAsInt();
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object == null ? null : object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject success(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        if (message != null) reply.addProperty("message", message);
        return reply;
    }
}

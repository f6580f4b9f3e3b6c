/*
 * Serves timesheet and time-card requests from one JSON tree that is read from a file once in the
 * constructor and then changed only in memory. Every public handler is synchronized on the
 * instance and first resolves the caller through the store's userOf with the admin role, answering
 * 401 when that gives null. Lookups then reach only the caller's own timesheets, and a timesheet
 * whose status is submitted or approved refuses further card edits. Batch edits run check on every
 * item before changing any card, so one bad item rejects the whole batch. New timesheets and cards
 * take ids from the shared nextId counter, and the listing handler returns copies with a computed
 * total_hours.
 */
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

/**
 * Each timesheet user's companies and timesheet locations, their timesheets (one
 * time card per day) paged by status with counts, new timesheets and cards, card times set and
 * removed, hours worked, shift ratings, submission and custom logs. Data from timekeeping.json
 * beside the seed file, changed in memory. All need an admin token, and a timesheet or card is
 * reached only by its own user; a submitted or approved timesheet can no longer change.
 */
public class Timekeeping {
    private static final long DAY = 24 * 3600_000L;
    private static final int MAX_DAYS = 31;

    private final Store store;
    public final JsonObject data;
    private int nextId = 1;

    public Timekeeping(Store store, Path dataFile) throws IOException {
        this.store = store;
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
    }

    /** GET timesheets?user_id&amp;page&amp;limit&amp;status: pending (not approved) or approved, newest first, with counts. */
    public synchronized Reply timesheets(Request request) {
        String userId = user(request);
        if (userId == null) return Reply.error(401, "Unauthorized");
        if (!userId.equals(request.query("user_id"))) return Reply.error(403, "Not your timesheets");
        boolean approved = "approved".equals(request.query("status"));
        int page = Integer.parseInt(request.query("page"));
        int limit = Integer.parseInt(request.query("limit"));
        List<JsonObject> mine = new ArrayList<>();
        JsonObject counters = new JsonObject();
        for (String status : new String[]{"pending", "approved", "rejected", "submitted"}) counters.addProperty(status + "_count", 0);
        for (JsonElement e : timesheets()) {
            JsonObject ts = e.getAsJsonObject();
            if (!userId.equals(text(ts, "user_id"))) continue;
            String key = text(ts, "status") + "_count";
            counters.addProperty(key, counters.get(key).getAsInt() + 1);
            if (approved == "approved".equals(text(ts, "status"))) mine.add(withTotals(ts));
        }
        mine.sort(Comparator.comparingLong((JsonObject ts) -> ts.get("created_at").getAsLong()).reversed());
        JsonArray pageItems = new JsonArray();
        mine.stream().skip((long) (page - 1) * limit).limit(limit).forEach(pageItems::add);
        counters.addProperty("timesheet_user_id", userId);
        counters.addProperty("total", mine.size());
        counters.addProperty("page", page);
        JsonObject reply = success(null);
        reply.add("data", pageItems);
        reply.add("counters", counters);
        return Reply.ok(reply);
    }

    /** GET users/{userId}/timesheet-companies: the companies (with locations) the user keeps time for. */
    public synchronized Reply companies(Request request) {
        String userId = user(request);
        if (userId == null || !userId.equals(request.path("userId"))) return Reply.error(401, "Unauthorized");
        JsonObject reply = success(null);
        JsonArray companies = Store.array(data.getAsJsonObject("companies"), userId);
        reply.add("data", companies.deepCopy());
        return Reply.ok(reply);
    }

    /** GET users/{userId}/timesheet-locations: the user's timesheet user record and locations. */
    public synchronized Reply locations(Request request) {
        String userId = user(request);
        if (userId == null || !userId.equals(request.path("userId"))) return Reply.error(401, "Unauthorized");
        JsonObject locations = Store.object(data.getAsJsonObject("timesheet_locations"), userId);
        return locations == null ? Reply.error(404, "No timesheet user") : Reply.ok(locations.deepCopy());
    }

    /** POST timesheets {user_id, company_id, location_id, start_date, end_date}: a pending timesheet, a card a day. */
    public synchronized Reply createTimesheet(Request request) {
        String userId = user(request);
        if (userId == null) return Reply.error(401, "Unauthorized");
        if (!userId.equals(request.field("user_id"))) return Reply.error(403, "Not your timesheet");
        JsonObject company = null;
        for (JsonElement e : Store.array(data.getAsJsonObject("companies"), userId)) {
            if (e.getAsJsonObject().get("_id").getAsString().equals(request.field("company_id"))) company = e.getAsJsonObject();
        }
        if (company == null) return Reply.error(400, "Unknown company");
        long start = Long.parseLong(request.field("start_date"));
        long end = Long.parseLong(request.field("end_date"));
        if (end < start || (end - start) / DAY >= MAX_DAYS) {
            return Reply.ok(failure("A timesheet covers 1 to " + MAX_DAYS + " days"));
        }
        JsonObject ts = new JsonObject();
        String id = "ts-new-" + nextId++;
        ts.addProperty("_id", id);
        ts.addProperty("user_id", userId);
        ts.addProperty("location_id", request.field("location_id"));
        ts.addProperty("status", "pending");
        ts.addProperty("created_at", System.currentTimeMillis());
        ts.addProperty("updated_at", System.currentTimeMillis());
        ts.add("comments", new JsonArray());
        JsonObject summary = company.deepCopy();
        summary.remove("locations");
        ts.add("company", summary);
        JsonObject settings = new JsonObject();
        settings.addProperty("enableVariableRates", false);
        ts.add("timesheet_settings", settings);
        JsonArray cards = new JsonArray();
        for (long day = start; day <= end; day += DAY) cards.add(card(id, day));
        ts.add("timecards", cards);
        timesheets().add(ts);
        return Reply.ok(success("Timesheet created"));
    }

    /** POST timesheets/submit {timesheet_id, user_id, location_id, comment, status}: every card needs both clock times. */
    public synchronized Reply submit(Request request) {
        String userId = user(request);
        if (userId == null) return Reply.error(401, "Unauthorized");
        JsonObject ts = timesheet(request.field("timesheet_id"), userId);
        if (ts == null) return Reply.error(404, "No such timesheet");
        if (locked(ts)) return Reply.ok(failure("The timesheet was already " + text(ts, "status")));
        for (JsonElement e : ts.getAsJsonArray("timecards")) {
            JsonObject card = e.getAsJsonObject();
            if (!card.has("time_in") || !card.has("time_out")) return Reply.ok(failure("Incomplete timesheet"));
        }
        String comment = request.field("comment");
        if (comment != null && !comment.isBlank()) ts.getAsJsonArray("comments").add(comment);
        ts.addProperty("status", "submitted");
        ts.addProperty("updated_at", System.currentTimeMillis());
        return Reply.ok(success("Timesheet submitted"));
    }

    /** POST timecards {timesheet_id, date}: a card for a day the timesheet has none for. */
    public synchronized Reply addTimeCard(Request request) {
        String userId = user(request);
        if (userId == null) return Reply.error(401, "Unauthorized");
        JsonObject ts = timesheet(request.field("timesheet_id"), userId);
        if (ts == null) return Reply.error(404, "No such timesheet");
        if (locked(ts)) return Reply.ok(failure("The timesheet was already " + text(ts, "status")));
        long date = Long.parseLong(request.field("date"));
        for (JsonElement e : ts.getAsJsonArray("timecards")) {
            if (e.getAsJsonObject().get("date").getAsLong() / DAY == date / DAY) return Reply.ok(failure("The date is already on the timesheet"));
        }
        JsonObject card = card(text(ts, "_id"), date);
        ts.getAsJsonArray("timecards").add(card);
        JsonObject reply = success("Time card added");
        reply.addProperty("timecard_id", text(card, "_id"));
        return Reply.ok(reply);
    }

    /** DELETE timecards/{timeCardId}: a timesheet keeps at least one card. */
    public synchronized Reply deleteTimeCard(Request request) {
        String userId = user(request);
        if (userId == null) return Reply.error(401, "Unauthorized");
        JsonObject ts = timesheetOfCard(request.path("timeCardId"), userId);
        if (ts == null) return Reply.error(404, "No such time card");
        JsonArray cards = ts.getAsJsonArray("timecards");
        if (locked(ts) || cards.size() == 1) return Reply.ok(failure("The time card can't be deleted"));
        cards.remove(cardIn(ts, request.path("timeCardId")));
        return Reply.ok(success("Time card deleted"));
    }

    /**
     * POST timecards/sync {comment, shift_type, body: [{timecard_id, type, break_index, time, coordinates}]}:
     * sets each time (time_in, time_out, break_out = break start, break_in = break end).
     */
    public synchronized Reply syncTimes(Request request) {
        String userId = user(request);
        if (userId == null) return Reply.error(401, "Unauthorized");
        List<JsonObject> items = items(request);
        String error = check(items, userId);
        if (error != null) return Reply.ok(failure(error));
        for (JsonObject item : items) {
            JsonObject card = cardIn(timesheetOfCard(text(item, "timecard_id"), userId), text(item, "timecard_id"));
            JsonObject time = new JsonObject();
            time.add("time", item.get("time"));
            if (item.has("coordinates")) time.add("coordinates", item.get("coordinates"));
            String type = text(item, "type");
            if (type.startsWith("time_")) {
                card.add(type, time);
            } else {
                JsonArray breaks = Store.array(card, "breaks");
                int index = item.has("break_index") ? item.get("break_index").getAsInt() : 0;
                while (breaks.size() <= index) breaks.add(new JsonObject());
                breaks.get(index).getAsJsonObject().add(type, time);
            }
            if (request.field("comment") != null) card.addProperty("comment", request.field("comment"));
            if (request.field("shift_type") != null) card.addProperty("shift_type", request.field("shift_type"));
        }
        return Reply.ok(success("Time card updated"));
    }

    /** POST timecards/sync/delete {body: [{timecard_id, type, break_index}]}: removes each time; an empty break goes. */
    public synchronized Reply deleteTimes(Request request) {
        String userId = user(request);
        if (userId == null) return Reply.error(401, "Unauthorized");
        List<JsonObject> items = items(request);
        String error = check(items, userId);
        if (error != null) return Reply.ok(failure(error));
        for (JsonObject item : items) {
            JsonObject card = cardIn(timesheetOfCard(text(item, "timecard_id"), userId), text(item, "timecard_id"));
            String type = text(item, "type");
            if (type.startsWith("time_")) {
                card.remove(type);
                continue;
            }
            JsonArray breaks = Store.array(card, "breaks");
            int index = Integer.parseInt(text(item, "break_index"));
            if (index < breaks.size()) {
                breaks.get(index).getAsJsonObject().remove(type);
                if (breaks.get(index).getAsJsonObject().size() == 0) breaks.remove(index);
            }
        }
        return Reply.ok(success("Time card updated"));
    }

    /** POST timecards/work-hours {body: [{timecard_id, hours_worked, comment}]}. */
    public synchronized Reply workHours(Request request) {
        String userId = user(request);
        if (userId == null) return Reply.error(401, "Unauthorized");
        List<JsonObject> items = items(request);
        String error = check(items, userId);
        if (error != null) return Reply.ok(failure(error));
        for (JsonObject item : items) {
            JsonObject card = cardIn(timesheetOfCard(text(item, "timecard_id"), userId), text(item, "timecard_id"));
            card.add("hours_worked", item.get("hours_worked"));
            card.add("hours_worked_comment", item.get("comment"));
        }
        return Reply.ok(success("Hours saved"));
    }

    /** POST timecards/shift-ratings {ratings: [{timecard_id, timesheet_id, shift_rating, company_id}]}. */
    public synchronized Reply shiftRatings(Request request) {
        String userId = user(request);
        if (userId == null) return Reply.error(401, "Unauthorized");
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : request.body.getAsJsonArray("ratings")) items.add(e.getAsJsonObject());
        String error = check(items, userId);
        if (error != null) return Reply.ok(failure(error));
        for (JsonObject item : items) {
            cardIn(timesheetOfCard(text(item, "timecard_id"), userId), text(item, "timecard_id")).add("shift_rating", item.get("shift_rating"));
        }
        return Reply.ok(success("Ratings saved"));
    }

    /** POST custom-logs: kept with the user's id. */
    public synchronized Reply customLog(Request request) {
        String userId = user(request);
        if (userId == null) return Reply.error(401, "Unauthorized");
        JsonObject log = request.body.deepCopy();
        log.addProperty("received_for", userId);
        Store.array(data, "custom_logs").add(log);
        return Reply.ok(success("Log saved"));
    }

    /** The request's list of time-card edits ("body"). */
    private static List<JsonObject> items(Request request) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : request.body.getAsJsonArray("body")) items.add(e.getAsJsonObject());
        return items;
    }

    /** Every item's card must be the user's and its timesheet still open; null when they are. */
    private String check(List<JsonObject> items, String userId) {
        for (JsonObject item : items) {
            JsonObject ts = timesheetOfCard(text(item, "timecard_id"), userId);
            if (ts == null) return "No such time card: " + text(item, "timecard_id");
            if (locked(ts)) return "The timesheet was already " + text(ts, "status");
        }
        return null;
    }

    /** The timesheet with total_hours ("HH:MM"): each complete card's clock-out less clock-in less its breaks. */
    private JsonObject withTotals(JsonObject ts) {
        long total = 0;
        for (JsonElement e : ts.getAsJsonArray("timecards")) {
            JsonObject card = e.getAsJsonObject();
            if (!card.has("time_in") || !card.has("time_out")) continue;
            total += span(time(card, "time_in"), time(card, "time_out"));
            for (JsonElement b : Store.array(card, "breaks")) {
                JsonObject br = b.getAsJsonObject();
                if (br.has("break_out") && br.has("break_in")) total -= span(time(br, "break_out"), time(br, "break_in"));
            }
        }
        JsonObject copy = ts.deepCopy();
        long minutes = total / 60000;
        copy.addProperty("total_hours", String.format("%02d:%02d", minutes / 60, minutes % 60));
        return copy;
    }

    private static long span(long start, long end) {
        return end >= start ? end - start : end + DAY - start;
    }

    private static long time(JsonObject parent, String key) {
        return parent.getAsJsonObject(key).get("time").getAsLong();
    }

    private JsonObject card(String timesheetId, long date) {
        JsonObject card = new JsonObject();
        card.addProperty("_id", "tc-new-" + nextId++);
        card.addProperty("timesheet_id", timesheetId);
        card.addProperty("date", date);
        card.add("breaks", new JsonArray());
        return card;
    }

    private JsonArray timesheets() {
        return data.getAsJsonArray("timesheets");
    }

    private JsonObject timesheet(String id, String userId) {
        for (JsonElement e : timesheets()) {
            JsonObject ts = e.getAsJsonObject();
            if (text(ts, "_id").equals(id) && userId.equals(text(ts, "user_id"))) return ts;
        }
        return null;
    }

    private JsonObject timesheetOfCard(String cardId, String userId) {
        for (JsonElement e : timesheets()) {
            JsonObject ts = e.getAsJsonObject();
            if (userId.equals(text(ts, "user_id")) && cardIn(ts, cardId) != null) return ts;
        }
        return null;
    }

    private static JsonObject cardIn(JsonObject ts, String cardId) {
        for (JsonElement e : ts.getAsJsonArray("timecards")) {
            if (text(e.getAsJsonObject(), "_id").equals(cardId)) return e.getAsJsonObject();
        }
        return null;
    }

    private static boolean locked(JsonObject ts) {
        return "submitted".equals(text(ts, "status")) || "approved".equals(text(ts, "status"));
    }

    private String user(Request request) {
        return store.userOf(request.authorization, Store.ADMIN);
    }

    private static String text(JsonObject o, String key) {
        JsonElement value = o.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonObject success(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        if (message != null) body.addProperty("message", message);
        return body;
    }

    private static JsonObject failure(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("success", false);
        body.addProperty("message", message);
        return body;
    }
}

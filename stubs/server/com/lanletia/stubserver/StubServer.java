package com.lanletia.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replacement for the agency's backend (admin API and on-demand API v2 on one port), serving the
 * endpoints of com.lanletia.helpers.WebMethods from an in-memory Store seeded from a JSON file.
 * Each endpoint is one handler method; {@link #routes()} is the routing table.
 * <p>
 * Start: {@code new StubServer(Path).start()} returns the port; or main(port, dataFile). Point the
 * app at it with -Dlanletia.server=http://127.0.0.1:PORT/.
 */
public class StubServer {
    public static final Path DEFAULT_DATA = Path.of("stubs/server/data/seed.json");

    public final Store store;
    public final Jobs jobs;
    public final Shifts shifts;
    public final Timekeeping timekeeping;
    /** Profiles, availability and pay history, from their own data file (profile.json). */
    public final Profiles profiles;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;

    public StubServer(Path dataFile) throws IOException {
        store = new Store(dataFile);
        jobs = new Jobs(store, dataFile.resolveSibling("jobs.json"));
        shifts = new Shifts(store, dataFile.resolveSibling("shifts.json"));
        profiles = new Profiles(store, shifts, dataFile.resolveSibling("profile.json"));
        routes();
        timekeeping = new Timekeeping(store, dataFile.resolveSibling("timekeeping.json"));
        shifts.timekeeping = timekeeping;
        timekeepingRoutes(timekeeping);
    }

    private void routes() {
        Accounts accounts = new Accounts(store);
        route("POST", "auth/token", accounts::getToken);
        route("POST", "auth/token/refresh", accounts::getFreshToken);
        route("POST", "users", accounts::createUser);
        route("POST", "users/{userId}/office-notification-group", accounts::addUserToOfficeNotificationGroup);
        route("GET", "companies/{companyId}/client-dashboard", accounts::clientDashboard);
        route("GET", "companies/{companyId}/apply-link-settings", accounts::applyLinkConfigSettings);
        route("GET", "companies/{companyId}/social-media", accounts::socialMediaLinks);
        route("POST", "v2/users/{userId}/reauth", accounts::rapidDeploymentReauthToken);
        route("POST", "jobs/search", jobs::searchJobs);
        route("GET", "companies/{companyId}/custom-filters", jobs::customFilters);
        route("GET", "companies/{companyId}/app-settings", jobs::appSettings);
        route("PUT", "v2/users/job-filter-preference", jobs::updateJobFilterPreference);
        route("GET", "jobs/{jobId}", jobs::jobDetails);
        route("GET", "companies/{companyId}/locations", jobs::locations);
        route("GET", "places/autocomplete", jobs::placePredictions);
        route("GET", "places/{placeId}", jobs::place);
        route("POST", "jobs/apply", jobs::apply);
        route("POST", "jobs/apply-with-resume", jobs::applyWithResume);
        route("GET", "users/{userId}/profile-completion", jobs::profileCompletion);
        route("POST", "users/{userId}/resume", jobs::uploadResume);
        route("DELETE", "users/{userId}/resume", jobs::deleteResume);
        route("PUT", "users/{userId}/avatar", jobs::submitAvatar);
        route("POST", "storage/{name}", jobs::storeFile);
        route("GET", "storage/{name}", jobs::file);
        route("GET", "companies/{companyId}/career-resources", jobs::careerResources);
        route("GET", "v2/profile", shifts::profile);
        route("GET", "v2/shifts/available", shifts::availableShifts);
        route("GET", "v2/shifts/mine", shifts::myShifts);
        route("POST", "v2/shifts/{shiftId}/interest", shifts::interest);
        route("POST", "v2/shifts/{shiftId}/offer", shifts::offer);
        route("GET", "v2/timesheets/{timesheetId}/time-card", shifts::timeCard);
        Social social = new Social(store);
        route("GET", "app/user/info/{userId}", social::userInfo);
        route("POST", "app/user/info", social::updateUserInfo);
        route("POST", "referrals/sms", social::referBySms);
        route("POST", "referrals/email", social::referByEmail);
        route("POST", "users/{userId}/analytics", social::analytics);
        route("GET", "v2/profiles", profiles::checkProfile);
        route("PUT", "v2/profiles", profiles::saveProfile);
        route("POST", "v2/profiles/check", profiles::checkShiftProfileAccount);
        route("POST", "v2/otp/verify", profiles::verifyOtp);
        route("GET", "v2/countries", profiles::countries);
        route("GET", "v2/countries/{countryCode}/states", profiles::states);
        route("GET", "v2/industries", profiles::industries);
        route("GET", "v2/industries/{industryId}/job-titles", profiles::jobTitles);
        route("PUT", "v2/profile/availability", profiles::saveAvailability);
        route("GET", "v2/employees/{employeeId}/pay-history", profiles::payHistory);
    }

    private void timekeepingRoutes(Timekeeping timekeeping) {
        route("GET", "timesheets", timekeeping::timesheets);
        route("POST", "timesheets", timekeeping::createTimesheet);
        route("POST", "timesheets/submit", timekeeping::submit);
        route("GET", "users/{userId}/timesheet-companies", timekeeping::companies);
        route("GET", "users/{userId}/timesheet-locations", timekeeping::locations);
        route("POST", "timecards", timekeeping::addTimeCard);
        route("DELETE", "timecards/{timeCardId}", timekeeping::deleteTimeCard);
        route("POST", "timecards/sync", timekeeping::syncTimes);
        route("POST", "timecards/sync/delete", timekeeping::deleteTimes);
        route("POST", "timecards/work-hours", timekeeping::workHours);
        route("POST", "timecards/shift-ratings", timekeeping::shiftRatings);
        route("POST", "custom-logs", timekeeping::customLog);
    }

    /** Starts on a free local port (or the given one) and returns the port. */
    public int start() throws IOException {
        return start(0);
    }

    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = args.length > 1 ? Path.of(args[1]) : DEFAULT_DATA;
        port = new StubServer(data).start(port);
        System.out.println("Serving on http://127.0.0.1:" + port + "/ (app: -Dlanletia.server=http://127.0.0.1:" + port + "/)");
    }

    private void route(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile("/" + path.replaceAll("\\{(\\w+)}", "(?<$1>[^/]+)")), handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply = Reply.error(404, "No such endpoint");
        String path = exchange.getRequestURI().getPath();
        for (Route route : routes) {
            Matcher matcher = route.pattern.matcher(path);
            if (route.method.equals(exchange.getRequestMethod()) && matcher.matches()) {
                try {
                    reply = route.handler.handle(new Request(exchange, matcher));
                } catch (RuntimeException e) {
                    reply = Reply.error(400, "Bad request: " + e.getMessage());
                }
                break;
            }
        }
        boolean file = reply.body instanceof byte[];
        byte[] bytes = file ? (byte[]) reply.body : new Gson().toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", file ? "application/octet-stream" : "application/json");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private record Route(String method, Pattern pattern, Handler handler) {
    }

    public interface Handler {
        Reply handle(Request request);
    }

    /** What a handler sees of a request: path parameters, query, JSON body and the auth header. */
    public static class Request {
        public final JsonObject body;
        public final String authorization;
        /** The body as sent, and the URL of this server as the client reached it. */
        public final byte[] raw;
        public final String baseUrl;
        private final String contentType;
        private final Matcher path;
        private final Map<String, String> query = new HashMap<>();

        Request(HttpExchange exchange, Matcher path) throws IOException {
            this.path = path;
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
            contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            baseUrl = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            raw = exchange.getRequestBody().readAllBytes();
            String text = new String(raw, StandardCharsets.UTF_8);
            boolean isJson = contentType == null || contentType.startsWith("application/json");
            JsonElement json = text.isBlank() || !isJson ? new JsonObject() : JsonParser.parseString(text);
            body = json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                            kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
            }
        }

        public String path(String name) {
            return path.group(name);
        }

        public String query(String name) {
            return query.get(name);
        }

        /** The parts of a multipart/form-data body by name. */
        public Map<String, Part> parts() {
            Map<String, Part> parts = new HashMap<>();
            String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
            String body = new String(raw, StandardCharsets.ISO_8859_1);
            for (String section : body.split(Pattern.quote(boundary))) {
                int headerEnd = section.indexOf("\r\n\r\n");
                if (headerEnd < 0) continue;
                String headers = section.substring(0, headerEnd);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                if (!name.find()) continue;
                Matcher filename = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                String content = section.substring(headerEnd + 4, section.length() - 2);
                parts.put(name.group(1), new Part(filename.find() ? filename.group(1) : name.group(1),
                        content.getBytes(StandardCharsets.ISO_8859_1)));
            }
            return parts;
        }

        public record Part(String filename, byte[] bytes) {
        }

        /** A body field as text, or null. */
        public String field(String name) {
            JsonElement value = body.get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }
    }

    public record Reply(int status, Object body) {
        public static Reply ok(Object body) {
            return new Reply(200, body);
        }

        public static Reply error(int status, String message) {
            JsonObject body = new JsonObject();
            body.addProperty("success", false);
            body.addProperty("message", message);
            return new Reply(status, body);
        }
    }
}

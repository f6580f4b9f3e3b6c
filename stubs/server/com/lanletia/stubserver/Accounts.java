/*
 * Serves the stub server's account endpoints: each public handler takes a parsed Request and
 * returns a Reply, reading and changing the users, companies and tokens held in the shared Store.
 * The handlers that need an admin token check store.userOf with Store.ADMIN before anything else
 * and answer 401 without one. getToken and getFreshToken issue admin tokens through tokenReply,
 * while rapidDeploymentReauthToken issues an on-demand token. Group changes are made under the
 * lock on the store object, the same lock Jobs takes for its user edits. Missing data is answered
 * either as an error status or as 200 with success false, depending on the endpoint.
 */
package com.lanletia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanletia.stubserver.StubServer.Reply;
import com.lanletia.stubserver.StubServer.Request;

import java.time.Instant;

/**
 * Endpoints for tokens, user creation, office notification groups and company settings.
 */
public class Accounts {
    private final Store store;

    public Accounts(Store store) {
        this.store = store;
    }

    /** POST auth/token {user_id, company_id}: an admin token for a user of the company. */
    public Reply getToken(Request request) {
        JsonObject user = store.user(request.field("user_id"));
        // The user must exist and belong to the company named in the request; otherwise the answer
        // is 401.
        if (user == null || !user.get("company_id").getAsString().equals(request.field("company_id"))) {
            return Reply.error(401, "Unknown user");
        }
        return tokenReply(store.issueToken(request.field("user_id"), Store.ADMIN));
    }

    /** POST auth/token/refresh: the admin token in the header (expired or not) for a new one. */
    public Reply getFreshToken(Request request) {
        // revoke gives the token's user or null, and on null the answer is 401 before any new
        // token is issued.
        String userId = store.revoke(request.authorization, Store.ADMIN);
        if (userId == null) {
            return Reply.error(401, "Invalid token");
        }
        return tokenReply(store.issueToken(userId, Store.ADMIN));
    }

    /** POST users {company_id, platform, firebase_token, ...}: a new user; its id is returned. */
    public Reply createUser(Request request) {
        if (store.company(request.field("company_id")) == null) {
            return Reply.error(400, "Unknown company");
        }
        // The deep copy keeps the stored user from sharing the request's JSON tree.
        String userId = store.addUser(request.body.deepCopy());
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("user_id", userId);
        return Reply.ok(body);
    }

    /**
     * POST users/{userId}/office-notification-group (admin token): adds the user to the
     * notification group of their office. The answer names that group, the user's other groups
     * (subscribe) and the groups they left (unsubscribe), and when the groups last changed.
     */
    public Reply addUserToOfficeNotificationGroup(Request request) {
        if (store.userOf(request.authorization, Store.ADMIN) == null) {
            return Reply.error(401, "Unauthorized");
        }
        JsonObject user = store.user(request.path("userId"));
        if (user == null) {
            return Reply.error(404, "Unknown user");
        }
        JsonObject offices = Store.object(store.company(user.get("company_id").getAsString()), "offices");
        // The group is the value under the user's office_id in the company's offices object; a
        // company without offices or a user without office_id gives success false rather than an
        // error status.
        JsonElement group = offices == null || !user.has("office_id") ? null : offices.get(user.get("office_id").getAsString());
        if (group == null) {
            return Reply.ok(failure("The user has no office"));
        }
        JsonArray groups = Store.array(user, "groups");
        // The check and the changes run under the store lock so that two requests for one user
        // cannot both add the group. Joining also takes the group out of former_groups, and
        // groups_updated_at changes only on a new join, so a repeated call keeps the old time.
        synchronized (store) {
            if (!groups.contains(group)) {
                groups.add(group);
                Store.array(user, "former_groups").remove(group);
                user.addProperty("groups_updated_at", Instant.now().toString());
            }
        }
        // Working on a copy means removing the office group for the answer leaves the stored list
        // untouched.
        JsonArray others = groups.deepCopy();
        others.remove(group);
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.add("notificationGroupId", group);
        body.add("subsribeGroupId", others);
        body.add("unsubcribeGroupId", Store.array(user, "former_groups"));
        // A user seeded with the group but without groups_updated_at gets JSON null here.
        body.add("groupLastUpdatedAt", user.get("groups_updated_at"));
        return Reply.ok(body);
    }

    /** GET companies/{companyId}/client-dashboard?email= (admin token). */
    public Reply clientDashboard(Request request) {
        if (store.userOf(request.authorization, Store.ADMIN) == null) {
            return Reply.error(401, "Unauthorized");
        }
        JsonObject dashboard = Store.object(Store.object(store.company(request.path("companyId")), "client_dashboards"), request.query("email"));
        if (dashboard == null) {
            // A missing dashboard for the email is success false, not an error status.
            return Reply.ok(failure("No client dashboard for this email"));
        }
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.add("client_dashboard", dashboard);
        return Reply.ok(body);
    }

    /** GET companies/{companyId}/apply-link-settings (admin token). */
    public Reply applyLinkConfigSettings(Request request) {
        if (store.userOf(request.authorization, Store.ADMIN) == null) {
            return Reply.error(401, "Unauthorized");
        }
        JsonObject settings = Store.object(store.company(request.path("companyId")), "apply_link_settings");
        // Missing settings give a 404, unlike the success-false answers of the neighbouring
        // lookups.
        return settings == null ? Reply.error(404, "Unknown company") : Reply.ok(settings);
    }

    /** GET companies/{companyId}/social-media (admin token). */
    public Reply socialMediaLinks(Request request) {
        if (store.userOf(request.authorization, Store.ADMIN) == null) {
            return Reply.error(401, "Unauthorized");
        }
        JsonObject company = store.company(request.path("companyId"));
        if (company == null) {
            return Reply.ok(failure("Unknown company"));
        }
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.add("data", Store.array(company, "social_media"));
        return Reply.ok(body);
    }

    /** POST v2/users/{userId}/reauth: a new on-demand token for a known user. */
    public Reply rapidDeploymentReauthToken(Request request) {
        // No token is checked here; a known user id is enough for a new on-demand token.
        String userId = request.path("userId");
        if (store.user(userId) == null) {
            return Reply.error(401, "Unknown user");
        }
        JsonObject data = new JsonObject();
        data.addProperty("token", store.issueToken(userId, Store.ON_DEMAND));
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.add("data", data);
        return Reply.ok(body);
    }

    private Reply tokenReply(String token) {
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("token", token);
        // expired_at carries the store's token lifetime in seconds, not a point in time.
        body.addProperty("expired_at", store.tokenLifetimeSeconds());
        return Reply.ok(body);
    }

    /**
     * These answers keep status 200, so callers have to read the success flag to see the failure.
     */
    private static JsonObject failure(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("success", false);
        body.addProperty("message", message);
        return body;
    }
}

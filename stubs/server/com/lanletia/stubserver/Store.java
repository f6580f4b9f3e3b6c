package com.lanletia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The server's in-memory data, seeded from a JSON file (companies, users, token lifetime), and
 * the tokens it issued. Handlers read and change it; nothing is written back to the file.
 */
public class Store {
    public static final String ADMIN = "admin";
    public static final String ON_DEMAND = "ondemand";

    public final JsonObject data;
    private final Map<String, Token> tokens = new ConcurrentHashMap<>();

    private record Token(String userId, String kind, long expiresAt) {
    }

    public Store(Path dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
    }

    public synchronized JsonObject company(String companyId) {
        return companyId == null ? null : object(data.getAsJsonObject("companies"), companyId);
    }

    public synchronized JsonObject user(String userId) {
        return userId == null ? null : object(data.getAsJsonObject("users"), userId);
    }

    public synchronized String addUser(JsonObject user) {
        String id = "u" + (data.getAsJsonObject("users").size() + 1);
        data.getAsJsonObject("users").add(id, user);
        return id;
    }

    public long tokenLifetimeSeconds() {
        return data.get("token_lifetime_seconds").getAsLong();
    }

    /** A new token of the kind (ADMIN or ON_DEMAND) for the user, valid for the token lifetime. */
    public String issueToken(String userId, String kind) {
        String token = kind + "-" + UUID.randomUUID();
        tokens.put(token, new Token(userId, kind, System.currentTimeMillis() + tokenLifetimeSeconds() * 1000));
        return token;
    }

    /** The user of a valid, unexpired token of the kind; null otherwise. */
    public String userOf(String token, String kind) {
        Token t = token == null ? null : tokens.get(token);
        return t != null && t.kind.equals(kind) && t.expiresAt > System.currentTimeMillis() ? t.userId : null;
    }

    /** The user of a token of the kind that this server issued, expired or not; the token is revoked. */
    public String revoke(String token, String kind) {
        Token t = token == null ? null : tokens.get(token);
        if (t == null || !t.kind.equals(kind)) return null;
        tokens.remove(token);
        return t.userId;
    }

    public void expire(String token) {
        Token t = tokens.get(token);
        tokens.put(token, new Token(t.userId, t.kind, 0));
    }

    static JsonObject object(JsonObject parent, String key) {
        JsonElement value = parent == null ? null : parent.get(key);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : null;
    }

    static JsonArray array(JsonObject parent, String key) {
        if (!parent.has(key) || !parent.get(key).isJsonArray()) parent.add(key, new JsonArray());
        return parent.getAsJsonArray(key);
    }
}

/*
 * Holds the tables as in-memory lists of JSON rows, seeded from the array members of a JSON
 * object, and tracks the highest id per id space so that inserts continue past the seeded ids.
 * Lookups scan a table linearly: byId returns null on a miss, while find throws a 404 Fail. The
 * static readers num, dec, str, bool and arr treat a missing or JSON-null field as 0, null, false
 * or a new, unattached empty array.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * The in-memory tables: rows are JSON objects under the app's JSON names, foreign keys are numeric ids.
 * Keys starting with "_" (and "password") are the server's own and never leave it.
 */
final class Store {
    final JsonObject seed;
    final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, Long> lastId = new HashMap<>();

    Store(JsonObject seed) {
        this.seed = seed;
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) {
                continue;
            }
            List<JsonObject> rows = table(e.getKey());
            for (JsonElement el : e.getValue().getAsJsonArray()) {
                JsonObject row = el.getAsJsonObject().deepCopy();
                long id = row.get("id").getAsLong();
                lastId.merge(idSpace(e.getKey()), id, Math::max);
                stamp(e.getKey(), row);
                rows.add(row);
            }
        }
    }

    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Gives a row its uuid and times where it has none (seeded uuids are stable across starts). */
    private static void stamp(String table, JsonObject row) {
        if (!row.has("uuid")) {
            String seedKey = table + "/" + row.get("id").getAsLong();
            row.addProperty("uuid", UUID.nameUUIDFromBytes(seedKey.getBytes(StandardCharsets.UTF_8)).toString());
        }
        if (!row.has("created_time")) {
            row.addProperty("created_time", now());
        }
        if (!row.has("last_change_time")) {
            row.addProperty("last_change_time", row.get("created_time").getAsString());
        }
    }

    /** Delivery and picking receipts share one id space: the put-out screen names either by its id alone. */
    private static String idSpace(String table) {
        return table.equals("picking_receipts") ? "delivery_list_receipts" : table;
    }

    long nextId(String table) {
        return lastId.merge(idSpace(table), 1L, Long::sum);
    }

    JsonObject insert(String table, JsonObject row) {
        row.addProperty("id", nextId(table));
        row.addProperty("uuid", UUID.randomUUID().toString());
        row.addProperty("created_time", now());
        row.addProperty("last_change_time", now());
        table(table).add(row);
        return row;
    }

    /** Gives the new items of a detail set their id, uuid and times; existing ones keep theirs. */
    void stampItems(String table, JsonArray items) {
        for (JsonElement el : items) {
            JsonObject item = el.getAsJsonObject();
            if (num(item, "id") == 0) {
                item.addProperty("id", nextId(table));
                item.addProperty("uuid", UUID.randomUUID().toString());
                item.addProperty("created_time", now());
            }
            item.addProperty("last_change_time", now());
        }
    }

    static void touch(JsonObject row) {
        row.addProperty("last_change_time", now());
    }

    JsonObject byId(String table, long id) {
        for (JsonObject row : table(table)) {
            if (row.get("id").getAsLong() == id) {
                return row;
            }
        }
        return null;
    }

    /** By uuid, or by code (the entry-receipt screen looks declarations up by their code). */
    JsonObject find(String table, String uuidOrCode) {
        for (JsonObject row : table(table)) {
            if (uuidOrCode.equals(str(row, "uuid")) || uuidOrCode.equals(str(row, "code"))) {
                return row;
            }
        }
        throw new BackendServer.Fail(404, "未找到");
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (p.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    static long num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return 0;
        }
        return e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber() ? e.getAsLong() : (long) Double.parseDouble(e.getAsString());
    }

    static double dec(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : Double.parseDouble(e.getAsString());
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonArray() ? new JsonArray() : e.getAsJsonArray();
    }
}

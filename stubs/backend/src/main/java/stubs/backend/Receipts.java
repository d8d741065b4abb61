/*
 * Registers authenticated HTTP routes on the server for declaration, entry, delivery, picking,
 * disposal and transport receipts and for unique codes, keeping each row as a JSON object in the
 * shared Store and rendering it through Api. New receipts go through create and copy. These check
 * referenced rows and detail items, stamp item ids, and build a code from the prefix, a timestamp
 * and the row id. Status changes go through setStatus, which also sets can_modify and can_cancel.
 * Quick entering first checks every item against a copy of the entry receipt's details, then
 * inserts inventory rows and moves unique codes from issued to in stock. Quick delivery checks
 * stock for all items, then removes or reduces inventory rows and marks matching details
 * delivered. Each quick operation finishes its receipt once all details are covered; otherwise it
 * marks the receipt in progress. Picking receipts share the delivery id space and some delivery
 * paths, so those handlers also resolve picking receipts.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import stubs.backend.BackendServer.Fail;
import stubs.backend.BackendServer.Reply;
import stubs.backend.BackendServer.Req;

import static stubs.backend.Api.fmt;
import static stubs.backend.Api.newest;
import static stubs.backend.Store.arr;
import static stubs.backend.Store.bool;
import static stubs.backend.Store.dec;
import static stubs.backend.Store.num;
import static stubs.backend.Store.str;

/**
 * Declarations, entry / delivery / picking / disposal / transport receipts, quick entering and delivery,
 * and unique codes. Status codes (labels in seed.json's constants): receipts 1 open, 2 in progress,
 * 3 done, 4 cancelled; unique codes 1 issued, 2 in stock, 3 delivered.
 */
final class Receipts {
    private static final String R = "/api/receipt/";
    private final Store store;
    private final Api api;

    Receipts(BackendServer s, Store store, Api api) {
        this.store = store;
        this.api = api;

        // declarations
        String decl = R + "declaration_receipts/";
        s.auth("GET", decl + "creator/", r -> mine(r, "declaration_receipts"));
        s.auth("POST", decl, r -> {
            JsonObject row = create(r, "declaration_receipts", "SB", "declaration_receipt_detail_set", "contact_windows", "phone_number", "address");
            return new Reply(201, api.one(r, "declaration_receipts", row));
        });
        s.auth("GET", decl + "{uuid}/", r -> api.one(r, "declaration_receipts", store.find("declaration_receipts", r.arg(0))));
        s.auth("PATCH", decl + "{uuid}/", r -> api.one(r, "declaration_receipts",
                update(r, "declaration_receipts", "declaration_receipt_detail_set", "contact_windows", "phone_number", "address")));
        s.auth("PATCH", decl + "{uuid}/cancel/", r -> api.one(r, "declaration_receipts", cancel(store.find("declaration_receipts", r.arg(0)))));

        // entry receipts
        String entry = R + "warehouseentry_receipt/";
        s.auth("GET", entry + "creator/", r -> mine(r, "warehouseentry_receipts"));
        s.auth("GET", entry + "unfinished/", r -> api.page(r, "warehouseentry_receipts",
                newest(store.where("warehouseentry_receipts", x -> bool(x, "can_entry")))));
        s.auth("POST", entry, r -> {
            JsonObject row = create(r, "warehouseentry_receipts", "RK", "warehouseentry_detail_set", "warehouse", "storage_area", "remark", "declaration_receipts");
            row.addProperty("can_entry", true);
            row.addProperty("is_cancel", false);
            for (JsonElement id : arr(row, "declaration_receipts")) {
                JsonObject d = store.byId("declaration_receipts", id.getAsLong());
                if (d == null || !"1".equals(str(d, "status"))) {
                    throw new Fail(400, "申报单不可入库: " + id);
                }
                setStatus(d, "2", false);
            }
            return new Reply(201, api.one(r, "warehouseentry_receipts", row));
        });
        s.auth("GET", entry + "{uuid}/", r -> api.one(r, "warehouseentry_receipts", store.find("warehouseentry_receipts", r.arg(0))));
        s.auth("PATCH", entry + "{uuid}/", r -> api.one(r, "warehouseentry_receipts",
                update(r, "warehouseentry_receipts", "warehouseentry_detail_set", "warehouse", "storage_area", "remark")));
        s.auth("PATCH", entry + "{uuid}/cancel/", r -> {
            JsonObject row = cancel(store.find("warehouseentry_receipts", r.arg(0)));
            row.addProperty("can_entry", false);
            row.addProperty("is_cancel", true);
            for (JsonElement id : arr(row, "declaration_receipts")) {
                setStatus(store.byId("declaration_receipts", id.getAsLong()), "1", true);
            }
            return api.one(r, "warehouseentry_receipts", row);
        });
        s.auth("POST", "/api/inventory/operation/quickly_entering/", this::quickEntering);

        // delivery, picking, disposal, transport receipts
        String delivery = R + "delivery_list_receipt/";
        s.auth("GET", delivery + "creator/", r -> mine(r, "delivery_list_receipts"));
        s.auth("POST", delivery, r -> new Reply(201, api.one(r, "delivery_list_receipts",
                create(r, "delivery_list_receipts", "CK", "delivery_list_detail_set", "warehouse", "storage_area", "remark"))));
        s.auth("GET", delivery + "{uuid}/", r -> {
            if (isPicking(r.arg(0))) {
                // the put-out screen loads a picking receipt through this path: its details under the delivery name
                JsonObject row = store.find("picking_receipts", r.arg(0)).deepCopy();
                row.add("delivery_list_detail_set", row.remove("picking_detail_set"));
                return api.one(r, "picking_receipts", row);
            }
            return api.one(r, "delivery_list_receipts", store.find("delivery_list_receipts", r.arg(0)));
        });
        s.auth("PATCH", delivery + "{uuid}/", r -> api.one(r, "delivery_list_receipts",
                update(r, "delivery_list_receipts", "delivery_list_detail_set", "warehouse", "storage_area", "remark")));
        // the picking list deletes its receipts through this path too
        s.auth("DELETE", delivery + "{uuid}/", r -> delete(r, isPicking(r.arg(0)) ? "picking_receipts" : "delivery_list_receipts"));
        s.auth("POST", "/api/inventory/operation/quickly_delivery/", this::quickDelivery);

        String picking = R + "picking_receipt/";
        s.auth("GET", picking + "creator/", r -> mine(r, "picking_receipts"));
        s.auth("POST", picking, r -> new Reply(201, api.one(r, "picking_receipts",
                create(r, "picking_receipts", "LL", "picking_detail_set", "warehouse", "department", "remark"))));
        s.auth("GET", picking + "{uuid}/", r -> api.one(r, "picking_receipts", store.find("picking_receipts", r.arg(0))));
        s.auth("PATCH", picking + "{uuid}/", r -> api.one(r, "picking_receipts",
                update(r, "picking_receipts", "picking_detail_set", "warehouse", "department", "remark")));

        String disposal = R + "disposal_receipt/";
        s.auth("GET", disposal + "creator/", r -> mine(r, "disposal_receipts"));
        s.auth("POST", disposal, r -> new Reply(201, api.one(r, "disposal_receipts",
                create(r, "disposal_receipts", "CZ", "disposal_detail_set", "warehouse", "storage_area", "remark", "images"))));
        s.auth("GET", disposal + "{uuid}/", r -> api.one(r, "disposal_receipts", store.find("disposal_receipts", r.arg(0))));
        s.auth("DELETE", disposal + "{uuid}/", r -> delete(r, "disposal_receipts"));

        String transport = R + "transport_receipt/";
        s.auth("GET", transport + "creator/", r -> mine(r, "transport_receipts"));
        s.auth("POST", transport, r -> {
            JsonObject row = create(r, "transport_receipts", "YS", "transport_detail_set", "warehouse", "storage_area", "remark", "images", "transport_mean");
            JsonObject mean = store.byId("transport_means", num(row, "transport_mean"));
            JsonObject device = mean == null ? null : store.byId("gps_devices", num(mean, "device"));
            if (device != null) {
                // the transport runs as a trace of the unit's GPS device until it is finished
                JsonObject trace = new JsonObject();
                trace.addProperty("is_finish", false);
                trace.addProperty("start_timestamp", System.currentTimeMillis() / 1000);
                trace.addProperty("end_timestamp", 0);
                trace.addProperty("trname", str(row, "code"));
                trace.addProperty("remark", "");
                trace.addProperty("sid", num(device, "sid"));
                trace.addProperty("tid", num(device, "tid"));
                trace.addProperty("device", num(device, "id"));
                trace.addProperty("_transport_mean", num(mean, "id"));
                store.insert("gps_traces", trace);
                trace.addProperty("trid", num(trace, "id"));
                row.addProperty("device_trace", num(trace, "id"));
            }
            return new Reply(201, api.one(r, "transport_receipts", row));
        });
        s.auth("POST", transport + "{uuid}/finish/", r -> {
            JsonObject row = store.find("transport_receipts", r.arg(0));
            if (bool(row, "is_finish")) {
                throw new Fail(400, "运输单已完成");
            }
            finish(row);
            JsonObject trace = store.byId("gps_traces", num(row, "device_trace"));
            if (trace != null) {
                trace.addProperty("is_finish", true);
                trace.addProperty("end_timestamp", System.currentTimeMillis() / 1000);
                trace.addProperty("finish_time", Store.now());
            }
            return api.one(r, "transport_receipts", row);
        });
        s.auth("GET", transport + "{uuid}/", r -> api.one(r, "transport_receipts", store.find("transport_receipts", r.arg(0))));
        s.auth("DELETE", transport + "{uuid}/", r -> delete(r, "transport_receipts"));

        uniqueCodes(s);
    }

    /** A uuid that names a picking receipt and no delivery receipt. */
    private boolean isPicking(String uuid) {
        return store.where("delivery_list_receipts", x -> uuid.equals(str(x, "uuid"))).isEmpty()
                && !store.where("picking_receipts", x -> uuid.equals(str(x, "uuid"))).isEmpty();
    }

    private JsonObject mine(Req r, String table) {
        return api.page(r, table, newest(store.where(table, x -> num(x, "creator") == num(r.user, "id"))));
    }

    private JsonObject create(Req r, String table, String prefix, String setName, String... fields) {
        JsonObject row = new JsonObject();
        row.addProperty("remark", "");
        row.add(setName, new JsonArray());
        copy(r.json, row, table, setName, fields);
        if (arr(row, setName).size() == 0) {
            throw new Fail(400, "请添加物料明细");
        }
        row.addProperty("creator", num(r.user, "id"));
        row.addProperty("company", api.myCompany());
        row.addProperty("operator_staff", num(r.user, "id"));
        row.addProperty("is_finish", false);
        row.add("finish_time", null);
        setStatus(row, "1", true);
        store.insert(table, row);
        // 18 digits after the prefix, the form the tracing screen links (`[A-Z]{0,2}\d{18}`)
        row.addProperty("code", prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", num(row, "id")));
        for (JsonElement item : arr(row, setName)) {
            if (table.equals("declaration_receipts")) {
                item.getAsJsonObject().addProperty("declaration_receipt", num(row, "id"));
            }
        }
        return row;
    }

    private JsonObject update(Req r, String table, String setName, String... fields) {
        JsonObject row = store.find(table, r.arg(0));
        if (!bool(row, "can_modify") || num(row, "creator") != num(r.user, "id")) {
            throw new Fail(400, "当前状态不可修改");
        }
        copy(r.json, row, table, setName, fields);
        if (arr(row, setName).size() == 0) {
            throw new Fail(400, "请添加物料明细");
        }
        Store.touch(row);
        return row;
    }

    /** The writable fields of a body, and its detail set without the client's copies of related rows. */
    private void copy(JsonObject body, JsonObject row, String table, String setName, String... fields) {
        for (String f : fields) {
            if (body.has(f)) {
                row.add(f, body.get(f).deepCopy());
            }
        }
        for (String ref : new String[]{"warehouse", "storage_area", "department", "transport_mean"}) {
            long id = num(row, ref);
            if (id != 0 && store.byId(Api.expandTable(ref), id) == null) {
                throw new Fail(400, ref + " 不存在: " + id);
            }
        }
        if (!body.has(setName)) {
            return;
        }
        JsonArray items = new JsonArray();
        for (JsonElement el : body.getAsJsonArray(setName)) {
            JsonObject item = el.getAsJsonObject().deepCopy();
            item.keySet().removeIf(k -> k.endsWith("_obj"));
            JsonObject material = store.byId("materials", num(item, "material"));
            if (material == null) {
                throw new Fail(400, "物料不存在: " + num(item, "material"));
            }
            if (num(item, "material_unit") == 0) {
                item.addProperty("material_unit", num(material, "material_unit"));
            }
            if (!item.has("count") || dec(item, "count") <= 0) {
                throw new Fail(400, "数量需大于0");
            }
            if (table.equals("warehouseentry_receipts") && !item.has("entry_count")) {
                item.addProperty("entry_count", "0");
            }
            if (table.equals("delivery_list_receipts") && !item.has("is_delivery")) {
                item.addProperty("is_delivery", false);
            }
            items.add(item);
        }
        store.stampItems(table + "_details", items);
        row.add(setName, items);
    }

    private static void setStatus(JsonObject row, String status, boolean changeable) {
        row.addProperty("status", status);
        row.addProperty("can_modify", changeable);
        row.addProperty("can_cancel", changeable);
        Store.touch(row);
    }

    private JsonObject cancel(JsonObject row) {
        if (!bool(row, "can_cancel") || num(row, "creator") != num(api.me, "id")) {
            throw new Fail(400, "当前状态不可取消");
        }
        setStatus(row, "4", false);
        return row;
    }

    private static void finish(JsonObject row) {
        setStatus(row, "3", false);
        row.addProperty("is_finish", true);
        row.addProperty("finish_time", Store.now());
    }

    private Object delete(Req r, String table) {
        JsonObject row = store.find(table, r.arg(0));
        if (!bool(row, "can_cancel") || num(row, "creator") != num(r.user, "id")) {
            throw new Fail(400, "当前状态不可删除");
        }
        store.table(table).remove(row);
        return new Reply(204, null);
    }

    private void event(JsonObject code, String status, String desc, JsonObject receipt, String model) {
        code.addProperty("status", status);
        code.addProperty("can_modify", false);
        code.addProperty("can_cancel", false);
        Store.touch(code);
        JsonObject ev = new JsonObject();
        ev.addProperty("id", store.nextId("unique_code_events"));
        ev.addProperty("uuid", java.util.UUID.randomUUID().toString());
        ev.addProperty("created_time", Store.now());
        ev.addProperty("last_change_time", Store.now());
        ev.addProperty("desc", desc);
        ev.addProperty("status", status);
        ev.addProperty("event_uuid", receipt == null ? null : str(receipt, "uuid"));
        ev.addProperty("event_model", model);
        ev.addProperty("unique_code", num(code, "id"));
        JsonArray events = arr(code, "unique_code_event_set");
        events.add(ev);
        code.add("unique_code_event_set", events);
    }

    /** Puts the items into stock at their bins and counts them against the receipt's open details. */
    private Object quickEntering(Req r) {
        JsonObject receipt = store.byId("warehouseentry_receipts", num(r.json, "warehouseentry_receipt"));
        if (receipt == null || !bool(receipt, "can_entry")) {
            throw new Fail(400, "入库单不可入库");
        }
        JsonArray details = arr(receipt, "warehouseentry_detail_set").deepCopy();
        JsonArray items = arr(r.json, "items");
        if (items.size() == 0) {
            throw new Fail(400, "请添加入库物料");
        }
        for (JsonElement el : items) {
            JsonObject item = el.getAsJsonObject();
            if (store.byId("storage_bins", num(item, "storage_bin")) == null) {
                throw new Fail(400, "请选择存储区位");
            }
            JsonObject code = store.byId("unique_codes", num(item, "unique_code"));
            if (num(item, "unique_code") != 0 && (code == null || !"1".equals(str(code, "status")))) {
                throw new Fail(400, "唯一码不可入库");
            }
            double left = dec(item, "count");
            for (JsonElement d : details) {
                JsonObject detail = d.getAsJsonObject();
                if (num(detail, "material") == num(item, "material") && left > 0) {
                    double take = Math.min(left, dec(detail, "count") - dec(detail, "entry_count"));
                    detail.addProperty("entry_count", fmt(dec(detail, "entry_count") + take));
                    left -= take;
                }
            }
            if (left > 1e-6) {
                throw new Fail(400, "入库数量超过入库单剩余数量");
            }
        }
        receipt.add("warehouseentry_detail_set", details);
        for (JsonElement el : items) {
            JsonObject item = el.getAsJsonObject();
            JsonObject bin = store.byId("storage_bins", num(item, "storage_bin"));
            JsonObject inv = new JsonObject();
            inv.addProperty("count", fmt(dec(item, "count")));
            inv.addProperty("unique_code", num(item, "unique_code"));
            inv.addProperty("material", num(item, "material"));
            inv.addProperty("company", num(receipt, "company"));
            inv.addProperty("warehouse", num(bin, "warehouse"));
            inv.addProperty("storage_area", num(bin, "storage_area"));
            inv.addProperty("storage_bin", num(bin, "id"));
            inv.addProperty("warehouseentry_receipt", num(receipt, "id"));
            store.insert("inventories", inv);
            JsonObject code = store.byId("unique_codes", num(item, "unique_code"));
            if (code != null && "1".equals(str(code, "status"))) {
                event(code, "2", "入库单 " + str(receipt, "code") + " 入库", receipt, "WarehouseentryReceiptQuicklyEntering");
            }
        }
        boolean done = true;
        for (JsonElement d : details) {
            done &= dec(d.getAsJsonObject(), "entry_count") >= dec(d.getAsJsonObject(), "count") - 1e-6;
        }
        if (done) {
            finish(receipt);
            receipt.addProperty("can_entry", false);
        } else {
            setStatus(receipt, "2", false);
        }
        return api.one(r, "warehouseentry_receipts", receipt);
    }

    /** Takes the items out of stock and marks the receipt's details they match as delivered (a picking receipt's too). */
    private Object quickDelivery(Req r) {
        long id = num(r.json, "delivery_list_receipt");
        JsonObject picking = store.byId("picking_receipts", id);
        String table = picking != null ? "picking_receipts" : "delivery_list_receipts";
        String setName = picking != null ? "picking_detail_set" : "delivery_list_detail_set";
        JsonObject receipt = picking != null ? picking : store.byId(table, id);
        if (receipt == null || bool(receipt, "is_finish") || "4".equals(str(receipt, "status"))) {
            throw new Fail(400, "出库单不可出库");
        }
        JsonArray items = arr(r.json, "items");
        if (items.size() == 0) {
            throw new Fail(400, "请添加出库物料");
        }
        for (JsonElement el : items) {
            JsonObject item = el.getAsJsonObject();
            long codeId = num(item, "unique_code");
            List<JsonObject> stock = store.where("inventories", i -> codeId != 0 ? num(i, "unique_code") == codeId
                    : num(i, "material") == num(item, "material") && num(i, "unique_code") == 0 && Api.same(i, "warehouse", str(receipt, "warehouse")));
            double have = 0;
            for (JsonObject i : stock) {
                have += dec(i, "count");
            }
            if (stock.isEmpty() || (codeId == 0 && have < dec(item, "count") - 1e-6)) {
                throw new Fail(400, "库存不足");
            }
        }
        for (JsonElement el : items) {
            JsonObject item = el.getAsJsonObject();
            long codeId = num(item, "unique_code");
            double left = dec(item, "count");
            for (JsonObject i : store.where("inventories", i -> codeId != 0 ? num(i, "unique_code") == codeId
                    : num(i, "material") == num(item, "material") && num(i, "unique_code") == 0 && Api.same(i, "warehouse", str(receipt, "warehouse")))) {
                double take = codeId != 0 ? dec(i, "count") : Math.min(left, dec(i, "count"));
                left -= take;
                if (take >= dec(i, "count") - 1e-6) {
                    store.table("inventories").remove(i);
                } else {
                    i.addProperty("count", fmt(dec(i, "count") - take));
                }
            }
            JsonObject code = store.byId("unique_codes", codeId);
            if (code != null && "2".equals(str(code, "status"))) {
                event(code, "3", "出库单 " + str(receipt, "code") + " 出库", receipt, "DeliveryListReceiptQuicklyDelivery");
            }
            for (JsonElement d : arr(receipt, setName)) {
                JsonObject detail = d.getAsJsonObject();
                if (codeId != 0 ? num(detail, "unique_code") == codeId
                        : num(detail, "unique_code") == 0 && num(detail, "material") == num(item, "material")) {
                    detail.addProperty("is_delivery", true);
                }
            }
        }
        boolean done = true;
        for (JsonElement d : arr(receipt, setName)) {
            done &= bool(d.getAsJsonObject(), "is_delivery");
        }
        if (done) {
            finish(receipt);
        } else {
            setStatus(receipt, "2", false);
        }
        return api.one(r, table, receipt);
    }

    private void uniqueCodes(BackendServer s) {
        String base = "/api/unique_code/unique_codes/";
        s.auth("GET", base + "app_list/", r -> mine(r, "unique_codes"));
        s.auth("POST", base, r -> {
            JsonObject code = new JsonObject();
            code.addProperty("remark", "");
            code.add("unique_code_material_set", new JsonArray());
            copy(r.json, code, "unique_codes", "unique_code_material_set", "remark");
            if (arr(code, "unique_code_material_set").size() == 0) {
                throw new Fail(400, "请添加物料明细");
            }
            code.addProperty("unique_code_type", 1);
            code.addProperty("creator", num(r.user, "id"));
            code.add("unique_code_event_set", new JsonArray());
            store.insert("unique_codes", code);
            String text = "UC" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", num(code, "id"));
            code.addProperty("code", text);
            code.addProperty("qr_code", text);
            for (JsonElement item : arr(code, "unique_code_material_set")) {
                item.getAsJsonObject().addProperty("unique_code", num(code, "id"));
            }
            printData(code);
            event(code, "1", "唯一码发放", null, "unique_code");
            code.addProperty("can_modify", true);
            code.addProperty("can_cancel", true);
            return new Reply(201, api.render("unique_codes", code, java.util.Set.of("unique_code_material_set"), 0));
        });
        s.auth("GET", base + "{uuidOrScanType}/", r -> {
            String code = r.q("code");
            if (code == null) {
                return api.one(r, "unique_codes", store.find("unique_codes", r.arg(0)));
            }
            // a scan: the path names what the code is scanned for
            List<JsonObject> hit = store.where("unique_codes", c -> code.equals(str(c, "code")) || code.equals(str(c, "qr_code")));
            if (hit.isEmpty()) {
                throw new Fail(400, "唯一码不存在");
            }
            String status = str(hit.get(0), "status");
            if (r.arg(0).equals("warehouseentry_receipt") && !"1".equals(status)) {
                throw new Fail(400, "该唯一码已入库或已出库");
            }
            if (r.arg(0).equals("delivery_list_receipt") && !"2".equals(status)) {
                throw new Fail(400, "该唯一码不在库中");
            }
            return api.one(r, "unique_codes", hit.get(0));
        });
        s.auth("PATCH", base + "{uuid}/", r -> {
            JsonObject code = store.find("unique_codes", r.arg(0));
            if (!bool(code, "can_modify") || num(code, "creator") != num(r.user, "id")) {
                throw new Fail(400, "当前状态不可修改");
            }
            copy(r.json, code, "unique_codes", "unique_code_material_set", "remark");
            printData(code);
            Store.touch(code);
            return api.one(r, "unique_codes", code);
        });
        s.auth("DELETE", base + "{uuid}/", r -> delete(r, "unique_codes"));
    }

    /** What the label printer prints: the code, its materials and counts. */
    private void printData(JsonObject code) {
        StringBuilder names = new StringBuilder(), desc = new StringBuilder();
        for (JsonElement el : arr(code, "unique_code_material_set")) {
            JsonObject item = el.getAsJsonObject();
            JsonObject m = store.byId("materials", num(item, "material"));
            JsonObject unit = store.byId("material_units", num(item, "material_unit"));
            names.append(names.length() > 0 ? "," : "").append(str(m, "name"));
            desc.append(desc.length() > 0 ? "," : "").append(str(m, "name")).append(' ').append(str(item, "count"))
                    .append(unit == null ? "" : str(unit, "name"));
        }
        JsonObject print = new JsonObject();
        print.addProperty("material", names.toString());
        print.addProperty("description", desc.toString());
        print.addProperty("code", str(code, "code"));
        print.addProperty("remark", str(code, "remark"));
        code.add("qr_print_data", print);
    }
}

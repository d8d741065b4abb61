/*
 * Takes a declaration receipt through its whole life against the in-process backend, calling
 * ReceiptService the way the app's screens do. The first seeded material becomes a detail with
 * count 3, the declaration is created, found in the creator's list, loaded with its details
 * expanded, changed to a new address and count 7, and then cancelled. A cancelled declaration must
 * offer neither cancel nor modify, show the 已取消 label from the server's constants and refuse a
 * further update with an error.
 */
package com.zenmerel.zf.network;

import com.telladex.xm.util.GsonHolder;
import com.zenmerel.zf.data.ConstantBean;
import com.zenmerel.zf.data.DeclarationReceiptBean;
import com.zenmerel.zf.data.DeclarationReceiptDetailBean;
import com.zenmerel.zf.data.MaterialBean;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static com.zenmerel.zf.network.BackendFixture.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** D1-D3: a declaration is created, listed, updated and cancelled, as DeclareCreatePresenter and the detail screen call them. */
public class DeclarationReceiptTest {
    /**
     * The field starts a new server for each test instance, which is why the constructor declares
     * Exception.
     */
    private final BackendFixture backend = new BackendFixture();

    public DeclarationReceiptTest() throws Exception {
    }

    @After public void stop() {
        backend.stop();
    }

    /** The body DeclareCreatePresenter sends (HttpUtils.toRequestBody: the map as JSON). */
    private static RequestBody body(String address, List<DeclarationReceiptDetailBean> details) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("contact_windows", "张三");
        params.put("phone_number", "13800000001");
        params.put("address", address);
        params.put("declaration_receipt_detail_set", details);
        // The map is sent as UTF-8 JSON, with the detail beans serialised by the app's shared
        // Gson.
        return RequestBody.create(GsonHolder.GSON.toJson(params), MediaType.get("application/json; charset=utf-8"));
    }

    @Test public void declarationIsCreatedListedUpdatedAndCancelled() {
        // The server issues admin's token, and every call on the authed client then carries it.
        backend.tokens.setToken(backend.server.tokenFor("admin"));
        ReceiptService receipts = backend.authed.create(ReceiptService.class);
        // The test needs at least one seeded material, since it takes the first.
        MaterialBean material = call(backend.authed.create(MaterialApi.class)
                .listMaterials(20, 0, "material_unit_obj,material_type_obj", null)).value.results.get(0);
        // as WarehousingDeclareFragment adds a selected material
        DeclarationReceiptDetailBean detail = new DeclarationReceiptDetailBean();
        detail.setMaterialObj(material);
        detail.setMaterial(material.getId());
        detail.setMaterialUnit(material.getMaterialUnit());
        detail.setMaterialUnitObj(material.getMaterialUnitObj());
        detail.setCount("3");
        List<DeclarationReceiptDetailBean> details = new ArrayList<>();
        details.add(detail);

        call(receipts.createDeclarationReceipt(body("一号门", details)));
        // The first row of the creator's list is taken to be the declaration just created.
        DeclarationReceiptBean listed = call(receipts.listDeclarationReceiptByCreator(20, 0, "", null)).value.results.get(0);
        assertEquals("一号门", listed.getAddress());
        assertTrue(listed.isCanModify());

        String expand = "declaration_receipt_detail_set";
        DeclarationReceiptBean loaded = call(receipts.getDeclarationReceipt(listed.getUuid(), expand)).value;
        // Only the count changes on the loaded detail, so the update sends the existing detail
        // back with 7.
        loaded.getDeclarationReceiptDetailSet().get(0).setCount("7");
        call(receipts.updateDeclarationReceipt(loaded.getUuid(), body("二号门", loaded.getDeclarationReceiptDetailSet())));
        DeclarationReceiptBean updated = call(receipts.getDeclarationReceipt(listed.getUuid(), expand)).value;
        assertEquals("二号门", updated.getAddress());
        assertEquals("7", updated.getDeclarationReceiptDetailSet().get(0).getCount());
        // Reading back with the details expanded must keep the material's object, not just its id.
        assertEquals(material.getName(), updated.getDeclarationReceiptDetailSet().get(0).getMaterialObj().getName());

        call(receipts.cancelDeclarationReceipt(listed.getUuid()));
        DeclarationReceiptBean cancelled = call(receipts.getDeclarationReceipt(listed.getUuid(), expand)).value;
        assertFalse(cancelled.isCanCancel());
        assertFalse(cancelled.isCanModify());
        // Status labels come from the server's constants, fetched without a token.
        ConstantBean constants = call(backend.plain.create(ConstantService.class).getConstants()).value;
        assertEquals("已取消", constants.getDeclarationReceiptStatus(cancelled.getStatus()));
        // After cancelling, an update returns an error, whose content is the message the app would
        // show.
        assertEquals("当前状态不可修改",
                call(receipts.updateDeclarationReceipt(listed.getUuid(), body("三号门", details))).error.content);
    }
}

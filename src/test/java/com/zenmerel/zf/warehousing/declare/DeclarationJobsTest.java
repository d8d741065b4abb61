/*
 * Covers the material declaration jobs under Robolectric: creating a declaration through the form
 * and the material picker, refusing a duplicate material, viewing, editing and cancelling one, and
 * searching the user's list. declare seeds a declaration of the HW34 material straight through
 * ReceiptService, with a contact made unique by nano time, and mine finds that record again on the
 * server by its contact. openDetail chains the tab, list, search and row taps to reach a
 * declaration's detail page. Tests then compare the screens with the records read back from the
 * server.
 */
package com.zenmerel.zf.warehousing.declare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.telladex.xm.qmui.RefreshListFragment;
import com.zenmerel.app.App;
import com.zenmerel.app.ProgramRun;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.DeclarationReceiptBean;
import com.zenmerel.zf.data.DeclarationReceiptDetailBean;
import com.zenmerel.zf.data.MaterialBean;
import com.zenmerel.zf.network.ReceiptService;
import com.zenmerel.zf.util.HttpUtils;
import com.zenmerel.zf.warehousing.declare.detail.WarehousingDeclareDetailFragment;
import com.zenmerel.zf.warehousing.declare.mylist.MyCreatedDeclareListFragment;
import com.zenmerel.zf.warehousing.grn.create.GRNFragment;
import com.zenmerel.zf.warehousing.material.WarehousingMaterialSelectFragment;
import com.zenmerel.zf.warehousing.declare.create.WarehousingDeclareFragment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeclarationJobsTest {

    @BeforeClass
    public static void backend() {
        ProgramRun.backend();
    }

    @Before
    public void prepare() {
        ProgramRun.prepare();
    }

    @After
    public void finish() {
        ProgramRun.finish();
    }

    @Test
    public void createADeclaration() {
        Activity main = ProgramRun.home("admin");
        ProgramRun.tab(main, 1);
        ProgramRun.tap(main, "物料申报");
        assertTrue(ProgramRun.top(main) instanceof WarehousingDeclareFragment);
        ProgramRun.tap(main, "提交");
        // Submitting before any material is picked is refused with a toast, even though no text
        // field is filled yet.
        assertEquals("请选择物料", ShadowToast.getTextOfLatestToast());

        // The nano-time contact is what mine searches by afterwards, so it must not match
        // declarations made earlier.
        String contact = "申报人" + System.nanoTime();
        type(main, R.id.etName, contact);
        type(main, R.id.etPhone, "13900000009");
        type(main, R.id.tvAddressMore, "三号门");
        ProgramRun.tap(main, "选择物料");
        assertTrue(ProgramRun.top(main) instanceof WarehousingMaterialSelectFragment);
        ProgramRun.tap(main, "废矿物油(HW08)");
        // Tapping a material in the picker returns to the form with that material added.
        assertTrue(ProgramRun.top(main) instanceof WarehousingDeclareFragment);
        // The count is typed only after the pick, once the form is back on top.
        type(main, R.id.tvNum, "5");
        ProgramRun.tap(main, "提交");

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        DeclarationReceiptBean made = mine(contact);
        assertEquals("三号门", made.getAddress());
        // The list item lacks the details, so the receipt is read again with
        // declaration_receipt_detail_set expanded; the count comes back as the string "5".
        DeclarationReceiptBean detail = receipts().getDeclarationReceipt(made.getUuid(), "declaration_receipt_detail_set")
                .blockingFirst();
        assertEquals("5", detail.getDeclarationReceiptDetailSet().get(0).getCount());
        assertEquals("废矿物油", detail.getDeclarationReceiptDetailSet().get(0).getMaterialObj().getName());
    }

    @Test
    public void pickAMaterialBySearch() {
        Activity main = ProgramRun.home("admin");
        ProgramRun.tab(main, 1);
        ProgramRun.tap(main, "物料申报");
        // Two passes over the same search and pick: the first adds the material, and the second
        // runs into the duplicate check.
        for (int i = 0; i < 2; i++) {
            ProgramRun.tap(main, "选择物料");
            // The search view is opened by tapping its frame before the query is set.
            main.findViewById(R.id.flSearchView).performClick();
            ((SearchView) main.findViewById(R.id.mSearchView)).setQuery("乳化", true);
            ProgramRun.settle();
            // HW08 is hidden, so the filter took effect before the tap.
            assertNull(ProgramRun.find(main.getWindow().getDecorView(), "废矿物油(HW08)"));
            ProgramRun.tap(main, "废乳化液(HW09)");
        }
        // the second pick of the same material is refused
        assertEquals("该物料已添加, 无需重复添加。", ShadowToast.getTextOfLatestToast());
        assertTrue(ProgramRun.top(main) instanceof WarehousingDeclareFragment);
        // Only one item is in the form's list after both picks.
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.rvItems)).getAdapter().getItemCount());
        assertNotNull(ProgramRun.find(main.getWindow().getDecorView(), "废乳化液(HW09)"));
    }

    @Test
    public void viewEditCancelADeclarationAndGoOnToItsEntryReceipt() {
        Activity main = ProgramRun.home("admin");
        // The declaration is made through the service rather than the form, so this test starts
        // straight from its detail page.
        String contact = declare();
        openDetail(main, contact);
        // A fresh declaration shows the status 已申报.
        assertNotNull(ProgramRun.find(main.getWindow().getDecorView(), "已申报"));

        ProgramRun.tap(main, "修改");
        assertTrue(ProgramRun.top(main) instanceof WarehousingDeclareFragment);
        // The edit form opens prefilled with the stored contact.
        assertEquals(contact, ((EditText) main.findViewById(R.id.etName)).getText().toString());
        type(main, R.id.tvAddressMore, "五号门");
        ProgramRun.tap(main, "提交");
        // Submitting an edit returns to the detail page, which then shows the new address.
        assertTrue(ProgramRun.top(main) instanceof WarehousingDeclareDetailFragment);
        assertNotNull(ProgramRun.find(main.getWindow().getDecorView(), "五号门"));

        ProgramRun.tap(main, "入库单开单");
        assertTrue(ProgramRun.top(main) instanceof GRNFragment);
        // The entry-receipt form opens carrying the declared material, the HW34 one that declare
        // picked.
        assertNotNull(ProgramRun.find(main.getWindow().getDecorView(), "废酸(HW34)"));
        // Going back without submitting leaves the declaration open, so it can still be cancelled.
        ProgramRun.top(main).getParentFragmentManager().popBackStackImmediate();
        ProgramRun.settle();

        ProgramRun.tap(main, "作废");
        // Cancelling first asks for confirmation in a dialog.
        ProgramRun.tapInDialog("确认");
        assertEquals("作废成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(ProgramRun.find(main.getWindow().getDecorView(), "已取消"));
        // a cancelled declaration can no longer be modified
        assertNull(ProgramRun.find(main.getWindow().getDecorView(), "修改"));
        assertNull(ProgramRun.find(main.getWindow().getDecorView(), "作废"));
        // The status read back from the server must be "4" after the cancellation.
        assertEquals("4", mine(contact).getStatus());
    }

    @Test
    public void listMyDeclarationsAndSearch() {
        Activity main = ProgramRun.home("admin");
        String contact = declare();
        // Two declarations by the same user, so a single row after the search shows the filter at
        // work rather than a short list.
        declare();
        ProgramRun.tab(main, 1);
        ProgramRun.tap(main, "我的申报单");
        assertTrue(ProgramRun.top(main) instanceof MyCreatedDeclareListFragment);
        search(main, contact);
        RecyclerView list = ((RefreshListFragment) ProgramRun.top(main)).getRecyclerView();
        assertEquals(1, list.getAdapter().getItemCount());
        String code = mine(contact).getCode();
        // The row is found by the code label taken from the server record, and the detail must
        // show the same code.
        ProgramRun.tap(main, "申报单编号:" + code);
        assertTrue(ProgramRun.top(main) instanceof WarehousingDeclareDetailFragment);
        assertNotNull(ProgramRun.find(main.getWindow().getDecorView(), "申报单号:" + code));
    }

    /** From the home tabs to the detail of the user's declaration with the contact (E4 -> E3). */
    private static void openDetail(Activity main, String contact) {
        ProgramRun.tab(main, 1);
        ProgramRun.tap(main, "我的申报单");
        search(main, contact);
        // The code comes from the server record found by the contact, since the row is tapped by
        // its code label.
        ProgramRun.tap(main, "申报单编号:" + mine(contact).getCode());
    }

    /** Submits a keyword in the list screen's search bar. */
    private static void search(Activity main, String keyword) {
        main.findViewById(com.karumi.dexter.R.id.fl_search).performClick();
        ((SearchView) main.findViewById(com.karumi.dexter.R.id.search_view)).setQuery(keyword, true);
        ProgramRun.settle();
    }

    /** A declaration of one material made by the signed-in user with a new contact, as E1 sends it; returns the contact. */
    private static String declare() {
        // Takes the first material that a search for HW34 returns, with its unit and type
        // expanded; an empty result throws IndexOutOfBoundsException.
        MaterialBean material = ((App) RuntimeEnvironment.getApplication()).getComponent().materialApi()
                .listMaterials(20, 0, "material_unit_obj,material_type_obj", "HW34").blockingFirst().results.get(0);
        DeclarationReceiptDetailBean detail = new DeclarationReceiptDetailBean();
        detail.setMaterial(material.getId());
        // The detail reuses the material's own unit, and the count is sent as the string "2".
        detail.setMaterialUnit(material.getMaterialUnit());
        detail.setCount("2");
        String contact = "联系人" + System.nanoTime();
        Map<String, Object> params = new HashMap<>();
        // The keys are the request's field names; the nano-time contact is what lets mine find
        // this exact record.
        params.put("contact_windows", contact);
        params.put("phone_number", "13900000008");
        params.put("address", "四号门");
        params.put("declaration_receipt_detail_set", Collections.singletonList(detail));
        // blockingFirst waits for the server, so the record exists when the caller opens a screen.
        receipts().createDeclarationReceipt(HttpUtils.toRequestBody(params)).blockingFirst();
        return contact;
    }

    private static ReceiptService receipts() {
        return ((App) RuntimeEnvironment.getApplication()).getComponent().receiptService();
    }

    /** The user's declaration with the contact, as the server lists it. */
    private static DeclarationReceiptBean mine(String contact) {
        // Asks the server for up to 20 of the user's declarations, with the contact passed as the
        // search keyword.
        for (DeclarationReceiptBean bean : receipts().listDeclarationReceiptByCreator(20, 0, "", contact)
                .blockingFirst().results) {
            // A keyword search can return other records too, so only an exact contact match is
            // returned.
            if (contact.equals(bean.getContactWindows())) {
                return bean;
            }
        }
        // No exact match among those results fails the test, naming the contact.
        throw new AssertionError("no declaration of " + contact);
    }

    /** Types into the shown field with the id. */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}

package com.zenmerel.zf.warehousing.declare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.app.App;
import com.zenmerel.app.ProgramRun;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.DeclarationReceiptBean;
import com.zenmerel.zf.network.ReceiptService;
import com.zenmerel.zf.warehousing.material.WarehousingMaterialSelectFragment;
import com.zenmerel.zf.warehousing.declare.create.WarehousingDeclareFragment;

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
        assertEquals("请选择物料", ShadowToast.getTextOfLatestToast());

        String contact = "申报人" + System.nanoTime();
        type(main, R.id.etName, contact);
        type(main, R.id.etPhone, "13900000009");
        type(main, R.id.tvAddressMore, "三号门");
        ProgramRun.tap(main, "选择物料");
        assertTrue(ProgramRun.top(main) instanceof WarehousingMaterialSelectFragment);
        ProgramRun.tap(main, "废矿物油(HW08)");
        assertTrue(ProgramRun.top(main) instanceof WarehousingDeclareFragment);
        type(main, R.id.tvNum, "5");
        ProgramRun.tap(main, "提交");

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        DeclarationReceiptBean made = mine(contact);
        assertEquals("三号门", made.getAddress());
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
        for (int i = 0; i < 2; i++) {
            ProgramRun.tap(main, "选择物料");
            main.findViewById(R.id.flSearchView).performClick();
            ((SearchView) main.findViewById(R.id.mSearchView)).setQuery("乳化", true);
            ProgramRun.settle();
            assertNull(ProgramRun.find(main.getWindow().getDecorView(), "废矿物油(HW08)"));
            ProgramRun.tap(main, "废乳化液(HW09)");
        }
        // the second pick of the same material is refused
        assertEquals("该物料已添加, 无需重复添加。", ShadowToast.getTextOfLatestToast());
        assertTrue(ProgramRun.top(main) instanceof WarehousingDeclareFragment);
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.rvItems)).getAdapter().getItemCount());
        assertNotNull(ProgramRun.find(main.getWindow().getDecorView(), "废乳化液(HW09)"));
    }

    private static ReceiptService receipts() {
        return ((App) RuntimeEnvironment.getApplication()).getComponent().receiptService();
    }

    /** The user's declaration with the contact, as the server lists it. */
    private static DeclarationReceiptBean mine(String contact) {
        for (DeclarationReceiptBean bean : receipts().listDeclarationReceiptByCreator(100, 0, "", null)
                .blockingFirst().results) {
            if (contact.equals(bean.getContactWindows())) {
                return bean;
            }
        }
        throw new AssertionError("no declaration of " + contact);
    }

    /** Types into the shown field with the id. */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}

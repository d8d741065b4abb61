/*
 * Runs the disposal clock-in screen (处置打卡 on the second tab) from start to end as admin. The test
 * issues a fresh unique code of 3 units of the first HW08 material through the unique-code
 * service, then scans it in twice to see the duplicate refused. It attaches an image through
 * BiddingJobsTest.pickImage, types a remark made distinct by nanoTime and submits. It then finds
 * the created receipt through the receipt service by that remark and checks its entry count and
 * image. All server access goes through the application's AppComponent2.
 */
package com.zenmerel.zf.disposal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;


import com.zenmerel.app.App;
import com.zenmerel.app.AppComponent2;
import com.zenmerel.app.ProgramRun;
import com.zenmerel.app.R;
import com.zenmerel.zf.common.scanuniquecoderesult.ScanUniqueCodeResultFragment;
import com.zenmerel.zf.data.DisposalReceiptBean;
import com.zenmerel.zf.data.MaterialBean;
import com.zenmerel.zf.data.UniqueCodeDetailBean;
import com.zenmerel.zf.util.HttpUtils;
import com.zenmerel.zf.warehousing.disposal.clockin.DisposalClockInFragment;

import java.io.IOException;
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

/** The disposal clock-in (K1) from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class DisposalClockInJobTest {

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
    public void clockInAScannedUniqueCodeWithAPhoto() throws IOException {
        Activity main = ProgramRun.home("admin");
        String code = uniqueCode();
        ProgramRun.tab(main, 1);
        ProgramRun.tap(main, "处置打卡");
        assertTrue(ProgramRun.top(main) instanceof DisposalClockInFragment);
        scan(main, code);
        // One scan gives exactly one row in rv_items.
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.rv_items)).getAdapter().getItemCount());
        // the same code a second time is refused
        scan(main, code);
        assertEquals("该唯一码已经添加, 无需重复添加", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.rv_items)).getAdapter().getItemCount());

        BiddingJobsTest.pickImage(main);
        String remark = "处置" + System.nanoTime();
        ((EditText) main.findViewById(R.id.et_remark)).setText(remark);
        ProgramRun.tap(main, "提交");
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
        // Filtered by the run's own remark, so results.get(0) is the receipt this test just made;
        // 20 and 0 are page size and offset.
        DisposalReceiptBean made = component().receiptService().listDisposalReceiptByCreator(20, 0, null, remark)
                .blockingFirst().results.get(0);
        assertEquals(remark, made.getRemark());
        // The expand string names the two sets the assertions read: the entries and the images.
        DisposalReceiptBean detail = component().receiptService().getDisposalReceipt(made.getUuid(), "disposal_detail_set,image_set")
                .blockingFirst();
        // "3" is the count that uniqueCode gave the code.
        assertEquals("3", detail.getEntryList().get(0).getCount());
        assertEquals(1, detail.getImageFileList().size());
    }

    /** 扫码添加, the scanner's result for the code, then 确认 on the scan result. */
    private static void scan(Activity main, String code) {
        ProgramRun.tap(main, "扫码添加");
        ProgramRun.scan(main, code);
        assertTrue(ProgramRun.top(main) instanceof ScanUniqueCodeResultFragment);
        ProgramRun.tap(main, "确认");
    }

    /** A new unique code of 3 of a material, issued as the unique-code screen issues one; returns its code. */
    private static String uniqueCode() {
        // Takes the first material that the list returns for HW08, with its unit and type objects
        // expanded.
        MaterialBean material = component().materialApi()
                .listMaterials(20, 0, "material_unit_obj,material_type_obj", "HW08").blockingFirst().results.get(0);
        UniqueCodeDetailBean detail = new UniqueCodeDetailBean();
        detail.setMaterial(material.getId());
        detail.setMaterialUnit(material.getMaterialUnit());
        // The count is sent as the string "3", which the receipt's entry later repeats.
        detail.setCount("3");
        Map<String, Object> params = new HashMap<>();
        params.put("remark", "");
        // HttpUtils.toRequestBody turns the map into the request body; the reply's code field is
        // the new unique code.
        params.put("unique_code_material_set", Collections.singletonList(detail));
        return component().uniqueCodeService().createUniqueCode(HttpUtils.toRequestBody(params)).blockingFirst()
                .get("code").getAsString();
    }

    private static AppComponent2 component() {
        return ((App) RuntimeEnvironment.getApplication()).getComponent();
    }
}

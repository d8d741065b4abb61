package com.zenmerel.zf.warehousing.delivery;


import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmerel.app.App;
import com.zenmerel.app.ProgramRun;
import com.zenmerel.zf.network.ReceiptService;
import com.zenmerel.zf.network.UniqueCodeService;
import com.zenmerel.zf.util.HttpUtils;

import org.robolectric.RuntimeEnvironment;

/** What the receipt job tests do besides tapping: dialogs, long presses, a scan, receipts made ready on the server. */
public final class ReceiptRun {
    private ReceiptRun() {
    }

    public static ReceiptService receipts() {
        return ((App) RuntimeEnvironment.getApplication()).getComponent().receiptService();
    }

    public static UniqueCodeService codes() {
        return ((App) RuntimeEnvironment.getApplication()).getComponent().uniqueCodeService();
    }

    /** Sends a JSON body written as text (single quotes for double) through one of the app's services. */
    public static okhttp3.RequestBody json(String text) {
        return HttpUtils.toRequestBody(JsonParser.parseString(text.replace('\'', '"')));
    }

    /** Long-presses what shows the text (a list row), as a user would. */
    public static void longPress(Activity activity, String text) {
        View view = ProgramRun.find(activity.getWindow().getDecorView(), text);
        while (!view.isLongClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performLongClick();
        ProgramRun.settle();
    }

    /** Taps 扫码添加 and answers the scanner activity it starts with the code, as the scanner does. */
    public static void scan(Activity activity, String code) {
        ProgramRun.tap(activity, "扫码添加");
        ProgramRun.scan(activity, code);
    }

    /** A new unique code for 2 of material 1, put into stock in warehouse 1 (bin 1); its JSON. */
    public static JsonObject stockedCode() {
        JsonObject code = codes().createUniqueCode(json(
                "{'remark':'in stock','unique_code_material_set':[{'material':1,'count':'2'}]}")).blockingFirst();
        JsonObject entry = receipts().createWarehouseEntryReceipt(json(
                "{'warehouse':1,'warehouseentry_detail_set':[{'material':1,'count':'2'}]}")).blockingFirst();
        receipts().createQuickEntering(json("{'warehouseentry_receipt':" + entry.get("id") + ",'items':[{'material':1,'count':'2','storage_bin':1,'unique_code':"
                + code.get("id") + "}]}")).blockingFirst();
        return code;
    }

    /** A new delivery receipt of warehouse 1 for the unique code (its material 1, count 2); its JSON. */
    public static JsonObject deliveryFor(JsonObject code, String remark) {
        return receipts().createDeliveryListReceipt(json("{'warehouse':1,'remark':'" + remark
                + "','delivery_list_detail_set':[{'material':1,'count':'2','unique_code':" + code.get("id") + "}]}")).blockingFirst();
    }
}

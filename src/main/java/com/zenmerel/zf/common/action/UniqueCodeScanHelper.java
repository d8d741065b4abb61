/*
 * Starts a unique-code scan for a given scan type and routes its results. For scan type
 * "packing_receipt_create", startScan opens LqUniCodeFragment. Otherwise it calls k.b with request
 * code 4099. The owner must forward onActivityResult here. A 4099 result with result_type 1 opens
 * ScanUniqueCodeResultFragment for the scanned string. A 259 result carries a UniqueCodeBean,
 * which goes to the fragment's UniqueCodeCallback.
 */
package com.zenmerel.zf.common.action;

import a.n.a.k;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmerel.zf.common.scanuniquecoderesult.ScanUniqueCodeResultFragment;
import com.zenmerel.zf.common.scanuniquecoderesult.lqunicode.LqUniCodeFragment;
import com.zenmerel.zf.data.UniqueCodeBean;
import com.telladex.xm.qmui.LqBaseFragment;

public class UniqueCodeScanHelper {
    @NonNull
    private LqBaseFragment fragment;
    @NonNull
    private String scanType;
    @NonNull
    private UniqueCodeCallback callback;

    public UniqueCodeScanHelper(@NonNull LqBaseFragment fragment, String scanType) {
        this.fragment = fragment;
        this.scanType = scanType;
        fragment.requireContext();
        // The fragment must implement UniqueCodeCallback; this is enforced at construction, so a
        // wrong fragment fails at once rather than on the first result.
        if (!(fragment instanceof UniqueCodeCallback)) {
            throw new RuntimeException("Fragment must be Callback instance!!!!");
        }
        callback = (UniqueCodeCallback) fragment;
    }

    /**
     * Any exception while building or starting the result screen is turned into a toast instead of
     * being passed on.
     */
    public void handleScanResult(String uniqueCode) {
        try {
            fragment.startFragment(ScanUniqueCodeResultFragment.newInstance(uniqueCode, scanType, fragment));
        } catch (Exception e) {
            fragment.showToast("二维码解析失败");
        }

    }

    public void onActivityResult(int requestCode, int resultCode,
                                 @Nullable Intent data) {
        // Results without data, without extras, or with any code other than RESULT_OK are dropped.
        if (data == null ||
                data.getExtras() == null ||
                resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == 4099) {
            //扫描结果回调
            Bundle extras = data.getExtras();
            // result_type 1 means success and 2 means failure; any other value, including the 0
            // that getInt returns for a missing key, is ignored.
            if (extras.getInt("result_type") == 1) {
                handleScanResult(extras.getString("result_data"));
            } else if (extras.getInt("result_type") == 2) {
                fragment.showToast("解析二维码失败");
            }
        } else if (requestCode ==
                259) {
            UniqueCodeBean uniqueBean =
                    data.getExtras().getParcelable("BUNDLE_UNIQUE_CODE_RESULT");
            // A 259 result without a bean under BUNDLE_UNIQUE_CODE_RESULT never reaches the
            // callback.
            if (uniqueBean == null) {
                return;
            }
            callback.onUniqueCodeResult(uniqueBean);
        }
    }

    public void startScan() {
        // Calling equals on the literal keeps a null scanType from throwing; a null simply takes
        // the else branch.
        if ("packing_receipt_create".equals(scanType)) {
            fragment.startFragment(LqUniCodeFragment.newInstance(fragment, scanType));
        } else {
            k.b(fragment, 4099);
        }
    }

    public interface UniqueCodeCallback {
        void onUniqueCodeResult(UniqueCodeBean uniqueBean);
    }
}

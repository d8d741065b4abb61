/*
 * Shows a dialog with the unique code as a QR image and as text, with buttons to close it or to
 * open the Bluetooth print screen for the same code. The image and text are set after create and
 * before show, on views from the dialog's custom layout.
 */
package com.zenmerel.zf.qrprint;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.arch.QMUIFragmentActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.zenmerel.app.R;
import com.zenmerel.zf.common.commonprinter.QCommonPrinterFragment;
import com.zenmerel.zf.data.UniqueCodeBean;
import com.zenmerel.zf.util.CodeBitmapUtil;

/**
 * 唯一码二维码弹窗: 显示二维码图片和编号, 可进入蓝牙打印
 */
public class QrPrintDialog {

    public static void showQrPrintDialog(UniqueCodeBean uniqueCodeBean, Context context) {
        QMUIDialog dialog = new QMUIDialog.CustomDialogBuilder(context)
                .setLayout(R.layout.dialog_qr_print)
                .setTitle("唯一码")
                .addAction("关闭", (d, index) -> d.dismiss())
                .addAction("蓝牙打印", (d, index) -> {
                    // The dialog closes first, so when the context is not a QMUIFragmentActivity,
                    // the print button only closes it.
                    d.dismiss();
                    // 打印页由宿主activity打开
                    if (context instanceof QMUIFragmentActivity) {
                        ((QMUIFragmentActivity) context).startFragment(QCommonPrinterFragment.newInstance(uniqueCodeBean));
                    }
                })
                .create();
        ImageView ivQrCode = dialog.findViewById(R.id.iv_qr_code);
        TextView tvCode = dialog.findViewById(R.id.tv_code);
        ivQrCode.setImageBitmap(CodeBitmapUtil.createQrCodeBitmap(uniqueCodeBean.getCode()));
        tvCode.setText(uniqueCodeBean.getCode());
        dialog.show();
    }
}

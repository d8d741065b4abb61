/*
 * Opens detail screens for receipt events and asks the user to confirm cancelling one.
 * navigateToEvent turns an event's model string into a number, then groups the numbers in pairs
 * onto three detail fragments, each opened with the event uuid. showConfirmDialog builds a
 * two-button dialog whose confirm button hands a uuid back to the owning fragment through
 * CancellationCallback. The fragment and its context are captured once, in the constructor.
 */
package com.zenmerel.zf.common.action;

import android.content.Context;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.UniqueCodeEventBean;
import com.zenmerel.zf.warehousing.delivery.detail.DeliveryDetailFragment;
import com.zenmerel.zf.warehousing.grn.detail.GRNDetailFragment;
import com.zenmerel.zf.warehousing.transportation.detail.TransportationReceiptDetailFragment;
import com.telladex.xm.qmui.LqBaseFragment;

public class ReceiptEventHandler {
    @NonNull
    private LqBaseFragment fragment;
    @NonNull
    private Context context;

    public ReceiptEventHandler(@NonNull LqBaseFragment fragment) {
        this.fragment = fragment;
        // requireContext throws if the fragment is not attached, so the helper must be built after
        // attachment; the context is kept for building dialogs later.
        context = fragment.requireContext();
    }

    /**
     * The model must not be null, because a switch on a null String throws. A model matching no
     * case leaves eventId at -1, which falls into default, and nothing opens. For example,
     * "DeliveryListReceiptQuicklyDelivery" gives 3, which opens DeliveryDetailFragment with the
     * event uuid.
     */
    public void navigateToEvent(UniqueCodeEventBean eventBean) {
        String model = eventBean.getEventModel();
        int eventId = -1;
        switch (model) {
            case "WarehouseentryReceiptQuicklyEntering":
                eventId = 0;
                break;

            case "WarehouseentryReceiptCreate":
                eventId = 1;
                break;

            case "DeliveryListReceiptCreate":
                eventId = 2;
                break;

            case "DeliveryListReceiptQuicklyDelivery":
                eventId = 3;
                break;

            case "TransportReceiptFinish":
                eventId = 4;
                break;
            case "TransportReceipt":
                eventId = 5;
                break;
        }
        switch (eventId) {
            case 0:
            case 1:
                fragment.startFragment(GRNDetailFragment.newInstance(eventBean.getEventUuid()));
                break;

            case 2:
            case 3:
                fragment.startFragment(DeliveryDetailFragment.newInstance(eventBean.getEventUuid()));
                break;
            case 4:
            case 5:
                fragment.startFragment(TransportationReceiptDetailFragment.newInstance(eventBean.getEventUuid()));
                break;
            default:
                break;
        }
    }

    public interface CancellationCallback {
        void onCancel(String uuid);
    }

    /**
     * The cancel button only dismisses the dialog. The confirm button is styled as negative and
     * calls onCancel with the given uuid.
     */
    public void showConfirmDialog(String message, String uuid) {
        new QMUIDialog.MessageDialogBuilder(context)
                .setMessage(message)
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction(
                        0,
                        "确认",
                        QMUIDialogAction.ACTION_PROP_NEGATIVE,
                        (dialog, index) -> {
                            // Whether the fragment implements CancellationCallback is checked only
                            // when confirm is pressed, not at construction. If it does not, the
                            // exception is thrown before dismiss runs.
                            if (fragment instanceof CancellationCallback) {
                                ((CancellationCallback) fragment).onCancel(uuid);
                            } else {
                                throw new RuntimeException("Fragment must be " +
                                        "CancellationCallback instance!!!!");
                            }
                            dialog.dismiss();
                        })
                .create(R.style.QMUI_Dialog)
                .show();
    }

}

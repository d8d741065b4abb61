/*
 * Screen callbacks the presenter uses: show a loaded receipt, and react to a successful submit.
 */
package com.zenmerel.zf.warehousing.transportation.detail;

import com.zenmerel.zf.data.TransportationReceipt;
import com.telladex.xm.qmui.LoadableView;

public interface ReceiptDetailView extends LoadableView<Object> {


   void showReceipt(TransportationReceipt receipt);

   void onSubmitSuccess();
}

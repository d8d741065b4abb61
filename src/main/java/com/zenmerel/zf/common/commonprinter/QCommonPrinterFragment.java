/*
 * Shows a label preview for one unique-code record and prints it on a Bluetooth label printer.
 * readArguments unpacks the record; onContentViewCreated then draws the QR code, barcode and text
 * into the views and tries to reconnect to the last saved printer address. Printer state arrives
 * through an EventBus subscription made in onCreate, which updates the status text and the print
 * button. Printing captures the preview container as a bitmap and sends a label command to printer
 * slot printerIndex on a worker pool. A result with request code 3 supplies a new address, which
 * is saved and then connected.
 */
package com.zenmerel.zf.common.commonprinter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxView;
import com.printer.command.LabelCommand;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.common.commonprinter.printerconn.PrinterConnFragment;
import com.zenmerel.zf.data.PrinterStateBean;
import com.zenmerel.zf.data.QrPrintDataBean;
import com.zenmerel.zf.data.UniqueCodeBean;
import com.zenmerel.zf.util.CodeBitmapUtil;
import com.zenmerel.zf.util.DeviceConnFactoryManager;
import com.zenmerel.zf.util.EventBus;
import com.zenmerel.zf.util.ThreadPoolManager;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.SpUtils;
import com.telladex.xm.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class QCommonPrinterFragment extends LqBaseFragment {

    @BindView(R.id.tv_container)
    LinearLayout tvContainer;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_en_title)
    TextView tvEnTitle;
    @BindView(R.id.iv_bar_code)
    ImageView ivBarCode;
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.rv_items)
    RecyclerView rvItems;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.btn_select)
    QMUIRoundButton btnSelect;
    @BindView(R.id.btn_print)
    Button btnPrint;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * This index into DeviceConnFactoryManager.getManagers() is used by every connect, disconnect,
     * state and print call in this class. The shown code never changes it from 0.
     */
    private int printerIndex = 0;
    /**
     * Assigned in connectBluetooth; shut down and set to null in onDestroy.
     */
    private ThreadPoolManager workExecutor;
    /**
     * Holds the print-button click subscription and each print-completion timer. It is created in
     * onCreate, which runs before onContentViewCreated adds to it, and it is disposed in
     * onDestroy.
     */
    private CompositeDisposable disposables2;

    /**
     * Holds the printer-state subscription made in onCreate so that onDestroy can cancel it.
     */
    private Disposable stateDisposable;

    @Override
    public int getContentLayoutRes() {
        return R.layout.common_printer_fragment;
    }

    private UniqueCodeBean uniqueCodeBean;

    /**
     * The record is stored under the key OBJECT, which readArguments reads back into
     * uniqueCodeBean.
     */
    public static QCommonPrinterFragment newInstance(UniqueCodeBean uniqueCodeBean) {
        QCommonPrinterFragment fragment = new QCommonPrinterFragment();
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("OBJECT", uniqueCodeBean);
        fragment.setArguments(bundle);
        return fragment;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onContentViewCreated(View rootView) {
        super.onContentViewCreated(rootView);

        setTitle("唯一码打印");

        // Reconnecting starts before the preview is filled in, so a saved printer can connect
        // while the labels are drawn.
        autoConnectPrinter();


        tvTitle.setText("国家电网");
        tvEnTitle.setText("STATE GRID");
        // The same code string feeds both the QR image and the barcode image.
        QrPrintDataBean bean = uniqueCodeBean.getQrPrintDataBean();

        Bitmap qrBitmap = CodeBitmapUtil.createQrCodeBitmap(bean.getCode());
        Bitmap barBitmap = CodeBitmapUtil.createBarcodeBitmap(bean.getCode());

        ivBarCode.setImageBitmap(barBitmap);
        ivQrCode.setImageBitmap(qrBitmap);

        tvMaterial.setText(bean.getMaterial());
        tvDesc.setText(bean.getDescription());
        tvRemark.setText(bean.getRemark());


        // throttleFirst accepts one click and drops further clicks for one second, so a double tap
        // sends only one print job.
        RxView.clicks(btnPrint).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables2.add(d);
            }

            @Override
            public void onNext(Object o) {
                // When a printer is connected, the label is sent and a loading tip shows for a
                // fixed 5 seconds before reporting completion. The timer does not wait for any
                // reply from the printer.
                if (isPrinterConnected()) {
                    printLabel(tvContainer);
                    showLoadingTip("打印中...");
                    disposables2.add(Observable.timer(5000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) {
                            dismissTipDialog();
                            showToast("打印完成");
                        }
                    }));

                } else {
                    // Without a connection, the click opens printer selection instead of printing.
                    startFragment(PrinterConnFragment.newInstance(QCommonPrinterFragment.this));
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void readArguments(Bundle bundle) {
        super.readArguments(bundle);
        uniqueCodeBean = bundle.getParcelable("OBJECT");
    }

    @Override
    public void showLoading2() {
        super.showLoading2();
        hideEmptyView();
    }

    @Override
    public void initData() {
        CommonPrinterComponentImpl.builder().appComponent(((App) requireActivity().getApplication()).getComponent()).build().inject(this);
    }

    // Connection state changes arrive through EventBus; the broadcast itself is not handled here
    private BroadcastReceiver connStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "action_connect_state":
                    break;
            }
        }
    };

    /**
     * The preview is captured on the calling thread before the task is queued. Only building the
     * label command and writing its bytes to slot printerIndex run on the worker.
     */
    public void printLabel(View view) {
        Bitmap mBitmap = captureViewBitmap(view);

        workExecutor.addTask(new Runnable() {
            @Override
            public void run() {
                LabelCommand tsc = new LabelCommand();
                tsc.d(40, 30);
                tsc.b();
                tsc.a(0, 0, 480, mBitmap);
                tsc.c(1);
                //发送数据
                DeviceConnFactoryManager.getManagers()[printerIndex].writeBytes(tsc.f());
            }
        });
    }

    /**
     * Builds the view's drawing cache and returns it, so the bitmap shows the view's content at
     * the moment of the call.
     */
    public static Bitmap captureViewBitmap(View view) {
        view.buildDrawingCache();
        Bitmap captureBitmap = view.getDrawingCache();
        //captureBitmap即为生成的bitmap图片
        return captureBitmap;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 3 with RESULT_OK and non-null data is handled; any other result is
        // ignored.
        if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String address = data.getStringExtra("address");
                // The address is saved under LAST_CONNECT_BT_ADDRESS so that autoConnectPrinter
                // can reuse it the next time this screen opens.
                SpUtils.putValue(getContext(), "LAST_CONNECT_BT_ADDRESS", address);
                // Any existing connection in the slot is closed before the new address is opened.
                disconnectPrinter();
                connectBluetooth(address);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Events are observed on the main thread because every branch changes views.
        stateDisposable = EventBus.getInstance().toObservable(PrinterStateBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(stateBean -> {
            switch (stateBean.getConnState()) {
                // disconnected
                case 144:
                    // Only the disconnected case compares the event's device id with printerIndex.
                    // The other cases update the screen for an event from any device.
                    if (printerIndex == stateBean.getDeviceId()) {
                        tvStatus.setText("打印机未连接");
                    }
                    break;
                // connecting
                case 288:
                    tvStatus.setText("打印机连接中...");
                    // While connecting, the button is disabled, so no print can start until the
                    // connected or failed state enables it again.
                    btnPrint.setEnabled(false);
                    btnPrint.setClickable(false);
                    btnPrint.setBackgroundColor(getResources().getColor(com.qmuiteam.qmui.R.color.qmui_config_color_gray_6));
                    btnPrint.setText("打印机连接中...");
                    break;
                // connection failed
                case 576:
                    tvStatus.setText("打印机连接失败, 请重试");
                    btnPrint.setClickable(true);
                    btnPrint.setEnabled(true);
                    btnPrint.setBackgroundColor(getResources().getColor(com.qmuiteam.qmui.R.color.qmui_config_color_blue));
                    btnPrint.setText("连接打印机");
                    break;
                // connected
                case 1152:
                    // The status text shows the address read from the manager in slot
                    // printerIndex.
                    DeviceConnFactoryManager manager = DeviceConnFactoryManager.getManagers()[printerIndex];
                    tvStatus.setText(String.format("打印机(%s)已连接", manager.getAddress()));
                    btnPrint.setText("打 印");
                    btnPrint.setClickable(true);
                    btnPrint.setEnabled(true);
                    btnPrint.setBackgroundColor(getResources().getColor(com.qmuiteam.qmui.R.color.qmui_config_color_blue));
                    break;
            }
        });
        disposables2 = new CompositeDisposable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the composite cancels the click subscription and any pending completion timer
        // before all printer managers are closed and the pool is shut down.
        disposables2.dispose();
        DeviceConnFactoryManager.closeAll();
        if (workExecutor != null) {
            workExecutor.shutdown();
            workExecutor = null;
        }
        if (stateDisposable != null) {
            stateDisposable.dispose();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The receiver is registered in onStart and unregistered in onStop, so it is registered
        // only between those two calls.
        IntentFilter filter = new IntentFilter("android.hardware.usb.action.USB_DEVICE_DETACHED");
        filter.addAction("action_connect_state");
        filter.addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED");
        requireActivity().registerReceiver(connStateReceiver, filter);

    }

    @Override
    public void onStop() {
        super.onStop();
        requireActivity().unregisterReceiver(connStateReceiver);
    }

    @SuppressLint("SetTextI18n")
    private void autoConnectPrinter() {
        // Nothing happens when the printer is already connected. Otherwise the status shows that
        // no device is connected and, if an address was saved earlier, any old connection is
        // closed and that address is opened.
        if (!isPrinterConnected()) {
            tvStatus.setText("设备未连接");
            btnPrint.setText("连接打印机");
            String address = SpUtils.getString(getContext(), "LAST_CONNECT_BT_ADDRESS", "");
            if (!StringUtils.isEmpty(address)) {
                disconnectPrinter();
                connectBluetooth(address);
            }
        }
    }

    private boolean isPrinterConnected() {
        // A missing manager and a manager that exists but is not connected both count as not
        // connected.
        return DeviceConnFactoryManager.getManagers()[printerIndex] != null &&
                DeviceConnFactoryManager.getManagers()[printerIndex].isConnected();
    }

    private void disconnectPrinter() {
        // The reading thread is stopped before the connection is closed, and the connection is then
        // cleared so a later check sees no open connection.
        if (DeviceConnFactoryManager.getManagers()[printerIndex] != null && DeviceConnFactoryManager.getManagers()[printerIndex].connection != null) {
            DeviceConnFactoryManager.getManagers()[printerIndex].readThread.stopReading();
            DeviceConnFactoryManager.getManagers()[printerIndex].connection.close();
            DeviceConnFactoryManager.getManagers()[printerIndex].connection = null;
        }
    }

    private void connectBluetooth(String address) {
        // The builder is set up for slot printerIndex, the Bluetooth method and the given address
        // before build() is called.
        DeviceConnFactoryManager.Builder build = new DeviceConnFactoryManager.Builder();
        build.setPrinterId(printerIndex);
        build.setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH);
        build.setAddress(address);
        build.build();
        workExecutor = ThreadPoolManager.getInstance();
        // openPort runs on the pool, off the main thread. This method does not report the outcome;
        // the screen changes only through the state events handled in onCreate.
        workExecutor.addTask(new Runnable() {
            @Override
            public void run() {
                DeviceConnFactoryManager.getManagers()[printerIndex].openPort();
            }
        });
    }

    @OnClick({R.id.btn_select, R.id.btn_print})
    public void onViewClicked(View view) {
        // Print clicks are handled by the throttled RxView subscription, so the btn_print case
        // here does nothing.
        switch (view.getId()) {
            case R.id.btn_select:
                startFragment(PrinterConnFragment.newInstance(this));
                break;
            case R.id.btn_print:
                break;
        }
    }
}

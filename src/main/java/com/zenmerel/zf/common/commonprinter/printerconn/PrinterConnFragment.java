/*
 * Lets the user pick a Bluetooth printer and returns its address. On view creation it registers a
 * discovery receiver and then checks Bluetooth. If Bluetooth is off, it asks the system to enable
 * it and continues in onActivityResult. If it is on, it lists matching paired devices, or starts
 * discovery when nothing is paired. Found devices reach addDevice through the receiver, and
 * tapping a row pops back with RESULT_OK and an "address" extra.
 */
package com.zenmerel.zf.common.commonprinter.printerconn;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.PrinterBean;
import com.telladex.xm.qmui.LqBaseFragment;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PrinterConnFragment extends LqBaseFragment {

  @BindView(R.id.rv_items)
  RecyclerView rvItems;
  @BindView(R.id.btn_scan)
  Button btnScan;
  private BTDeviceAdapter adapter;

  /**
   * Set by checkBluetooth. It stays null when the device has no Bluetooth adapter, which is the
   * case startScan and onDestroy check for.
   */
  private BluetoothAdapter bluetoothAdapter;

  /**
   * Called once per ACTION_FOUND broadcast. It skips a device whose address already matches a
   * listed bean and appends only devices PrinterBean.isPrinter accepts, so discovery never
   * duplicates a paired entry.
   */
  private void addDevice(BluetoothDevice device) {
    Log.i("LQ::", device.getName() + device.getAddress() + device.getBluetoothClass().getDeviceClass());

    for (int i = 0; i < adapter.getItemCount(); i++) {
      if (device.getAddress().equals(adapter.getItem(i).address)) {
        Log.i("LQ::", "exists");
        return;
      }
    }
    if (PrinterBean.isPrinter(device)) {
      adapter.getData().add(new PrinterBean(device));
    }
    adapter.notifyDataSetChanged();
  }

  private void loadBondedDevices() {
    // Scanning starts automatically only when nothing is paired. If paired devices exist but none
    // match the prefix, the list is set empty and the user must press scan.
    Set<BluetoothDevice> bondedDevices = bluetoothAdapter.getBondedDevices();
    if (bondedDevices.size() > 0) {
      List<PrinterBean> printerBeans = new ArrayList<>();
      // Keep only paired devices whose name starts with "Print".
      for (BluetoothDevice device : bondedDevices) {
        if (device.getName() != null && device.getName().startsWith("Print")) {
          printerBeans.add(new PrinterBean(device));
        }
      }
      adapter.setData(printerBeans);
    } else {
      startScan();
    }
  }


  private void checkBluetooth() {
    bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    if (bluetoothAdapter == null) {
      showToast("您的设备不支持蓝牙, 请切换设备");
      return;
    }
    if (!bluetoothAdapter.isEnabled()) {
      Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
      // Request code 2 is matched in onActivityResult, which loads the paired devices once
      // Bluetooth is on.
      startActivityForResult(enableBtIntent, 2);
    } else {
      loadBondedDevices();
    }
  }

  public static PrinterConnFragment newInstance(LqBaseFragment fragment) {
    PrinterConnFragment printerConnFragment = new PrinterConnFragment();
    // Registers the caller as the target fragment with request code 3.
    printerConnFragment.setTargetFragment(fragment, 3);
    return printerConnFragment;
  }

  /**
   * Registered for both discovery actions in onContentViewCreated and unregistered in onDestroy.
   */
  private final BroadcastReceiver receiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      // When discovery finds a device
      if (BluetoothDevice.ACTION_FOUND.equals(action)) {
        // Get the BluetoothDevice object from the Intent
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        addDevice(device);
      } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
        // Closes the loading tip shown by startScan.
        dismissTipDialog();
      }
    }
  };

  private void startScan() {
    if (bluetoothAdapter == null) {
      showToast("您的设备不支持蓝牙, 请切换设备");
      return;
    }
    // Any discovery already running is cancelled first, so the new one starts fresh.
    if (bluetoothAdapter.isDiscovering()) {
      bluetoothAdapter.cancelDiscovery();
    }
    showLoadingTip("扫描打印机中...");
    // If discovery fails to start, no finished broadcast will follow, so the tip is dismissed at
    // once.
    if (!bluetoothAdapter.startDiscovery()) {
      dismissTipDialog();
    }
  }

  @Override
  public int getContentLayoutRes() {
    return R.layout.fragment_printer_conn;
  }

  @Override
  public void onContentViewCreated(View contentView) {
    super.onContentViewCreated(contentView);
    setTitle("选择打印机");
    rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
    // The adapter must exist before checkBluetooth below, because loading paired devices and
    // adding found devices both write into it.
    adapter = new BTDeviceAdapter(this);
    adapter.setOnItemClickListener((view, position) -> {
      PrinterBean data = adapter.getItem(position);
      Intent intent = new Intent();
      intent.putExtra("address", data.address);
      popBackWithResult(Activity.RESULT_OK, intent);
    });
    rvItems.setAdapter(adapter);
    rvItems.addItemDecoration(new HorizontalDividerItemDecoration
        .Builder(getContext())
        .color(ContextCompat.getColor(getContext(), R.color.divider))
        .size(1)
        .build());
    // Register for broadcasts when a device is discovered
    IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
    // The same receiver is registered twice, once per action, and before discovery can start, so
    // no ACTION_FOUND broadcast is missed.
    requireActivity().registerReceiver(receiver, filter);

    // Register for broadcasts when discovery has finished
    filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
    requireActivity().registerReceiver(receiver, filter);
    checkBluetooth();
  }

  @Override
  public void showLoading2() {
    super.showLoading2();
    // Hides the empty view while the loading indicator is shown.
    hideEmptyView();
  }

  @Override
  public void initData() {
    // Injects the ToastUtils message helper from the application's component.
    PrinterConnComponentImpl.builder()
        .appComponent(((App) requireActivity().getApplication()).getComponent())
        .build().inject(this);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case 2:
        // When the request to enable Bluetooth returns
        if (resultCode == Activity.RESULT_OK) {
          loadBondedDevices();
        } else {
          // User did not enable Bluetooth or an error occurred
          showToast("蓝牙未开启");
        }
    }
  }

  @Override
  public void onDestroy() {
    // Make sure we're not doing discovery anymore

    if (bluetoothAdapter != null) {
      bluetoothAdapter.cancelDiscovery();
    }

    // Assumes onContentViewCreated registered the receiver; unregistering a receiver that is not
    // registered throws IllegalArgumentException.
    requireActivity().unregisterReceiver(receiver);
    super.onDestroy();
  }

  @OnClick(R.id.btn_scan)
  public void onViewClicked() {
    startScan();
  }
}

/*
 * Form for editing the temperature, humidity and inventory alarm thresholds of one warehouse
 * parameter, identified by a uuid from the arguments. initData builds the component that injects
 * the presenter, Gson and login user. showLoading2 asks the presenter to load the current values,
 * which come back through showMonitoringParam. The submit button sends all six field texts as raw
 * strings to the presenter, and onSubmitSuccess returns RESULT_OK to the fragment that opened the
 * form.
 */
package com.zenmerel.zf.warehousing.alarm.settings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.data.WarehouseMonitoringParam;
import com.telladex.xm.qmui.LqBaseFragment;

/**
 * 预警阈值设置
 */
public class WarehouseAlarmSettingsFragment extends LqBaseFragment implements AlarmSettingsView {
    AlarmSettingsPresenter presenter;
    com.google.gson.Gson gson;
    @BindView(R.id.et_max_temp)
    EditText etMaxTemp;
    @BindView(R.id.et_min_temp)
    EditText etMinTemp;
    @BindView(R.id.et_max_humidity)
    EditText etMaxHumidity;
    @BindView(R.id.et_min_humidity)
    EditText etMinHumidity;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.et_inventory_warning)
    EditText etInventoryWarning;
    @BindView(R.id.et_inventory_limit)
    EditText etInventoryLimit;
    LoginUser loginUser;

    /**
     * Read from the arguments and used both to load and to submit; it stays null if the key is
     * absent.
     */
    private String detailUuid;

    public WarehouseAlarmSettingsFragment() {
    }

    /**
     * The parameter's uuid goes into the arguments, and the caller is set as the target fragment
     * that is told when the thresholds are saved.
     */
    public static WarehouseAlarmSettingsFragment newInstance(String uuid, LqBaseFragment targetFragment) {
        WarehouseAlarmSettingsFragment fragment = new WarehouseAlarmSettingsFragment();
        Bundle bundle = new Bundle(1);
        bundle.putString("DETAIL_UUID", uuid);
        fragment.setTargetFragment(targetFragment, 0);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getContentLayoutRes() {
        return R.layout.fragment_warehouse_alarm_settings;
    }

    @Override
    public void onContentViewCreated(@NonNull View contentView) {
        super.onContentViewCreated(contentView);
        setTitle("预警阈值设置");
    }

    @Override
    public void readArguments(@NonNull Bundle arguments) {
        super.readArguments(arguments);
        detailUuid = arguments.getString("DETAIL_UUID");
    }

    @Override
    public void showLoading2() {
        super.showLoading2();
        // The base loading behavior runs first, and then the presenter fetches the thresholds for
        // detailUuid.
        presenter.loadMonitorParam(detailUuid);
    }

    @Override
    public void initData() {
        AlarmSettingsComponentImpl.Builder builder = AlarmSettingsComponentImpl.builder();
        builder.setAppComponent(((App) requireActivity().getApplication()).getComponent());
        builder.setModule(new WarehouseAlarmSettingsModule(this));
        // After this, presenter, gson and loginUser are set; the presenter is used later by
        // showLoading2, the submit click and onDestroy.
        builder.build().inject(this);
    }

    @Override
    public void onSubmitSuccess() {
        // Closes the tip opened by showLoadingTip in onViewClicked before the screen is left.
        dismissTipDialog();
        showToast("提交成功");
        // Sends RESULT_OK with an empty Intent, so the receiver learns only that the save
        // succeeded.
        popBackWithResult(Activity.RESULT_OK, new Intent());
    }



    @SuppressLint("SetTextI18n")
    @Override
    public void showMonitoringParam(WarehouseMonitoringParam param) {
        hideEmptyView();
        // Each bound is formatted with the same temp or humidity string resource as the log rows,
        // and a null bound clears the field instead of leaving an old value.
        if (param.getMinTemperature() != null) {
            etMinTemp.setText(getString(R.string.temp, param.getMinTemperature()));
        } else {
            etMinTemp.setText("");
        }

        if (param.getMaxTemperature() != null) {
            etMaxTemp.setText(getString(R.string.temp, param.getMaxTemperature()));
        } else {
            etMaxTemp.setText("");
        }

        if (param.getMaxHumidity() != null) {
            etMaxHumidity.setText(getString(R.string.humidity, param.getMaxHumidity()));
        } else {
            etMaxHumidity.setText("");
        }

        if (param.getMinHumidity() != null) {
            etMinHumidity.setText(getString(R.string.humidity, param.getMinHumidity()));
        } else {
            etMinHumidity.setText("");
        }

        // Inventory values are shown as plain numbers with no unit resource, and null becomes an
        // empty field.
        etInventoryLimit.setText(param.getInventoryLimit() == null ? "" : String.valueOf(param.getInventoryLimit()));
        etInventoryWarning.setText(param.getInventoryWarning() == null ? "" : String.valueOf(param.getInventoryWarning()));
    }




    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        // The presenter is told before the base class tears down the fragment.
        presenter.onDestroy();
        super.onDestroy();
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // This tip is dismissed in onSubmitSuccess.
        showLoadingTip("提交中...");

        // The texts are sent unparsed, exactly as shown, including any formatting the temp and
        // humidity resources added in showMonitoringParam. The order is min temp, max temp, min
        // humidity, max humidity, inventory warning and inventory limit.
        presenter.submitAlarmSettings(
                detailUuid,
                etMinTemp.getText().toString(),
                etMaxTemp.getText().toString(),
                etMinHumidity.getText().toString(),
                etMaxHumidity.getText().toString(),
                etInventoryWarning.getText().toString(),
                etInventoryLimit.getText().toString());
    }
}

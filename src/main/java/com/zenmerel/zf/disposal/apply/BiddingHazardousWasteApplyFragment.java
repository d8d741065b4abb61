/*
 * Screen for submitting a bid: the user enters an amount, picks images, and tapping submit runs
 * form validation. When validation passes, it shows a loading tip and hands the picked media, the
 * amount and the bid id from the arguments to the presenter. On the presenter's success callback
 * it closes the tip, pops back with RESULT_OK and toasts. initData builds the component that fills
 * presenter, gson and loginUser, and onDestroy releases the presenter.
 */
package com.zenmerel.zf.disposal.apply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.LoginUser;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.boxing.BoxingImageGridLayout;
import com.telladex.xm.util.boxing.BoxingImagePicker;

import java.util.List;

public class BiddingHazardousWasteApplyFragment extends LqBaseFragment implements BiddingApplyView, Validator.ValidationListener {

    @BindView(R.id.et_amount)
    @NotEmpty(message = "该字段为必填")
    EditText etAmount;
    @BindView(R.id.big_images)
    BoxingImageGridLayout bigImages;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * onStart, submit and onDestroy all use it, so it must be injected before onStart.
     */
    BiddingApplyPresenter presenter;
    Gson gson;
    LoginUser loginUser;
    private Validator validator;
    private long bidId;
    /**
     * Created in onViewCreated; onActivityResult and onValidationSucceeded both dereference it.
     */
    private BoxingImagePicker boxingManager;

    @Override
    public View createContentView() {
        // With a null root, the layout's root layout_ attributes are not applied at inflation.
        return LayoutInflater.from(getHostActivity()).inflate(R.layout.fragment_bidding_hazardous_waste_apply, null);
    }

    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        setTitle("提交投标");
    }

    @Override
    public void readArguments(Bundle bundle) {
        super.readArguments(bundle);
        // Bundle.getLong returns 0 when BID_ID is absent, so a missing argument submits with bid
        // id 0.
        bidId = bundle.getLong("BID_ID");
    }

    @Override
    public void showLoading2() {
        super.showLoading2();
        // Hides the empty view so it does not show alongside the loading state.
        hideEmptyView();
    }

    @Override
    public void initData() {
        // The view module wraps this fragment, so the injected presenter's view points back here.
        BiddingApplyComponent component = DaggerBiddingApplyComponent.builder()
                .setAppComponent(((App) (getHostActivity().getApplication())).getComponent())
                .setViewModule(new BiddingApplyViewModule(this))
                .build();
        component.injectMembers(this);
    }

    @Override
    public void onSubmitSuccess() {
        dismissTipDialog();
        // Returns RESULT_OK with an empty Intent to the previous screen.
        popBackWithResult(Activity.RESULT_OK, new Intent());
        showToast("提交成功");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded unfiltered to the picker together with its request code.
        boxingManager.onPickResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The validator scans this fragment's annotated fields such as etAmount; creating it in
        // onCreate means it exists before the submit button can be clicked.
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }


    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each failing field yields one error: EditText views get an inline error, and any other
        // view falls back to a toast.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getContext());
            // 展示校验错误信息
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                showToast(message);
            }
        }
    }

    @Override
    public void onValidationSucceeded() {
        // The tip dialog is dismissed by onSubmitSuccess or the presenter's upload and bid-request
        // error paths.
        showLoadingTip("提交中...");
        // The amount is sent as raw text without parsing, e.g. typing 1500 passes the string
        // "1500".
        String amount = etAmount.getText().toString();
        // Must come before submit, because submit uploads the list stored here.
        presenter.setImages(boxingManager.getMedias());
        presenter.submit(amount, bidId);
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        validator.validate();// 执行该方法，开始校验。校验结果会在ValidationListener中接收。
    }


    @Override
    protected void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);
        // The picker is attached to the bound bigImages grid, so it is created once the view
        // exists.
        boxingManager = new BoxingImagePicker(this, 9);
        bigImages.setBoxingImageGridLayoutManager(boxingManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the presenter's subscriptions stops late network callbacks from reaching a
        // destroyed fragment.
        presenter.release();
    }
}

/*
 * Shows one trading-information record passed in through the fragment arguments and lets the user
 * dial its phone number. newInstance stores the record, readArguments reads it back, and
 * showLoading2 copies it into the bound views and a read-only image grid. initData builds
 * InfoDetailComponent so the presenter, Gson and login user get filled in, and onStart and
 * onDestroy then forward to the presenter. A submit path runs the validator, passes the picked
 * images to the presenter and sends the text fields.
 */
package com.zenmerel.zf.trader.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.data.TraderInfo;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.PhoneUtils;
import com.telladex.xm.util.boxing.BoxingImageGridLayout;
import com.telladex.xm.util.boxing.BoxingImagePicker;

import java.util.List;

public class InfoDetailFragment extends LqBaseFragment implements InfoDetailView, Validator.ValidationListener {

    LoginUser loginUser;
    Gson gson;

    InfoDetailPresenter presenter;

    private TraderInfo traderInfo;

    public static InfoDetailFragment newInstance(TraderInfo traderInfo) {
        Bundle args = new Bundle();

        // The key "OBJECT" must match the one readArguments reads.
        args.putParcelable("OBJECT", traderInfo);

        InfoDetailFragment fragment = new InfoDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createContentView() {
        return LayoutInflater.from(getBaseFragmentActivity()).inflate(R.layout.zf_fragment_trader_info_detail, null);
    }

    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        setTitle("交易信息");
        // The submit button is hidden, so the page opens display-only.
        btnSubmit.setVisibility(View.GONE);
    }

    @Override
    public void readArguments(Bundle arguments) {
        super.readArguments(arguments);
        // Requires newInstance to have stored a record under "OBJECT", because showLoading2 reads
        // traderInfo without a null check.
        traderInfo = arguments.getParcelable("OBJECT");
    }

    @Override
    public void showLoading2() {
        super.showLoading2();
        hideEmptyView();
        tvName.setText(traderInfo.getTitle());
        tvContract.setText(traderInfo.getContact());
        tvContent.setText(traderInfo.getContent());
        tvPhone.setText(traderInfo.getPhone());
        tvCreatedTime.setText(traderInfo.getCreatedTime());
        // The picker receives the record's supporting-materials set, that set's size, and request
        // code 1234, which onActivityResult matches to route picker results back here.
        boxingAdapter = new BoxingImagePicker(this,traderInfo.getSupportingMaterialsSet().size(),true, traderInfo.getSupportingMaterialsSet(),1234);
        bigPic.setBoxingImageGridLayoutManager(boxingAdapter);
        boxingAdapter.setReadOnly(true);
        llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials whatever tvPhone shows at click time, which was set from the record above.
                PhoneUtils.dialPhone(getContext(),tvPhone.getText().toString());
            }
        });
    }

    @Override
    public void initData() {
        // Must run before onStart, which calls presenter.start(); presenter stays null until
        // inject fills it. The module wraps this fragment, and the fragment then becomes the
        // presenter's view.
        InfoDetailComponent.builder()
                .setAppComponent(((App) getBaseFragmentActivity().getApplication()).getComponent())
                .setModule(new InfoDetailModule(this))
                .build().inject(this);
    }
    @Override
    public void closePage() {
        // Dismisses the loading tip shown by onValidationSucceeded before popping the page; the
        // presenter calls this after a successful create.
        dismissTipDialog();
        popBackStack();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that carry the picker's request code are forwarded; any other code gets
        // only the superclass handling.
        if(1234 == requestCode)
            boxingAdapter.onPickResult(requestCode, resultCode, data);
    }

    @Override
    protected void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);

    }

    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.ll_name) LinearLayout llName;
    @BindView(R.id.tv_contract) TextView tvContract;
    @BindView(R.id.ll_contract) LinearLayout llContract;
    @BindView(R.id.ll_phone) LinearLayout llPhone;
    @BindView(R.id.tv_phone) TextView tvPhone;
    @BindView(R.id.tv_content) TextView tvContent;
    @BindView(R.id.big_pic) BoxingImageGridLayout bigPic;
    @BindView(R.id.btn_submit) Button btnSubmit;
    @BindView(R.id.tv_created_time) TextView tvCreatedTime;
    @BindView(R.id.ll_created_time) LinearLayout llCreatedTime;
    @BindView(R.id.ll_content) LinearLayout llContent;

    private BoxingImagePicker boxingAdapter;//图片适配器

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // Saripaar reports the outcome to onValidationSucceeded or onValidationFailed, because
        // this fragment is the validator's listener.
        validator.validate();
    }

    private Validator validator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the presenter's pending upload and create subscriptions so their callbacks no
        // longer reach this fragment.
        presenter.onDestroy();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Errors on an EditText show inline on the field; errors on any other view each become a
        // toast, so two such failures give two toasts.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getContext());

            // Display error messages ;)
            if (view instanceof EditText) {
                EditText editText = (EditText) view;
                editText.setError(message);
            } else {
                showToast(message);
            }
        }
    }

    /**
     * submit
     */
    @Override
    public void onValidationSucceeded() {
        showLoadingTip("提交中...");
        // The media must be handed over before submit, because submit uploads whatever list
        // setMedia last stored. The loading tip stays up until the presenter either calls
        // closePage or dismisses it on an error.
        presenter.setMedia(boxingAdapter.getMedias());
        presenter.submit(tvName.getText().toString(), tvContract.getText().toString(),
                tvPhone.getText().toString(), tvContent.getText().toString());
    }
}

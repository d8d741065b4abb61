/*
 * Screen for entering a trading info record: name, contract and phone fields with required and
 * length rules, free-text content, and a grid of picked images. Clicking submit runs the
 * validator; on success the picked media and field texts go to the presenter, which reports back
 * through onSubmitSuccess or its error path. The presenter and services arrive when initData
 * builds the component and injects this fragment, and the image picker exists only after
 * onViewCreated.
 */
package com.zenmerel.zf.trader;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.LoginUser;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.boxing.BoxingImageGridLayout;
import com.telladex.xm.util.boxing.BoxingImagePicker;

import java.util.List;

public class InfoCreateFragment extends LqBaseFragment implements InfoCreateView, Validator.ValidationListener {
    InfoCreatePresenter presenter;

    private Validator validator;

    /**
     * The validator reads the NotEmpty and Length annotations on these bound fields; the
     * LinearLayouts and etContent carry no rules and are only bound.
     */
    @NotEmpty(message = "此字段是必填")
    @Length(max = 100, message = "不能超过20个字符")
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @NotEmpty(message = "此字段是必填")
    @Length(max = 20, message = "不能超过20个字符")
    @BindView(R.id.et_contract)
    EditText etContract;
    @BindView(R.id.ll_contract)
    LinearLayout llContract;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @NotEmpty(message = "此字段是必填")
    @Length(max = 20, message = "不能超过20个字符")
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.big_pic)
    BoxingImageGridLayout bigPic;

    Gson gson;

    LoginUser loginUser;
    private BoxingImagePicker boxingManager;

    @Override
    public View createContentView() {
        return LayoutInflater.from(getBaseFragmentActivity()).inflate(R.layout.fragment_info_create, null);
    }

    @Override
    public void onContentViewCreated(@androidx.annotation.NonNull View contentView) {
        super.onContentViewCreated(contentView);
        setTitle("发布交易信息");
    }

    @Override
    public void showLoading2() {
        super.showLoading2();
        hideEmptyView();
    }

    @Override
    public void initData() {
        // The component takes the application's app component and a module wrapping this fragment
        // as the view. inject then sets presenter, gson and loginUser, which stay null until this
        // runs, so onStart and onDestroy depend on it having been called first.
        InfoCreateComponent component = InfoCreateComponentImpl.builder().appComponent(((App) getBaseFragmentActivity().getApplication()).getComponent()).module(new InfoCreateModule(this)).build();
        component.inject(this);
    }

    @Override
    public void onSubmitSuccess() {
        // Closes the loading tip opened in onValidationSucceeded before leaving the screen.
        dismissTipDialog();
        popBackStack();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying the request code given to the picker in onViewCreated are passed
        // on; boxingManager is null before that method runs.
        if (requestCode == 1234) {
            boxingManager.onPickResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validator = new Validator(this);
        // The listener is this fragment, so validate() results land in onValidationFailed or
        // onValidationSucceeded below.
        validator.setValidationListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each error goes to its view: an EditText shows the collated message inline, and any
        // other view falls back to a toast.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getContext());

            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                showToast(message);
            }
        }
    }

    @Override
    public void onValidationSucceeded() {
        showLoadingTip("提交中...");
        // Media must be set before submit, since the presenter's submit uploads whatever list
        // setMedia last stored.
        presenter.setMedia(boxingManager.getMedias());
        presenter.submit(etName.getText().toString(),
                etContract.getText().toString(),
                etPhone.getText().toString(),
                etContent.getText().toString());
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // Validation runs first; submission only happens from the success callback.
        validator.validate();
    }

    @Override protected void onViewCreated(@androidx.annotation.NonNull View view) {
        super.onViewCreated(view);
        // The picker gets the same request code that onActivityResult filters on, and the grid is
        // given it as its manager.
        boxingManager = new BoxingImagePicker(this, 6, 1234);
        bigPic.setBoxingImageGridLayoutManager(boxingManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the presenter's pending network subscriptions so their callbacks stop after
        // this fragment is destroyed.
        presenter.onDestroy();
    }
}

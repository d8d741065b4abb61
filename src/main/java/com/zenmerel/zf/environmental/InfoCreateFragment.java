/*
 * Screen where the user enters text and picks images, then submits them through the presenter.
 * initData() builds the component from the app-wide component and a ViewModule wrapping this
 * fragment, which sets presenter, gson and user. onStart() and onDestroy() forward to the
 * presenter, so injection must already have happened when they run. The image picker is created in
 * onViewCreated, and its results arrive through onActivityResult under the same request code. When
 * the presenter reports success, the fragment shows a toast, closes the tip dialog and pops itself
 * off the back stack.
 */
package com.zenmerel.zf.environmental;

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

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.LoginUser;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.boxing.BoxingImageGridLayout;
import com.telladex.xm.util.boxing.BoxingImagePicker;

import java.util.List;

public class InfoCreateFragment extends LqBaseFragment implements UploadView, Validator.ValidationListener
{

    @BindView(R.id.et_content) EditText etContent;
    @BindView(R.id.btn_submit) Button btnSubmit;
    @BindView(R.id.big_pic) BoxingImageGridLayout bigPic;

    /**
     * Set by inject() through FragmentInjector; null until initData() has run.
     */
    InfoCreatePresenter presenter;

    com.google.gson.Gson gson;
    LoginUser user;

    private Validator validator;

    private BoxingImagePicker boxingHelper;

    public static InfoCreateFragment newInstance()
    {
        return new InfoCreateFragment();
    }


    @Override
    public View createContentView()
    {
        return LayoutInflater.from(getHostActivity()).inflate(R.layout.fragment_info_create, null);
    }

    @Override
    public void onContentViewCreated(View contentView)
    {
        super.onContentViewCreated(contentView);
        setTitle("环保五联单");
    }

    @Override
    public void showLoading2()
    {
        super.showLoading2();
        hideEmptyView();
    }

    @Override
    public void initData()
    {
        // Passing this fragment as the UploadView is what lets the presenter call back
        // onUploadSuccess().
        DaggerInfoCreateComponent.builder()
                .appComponent(((App) getHostActivity().getApplication()).getComponent())
                .viewModule(new ViewModule(this))
                .build().inject(this);
    }

    @Override
    public void onUploadSuccess()
    {
        showToast("环保五联单信息上传成功...");
        dismissTipDialog();
        popBackStack();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying the request code given to BoxingImagePicker in onViewCreated are
        // forwarded to the picker.
        if (requestCode == 1234)
        {
            boxingHelper.onPickResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The validator reports back to this fragment's onValidationFailed and
        // onValidationSucceeded callbacks.
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        presenter.start();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors)
    {
        // 校验失败
        for (ValidationError error : errors)
        {
            // An error on an EditText is shown inline on that field; an error on any other view
            // falls back to a toast.
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getContext());
            if (view instanceof EditText)
            {
                ((EditText) view).setError(message);
            } else
            {
                showToast(message);
            }
        }
    }

    @Override
    public void onValidationSucceeded()
    {
        showLoadingTip("提交中...");
        presenter.onMediaSelected(boxingHelper.getMedias());
        presenter.submit(etContent.getText().toString());
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked()
    {
        // 提交登记
        showLoadingTip("提交中...");
        // Same steps as onValidationSucceeded: show the tip, pass the picked media, then submit
        // the trimmed-free raw text of the content field.
        presenter.onMediaSelected(boxingHelper.getMedias());
        presenter.submit(etContent.getText().toString());
    }


    @Override
    protected void onViewCreated(@NonNull View view)
    {
        super.onViewCreated(view);
        // The picker must exist before onActivityResult or a submit reads it, since both call into
        // boxingHelper without a null check.
        boxingHelper = new BoxingImagePicker(this,6, 1234);
        bigPic.setBoxingImageGridLayoutManager(boxingHelper);

    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Clears the presenter's pending subscriptions so that no timer callback reaches this
        // fragment after it is destroyed.
        presenter.release();
    }
}

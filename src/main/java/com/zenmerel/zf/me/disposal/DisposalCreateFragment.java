/*
 * Shows the disposal company verification form. The user enters name, contact, phone and tax
 * number, attaches one business licence image and up to three supporting images, then submits.
 * initData injects the presenter, Gson and login user. For a user who already has a company,
 * onViewCreated prefills the fields and asks the presenter for the full record, which arrives
 * through showCompany and replaces both image pickers with ones preloaded from the server. Submit
 * runs Saripaar validation; on success the picked media go to the presenter, which either updates
 * the unapproved company or creates a new one.
 */
package com.zenmerel.zf.me.disposal;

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
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.CompanyAuditRecordBean;
import com.zenmerel.zf.data.CompanyBean;
import com.zenmerel.zf.data.LoginUser;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.boxing.BoxingImageGridLayout;
import com.telladex.xm.util.boxing.BoxingImagePicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：处置商认证页
 */
public class DisposalCreateFragment extends LqBaseFragment implements DisposalView, Validator.ValidationListener {

    /**
     * Saripaar checks the three annotated fields as required and at most 200 characters; etTaxNo
     * carries no rules, so an empty tax number passes.
     */
    @BindView(R.id.et_name) @Length(max = 200, message = "长度无效") @NotEmpty(message = "此字段是必填") EditText etName;
    @BindView(R.id.ll_name) LinearLayout llName;
    @BindView(R.id.et_contract) @Length(max = 200, message = "长度无效") @NotEmpty(message = "此字段是必填") EditText etContract;
    @BindView(R.id.ll_contract) LinearLayout llContract;
    @BindView(R.id.et_phone) @Length(max = 200, message = "长度无效") @NotEmpty(message = "此字段是必填") EditText etPhone;
    @BindView(R.id.ll_phone) LinearLayout llPhone;
    @BindView(R.id.et_tax_no) EditText etTaxNo;
    @BindView(R.id.ll_tax_no) LinearLayout llTaxNo;
    @BindView(R.id.big_single_pic) BoxingImageGridLayout bigSinglePic;
    @BindView(R.id.big_multi_pic) BoxingImageGridLayout bigMultiPic;
    @BindView(R.id.btn_submit) Button btnSubmit;
    @BindView(R.id.ll_audit_status) LinearLayout llAuditStatus;

    DisposalPresenter presenter;
    Gson gson;
    LoginUser loginUser;

    private Validator validator;
    /**
     * Created empty in onViewCreated and replaced in showCompany by pickers preloaded from the
     * server; onActivityResult and onValidationSucceeded read whichever instance is current.
     */
    private BoxingImagePicker singlePicManager;

    private BoxingImagePicker multiPicManager;

    /**
     * Null until showCompany runs; submitUpdate falls back to its business licence when no new
     * licence image was picked.
     */
    private CompanyBean companyBean;

    @Override
    public View createContentView() {
        return LayoutInflater.from(getHostActivity()).inflate(R.layout.fragment_disposal_create, null);
    }

    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);

        setTitle("提交处置商认证");
    }


    @Override
    public void showLoading2() {
        super.showLoading2();
        hideEmptyView();
    }

    @Override
    public void initData() {
        // Must run before onViewCreated and onStart, which read loginUser and presenter; the
        // module passes this fragment as the presenter's view.
        DisposalComponentImpl.builder()
                .appComponent(((App) getHostActivity().getApplication()).getComponent())
                .viewModule(new DisposalViewModule(this))
                .build().inject(this);
    }


    @Override
    public void close() {
        dismissTipDialog();
        popBackStack();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The codes 1234 and 1235 must match those given to the BoxingImagePicker constructors in
        // onViewCreated and showCompany, or picked images are not delivered to the right grid.
        if (requestCode == 1234) {
            singlePicManager.onPickResult(requestCode, resultCode, data);
        } else if (requestCode == 1235) {
            multiPicManager.onPickResult(requestCode, resultCode, data);
        }
    }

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
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getContext());

            // Field errors appear inline on the EditText; errors on any other view fall back to a
            // toast, one per error.
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                showToast(message);
            }
        }
    }

    @Override
    public void onValidationSucceeded() {
        // The licence image is required even though Saripaar does not check it, and the check runs
        // before the loading tip so nothing needs dismissing on this return.
        if (singlePicManager.getMedias().size() == 0) {
            showToast("请添加营业执照图片");
            return;
        }
        showLoadingTip("提交中...");

        String name = etName.getText().toString();
        String contract = etContract.getText().toString();
        String phone = etPhone.getText().toString();
        String taxNo = etTaxNo.getText().toString();

        presenter.setSingleMedia(singlePicManager.getMedias());
        presenter.setMultiMedia(multiPicManager.getMedias());

        // An existing company that has not passed audit is updated by its uuid together with the
        // loaded record; otherwise a new company is created, which covers users without a company,
        // since approved companies have the submit button hidden.
        if (loginUser.getExtraUserInfo().getCompanyObj() != null && !loginUser.getExtraUserInfo().getCompanyObj().isIsPassAuditInformation()) {
            presenter.submitUpdate(loginUser.getExtraUserInfo().getCompanyObj().getUuid(), name, contract, phone, taxNo, companyBean);
        } else {
            presenter.submitCreate(name, contract, phone, taxNo);
        }
    }


    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        validator.validate();
    }

    @Override
    protected void onViewCreated(@NonNull View root) {
        super.onViewCreated(root);

        // The first pickers start empty, with one slot for the licence and three for supporting
        // materials.
        singlePicManager = new BoxingImagePicker(this, 1, 1234);
        bigSinglePic.setBoxingImageGridLayoutManager(singlePicManager);

        //允许选择三张图片
        multiPicManager = new BoxingImagePicker(this, 3, 1235);
        bigMultiPic.setBoxingImageGridLayoutManager(multiPicManager);

        // getCompanyObj() must be non-null whenever no submission is needed; the fields are filled
        // at once from the login user's cached company while loadCompany fetches the record that
        // showCompany uses for images and audit rows.
        if (!loginUser.getExtraUserInfo().getNeedSubmitCompanyAuditInformation()) {
            //加载处置商信息
            CompanyBean company = loginUser.getExtraUserInfo().getCompanyObj();
            presenter.loadCompany(company.getUuid());

            etName.setText(company.getName());
            etContract.setText(company.getContactWindows());
            etPhone.setText(company.getPhoneNumber());
            etTaxNo.setText(company.getTaxNumber());

            // An approved company is read-only: inputs are disabled and submit is hidden, so no
            // update can be sent from this screen.
            if (loginUser.getExtraUserInfo().getCompanyObj().isIsPassAuditInformation()) {
                etName.setEnabled(false);
                etContract.setEnabled(false);
                etPhone.setEnabled(false);
                etTaxNo.setEnabled(false);

                btnSubmit.setVisibility(View.GONE);
                setTitle("处置商审核通过");
            }
        }
    }

    @Override
    public void showCompany(CompanyBean company) {
        this.companyBean = company;

        List drivePhotos = new ArrayList<>();
        drivePhotos.add(company.getBusinessLicenseObj());

        //允许选择一张图片
        singlePicManager = new BoxingImagePicker(this, 1, true, drivePhotos, 1234);
        bigSinglePic.setBoxingImageGridLayoutManager(singlePicManager);

        // Three slots normally; for an approved company the limit equals the current material
        // count, e.g. two materials give a limit of two.
        int maxCount = 3;
        if (company.isIsPassAuditInformation()) {
            maxCount = company.getSupportingMaterialList().size();
        }
        multiPicManager = new BoxingImagePicker(this, maxCount, true, company.getSupportingMaterialList(), 1235);
        bigMultiPic.setBoxingImageGridLayoutManager(multiPicManager);


        // Cleared first so a repeated showCompany does not duplicate audit rows; each record adds
        // one row with its reason and a pass or fail label.
        llAuditStatus.removeAllViews();
        for (CompanyAuditRecordBean auditunloadRecord : company.getCompanyAuditRecordBeanList()) {
            View root = LayoutInflater.from(getHostActivity()).inflate(R.layout.item_audit_status, null);
            TextView tvReason = (TextView) root.findViewById(R.id.tv_reason);
            tvReason.setText(auditunloadRecord.getReason());

            TextView tvStatus = root.findViewById(R.id.tv_is_pass);
            tvStatus.setText(auditunloadRecord.isIsPass() ? "已通过" : "未通过");
            if (auditunloadRecord.isIsPass()) {
                tvStatus.setTextColor(getResources().getColor(R.color.vivid_yellow));
            } else {
                tvStatus.setTextColor(getResources().getColor(R.color.qmui_config_color_red));
            }

            llAuditStatus.addView(root);
        }

        // Approved companies get read-only pickers, and the supporting grid is hidden when there
        // are no materials to show.
        if (company.isIsPassAuditInformation()) {
            setTitle("处置商审核通过");
            singlePicManager.setReadOnly(true);
            multiPicManager.setReadOnly(true);
            if (company.getSupportingMaterialList().size() == 0) {
                bigMultiPic.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes pending requests so their callbacks do not reach this fragment after it is
        // destroyed.
        presenter.release();
    }
}

/*
 * Shows one unique code's details and its event history for a UUID passed in the arguments.
 * initData builds the component and injects the presenter and services. showLoading2 asks the
 * presenter to load the code, and the presenter calls showUniqueCode on the main thread with the
 * result. That method fills the text fields, binds the events into the step view, and turns code
 * numbers inside each event description into links that copy the code and open the event.
 * Injection must happen before showLoading2, onStart or onDestroy run, because each of them calls
 * the presenter directly.
 */
package com.zenmerel.zf.warehousing.uniquecode.tracing;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.qing.stepviewlib.StepView;
import com.google.gson.Gson;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.common.action.ReceiptEventHandler;
import com.zenmerel.zf.common.module.CommonModule;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.data.UniqueCodeBean;
import com.zenmerel.zf.data.UniqueCodeEventBean;
import com.zenmerel.zf.qrprint.QrPrintDialog;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.regex.Pattern;

/**
 * 物料追踪页面
 */
public class UniqueCodeTracingFragment extends LqBaseFragment implements UniqueCodeTracingView {

    @BindView(R.id.tv_receipt_code)
    TextView tvReceiptCode;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.step_view)
    StepView stepView;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;

    UniqueCodeTracingPresenter presenter;
    ConstantDataManager constantDataManager;
    ReceiptEventHandler eventPresenter;
    Gson gson;
    LoginUser loginUser;

    /**
     * Read from the "UUID" argument and passed unchanged to the presenter on each load.
     */
    private String uuid;
    /**
     * Holds the bean last passed to showUniqueCode, and the QR print dialog receives this value.
     * It stays null until a load has succeeded.
     */
    private UniqueCodeBean uniqueCode;

    @Override
    public int getContentLayoutRes() {
        return R.layout.fragment_unique_code_tracing;
    }

    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
    }

    @Override
    public void readArguments(Bundle bundle) {
        super.readArguments(bundle);
        // The key must match the one written in newInstance. If the argument is missing, uuid is
        // null and that null goes into the request.
        uuid = bundle.getString("UUID");
    }

    public static UniqueCodeTracingFragment newInstance(String uuid) {
        UniqueCodeTracingFragment fragment = new UniqueCodeTracingFragment();
        Bundle bundle = new Bundle(1);
        bundle.putString("UUID", uuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showLoading2() {
        super.showLoading2();
        // Each call starts a new request, and its result arrives later through showUniqueCode.
        presenter.loadUniqueCode(uuid);
    }

    @Override
    public void initData() {
        // ViewModule and CommonModule both wrap this fragment, so the presenter's view callbacks
        // and the event handler point back here.
        DaggerUniqueCodeTracingComponent.builder()
                .appComponent(((App) requireActivity().getApplication()).getComponent())
                .viewModule(new ViewModule(this))
                .commonModule(new CommonModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showUniqueCode(UniqueCodeBean bean) {
        uniqueCode = bean;

        tvReceiptCode.setText(String.format("%s%s", getString(R.string.material_code), bean.getCode()));
        tvRemark.setText(bean.getRemark());
        tvDate.setText(bean.getCreatedTime());
        // Shows the label the constant table gives for the bean's status value, not the raw value.
        tvStatus.setText(constantDataManager.getmConstant().getUniqueCodeStatus(bean.getStatus()));

        // A null or empty event list hides the step view instead of binding nothing.
        if (bean.getEventBeans() != null && bean.getEventBeans().size() > 0) {
            //有事件记录,显示追踪步骤
            stepView.setDatas(bean.getEventBeans());
            stepView.setBindViewListener((tvStart, tvEnd, position) -> {
                // The listener's third argument is the step item itself, so the data given to
                // setDatas must be UniqueCodeEventBean objects for this cast to succeed.
                UniqueCodeEventBean uniqueCodeEventBean = (UniqueCodeEventBean) position;
                tvStart.setText(buildClickableText(tvStart, uniqueCodeEventBean.getDesc(), uniqueCodeEventBean));
                tvEnd.setText(uniqueCodeEventBean.getCreatedTime());
            });
        } else {
            stepView.setVisibility(View.GONE);
        }
        //设置标题
        setTitle("物料追踪");
        //隐藏空页面
        hideEmptyView();
    }

    private SpannableStringBuilder buildClickableText(TextView textView, String desc, UniqueCodeEventBean eventBean) {
        // Without this movement method, taps on the ClickableSpan are not delivered to the text
        // view.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder builder = new SpannableStringBuilder(desc);
        //获取需要添加超链接的内容
        Pattern pattern = Pattern.compile("[A-Z]{0,2}\\d{18}");
        Linkify.addLinks(builder, pattern, "code:");
        //获取UrlSpan
        URLSpan[] spans = builder.getSpans(0, builder.length(), URLSpan.class);
        for (URLSpan span : spans) {
            // Only the spans Linkify just added carry the "code:" prefix. Each one is swapped for
            // a custom span over the same start and end, so the link range stays the same but a
            // tap runs local logic instead of opening a URL.
            if (span.getURL().startsWith("code:")) {
                //获取原来Urlspan的位置
                int start = builder.getSpanStart(span);
                int end = builder.getSpanEnd(span);
                builder.removeSpan(span);

                //添加自己定义的ClickSpan
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // For example, a match RK123456789012345678 has the URL
                        // "code:RK123456789012345678", so the clipboard gets RK123456789012345678.
                        // The handler then navigates to this description's event bean, not to the
                        // code.
                        String code = span.getURL();
                        com.blankj.utilcode.util.ClipboardUtils.copyText(code.replace("code:", ""));
                        eventPresenter.navigateToEvent(eventBean);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) { //修改样式,去除下划线
                        super.updateDrawState(ds);
                        ds.setColor(getResources().getColor(R.color.color_accent));
                        ds.setUnderlineText(false); //去除超链接的下划线
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @OnClick(R.id.iv_qr_code)
    public void onViewClicked() {
        // Passes the stored bean; see the uniqueCode field.
        QrPrintDialog.showQrPrintDialog(uniqueCode, requireActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the presenter disposes pending requests, so a late result is not delivered to
        // this destroyed fragment.
        presenter.release();
    }
}

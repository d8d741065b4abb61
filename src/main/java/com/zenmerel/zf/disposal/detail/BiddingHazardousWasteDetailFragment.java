/*
 * Shows one disposal record, fetched by the UUID in the fragment's arguments, and sends its single
 * button to a bid form, the user's own bid, or the results, depending on the record's status.
 * initData builds the injector that fills in the presenter, and readArguments stores the UUID.
 * showLoading2 and onActivityResult each ask the presenter to load the record. The presenter calls
 * back showDetail, which fills the header text, the button and the AgentWeb view with the record's
 * HTML. The record last passed to showDetail is kept in disposalBean, and the click handler reads
 * it to pick the next screen.
 */
package com.zenmerel.zf.disposal.detail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.just.agentweb.filechooser.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.app.App;
import com.zenmerel.zf.data.DisposalBean;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.disposal.apply.BiddingHazardousWasteApplyFragment;
import com.zenmerel.zf.disposal.myapply.BiddingHazardousWasteMyApplyFragment;
import com.zenmerel.zf.disposal.result.BiddingHazardousWasteResultFragment;
import com.telladex.xm.qmui.LqBaseFragment;

public class BiddingHazardousWasteDetailFragment extends LqBaseFragment implements DetailView {

    @BindView(com.zenmerel.app.R.id.tv_code)
    TextView tvCode;
    @BindView(com.zenmerel.app.R.id.tv_desc)
    TextView tvDesc;
    @BindView(com.zenmerel.app.R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(com.zenmerel.app.R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(com.zenmerel.app.R.id.webview)
    FrameLayout webview;
    @BindView(com.zenmerel.app.R.id.btn_submit)
    QMUIRoundButton btnSubmit;

    /**
     * Created in onContentViewCreated inside the webview FrameLayout, used by showDetail to render
     * HTML, and torn down in onDestroy.
     */
    private AgentWeb mAgentWeb;
    /**
     * Last record passed to showDetail; onViewClicked repeats its status checks against this
     * value.
     */
    private DisposalBean disposalBean;
    /**
     * Record key read from the "UUID" argument and passed to every presenter.loadDetail call.
     */
    private String uuid;

    /**
     * Stays null until initData runs the injector; showLoading2, onStart, onActivityResult and
     * onDestroy all call it.
     */
    DetailPresenter presenter;

    LoginUser user;

    Gson gson;

    /**
     * Only logs page starts and leaves URL handling to the AgentWeb base client.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("Info", "BaseWebActivity onPageStarted");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }
    };

    /**
     * The progress callback does nothing here, and title handling goes straight to the base class.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    @Override
    public View createContentView() {
        // Inflated with a null parent, so the root's layout parameters are not resolved against a
        // container.
        return LayoutInflater.from(getHostActivity()).inflate(com.zenmerel.app.R.layout.fragment_disposal_detail, null);
    }

    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // Fills the webview FrameLayout, and go(null) loads no URL; content arrives later as an
        // HTML string through showDetail.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(webview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(getResources().getColor(com.zenmerel.app.R.color.colorPrimary))// 使用默认进度条 ,可以设置颜色
                .setWebChromeClient(mWebChromeClient) //设置WebChromeClient
                .setWebViewClient(mWebViewClient) //设置WebViewClient
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1) // 参数1是错误显示的布局，参数2点击刷新控件ID -1表示点击整个布局都刷新
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他页面时，弹窗质询用户前往其他应用
                .interceptUnkownUrl()//拦截找不到相关页面的Scheme
                .createAgentWeb()//创建AgentWeb
                .ready()
                .go(null);

        // Hides the scrollbar of the underlying WebView.
        mAgentWeb.getWebCreator().getWebView().setScrollBarSize(0);
    }

    @Override
    public void readArguments(Bundle arguments) {
        super.readArguments(arguments);
        // The caller must supply the record key under "UUID"; Bundle.getString returns null when
        // the key is absent.
        uuid = arguments.getString("UUID");
    }

    @Override
    public void showLoading2() {
        super.showLoading2();
        // Each time the base class enters its loading state, the record is fetched again.
        presenter.loadDetail(uuid);
    }

    @Override
    public void initData() {
        // The app-level component supplies the message helper, Gson, LoginUser and the presenter's
        // services; the module supplies this fragment as the presenter's view.
        DaggerDetailFragmentInjector.Builder builder = DaggerDetailFragmentInjector.builder();
        builder.appComponent(((App) getHostActivity().getApplication()).getComponent());
        builder.viewModule(new DetailViewModule(this));
        builder.build().inject(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showDetail(DisposalBean disposal) {
        // Kept so onViewClicked can choose its target from the same record.
        disposalBean = disposal;
        setTitle(disposal.getCode());
        tvCode.setText("招标编号:"+disposal.getCode());
        tvDesc.setText(disposal.getTitle());
        tvStartTime.setText("开始时间:"+disposal.getStartTime());
        tvEndTime.setText("结束时间:"+disposal.getEndTime());
        // "进行中" (in progress) offers "竞 标" (bid) or "我的投标" (my bid), depending on isIsDisposalBid.
        // "已结束" (ended) offers "查看结果" (view results). Any other status shows "未开始" (not started)
        // and leaves the enabled state as it was.
        if (disposal.getStatusStr().equals("进行中")) {
            btnSubmit.setEnabled(true);
            if (disposal.isIsDisposalBid()) {
                btnSubmit.setText("我的投标");
            } else {
                btnSubmit.setText("竞 标");
            }
        } else if (disposal.getStatusStr().equals("已结束")){
            btnSubmit.setEnabled(true);
            btnSubmit.setText("查看结果");
        } else {
            btnSubmit.setText("未开始");
        }
        // Renders the record's HTML body from a string; a null base URL makes WebView treat the
        // page as about:blank.
        mAgentWeb.getWebCreator().getWebView().loadDataWithBaseURL(null, disposal.getContent(), "text/html", "utf-8", null);
        // Clears the empty state and any loading dialog once content is on screen.
        hideEmptyView();
        dismissTipDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result coming back, including from the bid form started with this fragment as its
        // target, reloads the record so the status and button catch up; the request and result
        // codes are ignored.
        showLoadingTip("数据加载中...");
        presenter.loadDetail(uuid);
        super.onActivityResult(requestCode, resultCode, data);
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

    @Override
    public void onDestroy() {
        if (mAgentWeb != null) {
            // The WebView is destroyed before the fragment. presenter.release then disposes any
            // pending load, so its response does not reach this view.
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
        presenter.release();
    }

    @OnClick(com.zenmerel.app.R.id.btn_submit)
    public void onViewClicked() {
        // Uses the same branches as showDetail; for any other status a click does nothing.
        if (disposalBean.getStatusStr().equals("进行中")) {
            if (disposalBean.isIsDisposalBid()) {
                BiddingHazardousWasteMyApplyFragment fragment = new BiddingHazardousWasteMyApplyFragment();
                Bundle bundle = new Bundle(1);
                // The my-bid screen receives the whole record as a Parcelable under "OBJECT".
                bundle.putParcelable("OBJECT", disposalBean);
                fragment.setArguments(bundle);
                startFragment(fragment);
            } else {
                BiddingHazardousWasteApplyFragment fragment = new BiddingHazardousWasteApplyFragment();
                Bundle bundle = new Bundle(1);
                // The bid form receives only the numeric id under "BID_ID"; setting the target
                // fragment lets it report back through onActivityResult, which reloads.
                bundle.putLong("BID_ID", disposalBean.getId());
                fragment.setArguments(bundle);
                fragment.setTargetFragment(this, 0);
                startFragment(fragment);
            }
        } else if (disposalBean.getStatusStr().equals("已结束")){
            BiddingHazardousWasteResultFragment fragment = new BiddingHazardousWasteResultFragment();
            Bundle bundle = new Bundle(1);
            // The result screen looks the record up by UUID, under the same key this fragment
            // reads.
            bundle.putString("UUID", disposalBean.getUuid());
            fragment.setArguments(bundle);
            startFragment(fragment);
        }
    }
}

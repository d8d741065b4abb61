/*
 * Shows one transport means: a top area with its name, code, type, remark and bound GPS device,
 * above a paged list of its GPS trace records. initData builds the Dagger component with this
 * fragment as the view, and readArguments takes the bean from the "OBJECT" argument. showLoading2
 * reloads that bean through the presenter, and renderTransportMeans fills the top area with it.
 * onRefresh and loadPage fetch trace pages, a top bar button starts device binding, and tapping a
 * trace opens MapFragment. The presenter's subscriptions are cleared in onDestroy.
 */
package com.zenmerel.zf.transportation.means.detail;

import a.n.a.k;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopLinearLayout;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.common.action.SearchBarHelper;
import com.zenmerel.zf.data.ConstantBean;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.GPSTraceBean;
import com.zenmerel.zf.data.TransportMeansBean;
import com.zenmerel.zf.map.MapFragment;
import com.zenmerel.zf.util.HttpUtils;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.ContinuousNestedScrollFragment;

import java.util.List;

/**
 * 运输工具详情fragment
 */
public class TransportMeansDetailFragment extends ContinuousNestedScrollFragment
        implements MeanDetailView, AbstractDiffAdapter.OnItemClickListener, SearchBarHelper.GenericSearchCallback {

    /**
     * The request code handed to k.b by the bind button; onActivityResult only handles results
     * that come back with this code.
     */
    public static int scanRequestCode= 0x2002;
    MeanDetailPresenter presenter;
    ConstantDataManager constantDataManager;
    private MeanDetailAdapter adapter;
    /**
     * Set from the arguments and replaced by every renderTransportMeans call; the bind button,
     * onRefresh and onItemClick all read it, so it must be non-null before they run.
     */
    private TransportMeansBean transportMeans;
    /**
     * 公共内容区域的容器: 标题、运输工具编号、类型、备注
     */
    @Nullable
    private QMUIContinuousNestedTopLinearLayout contentLayout;

    /**
     * 运输工具及设备信息
     */
    private TextView titleView;
    private TextView typeView;
    private TextView typeTextView;
    private TextView remarkView;

    private LinearLayout deviceLayout;
    private TextView imeiView;
    private TextView deviceNameView;
    private TextView deviceRemarkView;

    public TransportMeansDetailFragment() {
    }

    /**
     * 构建 TransportMeansDetailFragment实例
     */
    public static TransportMeansDetailFragment newInstance(TransportMeansBean transportMeans) {
        TransportMeansDetailFragment fragment = new TransportMeansDetailFragment();
        Bundle args=new Bundle(1);
        args.putParcelable("OBJECT",transportMeans);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * 渲染运输工具详情
     */
    @Override
    public void renderTransportMeans(TransportMeansBean transportMeansBean) {
        // 保留最新加载的运输工具, 绑定设备后刷新轨迹和点击轨迹都用它的设备
        transportMeans = transportMeansBean;

        // Relies on createTopAreaView having assigned the views; the title is formatted from the
        // name and code.
        titleView.setText(getString(R.string.tv_transport_title,transportMeansBean.getName(),transportMeansBean.getCode()));
        remarkView.setText(transportMeansBean.getRemark());
        // The type number is turned into a string to look up its label in the shared constants,
        // and the same label goes into both typeView and typeTextView.
        typeView.setText(getConstantBean().getTransportMeansType(String.valueOf(transportMeansBean.getTransportMeansType())));
        // Type 1 gets a red background and type 2 a yellow one; for other types the background is
        // left unchanged here.
        if (transportMeansBean.getTransportMeansType() == 1) {
            typeView.setBackgroundColor(getResources().getColor(R.color.qmui_config_color_red));
        }
        if (transportMeansBean.getTransportMeansType() == 2) {
            typeView.setBackgroundColor(getResources().getColor(R.color.qmui_config_color_yellow));
        }
        typeTextView.setText(getConstantBean().getTransportMeansType(String.valueOf(transportMeansBean.getTransportMeansType())));

        if(transportMeansBean.getGPSDeviceBean()!=null){
            deviceLayout.setVisibility(View.VISIBLE);
            imeiView.setText(transportMeansBean.getGPSDeviceBean().getImei());
            deviceNameView.setText(transportMeansBean.getGPSDeviceBean().getName());
            deviceRemarkView.setText(transportMeansBean.getGPSDeviceBean().getRemark());

            // When a device is already bound, all right-hand top bar buttons are removed,
            // including the bind button added in onContentViewCreated.
            getTopBar().removeAllRightViews();
        }else{
            deviceLayout.setVisibility(View.GONE);
        }

        hideEmptyView();
        dismissTipDialog();

    }

    @Override
    public void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        // The loading state stays until renderTransportMeans or showFirstPage hides the empty
        // view.
        showEmptyLoading(true);
        setTitle("运输轨迹记录");
        getTopBar().addRightTextButton("绑定设备",0).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (HttpUtils.isDebug()) {
                            // 调试时使用固定设备号绑定
                            presenter.bindDevice(transportMeans.getUuid(), "0359339075481006");
                        } else {
                            k.b(TransportMeansDetailFragment.this, scanRequestCode);
                        }
                    }
                });

    }

    /**
     * 设置布局文件Id
     */
    @Override
    public int getContentLayoutRes() {
        return R.layout.fragment_means_detail;
    }

    /**
     * 读取传入的运输工具
     */
    @Override
    public void readArguments(Bundle arguments) {
        super.readArguments(arguments);
        transportMeans= (TransportMeansBean) arguments.getParcelable("OBJECT");
    }

    /**
     * 加载运输工具信息
     */
    @Override
    public void showLoading2() {
        // Uses the uuid of the bean currently held; the answer arrives in renderTransportMeans on
        // the main thread.
        presenter.loadTransportMeans(transportMeans.getUuid());
    }

    @Override
    public void onBindSuccess() {
        showToast("设备绑定成功");
        dismissTipDialog();
        // Reloads the transport means so the top area shows the new device, then refreshes the
        // trace list from its first page.
        presenter.loadTransportMeans(transportMeans.getUuid());
        onRefresh();
    }

    /**
     * dagger2 初始化 使用dagger2生成代码初始化
     */
    @Override
    public void initData() {
        // Must run before any presenter call, since it sets presenter and constantDataManager; the
        // module hands this fragment to the presenter as its view.
        DaggerMeanDetailComponent.builder()
                .appComponent(((App) requireActivity().getApplication()).getComponent())
                .module(new MeanDetailModule(this))
                .build().inject(this);
    }

    /**
     *  初始化Adapter
     */
    @Override
    public RecyclerView.Adapter createAdapter() {
        // The adapter is created once and reused on later calls, while the click listener is set
        // on every call.
        if (adapter == null) {
            adapter = new MeanDetailAdapter(this);
        }
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void showFirstPage(List<GPSTraceBean> data) {
        // The row count goes to onLoadFinished before setData replaces the old rows, and the list
        // scrolls back to the top.
        onLoadFinished(data.size());
        adapter.setData(data);
        scrollToTop();
        hideEmptyView();

    }

    @Override
    public void showMorePage(List<GPSTraceBean> data) {
        onLoadFinished(data.size());
        adapter.appendData(data);

    }

    /**
     * 创建顶部内容
     */
    @NonNull
    @Override
    public View createTopAreaView() {
        // Builds the top area as a vertical black container around the inflated detail layout, and
        // keeps its views for renderTransportMeans.
        contentLayout = new QMUIContinuousNestedTopLinearLayout(requireContext());
        contentLayout.setBackgroundColor(Color.BLACK);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        View firstPartView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_transport_means_detail, null);

        titleView = firstPartView.findViewById(R.id.tv_avc_title);
        typeView = firstPartView.findViewById(R.id.tv_tt_type);
        typeTextView = firstPartView.findViewById(R.id.tv_ts_transport_type);
        remarkView = firstPartView.findViewById(R.id.tv_trace_item_remark);

        deviceLayout = firstPartView.findViewById(R.id.ll_transportmeans_device);
        imeiView = firstPartView.findViewById(R.id.tv_gpsdevice_imei);
        deviceNameView = firstPartView.findViewById(R.id.tv_gpsdevice_name);
        deviceRemarkView = firstPartView.findViewById(R.id.tv_gpsdevice_remark);

        contentLayout.addView(firstPartView);
        return contentLayout;

    }

    public ConstantBean getConstantBean() {
        return constantDataManager.getmConstant();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries extras is handled; cancelled results and other
        // request codes are ignored.
        if ((data != null && data.getExtras() != null) && resultCode == Activity.RESULT_OK) {
            if (requestCode == scanRequestCode) {
                Bundle bundle = data.getExtras();
                // result_type 1 carries text in result_data, result_type 2 only shows a failure
                // toast, and any other value is ignored.
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_data");
                    //取设备imei码
                    showLoadingTip("设备绑定中...");
                    // Left-pads the result with zeros to 16 characters: a 15-character result gets
                    // one leading zero, and one of 16 or more is sent unchanged. The tip shown
                    // above stays until onBindSuccess or the bind error dismisses it.
                    int leftImeiNubmer = 16 - result.length();
                    StringBuilder leadStringBuilder = new StringBuilder();
                    while (leftImeiNubmer > 0) {
                        leadStringBuilder.append("0");
                        leftImeiNubmer--;
                    }
                    presenter.bindDevice(transportMeans.getUuid(), leadStringBuilder.append(result).toString());

                } else if (bundle.getInt("result_type") == 2) {
                    showToast("解析二维码失败");

                }

            }
        }

    }

    /**
     * onRefresh 首次启动刷新
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        // The current bean's device id is set before page one is requested; fetchTraces asks for
        // nothing while that id is 0.
        presenter.setDeviceId(transportMeans.getDevice());
        presenter.loadFirstPage();

    }

    /**
     * loadPage 加载更多
     */
    @Override
    public void loadPage(int indexPage) {
        super.loadPage(indexPage);
        // The base class updates its own paging first, then the presenter turns the index into a
        // 20-row offset.
        presenter.loadPage(indexPage);

    }

    /**
     * onItemClick点击事件
     */
    @Override
    public void onItemClick(View itemView, int position) {
        // The map gets the sid and tid from the held bean's device, plus the trace's trid, start
        // and end timestamps, and name.
        GPSTraceBean gpsTraceBean = adapter.getItem(position);

        startFragment(
                MapFragment
                .newInstance(
                        transportMeans.getGPSDeviceBean().getSid(),
                        transportMeans.getGPSDeviceBean().getTid(),
                        gpsTraceBean.getTrid(),
                        gpsTraceBean.getStartTimestamp(),
                        gpsTraceBean.getEndTimestamp(),
                        gpsTraceBean.getTrname()));

    }

    @Override
    public void onSearch(String s) {
        // The search text goes to the presenter, then the trace list reloads from its first page.
        presenter.handleScanResult(s);
        onRefresh();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the pending requests stops their callbacks from reaching this destroyed
        // fragment's views.
        presenter.release();
    }
}

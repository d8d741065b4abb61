/*
 * Renders an HTML string, under an optional title, in an AgentWeb view inside the fl container.
 * readArguments takes the title and content, using empty strings when they are absent. onCreate
 * hides the top bar when the title is empty, and onContentViewCreated sets the title, builds the
 * AgentWeb without a URL and loads the content as HTML. Injection goes through the application's
 * component rather than a component of its own.
 */
package com.zenmerel.zf.super_web;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.telladex.xm.qmui.LqBaseFragment;

public class BriefWebFragment extends LqBaseFragment implements WebFragment{
  private String title;
  private String content;
  private AgentWeb agentWeb;
  @BindView(R.id.fl)
  FrameLayout fl;

  @Nullable
  @Override
  public View createContentView() {
    return LayoutInflater.from(getContext()).inflate(R.layout.fragment_container_layout,null);
  }

  @Override
  public void onContentViewCreated(View contentView) {
    super.onContentViewCreated(contentView);
    // The title is set before the web view is built; the page's own title never replaces it,
    // because onReceivedTitle only calls super.
    setTitle(title);
    agentWeb = AgentWeb.with(this)
        .setAgentWebParent(fl, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        .useDefaultIndicator(getResources().getColor(R.color.theme_color))
        .setWebChromeClient(webChromeClient)
        .setWebViewClient(webViewClient)
        .setMainFrameErrorView(com.just.agentweb.filechooser.R.layout.agentweb_error_page, -1)
        .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
        .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
        .interceptUnkownUrl()
        .createAgentWeb()
        .ready()
        .go(null);
    agentWeb.getWebCreator().getWebView().loadDataWithBaseURL(null,content,"text/html","utf-8",null);
  }

  @Override
  public void readArguments(Bundle arguments) {
    super.readArguments(arguments);
    // These keys differ from AgentWebFragment's argument keys, so arguments prepared for one
    // fragment are not read by the other.
    title = arguments.getString("extra_title","");
    content = arguments.getString("extra_content","");
  }

  @Override
  public void initData() {
    ((App)getHostActivity().getApplication()).getComponent().inject(this);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Relies on readArguments having filled title before onCreate; an empty or absent title hides
    // the top bar.
    if (TextUtils.isEmpty(title)){
      setWithoutTopBar(true);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onDestroy() {
    // Only destroy is forwarded to the AgentWeb lifecycle here, and the reference is kept after
    // destruction.
    if (agentWeb != null) {
      agentWeb.getWebLifeCycle().onDestroy();
    }
    super.onDestroy();
  }

  private WebViewClient webViewClient =new WebViewClient(){
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      return super.shouldOverrideUrlLoading(view, request);
    }

    // Overrides without calling super, so the base class's handling of this event does not run.
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

    }
  };

  private WebChromeClient webChromeClient=new WebChromeClient(){
    // Overrides without calling super, so the base class never sees progress updates.
    @Override
    public void onProgressChanged(WebView view, int newProgress) {

    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
      super.onReceivedTitle(view, title);
    }
  };


  @Override
  public void showLoading2() {

  }
}

/*
 * Shows web content in an AgentWeb view placed inside the fl container, either by loading a URL or
 * by rendering an HTML string under a fixed title. The factory methods put the URL, or the title
 * and content, into the arguments, and readArguments copies them into fields. onContentViewCreated
 * then builds the AgentWeb and picks the mode by whether url is empty. initData builds an
 * AgentWebComponentImpl that injects the presenter, which onStart starts. Resume, pause and
 * destroy are forwarded to the AgentWeb lifecycle whenever the view exists.
 */
package com.zenmerel.zf.super_web;

import android.graphics.Bitmap;
import android.os.Bundle;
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
import com.telladex.xm.util.StringUtils;

public class AgentWebFragment extends LqBaseFragment implements WebFragment{
  private AgentWeb agentWeb;
  /**
   * Null when the fragment came from newInstanceWithContent, because readArguments defaults it to
   * null; its emptiness decides the display mode here and in onReceivedTitle.
   */
  private String url;
  private String content;
  private String title;
  @BindView(R.id.fl)
  FrameLayout fl;

  AgentWebPresenter presenter;

  /**
   * The keys written here must match those read in readArguments; only the URL key is set, so
   * content and title read back as empty strings.
   */
  public static AgentWebFragment newInstanceWithUrl(String url) {
    AgentWebFragment fragment = new AgentWebFragment();
    Bundle bundle = new Bundle(1);
    bundle.putString("extra_agent_web_uri_key", url);
    fragment.setArguments(bundle);
    return fragment;
  }
  /**
   * No URL key is stored, so url reads back null and onContentViewCreated renders content as HTML
   * under this title.
   */
  public static AgentWebFragment newInstanceWithContent(String title, String content) {
    AgentWebFragment fragment = new AgentWebFragment();
    Bundle bundle = new Bundle(2);
    bundle.putString("extra_agent_web_title_key", title);
    bundle.putString("extra_agent_web_content_key", content);
    fragment.setArguments(bundle);
    return fragment;
  }
  @Nullable
  @Override
  public View createContentView() {
    return LayoutInflater.from(getContext()).inflate(R.layout.fragment_container_layout,null);
  }

  @Override
  public void onContentViewCreated(View contentView) {
    super.onContentViewCreated(contentView);
    // go receives url even when it is null; the empty check below then loads content into the same
    // WebView.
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
        .go(url);
    // Without a URL the given HTML content is shown with the given title
    if (StringUtils.isEmpty(url)){
      agentWeb.getWebCreator().getWebView().loadDataWithBaseURL(null,content,"text/html","utf-8",null);
      setTitle(title);
    }
  }

  @Override
  public void readArguments(Bundle arguments) {
    super.readArguments(arguments);
    // Reads from getArguments() rather than the parameter; a missing URL key gives null, while
    // content and title fall back to empty strings.
    url =  getArguments().getString("extra_agent_web_uri_key",null);
    content = getArguments().getString("extra_agent_web_content_key","");
    title = getArguments().getString("extra_agent_web_title_key","");
  }

  @Override
  public void initData() {
    // Builds a new component on each call; the app component comes from the host activity's
    // Application cast to App, so the host must run under that application class.
    AgentWebComponentImpl.Builder builder = AgentWebComponentImpl.builder();
    builder.appComponent(((App)getHostActivity().getApplication()).getComponent());
    builder.fragmentModule(new FragmentModule(this));
    builder.build().inject(this);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onStart() {
    super.onStart();
    // presenter is assigned only by the injection in initData, so this depends on initData having
    // run before onStart.
    presenter.start();
  }

  @Override
  public void onResume() {
    // agentWeb is null before onContentViewCreated and after onDestroy, so each lifecycle forward
    // is guarded.
    if (agentWeb != null) {
      agentWeb.getWebLifeCycle().onResume();
    }
    super.onResume();
  }

  @Override
  public void onPause() {
    if (agentWeb != null) {
      agentWeb.getWebLifeCycle().onPause();
    }
    super.onPause();
  }

  @Override
  public void onDestroy() {
    if (agentWeb != null) {
      agentWeb.getWebLifeCycle().onDestroy();
      // Clearing the reference makes any later guarded lifecycle call skip the destroyed view.
      agentWeb = null;
    }
    super.onDestroy();
  }


  private WebViewClient webViewClient =new WebViewClient(){
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      return super.shouldOverrideUrlLoading(view, request);
    }
  };

  private WebChromeClient webChromeClient=new WebChromeClient(){
      @Override
    public void onProgressChanged(WebView view, int newProgress) {
      super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
      super.onReceivedTitle(view, title);
      // Only URL mode takes its title from the loaded page; in content mode the title from the
      // arguments, set in onContentViewCreated, is kept.
      if (!StringUtils.isEmpty(url)){
        setTitle(title);
      }
    }
  };

  @Override
  public void showLoading2() {

  }
}

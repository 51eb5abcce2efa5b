package com.jallenia.accelerator.ui.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.hnjm.accelerator.R;

import unnamed.ActivityWebChromeClient;
import unnamed.AppWebView;
import unnamed.WebSettingsHelper;

public class WebViewActivity extends Activity {

    public static final int DEFAULT_MODE = 0;
    public AppWebView webView;
    public TextView titleView;
    public LinearLayout adContainer;
    public ImageView backButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_sg);
        try {
            setupViews();
            Intent intent = getIntent();
            String url = intent.getStringExtra("url");
            webView.loadUrl(url);
        } catch (Exception e) {
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void setupViews() {
        AppWebView webView2;
        backButton = findViewById(R.id.iv_sgad_back);
        titleView = findViewById(R.id.tv_sgad_title);
        View viewById = findViewById(R.id.main_top);
        if (getIntent().getBooleanExtra("isStateBarDark", false)) {
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.titleBar(viewById);
            immersionBar.statusBarDarkFont(false);
            immersionBar.init();
            findViewById(R.id.state_bar).setBackgroundColor(Color.parseColor("#000000"));
            findViewById(com.jallenia.ad.R.id.ll_adpage).setBackgroundColor(Color.parseColor("#000000"));
            this.titleView.setTextColor(Color.parseColor("#ffffff"));
            viewById.setBackgroundColor(Color.parseColor("#000000"));
        } else {
            ImmersionBar immersionBar2 = ImmersionBar.with(this);
            immersionBar2.statusBarDarkFont(true);
            immersionBar2.titleBar(viewById);
            immersionBar2.init();
        }
        this.adContainer = findViewById(com.jallenia.ad.R.id.ll_adpage);
        this.webView = new AppWebView(this.getApplicationContext());
        int i = Build.VERSION.SDK_INT;
        CookieManager.getInstance().setAcceptThirdPartyCookies(this.webView, true);
        if (i >= 26) {
            AppWebView webView3 = this.webView;
            WebSettings webSettings = webView3.getSettings();
            WebSettingsHelper.disableSafeBrowsing(webSettings);
        }
        findViewById(R.id.iv_web_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                WebViewActivity.this.finish();
            }
        });
        this.adContainer.addView(this.webView, new LinearLayout.LayoutParams(-1, -1));
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                WebViewActivity.this.finish();
            }
        });
        webView2 = this.webView;
        webView2.requestFocusFromTouch();
        WebSettings settings = webView2.getSettings();
        settings.setSupportZoom(true);
        settings.setTextZoom(100);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.supportMultipleWindows();
        settings.setSupportMultipleWindows(false);
        settings.setAllowFileAccess(true);
        settings.setNeedInitialFocus(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(-1);
        webView2.setLayerType(0, null);
        settings.setMixedContentMode(DEFAULT_MODE);
        webView2.setWebViewClient(new WebViewClient());
        webView2.setWebChromeClient(new ActivityWebChromeClient(this));
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}

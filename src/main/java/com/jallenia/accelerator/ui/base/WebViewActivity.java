/*
 * Shows a web page whose address comes from the launching intent's "url" extra. onCreate inflates
 * the layout, then setupViews styles the top bar with ImmersionBar, builds an AppWebView, places
 * it in the ad page container and configures its settings; only after that is the URL loaded. The
 * back and close buttons both finish the activity, and onDestroy tears the web view down.
 */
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

    public AppWebView webView;
    public TextView titleView;
    public LinearLayout adContainer;
    public ImageView backButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_sg);
        // Any exception thrown during setup or loading is caught and ignored, so the activity
        // stays open even when no page loads.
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
        backButton = findViewById(R.id.iv_sgad_back);
        titleView = findViewById(R.id.tv_sgad_title);
        View topBar = findViewById(R.id.main_top);
        // The extra defaults to false. When it is true, the status bar, container and top bar are
        // painted black, with white title text and light status-bar icons. Otherwise only dark
        // status-bar icons are requested, and the layout keeps its own colours.
        if (getIntent().getBooleanExtra("isStateBarDark", false)) {
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.titleBar(topBar);
            immersionBar.statusBarDarkFont(false);
            immersionBar.init();
            findViewById(R.id.state_bar).setBackgroundColor(Color.parseColor("#000000"));
            findViewById(com.jallenia.ad.R.id.ll_adpage).setBackgroundColor(Color.parseColor("#000000"));
            this.titleView.setTextColor(Color.parseColor("#ffffff"));
            topBar.setBackgroundColor(Color.parseColor("#000000"));
        } else {
            ImmersionBar immersionBar2 = ImmersionBar.with(this);
            immersionBar2.statusBarDarkFont(true);
            immersionBar2.titleBar(topBar);
            immersionBar2.init();
        }
        this.adContainer = findViewById(com.jallenia.ad.R.id.ll_adpage);
        // The web view is built on the application context and exists only from this line on,
        // which is why onCreate must call setupViews before loadUrl.
        this.webView = new AppWebView(this.getApplicationContext());
        // This call applies to this web view only and lets pages set cookies for other domains.
        CookieManager.getInstance().setAcceptThirdPartyCookies(this.webView, true);
        // Guarded to Android O and later, the API level that added the safe browsing setting to
        // WebSettings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WebSettingsHelper.disableSafeBrowsing(this.webView.getSettings());
        }
        findViewById(R.id.iv_web_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                WebViewActivity.this.finish();
            }
        });
        // MATCH_PARENT in both directions makes the page fill the whole container.
        this.adContainer.addView(this.webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                WebViewActivity.this.finish();
            }
        });
        webView.requestFocusFromTouch();
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(true);
        settings.setTextZoom(100);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // JavaScript, automatic window opening, DOM storage and the database are enabled, and
        // mixed content is always allowed, so HTTPS pages can load HTTP resources.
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
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Setting a plain WebViewClient keeps link navigation inside this view instead of handing
        // URLs to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new ActivityWebChromeClient(this));
    }

    @Override
    protected void onDestroy() {
        // webView is still null if setupViews threw before creating it, hence the check.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}

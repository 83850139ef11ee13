/*
 * Opens the page named by the starting intent's "link" extra in the layout's WebView and keeps
 * link navigation inside that view.
 */
package com.taldavio.eservicespak.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.taldavio.eservicespak.R;

/**
 * In-app browser: a WebView that loads the "link" extra and keeps its navigation inside.
 */
public class BrowserActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        webView = findViewById(R.id.webview);
        // Without a WebViewClient, the WebView passes clicked links to another app; with the
        // default client, pages load in this view.
        webView.setWebViewClient(new WebViewClient());
        // The starter must supply "link"; the home and buttons taps set it, as TapTest shows.
        webView.loadUrl(getIntent().getStringExtra("link"));
    }
}

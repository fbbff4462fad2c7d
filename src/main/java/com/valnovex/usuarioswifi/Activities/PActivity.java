/*
 * A single toolbar screen with one WebView, set up entirely in onCreate.
 */
package com.valnovex.usuarioswifi.Activities;

import app.device.LayoutIds;
import app.device.ViewIds;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Loads the address held in SplashActivity.privacyPolicyUrl into a WebView with JavaScript enabled.
 */
public class PActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.activityWebPage);
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        WebView webView = findViewById(ViewIds.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
         // The static field is read only once, here, so it must already be set when this activity
         // starts; later changes do not reload the page.
         webView.loadUrl(SplashActivity.privacyPolicyUrl);
    }
}

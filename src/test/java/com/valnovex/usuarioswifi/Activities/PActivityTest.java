/*
 * Checks that the policy screen loads the address held in SplashActivity's static privacyPolicyUrl
 * into its WebView with JavaScript on. The field is saved and restored around the test so other
 * tests keep the value it had before.
 */
package com.valnovex.usuarioswifi.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import app.device.ViewIds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PActivityTest {
    /**
     * Captured when JUnit creates the test instance, before the test overwrites the static field.
     */
    private final String saved = SplashActivity.privacyPolicyUrl;

    @After
    public void tearDown() {
        // Restoring the static field keeps this test's loopback address from leaking into later
        // tests in the same JVM.
        SplashActivity.privacyPolicyUrl = saved;
    }

    @Test
    public void loadsConsentStateAddress() {
        SplashActivity.privacyPolicyUrl = "http://127.0.0.1/privacidade";
        PActivity activity = Robolectric.buildActivity(PActivity.class).setup().get();
        WebView webView = activity.findViewById(ViewIds.webView);
        // The shadow records the last URL given to loadUrl, which must be the static address,
        // unchanged.
        assertEquals("http://127.0.0.1/privacidade", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }
}

/*
 * Drives OnboardingActivity's four pages through its binding and page fields, which the test reads
 * directly. next() clicks the button and runs one second of virtual time so that any posted or
 * animated page change completes before asserts. assertPage checks that each body shows the string
 * resource broken into exactly two lines. The private wrapText is reached by reflection and
 * checked on edge cases.
 */
package com.valnovex.usuarioswifi.Onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import app.device.StringIds;
import app.device.ViewIds;

import com.valnovex.usuarioswifi.VendasActivity.VendaActivity_01;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {

    private static void next(OnboardingActivity a) {
        a.binding.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void assertPage(OnboardingActivity a, int title, int body) {
        assertEquals(a.getString(title), a.binding.titleText.getText().toString());
        String shown = a.binding.bodyText.getText().toString();
        // The limit of -1 keeps trailing empty parts, so a text ending in a newline still counts
        // that newline; exactly one is required.
        assertEquals(1, shown.split("\n", -1).length - 1);
        // The shown text must equal the resource once the break is turned back into a space, so
        // the break has to replace a space. A body with no space fails here, since "abcd" becomes
        // "abcd\n" and then "abcd ".
        assertEquals(a.getString(body), shown.replace('\n', ' '));
    }

    @Test
    public void fourPagesNextAndBackThenPaywall() {
        OnboardingActivity a = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        assertPage(a, StringIds.onboardingTitle1, StringIds.onboardingBody1);
        // The link is visible on the first page, while the second page below only hides it.
        assertEquals(View.VISIBLE, a.binding.linkText.getVisibility());

        next(a);
        assertPage(a, StringIds.onboardingTitle2, StringIds.onboardingBody2);
        assertEquals(View.INVISIBLE, a.binding.linkText.getVisibility());
        next(a);
        next(a);
        assertPage(a, StringIds.onboardingTitle4, StringIds.onboardingBody4);
        assertEquals(View.VISIBLE, a.page4.getRoot().getVisibility());
        assertEquals(View.INVISIBLE, a.page3.getRoot().getVisibility());
        // page 4 order of the slots is 2,3,4,1
        RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) a.binding.imageSlot1.getLayoutParams();
        // On page 4 slot 1 is laid out right of slot 4, which gives the order 2,3,4,1.
        assertEquals(ViewIds.imageSlot4, lp1.getRules()[RelativeLayout.RIGHT_OF]);

        // Back steps to the previous page instead of leaving the screen.
        a.onBackPressed();
        assertPage(a, StringIds.onboardingTitle3, StringIds.onboardingBody3);
        assertEquals(View.VISIBLE, a.page3.getRoot().getVisibility());
        assertEquals(View.INVISIBLE, a.page4.getRoot().getVisibility());
        // The same LayoutParams object is checked again, so going back must rewrite its RIGHT_OF
        // rule to slot 3.
        assertEquals(ViewIds.imageSlot3, lp1.getRules()[RelativeLayout.RIGHT_OF]);

        // From page 3, the first click shows page 4 and the second leaves for the paywall.
        next(a);
        next(a);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VendaActivity_01.class.getName(), started.getComponent().getClassName());
        assertEquals("splash_first_open", started.getStringExtra("tipo"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void backOnFirstPageLeavesOnboarding() {
        OnboardingActivity a = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        next(a);
        a.onBackPressed();
        assertPage(a, StringIds.onboardingTitle1, StringIds.onboardingBody1);
        assertEquals(View.VISIBLE, a.page1.getRoot().getVisibility());
        // A second back on page 1 leaves the screen.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void wrapBreaksAtTheSpaceNearestTheMiddle() throws Exception {
        OnboardingActivity a = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        // getDeclaredMethod reaches the private method, and setAccessible lets invoke call it on
        // this instance.
        Method wrap = OnboardingActivity.class.getDeclaredMethod("wrapText", String.class);
        wrap.setAccessible(true);
        assertEquals("abc\ndef", wrap.invoke(a, "abc def"));          // space on the middle
        // The spaces at indices 2 and 6 are each 2 away from index 4, which is half of the length
        // 9 rounded down, and the break is expected at 6.
        assertEquals("ab cde\nfg", wrap.invoke(a, "ab cde fg"));      // tie goes right
        assertEquals("ab\ncdefghijk", wrap.invoke(a, "ab cdefghijk")); // left is nearer
        assertEquals("abcdefgh\nij", wrap.invoke(a, "abcdefgh ij"));   // right is nearer, none on the left
        assertEquals("abcd\n", wrap.invoke(a, "abcd"));               // no space at all
        // An empty text still gets its single newline.
        assertEquals("\n", wrap.invoke(a, ""));
    }
}

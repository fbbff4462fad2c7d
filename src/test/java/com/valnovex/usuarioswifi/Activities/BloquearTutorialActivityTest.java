/*
 * Two launches of BloquearTutorialActivity. One has a macDispositivo extra, which shows the MAC
 * row and shares that exact text through the chooser; the other has none, which hides the row.
 * Between them, one step row is toggled open and shut.
 */
package com.valnovex.usuarioswifi.Activities;

import static com.valnovex.usuarioswifi.Activities.MainActivityTest.app;
import static com.valnovex.usuarioswifi.Activities.MainActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.device.DrawableIds;
import app.device.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 10: the block tutorial's MAC row and its five expandable steps. */
@RunWith(RobolectricTestRunner.class)
public class BloquearTutorialActivityTest {

    @Test
    public void macRowSharesAndStepsExpandAndCollapse() {
        // The key must match what DetailActivity sends, macDispositivo, which DetailActivityTest
        // also checks.
        BloquearTutorialActivity a = Robolectric.buildActivity(BloquearTutorialActivity.class,
                new Intent(app(), BloquearTutorialActivity.class).putExtra("macDispositivo", "AA:BB:CC:00:11:22")).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(ViewIds.tutorialMacLayout).getVisibility());
        a.findViewById(ViewIds.tutorialMacButton).performClick();
        // The chooser is read from the application's shadow and unwrapped through EXTRA_INTENT to
        // reach the ACTION_SEND that carries the text.
        Intent send = shadowOf(app()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("AA:BB:CC:00:11:22", send.getStringExtra(Intent.EXTRA_TEXT));

        RecyclerView list = a.findViewById(ViewIds.recyclerView);
        assertEquals(5, list.getAdapter().getItemCount());
        // Index 2 is the third step, which is why the title is checked against bloquearItem3Title
        // below.
        View step = row(list, 2);
        View answer = step.findViewById(ViewIds.answerLayout);
        ImageView arrow = step.findViewById(ViewIds.arrowImage);
        assertEquals(a.getString(app.device.StringIds.bloquearItem3Title), ((TextView) step.findViewById(ViewIds.questionTitle)).getText().toString());
        // Answers start hidden. Each click on the question row flips the answer's visibility and
        // swaps the arrow between the collapse and expand drawables.
        assertEquals(View.GONE, answer.getVisibility());
        step.findViewById(ViewIds.questionLayout).performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
        // getCreatedFromResId tells which resource the displayed drawable came from.
        assertEquals(DrawableIds.collapseArrow, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        step.findViewById(ViewIds.questionLayout).performClick();
        assertEquals(View.GONE, answer.getVisibility());
        assertEquals(DrawableIds.expandArrow, shadowOf(arrow.getDrawable()).getCreatedFromResId());

        BloquearTutorialActivity plain = Robolectric.buildActivity(BloquearTutorialActivity.class).setup().get();
        assertEquals(View.GONE, plain.findViewById(ViewIds.tutorialMacLayout).getVisibility());
    }
}

/*
 * Checks the question-and-answer screen: it lists fifteen entries, and tapping a question shows
 * and then hides its answer. The first row is taken from the real layout, and the last one is
 * bound through ListaRedesActivityTest.row because it may lie outside the laid-out area.
 */
package com.valnovex.usuarioswifi.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.device.StringIds;
import app.device.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PerguntaseRespostasActivityTest {

    @Test
    public void fifteenQuestionsAndTapShowsAnswer() {
        PerguntaseRespostasActivity activity = Robolectric.buildActivity(PerguntaseRespostasActivity.class).setup().get();
        // Idling runs anything the screen posted during setup before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = activity.findViewById(ViewIds.questionList);
        assertEquals(15, rv.getAdapter().getItemCount());

        // Position 0 is laid out by setup, so its holder exists; positions beyond the laid-out
        // area would return null here.
        View item = rv.findViewHolderForAdapterPosition(0).itemView;
        // The title is expected with a leading space before the question text.
        assertEquals(" " + activity.getString(StringIds.faqQuestion1),
                ((TextView) item.findViewById(ViewIds.questionTitle)).getText().toString());
        View answer = item.findViewById(ViewIds.answerLayout);
        assertEquals(View.GONE, answer.getVisibility());
        // Each tap on the question layout flips the answer between GONE and VISIBLE.
        item.findViewById(ViewIds.questionLayout).performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals(activity.getString(StringIds.faqAnswer1),
                ((TextView) item.findViewById(ViewIds.questionText)).getText().toString());
        item.findViewById(ViewIds.questionLayout).performClick();
        assertEquals(View.GONE, answer.getVisibility());

        // the last question carries the last answer
        View last = ListaRedesActivityTest.row(rv, 14);
        assertEquals(activity.getString(StringIds.faqAnswer15),
                ((TextView) last.findViewById(ViewIds.questionText)).getText().toString());
    }
}

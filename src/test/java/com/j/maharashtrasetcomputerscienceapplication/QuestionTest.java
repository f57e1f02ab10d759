/*
 * Robolectric tests for the question screens, each opened with the exact intent the screen before
 * it started, so the extras are exactly what the app sends. The practice tests walk a
 * three-question paper forwards and back, and the report test reads the shared text. takeTest
 * answers the test screen once, and its results intent feeds both the extras test and the
 * results-screen test.
 */
package com.j.maharashtrasetcomputerscienceapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

/**
 * Practice, report, test and results, each opened with the intent the app itself sends.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Removes and returns the next intent the app started, or null.
     */
    private Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** Opens what the past-paper list opens for its first row ("II") or for "T". */
    private <T extends Activity> T open(String ans, Class<T> screen) {
        MainActivity list = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("ans", ans)).setup().get();
        // For T the list starts the test screen during its own setup; any other value needs a tap
        // on row 0 to start practice.
        if (!ans.equals("T")) {
            ((ListView) list.findViewById(R.id.lvAlbum)).performItemClick(null, 0, 0);
        }
        // The started intent is reused unchanged to build the target screen.
        return Robolectric.buildActivity(screen, started()).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static int mark(Activity a, int id) {
        // Index 2 is the right-hand compound drawable; the resource id it was loaded from tells
        // the done mark apart from the clear mark.
        return shadowOf(((RadioButton) a.findViewById(id)).getCompoundDrawables()[2]).getCreatedFromResId();
    }

    @Test
    public void practiceWalksPaperAndMarksAnswers() {
        Main2Activity practice = open("II", Main2Activity.class);
        // The first question of paper MSF20132 comes with a passage and an image.
        assertEquals("Which operation removes the top element of a stack?", text(practice, R.id.Qst));
        assertTrue(text(practice, R.id.Qstpara).startsWith("A stack is a list"));
        assertNotNull(((ImageView) practice.findViewById(R.id.qstimg)).getDrawable());

        // B is right, so the description names it and B gets the done mark; C, picked afterwards,
        // gets the clear mark.
        click(practice, R.id.OptB);
        assertTrue(text(practice, R.id.qstDes).startsWith("Correct Answer : B"));
        assertEquals(R.drawable.ic_done_black_24dp, mark(practice, R.id.OptB));
        click(practice, R.id.OptC);
        assertEquals(R.drawable.ic_clear_black_24dp, mark(practice, R.id.OptC));

        // Hindi shows the question's Hindi text, and Previous on the first question stays there.
        click(practice, R.id.BuntHindi);
        assertEquals("स्टैक के शीर्ष तत्व को कौन सा ऑपरेशन हटाता है?", text(practice, R.id.hinditext));
        click(practice, R.id.PreBnt);
        assertEquals("Which operation removes the top element of a stack?", text(practice, R.id.Qst));

        // Hindi text shown before Next is cleared, as are the passage, description and image,
        // which the second question lacks.
        click(practice, R.id.BuntHindi);
        click(practice, R.id.NxtBnt);
        assertEquals("", text(practice, R.id.hinditext));
        assertEquals("", text(practice, R.id.Qstpara));
        assertEquals("", text(practice, R.id.qstDes));
        assertNull(((ImageView) practice.findViewById(R.id.qstimg)).getDrawable());
        assertTrue(text(practice, R.id.Qst).startsWith("What is the worst-case time of binary search"));

        click(practice, R.id.NxtBnt);
        assertEquals("Which figure is the purple square?", text(practice, R.id.Qst));
        // The third question carries a picture as option D's left drawable.
        assertNotNull(((RadioButton) practice.findViewById(R.id.OptD)).getCompoundDrawables()[0]);
        // Next on the last question stays put, and Previous still goes back.
        click(practice, R.id.NxtBnt);
        assertEquals("Which figure is the purple square?", text(practice, R.id.Qst));
        click(practice, R.id.PreBnt);
        assertTrue(text(practice, R.id.Qst).startsWith("What is the worst-case time of binary search"));
    }

    @Test
    public void practiceNextWithoutNetworkCloses() {
        Main2Activity practice = open("II", Main2Activity.class);
        // The network is removed only after the screen is open, so just the Next tap meets it: a
        // toast appears and the screen closes.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(practice, R.id.NxtBnt);
        assertEquals("Check Internet Connection", ShadowToast.getTextOfLatestToast());
        assertTrue(practice.isFinishing());
    }

    @Test
    public void practiceOfPaperWithoutQuestionsIgnoresReportAndHindi() {
        // Opened directly with paper MSN20192 and a qs extra; with these extras, Report starts
        // nothing and Hindi leaves its text empty.
        Intent paper = new Intent(app, Main2Activity.class).putExtra("ans", "MSN20192").putExtra("qs", "placeholder");
        Main2Activity practice = Robolectric.buildActivity(Main2Activity.class, paper).setup().get();
        click(practice, R.id.ReportQ);
        click(practice, R.id.BuntHindi);
        assertNull(started());
        assertEquals("", text(practice, R.id.hinditext));
    }

    @Test
    public void reportSendsQuestionAnswerAndRemark() {
        // Report is tapped on the first practice question, and the report screen is built from the
        // intent this sends.
        click(open("II", Main2Activity.class), R.id.ReportQ);
        Main3Activity report = Robolectric.buildActivity(Main3Activity.class, started()).setup().get();
        assertEquals("Which operation removes the top element of a stack?", text(report, R.id.reportQst));
        ((EditText) report.findViewById(R.id.remark)).setText("Option B is right");
        click(report, R.id.send);
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent in EXTRA_INTENT, and that intent's EXTRA_TEXT holds
        // the question, the answer and the remark.
        String sent = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(sent, sent.contains("Which operation removes the top element of a stack?"));
        assertTrue(sent, sent.contains("Answer : B"));
        assertTrue(sent, sent.contains("Option B is right"));
        assertTrue(report.isFinishing());
    }

    /** Answers the first question right (B), the second wrong (A), leaves the third and ends. */
    private Intent takeTest() {
        Main4Activity test = open("T", Main4Activity.class);
        click(test, R.id.OptB);
        click(test, R.id.NxtBnt);
        click(test, R.id.OptA);
        // Going back shows B still checked and going forward again shows A, so each question keeps
        // its own choice.
        click(test, R.id.PreBnt);
        assertTrue(((RadioButton) test.findViewById(R.id.OptB)).isChecked());
        click(test, R.id.NxtBnt);
        assertTrue(((RadioButton) test.findViewById(R.id.OptA)).isChecked());
        click(test, R.id.NxtBnt);
        // End closes the test and starts the results screen, whose intent is returned.
        click(test, R.id.EndBnt);
        assertTrue(test.isFinishing());
        return started();
    }

    @Test
    public void testKeepsChoicesAndEndsWithResults() {
        Intent results = takeTest();
        assertEquals(Main5Activity.class.getName(), results.getComponent().getClassName());
        // The test expects tq "3" and sno numbered from "1"; co and uo both start with B, and uo
        // then holds A for the second question and null for the skipped third.
        assertEquals("3", results.getStringExtra("tq"));
        String[] sno = results.getStringArrayExtra("sno");
        assertEquals("1", sno[0]);
        assertEquals("3", sno[2]);
        assertEquals("B", results.getStringArrayExtra("co")[0]);
        String[] uo = results.getStringArrayExtra("uo");
        assertEquals("B", uo[0]);
        assertEquals("A", uo[1]);
        assertNull(uo[2]);
    }

    @Test
    public void resultsColourGridDrawPieAndShowQuestion() {
        // The results screen is built from the intent that takeTest returns.
        Main5Activity results = Robolectric.buildActivity(Main5Activity.class, takeTest()).setup().get();
        GridLayout grid = (GridLayout) results.findViewById(R.id.totqst);
        assertEquals(3, grid.getChildCount());
        // One button per question, in order: one colour for the right answer, another for the
        // wrong one, and light grey for the skipped one.
        int[] colours = {Color.parseColor("#BFF3C9"), Color.parseColor("#F0A1A1"), Color.LTGRAY};
        for (int i = 0; i < 3; i++) {
            assertEquals(String.valueOf(i + 1), ((Button) grid.getChildAt(i)).getText().toString());
            assertEquals(colours[i], ((ColorDrawable) grid.getChildAt(i).getBackground()).getColor());
        }
        List<SliceValue> slices = ((PieChartView) results.findViewById(R.id.chart)).getPieChartData().getValues();
        // Two slices of value 1 each, for one right and one wrong answer; the skipped question
        // adds no slice.
        assertEquals(2, slices.size());
        assertEquals(1f, slices.get(0).getValue(), 0f);
        assertEquals(1f, slices.get(1).getValue(), 0f);

        // Tapping button 2 opens a dialog showing the second question and its answer B.
        grid.getChildAt(1).performClick();
        String shown = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
        assertTrue(shown, shown.startsWith("What is the worst-case time of binary search"));
        assertTrue(shown, shown.contains("Answer: B"));
    }
}

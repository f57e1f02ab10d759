/*
 * Robolectric tests that build each screen, drive it by clicks or by moving the main looper's
 * clock, and check what it launched, toasted, stored, scheduled or posted. The first-run flag
 * lives under isFirstRun in the msetcsPREFERENCE file. started() takes launched intents one at a
 * time, so each test reads them in order, and a null result means nothing more was launched.
 */
package com.j.maharashtrasetcomputerscienceapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.NoCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Splash, home menu, first-run form, past-paper list and reminder.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Removes and returns the oldest intent the app started, or null when none is left.
     */
    private Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Runs the tasks already due on the main looper without moving its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void splashOpensHomeMenuAfterFiveSeconds() {
        Splace splash = Robolectric.buildActivity(Splace.class).setup().get();
        // At 4900 ms nothing has started yet; the last 100 ms reach the five-second mark that
        // opens the menu.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(started());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(selpap.class.getName(), started().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeMenuOpensFirstRunFormAndEachPaper() {
        selpap menu = Robolectric.buildActivity(selpap.class).setup().get();
        // With no stored flag the menu opens the first-run form at once; taking that intent here
        // lets the row clicks below read their own intents.
        assertEquals(firstTime.class.getName(), started().getComponent().getClassName());
        ListView lv = (ListView) menu.findViewById(R.id.lv);
        // Rows 1 to 3 should open the paper list with these ans extras; row 0 is checked after the
        // loop, so its entry stays null.
        String[] ans = {null, "II", "III", "T"};
        for (int position = 1; position < 4; position++) {
            lv.performItemClick(null, position, position);
            Intent intent = started();
            assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(ans[position], intent.getStringExtra("ans"));
        }
        lv.performItemClick(null, 0, 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(started());

        // commit writes synchronously, so the menu built next already reads the flag as false and
        // skips the form.
        app.getSharedPreferences("msetcsPREFERENCE", Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", false).commit();
        Robolectric.buildActivity(selpap.class).setup();
        assertNull(started());
    }

    @Test
    public void firstRunFormPostsAddressSharesAndStoresDone() throws Exception {
        firstTime form = Robolectric.buildActivity(firstTime.class).setup().get();
        final String[] body = new String[1];
        final CountDownLatch posted = new CountDownLatch(1);
        // The form's queue is swapped for one whose network records the request body and answers
        // ok, so nothing leaves the test; a single worker thread runs it.
        form.queue = new RequestQueue(new NoCache(), new com.android.volley.Network() {
            @Override
            public NetworkResponse performRequest(Request<?> request) {
                try {
                    body[0] = new String(request.getBody(), "UTF-8");
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
                posted.countDown();
                return new NetworkResponse("ok".getBytes());
            }
        }, 1);
        form.queue.start();
        ((EditText) form.findViewById(R.id.editText)).setText("user@example.com");
        form.findViewById(R.id.acept).performClick();

        // The request runs on the queue's own thread, so the test waits up to ten seconds for it.
        assertTrue(posted.await(10, TimeUnit.SECONDS));
        // The body is form-encoded, so the @ of the typed address arrives as %40.
        assertTrue(body[0], body[0].contains("entry.1972422991=user%40example.com"));
        assertTrue(body[0], body[0].contains("entry.914666887=MSETCS"));
        assertFalse(app.getSharedPreferences("msetcsPREFERENCE", Context.MODE_PRIVATE).getBoolean("isFirstRun", true));
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(form.isFinishing());
        // The toast follows Volley's reply, which is posted to the main looper; the loop sleeps
        // and idles up to 500 times, about five seconds, until the toast shows.
        for (int i = 0; i < 500 && !"Thanks for accepting".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals("Thanks for accepting", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstRunFormRefusesInvalidAddressAndBack() {
        firstTime form = Robolectric.buildActivity(firstTime.class).setup().get();
        ((EditText) form.findViewById(R.id.editText)).setText("not an address");
        ((ImageButton) form.findViewById(R.id.acept)).performClick();
        assertEquals("Please enter Valid e-mail address and Turn On Data Connection", ShadowToast.getTextOfLatestToast());
        // Refused input leaves the flag absent, so the menu would still open the form.
        assertFalse(app.getSharedPreferences("msetcsPREFERENCE", Context.MODE_PRIVATE).contains("isFirstRun"));
        assertNull(started());
        form.onBackPressed();
        // Back is swallowed while the form is shown.
        assertFalse(form.isFinishing());
    }

    /**
     * Builds the past-paper list with the given ans extra, as the menu rows send it.
     */
    private MainActivity papers(String ans) {
        return Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("ans", ans)).setup().get();
    }

    @Test
    public void pastPapersListOpensPapersAndSchedulesReminder() {
        MainActivity list = papers("II");
        ListView lv = (ListView) list.findViewById(R.id.lvAlbum);
        // Paper set II lists seven rows.
        assertEquals(7, lv.getAdapter().getCount());
        lv.performItemClick(null, 0, 0);
        Intent paper = started();
        assertEquals(Main2Activity.class.getName(), paper.getComponent().getClassName());
        // Row 0 opens practice with paper code MSF20132 and the list's native string as qs.
        assertEquals("MSF20132", paper.getStringExtra("ans"));
        assertNotNull(paper.getStringExtra("qs"));
        assertEquals(list.stringFromJNI(), paper.getStringExtra("qs"));
        lv.performItemClick(null, 6, 6);
        // The last row, position 6, starts nothing.
        assertNull(started());

        // Building the list schedules a repeating half-hour alarm whose pending intent targets
        // AlarmReceiver.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_HALF_HOUR, alarm.interval);
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // With T the list starts the test screen during setup, without any click.
        papers("T");
        assertEquals(Main4Activity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void pastPapersListWithoutNetworkOpensNothing() {
        // No active network makes getconn report false, so a row tap only shows a toast.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ((ListView) papers("III").findViewById(R.id.lvAlbum)).performItemClick(null, 0, 0);
        assertEquals("Check Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(started());
    }

    @Test
    public void alarmPostsReminderThatOpensHomeMenu() throws Exception {
        papers("II");
        // Sending the alarm's pending intent delivers the broadcast, and idle then runs onReceive.
        shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().operation.send();
        idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification reminder = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(selpap.class.getName(), shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}

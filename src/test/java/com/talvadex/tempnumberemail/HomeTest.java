/*
 * Exercises MainActivity_maintabs: its toolbar, home fragment, banner refresher, Play Core update
 * checks, back handling, share menu and rate dialog. setUp clears the statics in PrefsHelper,
 * LaunchPrefs, InterstitialAd and ApiClient, because each test gets a new Application while those
 * statics would otherwise keep the previous one's state. Two private members, the numberRefresher
 * field and the createRateDialog method, are reached by reflection, so renaming either one breaks
 * these tests only when they run. Update checks are counted from Play Core log lines, since no
 * Play Store answers here.
 */
package com.talvadex.tempnumberemail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;

import adsdk.interstitial.InterstitialAd;
import app.ui.HomeFragment;
import app.ui.LaunchPrefs;
import app.ui.PrefsHelper;
import app.ui.StringIds;
import app.ui.ViewIds;
import refresh.NumberRefresher;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    /**
     * Looks the field up by its name, so a rename shows up here as NoSuchFieldException.
     */
    private static NumberRefresher refresher(MainActivity_maintabs home) throws Exception {
        Field field = MainActivity_maintabs.class.getDeclaredField("numberRefresher");
        field.setAccessible(true);
        return (NumberRefresher) field.get(home);
    }

    /** Play Core logs each update check it answers (here always with "no Play Store"). */
    private static long updateChecks() {
        // Counts only the PlayCore tag's lines that mention AppUpdateService, so other Play Core
        // logging does not change the count.
        return ShadowLog.getLogsForTag("PlayCore").stream().filter(log -> log.msg.contains("AppUpdateService")).count();
    }

    @Test
    public void homeShowsToolbarListBannerAndAdThenCountsBack() throws Exception {
        ActivityController<MainActivity_maintabs> controller = Robolectric.buildActivity(MainActivity_maintabs.class).setup();
        MainActivity_maintabs home = controller.get();
        // Runs the work that creation posted before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();

        home.getSupportActionBar().setTitle("home");
        assertEquals("home", ((Toolbar) home.findViewById(ViewIds.toolbar)).getTitle());
        // Setup runs both onCreate and onResume, giving one check each.
        assertEquals("update check on create and on resume", 2, updateChecks());
        assertTrue(home.getSupportFragmentManager().findFragmentById(ViewIds.fragmentContainer) instanceof HomeFragment);
        NumberRefresher refresher = refresher(home);
        // The refresher must be bound to the banner layout itself, configured with interval 30 and
        // already running after setup.
        assertSame(home.findViewById(ViewIds.bannerLayoutId), refresher.getContainer());
        assertEquals(30, refresher.getInterval());
        assertTrue(refresher.isRunning());
        assertTrue(InterstitialAd.loadRequests > 0);
        // Pausing and resuming adds exactly one check, from 2 to 3, which shows that resume alone
        // triggers one.
        controller.pause().resume();
        assertEquals(3, updateChecks());

        // The count going from 0 to 1 shows that a back key press through onKeyDown records one
        // launch in LaunchPrefs.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, LaunchPrefs.getInstance(home).getLaunchCount());
        home.onBackPressed();
        // The first onBackPressed already stops the refresher.
        assertFalse(refresher.isRunning());
        // the first back takes the home list off the back stack, the next one leaves
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void shareItemOpensAChooser() {
        MainActivity_maintabs home = Robolectric.buildActivity(MainActivity_maintabs.class).setup().get();
        // RoboMenu is a fake Menu, so onCreateOptionsMenu can inflate into it without a real
        // action bar.
        Menu menu = new RoboMenu(home);
        home.onCreateOptionsMenu(menu);
        MenuItem share = menu.findItem(ViewIds.menuShareId);

        home.onOptionsItemSelected(share);

        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the ACTION_SEND intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // subject and text go under the same hidden key (""): the text, written last, stays
        assertEquals(home.getString(StringIds.stringShareText) + home.getPackageName(), send.getStringExtra(""));
    }

    @Test
    public void ratePromptCannotShowOnceLaunchesAreCounted() {
        Context context = RuntimeEnvironment.getApplication();
        // Five launches are stored before the activity exists, so setup reads preferences that
        // already hold the counter.
        for (int i = 0; i < 5; i++) {
            LaunchPrefs.getInstance(context).incrementLaunchCount();
        }
        // the first-launch flag and the counter share the hidden key "": reading the flag fails
        ActivityController<MainActivity_maintabs> controller = Robolectric.buildActivity(MainActivity_maintabs.class);
        assertThrows(ClassCastException.class, controller::setup);
    }

    @Test
    public void homeCannotOpenAfterTheSplashStoredItsCounter() {
        // Writes the counter as the string "1" through PrefsHelper, the same call LaunchTest uses
        // to seed the splash counter.
        PrefsHelper.setStringPref("", "1", RuntimeEnvironment.getApplication());
        ActivityController<MainActivity_maintabs> controller = Robolectric.buildActivity(MainActivity_maintabs.class);
        assertThrows(ClassCastException.class, controller::setup);
    }

    /** Opens a new rate dialog and presses its button {@code which}, checking that it carries {@code label}. */
    private static AlertDialog press(MainActivity_maintabs home, int which, int label) throws Exception {
        // Looked up by name with two String parameters, so a signature change fails here at run
        // time.
        Method createRateDialog = MainActivity_maintabs.class.getDeclaredMethod("createRateDialog", String.class, String.class);
        createRateDialog.setAccessible(true);
        AlertDialog dialog = (AlertDialog) createRateDialog.invoke(home, "t", "m");
        // AlertDialog gives its buttons only after show(), so getButton would otherwise return
        // null.
        dialog.show();
        assertEquals(home.getString(label), dialog.getButton(which).getText().toString());
        dialog.getButton(which).performClick();
        // Lets the click's posted work, such as dismissal or a started activity, run before the
        // caller checks.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void ratePromptButtonsDoWhatTheySay() throws Exception {
        MainActivity_maintabs home = Robolectric.buildActivity(MainActivity_maintabs.class).setup().get();
        LaunchPrefs prefs = LaunchPrefs.getInstance(home);

        // Each press builds a new dialog, and the flag changes in turn: false after Rate now, true
        // after Later, false again after Never.
        press(home, DialogInterface.BUTTON_POSITIVE, StringIds.stringRateNow);
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(home.getPackageName(), store.getData().toString());
        assertFalse(prefs.isFirstLaunch());

        AlertDialog later = press(home, DialogInterface.BUTTON_NEUTRAL, StringIds.stringLater);
        assertTrue("Later removes the counted launches", prefs.isFirstLaunch());
        assertFalse(later.isShowing());

        press(home, DialogInterface.BUTTON_NEGATIVE, StringIds.stringNever);
        assertFalse("Never stops the prompt", prefs.isFirstLaunch());
    }
}

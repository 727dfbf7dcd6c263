/*
 * Covers the path from launch to home. SplashActivitynew stores a launch counter that PrefsHelper
 * reads under key "", asks for a review flow when the counter reaches three, checks for updates,
 * then opens notiftionactivity at the test SDK level or MainActivity_maintabs below SDK 33.
 * notiftionactivity asks for POST_NOTIFICATIONS and opens home once the result arrives. With no
 * Play Store available, the review and update calls fail, and each test checks that the next
 * screen still opens.
 */
package com.talvadex.tempnumberemail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import app.ui.PrefsHelper;
import app.ui.StringIds;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    /**
     * Advances the main looper clock by 2000 ms, runs what became due, then advances 500 ms more,
     * so delayed posts up to that total have run before the started activity is read, which is
     * null if none was started.
     */
    private Intent runSplash(SplashActivitynew splash) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void splashCountsTheLaunchThenChecksForUpdatesAndAsksForNotifications() {
        SplashActivitynew splash = Robolectric.buildActivity(SplashActivitynew.class).setup().get();
        // The first child of the content view is the splash layout, and its first child is the
        // app-name TextView.
        ViewGroup splashLayout = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(splash.getString(StringIds.stringAppName), ((TextView) splashLayout.getChildAt(0)).getText().toString());
        // A fresh Application has no counter stored, so it reads as 0.
        assertEquals(0, PrefsHelper.getIntPref("", splash));

        Intent next = runSplash(splash);

        assertEquals(1, PrefsHelper.getIntPref("", splash));
        // A flowManager still null at a count of 1 shows that the review flow is not asked for.
        assertNull("no review flow on the first launch", splash.flowManager);
        // SDK 35 and the permission checked (a hidden string, so "") is never granted
        assertEquals(notiftionactivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void thirdLaunchRequestsTheReviewFlowThenGoesOn() {
        SplashActivitynew splash = Robolectric.buildActivity(SplashActivitynew.class).setup().get();
        // Seeding "2" after setup but before the delayed steps run makes the splash's increment
        // give 3, the third-launch case.
        PrefsHelper.setStringPref("", "2", splash);

        Intent next = runSplash(splash);

        assertEquals(3, PrefsHelper.getIntPref("", splash));
        assertNotNull(splash.flowManager);
        // no Play Store here: the review flow fails, the update check too, and the app goes on
        assertEquals(notiftionactivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anUpdateFlowThatCannotStartStillOpensTheNextScreen() {
        SplashActivitynew splash = Robolectric.buildActivity(SplashActivitynew.class).setup().get();
        // an immediate update is available (the library's one public way to make such an answer)
        PendingIntent flow = PendingIntent.getActivity(splash, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        AppUpdateInfo update = AppUpdateInfo.zzb(splash.getPackageName(), 2, 2, 0, null, 0, 0, 0, 0, 0,
                flow, flow, flow, flow, Collections.emptyMap());
        // Makes starting any IntentSender throw, so the update flow that the answer offers cannot
        // start.
        shadowOf(splash).setThrowIntentSenderException(true);

        // Calls the result handler directly with the prepared answer, skipping a real update
        // check.
        splash.onAppUpdateResult(AppUpdateManagerFactory.create(splash), update);

        // The next screen opens only after the 500 ms delay, even though the update flow failed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(notiftionactivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void belowSdk33TheSplashOpensHomeWithoutAskingForNotifications() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static field, so it is restored in finally for the tests that run after
        // this one.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            SplashActivitynew splash = Robolectric.buildActivity(SplashActivitynew.class).setup().get();
            assertEquals(MainActivity_maintabs.class.getName(), runSplash(splash).getComponent().getClassName());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void notificationScreenAsksForThePermissionThenOpensHome() {
        notiftionactivity activity = Robolectric.buildActivity(notiftionactivity.class).setup().get();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked[0]);
        // Robolectric records the permission request as a started ACTION_REQUEST_PERMISSIONS
        // activity, so that intent comes before home.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());

        // A denied result under request code 1 still leads to home and finishes the screen.
        activity.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED});

        assertEquals(MainActivity_maintabs.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

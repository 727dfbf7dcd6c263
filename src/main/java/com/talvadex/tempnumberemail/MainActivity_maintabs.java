/*
 * Hosts the main screen. onCreate puts a HomeFragment into the container, loads an interstitial,
 * sets up the toolbar, records the screen with AnalyticsTracker, may show a rate dialog, and
 * starts a NumberRefresher with an interval of 30 that is stopped on back press. Launch counts
 * kept by LaunchPrefs drive the rate dialog: each back key press raises the count, Later resets
 * it, and Rate now or Never clear the first-launch flag so the dialog's condition can no longer
 * hold. The Play in-app update check runs at creation and on every resume, and an immediate update
 * flow reports back to onActivityResult under updateRequestCode.
 */
package com.talvadex.tempnumberemail;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import analytics.AnalyticsTracker;

import app.ui.DrawableIds;
import app.ui.HomeFragment;
import app.ui.InterstitialManager;
import app.ui.LaunchPrefs;
import app.ui.LayoutIds;
import app.ui.MenuIds;
import app.ui.StringIds;
import app.ui.TextResolver;
import app.ui.ViewIds;

import refresh.NumberRefresher;

public class MainActivity_maintabs extends AppCompatActivity
{
    /**
     * Request code handed to startUpdateFlowForResult and matched in onActivityResult; it must
     * stay distinct from any other request code this activity starts activities with.
     */
    private final int updateRequestCode =1;


    HomeFragment contentFragment;
    LinearLayout bannerLayout;
    NumberRefresher numberRefresher;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        /////////////////////////////////////////////////////////////
        String encodedToast =("");
        // Decodes the Base64 text and shows the result as a long toast, before super.onCreate and
        // before any layout is set.
        byte[] data = Base64.decode(encodedToast, Base64.DEFAULT);
        Toast.makeText(this, new String(data), Toast.LENGTH_LONG).show();
        /////////////////////////////////////////////////////////////
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.layoutMainTabs);

//         Fragment instance
        contentFragment = new HomeFragment();

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(ViewIds.fragmentContainer, contentFragment);
        // Putting this first transaction on the back stack means the first back press undoes the
        // replace, removing the fragment, instead of closing the activity.
        ft.addToBackStack(null);
        ft.commit();
        InterstitialManager.loadInterstitial(this);
        ////////////////////////////
        Toolbar toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        // sharedKey is a static field, so it is already initialized when onCreate runs even though
        // it is declared further down the class.
        AnalyticsTracker.trackScreen(this, sharedKey);
        maybeShowRateDialog();


        bannerLayout = findViewById(ViewIds.bannerLayoutId);

        // The refresher receives this activity, two resolved strings and the banner container, so
        // bannerLayout must be looked up before this line.
        numberRefresher = new NumberRefresher(this, TextResolver.resolve("", ""),
                TextResolver.resolve("", ""), bannerLayout);
        numberRefresher.setInterval(30);
        // The interval is set before start so the first cycle already uses it.
        numberRefresher.start();
        // onResume also runs after onCreate, so on first display the update check is made twice.
        checkForUpdates();

        // Empty hook called last, after every set-up step above has run.
        onStartupComplete();
    }
    private Intent shareIntent = new Intent();
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuIds.menuMain, menu);
        // Returning true makes the inflated menu appear in the action bar.
        return true;
    }

    private static final String sharedKey = (TextResolver.resolve("",""));




    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



    private int[] iconResIds = {DrawableIds.iconPlaceholder};

    public void onStartupComplete() {

    }



    @Override
    public void onBackPressed() {
        // Stops the periodic refresher before the default back handling, which may pop the
        // fragment transaction or finish the activity.
        numberRefresher.stop();
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Each back key press counts toward the launch count that maybeShowRateDialog compares
            // against 5; super.onKeyDown then carries on to the normal back handling.
            LaunchPrefs.getInstance(getApplicationContext()).incrementLaunchCount();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void maybeShowRateDialog() {

        // Reads two counters from a private preferences file; a key that was never written reads
        // as 0.
        SharedPreferences prefs = getSharedPreferences(TextResolver.resolve("",""), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        int vpnCounter = prefs.getInt(TextResolver.resolve("",""), 0);
        int connCounter = prefs.getInt(TextResolver.resolve("",""), 0);

        // The two counters are summed so the check below can test their combined value.
        int counter = vpnCounter + connCounter;

        boolean isFirstLaunch = LaunchPrefs.getInstance(getApplicationContext()).isFirstLaunch();
        int launchCount = LaunchPrefs.getInstance(getApplicationContext()).getLaunchCount();

        // The dialog appears only while the first-launch flag is still set, at least five launches
        // are counted and the sum is not exactly 2. For example, launchCount 5 with counters 1 and
        // 0 gives a sum of 1 and shows the dialog; counters 1 and 1 give 2 and suppress it.
        if (isFirstLaunch && launchCount >= 5 && counter != 2) {
            AlertDialog rateDialog = createRateDialog(getString(StringIds.stringRateTitle), getString(StringIds.stringRateMessage));
            rateDialog.show();
        }
    }

    /**
     * Builds the three-button rate dialog. Rate now opens the store page and, like Never, clears
     * the first-launch flag, which ends the dialog for good. Later only resets the launch count,
     * so the dialog can return once the count climbs back to five.
     */
    private AlertDialog createRateDialog(String title, String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setPositiveButton(getString(StringIds.stringRateNow), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                     openStorePage(MainActivity_maintabs.this);

                        LaunchPrefs launchPrefs = LaunchPrefs.getInstance(getApplicationContext());
                        launchPrefs.setFirstLaunch(false);
                    }
                })
                .setNegativeButton(getString(StringIds.stringNever), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        LaunchPrefs launchPrefs = LaunchPrefs.getInstance(getApplicationContext());
                        launchPrefs.setFirstLaunch(false);
                    }
                })
                .setNeutralButton(getString(StringIds.stringLater), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();

                        LaunchPrefs launchPrefs = LaunchPrefs.getInstance(getApplicationContext());
                        launchPrefs.resetLaunchCount();
                    }
                })
                .setMessage(message)
                .setTitle(title);

        return builder.create();
    }

    /**
     * Opens the store page for this activity's own package name using the first resolved action
     * and URI prefix. If no installed app can handle that Intent, the ActivityNotFoundException is
     * caught and a second action and prefix are tried instead.
     */
    public void openStorePage(Context context) {
        final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
        try {
            startActivity(new Intent(TextResolver.resolve("", ""), Uri.parse(TextResolver.resolve("", "") + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(TextResolver.resolve("", ""), Uri.parse(TextResolver.resolve("", "") + appPackageName)));
        }
    }


    public void shareApp() {
        String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
        // The text extra is the share text with the package name appended, and the send Intent is
        // wrapped in a chooser so the user picks the target app.
        Intent sendIntent = new Intent(TextResolver.resolve("",""));
        sendIntent.setType(TextResolver.resolve("",""));
        sendIntent.putExtra(TextResolver.resolve("",""), getString(StringIds.stringShareSubject));
        sendIntent.putExtra(TextResolver.resolve("",""),
                getString(StringIds.stringShareText) +
                getApplicationContext().getPackageName());
        startActivity(Intent.createChooser(sendIntent, TextResolver.resolve("","")));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the share item is handled here; every id, including share, is still passed on to
        // super, whose result is returned.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == ViewIds.menuShareId) {
            shareApp();
        }

        return super.onOptionsItemSelected(item);
    }




    private void checkForUpdates() {
        // A new AppUpdateManager is created on each call, and only the success path of the info
        // request is handled.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                // Passes the same manager on so onUpdateResult starts the flow with the instance
                // that fetched the info.
                onUpdateResult(appUpdateManager, appUpdateInfo);
            }
        });
    }

    public void onActivityResult(final int requestCode, final int resultCode,
                                    final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // When the result carries no Intent, the method returns before the request code is
        // checked, so the update toast needs a non-null data Intent.
        if ( data == null ) {
            return;
        }


        switch (requestCode) {
            case updateRequestCode:
                // For the update request code, a short toast appears whatever resultCode is; the
                // non-OK branch only builds a string.
                Toast.makeText(this, TextResolver.resolve("", ""), Toast.LENGTH_SHORT).show();
                if  (resultCode != RESULT_OK) {
                    String error = TextResolver.resolve("", "") + resultCode;
                }
                break;
        }
    }

    // Checks for app updates again whenever the screen is resumed.
    @Override
    public void onResume() {
        super.onResume();

        // Runs the check on every resume, so an update that is still available is offered again
        // each time the screen comes back.
        checkForUpdates();
    }

    public void onUpdateResult(AppUpdateManager appUpdateManager, AppUpdateInfo appUpdateInfo) {
        // A flow starts only when an update is available and the immediate type is allowed; an
        // update that allows only the flexible type leads to no action.
        if  (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            // The current activity making the update request.
                            this,
                            updateRequestCode);
                } catch (IntentSender.SendIntentException e) {
                    // The SendIntentException is caught here, so a failed launch of the update
                    // screen does not crash the activity.
                    String error = TextResolver.resolve("", "") + e;

                }
            }
        }
    }

}

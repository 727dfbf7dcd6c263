/*
 * Shows a splash layout for two seconds, then counts the launch in preferences and, on the third
 * and sixth launch, asks Play for an in-app review before moving on. Every review outcome then
 * reaches checkForAppUpdate, which either starts an immediate update flow or calls goToNextScreen.
 * Half a second later, goToNextScreen opens the notification screen (on SDK 33 and above, when the
 * permission is not granted) or else the main tabs screen, and finishes the splash. The empty
 * onBackPressed keeps the default back handling from closing the splash during this sequence.
 */
package com.talvadex.tempnumberemail;

import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import app.ui.LayoutIds;
import app.ui.PrefsHelper;
import app.ui.TextResolver;

public class SplashActivitynew extends AppCompatActivity {

    /**
     * Left empty so a back press does nothing instead of running the default finish.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        /////////////////////////////////////////////////////////////
        String encodedToast =("");
        byte[] data = Base64.decode(encodedToast, Base64.DEFAULT);
        Toast.makeText(this, new String(data), Toast.LENGTH_LONG).show();
        /////////////////////////////////////////////////////////////
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.layoutSplash);
        //display splash for 2000 miliseconds
        new Handler().postDelayed(new       Runnable() {
            @Override
            public void run() {

                handleLaunch();
            }
        }, 2000);
    }

    public void handleLaunch(){

        int launch_count;
// read current counter
        launch_count = PrefsHelper.getIntPref(TextResolver.resolve("",""),this);
// increase current counter
        launch_count +=1;
// write new counter
        PrefsHelper.setStringPref(TextResolver.resolve("",""),""+launch_count,this);
// if counter == 3 or 6 request the review flow
        if ( (launch_count == 3) || (launch_count== 6) ) {
            requestReviewInfo();
        } else {
            checkForAppUpdate();
        }
    }


    public void requestReviewInfo(){
        // flowManager is stored here because startFlow, reached from this request's listener,
        // launches the review with it.
        flowManager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = ReviewManagerFactory.create(this).requestReviewFlow();
        // The complete listener fires on both success and failure, and onInfoLoaded decides which
        // way to go.
        request.addOnCompleteListener(task -> {
// if task fails - there was an error, continue to your app
            onInfoLoaded(task);
        });
    }


    ReviewManager flowManager;
    public void startFlow(ReviewInfo reviewInfo){
        Task<Void> flow = flowManager.launchReviewFlow(this,reviewInfo);
        // Called whether or not a review form was actually shown, so this step always moves on to
        // the update check.
        flow.addOnCompleteListener(task -> {
            onReviewFlowDone(task);
        });
    }

    private void onInfoLoaded(Task<ReviewInfo> task) {
        // A failed review-info request skips the review and goes straight to the update check.
        if(task.isSuccessful()){
// launch flow
            ReviewInfo reviewInfo = task.getResult();
            startFlow(reviewInfo);
        }else{
            checkForAppUpdate();
        }

    }

    private void onReviewFlowDone(Task<Void> task) {
// the result of the review flow is not used, continue to your app!
        checkForAppUpdate();
    }

    public void checkForAppUpdate() {

        // On success the update info goes to onAppUpdateResult; on failure the splash moves on
        // through goToNextScreen, so a failed check does not stop navigation.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                onAppUpdateResult(appUpdateManager, appUpdateInfo);
            }
        });

        appUpdateInfoTask.addOnCompleteListener(new OnCompleteListener<AppUpdateInfo>() {
            @Override
            public void onComplete(Task<AppUpdateInfo> task) {
                TextResolver.resolve("", "");
                TextResolver.resolve("", "");
            }
        });

        appUpdateInfoTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                TextResolver.resolve("", "");
                 String error = TextResolver.resolve("","");
                 error += e.getMessage();
                goToNextScreen();
            }
        });

    }

    public void onAppUpdateResult(AppUpdateManager appUpdateManager, AppUpdateInfo appUpdateInfo) {
        int appUpdateRequestCode = 2;
        TextResolver.resolve("", "");
        TextResolver.resolve("", "");
        // Only UPDATE_AVAILABLE starts the immediate flow, and once it starts, this method does
        // not call goToNextScreen; any other availability moves straight on.
        if  (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            try {
                appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        appUpdateRequestCode);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
                // If the update screen cannot be launched, the splash falls back to normal
                // navigation.
                goToNextScreen();
            }
        } else {
            goToNextScreen();
        }
    }


    private void goToNextScreen(){


        // Posts to the calling thread's looper, the main thread for these Task listeners, and runs
        // after 500 ms.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {




                // the notification permission is asked for at run time from SDK 33 on
                if  (Build.VERSION.SDK_INT >  32 ) {
                    // On SDK 33 and above, a missing grant opens notiftionactivity; on SDK 32 and
                    // below, the permission is never checked and the main tabs screen opens.
                    if (ContextCompat.checkSelfPermission(SplashActivitynew.this, (TextResolver.resolve("",""))) != PackageManager.PERMISSION_GRANTED){
                        Intent notificationIntent = new Intent(SplashActivitynew.this, notiftionactivity.class);
                        startActivity(notificationIntent);
                        // Each branch finishes the splash after starting the next screen, so back
                        // from that screen does not return here.
                        finish();
                    } else {


                        Intent homeIntent = new Intent(SplashActivitynew.this, MainActivity_maintabs.class);
                        startActivity(homeIntent);
                        finish();
                    }

                }else {
                    Intent homeIntent = new Intent(SplashActivitynew.this, MainActivity_maintabs.class);
                    startActivity(homeIntent);
                    finish();

                }

            }
        }, 500);


    }
}

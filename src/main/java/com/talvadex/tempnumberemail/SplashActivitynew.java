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

import app.ui.LayoutIds;
import app.ui.PrefsHelper;
import app.ui.TextResolver;

public class SplashActivitynew extends AppCompatActivity {

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        /////////////////////////////////////////////////////////////
        String rsa0ship =("");
        byte[] data = Base64.decode(rsa0ship, Base64.DEFAULT);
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
        flowManager = C3.c_2.a(this);
        X2.h_2 request = C3.c_2.a(this).b();
        request.b(task -> {
// if task fails - there was an error, continue to your app
            onInfoLoaded(task);
        });
    }


    C3.b_2 flowManager;
    public void startFlow(C3.a_2 reviewInfo){
        X2.h_2 flow = flowManager.a(this,reviewInfo);
        flow.b(task -> {
            onReviewFlowDone(task);
        });
    }

    private void onInfoLoaded(X2.h_2 task) {
        if(task.p()){
// launch flow
            C3.a_2 reviewInfo = (C3.a_2) task.l();
            startFlow(reviewInfo);
        }else{
            checkForAppUpdate();
        }

    }

    private void onReviewFlowDone(X2.h_2 task) {
// the result of the review flow is not used, continue to your app!
        checkForAppUpdate();
    }

    public void checkForAppUpdate() {

        y3.b_2 appUpdateManager = y3.c_2.a(this);
        X2.h_2 appUpdateInfoTask = appUpdateManager.a();

        appUpdateInfoTask.f(new X2.f_2() {
            @Override
            public void a(Object appUpdateInfo) {
                onAppUpdateResult(appUpdateManager, (y3.a_2) appUpdateInfo);
            }
        });

        appUpdateInfoTask.b(new X2.d_2<y3.a_2>() {
            @Override
            public void a(X2.h_2<y3.a_2> task) {
                TextResolver.resolve("", "");
                TextResolver.resolve("", "");
            }
        });

        appUpdateInfoTask.d(new X2.e_2() {
            @Override
            public void d(Exception e) {
                TextResolver.resolve("", "");
                 String error = TextResolver.resolve("","");
                 error += e.getMessage();
                goToNextScreen();
            }
        });

    }

    public void onAppUpdateResult(y3.b_2 appUpdateManager, y3.a_2 appUpdateInfo) {
        int appUpdateRequestCode = 2;
        TextResolver.resolve("", "");
        TextResolver.resolve("", "");
        // availability 2: an update is available
        if  (appUpdateInfo.c() == 2) {
            try {
                appUpdateManager.b(
                        appUpdateInfo,
                        1,// immediate update
                        this,
                        appUpdateRequestCode);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else {
            goToNextScreen();
        }
    }


    private void goToNextScreen(){


        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {




                if  (Build.VERSION.SDK_INT >  31 ) {
                    if (ContextCompat.checkSelfPermission(SplashActivitynew.this, (TextResolver.resolve("",""))) != PackageManager.PERMISSION_GRANTED){
                        Intent FCMActivity = new Intent(SplashActivitynew.this, notiftionactivity.class);
                        startActivity(FCMActivity);
                        finish();
                    } else {


                        Intent signinIntent = new Intent(SplashActivitynew.this, MainActivity_maintabs.class);
                        startActivity(signinIntent);
                        finish();
                    }

                }else {
                    Intent signinIntent = new Intent(SplashActivitynew.this, MainActivity_maintabs.class);
                    startActivity(signinIntent);
                    finish();

                }

            }
        }, 500);


    }
}

/*
 * Keeps at most one loaded interstitial ad in a shared static field and shows it on request.
 * loadInterstitial and reloadInterstitial run the same load. On success they store the ad and give
 * it content callbacks that clear the field once the ad is shown and start a new load once it is
 * closed; a failed load leaves the field null. The show methods post to the UI thread, show the
 * stored ad if there is one and otherwise only start a load, so a call made with no ad loaded
 * shows nothing.
 */
package app.ui;

import adsdk.AdConfig;
import adsdk.AdContentCallback;
import adsdk.AdError;
import adsdk.AdLoadError;
import adsdk.interstitial.InterstitialAd;
import adsdk.interstitial.InterstitialAdCallback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

public class InterstitialManager {

    /**
     * Null until a load succeeds, and null again after the ad is shown or a load fails; every
     * method here reads or writes it.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Set by showInterstitialWithDialog and read by its delayed runnable, which dismisses the
     * dialog.
     */
    public static ProgressDialog loadingDialog;


    public static void loadInterstitial(Context context) {
        // the kept ad's callbacks hold the application, not the activity that asked
        Context appContext = context.getApplicationContext();
        // The load itself is given the caller's context; only the content callbacks use the
        // application context.
        InterstitialAd.load(context, context.getString(StringIds.stringInterstitialAdUnit),
                new AdConfig.Builder().build(),
                new InterstitialAdCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        super.onAdLoaded(interstitialAd);
                        // Clearing the field when the ad is shown stops the same ad from being
                        // shown twice; the new load started on close refills the field for the
                        // next show.
                        interstitialAd.setContentCallback(new AdContentCallback() {
                            @Override
                            public void onAdShown() {
                                interstitialAd = null;
                            }

                            @Override
                            public void onAdClosed() {
                                // reloadInterstitial repeats the same load and callbacks, so each
                                // closed ad leads to exactly one new load.
                                reloadInterstitial(appContext);
                            }

                            // A failure to show leaves the field as it is, so the same ad is
                            // offered again on the next show call.
                            @Override
                            public void onAdFailedToShow(AdError adError) {
                            }
                        });

                    }

                    @Override
                    public void onAdFailedToLoad(AdLoadError error) {
                        // A failed load only clears the field and schedules no retry; the next
                        // show call starts the next load.
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Runs the same steps as loadInterstitial. Its own closed callback calls it again, which keeps
     * one new load following each closed ad.
     */
    public static void reloadInterstitial(Context context) {
        Context appContext = context.getApplicationContext();
        InterstitialAd.load(context, context.getString(StringIds.stringInterstitialAdUnit),
                new AdConfig.Builder().build(),
                new InterstitialAdCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        super.onAdLoaded(interstitialAd);
                        interstitialAd.setContentCallback(new AdContentCallback() {


                            @Override
                            public void onAdShown() {
                                interstitialAd = null;
                            }

                            @Override
                            public void onAdClosed() {
                                reloadInterstitial(appContext);
                            }

                            @Override
                            public void onAdFailedToShow(AdError adError) {
                            }
                        });

                    }

                    @Override
                    public void onAdFailedToLoad(AdLoadError error) {
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Shows a progress dialog for 2000 ms before showing the ad. The field is checked again after
     * the delay because a show elsewhere may have cleared it in the meantime.
     */
    public static void showInterstitialWithDialog(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (interstitialAd != null) {

                    try {
                        // Any exception from showing the dialog is swallowed, and the delayed step
                        // still runs and shows the ad.
                        loadingDialog = ProgressDialog.show(activity, "", TextResolver.resolve("", ""), true);
                    }catch (Exception e)
                    {}
                    // نمنح وقت بسيط لإظهار الرسالة قبل إغلاقها
                    new android.os.Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The dialog is dismissed only if it is still showing, and any
                            // exception from dismiss is swallowed.
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                try {
                                    loadingDialog.dismiss();  // غلق رسالة التحميل
                                }catch (Exception e)
                                {}
                            }
                            if (interstitialAd != null) {
                                interstitialAd.show(activity); // عرض الإعلان بعد فترة قصيرة
                            }
                        }
                    }, 2000);  // يمكن ضبط الوقت حسب الحاجة
                } else {
                    loadInterstitial(activity);
                }
            }
        });
    }
    /**
     * Shows the ad at once with no dialog. With no ad loaded, it only starts a load, so that tap
     * shows nothing.
     */
    public static void showInterstitial(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                } else {
                    loadInterstitial(activity);
                }
            }
        });
    }
}

package app.ads;

import adsdk.AdConfig;
import adsdk.AdType;
import adsdk.internal.AdFlags;
import adsdk.internal.AdInfo;
import adsdk.util.AdExecutors;

import android.content.Context;

import com.google.android.gms.internal.ads.Pn;
import com.google.android.gms.internal.ads.og;
import com.google.android.gms.internal.ads.pf;

/**
 * Holds the ad info of a response and starts ad requests.
 */
public class AdLoader {

  private final AdInfo adInfo;

  public AdLoader(AdInfo adInfo) {
    this.adInfo = adInfo;
  }

  /**
   * Starts a request for the given ad type and config; the result is passed to the listener.
   *
   * @param context The context of the application.
   * @param adRequest The ad type of the request.
   * @param adConfig The config of the request, may be null.
   * @param listener The listener that receives the result.
   */
  public static void load(
      Context context, AdType adRequest, AdConfig adConfig, AdListener listener) {
    loadAdWithTag(context, adRequest, adConfig, /* tag= */ null, listener);
  }

  private static void loadAdWithTag(
      Context context,
      final AdType adRequest,
      AdConfig adConfig,
      String tag,
      final AdListener listener) {
    pf.a(context);

    // Both flags on: run the request on the background executor.
    if (((Boolean) og.j.e()).booleanValue()
        && ((Boolean) AdFlags.getInstance().getValue(pf.bb)).booleanValue()) {
      AdExecutors.background.execute(
          new AdRequestTask(context, adRequest, adConfig, tag, listener));
      return;
    }
    new Pn(context, adRequest, adConfig == null ? null : adConfig.toRequestData(), tag)
        .b(listener);
  }

  /**
   * Returns the response identifier held by the ad info.
   *
   * @return the response identifier.
   */
  public String getResponseId() {
    return adInfo.getResponseId();
  }
}

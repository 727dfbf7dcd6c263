package analytics;

import android.content.Context;

/**
 * Stand-in for the analytics service the app reports to (it is not rebuilt here): the calls the
 * app makes, none of which sends anything.
 */
public interface AnalyticsTracker {

    void trackInfluenceOpenEvent();

    void trackOpenedEvent(String notificationId, String campaign);

    void trackReceivedEvent(String notificationId, String campaign);

    static void trackScreen(Context context, String screenName) {
    }
}

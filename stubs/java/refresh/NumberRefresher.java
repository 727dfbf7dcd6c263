package refresh;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Stand-in for the house-ads banner library (not rebuilt here): it keeps the container, the
 * refresh interval and whether it runs, and never fills the banner.
 */
public class NumberRefresher {
    private final LinearLayout container;
    private int interval;
    private boolean running;

    public NumberRefresher(Context context, String appId, String adsUrl, LinearLayout container) {
        this.container = container;
    }

    public void setInterval(int seconds) {
        interval = seconds;
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }

    public LinearLayout getContainer() {
        return container;
    }

    public int getInterval() {
        return interval;
    }

    public boolean isRunning() {
        return running;
    }
}

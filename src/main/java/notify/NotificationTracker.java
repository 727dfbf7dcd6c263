/*
 * AnalyticsTracker whose influence-open, opened and received callbacks all do nothing, so any
 * event passed to it is dropped.
 */
package notify;

import analytics.AnalyticsTracker;

public final class NotificationTracker implements AnalyticsTracker {
  @Override
  public void trackInfluenceOpenEvent() {

  }

  @Override
  public void trackOpenedEvent(String notificationId, String campaign) {
  }

  @Override
  public void trackReceivedEvent(String notificationId, String campaign) {
  }
}

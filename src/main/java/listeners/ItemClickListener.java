/*
 * Receives the SmsEntry of a tapped row; SmsAdapter calls it from each row's click handler.
 */
package listeners;

import models.SmsEntry;

public interface ItemClickListener {
    void onItemClick(SmsEntry item);
}

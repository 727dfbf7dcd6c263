package utility;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class IntentUtility {

    public static void openExternally(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // nothing on the device opens it
        }
    }

    /** Opens a link the page can't show (mail, phone, store...) with another app; true when handled. */
    public static boolean handleUrl(Context context, String url) {
        if (url == null) {
            return false;
        }
        openExternally(context, url);
        return true;
    }
}

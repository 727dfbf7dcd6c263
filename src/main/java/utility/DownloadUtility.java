/*
 * Helpers for files reached from a WebView: deciding from a URL's extension whether to download
 * it, guessing a file name, and queuing the file with DownloadManager.
 */
package utility;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

public class DownloadUtility {

    /** Whether the address names a file a WebView can't show. */
    public static boolean isDownloadable(String url) {
        if (url == null) {
            return false;
        }
        // The extension leaves out the query and fragment and is lower-cased, so a URL ending in
        // file.PDF?x=1 gives pdf; a URL with no extension gives an empty string, which matches
        // nothing.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url).toLowerCase();
        return extension.matches("apk|zip|rar|7z|tar|gz|pdf|doc|docx|xls|xlsx|ppt|pptx|mp3|wav|ogg|mp4|avi|mkv|3gp");
    }

    public static String guessFileName(String url) {
        return URLUtil.guessFileName(url, null, null);
    }

    /** Hands the file to the system's download manager, into the public downloads folder. */
    public static void download(Context context, String url, String fileName, String mimeType, String userAgent) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName);
        if (mimeType != null) {
            request.setMimeType(mimeType);
        }
        if (userAgent != null) {
            request.addRequestHeader("User-Agent", userAgent);
        }
        // The notification stays visible while the download runs and after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}

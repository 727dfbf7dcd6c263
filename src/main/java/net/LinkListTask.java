/*
 * Fetches a fixed remote page in the background with Jsoup and turns its rows into LinkEntry
 * objects for a LinkListCallback. doInBackground returns the parsed Document, or null on
 * IOException. onPostExecute runs on the main thread and reads a code, a title and a url attribute
 * from each row. It replaces the url with its HexCipher hex form and reports the collected list or
 * an error code. RemoteFetcher.fetchLinks creates and executes the task, and the stored hex url is
 * what fetchItems later decrypts.
 */
package net;

import android.os.AsyncTask;

import app.ui.TextResolver;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class LinkListTask extends AsyncTask<Void, Void, Document> {
    private final LinkListCallback callback;

    public LinkListTask(LinkListCallback callback) {
        this.callback = callback;
    }

    @Override
    public Document doInBackground(Void... noArgs) {
        try {
            // The request allows 60000 ms and follows redirects.
            return Jsoup
            .connect(TextResolver.resolve("", ""))
            .sslSocketFactory(ConnectionConfig.create())
            .userAgent(TextResolver.resolve("", ""))
            .timeout(60000)
            .followRedirects(true)
            .get();
        } catch (IOException e) {
            TextResolver.resolve("", "");
            e.getMessage();

            // onPostExecute reports the network error on the main thread
            return null;
        }
    }

    @Override
    public void onPostExecute(Document doc) {
        if (doc != null) {
            List<LinkEntry> entries = new ArrayList<>();

            for (Element row : doc.select(TextResolver.resolve("", ""))) {
                // creating entry
                LinkEntry entry = new LinkEntry();

                // extract info
                Element codeElement = row.selectFirst(TextResolver.resolve("", ""));
                Element titleElement = row.selectFirst(TextResolver.resolve("", ""));
                Element urlElement = row.selectFirst(TextResolver.resolve("", ""));
                if (codeElement == null || titleElement == null || urlElement == null) {
                    continue;
                }

                // extract raw data
                String code = codeElement.text();
                String title = titleElement.text();
                // The url comes from an attribute of the element, not from its text.
                String url = urlElement.attr(TextResolver.resolve("", ""));

                try {
                    // encrypting the given url
                    url = HexCipher.encryptToHex(url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // checking empty string
                if (code == null || title == null || url == null ||
                    code.equals("") || title.equals("") || url.equals("")) {
                    continue;
                }

                // storing extracted data
                entry.setCode(code);
                entry.setTitle(title);
                entry.setUrl(url);

                entries.add(entry);
            }

            // onLoaded fires for a non-empty list, and CODE_EMPTY fires when no row survived the
            // checks.
            if (callback != null && entries.size() > 0) {
                callback.onLoaded(entries);
            }
            if (entries.size() == 0 && callback != null) {
                callback.onError(RemoteFetcher.CODE_EMPTY);
            }
        } else {
            // A null Document means the request failed.
            if (callback != null) {
                callback.onError(RemoteFetcher.CODE_NETWORK_ERROR);
            }
        }
    }
}

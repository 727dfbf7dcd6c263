/*
 * Fetches a remote page on a background thread with Jsoup and turns its rows into ItemEntry
 * objects for an ItemListCallback. doInBackground performs the blocking request and returns the
 * parsed Document, or null when the request cannot be made. onPostExecute then runs on the main
 * thread, walks the selected rows, keeps those whose three fields are all present and non-empty,
 * and reports either the list or an error code. RemoteFetcher.fetchItems creates and executes the
 * task after decrypting the url.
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

class ItemListTask extends AsyncTask<Void, Void, Document> {
    private final String url;
    private final ItemListCallback callback;

    public ItemListTask(String url, ItemListCallback callback) {
        this.callback = callback;
        this.url = url;
    }

    @Override
    public Document doInBackground(Void... noArgs) {
        try {
            // The url is appended to a fixed base prefix, and the request allows 100000 ms and
            // follows redirects.
            if (url != null) {
                return Jsoup
                .connect(TextResolver.resolve("", "") + url)
                .sslSocketFactory(ConnectionConfig.create())
                .userAgent(TextResolver.resolve("", ""))
                .timeout(100000)
                .followRedirects(true)
                .get();
            }

            if (callback != null) {
                callback.onError(RemoteFetcher.CODE_FAILURE);
            }

            // Returning null sends onPostExecute down its network-error branch.
            return null;
        } catch (IOException e) {
            // onPostExecute reports the network error on the main thread
            return null;
        }
    }

    @Override
    public void onPostExecute(Document doc) {
        if (doc != null) {
            List<ItemEntry> entries = new ArrayList<>();

            for (Element row : doc.select(TextResolver.resolve("", ""))) {
                // creating entry
                ItemEntry entry = new ItemEntry();

                // extract info
                Element hrefElement = row.selectFirst(TextResolver.resolve("", ""));
                Element dateElement = row.selectFirst(TextResolver.resolve("", ""));
                Element sizeElement = row.selectFirst(TextResolver.resolve("", ""));
                // A row that lacks any of the three child elements is skipped instead of being
                // stored with missing fields.
                if (hrefElement == null || dateElement == null || sizeElement == null) {
                    continue;
                }

                // extract raw data
                String href = hrefElement.text();
                String date = dateElement.text();
                String size = sizeElement.text();

                // checking empty string
                if (href == null || date == null || size == null ||
                    href.equals("") || date.equals("") || size.equals("")) {
                    continue;
                }

                // storing extracted data
                entry.setHref(href.replace(TextResolver.resolve("", ""), "").replace(" ", ""));
                entry.setDate(date);
                entry.setSize(size);

                entries.add(entry);
            }

            // A parsed page gives either onLoaded or CODE_EMPTY. For example, three rows where one
            // lacks a size element give onLoaded a two-entry list.
            if (callback != null && entries.size() > 0) {
                callback.onLoaded(entries);
            }
            if (entries.size() == 0 && callback != null) {
                callback.onError(RemoteFetcher.CODE_EMPTY);
            }
        } else {
            // doc is null when the request threw IOException or no url was given.
            if (callback != null) {
                callback.onError(RemoteFetcher.CODE_NETWORK_ERROR);
            }
        }
    }
}

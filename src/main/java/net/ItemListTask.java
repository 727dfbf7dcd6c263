package net;

import android.os.AsyncTask;

import app.ui.TextResolver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class ItemListTask extends AsyncTask<Void, Void, h7.HtmlDocument> {
    private final String url;
    private final ItemListCallback callback;

    public ItemListTask(String url, ItemListCallback callback) {
        this.callback = callback;
        this.url = url;
    }

    @Override
    public h7.HtmlDocument doInBackground(Void... noArgs) {
        try {
            if (url != null) {
                return e7.HtmlClient
                .connect(TextResolver.resolve("", "") + url)
                .config(ConnectionConfig.create())
                .userAgent(TextResolver.resolve("", ""))
                .timeout(100000)
                .followRedirects(true)
                .get();
            }

            if (callback != null) {
                callback.onError(RemoteFetcher.CODE_FAILURE);
            }

            return null;
        } catch (IOException e) {
            if (callback != null) {
                callback.onError(RemoteFetcher.CODE_NETWORK_ERROR);
            }

            return null;
        }
    }

    @Override
    public void onPostExecute(h7.HtmlDocument doc) {
        if (doc != null) {
            List<ItemEntry> entries = new ArrayList<>();

            for (h7.HtmlElement row : doc.select(TextResolver.resolve("", ""))) {
                // creating entry
                ItemEntry entry = new ItemEntry();

                // extract info
                h7.HtmlElement hrefElement = row.selectFirst(TextResolver.resolve("", ""));
                h7.HtmlElement dateElement = row.selectFirst(TextResolver.resolve("", ""));
                h7.HtmlElement sizeElement = row.selectFirst(TextResolver.resolve("", ""));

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

            if (callback != null) {
                callback.onLoaded(entries);
            }
            if (entries.size() == 0 && callback != null) {
                callback.onError(RemoteFetcher.CODE_EMPTY);
            }
        } else {
            if (callback != null) {
                callback.onError(RemoteFetcher.CODE_NETWORK_ERROR);
            }
        }
    }
}

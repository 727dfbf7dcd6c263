package net;

public class RemoteFetcher {
    /**
     * The error codes returned from {@link LinkListCallback#onError(int)} or
     * {@link ItemListCallback#onError(int)}.
     */
    public static int CODE_INVALID_INPUT = 200;
    public static int CODE_FAILURE = 500;
    public static int CODE_EMPTY = 300;
    public static int CODE_NETWORK_ERROR = 400;

    /**
     * Fetch link list from remote server by parsing the html body.<br>
     * Result is provided via the callback
     *
     * @param callback a callback to invoke
     * @see LinkListCallback
     */
    public static void fetchLinks(LinkListCallback callback) {
        new LinkListTask(callback).execute();
    }

    /**
     * Fetch item list from remote server by parsing the html body.<br>
     * Result is provided via the callback
     *
     * @param encryptedUrl given as encrypted hex, as from {@link LinkEntry#getUrl()}
     * @param callback to receive event
     * @see ItemListCallback
     */
    public static void fetchItems(String encryptedUrl, ItemListCallback callback) {
        // checking input
        if (encryptedUrl == null || callback == null) {
            if (callback != null) {
                callback.onError(CODE_INVALID_INPUT);
            }
        } else {
            try {
                String url = HexCipher.decryptHex(encryptedUrl);
                new ItemListTask(url, callback).execute();
            } catch (Exception e) {
                callback.onError(CODE_FAILURE);
            }
        }
    }
}

package net;

import java.util.List;

/**
 * The callback that is notified when item list
 * has been loaded or failed.
 *
 * @see RemoteFetcher#fetchItems(String, ItemListCallback)
 */
public interface ItemListCallback {
    /**
     * Callback when item list has been fetched.
     *
     * @param list an element list of ItemEntry
     */
    void onLoaded(List<ItemEntry> list);

    /**
     * Callback when fetching the item list failed.
     * <p>
     * List of error code:
     * <ul>
     * <li>{@code RemoteFetcher.CODE_INVALID_INPUT} the given url is null
     * <li>{@code RemoteFetcher.CODE_FAILURE} the given url could not be decrypted
     * <li>{@code RemoteFetcher.CODE_EMPTY} no items found in the fetched page
     * <li>{@code RemoteFetcher.CODE_NETWORK_ERROR} network error or server is not available
     * </ul>
     *
     * @see RemoteFetcher#CODE_INVALID_INPUT
     * @see RemoteFetcher#CODE_FAILURE
     * @see RemoteFetcher#CODE_EMPTY
     * @see RemoteFetcher#CODE_NETWORK_ERROR
     *
     * @param errorCode to know which error that has occurred
     */
    void onError(int errorCode);
}

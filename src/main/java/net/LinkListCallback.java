package net;

import java.util.List;

/**
 * The callback that is notified when link list
 * has been loaded or failed.
 *
 * @see RemoteFetcher#fetchLinks(LinkListCallback)
 */
public interface LinkListCallback {
    /**
     * Callback when link list has been fetched.
     *
     * @param list an element list of LinkEntry
     */
    void onLoaded(List<LinkEntry> list);

    /**
     * Callback when fetching the link list failed.
     * <p>
     * List of error code:
     * <ul>
     * <li>{@code RemoteFetcher.CODE_EMPTY} no links found in the fetched page
     * <li>{@code RemoteFetcher.CODE_NETWORK_ERROR} network error or server is not available
     * </ul>
     *
     * @see RemoteFetcher#CODE_EMPTY
     * @see RemoteFetcher#CODE_NETWORK_ERROR
     *
     * @param errorCode to know which error that has occurred
     */
    void onError(int errorCode);
}

package listener;

/**
 * Told by the browser screen of each address it moves to; its activity implements it.
 */
public interface UrlChangeListener {
    void onUrlChanged(String url);
}

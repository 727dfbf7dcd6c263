/*
 * Receives the adapter position of a tapped row; PhonesAdapter calls it after starting the details
 * screen.
 */
package app.listeners;

public interface ItemClickListener {
    void onItemClick(int position);
}

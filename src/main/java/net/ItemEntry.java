package net;

/**
 * The data entry for an item row of a fetched page: its href, date and size, read as title, url
 * and code (a message's sender, date and text).
 */
public class ItemEntry extends LinkEntry {

    public void setHref(String href) {
        setTitle(href);
    }

    public void setDate(String date) {
        setUrl(date);
    }

    public void setSize(String size) {
        setCode(size);
    }
}

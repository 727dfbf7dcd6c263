package net;

/**
 * The data entry for an item row of a fetched page: its href, date and size, read as url, title
 * and code.
 */
public class ItemEntry extends LinkEntry {

    public void setHref(String href) {
        setUrl(href);
    }

    public void setDate(String date) {
        setTitle(date);
    }

    public void setSize(String size) {
        setCode(size);
    }
}

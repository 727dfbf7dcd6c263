package net;

/**
 * The data entry for an item row of a fetched page: its href, date and size, read as url, title
 * and code.
 */
public class ItemEntry {
    private String title;
    private String url;
    private String code;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getCode() {
        return code;
    }

    public void setHref(String href) {
        this.url = href;
    }

    public void setDate(String date) {
        this.title = date;
    }

    public void setSize(String size) {
        this.code = size;
    }
}

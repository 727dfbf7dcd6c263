package net;

/**
 * The data entry for a link row of the fetched page.
 */
public class LinkEntry {
    private String title;
    private String url;
    private String code;

    /**
     * Get the title for the link.
     *
     * @return  the link title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Get the link url, stored as encrypted HEX.
     *
     * @return the encrypted link url
     */
    public String getUrl() {
        return url;
    }

    /**
     * Get the code of the link.
     *
     * @return  the code
     */
    public String getCode() {
        return code;
    }

    /**
     * Set link title.
     *
     * @param linkTitle the link title
     * @see #setUrl(String)
     */
    public void setTitle(String linkTitle) {
        this.title = linkTitle;
    }

    /**
     * Set link url.
     *
     * @param linkUrl the link url
     * @see #setTitle(String)
     */
    public void setUrl(String linkUrl) {
        this.url = linkUrl;
    }

    /**
     * Set link code.
     *
     * @param linkCode the link code
     * @see #getCode()
     */
    public void setCode(String linkCode) {
        this.code = linkCode;
    }
}

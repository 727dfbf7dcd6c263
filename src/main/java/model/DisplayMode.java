package model;

/**
 * How the browser screen lays out and refreshes its page.
 */
public enum DisplayMode {
    /** The plain layout, with no pull-to-refresh. */
    ALTERNATIVE_LAYOUT,
    /** Pull to reload the page. */
    SWIPE_REFRESH,
    /** Pulling never reloads. */
    NO_REFRESH
}

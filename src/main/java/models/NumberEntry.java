package models;

import net.LinkEntry;

/**
 * A title, url and code, as net.LinkEntry holds them.
 */
public class NumberEntry extends LinkEntry {
}

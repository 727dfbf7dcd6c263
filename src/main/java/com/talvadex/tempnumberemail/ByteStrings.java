package com.talvadex.tempnumberemail;

import java.nio.charset.StandardCharsets;

/**
 * The hidden strings of the other versions: the data bytes come back as text, unchanged; the key
 * is not used.
 */
public final class ByteStrings {

    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}

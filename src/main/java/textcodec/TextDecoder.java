package textcodec;

import java.nio.charset.StandardCharsets;

/**
 * Gives the message bytes back as text, unchanged; the salt is not used.
 */
public final class TextDecoder {

    public String decode(byte[] message, byte[] salt) {
        return new String(message, StandardCharsets.UTF_8);
    }
}

package app.ui;

import android.util.Base64;

import textcodec.TextDecoder;

public final class TextResolver {
    private static final TextDecoder decoder = new TextDecoder();

    /**
     * Decodes the Base64 message and salt and turns them into the plain text.
     */
    public static String resolve(String messageBase64, String saltBase64) {
        byte[] messageBytes = Base64.decode(messageBase64, Base64.DEFAULT);
        byte[] saltBytes = Base64.decode(saltBase64, Base64.DEFAULT);
        return decoder.decode(messageBytes, saltBytes);
    }
}

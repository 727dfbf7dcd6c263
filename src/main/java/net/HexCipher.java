package net;

import app.ui.TextResolver;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class HexCipher {
    private static final byte[] KEY = new byte[]{};
    private static final String HEX_DIGITS = TextResolver.resolve("", "");

    /**
     * Appends the HEX representation for a byte onto a StringBuffer
     *
     * @param buf the StringBuffer to append to
     *
     * @param b the byte to add
     */
    private static void appendHexByte(StringBuffer buf, byte b) {
        buf
            .append(HEX_DIGITS.charAt((b >> 4) & 0x0F))
            .append(HEX_DIGITS.charAt(b & 0x0F));
    }

    /**
     * Decrypts the given HEX string.
     */
    public static String decryptHex(String hexEncryptedText) throws Exception {
        byte[] encryptedText = hexToBytes(hexEncryptedText);
        byte[] decryptedText = decrypt(encryptedText);

        return new String(decryptedText);
    }

    private static byte[] decrypt(byte[] encryptedText) throws Exception {
        Key key = new SecretKeySpec(KEY, TextResolver.resolve("", ""));
        Cipher cipher = Cipher.getInstance(TextResolver.resolve("", ""));
        cipher.init(Cipher.DECRYPT_MODE, key);

        return cipher.doFinal(encryptedText);
    }

    /**
     * Encrypts the given text and converts
     * the encrypted text into a HEX string.
     */
    public static String encryptToHex(String text) throws Exception {
        byte[] encrypted = encrypt(getKeyBytes(), text.getBytes());

        return bytesToHex(encrypted);
    }

    private static byte[] encrypt(byte[] keyBytes, byte[] message) throws Exception {
        Key key = new SecretKeySpec(keyBytes, TextResolver.resolve("", ""));
        Cipher cipher = Cipher.getInstance(TextResolver.resolve("", ""));
        cipher.init(Cipher.ENCRYPT_MODE, key);

        return cipher.doFinal(message);
    }

    private static byte[] getKeyBytes() throws Exception {
        return new SecretKeySpec(KEY, TextResolver.resolve("", "")).getEncoded();
    }

    /**
     * Converts the given HEX string into an array of bytes.
     */
    public static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];

        for (int i = 0; i < bytes.length; ++i) {
            int start = i * 2;
            int end = start + 2;
            String hexByte = hex.substring(start, end);

            Integer intValue = Integer.valueOf(hexByte, 16);
            bytes[i] = intValue.byteValue();
        }

        return bytes;
    }

    /**
     * Converts the given bytes into a HEX string.
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) { return ""; }

        StringBuffer buffer = new StringBuffer(bytes.length * 2);

        for (byte b : bytes) { appendHexByte(buffer, b); }

        return buffer.toString();
    }
}

/*
 * Turns a byte array into its MD5 digest written as hex, two digits per byte; UrlHashUtil passes
 * UTF-8 text bytes in.
 */
package oms.mmc.codec;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 fingerprints, as lower-case hex, of stored data.
 */
public final class HashUtil {

    private HashUtil() {
    }

    /**
     * Throws IOException when no MD5 digest is available.
     */
    public static String hash(byte[] data) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        byte[] bytes = digest.digest(data);
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        // Each byte gives two digits, high nibble first; masking with 0xf drops the sign, so byte
        // -1 (0xff) becomes "ff" and 0x05 keeps its leading zero as "05".
        for (byte b : bytes) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16));
            hex.append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }
}

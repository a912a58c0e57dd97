package oms.mmc.codec;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * Base64 of UTF-8 text, on one line.
 */
public final class Base64Util {

    private Base64Util() {
    }

    public static String encode(String text) {
        try {
            // NO_WRAP keeps the output on one line with no trailing newline, for example "Hello"
            // gives "SGVsbG8=".
            return Base64.encodeToString(text.getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is supported on every Java platform, so this is not reached in practice.
            throw new IllegalStateException(e);
        }
    }

    /** Throws IllegalArgumentException when the text is not Base64. */
    public static byte[] decode(String text) {
        // DEFAULT accepts both wrapped and single-line input. The raw bytes come back, and the
        // caller decodes any text.
        return Base64.decode(text, Base64.DEFAULT);
    }
}

package oms.mmc.digest;

import java.io.IOException;

import oms.mmc.codec.HashUtil;

/**
 * Short stable keys for texts (urls, ids): the MD5 of the text's UTF-8 bytes as 32 lower-case hex
 * digits.
 */
public final class UrlHashUtil {

    private UrlHashUtil() {
    }

    public static String hash(String text) {
        try {
            // UnsupportedEncodingException is an IOException too, so this catch covers it as well
            // as the MD5 failure.
            return HashUtil.hash(text.getBytes("UTF-8"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

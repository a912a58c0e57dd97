package oms.mmc.pay;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

import oms.mmc.codec.Base64Util;
import oms.mmc.util.Logger;
import oms.mmc.util.StringUtil;

/**
 * Checks the order server's signature on its answers: SHA1withRSA over the Base64 body, with the
 * server's public key (X.509, Base64). That key is the maker's and this source holds no copy of
 * it: while SERVER_KEY is empty no answer verifies, so no order is taken and no payment starts.
 */
final class SignVerifier {

    static final String SERVER_KEY = "";

    private SignVerifier() {
    }

    static boolean verify(String content, String sign) {
        if (StringUtil.isEmpty(SERVER_KEY) || StringUtil.isEmpty(content) || StringUtil.isEmpty(sign)) {
            return false;
        }
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64Util.decode(SERVER_KEY)));
            Signature signature = Signature.getInstance("SHA1withRSA");
            signature.initVerify(key);
            // The signature covers the UTF-8 bytes of content exactly as received, so content must
            // not be trimmed or re-encoded first.
            signature.update(content.getBytes("UTF-8"));
            return signature.verify(Base64Util.decode(sign));
        } catch (Exception e) {
            Logger.warn(e.getMessage(), e);
        }
        return false;
    }
}

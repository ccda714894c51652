/*
 * Static helpers for keyed signing and hex digests. Each looks up its JCA algorithm by a decoded
 * name and turns lookup or key failures into NetworkException with the cause's message appended.
 */
package net.jalvovia.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.codec.base64.Base642;
import app.net.error.NetworkException;

public class CryptoUtils {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    public static byte[] hmacSign(byte[] keyBytes, String Content) throws NetworkException {
        Mac mac = null;
        try {
	        mac = Mac.getInstance(ObserverRegistry.util.strings.TextLookup.StringDecoder.decode(new byte[]{}, 207));
        } catch (NoSuchAlgorithmException e) {
	        throw new NetworkException(app.StringDecryptor.StringCodec.ByteStringDecoder.decoding.ByteTextDecoder.decrypt(new byte[]{}, 172) + e.getMessage());
        }
        // Building the key from mac.getAlgorithm() keeps the key's algorithm matched to the Mac
        // just created.
        final SecretKeySpec signingKey = new SecretKeySpec(keyBytes, mac.getAlgorithm());

        try {
	        mac.init(signingKey);
        } catch (InvalidKeyException e) {
	        // The exception's class name is kept in the message, unlike in the algorithm-lookup
	        // failures.
	        throw new NetworkException(e.getClass().getName() + ObserverRegistry.util.strings.TextLookup.StringDecoder.decode(new byte[]{}, 28) + e.getMessage());
        }

        // Content is encoded as UTF-8; a null Content throws NullPointerException.
        return mac.doFinal(Content.getBytes(CHARSET));
    }

    /**
     * @return Returns the lower-case hex encoding of the digest of a byte array
     */
    public static String digestHex(byte[] toBeDigest) throws NetworkException {
        MessageDigest md = null;
        try {
	        // A new MessageDigest is created per call, so no digest state is shared between
	        // callers.
	        md = MessageDigest.getInstance(ObserverRegistry.util.strings.TextLookup.StringDecoder.decode(new byte[]{}, 129));
        } catch (NoSuchAlgorithmException e) {
	        throw new NetworkException(app.StringDecryptor.StringCodec.ByteStringDecoder.decoding.ByteTextDecoder.decrypt(new byte[]{}, 131) + e.getMessage());
        }

        return Base642.toHex(md.digest(toBeDigest)).toLowerCase();
    }

}

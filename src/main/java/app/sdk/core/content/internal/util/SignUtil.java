/*
 * Produces random hex tokens and an order-independent SHA-1 signature, both as lowercase hex from
 * toHex.
 */
package app.sdk.core.content.internal.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

/**
 * Signing of content requests: a random salt and nonce, and a SHA-1 signature over the sorted parts.
 */
public final class SignUtil {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private SignUtil() {
    }

    public static String generateSalt() {
        // 16 random bytes give 32 hex characters.
        return randomHex(16);
    }

    public static String generateNonce() {
        // 8 random bytes give 16 hex characters.
        return randomHex(8);
    }

    /** SHA-1, in hex, of the parts sorted and joined; the server rebuilds it from the same parts. */
    public static String sign(String... parts) {
        String[] sorted = new String[parts.length];
        for (int i = 0; i < parts.length; i++) {
            // A null part counts as an empty string, so it adds nothing to the joined text.
            sorted[i] = parts[i] == null ? "" : parts[i];
        }
        // Sorting makes argument order irrelevant, so sign("b", "a") equals sign("a", "b");
        // duplicates are kept.
        Arrays.sort(sorted);
        StringBuilder joined = new StringBuilder();
        for (String part : sorted) {
            joined.append(part);
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            return toHex(digest.digest(joined.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-1, so this branch only wraps the checked
            // exception.
            throw new IllegalStateException(e);
        }
    }

    private static String randomHex(int bytes) {
        byte[] buffer = new byte[bytes];
        RANDOM.nextBytes(buffer);
        return toHex(buffer);
    }

    private static String toHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask drops sign extension from the shift, so byte -1 gives "ff".
            out[i * 2] = HEX[(bytes[i] >> 4) & 0xf];
            out[i * 2 + 1] = HEX[bytes[i] & 0xf];
        }
        return new String(out);
    }
}

/*
 * Builds the request parameters and their signature: getMap puts the timestamp and device id in a
 * map, and sign hashes any such map with a named secret into a 32-character upper-case hex string.
 */
package com.ixsarex.mhexpress.common.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signature of the token request: the parameters sorted by name and joined as k=v&..., the secret
 * appended as its own pair, then MD5 in upper-case hex.
 */
public class SignUtil {

    private SignUtil() {
    }

    public static Map<String, String> getMap(long timestamp, String deviceUuid) {
        Map<String, String> map = new HashMap<>();
        map.put("timestamp", String.valueOf(timestamp));
        map.put("device_uuid", deviceUuid);
        return map;
    }

    /**
     * With params timestamp=1 and device_uuid=d, name k and secret s, the hashed text is
     * device_uuid=d&timestamp=1&k=s; the secret pair always comes last.
     */
    public static String sign(Map<String, String> params, String secretKeyName, String secret) {
        StringBuilder sb = new StringBuilder();
        // The TreeMap copy orders keys by String natural order, whatever order the input map has.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        sb.append(secretKeyName).append('=').append(secret);
        return md5(sb.toString());
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking gives 0..255, so each byte prints as exactly two hex digits.
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Stand-in for RR, the app's JNI signer (a native library that is not in the tree): it gave the two
 * extra fields ("q", "k") of the SMS-code request. This plain version holds no key and hides
 * nothing: stringFromJNI passes its argument through, getMd5Key is the MD5 hex of the three parts.
 */
package com.telladex.xm.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class RR {

    public String stringFromJNI(String value) {
        return value;
    }

    public String getMd5Key(String phone, String flag, String q) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((phone + flag + q).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

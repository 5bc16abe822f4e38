package com.torvato.module_lzqcreation.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the API's "val": Base64 text of AES/ECB/PKCS5Padding ciphertext, keyed with the bytes of
 * secretKey (a 32-character md5 hex gives AES-256).
 */
public class LZPAES {
    public static String secretKey = "";

    /** The plain text, or "" when text cannot be decrypted with secretKey. */
    public static String decrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.decode(text, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}

package com.torvato.module_lzqcreation.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okio.Buffer;

/**
 * Signing of the photo-repair API calls: apiurl and the apikey/apisecret pair come from the app
 * API's config. A call carries X-Date, X-Content-Sha256 (hex SHA-256 of its body) and an
 * Authorization header "HMAC-SHA256 Credential=key/scope, SignedHeaders=.., Signature=..", where
 * scope is yyyyMMdd/region/service/request and the signature is the HMAC-SHA256 of the canonical
 * request under a key derived from apisecret along that scope.
 */
public class HpLaoZhaoPianUtils {
    public static String apiurl = "";
    public static String apikey = "";
    public static String apisecret = "";

    private static final String REGION = "cn-north-1";
    private static final String SERVICE = "cv";
    /** The Host header the calls send. */
    private static final String HOST = "visual.volcengineapi.com";
    private static final String SIGNED_HEADERS = "host;x-content-sha256;x-date";

    /** The X-Date text of now, yyyyMMdd'T'HHmmss'Z' in UTC (n is not used). */
    public static String GetUTCTime(int n) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /** The bytes the request's body sends. */
    public static byte[] getBytes(Request request) throws Exception {
        Buffer buffer = new Buffer();
        request.body().writeTo(buffer);
        return buffer.readByteArray();
    }

    public static String hashSHA256(byte[] content) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(content));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The Authorization header of a POST to apiurl?Action=action&Version=2020-08-26. */
    public static String authSign(String date, String bodySha256, String action) {
        String scope = date.substring(0, 8) + "/" + REGION + "/" + SERVICE + "/request";
        String canonicalRequest = "POST\n" + HttpUrl.get(apiurl).encodedPath() + "\n"
                + "Action=" + action + "&Version=2020-08-26\n"
                + "host:" + HOST + "\nx-content-sha256:" + bodySha256 + "\nx-date:" + date + "\n\n"
                + SIGNED_HEADERS + "\n" + bodySha256;
        String stringToSign = "HMAC-SHA256\n" + date + "\n" + scope + "\n"
                + hashSHA256(canonicalRequest.getBytes(StandardCharsets.UTF_8));
        byte[] key = apisecret.getBytes(StandardCharsets.UTF_8);
        for (String part : scope.split("/")) {
            key = hmac(key, part);
        }
        return "HMAC-SHA256 Credential=" + apikey + "/" + scope + ", SignedHeaders=" + SIGNED_HEADERS
                + ", Signature=" + hex(hmac(key, stringToSign));
    }

    public static String md5(String text) throws NoSuchAlgorithmException {
        return hex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    private static byte[] hmac(byte[] key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }
}

package com.torvato.module_lzqcreation.utils;

import java.security.NoSuchAlgorithmException;

import okhttp3.Request;

// TODO(Photo repair and report: jobs J13-J14 work end to end)
public class HpLaoZhaoPianUtils {
    public static String apiurl = "";
    public static String apikey = "";
    public static String apisecret = "";

    public static Object GetUTCTime(int n) {
        return "";
    }

    public static byte[] getBytes(Request request) throws Exception {
        return new byte[0];
    }

    public static String hashSHA256(byte[] content) {
        return "";
    }

    public static String authSign(String date, String bodySha256, String action) {
        return "";
    }

    public static String md5(String text) throws NoSuchAlgorithmException {
        return "";
    }
}

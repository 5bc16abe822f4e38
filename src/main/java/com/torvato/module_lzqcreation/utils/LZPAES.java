package com.torvato.module_lzqcreation.utils;

// TODO(Photo repair and report: jobs J13-J14 work end to end)
public class LZPAES {
    public static String secretKey = "";

    public static String decrypt(String text) {
        return "";
    }
}

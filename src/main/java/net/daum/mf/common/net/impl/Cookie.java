/*
 * Turns one Set-Cookie header value into a Cookie. The first ';'-separated part gives the name and
 * value, later parts may set domain, path and the secure flag, and any other attribute is ignored.
 */
package net.daum.mf.common.net.impl;

import java.util.Locale;

/**
 * One cookie read from a Set-Cookie header value ("name=value; Domain=...; Path=...; Secure").
 */
public class Cookie {

    private String name;
    private String value;
    private String domain;
    private String path;
    private boolean secure;

    public static Cookie parseCookie(String header) {
        if (header == null) {
            return null;
        }
        String[] parts = header.split(";");
        int eq = parts[0].indexOf('=');
        // A first part with no '=', or with '=' at position 0, has no name, so the header yields
        // null rather than a nameless cookie.
        if (eq <= 0) {
            return null;
        }
        Cookie cookie = new Cookie();
        cookie.name = parts[0].substring(0, eq).trim();
        // Only the first '=' splits, so "a=b=c" gives name "a" and value "b=c".
        cookie.value = parts[0].substring(eq + 1).trim();
        for (int i = 1; i < parts.length; i++) {
            String part = parts[i].trim();
            int sep = part.indexOf('=');
            // Keys are lowercased with Locale.US, so "DOMAIN" matches whatever the device locale
            // is; a repeated attribute overwrites the earlier one.
            String key = (sep < 0 ? part : part.substring(0, sep)).trim().toLowerCase(Locale.US);
            String attr = sep < 0 ? "" : part.substring(sep + 1).trim();
            if (key.equals("domain")) {
                cookie.domain = attr;
            } else if (key.equals("path")) {
                cookie.path = attr;
            } else if (key.equals("secure")) {
                // The key alone sets the flag, and any text after '=' is ignored.
                cookie.secure = true;
            }
        }
        return cookie;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getDomain() {
        return domain;
    }

    public String getPath() {
        return path;
    }

    public boolean isSecure() {
        return secure;
    }
}

/*
 * Reads text from a stream or a file into one String. getStringFromFile checks that the file
 * exists, opens it and passes the stream to convertStreamToString, which reads it line by line.
 * Errors are logged and not rethrown, so callers get partial text, an empty string or null instead
 * of an exception.
 */
package net.daum.android.framework.io;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

import net.daum.android.framework.util.LogUtils;

/**
 * I/O 유틸리티
 *
 */
public final class IOUtils {
    /**
     * convert InputStream to String
     *
     * @param inputStream InputStream
     * @return file 문자열
     */
    public static String convertStreamToString(InputStream inputStream) {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;

        try {
            reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;

            while ((line = reader.readLine()) != null) {
                // Every line gets "\n" appended, so "\r\n" endings become "\n" and non-empty input
                // always ends with "\n"; for example, "a\r\nb" yields "a\nb\n".
                sb.append(line).append("\n");
            }

        } catch (Exception e) {
            LogUtils.error(null, e);

        } finally {
            // Closing the reader also closes the InputStream it wraps, including one passed in by
            // the caller.
            CloseableUtils.closeQuietly(reader);
        }

        return sb.toString();
    }

    /**
     * read String from file.
     *
     * @param fileName file name
     * @return 문자열
     */
    public static String getStringFromFile(String fileName) {
        return getStringFromFile(new File(fileName));
    }

    /**
     * read String from file.
     *
     * @param file file
     * @return 문자열
     */
    public static String getStringFromFile(final File file) {
        FileInputStream fin = null;
        String ret = null;

        try {
            if (!file.exists()) {
                // A missing file, or one that fails to open, gives null; an existing empty file
                // gives "".
                return null;
            }

            fin = new FileInputStream(file);

            ret = convertStreamToString(fin);

        } catch (Exception e) {
            LogUtils.error(null, e);

        } finally {
            CloseableUtils.closeQuietly(fin);
        }

        return ret;
    }
}

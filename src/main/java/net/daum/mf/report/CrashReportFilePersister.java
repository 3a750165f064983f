/*
 * Saves a crash report as a Properties file in the app's private files directory, one entry per
 * ReportField named by the enum constant. A report goes through store, then load when it is read
 * back, and clear once it is no longer needed. getZipOutputStream turns a minidump file into
 * gzipped Base64 text. Every read or write error is logged and ends as a null or empty result
 * instead of an exception.
 */
package net.daum.mf.report;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.Properties;
import java.util.zip.GZIPOutputStream;

/**
 * Keeps a crash report in the app's files directory until it can be sent, and packs a minidump
 * file for sending.
 */
class CrashReportFilePersister {

    private static final String TAG = "MobileReportLib";

    private final Context context;

    CrashReportFilePersister(Context context) {
        this.context = context;
    }

    public void store(CrashReportInfo info, String fileName) {
        Properties properties = new Properties();
        for (Map.Entry<ReportField, String> entry : info.entrySet()) {
            // Null values are skipped because Properties, being a Hashtable, throws on a null
            // value.
            if (entry.getValue() != null) {
                properties.setProperty(entry.getKey().name(), entry.getValue());
            }
        }
        OutputStream out = null;
        try {
            // MODE_PRIVATE replaces any file already stored under this name.
            out = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            properties.store(out, null);
        } catch (IOException e) {
            Log.e(TAG, "store " + fileName, e);
        } finally {
            close(out);
        }
    }

    /** The stored report, or null when there is none or it cannot be read. */
    public CrashReportInfo load(String fileName) {
        // The same directory that openFileOutput writes to in store.
        File file = context.getFileStreamPath(fileName);
        if (!file.exists()) {
            return null;
        }
        Properties properties = new Properties();
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            properties.load(in);
        } catch (IOException e) {
            Log.e(TAG, "load " + fileName, e);
            return null;
        } finally {
            close(in);
        }
        CrashReportInfo info = new CrashReportInfo();
        for (String name : properties.stringPropertyNames()) {
            try {
                // A name that is not a ReportField constant makes valueOf throw, and that entry
                // alone is dropped.
                info.put(ReportField.valueOf(name), properties.getProperty(name));
            } catch (IllegalArgumentException ignored) {
                // a field of another library version
            }
        }
        return info;
    }

    public void clear(String fileName) {
        context.deleteFile(fileName);
    }

    /** The file at path, gzipped and Base64-encoded, or an empty string when it cannot be read. */
    public String getZipOutputStream(String path) {
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            GZIPOutputStream zip = new GZIPOutputStream(bytes);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                zip.write(buffer, 0, read);
            }
            // Closing writes the gzip trailer into bytes; reading the array before this would give
            // an incomplete stream.
            zip.close();
            // NO_WRAP gives the whole encoding on one line with no line breaks.
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            Log.e(TAG, "minidump " + path, e);
            return "";
        } finally {
            close(in);
        }
    }

    /**
     * A failed close is ignored, because the data has already been read or written by then.
     */
    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}

/*
 * Gives the app installation a stable random identifier. The first call creates a file in the
 * app's private files directory that holds a random UUID, then reads it back and caches it in a
 * static field for later calls. id is synchronized so that concurrent first calls cannot both
 * create the file.
 */
package net.daum.mf.report;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

class Installation {
    private static final String INSTALLATION = "MOBILE_REPORT_LIBRARY_INSTALLATION";
    private static String sID = null;
 
    public synchronized static String id(Context context) {
        if (sID == null) {  
            File installation = new File(context.getFilesDir(), INSTALLATION);
            try {
                // If writing or reading throws, sID stays null and the next call tries again.
                if (!installation.exists())
                    writeInstallationFile(installation);
                sID = readInstallationFile(installation);
            } catch (Exception e) { }
        }
        return sID;
    }

    private static String readInstallationFile(File installation) throws IOException {
        RandomAccessFile f = new RandomAccessFile(installation, "r");
        // Sizes the buffer to the whole file, whose bytes are decoded below with the platform
        // default charset.
        byte[] bytes = new byte[(int) f.length()];
        try {
            f.readFully(bytes);
        } finally {
            f.close();
        }

        return new String(bytes);
    }
 
    private static void writeInstallationFile(File installation) throws IOException {
        FileOutputStream out = new FileOutputStream(installation);
        try {
            // randomUUID gives a 36-character version-4 UUID string.
            String id = UUID.randomUUID().toString();
            out.write(id.getBytes());
        } finally {
            out.close();
        }
    }
}

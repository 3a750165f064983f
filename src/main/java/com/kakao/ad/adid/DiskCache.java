package com.kakao.ad.adid;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

/**
 * Entries of text kept as files in one directory, oldest first, until they are removed. An entry is handed out
 * to one editor at a time. Entries past maxAge, and the oldest ones while the directory is over maxSize bytes,
 * are dropped by trim(). Not thread-safe: AsyncDiskCache runs all its work on one thread.
 */
public final class DiskCache {
    /** Entries kept at most: one week. */
    private static final long DEFAULT_MAX_AGE = 7L * 24 * 60 * 60 * 1000;
    /** Bytes kept at most. */
    private static final long DEFAULT_MAX_SIZE = 512L * 1024;

    private final File directory;
    private final long maxSize;
    private final long maxAge;
    private final Set<String> editing = new HashSet<>();
    private long sequence;

    public DiskCache(String directory) {
        this(directory, DEFAULT_MAX_SIZE, DEFAULT_MAX_AGE);
    }

    public DiskCache(String directory, long maxSize, long maxAge) {
        this.directory = new File(directory);
        this.maxSize = maxSize;
        this.maxAge = maxAge;
    }

    /** Entry files, oldest first; a file's name is its write time and a sequence number. */
    private File[] entries() {
        File[] files = directory.listFiles(File::isFile);
        if (files == null) {
            return new File[0];
        }
        Arrays.sort(files, Comparator.comparingLong(DiskCache::writeTime).thenComparing(File::getName));
        return files;
    }

    private static long writeTime(File file) {
        try {
            return Long.parseLong(file.getName().substring(0, file.getName().indexOf('-')));
        } catch (RuntimeException e) {
            return 0L;
        }
    }

    public void write(long time, String data) throws IOException {
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        File file = new File(directory, time + "-" + (sequence++));
        Files.write(file.toPath(), data.getBytes(StandardCharsets.UTF_8));
    }

    public boolean needsTrim() {
        File[] files = entries();
        if (files.length == 0) {
            return false;
        }
        if (System.currentTimeMillis() - writeTime(files[0]) > maxAge) {
            return true;
        }
        long size = 0;
        for (File file : files) {
            size += file.length();
        }
        return size > maxSize;
    }

    public void trim() throws IOException {
        File[] files = entries();
        long size = 0;
        for (File file : files) {
            size += file.length();
        }
        long now = System.currentTimeMillis();
        for (File file : files) {
            if (editing.contains(file.getName())) {
                continue;
            }
            if (now - writeTime(file) > maxAge || size > maxSize) {
                long length = file.length();
                if (!file.delete()) {
                    throw new IOException("Cannot delete " + file);
                }
                size -= length;
            }
        }
    }

    /** The oldest entry that no editor holds, or null when there is none. */
    public CacheEditor nextEditor() {
        for (File file : entries()) {
            if (!editing.contains(file.getName())) {
                try {
                    String data = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                    editing.add(file.getName());
                    return new CacheEditor(file, data);
                } catch (IOException e) {
                    file.delete();
                }
            }
        }
        return null;
    }

    /** One entry handed out: its text, and whether it is done (remove) or stays for a later try (abort). */
    public final class CacheEditor {
        private final File file;
        private final String data;

        CacheEditor(File file, String data) {
            this.file = file;
            this.data = data;
        }

        /** The entry's stored text. */
        public String getKey() {
            return data;
        }

        public void abort() {
            editing.remove(file.getName());
        }

        public void remove() throws IOException {
            editing.remove(file.getName());
            if (file.exists() && !file.delete()) {
                throw new IOException("Cannot delete " + file);
            }
        }
    }
}

/*
 * Describes one cached file by label, version, length and timestamp, and builds such entries from
 * files on disk. fromFile renames a file that fails the name suffix check into the buildFile name
 * format, registering its key in the ContentIndex. It then parses the current name, maps the id
 * back to a label through the index, and rejects names that do not parse, unknown ids and empty
 * files. Entries sort by label, then by version.
 */
package unnamed;

import android.util.SparseArray;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CacheFileEntry implements Comparable {
  /**
   * All three patterns use flag 32 (Pattern.DOTALL) and are matched against whole file names with
   * matches(); groups 1 to 3 are read as key or id, version and timestamp.
   */
  public static final Pattern LEGACY_FILE_PATTERN = Pattern.compile("", 32);
  
  public static final Pattern ENCODED_FILE_PATTERN = Pattern.compile("", 32);
  
  public static final Pattern FILE_NAME_PATTERN = Pattern.compile("", 32);
  
  public final File file;
  
  public final long length;
  
  public final String label;
  
  /**
   * True exactly when a non-null file was passed to the constructor.
   */
  public final boolean hasFile;
  
  public final long version;
  
  public final long timestamp;
  
  public CacheFileEntry(String label, long version, long length, long timestamp, File file) {
    this.label = label;
    this.version = version;
    this.length = length;
    this.hasFile = (file != null);
    this.file = file;
    this.timestamp = timestamp;
  }
  
  /**
   * Length -1 means the length is read from the file on disk, and the timestamp sentinel means it
   * is read from the name. Null is returned when renaming fails, the name does not parse, the id
   * has no label, or the length is 0.
   */
  public static CacheFileEntry fromFile(File file, long length, long timestamp, ContentIndex index) {
    String name = file.getName();
    File cacheFile;
    if (!name.endsWith("")) {
      // Older file name formats are renamed to the current one first
      String oldName = file.getName();
      Matcher matcher = ENCODED_FILE_PATTERN.matcher(oldName);
      String key;
      // The encoded pattern is tried before the legacy one, and matcher keeps whichever pattern
      // matched, so groups 2 and 3 read below come from that same pattern.
      if (matcher.matches()) {
        key = matcher.group(1);
        String info = MediaUtils.INFO;
        int keyLength = key.length();
        int lastEnd = 0;
        int percentCount = 0;
        for (int i = 0; i < keyLength; i++) {
          if (key.charAt(i) == '%') {
            percentCount++;
          }
        }
        if (percentCount != 0) {
          // Decodes %XX escapes; a malformed escape gives no key
          int expectedLength = keyLength - percentCount * 2;
          StringBuilder stringBuilder = new StringBuilder(expectedLength);
          Matcher escapeMatcher = MediaUtils.ESCAPED_CHARACTER_PATTERN.matcher(key);
          for (; percentCount > 0 && escapeMatcher.find(); percentCount--) {
            String hex = escapeMatcher.group(1);
            char c = (char) Integer.parseInt(hex, 16);
            stringBuilder.append(key, lastEnd, escapeMatcher.start());
            stringBuilder.append(c);
            lastEnd = escapeMatcher.end();
          }
          if (lastEnd < keyLength) {
            stringBuilder.append(key, lastEnd, keyLength);
          }
          if (stringBuilder.length() == expectedLength) {
            key = stringBuilder.toString();
          } else {
            key = null;
          }
        }
      } else {
        matcher = LEGACY_FILE_PATTERN.matcher(oldName);
        if (matcher.matches()) {
          key = matcher.group(1);
        } else {
          key = null;
        }
      }
      if (key != null) {
        File parentFile = file.getParentFile();
        // getOrAdd registers the key, so the id written into the new name resolves back to a label
        // in idToKey below.
        int id = index.getOrAdd(key).id;
        long fileVersion = Long.parseLong(matcher.group(2));
        long fileTimestamp = Long.parseLong(matcher.group(3));
        cacheFile = buildFile(parentFile, id, fileVersion, fileTimestamp);
        // When the rename fails, the file keeps its old name and no entry is returned.
        if (!file.renameTo(cacheFile)) {
          cacheFile = null;
        }
      } else {
        cacheFile = null;
      }
      if (cacheFile == null) {
        return null;
      }
      // Swapping in the renamed file's name lets the current-format parse below handle both paths
      // the same way.
      name = cacheFile.getName();
    } else {
      cacheFile = file;
    }
    Matcher matcher = FILE_NAME_PATTERN.matcher(name);
    if (!matcher.matches())
      return null; 
    int id = Integer.parseInt(matcher.group(1));
    // The label is looked up by id in the index's SparseArray; an id that is not there gives null.
    String label = (String) ((SparseArray) index.idToKey).get(id);
    if (label == null)
      return null; 
    if (length == -1L)
      length = cacheFile.length(); 
    if (length == 0L)
      return null; 
    long version = Long.parseLong(matcher.group(2));
    if (timestamp == -9223372036854775807L) {
      timestamp = Long.parseLong(matcher.group(3));
    } 
    return new CacheFileEntry(label, version, length, timestamp, cacheFile);
  }
  
  public static File buildFile(File directory, int id, long version, long timestamp) {
    String fileName = FragmentEffectUtils.appendLongAndText(timestamp, "", (new StringBuilder()).append(id).append(".").append(version).append("."));
    return new File(directory, fileName);
  }
  
  /**
   * Orders entries by label first; for equal labels, the sign of the version difference gives -1,
   * 0 or 1.
   */
  public final int compareEntries(CacheFileEntry other) {
    if (!this.label.equals(other.label))
      return this.label.compareTo(other.label); 
    long l = this.version - other.version;
    return (l == 0L) ? 0 : ((l < 0L) ? -1 : 1);
  }
  
  @Override
  public final int compareTo(Object o) {
    return compareEntries((CacheFileEntry) o);
  }
  
  @Override
  public final String toString() {
    // Text is "[" plus the version and ", ", followed by whatever appendLongAndText adds for
    // length and "]".
    StringBuilder stringBuilder = (new StringBuilder("[")).append(this.version).append(", ");
    return FragmentEffectUtils.appendLongAndText(this.length, "]", stringBuilder);
  }
}

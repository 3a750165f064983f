/*
 * Static helper that turns a possibly URL-encoded name into a file name of the form
 * base_timestamp.extension. It uses fixed fallbacks when a part is unusable.
 */
package unnamed;

import java.net.URLDecoder;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.regex.Pattern;

public abstract class UrlFileNames {
    public static final Pattern REJECT_PATTERN = Pattern.compile("");

    // Builds a download file name from a URL-encoded name: base name, timestamp and extension.
    public static String toFileName(String fileName) {
        Object decodeResult;
        // The replaceAll and the UTF-8 decode run in one try. Any Throwable becomes a
        // ResultFailure, which is then read as a null name.
        try {
            Pattern patternCompile = Pattern.compile("");
            String strReplaceAll = patternCompile.matcher(fileName).replaceAll("%25");
            decodeResult = URLDecoder.decode(strReplaceAll, "UTF-8");
        } catch (Throwable th) {
            decodeResult = new ResultFailure(th);
        }
        String decode = (String) (decodeResult instanceof ResultFailure ? null : decodeResult);
        String baseName = "";
        String extension;
        if (decode != null && decode.length() != 0) {
            // With dotIndex 6 in 'report.tar.gz', take receives min(6, 64) and the extension
            // becomes 'tar.gz'. With no dot, take receives 64 and the extension stays empty.
            int dotIndex = StringUtils2.findChar(decode, '.', 0, 6);
            if (dotIndex >= 0) {
                baseName = StringUtils2.take(Math.min(dotIndex, 64), decode);
                dotIndex++;
                extension = decode.substring(dotIndex);
            } else {
                baseName = StringUtils2.take(64, decode);
                extension = "";
            }
        } else {
            extension = "";
        }
        // A base that fails the full match, or in which REJECT_PATTERN finds a match, becomes
        // downloadfile; an empty extension becomes bin.
        String str = !Pattern.matches("",
                baseName) || REJECT_PATTERN.matcher(baseName).find() ? "downloadfile" : baseName;
        String ext = extension.length() == 0 ? "bin" : extension;
        // The timestamp is taken from LocalDateTime.now() on each call.
        return ConcatHelper.concat(str, StringConcat.concat("_", LocalDateTime.now().format(DateTimeFormatter.ofPattern(""))), ".", ext);
    }
}

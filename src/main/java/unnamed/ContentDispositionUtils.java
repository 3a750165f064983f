/*
 * Pulls a file name out of a Content-Disposition header value and uses it to choose a MIME type.
 * parseFilename accepts only headers that begin with "attachment;" or "inline;". It tries the
 * filename* form first, then the plain filename form, and trims the result. guessMimeType keeps a
 * specific caller-supplied type. Otherwise it takes the extension from the parsed name, or from
 * the fallback file name, and looks that up in Android's MimeTypeMap.
 */
package unnamed;

import android.webkit.MimeTypeMap;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Class: unnamed.ContentDispositionUtils
public abstract class ContentDispositionUtils {
    /**
     * Flag 2 is Pattern.CASE_INSENSITIVE. In the quoted form, group 2 takes the opening run of
     * quotes and group 3 takes the text up to the same run. For example, filename="a.pdf" gives
     * group 3 = a.pdf. In the unquoted form, group 3 is null and group 1 takes everything up to
     * the next semicolon, so filename=a.pdf; size=1 gives group 1 = a.pdf.
     */
    public static final Pattern FILENAME_PATTERN = Pattern.compile("filename\\s*=\\s*(([\"']+)(.*?)\\2|[^;]*)", 2);
    /**
     * Matches the extended filename*=utf-8'...' form. The greedy .*' means group 1 is the text
     * after the last apostrophe, up to a semicolon. Percent escapes are not decoded here.
     */
    public static final Pattern FILENAME_STAR_PATTERN = Pattern.compile("filename\\s*\\*\\s*=\\s*utf-8'.*'([^;]*)", 2);

    /**
     * Returns null for headers that are neither attachment nor inline, for headers with no
     * filename parameter, and when matching throws.
     */
    public static String parseFilename(String contentDisposition) {
        String lowerCaseHeader = contentDisposition.toLowerCase(Locale.getDefault());
        lowerCaseHeader.getClass();

        if (!NumberUtils.startsWith(lowerCaseHeader, "attachment;", false)) {
            String lowerCaseDisposition = contentDisposition.toLowerCase(Locale.getDefault());
            lowerCaseDisposition.getClass();

            if (!NumberUtils.startsWith(lowerCaseDisposition, "inline;", false)) {
                return null;
            }
        }

        Object parsed;

        try {
            // The filename* form is searched first, so it wins when a header carries both forms.
            Matcher matcher = FILENAME_STAR_PATTERN.matcher(contentDisposition);
            if (!matcher.find()) {
                matcher = FILENAME_PATTERN.matcher(contentDisposition);
                if (!matcher.find()) {
                    parsed = null;
                } else {
                    String filename = matcher.group(3);

                    if (filename == null) {
                        filename = matcher.group(1);
                    }

                    parsed = filename;

                    if (filename != null) {
                        int start = 0;
                        int end = filename.length() - 1;
                        boolean parsingStart = false;

                        // Trims characters with code 32 or less from both ends. It advances start
                        // until a visible character appears, then moves end backwards. For
                        // example, "  a.pdf " becomes "a.pdf". An all-blank value leaves start =
                        // length and end = length - 1, which yields an empty string.
                        while (start <= end) {
                            int valueAtEdge;

                            if (!parsingStart) {
                                valueAtEdge = filename.charAt(start);
                            } else {
                                valueAtEdge = filename.charAt(end);
                            }

                            boolean isSpace = valueAtEdge <= 32;

                            if (!parsingStart) {
                                if (!isSpace) {
                                    parsingStart = true;
                                } else {
                                    ++start;
                                }
                            } else if (!isSpace) {
                                break;
                            } else {
                                --end;
                            }
                        }

                        String trimmedFilename = filename.subSequence(start, end + 1).toString();

                        parsed = trimmedFilename;
                    }
                }
            } else {
                parsed = matcher.group(1);

                if (parsed != null) {
                    int start = 0;
                    int end = ((String) parsed).length() - 1;
                    boolean parsingStart = false;

                    while (start <= end) {
                        int valueAtEdge;

                        if (!parsingStart) {
                            valueAtEdge = ((String) parsed).charAt(start);
                        } else {
                            valueAtEdge = ((String) parsed).charAt(end);
                        }

                        boolean isSpace = valueAtEdge <= 32;

                        if (!parsingStart) {
                            if (!isSpace) {
                                parsingStart = true;
                            } else {
                                ++start;
                            }
                        } else if (!isSpace) {
                            break;
                        } else {
                            --end;
                        }
                    }

                    String trimmedFilename = ((String) parsed).subSequence(start, end + 1).toString();

                    parsed = trimmedFilename;
                }
            }
        } catch (Throwable cause) {
            // Any exception is wrapped in Failure, so the final line maps it to null instead of
            // letting it propagate.
            parsed = new Failure(cause);
        }

        return parsed instanceof Failure ? null : (String) parsed;
    }

    public static String guessMimeType(String mimeType, String fileName, String contentDisposition) {
        // The caller's type is kept only when MimeTypeMap knows it and it is not one of the three
        // generic types. Those generic types fall through to name-based guessing.
        if (MimeTypeMap.getSingleton().hasMimeType(mimeType) && !"text/plain".equals(mimeType) && !"application/octet-stream".equals(mimeType) && !"binary/octet-stream".equals(mimeType)) {
            return mimeType;
        }

        // The name in the header takes precedence. The separate fileName is used only when no name
        // was parsed or the parsed name is blank.
        String extractedFileName = contentDisposition != null ? ContentDispositionUtils.parseFilename(contentDisposition) : null;

        if (extractedFileName == null) {
            extractedFileName = "";
        }

        String name = extractedFileName;

        if (StringUtils2.isBlank(name)) {
            name = fileName;
        }

        if (name == null) {
            // With no name to inspect, the original type is returned unchanged, even if it is
            // generic.
            return mimeType;
        }

        String resolvedMimeType = MimeTypeMap.getFileExtensionFromUrl(name);
        resolvedMimeType.getClass();

        String extension;

        if (StringUtils2.isBlank(resolvedMimeType)) {
            // When MimeTypeMap cannot extract an extension, the name is split on dots and the last
            // part is taken. For example, report.v2.pdf gives pdf. A name with no dot gives a
            // single part and therefore an empty extension.
            List<String> parts = StringUtils2.split(name, new char[]{'.'}, 6);

            String extracted = null;

            if (parts.size() <= 1) {
                parts = null;
            }

            if (parts != null) {
                extracted = (String) ListUtils.last(parts);
            }

            extension = extracted != null ? extracted : "";
        } else {
            extension = resolvedMimeType;
        }

        String fullMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // An extension with no known mapping falls back to the caller's mimeType.
        return fullMimeType != null ? fullMimeType : mimeType;
    }
}

/*
 * Scores a VideoResponse against a stored media format, returning 1 for a match and 0 otherwise.
 * In mode 0 the only test is isSupported for the context and format. Any other mode requires three
 * things: a MIME type matching the format's n value or its codec MIME type, isFormatSupported, and
 * matchesSelection.
 */
package unnamed;

import android.content.Context;

public final class MediaTrackMatcher implements ObjectIndexer {
    public final int mode;
    public final Context context;
    public final androidx.media3.common.b format;

    public MediaTrackMatcher(Context context, androidx.media3.common.b format, int n) {
        this.mode = n;
        this.context = context;
        this.format = format;
    }

    @Override
    public final int indexOf(Object object) {
        int n = this.mode;
        androidx.media3.common.b format = this.format;
        Context context = this.context;
        object = (VideoResponse)object;
        switch (n) {
            default: {
                String string = ((VideoResponse)object).mimeType;
                // mimeType is dereferenced immediately, so a response here must have a non-null
                // MIME type.
                return (string.equals(format.n) || string.equals(UrlBuilder.getCodecMimeType(format))) && ((VideoResponse)object).isFormatSupported(context, format, false) && ((VideoResponse)object).matchesSelection(format) ? 1 : 0;
            }
            case 0: 
        }
        if (!((VideoResponse)object).isSupported(context, format)) return 0;
        return 1;
    }
}

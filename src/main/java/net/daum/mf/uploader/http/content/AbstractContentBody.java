package net.daum.mf.uploader.http.content;

import com.google.common.base.Preconditions;

/**
 * Base class for upload bodies. It splits the MIME type and holds the resume offset and upload
 * type that subclasses share.
 */
public abstract class AbstractContentBody implements ContentBody {

    private int uploadType;
    private final String mimeType;
    private final String mediaType;
    private final String subType;

    protected long offset;

    /**
     * @param mimeType
     *            The resource mime type e.g., <code>image/jpeg</code>
     */
    public AbstractContentBody(final String mimeType) {
        super();
        Preconditions.checkArgument(mimeType != null, "MIME type may not be null");  
        this.mimeType = mimeType;
        // The split happens at the first slash: "image/jpeg" gives media "image" and sub "jpeg".
        // Without a slash, the whole string is the media type and subType stays null.
        final int i = mimeType.indexOf('/');
        if (i != -1) {
            this.mediaType = mimeType.substring(0, i);
            this.subType = mimeType.substring(i + 1);
        } else {
            this.mediaType = mimeType;
            this.subType = null;
        }
        // Transfer starts at byte 0 until setOffset is called.
        offset = 0;
    }

    /**
     * @return The resource mime type e.g., <code>image/jpeg</code>
     */
    public String getMimeType() {
        return this.mimeType;
    }

    /**
     * @return The resource mime type discrete top-level type, e.g.,
     *         <code>image</code>
     */
    public String getMediaType() {
        return this.mediaType;
    }

    /**
     * @return The resource mime type discrete sub-type e.g., <code>jpeg</code>
     */
    public String getSubType() {
        return this.subType;
    }
    
    /**
     * 전송을 시작할 오프셋.
     * 
     * @param offset
     */
    public void setOffset(long offset) {
        // Subclasses skip this many bytes when writing and subtract it from their length. A value
        // past the source size makes getContentLength negative, so the entity then counts as
        // streaming.
        this.offset = offset;
    }
    
    /**
     * 전송을 시작할 오프셋.
     * @return offset.
     */
    public long getOffset() {
        return offset;
    }
    
    public void setUploadType(int type) {
        this.uploadType = type;
    }
    
    public int getUploadType() {
        return uploadType;
    }
    
    public abstract String getUploadKey();

    public static final class Hex {
        
        /**
         * Used to build output as Hex
         */
        private static final char[] DIGITS = { '0', '1', '2', '3', '4', '5',
                '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

        /**
         * Converts an array of bytes into an array of characters representing
         * the hexadecimal values of each byte in order. The returned array will
         * be double the length of the passed array, as it takes two characters
         * to represent any given byte.
         *
         * @param data
         *            a byte[] to convert to Hex characters
         * @return A char[] containing hexadecimal characters
         */
        public static char[] encodeHex(final byte[] data) {

            final int l = data.length;

            // Each byte becomes two characters, so the output is twice the input length. An empty
            // array gives an empty result.
            final char[] out = new char[l << 1];

            // two characters form the hex value.
            for (int i = 0, j = 0; i < l; i++) {
                // Masking before the unsigned shift keeps sign extension out of the index: byte
                // 0xAB gives 'a' then 'b', always in lowercase.
                out[j++] = DIGITS[(0xF0 & data[i]) >>> 4];
                out[j++] = DIGITS[0x0F & data[i]];
            }

            return out;
        }

    }
}

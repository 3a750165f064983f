/*
 * Puts one of several Extractor2 implementations behind a single Extractor2 and forwards sniff,
 * seek, read and setOutput to the delegate chosen at construction. The type field decides both
 * which delegate is built and how calls are dispatched. Types 0 and 1 cast the delegate to
 * SignatureExtractor; the cast holds because only the second constructor yields those types, and
 * it always builds one. release is not forwarded for every type.
 */
package unnamed;

import java.io.EOFException;

public final class ImageDecoderWrapper implements Extractor2 {
    public final Extractor2 delegate;
    public final int type;

    public ImageDecoderWrapper(int flags) {
        this.type = 2;
        // Bit 0 of flags selects a JPEG signature extractor; without it a PassthroughExtractor is
        // used. The type is always 2 here, so every call goes through the default branch.
        this.delegate = (flags & 1) != 0 ? new SignatureExtractor(65496, 2, "image/jpeg") : new PassthroughExtractor();
    }

    public ImageDecoderWrapper(byte b, int type) {
        this.type = type;
        // Type 1 gets a PNG signature extractor; any other value, 0 included, gets a BMP one. The
        // type is stored as given.
        switch (type) {
            case 1:
                this.delegate = new SignatureExtractor(35152, 2, "image/png");
                return;
            default:
                this.delegate = new SignatureExtractor(16973, 2, "image/bmp");
                return;
        }
    }

    private final void releaseBmp() {}

    private final void releasePng() {}

    @Override // unnamed.Extractor2
    public final boolean sniff(ByteStreamInput byteStreamInput) throws EOFException {
        int mode = this.type;
        Extractor2 extractor2 = this.delegate;
        switch (mode) {
            case 0:
                return ((SignatureExtractor) extractor2).sniff(byteStreamInput);
            case 1:
                return ((SignatureExtractor) extractor2).sniff(byteStreamInput);
            default:
                return extractor2.sniff(byteStreamInput);
        }
    }

    @Override // unnamed.Extractor2
    public final void seek(long position, long timeUs) {
        int mode = this.type;
        Extractor2 extractor2 = this.delegate;
        switch (mode) {
            case 0:
                ((SignatureExtractor) extractor2).seek(position, timeUs);
                return;
            case 1:
                ((SignatureExtractor) extractor2).seek(position, timeUs);
                return;
            default:
                extractor2.seek(position, timeUs);
                return;
        }
    }

    @Override // unnamed.Extractor2
    public final int read(ByteStreamInput byteStreamInput, PositionHolder positionHolder) throws EOFException, ParserException {
        int mode = this.type;
        Extractor2 extractor2 = this.delegate;
        switch (mode) {
            case 0:
                return ((SignatureExtractor) extractor2).read(byteStreamInput, positionHolder);
            case 1:
                return ((SignatureExtractor) extractor2).read(byteStreamInput, positionHolder);
            default:
                return extractor2.read(byteStreamInput, positionHolder);
        }
    }

    @Override // unnamed.Extractor2
    public final void setOutput(DataSource3 dataSource3) {
        int mode = this.type;
        Extractor2 extractor2 = this.delegate;
        switch (mode) {
            case 0:
                ((SignatureExtractor) extractor2).setOutput(dataSource3);
                return;
            case 1:
                ((SignatureExtractor) extractor2).setOutput(dataSource3);
                return;
            default:
                extractor2.setOutput(dataSource3);
                return;
        }
    }

    @Override // unnamed.Extractor2
    public final void release() {
        // Types 0 and 1 leave the delegate unreleased; every other type, including 2 from the
        // first constructor, releases it.
        switch (this.type) {
            case 0:
                return;
            case 1:
                return;
            default:
                this.delegate.release();
                return;
        }
    }
}

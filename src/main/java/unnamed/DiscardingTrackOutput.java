/*
 * Sample sink that accepts a track's format, metadata and data but keeps none of it. Data from a
 * byte reader is skipped, and data from a sample input is read into a reused 4096-byte scratch
 * buffer and then dropped, with readSample delegating to readSampleData.
 */
package unnamed;

import java.io.IOException;

public final class DiscardingTrackOutput implements SampleOutput {
    public final byte[] buffer = new byte[4096];

    @Override
    public final void onSampleMetadata(long j, int i, int i2, int i3, SampleExtras extras) {
    }

    @Override
    public final void consumeData(ByteReader byteReader, int i, int i2) {
        byteReader.skip(i);
    }

    @Override
    public final void skipData(int i, ByteReader byteReader) {
        byteReader.skip(i);
    }

    @Override
    public final int readSample(SampleInput input, int i, boolean z) throws IOException {
        return readSampleData(input, i, z);
    }

    @Override
    public final void setFormat(FieldDescriptor2 format) {
    }

    @Override
    public final int readSampleData(SampleInput input, int i, boolean z) throws IOException {
        // Reads into a scratch buffer; the bytes are discarded.
        int count = input.read(0, Math.min(4096, i), this.buffer);
        // At end of input (-1), a caller that allows it gets -1 back; otherwise throwEofException
        // is called. Each call consumes at most 4096 bytes, so a request of 10000 returns at most
        // 4096.
        if (count == -1) {
            if (z) {
                return -1;
            }
            Dispatcher4.throwEofException();
            return 0;
        }
        return count;
    }
}

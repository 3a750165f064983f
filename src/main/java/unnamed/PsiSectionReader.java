/*
 * Reassembles transport-stream PSI sections that span packets and passes each complete one to the
 * handler. G and c force a resync, which drops bytes until a payload-unit-start packet arrives and
 * its pointer field is skipped. Each section collects in buffer: first the 3 header bytes that
 * give its length, then the rest.
 */
package unnamed;

public final class PsiSectionReader implements yoj {
    public final i0l buffer;
    /**
     * Bytes of the current section collected so far, including the 3-byte header; reset to 0 after
     * each delivered section.
     */
    public int bytesRead;
    public final uoj handler;
    public boolean needsResync;
    public boolean sectionSyntaxIndicator;
    public int sectionLength;

    public PsiSectionReader(uoj handler) {
        this.handler = handler;
        this.buffer = new i0l(32);
    }

    @Override
    public final void G() {
        this.needsResync = true;
    }

    @Override
    public final void c(m4l timestampAdjuster, aij output, hdh trackIdGenerator) {
        this.handler.c(timestampAdjuster, output, trackIdGenerator);
        this.needsResync = true;
    }

    @Override
    public final void a(int flags, i0l reader) {
        int pointerField = -1;
        boolean payloadUnitStartIndicator = (flags & 1) != 0;
        if (payloadUnitStartIndicator) {
            // The first payload byte is the pointer field, which gives the offset from the
            // position after it to where the next section starts.
            int pointerFieldLength = reader.v();
            int pointerFieldPosition = reader.b + pointerFieldLength;
            pointerField = pointerFieldPosition;
        }

        if (this.needsResync) {
            if (!payloadUnitStartIndicator) {
                return;
            }
            this.needsResync = false;
            reader.j(pointerField);
            this.bytesRead = 0;
        }

        while (reader.o() > 0) {
            if (bytesRead < 3) {
                if (bytesRead == 0) {
                    int tableId = reader.v();
                    reader.j(reader.b - 1);
                    // Table id 0xFF marks stuffing, so the rest of the packet holds no section;
                    // the byte is only peeked, because the position steps back one.
                    if (tableId == 0xFF) {
                        this.needsResync = true;
                        return;
                    }
                }
                int bytesToRead = Math.min(reader.o(), 3 - bytesRead);
                reader.f(bytesRead, bytesToRead, buffer.a);
                bytesRead += bytesToRead;
                if (bytesRead == 3) {
                    buffer.j(0);
                    buffer.i(3);
                    buffer.k(1);
                    int byte1 = buffer.v();
                    int byte2 = buffer.v();
                    sectionSyntaxIndicator = (byte1 & 128) != 0;
                    // The length is 12 bits plus the 3 header bytes; for example, 0xB0 0x0D gives
                    // a set syntax indicator and (0 << 8 | 13) + 3 = 16.
                    sectionLength = ((byte1 & 15) << 8 | byte2) + 3;

                    // Resize buffer if needed
                    byte[] currentData = buffer.a;
                    int newCapacity = currentData.length;
                    if (newCapacity < sectionLength) {
                        // Grows to at least the section length, doubling where that is larger,
                        // capped at 4098; for example, 32 with a length of 40 becomes 64.
                        newCapacity = Math.min(4098, Math.max(sectionLength, newCapacity * 2));
                        buffer.e(newCapacity);
                    }
                }
                continue;
            }

            int bytesToRead = Math.min(reader.o(), sectionLength - bytesRead);
            reader.f(bytesRead, bytesToRead, buffer.a);
            bytesRead += bytesToRead;

            if (bytesRead != sectionLength) {
                continue;
            }

            if (!sectionSyntaxIndicator) {
                buffer.i(sectionLength);
                buffer.j(0);
                this.handler.e(buffer);
                bytesRead = 0;
                continue;
            }

            // A CRC-32 run over a whole section, including its trailing CRC, gives 0 when the
            // section is intact; any other result drops the section and waits for resync.
            int crc32 = m5l.k(0, sectionLength, -1, buffer.a);
            if (crc32 != 0) {
                needsResync = true;
                return;
            }

            buffer.i(sectionLength - 4);
            buffer.j(0);
            this.handler.e(buffer);
            bytesRead = 0;
        }
    }
}

/*
 * Walks two tables in step. One supplies a per-item offset of 4 or 8 bytes; the other supplies
 * 12-byte run entries whose first field gives the 1-based item at which the run starts. Each
 * advance call moves to the next item and reads its offset. When a run starts at that item, it
 * loads the run's second field into syncSample. Both constructors place the readers past a 12-byte
 * header and read the counts.
 */
package unnamed;

public final class SampleTableIterator
{
    public final Object sampleTable;
    public final boolean is64Bit;
    /**
     * Starts at -1 so the first advance call lands on item 0.
     */
    public int currentIndex;
    public final int sampleCount;
    public int remainingRuns;
    /**
     * Defaults to 0, which matches the first run; after the last run it is -1 and never matches
     * again.
     */
    public int nextSyncIndex;
    public long sampleOffset;
    public int syncSample;
    public final Object chunkTable;

    public SampleTableIterator(ByteReader chunkTable, ByteReader sampleTable, boolean is64Bit)
        throws ReaderException
    {
        this.chunkTable = chunkTable;
        this.sampleTable = sampleTable;
        this.is64Bit = is64Bit;
        sampleTable.setPosition(12);
        this.sampleCount = sampleTable.readUnsignedIntAsInt();
        chunkTable.setPosition(12);
        this.remainingRuns = chunkTable.readUnsignedIntAsInt();
        // The first run must start at item 1, and this read leaves the reader on that run's second
        // field.
        InputChecks.require("first_chunk must be 1",
            chunkTable.readInt() == 1);
        this.currentIndex = -1;
    }

    public boolean advanceSample()
    {
        // Casts both tables to ByteBuffer2, matching the ByteBuffer2 constructor, while
        // advanceSample64 casts them to ByteReader.
        ByteBuffer2 chunkTable = (ByteBuffer2) this.chunkTable;
        ++this.currentIndex;
        if (this.currentIndex == this.sampleCount)
            return false;
        ByteBuffer2 sampleTable = (ByteBuffer2) this.sampleTable;
        this.sampleOffset = this.is64Bit ? sampleTable.readUnsignedLong() : sampleTable.readUnsignedInt();
        if (this.currentIndex == this.nextSyncIndex)
        {
            this.syncSample = chunkTable.readUnsignedIntAsInt();
            chunkTable.skipBytes(4);
            --this.remainingRuns;
            // Run starts are 1-based: if the second entry's first field is 3, nextSyncIndex
            // becomes 2, so items 0 and 1 keep the first run's value.
            this.nextSyncIndex = this.remainingRuns > 0 ?
                chunkTable.readUnsignedIntAsInt() - 1 : -1;
        }
        return true;
    }

    public boolean advanceSample64()
    {
        ByteReader chunkTable = (ByteReader) this.chunkTable;
        ++this.currentIndex;
        if (this.currentIndex == this.sampleCount)
            return false;
        ByteReader sampleTable = (ByteReader) this.sampleTable;
        this.sampleOffset = this.is64Bit ? sampleTable.readUnsignedLong() : sampleTable.readUnsignedInt();
        if (this.currentIndex == this.nextSyncIndex)
        {
            this.syncSample = chunkTable.readUnsignedIntAsInt();
            chunkTable.skipBytes(4);
            --this.remainingRuns;
            this.nextSyncIndex = this.remainingRuns > 0 ?
                chunkTable.readUnsignedIntAsInt() - 1 : -1;
        }
        return true;
    }

    public SampleTableIterator(ByteBuffer2 chunkTable, ByteBuffer2 sampleTable,
        boolean is64Bit)
        throws MalformedContainerException
    {
        this.chunkTable = chunkTable;
        this.sampleTable = sampleTable;
        this.is64Bit = is64Bit;
        sampleTable.setPosition(12);
        this.sampleCount = sampleTable.readUnsignedIntAsInt();
        chunkTable.setPosition(12);
        this.remainingRuns = chunkTable.readUnsignedIntAsInt();
        SuspendHelper.require("first_chunk must be 1",
            chunkTable.readInt() == 1);
        this.currentIndex = -1;
    }
}

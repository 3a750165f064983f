/*
 * Gathers the bytes of one unit into a growable buffer behind a fixed 3-byte prefix, but only when
 * the unit's type matches typeCode. A caller runs start with a unit type, feeds byte ranges
 * through append, then closes the unit with rollback, which trims trailing bytes and sets
 * finished. The active and finished flags are shared by both sets of methods, which behave alike
 * apart from the checker that start calls.
 */
package unnamed;

import java.util.Arrays;

public final class ByteAccumulator {
    public boolean active;
    public boolean finished;
    public int size;
    public final int typeCode;
    public byte[] buffer;

    /**
     * Both branches build the same 131-byte buffer with byte 2 set to 1, so the second argument
     * changes nothing.
     */
    public ByteAccumulator(int i, int i2) {
        switch (i2) {
            case 1:
                this.buffer = new byte[131];
                this.typeCode = i;
                this.buffer[2] = 1;
                return;
            default:
                this.buffer = new byte[131];
                this.typeCode = i;
                this.buffer[2] = 1;
                return;
        }
    }

    /**
     * Copies bArr from index i up to, but not including, i2 after the current content, and does
     * nothing while inactive. When space runs short the buffer grows to twice the needed length:
     * size 3 plus 200 bytes on a 131-byte buffer needs 203, giving 406.
     */
    public void append(int i, int i2, byte[] bArr) {
        if (!this.active) {
            return;
        }
        int i4 = i2 - i;
        byte[] bArr2 = this.buffer;
        if (bArr2.length < this.size + i4) {
            this.buffer = Arrays.copyOf(bArr2, (this.size + i4) * 2);
        }
        System.arraycopy(bArr, i, this.buffer, this.size, i4);
        this.size += i4;
    }

    /**
     * Takes the last i bytes off size and ends the unit; with no unit open it returns false and
     * changes nothing.
     */
    public boolean rollback(int i) {
        if (!this.active) {
            return false;
        }
        this.size -= i;
        this.active = false;
        this.finished = true;
        return true;
    }

    /**
     * Buffer and size are kept; the next matching start sets size back to 3.
     */
    public void reset() {
        this.active = false;
        this.finished = false;
    }

    /**
     * Fails if a unit is already open. A non-matching type leaves the accumulator inactive, so
     * later appends are dropped.
     */
    public void start(int i) {
        StateChecks.checkState(!this.active);
        this.active = i == this.typeCode;
        if (this.active) {
            // the first three bytes hold the start code prefix
            this.size = 3;
            this.finished = false;
        }
    }

    public void appendChecked(int i, int i2, byte[] bArr) {
        if (!this.active) {
            return;
        }
        int i4 = i2 - i;
        byte[] bArr2 = this.buffer;
        if (bArr2.length < this.size + i4) {
            this.buffer = Arrays.copyOf(bArr2, (this.size + i4) * 2);
        }
        System.arraycopy(bArr, i, this.buffer, this.size, i4);
        this.size += i4;
    }

    public void resetChecked() {
        this.active = false;
        this.finished = false;
    }

    public void startChecked(int i) {
        StateAssertions.checkState(!this.active);
        this.active = i == this.typeCode;
        if (this.active) {
            this.size = 3;
            this.finished = false;
        }
    }

    public boolean rollbackChecked(int i) {
        if (!this.active) {
            return false;
        }
        this.size -= i;
        this.active = false;
        this.finished = true;
        return true;
    }
}

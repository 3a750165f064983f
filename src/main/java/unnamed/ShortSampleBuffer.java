/*
 * Stores interleaved 16-bit samples whose frame counters live in the shared StretchState. readFrom
 * appends bytes after the frames already in the read buffer, the interpolation methods fill the
 * write buffer from read or scratch frames, and writeTo copies that buffer into a ByteBuffer.
 * Period search runs on the read buffer or on its averaged copy and records best and worst
 * per-sample differences, which markConsumed and hasEnoughHistory compare later. The caller must
 * keep readFrames, writeFrames and scratchFrames in step with these arrays and call the ensure
 * methods before writing past them.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.util.Arrays;

// Buffers of 16-bit samples (read, write and scratch frames) plus a downsampled copy
// that is searched for the best matching period.
public final class ShortSampleBuffer implements SampleBuffer {

    /**
     * Supplies the channel count, capacity and frame counters used for every index below.
     */
    public final StretchState params;
    public short[] readBuffer;
    public short[] writeBuffer;
    public short[] scratchBuffer;
    /**
     * Averaged copy filled by downsample; sized to capacity values and never grown.
     */
    public final short[] outputBuffer;
    /**
     * pendingLow and pendingHigh hold the best and worst average difference from the last search;
     * pendingCount keeps the best value saved by markConsumed.
     */
    public int pendingCount;
    public int pendingLow;
    public int pendingHigh;

    public ShortSampleBuffer(StretchState params) {
        this.params = params;
        int capacity = params.capacity;
        this.outputBuffer = new short[capacity];
        // Each array holds capacity frames of interleaved samples; for example, capacity 1024 in
        // stereo gives 2048 shorts.
        int size = capacity * params.channels;
        this.readBuffer = new short[size];
        this.writeBuffer = new short[size];
        this.scratchBuffer = new short[size];
    }

    @Override
    public final Object getOutput() {
        return this.readBuffer;
    }

    @Override
    public final void readFrom(int bytesAvailable, ByteBuffer source) {
        ShortBuffer shortBuffer = source.asShortBuffer();
        short[] samples = this.readBuffer;
        StretchState state = this.params;
        // Copies bytesAvailable / 2 samples after the frames already held; an odd byte count
        // leaves out the last byte but still advances the position past it.
        shortBuffer.get(samples, state.readFrames * state.channels, bytesAvailable / 2);
        Buffer buffer = source;
        // The short view does not move the source's position, so it is advanced here by the bytes
        // consumed.
        buffer.position(source.position() + bytesAvailable);
    }

    @Override
    public final void writeTo(int frameCount, ByteBuffer source) {
        ShortBuffer shortBuffer = source.asShortBuffer();
        short[] samples = this.writeBuffer;
        int channels = this.params.channels;
        // Always copies from the start of writeBuffer; for example, 100 stereo frames copy 200
        // shorts and move the position 400 bytes.
        shortBuffer.put(samples, 0, frameCount * channels);
        Buffer buffer = source;
        buffer.position(frameCount * 2 * channels + source.position());
    }

    @Override
    public final void markConsumed() {
        // Saves the last search's best difference for the next hasEnoughHistory comparison.
        this.pendingCount = this.pendingLow;
    }

    @Override
    public final void clearRange(int start, int length) {
        // start is a sample index and length a frame count, so channels * length samples are
        // zeroed.
        for (int i = 0; i < this.params.channels * length; i++) {
            short[] samples = this.readBuffer;
            samples[start + i] = 0;
        }
    }

    @Override
    public final void downsample(int inputStart, int outputStart) {
        short[] samples = this.readBuffer;
        StretchState state = this.params;
        // outputStart acts as the averaging factor and must be nonzero; for example, capacity
        // 1024, factor 4 and stereo give 256 values, each the truncated mean of 8 samples starting
        // at inputStart * 2 + 8k.
        int i = state.capacity / outputStart;
        int i2 = state.channels;
        int i3 = inputStart * i2;
        int i4 = outputStart * i2;
        for (int i5 = 0; i5 < i; i5++) {
            int i6 = 0;
            for (int i7 = 0; i7 < i4; i7++) {
                i6 += samples[(i5 * i4) + i3 + i7];
            }
            this.outputBuffer[i5] = (short) (i6 / i4);
        }
    }

    @Override
    public final boolean hasEnoughHistory() {
        int i = this.pendingLow;
        // True only when the last best difference is nonzero, a previous period exists, the worst
        // difference is at most three times the best, and twice the best exceeds three times
        // pendingCount; for example, best 10, worst 30 and pendingCount 6 give 30 <= 30 and 20 >
        // 18, so true.
        return i != 0 && this.params.previousPeriod != 0 && this.pendingHigh <= i * 3 && i * 2 > this.pendingCount * 3;
    }

    @Override
    public final void flush() {
        this.pendingCount = 0;
        this.pendingHigh = 0;
        this.pendingLow = 0;
    }

    @Override
    public final Object getWriteBuffer() {
        return this.writeBuffer;
    }

    @Override
    public final void interpolateChannels(int lookback, int lead, int anchor, int outputStart, int inputStart) {
        short[] target = this.writeBuffer;
        short[] samples = this.readBuffer;
        // For each of lead interleaved channels, crossfades lookback frames from the frames at
        // outputStart to those at inputStart, writing from frame anchor on; at step 1 of 4, the
        // output is 3/4 of the first plus 1/4 of the second. A lookback of zero or less writes
        // nothing, so it never divides by zero.
        for (int i = 0; i < lead; i++) {
            int i2 = (anchor * lead) + i;
            int i3 = (lead * inputStart) + i;
            int i4 = (lead * outputStart) + i;
            int i5 = 0;
            while (i5 < lookback) {
                target[i2] = (short) ((((lookback - i5) * samples[i4]) + (samples[i3] * i5)) / lookback);
                i5++;
                i2 += lead;
                i3 += lead;
                i4 += lead;
            }
        }
    }

    @Override
    public final void interpolateFrame(int lookback, long outputStart, long inputStart) {
        // Interpolates linearly between scratch frames lookback and lookback + 1 for each channel
        // and writes the result at frame writeFrames. width always works out to inputStart, which
        // must be nonzero. For example, inputStart 4, sourcePosition 2, targetPosition 3 and
        // outputStart 3 give ratio 12 - 9 = 3, so the output is (1 * right + 3 * left) / 4.
        for (int c = 0; c < this.params.channels; c++) {
            StretchState state = this.params;
            int channels = state.channels;
            short[] target = this.writeBuffer;
            int outIndex = state.writeFrames * channels + c;
            short[] scratch = this.scratchBuffer;
            int inIndex = lookback * channels + c;
            short left = scratch[inIndex];
            short right = scratch[inIndex + channels];
            long position = state.targetPosition * outputStart;
            int sourcePosition = state.sourcePosition;
            long rightPosition = (sourcePosition + 1) * inputStart;
            long ratio = rightPosition - position;
            long width = rightPosition - sourcePosition * inputStart;
            target[outIndex] = (short) (int) (((width - ratio) * right + left * ratio) / width);
        }
    }

    @Override
    public final int findPitchPeriod(int position, int minPeriod, int maxPeriod) {
        // Searches the read buffer starting at frame position.
        return search(this.readBuffer, position, minPeriod, maxPeriod);
    }

    @Override
    public final int estimatePeriod(int startingPeriod, int endingPeriod) {
        // Searches the averaged copy from its start.
        return search(this.outputBuffer, 0, startingPeriod, endingPeriod);
    }

    @Override
    public final void ensureReadCapacity(int requestedFrames) {
        this.readBuffer = grow(this.readBuffer, this.params.readFrames, requestedFrames);
    }

    @Override
    public final void ensureWriteCapacity(int requestedFrames) {
        this.writeBuffer = grow(this.writeBuffer, this.params.writeFrames, requestedFrames);
    }

    @Override
    public final void ensureScratchCapacity(int requestedFrames) {
        this.scratchBuffer = grow(this.scratchBuffer, this.params.scratchFrames, requestedFrames);
    }

    @Override
    public final Object getScratch() {
        return this.scratchBuffer;
    }

    @Override
    public final int getChannelCount() {
        return 2;
    }

    // Returns a buffer with room for `maxRequired` more frames after `consumed`,
    // reallocating with headroom if needed.
    public final short[] grow(short[] buffer, int consumed, int maxRequired) {
        int totalFrames = buffer.length / this.params.channels;
        int used = maxRequired + consumed;
        if (used <= totalFrames) {
            return buffer;
        }
        // Grows to 1.5 times the current frames plus the request; for example, 100 frames held, 30
        // used and 80 requested gives 110 > 100, so the new size is 150 + 80 = 230 frames, with
        // old samples kept and the rest zero.
        return Arrays.copyOf(buffer, ((totalFrames * 3) / 2 + maxRequired) * this.params.channels);
    }

    /**
     * Needs minPeriod > 0, minPeriod <= maxPeriod, and 2 * maxPeriod samples from start; otherwise
     * bestPeriod stays 0 and the division below throws.
     */
    public final int search(short[] samples, int start, int minPeriod, int maxPeriod) {
        int base = start * this.params.channels;
        int bestResult = 1;
        int bestPeriod = 0;
        int worstResult = 0;
        int worstPeriod = 255;
        // Sums the absolute differences between each sample and the one period later, then
        // compares per-sample averages by cross-multiplying, which avoids division. For example, a
        // diff of 50 at period 10 beats a diff of 48 at period 8 because 50 * 8 = 400 < 10 * 48 =
        // 480.
        for (int period = minPeriod; period <= maxPeriod; period++) {
            int diff = 0;
            for (int i = 0; i < period; i++) {
                diff += Math.abs(samples[base + i] - samples[base + period + i]);
            }
            if (diff * bestPeriod < period * bestResult) {
                bestResult = diff;
                bestPeriod = period;
            }
            if (diff * worstPeriod > worstResult * period) {
                worstPeriod = period;
                worstResult = diff;
            }
        }
        // Stores the integer per-sample averages; when every difference is zero, worstResult stays
        // 0 and worstPeriod stays 255, so pendingHigh is 0.
        this.pendingLow = bestResult / bestPeriod;
        this.pendingHigh = worstResult / worstPeriod;
        return bestPeriod;
    }
}

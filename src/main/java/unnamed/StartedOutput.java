/*
 * Describes one camera output that has started: its order flag, frame number, timestamp, sequence
 * and output numbers, and the listener that receives its result. complete delivers the result once
 * and sends any later attempt to Loader.fail with a message naming the output. equals, hashCode
 * and toString use every field except the completion flag.
 */
package unnamed;

public final class StartedOutput {
    public final boolean isOutOfOrder;
    public final long cameraFrameNumber;
    public final long cameraTimestamp;
    public final long cameraOutputSequence;
    public final long cameraOutputNumber;
    public final ValueCallback2 outputListener;
    /**
     * Created false, so the first completion attempt can claim it.
     */
    public final AtomicFlag completed;

    public StartedOutput(
            boolean isOutOfOrder,
            long cameraFrameNumber,
            long cameraTimestamp,
            long cameraOutputSequence,
            long cameraOutputNumber,
            ValueCallback2 outputListener) {
        this.isOutOfOrder = isOutOfOrder;
        this.cameraFrameNumber = cameraFrameNumber;
        this.cameraTimestamp = cameraTimestamp;
        this.cameraOutputSequence = cameraOutputSequence;
        this.cameraOutputNumber = cameraOutputNumber;
        this.outputListener = outputListener;
        this.completed = TypefaceCallback2.createBooleanHolder(false);
    }

    /**
     * Only a call for which completed.tryAcquire() returns true reaches the listener. outputId is
     * used only in the failure message.
     */
    public final void complete(long outputId, Object outputResult) {
        if (completed.tryAcquire()) {
            outputListener.accept(outputResult);
        } else {
            // The message names the sequence, the frame name and the outputId, so each repeated
            // completion can be traced to its output.
            String message =
                    "Output "
                            + cameraOutputSequence
                            + " at "
                            + FrameId.toFrameName(cameraFrameNumber)
                            + " for "
                            + outputId
                            + " was completed multiple times!";
            Loader.fail(message);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StartedOutput)) return false;
        StartedOutput that = (StartedOutput) o;
        // The completion flag is left out, so a completed output still equals an uncompleted one
        // with the same fields.
        return isOutOfOrder == that.isOutOfOrder
                && cameraFrameNumber == that.cameraFrameNumber
                && cameraTimestamp == that.cameraTimestamp
                && cameraOutputSequence == that.cameraOutputSequence
                && cameraOutputNumber == that.cameraOutputNumber
                && Checks.areEqual(outputListener, that.outputListener);
    }

    @Override
    public int hashCode() {
        // Starts from the well-known Boolean hash, 1231 for true and 1237 for false, so true gives
        // 1231 * 31 = 38161.
        int result = Boolean.hashCode(isOutOfOrder) * 31;
        result = MiscUtils.mixLong(result, 31, cameraFrameNumber);
        result = MiscUtils.mixLong(result, 31, cameraTimestamp);
        result = MiscUtils.mixLong(result, 31, cameraOutputSequence);
        result = MiscUtils.mixLong(result, 31, cameraOutputNumber);
        // The listener's hash is added last without a further multiplication.
        return outputListener.hashCode() + result;
    }

    @Override
    public String toString() {
        // The frame number is shown through FrameId.toFrameName, and the timestamp is wrapped as
        // CameraTimestamp(value=...).
        return "StartedOutput("
                + "isOutOfOrder=" + isOutOfOrder
                + ", cameraFrameNumber=" + FrameId.toFrameName(cameraFrameNumber)
                + ", cameraTimestamp=" + "CameraTimestamp(value=" + cameraTimestamp + ")"
                + ", cameraOutputSequence=" + cameraOutputSequence
                + ", cameraOutputNumber=" + cameraOutputNumber
                + ", outputListener=" + outputListener
                + ")";
    }
}

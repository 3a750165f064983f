/*
 * Immutable value for a voice recognition outcome: a flag, the list of recognized results, and a
 * score. It is compared field by field, with a matching hash and text form.
 */
package unnamed;

import java.util.List;

public final class VoiceRecognizeResult {
    public final boolean hasBestResult;
    public final List recognitionResult;
    public final Integer bestScore;

    public VoiceRecognizeResult(boolean hasBestResult, List recognitionResult, Integer bestScore) {
        this.hasBestResult = hasBestResult;
        this.recognitionResult = recognitionResult;
        this.bestScore = bestScore;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VoiceRecognizeResult)) return false;
        VoiceRecognizeResult that = (VoiceRecognizeResult) other;
        // equals and hashCode call methods on recognitionResult and bestScore, so both are
        // expected to be non-null.
        if (hasBestResult != that.hasBestResult) return false;
        if (!recognitionResult.equals(that.recognitionResult)) return false;
        if (bestScore.equals(that.bestScore)) return true;
        return false;
    }

    public final int hashCode() {
        // The hash is the hasBestResult hash times 31, combined with the list by pr0.a, then added
        // to the bestScore hash.
        return bestScore.hashCode() + pr0.a(Boolean.hashCode(hasBestResult) * 31, 31, recognitionResult);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DaumVoiceRecognizeResult(hasBestResult=");
        sb.append(hasBestResult);
        sb.append(", recognitionResult=");
        sb.append(recognitionResult);
        sb.append(", bestScore=");
        sb.append(bestScore);
        sb.append(")");
        return sb.toString();
    }
}

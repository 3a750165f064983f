/*
 * Scores one format in a track-selection slot against the selection parameters, and orders
 * candidates by those scores. The constructor computes every ranking field once. compareCandidates
 * compares them field by field in a fixed order, and compareTo delegates to it. getSize returns
 * matchLevel, which is 0 or 1. isCompatibleWith always returns false.
 */
package unnamed;

public final class RankedCandidate extends SlotBinding implements Comparable {
    public final boolean hasExtraFlag;
    public final boolean hasRoleFlag;
    public final boolean hasSecondaryFlag;
    public final boolean isLanguageMatch;
    public final int maskScore;
    public final int matchLevel;
    public final int phraseIndex;
    public final int phraseScore;
    public final int textScore;

    public RankedCandidate(int slotIndex, Format format, int itemIndex, TrackSelectionParameters trackSelectionParameters, int formatSupport, String language) {
        super(slotIndex, format, itemIndex);
        this.isLanguageMatch = FormatSupport.isSupported(formatSupport, false);
        int flags = this.spec.e;
        this.hasRoleFlag = 1 == (flags & 1);
        this.hasSecondaryFlag = (flags & 2) != 0;
        ImmutableList<String> preferred = trackSelectionParameters.h;
        ImmutableList<String> candidates = preferred;
        // An empty preference list becomes a single empty-string entry, so the loop below still
        // scores the spec once.
        if (preferred.isEmpty()) {
            candidates = ImmutableList.of("");
        }
        // 처음으로 점수가 0보다 큰 후보의 위치와 점수를 찾는다
        int index = 0;
        int score;
        while (true) {
            if (index >= candidates.size()) {
                score = 0;
                // When no entry scores above zero, phraseIndex becomes Integer.MAX_VALUE and
                // phraseScore 0.
                index = Integer.MAX_VALUE;
                break;
            }
            score = AudioTrackUtil.languageScore(this.spec, candidates.get(index), false);
            if (score > 0) {
                break;
            }
            index++;
        }
        this.phraseIndex = index;
        this.phraseScore = score;
        int specMask = this.spec.f;
        int preferredMask = trackSelectionParameters.i;
        // Integer.MAX_VALUE when the spec mask is non-zero and equals the preferred mask;
        // otherwise the count of shared bits, so masks 0b0110 and 0b0011 give 1.
        this.maskScore = (specMask == 0 || specMask != preferredMask) ? Integer.bitCount(specMask & preferredMask) : Integer.MAX_VALUE;
        this.hasExtraFlag = (this.spec.f & 1088) != 0;
        boolean noLanguage = AudioTrackUtil.normalizeLanguage(language) == null;
        this.textScore = AudioTrackUtil.languageScore(this.spec, language, noLanguage);
        // Qualifies when phraseScore is positive, when maskScore is positive with an empty
        // preference list, when the role flag is set, or when the secondary flag is set with a
        // positive textScore.
        int qualifies = this.phraseScore <= 0
                && (!preferred.isEmpty() || this.maskScore <= 0)
                && !this.hasRoleFlag
                && (!this.hasSecondaryFlag || this.textScore <= 0) ? 0 : 1;
        this.matchLevel = FormatSupport.isSupported(formatSupport, trackSelectionParameters.q) && qualifies != 0 ? 1 : 0;
    }

    public final int compareCandidates(RankedCandidate rankedCandidate) {
        ComparisonChain chain = ComparisonChain.a.d(this.isLanguageMatch, rankedCandidate.isLanguageMatch)
                .c(Integer.valueOf(this.phraseIndex), Integer.valueOf(rankedCandidate.phraseIndex), NaturalOrdering.b0)
                .b(this.phraseScore, rankedCandidate.phraseScore)
                .b(this.maskScore, rankedCandidate.maskScore)
                .d(this.hasRoleFlag, rankedCandidate.hasRoleFlag)
                .c(this.hasSecondaryFlag, rankedCandidate.hasSecondaryFlag, this.phraseScore != 0 ? NaturalOrdering.b0 : NaturalOrdering.a0)
                .b(this.textScore, rankedCandidate.textScore);
        // hasExtraFlag is appended as a last tie-breaker only when maskScore is 0.
        return (this.maskScore == 0 ? chain.e(this.hasExtraFlag, rankedCandidate.hasExtraFlag) : chain).a();
    }

    @Override
    public final int getSize() {
        return this.matchLevel;
    }

    @Override
    public final boolean isCompatibleWith(SlotBinding slotBinding) {
        return false;
    }

    @Override
    public final int compareTo(Object o) {
        return compareCandidates((RankedCandidate) o);
    }
}

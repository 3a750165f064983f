/*
 * Scores one track of a group against the display preferences, doing all the scoring in the
 * constructor so that comparisons only read fields. Language matching walks a list of requested
 * languages and keeps the first positive score and its index, and role-flag, preference and label
 * scores and the default and forced bits follow. compareSelection orders candidates with a
 * comparison chain, and getSelectionEligibility reports 1 only for tracks that are supported and
 * have a reason to be chosen.
 */
package unnamed;

public final class SelectionCandidate extends TrackCandidate implements Comparable {
    public final int channelScore;
    public final int labelScore;
    public final int preferredLanguageScore;
    public final int preferredLanguageIndex;
    public final int selectionEligibility;
    public final int selectionFlagScore;
    public final boolean hasSelectionFlagMatch;
    public final boolean isDefault;
    public final boolean isForced;
    public final boolean isRendererSupported;

    public SelectionCandidate(int rendererIndex, TrackGroup trackGroup, int trackIndex, DisplayOptions displayOptions, int formatSupport, String language, String overrideLanguage) {
        super(rendererIndex, trackGroup, trackIndex);
        boolean eligible = false;
        this.isRendererSupported = FlagUtil.isSupported(formatSupport, false);
        int formatFlags = this.format.e;
        int ignoredFlags = displayOptions.ignoredSelectionFlags;
        ItemList3 preferredLanguages = displayOptions.preferredLanguages;
        // Ignored flags are cleared first, so a bit counts only when it is not listed in
        // ignoredSelectionFlags; flags 3 with ignored 1 leave isForced true and isDefault false.
        int activeFlags = formatFlags & (~ignoredFlags);
        this.isDefault = (activeFlags & 1) != 0;
        this.isForced = (activeFlags & 2) != 0;
        // An override language replaces the preference list, and an empty preference list becomes
        // a one-entry list so the loop still runs once.
        ItemList3 languages = overrideLanguage != null ? ItemList3.of(overrideLanguage) : preferredLanguages.isEmpty() ? ItemList3.of("") : preferredLanguages;
        int languageScore = 0;
        int languageIndex = 0;
        // The first language with a positive score wins, so scores 0 then 2 give index 1 and score
        // 2; if none is positive, the index becomes Integer.MAX_VALUE and the score 0.
        while (true) {
            if (languageIndex >= languages.size()) {
                languageScore = 0;
                languageIndex = Integer.MAX_VALUE;
                break;
            }
            int score = TrackSelectorHelper.languageScore(this.format, (String) languages.get(languageIndex), false);
            if (score > 0) {
                languageScore = score;
                break;
            } else {
                languageIndex++;
                languageScore = score;
            }
        }
        this.preferredLanguageIndex = languageIndex;
        this.preferredLanguageScore = languageScore;
        int requiredRoleFlags = overrideLanguage != null ? 1088 : 0;
        int roleFlags = this.format.f;
        FlagOrder flagOrder = TrackSelectorHelper.ORDERING;
        // An exact match of a non-zero role set scores Integer.MAX_VALUE, and otherwise the count
        // of shared bits is used; without an override, requiredRoleFlags is 0, so the score is
        // always 0.
        this.selectionFlagScore = (roleFlags == 0 || roleFlags != requiredRoleFlags) ? Integer.bitCount(roleFlags & requiredRoleFlags) : Integer.MAX_VALUE;
        androidx.media3.common.b trackFormat = this.format;
        this.hasSelectionFlagMatch = (trackFormat.f & 1088) != 0;
        this.channelScore = TrackSelectorHelper.preferenceScore(displayOptions.preferredRoleFlags, trackFormat);
        this.labelScore = TrackSelectorHelper.languageScore(this.format, language, TrackSelectorHelper.normalizeLanguage(language) == null);
        // Any one reason is enough: a language match, a role or preference score when no languages
        // are preferred, the default bit, or the forced bit with a positive label score.
        if ((languageScore > 0 || (preferredLanguages.isEmpty() && this.selectionFlagScore > 0)) || ((preferredLanguages.isEmpty() && this.channelScore != Integer.MAX_VALUE) || this.isDefault || (this.isForced && this.labelScore > 0))) {
            eligible = true;
        }
        // Both a reason and support under displayOptions.showMore are needed for eligibility 1.
        this.selectionEligibility = FlagUtil.isSupported(formatSupport, displayOptions.showMore) && eligible ? 1 : 0;
    }

    @Override
    public final boolean isCompatibleForAdaptation(TrackCandidate trackCandidate) {
        SelectionCandidate selectionCandidate = (SelectionCandidate) trackCandidate;
        // Returns false for every argument, so this candidate is never grouped adaptively with
        // another.
        return false;
    }

    @Override
    public final int getSelectionEligibility() {
        return this.selectionEligibility;
    }

    @Override
    public final int compareTo(Object obj) {
        return compareSelection((SelectionCandidate) obj);
    }

    public final int compareSelection(SelectionCandidate other) {
        // Each criterion only breaks ties left by the ones before it; the reversed orderings make
        // a smaller language index and preference score compare greater, and the ordering for
        // isForced flips with whether a language matched.
        ComparisonChain chain = ComparisonChain.START.compareFalseFirst(this.isRendererSupported, other.isRendererSupported).compare(this.preferredLanguageIndex, other.preferredLanguageIndex, Ordering.REVERSED).compare(this.preferredLanguageScore, other.preferredLanguageScore).compare(this.selectionFlagScore, other.selectionFlagScore).compare(this.channelScore, other.channelScore, Ordering.REVERSED).compareFalseFirst(this.isDefault, other.isDefault).compare(this.isForced, other.isForced, this.preferredLanguageScore == 0 ? Ordering.NATURAL : Ordering.REVERSED).compare(this.labelScore, other.labelScore);
        // The role-flag match bit is added as a last tiebreaker only when this candidate has no
        // role score.
        if (this.selectionFlagScore == 0) {
            chain = chain.compareTrueFirst(this.hasSelectionFlagMatch, other.hasSelectionFlagMatch);
        }
        return chain.result();
    }
}

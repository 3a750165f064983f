/*
 * Ranks one audio track of a track group for selection. The constructor reads the track format,
 * the selection parameters and the device locales once and stores the results in final fields:
 * language and locale matches, role and default flags, immersive mime type, tunneling and seamless
 * bits, and a 0 to 2 selection score. isCompatibleWith decides which tracks may be grouped
 * together. compareTracks, reached through compareTo, orders tracks from these cached fields, so
 * sorting does not re-read the format or the locale list.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Objects;

public final class AudioTrackInfo extends SlotBinding implements Comparable {
    public final TrackSelectionParameters parameters;
    public final String language;
    public final boolean isWithinRendererCapabilities;
    /**
     * Position in preferredLanguages of the first language the track matches, or Integer.MAX_VALUE
     * when none match; languageScore holds that match's score, or 0.
     */
    public final int languageIndex;
    public final int languageScore;
    public final int channelCountScore;
    public final boolean isMainRole;
    public final boolean isDefaultSelection;
    public final boolean isImmersive;
    public final int sampleRate;
    public final int channelCount;
    public final int bitrate;
    public final boolean isSupportedFormat;
    /**
     * Same pair as languageIndex and languageScore, but matched against the device locale list.
     */
    public final int localeIndex;
    public final int localeScore;
    public final int mimeTypeIndex;
    public final boolean isTunnelingSupported;
    public final boolean isSeamlessSupported;
    /**
     * 0 when the track fails the support checks at the end of the constructor, 2 when it meets
     * every adaptive condition there, and 1 otherwise.
     */
    public final int selectionScore;

    public AudioTrackInfo(
            int groupIndex, Table table, int trackIndex, TrackSelectionParameters trackSelectionParameters,
            int formatSupport, boolean restrictAdaptive, FormatSupportChecker formatSupportChecker) {
        super(groupIndex, table, trackIndex);
        this.parameters = trackSelectionParameters;
        boolean extendedAdaptation = trackSelectionParameters.allowExtendedAdaptation;
        ImmutableList preferredMimeTypes = trackSelectionParameters.preferredMimeTypes;
        ImmutableList preferredLanguages = trackSelectionParameters.preferredLanguages;
        int score = 1;
        // Adaptive support bits that qualify a track for the highest selection score.
        int adaptiveMask = extendedAdaptation ? 24 : 16;
        this.language = AudioTrackUtil.normalizeLanguage(this.spec.language);
        this.isWithinRendererCapabilities = FormatSupport.isSupported(formatSupport, false);
        int languageIndex = 0;
        int mimeTypeIndex;
        int languageScore;
        // Scans preferredLanguages in order and stops at the first positive score. Example: with
        // preferences [fr, en] and an English track, index 0 scores 0 and index 1 scores above 0,
        // so languageIndex is 1. An empty list gives MAX_VALUE and 0.
        while (true) {
            int size = preferredLanguages.size();
            // Gives mimeTypeIndex its MAX_VALUE default before the mime-type scan further down.
            mimeTypeIndex = Integer.MAX_VALUE;
            if (languageIndex >= size) {
                languageScore = 0;
                languageIndex = Integer.MAX_VALUE;
                break;
            }
            languageScore = AudioTrackUtil.languageMatchScore(this.spec, (String) preferredLanguages.get(languageIndex), false);
            if (languageScore > 0) {
                break;
            }
            languageIndex++;
        }
        this.languageIndex = languageIndex;
        this.languageScore = languageScore;
        int roleFlags = this.spec.roleFlags;
        this.channelCountScore =
                roleFlags != 0 && roleFlags == 0
                        ? Integer.MAX_VALUE
                        : Integer.bitCount(0);
        TrackFormat format = this.spec;
        int flags = format.roleFlags;
        // A track with no role flags counts as main, as does one with bit 0 set.
        this.isMainRole = flags == 0 || (flags & 1) != 0;
        this.isDefaultSelection = 1 == (format.selectionFlags & 1);
        String str = format.mimeType;
        boolean immersive;
        if (str != null) {
            int hashCode = str.hashCode();
            // The hash comparisons only narrow the candidates, and each branch confirms with
            // equals. Only the exact strings audio/eac3-joc, audio/ac4 or audio/iamf mark the
            // track immersive.
            if (hashCode != -2123537834
                    ? hashCode != 187078297 ? hashCode == 1504698186 && str.equals("audio/iamf") : str.equals("audio/ac4")
                    : str.equals("audio/eac3-joc")) {
                immersive = true;
            } else {
                immersive = false;
            }
        } else {
            immersive = false;
        }
        this.isImmersive = immersive;
        this.sampleRate = format.sampleRate;
        this.channelCount = format.channelCount;
        this.bitrate = format.bitrate;
        // The checker runs once here, and its result is reused by selectionScore and
        // compareTracks.
        this.isSupportedFormat = formatSupportChecker.test(format);
        Configuration configuration = Resources.getSystem().getConfiguration();
        // From API 24 the whole system locale list is used, in order; older releases expose only
        // the primary locale. A split limit of -1 keeps empty trailing entries.
        String[] strArr = LocaleUtil.sdkInt >= 24
                ? configuration.getLocales().toLanguageTags().split(",", -1)
                : new String[]{configuration.locale.toLanguageTag()};
        for (int index = 0; index < strArr.length; index++) {
            strArr[index] = LocaleUtil.normalizeLanguageTag(strArr[index]);
        }
        int localeIndex = 0;
        int localeScore;
        while (true) {
            if (localeIndex >= strArr.length) {
                localeScore = 0;
                localeIndex = Integer.MAX_VALUE;
                break;
            }
            localeScore = AudioTrackUtil.languageMatchScore(this.spec, strArr[localeIndex], false);
            if (localeScore > 0) {
                break;
            }
            localeIndex++;
        }
        this.localeIndex = localeIndex;
        this.localeScore = localeScore;
        // The first exact match wins. A null track mime type matches nothing and leaves MAX_VALUE.
        for (int index = 0; index < preferredMimeTypes.size(); index++) {
            String str2 = this.spec.mimeType;
            if (str2 != null && str2.equals(preferredMimeTypes.get(index))) {
                mimeTypeIndex = index;
                break;
            }
        }
        this.mimeTypeIndex = mimeTypeIndex;
        // Tunneling needs bit 7 set and bit 8 clear, so the 0x180 mask must yield exactly 128.
        // Seamless needs bit 6 (0x40).
        this.isTunnelingSupported = (formatSupport & 0x180) == 128;
        this.isSeamlessSupported = (formatSupport & 0x40) == 64;
        TrackSelectionParameters trackSelectionParameters2 = this.parameters;
        // The score is 0 if the renderer check fails under exceedRendererCapabilities. It is also
        // 0 if the checker rejects the track while exceedConstraints is off. Otherwise it stays 1
        // unless every condition below holds.
        if (FormatSupport.isSupported(formatSupport, trackSelectionParameters2.exceedRendererCapabilities)) {
            boolean supported = this.isSupportedFormat;
            if (supported || trackSelectionParameters2.exceedConstraints) {
                // Score 2 needs full renderer support, checker approval, a known bitrate, adaptive
                // combining allowed, and a shared bit with adaptiveMask. Example: a mask of 16 and
                // formatSupport of 20 give 16 & 20 = 16, which is non-zero.
                if (FormatSupport.isSupported(formatSupport, false) && supported && this.spec.bitrate != -1
                        && (trackSelectionParameters2.allowMultipleAdaptiveSelections || !restrictAdaptive)
                        && (adaptiveMask & formatSupport) != 0) {
                    score = 2;
                }
            } else {
                score = 0;
            }
        } else {
            score = 0;
        }
        this.selectionScore = score;
    }

    @Override
    public final int getSize() {
        return this.selectionScore;
    }

    @Override
    public final boolean isCompatibleWith(SlotBinding other) {
        // The cast assumes the other binding is an AudioTrackInfo. A pair is compatible only when
        // sample rate and channel count are known (not -1) and equal, the mime types are non-null
        // and equal, and both flag pairs agree.
        AudioTrackInfo audioTrackInfo = (AudioTrackInfo) other;
        TrackFormat otherFormat = audioTrackInfo.spec;
        this.parameters.getClass();
        TrackFormat format = this.spec;
        int rate = format.sampleRate;
        if (rate != -1 && rate == otherFormat.sampleRate) {
            String str = format.mimeType;
            if (str != null && TextUtils.equals(str, otherFormat.mimeType)) {
                int channels = format.channelCount;
                if (channels != -1 && channels == otherFormat.channelCount
                        && this.isTunnelingSupported == audioTrackInfo.isTunnelingSupported
                        && this.isSeamlessSupported == audioTrackInfo.isSeamlessSupported) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int compareTracks(AudioTrackInfo audioTrackInfo) {
        boolean withinCapabilities = this.isWithinRendererCapabilities;
        boolean supported = this.isSupportedFormat;
        // The formatValueOrdering applies only when this track is both checker-approved and within
        // renderer capabilities. Otherwise FallbackOrdering is used for sample rate, channel count
        // and bitrate.
        ValueOrdering ordering = (supported && withinCapabilities) ? AudioTrackUtil.formatValueOrdering : new FallbackOrdering();
        // Criteria are appended in this order: renderer capability, preferred language, role and
        // default flags, system locale, checker support and preferred mime type, followed by the
        // flags and values below. compareFalseFirst places false before true.
        CompareChain chain = CompareChain.start
                .compareFalseFirst(withinCapabilities, audioTrackInfo.isWithinRendererCapabilities)
                .compare(Integer.valueOf(this.languageIndex), Integer.valueOf(audioTrackInfo.languageIndex), IndexOrdering.INSTANCE)
                .compare(this.languageScore, audioTrackInfo.languageScore)
                .compare(this.channelCountScore, audioTrackInfo.channelCountScore)
                .compareFalseFirst(this.isDefaultSelection, audioTrackInfo.isDefaultSelection)
                .compareFalseFirst(this.isMainRole, audioTrackInfo.isMainRole)
                .compare(Integer.valueOf(this.localeIndex), Integer.valueOf(audioTrackInfo.localeIndex), IndexOrdering.INSTANCE)
                .compare(this.localeScore, audioTrackInfo.localeScore)
                .compareFalseFirst(supported, audioTrackInfo.isSupportedFormat)
                .compare(Integer.valueOf(this.mimeTypeIndex), Integer.valueOf(audioTrackInfo.mimeTypeIndex), IndexOrdering.INSTANCE);
        this.parameters.getClass();
        CompareChain chain2 = chain
                .compareFalseFirst(this.isTunnelingSupported, audioTrackInfo.isTunnelingSupported)
                .compareFalseFirst(this.isSeamlessSupported, audioTrackInfo.isSeamlessSupported)
                .compareFalseFirst(this.isImmersive, audioTrackInfo.isImmersive)
                .compare(Integer.valueOf(this.sampleRate), Integer.valueOf(audioTrackInfo.sampleRate), ordering)
                .compare(Integer.valueOf(this.channelCount), Integer.valueOf(audioTrackInfo.channelCount), ordering);
        // Bitrate is compared only when the normalized languages are equal, counting both null as
        // equal, so tracks in different languages are not ranked by bitrate.
        String str = this.language;
        if (Objects.equals(str, audioTrackInfo.language)) {
            chain2 = chain2.compare(Integer.valueOf(this.bitrate), Integer.valueOf(audioTrackInfo.bitrate), ordering);
        }
        return chain2.result();
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        return compareTracks((AudioTrackInfo) obj);
    }
}

/*
 * Scores one video track from a group against display options and decoder support, so that tracks
 * can be ranked and filtered. The constructor works out every ranking field once, from the track's
 * Format, the options and the formatSupport bit mask. compare walks those fields in a fixed order,
 * and the first difference decides the result. getSupportLevel reports a level of 0, 1 or 2.
 * isSameGroup accepts another candidate only when the two share a MIME type and the same decoder
 * flags.
 */
package unnamed;

import androidx.media3.common.Format;

import java.util.Objects;

public final class VideoTrackCandidate extends TrackCandidate {
    public final int bitCountScore;
    public final int bitrate;
    public final boolean flagsCompatible;
    public final boolean hardwareDecoder;
    public final boolean highFrameRate;
    public final int languageIndex;
    public final int languageScore;
    public final int mimeTypeIndex;
    public final boolean nonNegativeLimits;
    public final DisplayOptions parameters;
    public final int pixelCount;
    public final int roleScore;
    public final boolean skipMimeCheck;
    public final boolean softwareDecoder;
    public final boolean supported;
    public final int supportLevel;
    public final boolean withinLimits;
    public final int extraScore;
    public final int codecRank;

    public VideoTrackCandidate(int index, TrackGroup trackGroup, int trackIndex, DisplayOptions parameters, int formatSupport, String preferredMimeType, int selectionEligibility, boolean withinRendererCapabilities) {
        super(index, trackGroup, trackIndex);
        this.parameters = parameters;
        boolean showFooter = parameters.showFooter;
        ItemList3 preferredMimeTypes = parameters.preferredMimeTypes;
        ItemList3 preferredLanguages = parameters.preferredLanguages;
        // Bit 16 of formatSupport always qualifies for support level 2. When showFooter is set,
        // bit 8 qualifies too (24 = 16 + 8).
        int decoderSupportMask = showFooter ? 24 : 16;
        this.skipMimeCheck = false;
        // Every known dimension must stay within the configured maximums.
        boolean withinLimits;
        // A value of -1 counts as unknown and passes its check. When withinRendererCapabilities is
        // false, the result is false at once. For a width of 1920 against a maxWidth of 1280, the
        // chain stops there and withinLimits is false.
        if (withinRendererCapabilities) {
            Format limitFormat = this.format;
            int width = limitFormat.width;
            if (width == -1 || width <= parameters.maxWidth) {
                int height = limitFormat.height;
                if (height == -1 || height <= parameters.maxHeight) {
                    float frameRate = limitFormat.frameRate;
                    if (frameRate == -1.0f || frameRate <= parameters.maxFrameRate) {
                        int formatBitrate = limitFormat.bitrate;
                        withinLimits = formatBitrate == -1 || formatBitrate <= parameters.maxBitrate;
                    } else {
                        withinLimits = false;
                    }
                } else {
                    withinLimits = false;
                }
            } else {
                withinLimits = false;
            }
        } else {
            withinLimits = false;
        }
        this.withinLimits = withinLimits;
        boolean nonNegativeLimits;
        // Same walk as above, but with a floor of zero in place of the maximums: each known value
        // must be at least 0, and -1 passes as unknown.
        if (withinRendererCapabilities) {
            Format limitFormat = this.format;
            int width = limitFormat.width;
            if (width == -1 || width >= 0) {
                int height = limitFormat.height;
                if (height == -1 || height >= 0) {
                    float frameRate = limitFormat.frameRate;
                    if (frameRate == -1.0f || frameRate >= 0.0f) {
                        int formatBitrate = limitFormat.bitrate;
                        nonNegativeLimits = formatBitrate == -1 || formatBitrate >= 0;
                    } else {
                        nonNegativeLimits = false;
                    }
                } else {
                    nonNegativeLimits = false;
                }
            } else {
                nonNegativeLimits = false;
            }
        } else {
            nonNegativeLimits = false;
        }
        this.nonNegativeLimits = nonNegativeLimits;
        // Computed with false as the second argument; supportLevel also checks handling under the
        // showMore option.
        this.supported = FormatSupport.isFormatHandled(formatSupport, false);
        Format format2 = this.format;
        float f3 = format2.frameRate;
        // Needs a known frame rate of at least 10, so 24 gives true while -1 or 8 gives false.
        this.highFrameRate = f3 != -1.0f && f3 >= 10.0f;
        this.bitrate = format2.bitrate;
        this.pixelCount = format2.getPixelCount();
        int languageIndex = 0;
        int mimeTypeIndex;
        int languageScore;
        // Finds the first preferred language whose score is positive. If none matches,
        // languageIndex becomes Integer.MAX_VALUE and languageScore becomes 0. For languages [a,
        // b] where only b scores 3, the result is index 1 with score 3. mimeTypeIndex also gets
        // its Integer.MAX_VALUE default here.
        while (true) {
            int size = preferredLanguages.size();
            mimeTypeIndex = Integer.MAX_VALUE;
            if (languageIndex >= size) {
                languageScore = 0;
                languageIndex = Integer.MAX_VALUE;
                break;
            }
            languageScore = VideoTrackUtil.scoreMatch(this.format, (String) preferredLanguages.get(languageIndex), false);
            if (languageScore > 0) {
                break;
            }
            languageIndex++;
        }
        this.languageIndex = languageIndex;
        this.languageScore = languageScore;
        int roleFlags = this.format.roleFlags;
        this.bitCountScore = roleFlags != 0 && roleFlags == 0 ? Integer.MAX_VALUE : Integer.bitCount(0);
        int roleFlags2 = this.format.roleFlags;
        // True when the format has no role flags, or has bit 1 set.
        this.flagsCompatible = roleFlags2 == 0 || (roleFlags2 & 1) != 0;
        // noCodec is true when findCodec returns null for preferredMimeType, and scoreMatch
        // receives that flag.
        boolean noCodec = VideoTrackUtil.findCodec(preferredMimeType) == null;
        this.roleScore = VideoTrackUtil.scoreMatch(this.format, preferredMimeType, noCodec);
        // Records the first position where the sample MIME type equals a preferred one. A null
        // MIME type never matches, so the index stays Integer.MAX_VALUE.
        for (int i16 = 0; i16 < preferredMimeTypes.size(); i16++) {
            String sampleMimeType = this.format.sampleMimeType;
            if (sampleMimeType != null && sampleMimeType.equals(preferredMimeTypes.get(i16))) {
                mimeTypeIndex = i16;
                break;
            }
        }
        this.mimeTypeIndex = mimeTypeIndex;
        this.extraScore = VideoTrackUtil.scoreWithFlags(parameters.preferredFlags, this.format);
        // Bits 128 and 256 (mask 384) must read exactly 128, so a support value of 384 is not
        // counted as hardware. Bit 64 on its own marks software.
        this.hardwareDecoder = (formatSupport & 384) == 128;
        this.softwareDecoder = (formatSupport & 64) == 64;
        Format candidateFormat = this.format;
        String mimeType = candidateFormat.sampleMimeType;
        // Higher rank for more efficient codecs.
        int codecRank;
        // Dolby Vision ranks 5, AV1 keeps the preset 4, HEVC gets 3, VP9 2 and AVC 1. Any other
        // MIME type, or a null one, gets 0.
        if (mimeType != null) {
            codecRank = 4;
            switch (mimeType) {
                case "video/dolby-vision":
                    codecRank = 5;
                    break;
                case "video/av01":
                    break;
                case "video/hevc":
                    codecRank = 3;
                    break;
                case "video/avc":
                    codecRank = 1;
                    break;
                case "video/x-vnd.on2.vp9":
                    codecRank = 2;
                    break;
                default:
                    codecRank = 0;
                    break;
            }
        } else {
            codecRank = 0;
        }
        this.codecRank = codecRank;
        boolean isWithinLimits = this.withinLimits;
        DisplayOptions options = this.parameters;
        // The level is 0 when role bit 16384 is set, when the format is not handled under
        // showMore, or when the track is outside the limits and showHeader is off. Level 2 also
        // needs: handling with false, non-negative and within-limit values, a known bitrate,
        // preferSingleTrack off, and a bit shared with decoderSupportMask. Any track short of that
        // gets level 1.
        this.supportLevel = (candidateFormat.roleFlags & 16384) == 0 && FormatSupport.isFormatHandled(formatSupport, options.showMore) && (isWithinLimits || options.showHeader) ? FormatSupport.isFormatHandled(formatSupport, false) && this.nonNegativeLimits && isWithinLimits && candidateFormat.bitrate != -1 && !options.preferSingleTrack && (decoderSupportMask & formatSupport) != 0 ? 2 : 1 : 0;
    }

    /**
     * Steps run in this order: supported, languageIndex, languageScore, bitCountScore, extraScore,
     * flagsCompatible, roleScore, highFrameRate, withinLimits, nonNegativeLimits, mimeTypeIndex,
     * hardwareDecoder, softwareDecoder. languageIndex, extraScore and mimeTypeIndex use natural
     * ordering, and the boolean flags are compared false-first.
     */
    public static int compare(VideoTrackCandidate videoTrackCandidate, VideoTrackCandidate videoTrackCandidate2) {
        ComparisonChain comparisonChainCompareFalseFirst = ComparisonChain.START.compareFalseFirst(videoTrackCandidate.supported, videoTrackCandidate2.supported);
        Integer numValueOf = Integer.valueOf(videoTrackCandidate.languageIndex);
        Integer numValueOf2 = Integer.valueOf(videoTrackCandidate2.languageIndex);
        Ordering ordering = Ordering.NATURAL;
        ComparisonChain comparisonChainCompareFalseFirst2 = comparisonChainCompareFalseFirst.compare(numValueOf, numValueOf2, ordering).compare(videoTrackCandidate.languageScore, videoTrackCandidate2.languageScore).compare(videoTrackCandidate.bitCountScore, videoTrackCandidate2.bitCountScore).compare(videoTrackCandidate.extraScore, videoTrackCandidate2.extraScore, ordering).compareFalseFirst(videoTrackCandidate.flagsCompatible, videoTrackCandidate2.flagsCompatible).compare(videoTrackCandidate.roleScore, videoTrackCandidate2.roleScore).compareFalseFirst(videoTrackCandidate.highFrameRate, videoTrackCandidate2.highFrameRate).compareFalseFirst(videoTrackCandidate.withinLimits, videoTrackCandidate2.withinLimits).compareFalseFirst(videoTrackCandidate.nonNegativeLimits, videoTrackCandidate2.nonNegativeLimits).compare(videoTrackCandidate.mimeTypeIndex, videoTrackCandidate2.mimeTypeIndex, ordering).compareFalseFirst(videoTrackCandidate.hardwareDecoder, videoTrackCandidate2.hardwareDecoder).compareFalseFirst(videoTrackCandidate.softwareDecoder, videoTrackCandidate2.softwareDecoder);
        // codecRank breaks ties only when the first candidate has both decoder flags, so swapping
        // the arguments can change whether codecRank is used.
        if (videoTrackCandidate.hardwareDecoder && videoTrackCandidate.softwareDecoder) {
            comparisonChainCompareFalseFirst2 = comparisonChainCompareFalseFirst2.compare(videoTrackCandidate.codecRank, videoTrackCandidate2.codecRank);
        }
        return comparisonChainCompareFalseFirst2.result();
    }

    @Override // unnamed.TrackCandidate
    public final int getSupportLevel() {
        return this.supportLevel;
    }

    @Override // unnamed.TrackCandidate
    public final boolean isSameGroup(TrackCandidate trackCandidate) {
        VideoTrackCandidate videoTrackCandidate = (VideoTrackCandidate) trackCandidate;
        return (this.skipMimeCheck || Objects.equals(this.format.sampleMimeType, videoTrackCandidate.format.sampleMimeType)) && this.parameters.getClass() != null && this.hardwareDecoder == videoTrackCandidate.hardwareDecoder && this.softwareDecoder == videoTrackCandidate.softwareDecoder;
    }
}

/*
 * Declares the two abstract font results a subclass must handle, and holds unrelated static
 * helpers. These remember a font index state in a composition, map API models, wrap log keys,
 * decide FIPS mode and sniff container boxes against a table of accepted brand codes. The helpers
 * share no state apart from that read-only table.
 */
package unnamed;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.logging.Level;

public abstract class FontCallback {
    /**
     * Accepted brand codes as 32-bit values; isKnownBoxType searches them one by one.
     */
    public static final int[] KNOWN_BOX_TYPES;

    static {
        int[] iArr = new int[29];
        iArr[0] = 1769172845;
        iArr[1] = 1769172786;
        iArr[2] = 1769172787;
        iArr[3] = 1769172788;
        iArr[4] = 1769172789;
        iArr[5] = 1769172790;
        iArr[6] = 1769172793;
        iArr[7] = 1635148593;
        iArr[8] = 1752589105;
        iArr[9] = 1751479857;
        iArr[10] = 1635135537;
        iArr[11] = 1836069937;
        iArr[12] = 1836069938;
        iArr[13] = 862401121;
        iArr[14] = 862401122;
        iArr[15] = 862417462;
        iArr[16] = 862417718;
        iArr[17] = 862414134;
        iArr[18] = 862414646;
        iArr[19] = 1295275552;
        iArr[20] = 1295270176;
        iArr[21] = 1714714144;
        iArr[22] = 1801741417;
        iArr[23] = 1295275600;
        iArr[24] = 1903435808;
        iArr[25] = 1297305174;
        iArr[26] = 1684175153;
        iArr[27] = 1769172332;
        iArr[28] = 1885955686;
        KNOWN_BOX_TYPES = iArr;
    }

    public abstract void onTypefaceRequestFailed(int i);

    public abstract void onTypefaceRetrieved(Typeface typeface, boolean z);

    /**
     * Remember calls run in a fixed order, so the composer must reach them in the same order on
     * every composition.
     */
    public static final ListStateHolder rememberResolvedFont(OrientationSource orientationSource, int fontIndex, Composer composer, int i) {
        orientationSource.getClass();
        // Bit 0 of i means fontIndex was not given, so it falls back to 0.
        if ((i & 1) != 0) {
            fontIndex = 0;
        }
        Object[] inputs = {fontIndex};
        boolean indexChanged = ((ComposerImpl) composer).changed(fontIndex);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object initializer = composerImpl.rememberedValue();
        EmptyMarker3 empty = ComposerConstants.EMPTY;
        // The initializer is rebuilt when fontIndex changes or nothing is remembered yet, so the
        // saveable state starts from the current index.
        if (indexChanged || initializer == empty) {
            initializer = new ComposeValueProvider(fontIndex, 0);
            composerImpl.updateRememberedValue(initializer);
        }
        ListStateHolder state = (ListStateHolder) RememberSaveable.rememberSaveable(inputs, (Function0) initializer, composerImpl, 0);
        Integer stateValue = state.getIntValue();
        boolean invalid = composerImpl.changed(orientationSource) | composerImpl.changed(state);
        Object trackingEffect = composerImpl.rememberedValue();
        if (invalid || trackingEffect == empty) {
            trackingEffect = new TrackingCoroutine(orientationSource, state, null, 16);
            composerImpl.updateRememberedValue(trackingEffect);
        }
        // The effect is keyed on the state's current int value, so it restarts whenever that value
        // changes.
        Effects.launchedEffect(composerImpl, (Function2) trackingEffect, stateValue);
        Integer sourceIndex = ((Number) orientationSource.indexState.getValue()).intValue();
        boolean sourceInvalid = composerImpl.changed(state) | composerImpl.changed(orientationSource);
        Object syncEffect = composerImpl.rememberedValue();
        if (sourceInvalid || syncEffect == empty) {
            syncEffect = new StateSyncCoroutine(state, orientationSource, null, 16);
            composerImpl.updateRememberedValue(syncEffect);
        }
        // This effect is keyed on the source's index instead, so a change on either side restarts
        // the effect that reacts to it.
        Effects.launchedEffect(composerImpl, (Function2) syncEffect, sourceIndex);
        return state;
    }

    public static final RecommendedPostsResponse toRequestConfig(CommunityReplyScrollApiModel model) {
        String nextCursor = model.nextCursor;
        boolean hasNext = model.hasNext;
        boolean empty = model.empty;
        Iterable content = (Iterable) model.content;
        // Presizes the list from the content's size, or 10 when the size is unknown, then maps
        // each item with toModel and mode 0.
        ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(content, 10));
        for (CommunityContentApiModel item : (Iterable<CommunityContentApiModel>) content) {
            list.add(CommunityMappers.toModel(item, 0));
        }
        return new RecommendedPostsResponse(nextCursor, list, hasNext, empty);
    }

    public static final HomeFeedImpressionLogKey wrap(HomeFeedImpressionLogKey2 key) {
        key.getClass();
        return new HomeFeedImpressionLogKey(HomeFeedSlotMapper.map(key.slotKey));
    }

    /**
     * For i == 1, FIPS-only mode gives false. For any other i, FIPS-only mode gives true only when
     * the Conscrypt check reports a FIPS build. With FIPS-only mode off, both cases give true.
     */
    public static boolean isFipsModeEnabled(int i) {
        if (i - 1 != 0) {
            if (FipsUtil.useOnlyFips()) {
                Boolean conscryptAvailableAndFips;
                try {
                    // Reflection lets the check run without a compile-time dependency on
                    // Conscrypt; a missing class or method ends in the catch.
                    conscryptAvailableAndFips = (Boolean) Class.forName("org.conscrypt.Conscrypt")
                            .getMethod("isBoringSslFIPSBuild", (Class<?>[]) null)
                            .invoke(null, (Object[]) null);
                } catch (Exception e) {
                    FipsUtil.logger.logp(Level.INFO, "com.google.crypto.tink.config.internal.TinkFipsUtil",
                            "checkConscryptIsAvailableAndUsesFipsBoringSsl",
                            "Conscrypt is not available or does not support checking for FIPS build.");
                    // Any failure of the reflective call counts as not FIPS, after an INFO log.
                    conscryptAvailableAndFips = Boolean.FALSE;
                }
                if (!conscryptAvailableAndFips) {
                    return false;
                }
            }
        } else if (FipsUtil.useOnlyFips()) {
            return false;
        }
        return true;
    }

    /**
     * Scans box headers with peeks only and ends with one of these: null when a known brand was
     * found and fragmentation matches, a failure value for bad headers or unknown brands, or a
     * fragmentation mismatch.
     */
    public static SniffFailure parseMp4Boxes(StreamInput input, boolean fragmented, boolean acceptHeic) {
        long inputLength = input.getLength();
        // The scan window is 4096 bytes, or the whole input when it is shorter; length -1 means
        // unknown and uses 4096.
        long bytesToSearch = inputLength == -1 ? 4096L : Math.min(inputLength, 4096L);
        ByteReader atomData = new ByteReader(64);
        int endOfPossibleFtyp = (int) bytesToSearch;
        boolean lastBoxFound = false;
        int headerBytesRead = 0;
        boolean foundRequiredSubtype = false;
        while (headerBytesRead < endOfPossibleFtyp) {
            atomData.reset(8);
            if (!input.peekFully(atomData.data, 0, 8, true)) {
                break;
            }
            long boxSize = atomData.readUnsignedInt();
            int boxType = atomData.readInt();
            int headerSize = 8;
            // A size of 1 means the real size follows as a 64-bit value, which makes the header 16
            // bytes.
            if (boxSize == 1) {
                input.peekInto(8, 8, atomData.data);
                atomData.setLimit(16);
                boxSize = atomData.readUnsignedLongToLong();
                headerSize = 16;
            } else if (boxSize == 0) {
                long endPosition = input.getLength();
                if (endPosition != -1) {
                    boxSize = 8 + (endPosition - input.getPeekPosition());
                }
            }
            // A size smaller than its own header cannot be valid, for example size 4 with an
            // 8-byte header.
            if (boxSize < headerSize) {
                return new ThemeReader(19);
            }
            headerBytesRead += headerSize;
            if (boxType == 1836019574) {
                // Search through this box as well, bounded by the input length.
                endOfPossibleFtyp += (int) boxSize;
                if (inputLength != -1 && endOfPossibleFtyp > inputLength) {
                    endOfPossibleFtyp = (int) inputLength;
                }
                lastBoxFound = false;
                continue;
            }
            // Either of these two types ends the scan and marks the input as having the box that
            // the fragmented flag is compared with.
            if (boxType == 1836019558 || boxType == 1836475768) {
                lastBoxFound = true;
                break;
            }
            foundRequiredSubtype |= boxType == 1835295092;
            // Stops when this box's body would reach the window end, for example headerBytesRead
            // 24, boxSize 40 and header 8 give 56, which stops a window of 50.
            if (headerBytesRead + boxSize - headerSize >= endOfPossibleFtyp) {
                lastBoxFound = false;
                break;
            }
            int bytesToSkip = (int) (boxSize - headerSize);
            headerBytesRead += bytesToSkip;
            if (boxType == 1718909296) {
                // This box needs at least 8 body bytes to hold the first brand and the 4 bytes
                // skipped after it.
                if (bytesToSkip < 8) {
                    return new ThemeReader(19);
                }
                atomData.reset(bytesToSkip);
                input.peekInto(0, bytesToSkip, atomData.data);
                int majorVersion = atomData.readInt();
                // The first value is checked first; the trailing values, 4 bytes each, are checked
                // only while no match has been found.
                foundRequiredSubtype |= isKnownBoxType(majorVersion, acceptHeic);
                atomData.skipBytes(4);
                int compatibleBrandsCount = atomData.bytesLeft() / 4;
                int[] compatibleBrands = null;
                if (!foundRequiredSubtype && compatibleBrandsCount > 0) {
                    compatibleBrands = new int[compatibleBrandsCount];
                    for (int i = 0; i < compatibleBrandsCount; i++) {
                        compatibleBrands[i] = atomData.readInt();
                        if (isKnownBoxType(compatibleBrands[i], acceptHeic)) {
                            foundRequiredSubtype = true;
                            break;
                        }
                    }
                }
                // An unmatched brand list ends the scan at once with a failure value.
                if (!foundRequiredSubtype) {
                    SdkUtilities sdkUtilities = new SdkUtilities(19);
                    if (compatibleBrands != null) {
                        compatibleBrands = Arrays.copyOf(compatibleBrands, compatibleBrands.length);
                    }
                    return sdkUtilities;
                }
            } else if (bytesToSkip != 0) {
                input.advancePeekPosition(bytesToSkip);
            }
            lastBoxFound = false;
        }
        // No known brand anywhere in the window rejects the input before fragmentation is
        // compared.
        if (!foundRequiredSubtype) {
            return EmptyMarker3.NO_DECLARED_BRAND;
        }
        // Returns FILE_FRAGMENTED when the scan found that box but fragmented is false, and
        // FILE_NOT_FRAGMENTED in the opposite case.
        if (fragmented != lastBoxFound) {
            return lastBoxFound ? FragmentationMismatch.FILE_FRAGMENTED : FragmentationMismatch.FILE_NOT_FRAGMENTED;
        }
        return null;
    }

    public static boolean isKnownBoxType(int atomBoxType, boolean boxRequiredForSubtype) {
        // Any value whose upper three bytes equal this constant matches, whatever its last byte.
        if (atomBoxType >>> 8 == 3368816) {
            return true;
        }
        if (atomBoxType == 1751476579) {
            // This one code matches only when the flag is true; otherwise it must also appear in
            // the table.
            if (boxRequiredForSubtype) {
                return true;
            }
            atomBoxType = 1751476579;
        }
        for (int i : KNOWN_BOX_TYPES) {
            if (i == atomBoxType) {
                return true;
            }
        }
        return false;
    }
}

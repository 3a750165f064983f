/*
 * Static helpers for four jobs: a Compose fade wrapper, text-selection anchor logic, a device
 * check against a camera quirk table, and deep link parsing. The selection helpers share
 * AnchorInfo and TextLayoutResult. anchorFor and adjustAnchor choose one handle's anchor,
 * createSelectionHandles pairs two of them, adjustCollapsedSelection widens a collapsed selection
 * by one character, and moveAnchor rebuilds an anchor at a new offset. parseDeepLink first tries
 * the app's own scheme and then web links on one fixed host. It relies on getQueryParameters and
 * parseDeepLinkParams to turn the query into maps.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.util.Range;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class DeepLinkUtils {

    public static final int defaultValue = 0;

    public static final ComposableLambda composableLambda;

    static {
        ComposeSlotRenderer composeSlotRenderer = new ComposeSlotRenderer(10);
        composableLambda = new ComposableLambda(-558063033, composeSlotRenderer, false);
    }

    public static final void fadeVisibility(int changed, Composer composer, Modifier2 modifier2, boolean visible) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(936405118);
        int flags = changed | 6;
        if ((changed & 0x30) == 0) {
            // When the caller has not already said whether visible changed, it is compared with
            // the stored value. Bit 32 then means changed and bit 16 means unchanged.
            flags |= composerImpl.changed(visible) ? 32 : 16;
        }
        // The body runs unless skipping is allowed and no argument changed. In that case
        // skipToGroupEnd keeps the previously emitted content.
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            EnterSpec enterSpec = TransitionSpecs.enterSpec(null, 3);
            ExitSpec exitSpec = TransitionSpecs.exitSpec(MenuComposables.animationSpec(3000, 0, null, 6), 2);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            androidx.compose.animation.a.g(visible, emptyModifier, enterSpec, exitSpec, null, ExitAdComposablesKt.visibilityContent, composerImpl, flags >> 3 & 0xe | 0x30db0, 16);
            // The modifier argument is replaced by the empty modifier, so the restart lambda below
            // captures that one rather than the caller's.
            modifier2 = emptyModifier;
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState bindingState = composerImpl.endRestartGroup();
        if (bindingState != null) {
            // A non-null scope means this group can be recomposed on its own. The lambda reruns
            // this function with the same captured arguments.
            bindingState.recomposeBlock = new RestartLambda(modifier2, visible, changed, 1);
        }
    }

    public static final SelectionHandles createSelectionHandles(TrackController trackController, DelayCalculator delayCalculator) {
        boolean z5;
        // The flag is true only for the CROSSED renderer. It is passed to both anchors and stored
        // in the handles.
        if (trackController.getRenderer() == ResolvedDirection.CROSSED) {
            z5 = true;
        } else {
            z5 = false;
        }
        // The start anchor uses the input range's start offset with getIndex. The end anchor uses
        // the output range's end offset with getState.
        return new SelectionHandles(anchorFor(trackController.getInputRange(), z5, true, trackController.getIndex(), delayCalculator), anchorFor(trackController.getOutputRange(), z5, false, trackController.getState(), delayCalculator), z5);
    }

    public static final AnchorInfo adjustAnchor(TrackController trackController, TextLayoutResult textLayoutResult, AnchorInfo previous) {
        int offset = trackController.isEnabled() ? textLayoutResult.startOffset : textLayoutResult.endOffset;
        int index = trackController.isEnabled() ? trackController.getIndex() : trackController.getState();
        int cursor = textLayoutResult.cursor;
        ViewListener viewListener = textLayoutResult.viewListener;
        int previousOffset = textLayoutResult.previousOffset;
        // Only the range whose cursor matches the handle's index gets word handling. Any other
        // range gets a plain anchor at the handle-side offset.
        if (index != cursor) {
            return textLayoutResult.anchorAt(offset);
        }
        LineForOffsetInitializer lineInitializer = new LineForOffsetInitializer(textLayoutResult, offset, 1);
        LazyMode lazyMode = LazyMode.NONE;
        // Both values are lazy, so the line lookup and the word anchor are computed only on the
        // paths that use them. The word anchor reuses the same line value.
        LazyValue currentLine = Lazies.lazy(lazyMode, lineInitializer);
        int otherOffset = trackController.isEnabled() ? textLayoutResult.endOffset : textLayoutResult.startOffset;
        LazyValue wordAnchor = Lazies.lazy(lazyMode, new WordAnchorInitializer(textLayoutResult, offset, otherOffset, trackController, currentLine));
        // Moving onto another selectable snaps to the word anchor.
        if (textLayoutResult.selectableId != previous.selectableId) {
            return (AnchorInfo) wordAnchor.getValue();
        }
        // An unmoved handle keeps its previous anchor exactly.
        if (offset == previousOffset) {
            return previous;
        }
        int previousLine = viewListener.paragraphs.lineForOffset(previousOffset);
        // Crossing to another line also snaps to the word anchor.
        if (((Number) currentLine.getValue()).intValue() != previousLine) {
            return (AnchorInfo) wordAnchor.getValue();
        }
        int previousAnchorOffset = previous.offset;
        long wordBoundary = viewListener.wordBoundary(previousAnchorOffset);
        boolean enabled = trackController.isEnabled();
        boolean crossed = textLayoutResult.getResolvedDirection() == ResolvedDirection.CROSSED;
        // The handle moves outward when it is new or heads away from its previous offset
        if (previousOffset == -1 || offset != previousOffset && (enabled ^ crossed ? offset < previousOffset : offset > previousOffset)) {
            int emptyRange = TextRanges.EMPTY;
            // The boundary long packs the word start in its high 32 bits and the word end in its
            // low 32 bits. If the previous anchor sat strictly inside a word rather than on either
            // edge, the handle follows the exact character offset. Otherwise it snaps to the word.
            if (previousAnchorOffset != (int) (wordBoundary >> 32) && previousAnchorOffset != (int) (wordBoundary & 0xffffffffL)) {
                return textLayoutResult.anchorAt(offset);
            }
            return (AnchorInfo) wordAnchor.getValue();
        }
        // Moving back inward always uses the exact character offset.
        return textLayoutResult.anchorAt(offset);
    }

    /**
     * Returns a plain anchor at the start or end offset unless i6 is this range's cursor. In that
     * case the long from computeDelayMillis is read as two packed ints, and z5 XOR z16 chooses the
     * high half or the low half. For example, z5 false and z16 true takes the high half, while
     * both true takes the low half.
     */
    public static final AnchorInfo anchorFor(TextLayoutResult textLayoutResult, boolean z5, boolean z16, int i6, DelayCalculator delayCalculator) {
        int i16;
        if (z16) {
            i16 = textLayoutResult.startOffset;
        } else {
            i16 = textLayoutResult.endOffset;
        }
        if (i6 != textLayoutResult.cursor) {
            return textLayoutResult.anchorAt(i16);
        }
        long jComputeDelayMillis = delayCalculator.computeDelayMillis(textLayoutResult, i16);
        long boundary;
        if (z5 ^ z16) {
            int emptyRange = TextRanges.EMPTY;
            boundary = jComputeDelayMillis >> 32;
        } else {
            int emptyRange = TextRanges.EMPTY;
            boundary = 4294967295L & jComputeDelayMillis;
        }
        return textLayoutResult.anchorAt((int) boundary);
    }

    /**
     * Decides whether the selection is collapsed, and if so moves one handle by one character so
     * the selection is not empty. A null selection counts as collapsed. Without a primary text, a
     * config or a priority of 1 or less, the input comes back unchanged.
     */
    public static final SelectionHandles adjustCollapsedSelection(SelectionHandles selectionHandles, TrackController trackController) {
        boolean flipped = false;
        boolean collapsed;
        if (selectionHandles != null) {
            AnchorInfo start = selectionHandles.start;
            long selectableId = start.selectableId;
            AnchorInfo end = selectionHandles.end;
            if (selectableId == end.selectableId) {
                if (start.offset == end.offset) {
                    collapsed = true;
                } else {
                    collapsed = false;
                }
            } else {
                // When the handles are in different selectables, the selection is collapsed only
                // if the end-side handle (start when flipped) is at offset 0 and the other handle
                // is at the end of the secondary range's text.
                boolean handlesFlipped = selectionHandles.flipped;
                if ((handlesFlipped ? start : end).offset == 0) {
                    AnchorInfo other = handlesFlipped ? end : start;
                    if (trackController.getSecondaryRange().viewListener.input.text.value.length() == other.offset) {
                        BooleanFlag booleanFlag = new BooleanFlag();
                        booleanFlag.value = true;
                        // The flag starts true. The listener callback set here may clear it before
                        // it is read.
                        trackController.setListener(new BooleanFlagUpdater(booleanFlag, 2));
                        collapsed = booleanFlag.value;
                    } else {
                        collapsed = false;
                    }
                } else {
                    collapsed = false;
                }
            }
        } else {
            collapsed = true;
        }
        if (collapsed) {
            String str = trackController.getPrimaryRange().viewListener.input.text.value;
            if (trackController.getPriority() <= 1 && trackController.getConfig() != null && str.length() != 0) {
                TextLayoutResult primaryRange = trackController.getPrimaryRange();
                String string = primaryRange.viewListener.input.text.value;
                int i6 = primaryRange.startOffset;
                int length = string.length();
                // At offset 0 the only move is forward to the next character boundary. The enabled
                // flag decides whether the start handle or the end handle moves.
                if (i6 == 0) {
                    int nextCharacterBoundary = StringUtils2.nextCharacterBoundary(0, string);
                    if (trackController.isEnabled()) {
                        return SelectionHandles.copyWith(selectionHandles, moveAnchor(selectionHandles.start, primaryRange, nextCharacterBoundary), null, true, 2);
                    }
                    return SelectionHandles.copyWith(selectionHandles, null, moveAnchor(selectionHandles.end, primaryRange, nextCharacterBoundary), false, 1);
                }
                // At the end of the text the only move is back to the previous character boundary.
                if (i6 == length) {
                    int previousCharacterBoundary = StringUtils2.previousCharacterBoundary(length, string);
                    if (trackController.isEnabled()) {
                        return SelectionHandles.copyWith(selectionHandles, moveAnchor(selectionHandles.start, primaryRange, previousCharacterBoundary), null, false, 2);
                    }
                    return SelectionHandles.copyWith(selectionHandles, null, moveAnchor(selectionHandles.end, primaryRange, previousCharacterBoundary), true, 1);
                }
                SelectionHandles config = trackController.getConfig();
                if (config != null && config.flipped) {
                    flipped = true;
                }
                int boundary;
                // In the middle of the text, the direction is enabled XOR the config's flipped
                // flag. For example, at offset 5 with enabled true and flipped false, the handle
                // goes to the previous boundary, 4 for plain ASCII.
                if (trackController.isEnabled() ^ flipped) {
                    boundary = StringUtils2.previousCharacterBoundary(i6, string);
                } else {
                    boundary = StringUtils2.nextCharacterBoundary(i6, string);
                }
                if (trackController.isEnabled()) {
                    return SelectionHandles.copyWith(selectionHandles, moveAnchor(selectionHandles.start, primaryRange, boundary), null, flipped, 2);
                }
                selectionHandles = SelectionHandles.copyWith(selectionHandles, null, moveAnchor(selectionHandles.end, primaryRange, boundary), flipped, 1);
            }
        }
        return selectionHandles;
    }

    /**
     * Builds a name-to-value map from the query, skipping empty names and names whose value is
     * null. getQueryParameter returns the first value, so a repeated name keeps only its first
     * value.
     */
    public static Map getQueryParameters(Uri uri) {
        Set<String> queryParameterNames = uri.getQueryParameterNames();
        queryParameterNames.getClass();
        ArrayList arrayList = new ArrayList();
        for (String name : queryParameterNames) {
            if (name.length() > 0) {
                arrayList.add(name);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : arrayList) {
            String str = (String) obj2;
            String queryParameter = uri.getQueryParameter(str);
            Pair2 pair2 = queryParameter != null ? new Pair2(str, queryParameter) : null;
            if (pair2 != null) {
                arrayList2.add(pair2);
            }
        }
        ArrayList arrayList3 = new ArrayList();
        for (Object obj3 : arrayList2) {
            if (((String) ((Pair2) obj3).first).length() > 0) {
                arrayList3.add(obj3);
            }
        }
        return MapUtils.toMap(arrayList3);
    }

    /**
     * A device qualifies only if the manufacturer or the brand equals a fixed vendor name,
     * ignoring case, and the model, upper-cased with Locale.ROOT, is a key in the quirk table. A
     * null range for that model matches every SDK level. Otherwise SDK_INT must lie inside the
     * range.
     */
    public static boolean isExtraCroppingDevice() {
        String str = Build.MANUFACTURER;
        str.getClass();
        if (!str.equalsIgnoreCase("Samsung")) {
            String brand = Build.BRAND;
            brand.getClass();
            if (!brand.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        LinkedHashMap models = ExtraCroppingQuirk.a;
        String model = Build.MODEL;
        model.getClass();
        Locale locale = Locale.ROOT;
        String upperModel = model.toUpperCase(locale);
        if (models.containsKey(upperModel)) {
            Range range = (Range) models.get(model.toUpperCase(locale));
            if (range != null) {
                return range.contains(Integer.valueOf(Build.VERSION.SDK_INT));
            }
            return true;
        }
        return false;
    }

    /**
     * Returns null for null input, for links that match neither form, and for web links that fail
     * the host or path checks. A DeepLinkResult with a null destination means the link form
     * matched but no target could be resolved.
     */
    public static DeepLinkResult parseDeepLink(String link) {
        if (link != null) {
            Uri uri = Uri.parse(link);
            if (uri != null) {
                boolean isAppScheme = StringOps.equals(uri.getScheme(), "portalapps", true);
                EmptyMap emptyMap = EmptyMap.INSTANCE;
                DeepLinkResult result;
                // The app form needs the app scheme and a fixed authority, both compared ignoring
                // case. Once that form matches, its result is returned even when the target is
                // unknown, so the web checks are never reached.
                if (!isAppScheme || !StringOps.equals(uri.getAuthority(), "main", true)) {
                    result = null;
                } else {
                    List<String> pathSegments = uri.getPathSegments();
                    pathSegments.getClass();
                    String targetSegment = (String) Lists.getOrNull(0, pathSegments);
                    DeepLinkTarget target = DeepLinkTargetCompanion.fromPath(targetSegment);
                    DeepLinkDestination destination;
                    if (target == null) {
                        destination = null;
                    } else {
                        List<String> pathSegments1 = uri.getPathSegments();
                        pathSegments1.getClass();
                        // With a second path segment, the top-level params are empty and the query
                        // goes into the content instead. Without one, the query becomes the params
                        // and there is no content.
                        DeepLinkParams params = Lists.getOrNull(1, pathSegments1) != null ? new DeepLinkParams(emptyMap, emptyMap) : parseDeepLinkParams(uri);
                        List<String> pathSegments2 = uri.getPathSegments();
                        pathSegments2.getClass();
                        String contentId = (String) Lists.getOrNull(1, pathSegments2);
                        DeepLinkContent content;
                        if (contentId == null) {
                            content = null;
                        } else {
                            DeepLinkParams contentParams = parseDeepLinkParams(uri);
                            ParamsSource paramsSource = new ParamsSource(contentParams);
                            content = new DeepLinkContent(contentId, paramsSource);
                        }
                        DeepLinkPayload payload = new DeepLinkPayload(params, content);
                        destination = new DeepLinkDestination(target, payload);
                    }
                    result = new DeepLinkResult(destination);
                }
                if (result != null) {
                    return result;
                }
                // The empty string in this list means a link with no scheme passes the scheme
                // check, because a null scheme is turned into an empty string first.
                List webSchemes = ListBuilders.listOf(new String[]{"", "http", "https"});
                String scheme = uri.getScheme();
                String schemeOrEmpty = scheme == null ? "" : scheme;
                Locale locale = Locale.ROOT;
                String lowerScheme = schemeOrEmpty.toLowerCase(locale);
                lowerScheme.getClass();
                if (webSchemes.contains(lowerScheme)) {
                    ListBuilder hostBuilder = ListBuilders.createBuilder();
                    hostBuilder.add("m.portal.example");
                    AbstractCollection hosts = ListBuilders.build(hostBuilder);
                    String host = uri.getHost();
                    String lowerHost = (host == null ? "" : host).toLowerCase(locale);
                    lowerHost.getClass();
                    if (hosts.contains(lowerHost)) {
                        List<String> pathSegments = uri.getPathSegments();
                        pathSegments.getClass();
                        String firstSegment = (String) Lists.getOrNull(0, pathSegments);
                        // The web form accepts a first path segment that is absent, empty or equal
                        // to page, ignoring case. The second segment then names the target.
                        if (firstSegment == null || firstSegment.length() == 0 || firstSegment.equalsIgnoreCase("page")) {
                            List<String> pathSegments1 = uri.getPathSegments();
                            pathSegments1.getClass();
                            String targetSegment = (String) Lists.getOrNull(1, pathSegments1);
                            DeepLinkTarget target = DeepLinkTargetCompanion.fromPath(targetSegment);
                            if (target != null) {
                                List<String> pathSegments2 = uri.getPathSegments();
                                pathSegments2.getClass();
                                String contentId = (String) Lists.getOrNull(2, pathSegments2);
                                // With no third segment, the query becomes the params. With one,
                                // it is the content id, and the full link text is kept as its
                                // source.
                                if (contentId == null) {
                                    DeepLinkParams params = parseDeepLinkParams(uri);
                                    DeepLinkPayload payload = new DeepLinkPayload(params, null);
                                    DeepLinkDestination destination = new DeepLinkDestination(target, payload);
                                    return new DeepLinkResult(destination);
                                }
                                DeepLinkParams params = new DeepLinkParams(emptyMap, emptyMap);
                                String url = uri.toString();
                                url.getClass();
                                UrlSource urlSource = new UrlSource(url);
                                DeepLinkContent content = new DeepLinkContent(contentId, urlSource);
                                DeepLinkPayload payload = new DeepLinkPayload(params, content);
                                DeepLinkDestination destination = new DeepLinkDestination(target, payload);
                                return new DeepLinkResult(destination);
                            }
                            // When no target matches, a view query parameter selects Contents.
                            // Every channel_ marker is removed from its value, ignoring case, to
                            // form the content id.
                            String view = (String) getQueryParameters(uri).get("view");
                            if (view != null) {
                                String channelId = StringOps.replace(view, "channel_", "", true);
                                DeepLinkParams params = new DeepLinkParams(emptyMap, emptyMap);
                                String url = uri.toString();
                                url.getClass();
                                UrlSource urlSource = new UrlSource(url);
                                DeepLinkContent content = new DeepLinkContent(channelId, urlSource);
                                DeepLinkPayload payload = new DeepLinkPayload(params, content);
                                DeepLinkTarget contentsTarget = DeepLinkTarget.Contents;
                                DeepLinkDestination destination = new DeepLinkDestination(contentsTarget, payload);
                                return new DeepLinkResult(destination);
                            }
                            return new DeepLinkResult(null);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Splits the query into two maps. Names that start with the marker prefix, ignoring case, go
     * to the second map and the rest go to the first. For example, a query with __dg_src=a and q=b
     * gives {q=b} and {src=a}. Both maps keep query order.
     */
    public static DeepLinkParams parseDeepLinkParams(Uri uri) {
        Map queryParameters = getQueryParameters(uri);
        Map linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) queryParameters.entrySet()) {
            if (!StringOps.startsWith((String) entry.getKey(), "__dg_", true)) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        Map linkedHashMap2 = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) queryParameters.entrySet()) {
            if (StringOps.startsWith((String) entry.getKey(), "__dg_", true)) {
                linkedHashMap2.put(entry.getKey(), entry.getValue());
            }
        }
        // Prefixed parameters are stored without their prefix
        Map linkedHashMap3 = new LinkedHashMap(MapUtils.mapCapacity(linkedHashMap2.size()));
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
            linkedHashMap3.put(StringOps.replace((String) entry.getKey(), "__dg_", "", true), entry.getValue());
        }
        return new DeepLinkParams(linkedHashMap, linkedHashMap3);
    }

    /**
     * The new anchor keeps the old selectable id and takes its text direction from the layout at
     * the new offset.
     */
    public static final AnchorInfo moveAnchor(AnchorInfo anchorInfo, TextLayoutResult textLayoutResult, int i6) {
        Direction direction = textLayoutResult.viewListener.getDirection(i6);
        long selectableId = anchorInfo.selectableId;
        return new AnchorInfo(direction, i6, selectableId);
    }
}

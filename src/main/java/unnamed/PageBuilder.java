/*
 * Turns a home-feed API response into a HomeFeedPageModel and also offers a few static string and
 * collection helpers. buildPage takes the first HomeFeedNodeApiModel node and drops slots that
 * carry a throwable. It then tests each remaining slot's class in a fixed order and builds that
 * slot's page model either inline or through a per-type mapper, skipping any null result. After
 * the mapping loop it decides the page title from whether a header-less slot is present and maps
 * the banner separately. Every member is static, and each slot key gets a fresh random session id.
 */
package unnamed;

import android.graphics.Color;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Declared abstract with only static members, so it cannot be instantiated directly and is used
 * purely through class-level calls.
 */
public abstract class PageBuilder {
    /**
     * A single shared monitor object; because the field is static and final, any code that
     * synchronizes on it contends with every other user of this same reference.
     */
    public static final Object lock = new Object();

    /**
     * Builds a raw ArrayList holding, in argument order, each value that is non-null and not blank
     * according to BlankChecks.isBlank; duplicates are kept. For example nonNull("a", null, "b")
     * yields [a, b], and calling it with no arguments returns an empty list.
     */
    public static final ArrayList nonNull(String... values) {
        ArrayList result = new ArrayList<>();
        for (String value : values) {
            // The null test runs first, so BlankChecks.isBlank is only ever called with a real
            // string.
            if (value != null && !BlankChecks.isBlank(value)) {
                result.add(value);
            }
        }
        return result;
    }

    /**
     * Always throws UnsupportedOperationException with no message; the void return lets it stand
     * as a plain statement inside a branch.
     */
    public static final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * Adds every element of collection to collector one at a time, in the collection's iteration
     * order. The raw collection is cast to CollectedItem elements without a check. An element of
     * another type therefore surfaces as a ClassCastException during the loop, after the earlier
     * elements have already been added.
     */
    public static final void addAllTo(ItemCollector collector, Collection collection) {
        for (CollectedItem item : (Collection<CollectedItem>) collection) {
            collector.add(item);
        }
    }

    /**
     * Substitutes args into each "%s" of template from left to right and does not throw on bad
     * input. A null template becomes the text "null", and a null argument prints as "null". An
     * argument whose toString throws is logged at WARNING and printed as a marker holding its
     * identity and the exception class. Example: template "%s-%s" with args x, y, z gives "x-y
     * [z]", while "%s and %s" with only x gives "x and %s".
     */
    public static String lenientFormat(String template, Object... args) {
        // String.valueOf on a null template gives the four characters "null", so the rest of the
        // method never sees a null template.
        String templateText = String.valueOf(template);
        int argIndex = 0;
        // The first pass converts every argument to its string form in place, overwriting the
        // elements of args, so an array the caller passed directly comes back modified.
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    // Guarding toString means one failing argument is replaced by a marker instead
                    // of aborting the whole format.
                    arg = arg.toString();
                } catch (Exception e) {
                    // The identity form is built from the class name and System.identityHashCode
                    // in hex rather than from toString, because toString is the call that just
                    // failed.
                    String objectToString = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    // The logger is looked up by a fixed name rather than by this class, so the
                    // warning goes to whatever handlers are set for that name; formatting
                    // continues after the log call.
                    Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for ".concat(objectToString), e);
                    arg = StringBuilders.of("<", objectToString, " threw ").append(e.getClass().getName()).append(">").toString();
                }
            }
            args[i] = arg;
        }
        int templateLength = templateText.length();
        // Pre-sizes the builder at about 16 characters per argument plus the template. For
        // example, 3 arguments and a 10-character template reserve 58 characters. This is only a
        // capacity hint, so longer output simply grows the builder.
        int capacity = args.length * 16 + templateLength;
        StringBuilder builder = new StringBuilder(capacity);
        int templateStart = 0;
        // argIndex is declared outside the loop because, once the loop ends, it counts the
        // arguments consumed by placeholders. A break on a missing "%s" leaves it pointing at the
        // first unused argument.
        for (; argIndex < args.length; argIndex++) {
            // The search runs over the template, starting just past the previous placeholder,
            // never over the builder. An argument whose text contains "%s" is therefore never
            // re-expanded.
            int placeholderStart = templateText.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(templateText, templateStart, placeholderStart);
            builder.append(args[argIndex]);
            // Skips the two characters of "%s", so the next copy starts right after the
            // placeholder.
            templateStart = placeholderStart + 2;
        }
        // Copies the tail after the last used placeholder, including any unmatched "%s" left
        // behind when the arguments run out.
        builder.append(templateText, templateStart, templateText.length());
        // arguments without a placeholder are appended in brackets
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            // Leftover arguments after the first are joined with ", ", so two extras x and y give
            // " [x, y]".
            for (int i = argIndex + 1; i < args.length; i++) {
                builder.append(", ");
                builder.append(args[i]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Maps one home-feed result into a page for homeFeedKeyModel. When no node, node data or slot
     * list exists, it returns an empty page with no title or banner. Otherwise it returns the
     * mapped slots in server order, the title unless a header-less slot is present, and an
     * optional banner. If a slot's class matches none of the branches, it reports through
     * ErrorLogger and returns null for the whole page instead. mapper is only forwarded to the
     * delegated slot mappers.
     */
    public static final HomeFeedPageModel buildPage(HomeFeedResultApiModel result, HomeFeedKeyModel homeFeedKeyModel, String title, Mapper mapper) throws UnsupportedEncodingException {
        Iterable nodes = (Iterable) result.nodes;
        ArrayList nodeList = new ArrayList<>();
        // Filtering by type rather than casting each node means nodes of any other class are
        // skipped without a ClassCastException.
        for (Object node : nodes) {
            if (node instanceof HomeFeedNodeApiModel) {
                nodeList.add(node);
            }
        }
        // Only the first matching node is read, and any later HomeFeedNodeApiModel nodes are
        // ignored. With no match this is null, and the method falls through to the empty page at
        // the end.
        HomeFeedNodeApiModel homeFeedNodeApiModel = (HomeFeedNodeApiModel) ListUtils.firstOrNull(nodeList);
        if (homeFeedNodeApiModel != null) {
            HomeFeedNodeDataApiModel data = homeFeedNodeApiModel.data;
            if (data != null) {
                List slots = data.items;
                if (slots != null) {
                    Iterable slotItems = (Iterable) slots;
                    ArrayList throwables = new ArrayList<>();
                    // This first pass only gathers the throwables of failed slots; a null slot is
                    // tolerated here and contributes nothing.
                    for (HasThrowable slot : (Iterable<HasThrowable>) slotItems) {
                        Throwable itThrowable;
                        if (slot != null) {
                            itThrowable = slot.getThrowable();
                        } else {
                            itThrowable = null;
                        }
                        if (itThrowable != null) {
                            throwables.add(itThrowable);
                        }
                    }
                    // collected failures are not reported
                    for (Throwable itThrowable : (ArrayList<Throwable>) throwables) {}
                    ArrayList allSlots = ListUtils.toArrayList(slotItems);
                    // Keeps only slots whose getThrowable() is null, in their original order. A
                    // slot that failed to parse is dropped here and never reaches the mapping loop
                    // or the header check.
                    ArrayList nonNullSlots = new ArrayList<>();
                    for (Object item : allSlots) {
                        if (((HasThrowable) item).getThrowable() == null) {
                            nonNullSlots.add(item);
                        }
                    }
                    // Filters again on the same condition. validSlots drives the mapping loop,
                    // while nonNullSlots is reused afterwards for the header-less check.
                    ArrayList validSlots = new ArrayList<>();
                    for (Object item : nonNullSlots) {
                        if (((HasThrowable) item).getThrowable() == null) {
                            validSlots.add(item);
                        }
                    }
                    // Collects mapped models in slot order; because null models are skipped,
                    // pageSlots can end up shorter than validSlots, or empty.
                    ArrayList pageSlots = new ArrayList<>();
                    for (HasThrowable slot : (ArrayList<HasThrowable>) validSlots) {
                        Object model;
                        // UnknownHomeFeedSlotApiModel maps to no model and is dropped quietly,
                        // unlike an unrecognized class further down, which aborts the whole page.
                        if (slot instanceof UnknownHomeFeedSlotApiModel) {
                            model = null;
                        } else {
                            // Only the divider and notice branches read codeOrEmpty; it starts
                            // empty and is replaced by the slot's code when that code is non-null.
                            String codeOrEmpty = "";
                            // Ad types are tested first: big thumbnail, biz board and biz board
                            // mid each produce a HomeFeedAdSlotModel that differs only in
                            // thumbnail type and a few constructor values.
                            if (slot instanceof HomeFeedSlotAdBigThumbApiModel) {
                                HomeFeedSlotAdBigThumbApiModel adBigThumbSlot = (HomeFeedSlotAdBigThumbApiModel) slot;
                                HomeFeedAdUiApiModel adUi = adBigThumbSlot.ui;
                                // An ad slot is mapped only when it parsed without a throwable and
                                // has a ui block; otherwise model stays null and the slot is left
                                // out of the page.
                                if (adBigThumbSlot.throwable == null && adUi != null) {
                                    AndroidAttributes attributes = adUi.attributes;
                                    String adSlotCode = adBigThumbSlot.code;
                                    if (adSlotCode == null) {
                                        adSlotCode = "";
                                    }
                                    // Each slot key combines the page key, the slot code and a new
                                    // random SessionId, so mapping the same response twice yields
                                    // keys with different session ids.
                                    HomeFeedSlotKeyModel slotKeyModel = new HomeFeedSlotKeyModel(homeFeedKeyModel, adSlotCode, new SessionId(UUID.randomUUID()));
                                    String adUiType = adBigThumbSlot.uiType;
                                    String unitId = attributes.android;
                                    HomeFeedAdContentApiModel contents = adUi.contents;
                                    AdDecisionListApiModel decisions;
                                    List decisionItems;
                                    AndroidDecision androidDecision;
                                    AdConfig adConfig;
                                    // The ad configuration comes from the first AndroidDecision in
                                    // ui.contents.decisions.items. A missing contents block, a
                                    // missing decisions list or an empty item list leaves adConfig
                                    // null instead of failing.
                                    if (contents != null && (decisions = contents.decisions) != null && (decisionItems = decisions.items) != null
                                            && (androidDecision = (AndroidDecision) ListUtils.firstOrNull(decisionItems)) != null) {
                                        adConfig = AdConfigMapper.toAdConfig(androidDecision);
                                    } else {
                                        adConfig = null;
                                    }
                                    Float scaleValue = attributes.scale;
                                    // The scale is unboxed only when present and becomes 1.0F when
                                    // absent; a scale of 1.5, for example, passes through as 1.5F.
                                    float scale = scaleValue != null ? scaleValue.floatValue() : 1.0F;
                                    // Only this ad variant passes a parsed scale and an adConfig.
                                    // The biz-board, biz-board-mid and thumbnail ad branches pass
                                    // 0.0F and null, and pass 224 where this one passes 32.
                                    model = new HomeFeedAdSlotModel(slotKeyModel, adSlotCode, adUiType, unitId, AdThumbnailType.BigThumbnail, null, adConfig, scale, 32);
                                } else {
                                    model = null;
                                }
                            } else if (slot instanceof HomeFeedSlotBizBoardApiModel) {
                                HomeFeedSlotBizBoardApiModel bizBoardSlot = (HomeFeedSlotBizBoardApiModel) slot;
                                UiConfig uiConfig = bizBoardSlot.ui;
                                // Biz-board slots require no throwable and a non-null ui; the unit
                                // id comes from the android value of the ui attributes.
                                if (bizBoardSlot.throwable == null && uiConfig != null) {
                                    String adSlotCode = bizBoardSlot.code;
                                    if (adSlotCode == null) {
                                        adSlotCode = "";
                                    }
                                    HomeFeedSlotKeyModel slotKeyModel = new HomeFeedSlotKeyModel(homeFeedKeyModel, adSlotCode, new SessionId(UUID.randomUUID()));
                                    String adUiType = bizBoardSlot.uiType;
                                    String unitId = uiConfig.attributes.android;
                                    model = new HomeFeedAdSlotModel(slotKeyModel, adSlotCode, adUiType, unitId, AdThumbnailType.BizBoard, null, null, 0.0F, 224);
                                } else {
                                    model = null;
                                }
                            } else if (slot instanceof HomeFeedSlotBizBoardMidApiModel) {
                                HomeFeedSlotBizBoardMidApiModel bizBoardMidSlot = (HomeFeedSlotBizBoardMidApiModel) slot;
                                HomeFeedSlotBizBoardMidUiApiModel bizBoardMidUi = bizBoardMidSlot.ui;
                                if (bizBoardMidSlot.throwable == null && bizBoardMidUi != null) {
                                    String adSlotCode = bizBoardMidSlot.code;
                                    if (adSlotCode == null) {
                                        adSlotCode = "";
                                    }
                                    HomeFeedSlotKeyModel slotKeyModel = new HomeFeedSlotKeyModel(homeFeedKeyModel, adSlotCode, new SessionId(UUID.randomUUID()));
                                    String adUiType = bizBoardMidSlot.uiType;
                                    String unitId = bizBoardMidUi.attributes.android;
                                    // Built exactly like the biz-board model except for
                                    // AdThumbnailType.BizBoardMid, so both share the same code,
                                    // unit id and scale handling.
                                    model = new HomeFeedAdSlotModel(slotKeyModel, adSlotCode, adUiType, unitId, AdThumbnailType.BizBoardMid, null, null, 0.0F, 224);
                                } else {
                                    model = null;
                                }
                            } else if (!(slot instanceof HomeFeedSlotAdThumbApiModel)) {
                                if (slot instanceof HomeFeedSlotAiIssueApiModel) {
                                    HomeFeedSlotAiIssueApiModel aiIssueSlot = (HomeFeedSlotAiIssueApiModel) slot;
                                    // An AI issue slot is mapped only if it has no throwable, has
                                    // a ui block, and has at least one issue item that parsed
                                    // cleanly.
                                    if (aiIssueSlot.throwable == null) {
                                        HomeFeedSlotAiIssueUiApiModel aiIssueUi = aiIssueSlot.ui;
                                        if (aiIssueUi != null) {
                                            String aiIssueSlotCode = aiIssueSlot.code;
                                            if (aiIssueSlotCode == null) {
                                                aiIssueSlotCode = "";
                                            }
                                            AiIssueAttributes aiIssueAttributes = aiIssueUi.attributes;
                                            // Issue items come from ui.contents.items. The same
                                            // list is walked twice: once to build models and once
                                            // to gather item throwables.
                                            Iterable issueItems = (Iterable) aiIssueUi.contents.items;
                                            // Item-level filter: issue items carrying their own
                                            // throwable are dropped while the slot itself is kept,
                                            // so one bad item does not remove its siblings.
                                            ArrayList validIssueItems = new ArrayList<>();
                                            for (Object item : issueItems) {
                                                if (((HomeFeedAiIssueItemApiModel) item).throwable == null) {
                                                    validIssueItems.add(item);
                                                }
                                            }
                                            ArrayList issueModels = new ArrayList<>();
                                            for (HomeFeedAiIssueItemApiModel itApi : (ArrayList<HomeFeedAiIssueItemApiModel>) validIssueItems) {
                                                AiIssueItem issueItem;
                                                if (itApi.throwable != null) {
                                                    issueItem = null;
                                                } else {
                                                    String name = itApi.name;
                                                    String code = itApi.code;
                                                    // code and subtitle default to empty strings, while
                                                    // name, uiType, title and link are passed through
                                                    // and may be null.
                                                    String codeText = code == null ? "" : code;
                                                    String itemUiType = itApi.uiType;
                                                    String itemTitle = itApi.title;
                                                    String link = itApi.link;
                                                    String subtitle = itApi.subtitle;
                                                    String subtitleText = subtitle == null ? "" : subtitle;
                                                    issueItem = new AiIssueItem(name, codeText, itemUiType, itemTitle, link, subtitleText);
                                                }
                                                if (issueItem != null) {
                                                    issueModels.add(issueItem);
                                                }
                                            }
                                            issueModels.isEmpty();
                                            ArrayList issueThrowables = new ArrayList<>();
                                            for (HomeFeedAiIssueItemApiModel itApi : (Iterable<HomeFeedAiIssueItemApiModel>) issueItems) {
                                                Throwable itThrowable = itApi.throwable;
                                                if (itThrowable != null) {
                                                    issueThrowables.add(itThrowable);
                                                }
                                            }
                                            // collected failures are not reported
                                            for (Throwable itThrowable : (ArrayList<Throwable>) issueThrowables) {}
                                            // With no usable items, the whole slot is dropped
                                            // rather than shown as an empty issue list.
                                            if (issueModels.isEmpty()) {
                                                model = null;
                                            } else {
                                                HomeFeedSlotKeyModel slotKeyModel = new HomeFeedSlotKeyModel(homeFeedKeyModel, aiIssueSlotCode, new SessionId(UUID.randomUUID()));
                                                String aiIssueUiType = aiIssueSlot.uiType;
                                                String durationText;
                                                Long durationSeconds;
                                                Long durationMs;
                                                // duration is read as whole seconds and converted to
                                                // milliseconds, so "5" gives 5000. A missing or
                                                // non-numeric value gives null here.
                                                if (aiIssueAttributes != null && (durationText = aiIssueAttributes.duration) != null && (durationSeconds = LongParsing.toLongOrNull(durationText)) != null) {
                                                    durationMs = durationSeconds * 1000L;
                                                } else {
                                                    durationMs = null;
                                                }
                                                // Zero or negative durations count as missing, so
                                                // "0" and "-3" both end at the 4000 ms default
                                                // below. The multiplication above is plain long
                                                // arithmetic, so a huge seconds value wraps
                                                // silently. Such a value falls back to the default
                                                // only when the wrapped result is not positive.
                                                if (durationMs == null || durationMs <= 0L) {
                                                    durationMs = null;
                                                }
                                                long duration = durationMs != null ? durationMs.longValue() : 4000L;
                                                AiIssueFooterApiModel footerApi;
                                                AiIssueFooterModel footer;
                                                // The footer needs a non-blank title and a non-blank
                                                // url, otherwise it is null. Its link is optional
                                                // and is kept only when the link's own title and url
                                                // are both non-blank. Example: title "More" with a
                                                // blank url gives no footer. Title and url present
                                                // with a blank link url give a footer with a null
                                                // link.
                                                if (aiIssueAttributes != null && (footerApi = aiIssueAttributes.footer) != null) {
                                                    String footerTitle = footerApi.title;
                                                    if (footerTitle == null || BlankChecks.isBlank(footerTitle)) {
                                                        footerTitle = null;
                                                    }
                                                    if (footerTitle != null) {
                                                        String footerUrl = footerApi.url;
                                                        if (footerUrl == null || BlankChecks.isBlank(footerUrl)) {
                                                            footerUrl = null;
                                                        }
                                                        if (footerUrl != null) {
                                                            AiIssueLinkApiModel linkApi = footerApi.link;
                                                            AiIssueLinkModel linkModel;
                                                            if (linkApi != null) {
                                                                String linkTitle = linkApi.title;
                                                                if (linkTitle == null || BlankChecks.isBlank(linkTitle)) {
                                                                    linkTitle = null;
                                                                }
                                                                if (linkTitle != null) {
                                                                    String linkUrl = linkApi.url;
                                                                    if (linkUrl == null || BlankChecks.isBlank(linkUrl)) {
                                                                        linkUrl = null;
                                                                    }
                                                                    if (linkUrl != null) {
                                                                        linkModel = new AiIssueLinkModel(linkTitle, linkUrl);
                                                                    } else {
                                                                        linkModel = null;
                                                                    }
                                                                } else {
                                                                    linkModel = null;
                                                                }
                                                            } else {
                                                                linkModel = null;
                                                            }
                                                            footer = new AiIssueFooterModel(footerTitle, footerUrl, linkModel);
                                                        } else {
                                                            footer = null;
                                                        }
                                                    } else {
                                                        footer = null;
                                                    }
                                                } else {
                                                    footer = null;
                                                }
                                                model = new AiIssueResponse(slotKeyModel, aiIssueSlotCode, aiIssueUiType, issueModels, duration, footer);
                                            }
                                        } else {
                                            model = null;
                                        }
                                    } else {
                                        model = null;
                                    }
                                } else if (slot instanceof HomeFeedSlotLastApiModel) {
                                    HomeFeedSlotLastApiModel lastSlot = (HomeFeedSlotLastApiModel) slot;
                                    String lastSlotCode = lastSlot.code;
                                    // The divider slot needs only the absence of a throwable, with
                                    // no ui requirement. Both the key and the model use the code
                                    // with null replaced by an empty string.
                                    if (lastSlot.throwable == null) {
                                        String keyCode = lastSlotCode == null ? "" : lastSlotCode;
                                        HomeFeedSlotKeyModel slotKeyModel = new HomeFeedSlotKeyModel(homeFeedKeyModel, keyCode, new SessionId(UUID.randomUUID()));
                                        if (lastSlotCode != null) {
                                            codeOrEmpty = lastSlotCode;
                                        }
                                        String lastUiType = lastSlot.uiType;
                                        model = new HomeFeedSlotDividerModel(slotKeyModel, codeOrEmpty, lastUiType);
                                    } else {
                                        model = null;
                                    }
                                } else if (slot instanceof HomeFeedSlotColorApiModel) {
                                    HomeFeedSlotColorApiModel colorSlot = (HomeFeedSlotColorApiModel) slot;
                                    HomeFeedSlotColorUiApiModel colorUi;
                                    // Color slots require no throwable and a ui block;
                                    // colorUi.data then supplies title, subtitle, size, body and
                                    // hex.
                                    if (colorSlot.throwable == null && (colorUi = colorSlot.ui) != null) {
                                        String colorSlotCode = colorSlot.code;
                                        if (colorSlotCode == null) {
                                            colorSlotCode = "";
                                        }
                                        HomeFeedSlotColorDataApiModel colorData = colorUi.data;
                                        HomeFeedSlotKeyModel slotKeyModel = new HomeFeedSlotKeyModel(homeFeedKeyModel, colorSlotCode, new SessionId(UUID.randomUUID()));
                                        String colorUiType = colorSlot.uiType;
                                        String colorTitle = colorData.title;
                                        String subtitle = colorData.subtitle;
                                        String subtitleText = subtitle == null ? "" : subtitle;
                                        int size = colorData.size;
                                        String body = colorData.body;
                                        Object parsedColor;
                                        // Any Throwable from Color.parseColor, such as for a
                                        // malformed hex string, is captured as a ResultFailure
                                        // instead of propagating, so a bad color does not stop the
                                        // page from building.
                                        try {
                                            parsedColor = Color.parseColor(colorData.hex);
                                        } catch (Throwable e) {
                                            parsedColor = new ResultFailure(e);
                                        }
                                        // A failed parse is replaced by 0, which as an ARGB int is
                                        // fully transparent. For example, "#FF0000" yields
                                        // 0xFFFF0000, while an unparsable string yields 0.
                                        Integer defaultColor = 0;
                                        if (parsedColor instanceof ResultFailure) {
                                            parsedColor = defaultColor;
                                        }
                                        // parsedColor now holds either the boxed int from
                                        // parseColor or the Integer default, so this Number cast
                                        // always succeeds.
                                        int color = ((Number) parsedColor).intValue();
                                        model = new HomeFeedColorSlotModel(slotKeyModel, colorSlotCode, colorUiType, colorTitle, subtitleText, size, body, color);
                                    } else {
                                        model = null;
                                    }
                                } else if (!(slot instanceof HomeFeedSlotNoticeApiModel)) {
                                    // These singleton emphasis and label values are fetched again
                                    // on each loop iteration. The big and wide thumbnail branches
                                    // reassign the locals, but a reassignment never carries into
                                    // the next slot.
                                    DefaultContentLabel defaultLabel = DefaultContentLabel.INSTANCE;
                                    TextEmphasis plainEmphasis = PlainTextEmphasis.INSTANCE;
                                    TextEmphasis subtitleEmphasis = SubtitleTextEmphasis.INSTANCE;
                                    UnsetTextEmphasis unsetEmphasis = UnsetTextEmphasis.INSTANCE;
                                    StickyTextEmphasis stickyEmphasis = StickyTextEmphasis.INSTANCE;
                                    // Big-thumbnail slots need no throwable and a ui block;
                                    // contents.item supplies all text, image, label and tracking
                                    // fields.
                                    if (slot instanceof HomeFeedSlotBigThumbApiModel) {
                                        HomeFeedSlotBigThumbApiModel bigThumbSlot = (HomeFeedSlotBigThumbApiModel) slot;
                                        HomeFeedSlotBigThumbUiApiModel bigThumbUi;
                                        if (bigThumbSlot.throwable == null && (bigThumbUi = bigThumbSlot.ui) != null) {
                                            String bigThumbSlotCode = bigThumbSlot.code;
                                            if (bigThumbSlotCode == null) {
                                                bigThumbSlotCode = "";
                                            }
                                            TidBigThumbCommonContentsApiModel item = bigThumbUi.contents.item;
                                            TidBigThumbCommonImgApiModel image = item.image;
                                            String source = item.source;
                                            String itemTitle = item.title;
                                            TidBigThumbDecoInfoApiModel deco;
                                            if (image != null) {
                                                deco = image.deco;
                                            } else {
                                                deco = null;
                                            }
                                            // originalTitle keeps the raw value because itemTitle
                                            // is overwritten with "" on the next lines; both end
                                            // up as the same non-null string.
                                            String originalTitle = itemTitle;
                                            if (itemTitle == null) {
                                                itemTitle = "";
                                            }
                                            String sourceText = source == null ? "" : source;
                                            String subtitle = item.subtitle;
                                            Boolean sticky = item.sticky;
                                            Boolean trueValue = Boolean.TRUE;
                                            // Emphasis rules: sticky true gives the sticky style,
                                            // and a missing sticky gives the unset style. Sticky
                                            // false with a non-blank subtitle gives the subtitle
                                            // style. Sticky false with a blank or missing subtitle
                                            // keeps the plain style.
                                            if (Equality.areEqual(sticky, trueValue)) {
                                                plainEmphasis = stickyEmphasis;
                                            } else if (sticky == null) {
                                                plainEmphasis = unsetEmphasis;
                                            } else if (subtitle != null && !BlankChecks.isBlank(subtitle)) {
                                                plainEmphasis = subtitleEmphasis;
                                            }
                                            String subtitleText = subtitle == null ? "" : subtitle;
                                            HomeFeedTextStyle textStyle = new HomeFeedTextStyle(itemTitle, subtitleText, sourceText, plainEmphasis);
                                            HomeFeedSlotKeyModel slotKeyModel = new HomeFeedSlotKeyModel(homeFeedKeyModel, bigThumbSlotCode, new SessionId(UUID.randomUUID()));
                                            String bigThumbUiType = bigThumbSlot.uiType;
                                            String titleText = originalTitle == null ? "" : originalTitle;
                                            String description = item.description;
                                            String descriptionText = description == null ? "" : description;
                                            String linkUrl = item.linkUrl;
                                            String linkUrlText = linkUrl == null ? "" : linkUrl;
                                            TidBigThumbCommonImgApiModel imageInfo = item.image;
                                            String imageUrl;
                                            if (imageInfo != null) {
                                                imageUrl = imageInfo.url;
                                            } else {
                                                imageUrl = null;
                                            }
                                            if (imageUrl == null) {
                                                imageUrl = "";
                                            }
                                            ContentLabel label;
                                            // Labeled block: a non-blank deco text becomes a
                                            // ContentLabelText and breaks out early. Otherwise the
                                            // label is the shared default label only when
                                            // deco.enabled is Boolean.TRUE. It is null when deco
                                            // is absent or not enabled.
                                            labelBlock: {
                                                if (deco != null) {
                                                    String decoText = deco.text;
                                                    if (decoText != null) {
                                                        if (BlankChecks.isBlank(decoText)) {
                                                            decoText = null;
                                                        }
                                                        if (decoText != null) {
                                                            label = new ContentLabelText(decoText);
                                                            break labelBlock;
                                                        }
                                                    }
                                                }
                                                // Setting the local defaultLabel to null affects
                                                // only this iteration, because the local is
                                                // reassigned from DefaultContentLabel.INSTANCE for
                                                // the next slot.
                                                if (deco != null ? !Equality.areEqual(deco.enabled, trueValue) : true) {
                                                    defaultLabel = null;
                                                }
                                                label = defaultLabel;
                                            }
                                            String sourceValue = source == null ? "" : source;
                                            String cpName = item.cpName;
                                            String cpNameText = cpName == null ? "" : cpName;
                                            String cpIconUrl = item.cpIconUrl;
                                            String cpIconUrlText = cpIconUrl == null ? "" : cpIconUrl;
                                            String cpUrl = item.cpUrl;
                                            String cpUrlText = cpUrl == null ? "" : cpUrl;
                                            Tiara tiara = item.tiara;
                                            // Raw tiara data is converted to tiara info only when
                                            // present; otherwise TiaraModelMapper receives null,
                                            // and whatever it returns for null is stored in the
                                            // model.
                                            HomeFeedTiaraModel tiaraModel = TiaraModelMapper.toTiaraModel(tiara != null ? TiaraInfoMapper.toTiaraInfo(tiara) : null);
                                            model = new HomeFeedBigThumbSlotModel(slotKeyModel, bigThumbSlotCode, bigThumbUiType, titleText, descriptionText, linkUrlText, imageUrl, label, sourceValue, cpNameText, cpIconUrlText, cpUrlText, tiaraModel, textStyle);
                                        } else {
                                            model = null;
                                        }
                                    } else if (slot instanceof HomeFeedSlotBreakingNewsApiModel) {
                                        HomeFeedSlotBreakingNewsApiModel breakingSlot = (HomeFeedSlotBreakingNewsApiModel) slot;
                                        HomeFeedSlotBreakingNewsUiApiModel breakingUi = breakingSlot.ui;
                                        // Breaking-news slots need no throwable and a ui block;
                                        // their contents.data list is read as link cards.
                                        if (breakingSlot.throwable == null && breakingUi != null) {
                                            HomeFeedSlotBreakingNewsContentsApiModel breakingContents = breakingUi.contents;
                                            String breakingSlotCode = breakingSlot.code;
                                            if (breakingSlotCode == null) {
                                                breakingSlotCode = "";
                                            }
                                            Iterable cards = (Iterable) breakingContents.data;
                                            ArrayList validCards = new ArrayList<>();
                                            for (Object card : cards) {
                                                // Cards with their own throwable are skipped
                                                // individually. Each remaining card becomes an
                                                // article with a non-null title and a source that
                                                // may be null.
                                                if (((LinkCardData) card).throwable == null) {
                                                    validCards.add(card);
                                                }
                                            }
                                            ArrayList articles = new ArrayList<>();
                                            for (LinkCardData linkCardApi : (ArrayList<LinkCardData>) validCards) {
                                                HomeFeedBreakingNewsArticleModel article;
                                                if (linkCardApi.throwable != null) {
                                                    article = null;
                                                } else {
                                                    String id = linkCardApi.id;
                                                    String cardTitle = linkCardApi.title;
                                                    if (cardTitle == null) {
                                                        cardTitle = "";
                                                    }
                                                    String cardSource = linkCardApi.source;
                                                    Tiara cardTiara = linkCardApi.tiara;
                                                    HomeFeedTiaraModel cardTiaraModel = TiaraModelMapper.toTiaraModel(cardTiara != null ? TiaraInfoMapper.toTiaraInfo(cardTiara) : null);
                                                    article = new HomeFeedBreakingNewsArticleModel(id, cardTitle, cardSource, cardTiaraModel);
                                                }
                                                if (article != null) {
                                                    articles.add(article);
                                                }
                                            }
                                            articles.isEmpty();
                                            Iterable allCards = (Iterable) breakingContents.data;
                                            ArrayList cardThrowables = new ArrayList<>();
                                            for (LinkCardData card : (Iterable<LinkCardData>) allCards) {
                                                Throwable itThrowable = card.throwable;
                                                if (itThrowable != null) {
                                                    cardThrowables.add(itThrowable);
                                                }
                                            }
                                            // collected failures are not reported
                                            for (Throwable itThrowable : (ArrayList<Throwable>) cardThrowables) {}
                                            // A breaking-news slot with no usable articles is
                                            // dropped entirely.
                                            if (!articles.isEmpty()) {
                                                HomeFeedSlotKeyModel breakingNewsSlotKey = new HomeFeedSlotKeyModel(homeFeedKeyModel, breakingSlotCode, new SessionId(UUID.randomUUID()));
                                                String breakingUiType = breakingSlot.uiType;
                                                BreakingNewsUiMeta meta = breakingUi.meta;
                                                String durationText;
                                                Long durationSeconds;
                                                Long durationMs;
                                                // Rotation duration follows the same rule as the AI
                                                // issue slot: meta.duration in seconds times 1000,
                                                // for example "3" gives 3000. It falls back to 4000
                                                // ms when the value is missing, unparsable, zero or
                                                // negative.
                                                if (meta != null && (durationText = meta.duration) != null && (durationSeconds = LongParsing.toLongOrNull(durationText)) != null) {
                                                    durationMs = durationSeconds * 1000L;
                                                } else {
                                                    durationMs = null;
                                                }
                                                if (durationMs == null || durationMs <= 0L) {
                                                    durationMs = null;
                                                }
                                                long duration = durationMs != null ? durationMs.longValue() : 4000L;
                                                model = new HomeFeedBreakingNewsSlotModel(breakingNewsSlotKey, breakingSlotCode, breakingUiType, articles, duration);
                                            } else {
                                                model = null;
                                            }
                                        } else {
                                            model = null;
                                        }
                                    } else if (slot instanceof HomeFeedSlotValidationApiModel) {
                                        HomeFeedSlotValidationApiModel validationSlot = (HomeFeedSlotValidationApiModel) slot;
                                        ValidationDetail detail = validationSlot.ui;
                                        // Validation slots require no throwable and a ui block;
                                        // the data's name is used as the origin url.
                                        if (validationSlot.throwable == null && detail != null) {
                                            ValidationDetailData detailData = detail.data;
                                            String validationSlotCode = validationSlot.code;
                                            if (validationSlotCode == null) {
                                                validationSlotCode = "";
                                            }
                                            String originUrl = detailData.name;
                                            HomeFeedSlotKeyModel slotKeyModel = new HomeFeedSlotKeyModel(homeFeedKeyModel, validationSlotCode, new SessionId(UUID.randomUUID()));
                                            String validationUiType = validationSlot.uiType;
                                            String guideText = detailData.label;
                                            // The guide text is the label when that label is
                                            // non-blank and falls back to the name otherwise; a
                                            // null label with name "x", for example, yields "x".
                                            if (guideText != null) {
                                                if (BlankChecks.isBlank(guideText)) {
                                                    guideText = null;
                                                }
                                                if (guideText == null) {
                                                    guideText = originUrl;
                                                }
                                            } else {
                                                guideText = originUrl;
                                            }
                                            model = new ValidationSlotModel(slotKeyModel, validationSlotCode, validationUiType, originUrl, guideText);
                                        } else {
                                            model = null;
                                        }
                                    } else if (slot instanceof HomeFeedSlotNewsSubscriptionApiModel) {
                                        HomeFeedSlotNewsSubscriptionApiModel newsSlot = (HomeFeedSlotNewsSubscriptionApiModel) slot;
                                        // News-subscription slots are mapped only with no
                                        // throwable and a ui block. Unlike the other list slots,
                                        // their items are not filtered by throwable, and an empty
                                        // items list still yields a model.
                                        if (newsSlot.throwable == null) {
                                            String newsCode = newsSlot.code;
                                            if (newsCode == null) {
                                                newsCode = "";
                                            }
                                            HomeFeedSlotNewsSubscriptionUiApiModel newsUi = newsSlot.ui;
                                            if (newsUi != null) {
                                                // The subscription data is reached through
                                                // ui.contents.data, and its items list drives the
                                                // loop below.
                                                NewsSubscriptionContents newsContents = newsUi.contents.data;
                                                HomeFeedSlotKeyModel newsSubscriptionSlotKey = new HomeFeedSlotKeyModel(homeFeedKeyModel, newsCode, new SessionId(UUID.randomUUID()));
                                                String newsUiType = newsSlot.uiType;
                                                Iterable newsItems = (Iterable) newsContents.items;
                                                // sizeOrDefault only sets the list's initial
                                                // capacity, here falling back to 10. The final size
                                                // equals the number of items iterated.
                                                int subscriptionCapacity = IterableSizes.sizeOrDefault(newsItems, 10);
                                                ArrayList subscriptions = new ArrayList<>(subscriptionCapacity);
                                                for (NewsSubscriptionItem newsSubscriptionItem : (Iterable<NewsSubscriptionItem>) newsItems) {
                                                    // Every entry gets the same eventDate, taken from
                                                    // the contents' date, and the slot's uiType, so
                                                    // these per-slot values are repeated in each entry.
                                                    String eventDate = newsContents.date;
                                                    String itemUiType = newsSlot.uiType;
                                                    CpInfoApiModel cpInfoApi = newsSubscriptionItem.cp;
                                                    CpInfo cpInfo;
                                                    // A missing cp block leaves cpInfo null; otherwise
                                                    // every cp field is copied as it is, including a
                                                    // possibly null subscriberCount.
                                                    if (cpInfoApi != null) {
                                                        String cpId = cpInfoApi.id;
                                                        String cpName = cpInfoApi.name;
                                                        String cpIconUrl = cpInfoApi.iconUrl;
                                                        String cpLinkUrl = cpInfoApi.linkUrl;
                                                        String cpHomeUrl = cpInfoApi.homeUrl;
                                                        String cpCategory = cpInfoApi.category;
                                                        String cpDescription = cpInfoApi.description;
                                                        boolean isOutlink = cpInfoApi.isOutlink;
                                                        boolean showSubscriberCount = cpInfoApi.showSubscriberCount;
                                                        Integer subscriberCount = cpInfoApi.subscriberCount;
                                                        cpInfo = new CpInfo(cpId, cpName, cpIconUrl, cpLinkUrl, cpHomeUrl, cpCategory, cpDescription, isOutlink, showSubscriberCount, subscriberCount);
                                                    } else {
                                                        cpInfo = null;
                                                    }
                                                    boolean isSubscribed = newsSubscriptionItem.subscribed;
                                                    MainNews news = newsSubscriptionItem.news;
                                                    MainNewsItem mainNewsItem;
                                                    if (news != null) {
                                                        String contentId = news.contentId;
                                                        String mobileLink = news.mobileLink;
                                                        String pcLink = news.pcLink;
                                                        long createDt = news.createDt;
                                                        NewsMeta meta = news.meta;
                                                        NewsMetaModel metaModel;
                                                        if (meta != null) {
                                                            Iterable contentApis = (Iterable) meta.contents;
                                                            int contentCapacity = IterableSizes.sizeOrDefault(contentApis, 10);
                                                            ArrayList contentModels = new ArrayList<>(contentCapacity);
                                                            for (NewsContent contentApi : (Iterable<NewsContent>) contentApis) {
                                                                // Each news content gets two keys. contentSlotKey
                                                                // comes from HomeFeedSlotKeyModel.withId with id
                                                                // "news_" plus docId; a null docId gives "news_null"
                                                                // by string concatenation. newsContentSlotKey copies
                                                                // the parent's feed key, code and session id, so
                                                                // content keys share the slot's session.
                                                                HomeFeedSlotKeyModel contentSlotKey = HomeFeedSlotKeyModel.withId(newsSubscriptionSlotKey, "news_" + contentApi.docId);
                                                                String docId = contentApi.docId;
                                                                String cpContentId = contentApi.cpContentId;
                                                                String newsId = contentApi.newsId;
                                                                String contentTitle = contentApi.title;
                                                                String url = contentApi.url;
                                                                boolean containsImage = contentApi.containsImage;
                                                                boolean containsVideo = contentApi.containsVideo;
                                                                Long createDate = contentApi.createDate;
                                                                String urlWithoutType = contentApi.urlWithoutType;
                                                                Tiara contentTiara = contentApi.tiara;
                                                                HomeFeedTiaraModel contentTiaraModel = TiaraModelMapper.toTiaraModel(contentTiara != null ? TiaraInfoMapper.toTiaraInfo(contentTiara) : null);
                                                                String docIdValue = contentApi.docId;
                                                                String titleValue = contentApi.title;
                                                                // The trailing title, url and thumbnail arguments
                                                                // are null-safe copies with "" defaults, while the
                                                                // earlier arguments pass the same docId, title and
                                                                // url unchanged and possibly null.
                                                                String titleText = titleValue == null ? "" : titleValue;
                                                                String urlValue = contentApi.url;
                                                                String urlText = urlValue == null ? "" : urlValue;
                                                                String thumbnailUrl = contentApi.thumbnailUrl;
                                                                String thumbnailUrlText = thumbnailUrl == null ? "" : thumbnailUrl;
                                                                String parentCode = newsSubscriptionSlotKey.code;
                                                                SessionId parentSessionId = newsSubscriptionSlotKey.sessionId;
                                                                HomeFeedKeyModel feedKey = newsSubscriptionSlotKey.feedKey;
                                                                HomeFeedSlotKeyModel newsContentSlotKey = new HomeFeedSlotKeyModel(feedKey, parentCode, parentSessionId);
                                                                contentModels.add(new NewsContentModel(docId, cpContentId, newsId, contentTitle, url, containsImage, containsVideo, createDate, urlWithoutType, docIdValue,
                                                                        titleText, urlText, thumbnailUrlText, contentTiaraModel, newsCode, itemUiType, contentSlotKey, newsContentSlotKey));
                                                            }
                                                            // A meta block yields one content model per entry,
                                                            // in order. A missing meta gives a null meta model,
                                                            // and a missing news block gives a null main news
                                                            // item.
                                                            metaModel = new NewsMetaModel(contentModels);
                                                        } else {
                                                            metaModel = null;
                                                        }
                                                        long createdDateIntervalMs = news.createdDateIntervalMs;
                                                        mainNewsItem = new MainNewsItem(contentId, mobileLink, pcLink, createDt, metaModel, createdDateIntervalMs);
                                                    } else {
                                                        mainNewsItem = null;
                                                    }
                                                    String subscribeDate = newsSubscriptionItem.subscribeDate;
                                                    subscriptions.add(new NewsSubscriptionEntry(cpInfo, isSubscribed, mainNewsItem, subscribeDate, eventDate));
                                                }
                                                boolean hasMore = newsContents.hasMore;
                                                model = new HomeFeedNewsSubscriptionSlotModel(newsSubscriptionSlotKey, newsCode, newsUiType, subscriptions, hasMore);
                                            } else {
                                                model = null;
                                            }
                                        } else {
                                            model = null;
                                        }
                                    } else if (slot instanceof HomeFeedSlotThumbListApiModel) {
                                        HomeFeedSlotThumbListApiModel thumbListSlot = (HomeFeedSlotThumbListApiModel) slot;
                                        HomeFeedSlotThumbListUiApiModel thumbListUi = thumbListSlot.ui;
                                        // Thumbnail-list slots need no throwable and a ui block;
                                        // text fields come from contents.item with null strings
                                        // replaced by "".
                                        if (thumbListSlot.throwable == null && thumbListUi != null) {
                                            ThumbListAttributes thumbListAttributes = thumbListUi.attributes;
                                            String thumbListSlotCode = thumbListSlot.code;
                                            if (thumbListSlotCode == null) {
                                                thumbListSlotCode = "";
                                            }
                                            TidBigThumbCommonContentsApiModel item = thumbListUi.contents.item;
                                            String itemTitle = item.title;
                                            String source = item.source;
                                            if (itemTitle == null) {
                                                itemTitle = "";
                                            }
                                            String sourceText = source == null ? "" : source;
                                            String subtitle = item.subtitle;
                                            Boolean sticky = item.sticky;
                                            // Same emphasis rules as the big thumbnail, written as
                                            // one conditional expression: sticky true first, then
                                            // sticky null, then a non-blank subtitle, then plain.
                                            TextEmphasis emphasis = Equality.areEqual(sticky, Boolean.TRUE) ? stickyEmphasis
                                                    : sticky == null ? unsetEmphasis : subtitle != null && !BlankChecks.isBlank(subtitle) ? subtitleEmphasis : plainEmphasis;
                                            if (subtitle == null) {
                                                subtitle = "";
                                            }
                                            HomeFeedTextStyle textStyle = new HomeFeedTextStyle(itemTitle, subtitle, sourceText, emphasis);
                                            HomeFeedSlotKeyModel slotKeyModel = new HomeFeedSlotKeyModel(homeFeedKeyModel, thumbListSlotCode, new SessionId(UUID.randomUUID()));
                                            String thumbListUiType = thumbListSlot.uiType;
                                            String originalTitle = item.title;
                                            String titleText = originalTitle == null ? "" : originalTitle;
                                            String description = item.description;
                                            String descriptionText = description == null ? "" : description;
                                            String linkUrl = item.linkUrl;
                                            String linkUrlText = linkUrl == null ? "" : linkUrl;
                                            String sourceValue = source == null ? "" : source;
                                            String cpName = item.cpName;
                                            String cpNameText = cpName == null ? "" : cpName;
                                            String cpIconUrl = item.cpIconUrl;
                                            String cpIconUrlText = cpIconUrl == null ? "" : cpIconUrl;
                                            String cpUrl = item.cpUrl;
                                            String cpUrlText = cpUrl == null ? "" : cpUrl;
                                            Integer initialCountValue;
                                            int initialCount;
                                            // initialCount defaults to 10 and maxCount to 20 when
                                            // the attributes or the value are missing. Each is
                                            // taken independently, so initialCount 5 with no
                                            // maxCount gives 5 and 20.
                                            if (thumbListAttributes != null && (initialCountValue = thumbListAttributes.initialCount) != null) {
                                                initialCount = initialCountValue;
                                            } else {
                                                initialCount = 10;
                                            }
                                            Integer maxCountValue;
                                            int maxCount;
                                            if (thumbListAttributes != null && (maxCountValue = thumbListAttributes.maxCount) != null) {
                                                maxCount = maxCountValue;
                                            } else {
                                                maxCount = 20;
                                            }
                                            TidBigThumbCommonImgApiModel image = item.image;
                                            String imageUrl;
                                            // The image url falls back to "" when either the image
                                            // block or its url is missing.
                                            if (image == null || (imageUrl = image.url) == null) {
                                                imageUrl = "";
                                            }
                                            Tiara tiara = item.tiara;
                                            HomeFeedTiaraModel tiaraModel = TiaraModelMapper.toTiaraModel(tiara != null ? TiaraInfoMapper.toTiaraInfo(tiara) : null);
                                            model = new HomeFeedThumbListSlotModel(slotKeyModel, thumbListSlotCode, thumbListUiType, titleText, descriptionText, linkUrlText, sourceValue, cpNameText, cpIconUrlText, cpUrlText, initialCount, maxCount, imageUrl,
                                                    tiaraModel, textStyle);
                                        } else {
                                            model = null;
                                        }
                                    } else if (slot instanceof HomeFeedSlotThumbApiModel) {
                                        HomeFeedSlotThumbApiModel thumbSlot = (HomeFeedSlotThumbApiModel) slot;
                                        HomeFeedSlotThumbUiApiModel thumbUi;
                                        // Plain thumbnail slots follow the thumbnail-list mapping
                                        // but carry no image url and no count limits.
                                        if (thumbSlot.throwable == null && (thumbUi = thumbSlot.ui) != null) {
                                            String thumbSlotCode = thumbSlot.code;
                                            if (thumbSlotCode == null) {
                                                thumbSlotCode = "";
                                            }
                                            TidBigThumbCommonContentsApiModel item = thumbUi.contents.item;
                                            String itemTitle = item.title;
                                            String source = item.source;
                                            if (itemTitle == null) {
                                                itemTitle = "";
                                            }
                                            String sourceText = source == null ? "" : source;
                                            String subtitle = item.subtitle;
                                            Boolean sticky = item.sticky;
                                            TextEmphasis emphasis = Equality.areEqual(sticky, Boolean.TRUE) ? stickyEmphasis
                                                    : sticky == null ? unsetEmphasis : subtitle != null && !BlankChecks.isBlank(subtitle) ? subtitleEmphasis : plainEmphasis;
                                            if (subtitle == null) {
                                                subtitle = "";
                                            }
                                            HomeFeedTextStyle textStyle = new HomeFeedTextStyle(itemTitle, subtitle, sourceText, emphasis);
                                            HomeFeedSlotKeyModel slotKeyModel = new HomeFeedSlotKeyModel(homeFeedKeyModel, thumbSlotCode, new SessionId(UUID.randomUUID()));
                                            String thumbUiType = thumbSlot.uiType;
                                            String originalTitle = item.title;
                                            String titleText = originalTitle == null ? "" : originalTitle;
                                            String description = item.description;
                                            String descriptionText = description == null ? "" : description;
                                            String linkUrl = item.linkUrl;
                                            String linkUrlText = linkUrl == null ? "" : linkUrl;
                                            String sourceValue = source == null ? "" : source;
                                            String cpName = item.cpName;
                                            String cpNameText = cpName == null ? "" : cpName;
                                            String cpIconUrl = item.cpIconUrl;
                                            String cpIconUrlText = cpIconUrl == null ? "" : cpIconUrl;
                                            String cpUrl = item.cpUrl;
                                            String cpUrlText = cpUrl == null ? "" : cpUrl;
                                            Tiara tiara = item.tiara;
                                            HomeFeedTiaraModel tiaraModel = TiaraModelMapper.toTiaraModel(tiara != null ? TiaraInfoMapper.toTiaraInfo(tiara) : null);
                                            model = new HomeFeedThumbSlotModel(slotKeyModel, thumbSlotCode, thumbUiType, titleText, descriptionText, linkUrlText, sourceValue, cpNameText, cpIconUrlText, cpUrlText, tiaraModel, textStyle);
                                        } else {
                                            model = null;
                                        }
                                    } else if (slot instanceof HomeFeedSlotWideThumbApiModel) {
                                        HomeFeedSlotWideThumbApiModel wideThumbSlot = (HomeFeedSlotWideThumbApiModel) slot;
                                        HomeFeedSlotWideThumbUiApiModel wideThumbUi;
                                        // Wide-thumbnail slots are mapped like big thumbnails,
                                        // with the same emphasis outcome, the same deco-based
                                        // label and the same empty-string defaults.
                                        if (wideThumbSlot.throwable == null && (wideThumbUi = wideThumbSlot.ui) != null) {
                                            String wideThumbSlotCode = wideThumbSlot.code;
                                            if (wideThumbSlotCode == null) {
                                                wideThumbSlotCode = "";
                                            }
                                            TidBigThumbCommonContentsApiModel item = wideThumbUi.contents.item;
                                            TidBigThumbCommonImgApiModel image = item.image;
                                            String source = item.source;
                                            String itemTitle = item.title;
                                            TidBigThumbDecoInfoApiModel deco;
                                            if (image != null) {
                                                deco = image.deco;
                                            } else {
                                                deco = null;
                                            }
                                            String itemTitleText = itemTitle == null ? "" : itemTitle;
                                            String sourceText = source == null ? "" : source;
                                            String subtitle = item.subtitle;
                                            Boolean sticky = item.sticky;
                                            Boolean trueValue = Boolean.TRUE;
                                            // The emphasis starts from the subtitle style and is
                                            // replaced for sticky true, for sticky null, or for a
                                            // blank or missing subtitle. This gives the same
                                            // result as the big-thumbnail rules.
                                            if (Equality.areEqual(sticky, trueValue)) {
                                                subtitleEmphasis = stickyEmphasis;
                                            } else if (sticky == null) {
                                                subtitleEmphasis = unsetEmphasis;
                                            } else if (subtitle == null || BlankChecks.isBlank(subtitle)) {
                                                subtitleEmphasis = plainEmphasis;
                                            }
                                            if (subtitle == null) {
                                                subtitle = "";
                                            }
                                            HomeFeedTextStyle textStyle = new HomeFeedTextStyle(itemTitleText, subtitle, sourceText, subtitleEmphasis);
                                            HomeFeedSlotKeyModel slotKeyModel = new HomeFeedSlotKeyModel(homeFeedKeyModel, wideThumbSlotCode, new SessionId(UUID.randomUUID()));
                                            String wideThumbUiType = wideThumbSlot.uiType;
                                            String titleText = itemTitle == null ? "" : itemTitle;
                                            String description = item.description;
                                            String descriptionText = description == null ? "" : description;
                                            String linkUrl = item.linkUrl;
                                            String linkUrlText = linkUrl == null ? "" : linkUrl;
                                            TidBigThumbCommonImgApiModel imageInfo = item.image;
                                            String imageUrl;
                                            if (imageInfo != null) {
                                                imageUrl = imageInfo.url;
                                            } else {
                                                imageUrl = null;
                                            }
                                            String imageUrlText = imageUrl == null ? "" : imageUrl;
                                            ContentLabel label;
                                            // The label rule matches the big thumbnail: a
                                            // non-blank deco text wins, otherwise the default
                                            // label applies only when deco.enabled is
                                            // Boolean.TRUE. With deco null, the expression reduces
                                            // to a null label.
                                            if (deco != null) {
                                                String decoText = deco.text;
                                                if (decoText != null) {
                                                    if (BlankChecks.isBlank(decoText)) {
                                                        decoText = null;
                                                    }
                                                    if (decoText != null) {
                                                        label = new ContentLabelText(decoText);
                                                    } else {
                                                        label = (deco != null ? Equality.areEqual(deco.enabled, trueValue) : false) ? defaultLabel : null;
                                                    }
                                                } else {
                                                    label = (deco != null ? Equality.areEqual(deco.enabled, trueValue) : false) ? defaultLabel : null;
                                                }
                                            } else {
                                                label = (deco != null ? Equality.areEqual(deco.enabled, trueValue) : false) ? defaultLabel : null;
                                            }
                                            String sourceValue = source == null ? "" : source;
                                            String cpName = item.cpName;
                                            String cpNameText = cpName == null ? "" : cpName;
                                            String cpIconUrl = item.cpIconUrl;
                                            String cpIconUrlText = cpIconUrl == null ? "" : cpIconUrl;
                                            String cpUrl = item.cpUrl;
                                            String cpUrlText = cpUrl == null ? "" : cpUrl;
                                            Tiara tiara = item.tiara;
                                            HomeFeedTiaraModel tiaraModel = TiaraModelMapper.toTiaraModel(tiara != null ? TiaraInfoMapper.toTiaraInfo(tiara) : null);
                                            model = new HomeFeedWideThumbSlotModel(slotKeyModel, wideThumbSlotCode, wideThumbUiType, titleText, descriptionText, linkUrlText, imageUrlText, label, sourceValue, cpNameText, cpIconUrlText, cpUrlText, tiaraModel, textStyle);
                                        } else {
                                            model = null;
                                        }
                                    } else if (slot instanceof HomeFeedSlotShortcutApiModel) {
                                        HomeFeedSlotShortcutApiModel shortcutSlot = (HomeFeedSlotShortcutApiModel) slot;
                                        HomeFeedSlotShortcutUiApiModel shortcutUi;
                                        // Shortcut slots need no throwable and a ui block; the
                                        // shortcut's name also serves as the fallback label.
                                        if (shortcutSlot.throwable == null && (shortcutUi = shortcutSlot.ui) != null) {
                                            String shortcutSlotCode = shortcutSlot.code;
                                            if (shortcutSlotCode == null) {
                                                shortcutSlotCode = "";
                                            }
                                            ShortcutDataApiModel shortcutData = shortcutUi.data;
                                            String name = shortcutData.name;
                                            HomeFeedSlotKeyModel slotKeyModel = new HomeFeedSlotKeyModel(homeFeedKeyModel, shortcutSlotCode, new SessionId(UUID.randomUUID()));
                                            String shortcutUiType = shortcutSlot.uiType;
                                            String label = shortcutData.label;
                                            // A null or blank label is replaced by name, so a null
                                            // label with name "x" gives "x"; url is passed through
                                            // and may be null.
                                            if (label != null) {
                                                if (BlankChecks.isBlank(label)) {
                                                    label = null;
                                                }
                                                if (label == null) {
                                                    label = name;
                                                }
                                            } else {
                                                label = name;
                                            }
                                            String url = shortcutData.url;
                                            model = new HomeFeedShortcutSlotModel(slotKeyModel, shortcutSlotCode, shortcutUiType, name, label, url);
                                        } else {
                                            model = null;
                                        }
                                    } else if (slot instanceof HomeFeedSlotWidgetApiModel) {
                                        // From here on, most slot types are built by dedicated
                                        // mappers. Whatever they return, including null, passes
                                        // through the same null check before being added.
                                        model = WidgetSlotMapper.buildWidget((HomeFeedSlotWidgetApiModel) slot, homeFeedKeyModel, mapper);
                                    } else if (slot instanceof HomeFeedSlotTemplateApiModel) {
                                        model = TemplateSlotMapper.buildTemplate((HomeFeedSlotTemplateApiModel) slot, homeFeedKeyModel);
                                    } else if (slot instanceof HomeFeedSlotIssueContentApiModel) {
                                        model = IssueContentSlotMapper.buildIssueContent((HomeFeedSlotIssueContentApiModel) slot, homeFeedKeyModel, mapper);
                                    } else if (slot instanceof HomeFeedSlotStockApiModel) {
                                        model = StockMapper.buildStock((HomeFeedSlotStockApiModel) slot, homeFeedKeyModel, mapper);
                                    } else if (slot instanceof HomeFeedSlotOperateItemApiModel) {
                                        model = OperateItemMapper.buildOperateItem((HomeFeedSlotOperateItemApiModel) slot, homeFeedKeyModel);
                                    } else if (slot instanceof HomeFeedSlotLiveApiModel) {
                                        model = LiveSlotMapper.buildLive((HomeFeedSlotLiveApiModel) slot, homeFeedKeyModel);
                                    } else if (slot instanceof HomeFeedSlotRecommendApiModel) {
                                        model = RecommendMapper.buildRecommend((HomeFeedSlotRecommendApiModel) slot, homeFeedKeyModel, mapper);
                                    } else if (slot instanceof HomeFeedSlotRealtimeTrendKeywordsApiModel) {
                                        model = RealtimeTrendMapper.buildKeywords((HomeFeedSlotRealtimeTrendKeywordsApiModel) slot, homeFeedKeyModel, mapper);
                                    } else if (slot instanceof HomeFeedSlotCardApiModel) {
                                        model = CardSlotMapper.buildCard((HomeFeedSlotCardApiModel) slot, homeFeedKeyModel, mapper);
                                    } else if (slot instanceof HomeFeedSlotAdBigThumbBmApiModel) {
                                        model = AdBigThumbBmMapper.buildAdBigThumbBm((HomeFeedSlotAdBigThumbBmApiModel) slot, homeFeedKeyModel, mapper);
                                    } else if (slot instanceof HomeFeedSlotIssueApiModel) {
                                        model = IssueSlotMapper.buildIssue((HomeFeedSlotIssueApiModel) slot, homeFeedKeyModel);
                                    } else if (slot instanceof HomeFeedSlotAgoraPopularContentCardApiModel) {
                                        HomeFeedSlotAgoraPopularContentCardApiModel agoraSlot = (HomeFeedSlotAgoraPopularContentCardApiModel) slot;
                                        AgoraPopularContentCardUiApiModel agoraUi = agoraSlot.ui;
                                        if (agoraSlot.throwable == null && agoraUi != null) {
                                            String agoraPopularContentCardCode = agoraSlot.code;
                                            if (agoraPopularContentCardCode == null) {
                                                agoraPopularContentCardCode = "";
                                            }
                                            // The agora card is kept only when
                                            // AgoraPopularItemMapper produces an item from the ui
                                            // data's items; a null item drops the slot.
                                            AgoraPopularItem agoraPopularItem = AgoraPopularItemMapper.toItem(agoraUi.data.items);
                                            if (agoraPopularItem != null) {
                                                HomeFeedSlotKeyModel slotKeyModel = new HomeFeedSlotKeyModel(homeFeedKeyModel, agoraPopularContentCardCode, new SessionId(UUID.randomUUID()));
                                                String agoraUiType = agoraSlot.uiType;
                                                AgoraPopularContentCardTitleApiModel cardTitle = agoraUi.title;
                                                String cardTitleText;
                                                if (cardTitle != null) {
                                                    cardTitleText = cardTitle.text;
                                                } else {
                                                    cardTitleText = null;
                                                }
                                                // A missing title block or missing title text
                                                // becomes an empty string.
                                                String titleText = cardTitleText == null ? "" : cardTitleText;
                                                model = new HomeFeedAgoraPopularContentCardSlotModel(slotKeyModel, agoraPopularContentCardCode, agoraUiType, titleText, agoraPopularItem);
                                            } else {
                                                model = null;
                                            }
                                        } else {
                                            model = null;
                                        }
                                    } else if (slot instanceof HomeFeedSlotAgoraPopularPartnersApiModel) {
                                        model = AgoraPartnersMapper.buildPartners((HomeFeedSlotAgoraPopularPartnersApiModel) slot, homeFeedKeyModel, mapper);
                                    } else if (slot instanceof HomeFeedSlotAiSummaryApiModel) {
                                        model = AiSummaryMapper.buildAiSummary((HomeFeedSlotAiSummaryApiModel) slot, homeFeedKeyModel, mapper);
                                    } else {
                                        // A HomeFeedSlotNoHeaderApiModel yields no model of its
                                        // own but still counts in the header check after the loop.
                                        // Any other class reaching this else is reported, and the
                                        // method returns null at once, discarding every slot
                                        // already mapped and the banner.
                                        if (!(slot instanceof HomeFeedSlotNoHeaderApiModel)) {
                                            ErrorLogger.report();
                                            return null;
                                        }
                                        model = null;
                                    }
                                } else {
                                    HomeFeedSlotNoticeApiModel noticeSlot = (HomeFeedSlotNoticeApiModel) slot;
                                    HomeFeedSlotNoticeUiApiModel noticeUi = noticeSlot.ui;
                                    // Notice slots need no throwable and a ui block. The key and
                                    // the model both use codeOrEmpty, and count is passed as the
                                    // first constructor argument.
                                    if (noticeSlot.throwable == null && noticeUi != null) {
                                        String noticeCode = noticeSlot.code;
                                        if (noticeCode != null) {
                                            codeOrEmpty = noticeCode;
                                        }
                                        HomeFeedSlotKeyModel slotKeyModel = new HomeFeedSlotKeyModel(homeFeedKeyModel, codeOrEmpty, new SessionId(UUID.randomUUID()));
                                        String noticeUiType = noticeSlot.uiType;
                                        HomeFeedSlotNoticeDataApiModel noticeData = noticeUi.data;
                                        String text = noticeData.text;
                                        int count = noticeData.count;
                                        model = new HomeFeedNoticeSlotModel(count, slotKeyModel, codeOrEmpty, noticeUiType, text);
                                    } else {
                                        model = null;
                                    }
                                }
                            } else {
                                HomeFeedSlotAdThumbApiModel adThumbSlot = (HomeFeedSlotAdThumbApiModel) slot;
                                HomeFeedSlotAdThumbUiApiModel adThumbUi = adThumbSlot.ui;
                                // The thumbnail ad is reached through the negated check above and
                                // is built like a biz-board ad, but with
                                // AdThumbnailType.Thumbnail.
                                if (adThumbSlot.throwable == null && adThumbUi != null) {
                                    String adSlotCode = adThumbSlot.code;
                                    if (adSlotCode == null) {
                                        adSlotCode = "";
                                    }
                                    HomeFeedSlotKeyModel slotKeyModel = new HomeFeedSlotKeyModel(homeFeedKeyModel, adSlotCode, new SessionId(UUID.randomUUID()));
                                    String adUiType = adThumbSlot.uiType;
                                    String unitId = adThumbUi.attributes.android;
                                    model = new HomeFeedAdSlotModel(slotKeyModel, adSlotCode, adUiType, unitId, AdThumbnailType.Thumbnail, null, null, 0.0F, 224);
                                } else {
                                    model = null;
                                }
                            }
                        }
                        // Null covers every failed precondition in the branches above, so an
                        // unusable slot is dropped instead of ending the build.
                        if (model != null) {
                            pageSlots.add(model);
                        }
                    }
                    // a header-less slot suppresses the page title
                    boolean hasNoHeaderSlot = false;
                    // The check runs over nonNullSlots, so only a header-less slot without a
                    // throwable hides the title. A header-less slot that failed to parse has
                    // already been dropped and leaves the title in place.
                    for (Object item : nonNullSlots) {
                        if (item instanceof HomeFeedSlotNoHeaderApiModel) {
                            hasNoHeaderSlot = true;
                            break;
                        }
                    }
                    // pageTitle is the title argument unchanged, or null when a header-less slot
                    // was found.
                    String pageTitle = !hasNoHeaderSlot ? title : null;
                    // The banner is mapped only when neither it nor its data carries a throwable
                    // and its data is present. Its title, description and link url are copied as
                    // they are and may be null.
                    HomeFeedBannerApiModel banner = result.banner;
                    HomeFeedBannerModel bannerModel;
                    if (banner != null) {
                        if (banner.throwable != null) {
                            banner = null;
                        }
                        if (banner != null) {
                            HomeFeedBannerDataApiModel bannerData = banner.data;
                            if (bannerData != null && bannerData.throwable == null) {
                                String bannerTitle = bannerData.title;
                                String bannerDescription = bannerData.description;
                                String bannerLinkUrl = bannerData.linkUrl;
                                bannerModel = new HomeFeedBannerModel(bannerTitle, bannerDescription, bannerLinkUrl);
                            } else {
                                bannerModel = null;
                            }
                        } else {
                            bannerModel = null;
                        }
                    } else {
                        bannerModel = null;
                    }
                    // The page key passed in is reused unchanged for the page, and each slot key
                    // also embeds it.
                    return new HomeFeedPageModel(homeFeedKeyModel, pageSlots, pageTitle, bannerModel);
                }
            }
        }
        // Fallback when the node, its data or its item list is missing: an empty slot list with no
        // title and no banner, even when a title argument was given.
        return new HomeFeedPageModel(homeFeedKeyModel, EmptyItemList.INSTANCE, null, null);
    }

    /**
     * True only for null or a zero-length string; whitespace-only text such as " " returns false.
     */
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }
}

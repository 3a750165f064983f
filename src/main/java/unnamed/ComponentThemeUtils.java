/*
 * Groups static helpers of three kinds. The theme checks read a view's THEME_ENFORCEMENT
 * attributes and call ErrorHelper.fail when the theme lacks colorPrimary, colorPrimaryVariant or a
 * required text appearance, and obtainCheckedStyledAttributes runs both checks before returning
 * the requested TypedArray. Smaller helpers pick the first element of a set union, prune list
 * ranges, start a flow collector as a coroutine, scale cue sizes and strip size spans from cue
 * text. buildPlayableResult turns an issue API model into an IssueSlotModel: it walks each bucket
 * of item containers, sends each successful one by type to the rolling mapping, mapMediaItem or
 * mapFirstSuccessfulItem, and keeps only non-empty rows. Every item key it builds derives from one
 * per-call slot key that carries a random session id.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.R;

/**
 * Holds only static members; it is abstract and declares no constructor or instance state.
 */
public abstract class ComponentThemeUtils {
    /**
     * Each array holds a single attribute, so index 0 of the TypedArray obtained from it refers to
     * that attribute.
     */
    public static final int[] colorPrimaryAttrs = {R.attr.colorPrimary};
    public static final int[] colorPrimaryVariantAttrs = {R.attr.colorPrimaryVariant};

    /**
     * Resolves every attribute in iArr against the context theme and stops at the first one with
     * no value, failing with a message that names the required theme str. An empty iArr passes
     * without any check.
     */
    public static void checkThemeStyleAttributes(Context context, int[] iArr, String str) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(iArr);
        for (int i = 0; i < iArr.length; i++) {
            if (!obtainStyledAttributes.hasValue(i)) {
                // The array is recycled before fail is called, so it is released whether or not
                // fail returns, and the early return keeps it from being recycled a second time.
                obtainStyledAttributes.recycle();
                ErrorHelper.fail(TextUtil.concat("The style on this component requires your app theme to be ", str, " (or a descendant)."));
                return;
            }
        }
        obtainStyledAttributes.recycle();
    }

    /**
     * Reads index 1 of THEME_ENFORCEMENT, default false, from the view attributes, using default
     * style attribute i and default style resource i2. Only when that flag is set is
     * colorPrimaryVariant required. colorPrimary is checked on every call, whatever the flag says.
     */
    public static void checkMaterialThemeAttributes(Context context, AttributeSet attributeSet, int i, int i2) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.THEME_ENFORCEMENT, i, i2);
        boolean z = obtainStyledAttributes.getBoolean(1, false);
        obtainStyledAttributes.recycle();
        if (z) {
            TypedValue typedValue = new TypedValue();
            // Type 18 is TypedValue.TYPE_INT_BOOLEAN and data 0 means false. The variant check
            // therefore runs when isMaterialTheme is missing or explicitly false, and it is
            // skipped only when the attribute resolves to true.
            if (!context.getTheme().resolveAttribute(R.attr.isMaterialTheme, typedValue, true) || (typedValue.type == 18 && typedValue.data == 0)) {
                checkThemeStyleAttributes(context, colorPrimaryVariantAttrs, "Theme.MaterialComponents");
            }
        }
        checkThemeStyleAttributes(context, colorPrimaryAttrs, "Theme.AppCompat");
    }

    /**
     * Index 2 of THEME_ENFORCEMENT switches the check on. When the switch is on and iArr2 lists
     * indices, every one of those indices into iArr must hold a resource id. With no indices,
     * index 0 of THEME_ENFORCEMENT must hold one instead. Example: iArr2 = {3, 5} with attribute 5
     * unset gives -1 at index 5, z becomes false and fail is called.
     */
    public static void checkTextAppearanceAttributes(Context context, AttributeSet attributeSet, int[] iArr, int i, int i2, int... iArr2) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.THEME_ENFORCEMENT, i, i2);
        if (!obtainStyledAttributes.getBoolean(2, false)) {
            obtainStyledAttributes.recycle();
            return;
        }
        boolean z = false;
        if (iArr2.length != 0) {
            TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(attributeSet, iArr, i, i2);
            z = true;
            for (int i3 : iArr2) {
                // getResourceId returns the default -1 when the attribute is not a resource
                // reference, so -1 marks an unset text appearance.
                if (obtainStyledAttributes2.getResourceId(i3, -1) == -1) {
                    z = false;
                    break;
                }
            }
            obtainStyledAttributes2.recycle();
        } else if (obtainStyledAttributes.getResourceId(0, -1) != -1) {
            z = true;
        }
        // The first array is recycled only here, after the no-index branch may still have read
        // index 0 from it.
        obtainStyledAttributes.recycle();
        if (z) {
            return;
        }
        ErrorHelper.fail("This component requires that you specify a valid TextAppearance attribute. Update your app theme to inherit from Theme.MaterialComponents (or a descendant).");
    }

    /**
     * The two checks may reach ErrorHelper.fail before this array is obtained. The returned
     * TypedArray is a fresh one that the caller must recycle.
     */
    public static TypedArray obtainCheckedStyledAttributes(Context context, AttributeSet attributeSet, int[] iArr, int i, int i2, int... iArr2) {
        checkMaterialThemeAttributes(context, attributeSet, i, i2);
        checkTextAppearanceAttributes(context, attributeSet, iArr, i, i2, iArr2);
        return context.obtainStyledAttributes(attributeSet, iArr, i, i2);
    }

    /**
     * Returns the first element that SetUnionIterator yields over first and then second, or str
     * when both sets yield nothing. The result can therefore be a set element of any type or the
     * fallback string.
     */
    public static Object firstOrDefault(SetUnionView setUnionView, String str) {
        Set first = setUnionView.first;
        Set second = setUnionView.second;
        SetUnionIterator iterator = new SetUnionIterator(first, second);
        if (iterator.hasNext()) {
            return iterator.next();
        }
        return str;
    }

    /**
     * First tests each element after index i2 against the predicate and removes the matches. Then
     * it removes every element in [i, i2) without a test, and the element at i2 itself is kept.
     * Example: size 6, i = 1, i2 = 3 tests indices 5 and 4, then removes 2 and then 1.
     */
    public static void removeIfInRange(List list, ValuePredicate valuePredicate, int i, int i2) {
        int size = list.size();
        // Both loops walk from high indices to low, so each remove shifts only elements that have
        // already been visited and the next index stays valid.
        while (--size > i2) {
            if (valuePredicate.matches(list.get(size))) {
                list.remove(size);
            }
        }
        while (--i2 >= i) {
            list.remove(i2);
        }
    }

    /**
     * Wraps the flows in a ParallelResultCollector and starts it undispatched in a FlowCoroutine
     * bound to the caller's continuation and context. If that start suspends, the suspension
     * marker is passed up to the caller; otherwise the call completes with Unit.
     */
    public static final Object collectAndSuspend(FlowCollector flowCollector, Function0 function0, Function3 function3, Continuation continuation, Flow[] flowArr) {
        ParallelResultCollector collector = new ParallelResultCollector(flowCollector, function0, function3, null, flowArr);
        FlowCoroutine flowCoroutine = new FlowCoroutine(continuation.getContext(), continuation, 0);
        Object result = CoroutineStarter.startUndispatched(flowCoroutine, true, flowCoroutine, collector);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * -3.4028235E38f is -Float.MAX_VALUE, used as the unset marker, and it passes through
     * unchanged. Unit i = 0 multiplies by i3, i = 1 multiplies by i2, i = 2 returns f as is, and
     * any other unit gives the marker. Example: f = 0.5, i = 0, i3 = 720 gives 360.
     */
    public static float scaleByUnit(float f, int i, int i2, int i3) {
        if (f == -3.4028235E38f) {
            return -3.4028235E38f;
        }
        if (i != 0) {
            if (i == 1) {
                return f * ((float) i2);
            }
            return i != 2 ? -3.4028235E38f : f;
        }
        return f * i3;
    }

    public static void clearRelativeSizeSpans(CueBuilder cueBuilder) {
        // Reset the text size to its unset values
        cueBuilder.scale = -3.4028235E38f;
        cueBuilder.lineCount = Integer.MIN_VALUE;
        CharSequence charSequence = cueBuilder.text;
        if (charSequence instanceof Spanned) {
            // Text that is Spanned but not mutable is copied into a SpannableString so its spans
            // can be removed. Only in that case is the bitmap also cleared.
            if (!(charSequence instanceof Spannable)) {
                cueBuilder.text = SpannableString.valueOf(charSequence);
                cueBuilder.bitmap = null;
            }
            CharSequence charSequence2 = cueBuilder.text;
            // getClass() serves as a null check: it throws NullPointerException if the text is
            // null before the cast.
            charSequence2.getClass();
            Spannable spannable = (Spannable) charSequence2;
            // Collects spans of every type but removes only absolute and relative size spans, so
            // other styling stays. Text that is not Spanned at all is left untouched.
            for (Object obj : spannable.getSpans(0, spannable.length(), Object.class)) {
                if ((obj instanceof AbsoluteSizeSpan) || (obj instanceof RelativeSizeSpan)) {
                    spannable.removeSpan(obj);
                }
            }
        }
    }

    /**
     * Maps the first article whose throwable is null, in list order. It builds a MediaArticleItem
     * when z is true and a TextItem otherwise. A null list, or a list with no successful article,
     * yields null. A missing article id or source name becomes "".
     */
    public static final ArticleItem mapFirstSuccessfulItem(List list, HomeFeedSlotKeyModel slotKey, String code, String uiType, boolean z) {
        if (list == null) {
            return null;
        }
        HomeFeedArticleModel firstSuccess = null;
        Iterator it = ((Iterable) list).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((HomeFeedArticleModel) next).throwable == null) {
                firstSuccess = (HomeFeedArticleModel) next;
                break;
            }
        }
        HomeFeedArticleModel item = firstSuccess;
        if (item == null) {
            return null;
        }
        Throwable throwable = item.throwable;
        Integer playTime = item.playTime;
        String sourceName = item.sourceName;
        Tiara tiara = item.tiara;
        if (throwable != null) {
            return null;
        }
        String articleId = item.articleId;
        String itemId = articleId == null ? "" : articleId;
        if (z) {
            HomeFeedSlotKeyModel withId = HomeFeedSlotKeyModel.withId(slotKey, code);
            String title = item.title;
            String url = item.url;
            String imageUrl = item.imageUrl;
            String itemImageUrl = imageUrl == null ? "" : imageUrl;
            HomeFeedTiaraModel itemTiara = BaseTiara.toTiaraModel(tiara != null ? TiaraConverter.convert(tiara) : null);
            String itemSourceName = sourceName == null ? "" : sourceName;
            // A duration label is made only for playTime in [1, 5999] seconds, formatted as
            // minutes:seconds with each part padded to two digits. Example: 125 gives "02:05" and
            // 5999 gives "99:59", while 0 or 6000 gives null.
            String durationText = playTime == null || (1 > playTime.intValue() || playTime.intValue() >= 6000) ? null : String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(playTime.intValue() / 60), Integer.valueOf(playTime.intValue() % 60)}, 2));
            VideoBadge videoBadge = null;
            // Badge priority: a duration badge if a label was made. Otherwise the icon badge is
            // used when playTime is present but out of range, or when displayType is "VIDEO".
            // Otherwise there is no badge.
            if (durationText != null) {
                videoBadge = new VideoDurationBadge(durationText);
            } else if (playTime != null || Equality.areEqual(item.displayType, "VIDEO")) {
                videoBadge = VideoIconBadge.INSTANCE;
            }
            return new MediaArticleItem(withId, code, uiType, slotKey, itemId, title, url, itemImageUrl, itemTiara, itemSourceName, videoBadge);
        }
        // The text variant drops imageUrl, playTime and any badge. It also takes slotKey before
        // the tiara model, unlike the media constructor.
        HomeFeedSlotKeyModel withId = HomeFeedSlotKeyModel.withId(slotKey, code);
        HomeFeedTiaraModel itemTiara = BaseTiara.toTiaraModel(tiara != null ? TiaraConverter.convert(tiara) : null);
        return new TextItem(withId, slotKey, itemTiara, code, uiType, itemId, item.title, item.url, sourceName == null ? "" : sourceName);
    }

    /**
     * Returns null when operate is null or its url cannot be parsed into a ValueSource. A
     * BadgeModel is built only when the slot badge has a key that maps to a BadgeDefinition in
     * map. z chooses between the image item and the text item.
     */
    public static final OperateItem mapMediaItem(OperateSlot operate, HomeFeedSlotKeyModel slotKey, String itemCode, String ref, Map map, boolean z) {
        if (operate == null) {
            return null;
        }
        Tiara tiara = operate.tiara;
        ValueSource valueSourceR = ValueSourceParser.parse(operate.url);
        if (valueSourceR == null) {
            return null;
        }
        HomeFeedSlotKeyModel withId = HomeFeedSlotKeyModel.withId(slotKey, itemCode);
        SlotBadge badge = operate.badge;
        String badgeKey;
        BadgeDefinition dailyBadge;
        BadgeModel model;
        // Each condition short-circuits, so a missing badge, key, map or definition leaves model
        // null rather than throwing.
        if (badge != null && (badgeKey = badge.key) != null && map != null && (dailyBadge = (BadgeDefinition) map.get(badgeKey)) != null) {
            String badgeText = badge.text;
            BadgeStyle lightStyle = dailyBadge.lightStyle;
            // Each theme's color falls back to the style's defaultColor when color is null, and a
            // null or blank imageUrl becomes null. The dark style below follows the same rule.
            String lightColor = lightStyle.color == null ? lightStyle.defaultColor : lightStyle.color;
            String lightImageUrl = lightStyle.imageUrl == null || TextChecks.isBlank(lightStyle.imageUrl) ? null : lightStyle.imageUrl;
            BadgeStyleModel lightModel = new BadgeStyleModel(lightStyle.type, lightColor, lightImageUrl);
            BadgeStyle darkStyle = dailyBadge.darkStyle;
            String darkColor = darkStyle.color == null ? darkStyle.defaultColor : darkStyle.color;
            String darkImageUrl = darkStyle.imageUrl == null || TextChecks.isBlank(darkStyle.imageUrl) ? null : darkStyle.imageUrl;
            BadgeStyleModel darkModel = new BadgeStyleModel(darkStyle.type, darkColor, darkImageUrl);
            // Empty badge text counts as absent, so the definition's defaultText is used. Example:
            // text "" gives defaultText, while text "NEW" is kept.
            if (badgeText == null || badgeText.length() == 0) {
                badgeText = null;
            }
            String text = badgeText == null ? dailyBadge.defaultText : badgeText;
            model = new BadgeModel(lightModel, darkModel, text);
        } else {
            model = null;
        }
        String itemTitle = operate.title;
        String itemA11y = operate.a11y;
        // The image variant substitutes "" for a missing imageUrl. In both variants itemCode fills
        // two argument slots and operate.title is passed twice.
        if (z) {
            String itemImageUrl = operate.imageUrl;
            return new OperateImageItem(withId, itemCode, ref, slotKey, itemCode, itemTitle, itemA11y, itemImageUrl == null ? "" : itemImageUrl, BaseTiara.toTiaraModel(tiara != null ? TiaraConverter.convert(tiara) : null), model, valueSourceR, operate.title);
        }
        return new OperateTextItem(withId, itemCode, ref, slotKey, itemCode, itemTitle, itemA11y, BaseTiara.toTiaraModel(tiara != null ? TiaraConverter.convert(tiara) : null), model, valueSourceR, operate.title);
    }

    /**
     * Returns null when the issue carries a throwable or has no ui. ui.items is a list of buckets,
     * each a list of item containers, and each bucket becomes at most one ItemRowModel, in order.
     * A single container of an unrecognised type makes the whole call return null.
     */
    public static final IssueSlotModel buildPlayableResult(HomeFeedSlotIssueApiModel issue, HomeFeedKeyModel keyModel, Mapper mapper) {
        IssueUi ui = issue.ui;
        if (issue.throwable != null || ui == null) {
            return null;
        }
        IssueMeta listUi = ui.meta;
        List listReference = ui.items;
        String listE = issue.code;
        if (listE == null) {
            listE = "";
        }
        // A new random session id is drawn on every call, so mapping the same issue twice yields
        // different slot keys.
        UUID uuid = UUID.randomUUID();
        SessionId sessionId = new SessionId(Objects.requireNonNull(uuid));
        HomeFeedSlotKeyModel listKey = new HomeFeedSlotKeyModel(keyModel, listE, sessionId);
        ArrayList hashListVideos = CollectionHelpers.flatten((Iterable) listReference);
        ArrayList listVideos = new ArrayList<>();
        for (ErrorContainer container : (ArrayList<ErrorContainer>) hashListVideos) {
            Throwable asError = container.error();
            if (asError != null) {
                listVideos.add(asError);
            }
        }
        // Failed items are collected but not reported
        for (Throwable listErrors : (ArrayList<Throwable>) listVideos) {
        }
        // Badge definitions come only from the issue meta. Without meta, mapMediaItem gets a null
        // map and builds no badge models.
        Map listDailyBadges;
        if (listUi != null) {
            listDailyBadges = listUi.badges;
        } else {
            listDailyBadges = null;
        }
        Iterable itbucket = (Iterable) listReference;
        ArrayList bucketVideos = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(itbucket, 10));
        // One output list is added per input bucket, so bucketVideos keeps bucket order until
        // empty rows are dropped below.
        for (List videos : (Iterable<List>) itbucket) {
            ArrayList result = new ArrayList<>();
            for (Object item : (Iterable) videos) {
                // Containers that report an error are skipped here, before any type dispatch.
                if (((ErrorContainer) item).error() == null) {
                    result.add(item);
                }
            }
            ArrayList out = new ArrayList<>();
            for (ErrorContainer container : (ArrayList<ErrorContainer>) result) {
                Object chunkVideo;
                // Dispatches on the concrete container type: rolling, operate text, operate image,
                // news text, news image, or unknown.
                if (container instanceof HomeFeedSlotIssueRollingItemApiModel) {
                    HomeFeedSlotIssueRollingItemApiModel io = (HomeFeedSlotIssueRollingItemApiModel) container;
                    Throwable throwable = io.throwable;
                    RollingUi ui5 = io.ui;
                    // A rolling container with a throwable or without ui produces no item.
                    if (throwable != null || ui5 == null) {
                        chunkVideo = null;
                    } else {
                        RollingOption option = ui5.option;
                        RollingContent uiItems = ui5.content;
                        String itemKey = io.code;
                        if (itemKey == null) {
                            itemKey = "";
                        }
                        // The rolling item's key and each article key below are both derived from
                        // listKey, with the container code and the article code respectively, not
                        // from one another.
                        HomeFeedSlotKeyModel uiKey = HomeFeedSlotKeyModel.withId(listKey, itemKey);
                        Iterable houtput = (Iterable) uiItems.items;
                        ArrayList result2 = new ArrayList<>();
                        for (Object item : houtput) {
                            if (((RollingItemApiModel) item).throwable == null) {
                                result2.add(item);
                            }
                        }
                        ArrayList list1Reference = new ArrayList<>();
                        for (RollingItemApiModel mhi : (ArrayList<RollingItemApiModel>) result2) {
                            String refType = io.uiType;
                            RollingArticleItem tempVideoReferenceItemId;
                            if (mhi.throwable != null) {
                                tempVideoReferenceItemId = null;
                            } else {
                                String mhiCode = mhi.code;
                                if (mhiCode == null) {
                                    mhiCode = "";
                                }
                                HomeFeedSlotKeyModel mhiKey = HomeFeedSlotKeyModel.withId(listKey, mhiCode);
                                String mhiTitle = mhi.title;
                                String mhiUrl = mhi.url;
                                Tiara mhiTiara = mhi.tiara;
                                HomeFeedTiaraModel mhiArgs = BaseTiara.toTiaraModel(mhiTiara != null ? TiaraConverter.convert(mhiTiara) : null);
                                String a11y = mhi.a11y;
                                if (a11y == null) {
                                    a11y = "";
                                }
                                // A missing a11y becomes "", while title and url are passed
                                // through as they are.
                                tempVideoReferenceItemId = new RollingArticleItem(mhiKey, listKey, mhiArgs, itemKey, refType, mhiCode, mhiTitle, mhiUrl, a11y);
                            }
                            if (tempVideoReferenceItemId != null) {
                                list1Reference.add(tempVideoReferenceItemId);
                            }
                        }
                        Iterable itListItemReference1 = (Iterable) uiItems.items;
                        ArrayList result3 = new ArrayList<>();
                        for (RollingItemApiModel pa : (Iterable<RollingItemApiModel>) itListItemReference1) {
                            Throwable error = pa.throwable;
                            if (error != null) {
                                result3.add(error);
                            }
                        }
                        for (Throwable mErrors : (ArrayList<Throwable>) result3) {
                        }
                        // A rolling container whose articles all failed produces no item rather
                        // than an empty carousel.
                        if (list1Reference.isEmpty()) {
                            chunkVideo = null;
                        } else {
                            String thumbnailRef = io.uiType;
                            String intervalText;
                            Long intervalSeconds;
                            Long intervalMillis;
                            // The interval option is parsed as whole seconds and converted to
                            // milliseconds. Example: "5" gives 5000.
                            if (option != null && (intervalText = option.interval) != null && (intervalSeconds = NumberParsing.toLongOrNull(intervalText)) != null) {
                                intervalMillis = intervalSeconds * 1000L;
                            } else {
                                intervalMillis = null;
                            }
                            // A missing, non-numeric, zero or negative interval falls back to 4000
                            // ms.
                            if (intervalMillis == null || intervalMillis <= 0L) {
                                intervalMillis = null;
                            }
                            long rcdsd4Value = intervalMillis != null ? intervalMillis.longValue() : 4000L;
                            String countText;
                            Integer count;
                            int stackSize;
                            // displayCount is parsed as an int and defaults to 1 when it is
                            // missing or non-numeric. Any parsed value, including 0 or a negative
                            // one, is used as is.
                            if (option != null && (countText = option.displayCount) != null && (count = NumberParsing.toIntOrNull(countText)) != null) {
                                stackSize = count;
                            } else {
                                stackSize = 1;
                            }
                            chunkVideo = new RollingItem(uiKey, itemKey, thumbnailRef, list1Reference, rcdsd4Value, stackSize);
                        }
                    }
                } else if (container instanceof HomeFeedSlotIssueOperateItemApiModel) {
                    HomeFeedSlotIssueOperateItemApiModel io = (HomeFeedSlotIssueOperateItemApiModel) container;
                    OperateUi operateUi = io.ui;
                    OperateContents contents;
                    OperateSlot operate;
                    if (operateUi != null && (contents = operateUi.contents) != null) {
                        operate = contents.slot;
                    } else {
                        operate = null;
                    }
                    String itemKey = io.code;
                    if (itemKey == null) {
                        itemKey = "";
                    }
                    // Operate containers go to the text variant (z false), and the image container
                    // below uses z true. A missing ui or contents passes null, which yields no
                    // item.
                    chunkVideo = mapMediaItem(operate, listKey, itemKey, io.uiType, listDailyBadges, false);
                } else if (container instanceof HomeFeedSlotIssueOperateImageItemApiModel) {
                    HomeFeedSlotIssueOperateImageItemApiModel ii = (HomeFeedSlotIssueOperateImageItemApiModel) container;
                    OperateUi operateUi = ii.ui;
                    OperateContents contents;
                    OperateSlot operate;
                    if (operateUi != null && (contents = operateUi.contents) != null) {
                        operate = contents.slot;
                    } else {
                        operate = null;
                    }
                    String e = ii.code;
                    String a11yErr = e == null ? "" : e;
                    chunkVideo = mapMediaItem(operate, listKey, a11yErr, ii.uiType, listDailyBadges, true);
                } else if (container instanceof HomeFeedSlotIssueNewsItemApiModel) {
                    HomeFeedSlotIssueNewsItemApiModel news = (HomeFeedSlotIssueNewsItemApiModel) container;
                    NewsUi newsUi = news.ui;
                    ContentsPayload contents;
                    List articles;
                    if (newsUi != null && (contents = newsUi.contents) != null) {
                        articles = contents.articles;
                    } else {
                        articles = null;
                    }
                    String addResult = news.code;
                    String ref = addResult == null ? "" : addResult;
                    // News containers map their first successful article as a text item, while the
                    // image news container below maps it as a media item.
                    chunkVideo = mapFirstSuccessfulItem(articles, listKey, ref, news.uiType, false);
                } else if (container instanceof HomeFeedSlotIssueNewsImageItemApiModel) {
                    HomeFeedSlotIssueNewsImageItemApiModel dv = (HomeFeedSlotIssueNewsImageItemApiModel) container;
                    NewsUi videoRenderer = dv.ui;
                    ContentsPayload contents;
                    List articles;
                    if (videoRenderer != null && (contents = videoRenderer.contents) != null) {
                        articles = contents.articles;
                    } else {
                        articles = null;
                    }
                    String vr = dv.code;
                    String vrr = vr == null ? "" : vr;
                    chunkVideo = mapFirstSuccessfulItem(articles, listKey, vrr, dv.uiType, true);
                } else {
                    // UnknownItemApiModel is silently skipped. Any other type is reported and
                    // aborts the whole slot, discarding rows already built.
                    if (!(container instanceof UnknownItemApiModel)) {
                        ErrorLogger.report();
                        return null;
                    }
                    chunkVideo = null;
                }

                // Null mapping results are dropped, so every row holds only real items.
                if (chunkVideo != null) {
                    out.add(chunkVideo);
                }
            }
            bucketVideos.add(out);
        }

        ArrayList quoterOut = new ArrayList<>();
        // Buckets whose items all failed or mapped to null are removed, so no empty row reaches
        // the slot.
        for (Object quoter : bucketVideos) {
            if (!((Collection) quoter).isEmpty()) {
                quoterOut.add(quoter);
            }
        }

        ArrayList screenshotOut1 = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(quoterOut, 10));
        for (List quoterList : (ArrayList<List>) quoterOut) {
            screenshotOut1.add(new ItemRowModel(quoterList));
        }

        // With no rows left the slot is null. The header is built only when meta, header and title
        // are all present, with null title text becoming "".
        if (!screenshotOut1.isEmpty()) {
            String uiType = issue.uiType;
            IssueHeader header;
            HeaderTitle headerTitle;
            IssueHeaderModel headerModel;
            if (listUi != null && (header = listUi.header) != null && (headerTitle = header.title) != null) {
                String refCd = headerTitle.text;
                String refA11y = refCd == null ? "" : refCd;
                headerModel = new IssueHeaderModel(refA11y);
            } else {
                headerModel = null;
            }
            return new IssueSlotModel(listKey, listE, uiType, headerModel, screenshotOut1);
        }
        return null;
    }
}

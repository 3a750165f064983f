/*
 * Static Android UI and configuration helpers. One builds an app bar elevation animator, two read
 * bounded numeric system properties, one copies an rc3 into an ic3, and one maps a
 * recommended-keywords API slot into a home feed slot model. The property readers share one path:
 * readIntProperty picks the bounds and readLongProperty does the lookup, parsing and range check.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import net.daum.android.daum.R;

public abstract class AppBarUtils {
    public static final int[] STATE_LIST_ANIMATOR_ATTRS = {android.R.attr.stateListAnimator};
    public static final int DEFAULT_VALUE = 0;
    public static SdkUtilities sharedInstance;

    /**
     * StateListAnimator uses the first state spec that matches, so order matters. Enabled and
     * liftable, without the negated state, gives zero elevation. Any other enabled state gives the
     * given elevation. The empty spec last matches everything else and drops to zero at once.
     * Putting the bare enabled entry first would shadow the liftable one.
     */
    public static void applyAppBarElevation(AppBarLayout appBarLayout, float elevation) {
        int duration = appBarLayout.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);
        StateListAnimator stateListAnimator = new StateListAnimator();
        // A negative attribute id requires that state to be absent.
        int[] liftableStates = {android.R.attr.state_enabled, R.attr.state_liftable, -2130969964};
        float[] zeroElevation = {0.0f};
        stateListAnimator.addState(liftableStates, ObjectAnimator.ofFloat(appBarLayout, "elevation", zeroElevation).setDuration((long) duration));
        stateListAnimator.addState(new int[]{android.R.attr.state_enabled}, ObjectAnimator.ofFloat(appBarLayout, "elevation", elevation).setDuration((long) duration));
        stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(appBarLayout, "elevation", 0.0f).setDuration(0));
        appBarLayout.setStateListAnimator(stateListAnimator);
    }

    /**
     * Resolves a property to a long in the inclusive range [minValue, maxValue]. Missing or
     * unreadable properties yield defaultValue. Out-of-range values throw IllegalStateException.
     */
    public static final long readLongProperty(String name, long defaultValue, long minValue, long maxValue) {
        String value;
        int ignored = spg.a;
        try {
            value = System.getProperty(name);
        } catch (SecurityException e) {
            value = null;
        }
        if (value == null) {
            return defaultValue;
        }
        Long parsed = weg.K(value);
        // A null from weg.K means the text was not accepted as a number. That skips to the
        // unrecognized-value path.
        if (parsed != null) {
            long longValue = parsed.longValue();
            // Both bounds are inclusive. For example, with min 1 and max 2097150, "0" throws while
            // "1" and "2097150" are returned.
            if (minValue <= longValue && longValue <= maxValue) {
                return longValue;
            }
            StringBuilder builder = new StringBuilder("System property '");
            builder.append(name);
            builder.append("' should be in range ");
            builder.append(minValue);
            StringAppender.appendLong(builder, "..", maxValue, ", but is '");
            builder.append(longValue);
            builder.append('\'');
            throw new IllegalStateException(builder.toString().toString());
        }
        // If the reporter returns, the result is 0, not defaultValue.
        ErrorLogger.unrecognizedValue(name, "System property '", "' has unrecognized value '", value);
        return 0;
    }

    /**
     * The lower bound is always 1. Flag bit 8 lifts the upper bound from 2097150 to
     * Integer.MAX_VALUE. For example, flags 8 allows 2147483647, while flags 0 makes any value
     * above 2097150 throw. The cast back to int cannot lose bits, because the default is an int
     * and parsed values are bounded by at most Integer.MAX_VALUE.
     */
    public static int readIntProperty(int defaultValue, int flags, String name) {
        long maxValue;
        int unbounded = flags & 8;
        if (unbounded != 0) {
            maxValue = 2147483647L;
        } else {
            maxValue = 2097150;
        }
        return (int) readLongProperty(name, (long) defaultValue, 1, maxValue);
    }

    /**
     * Copies seven fields positionally; their order must match the ic3 constructor.
     */
    public static final ic3 convertModel(rc3 source) {
        return new ic3(source.a, source.x, source.d, source.r, source.z, source.A, source.B);
    }

    /**
     * Returns null when the slot carries an error or lacks ui, attributes, contents or items. Each
     * accepted slot and keyword gets a fresh random SessionId, so two calls on the same input
     * never produce equal keys.
     */
    public static final HomeFeedRecommendKeywordsSlotModel buildIssueContent(RecommendKeywordsSlotApiModel slot, HomeFeedKeyModel homeFeedKeyModel, Mapper mapper) {
        if (slot.throwable != null) {
            return null;
        }
        UiContainer uiContainer = slot.ui;
        if (uiContainer == null) {
            return null;
        }
        HomeFeedSlotRecommendKeywordsAttributes attributes = uiContainer.attributes;
        if (attributes != null) {
            KeywordsContents contents = uiContainer.contents;
            if (contents == null) {
                return null;
            }
            List list = contents.items;
            if (list == null) {
                return null;
            }
            String slotId = slot.id;
            if (slotId == null) {
                slotId = "";
            }
            UUID randomUUID = UUID.randomUUID();
            HomeFeedSlotKeyModel homeFeedSlotKeyModel = new HomeFeedSlotKeyModel(homeFeedKeyModel, slotId, new SessionId(randomUUID));
            Integer minCountValue = attributes.minCount;
            // minCount and displayCount both default to 5 when the API omits them.
            int minCount = minCountValue != null ? minCountValue.intValue() : 5;
            Iterable<RecommendKeywordApiModel> iterable = (Iterable) list;
            ArrayList arrayList = new ArrayList();
            for (RecommendKeywordApiModel keyword : iterable) {
                HomeFeedRecommendKeywordModel keywordModel = null;
                // Keywords carrying a throwable are skipped here, and their errors are gathered in
                // the second pass below.
                if (keyword.throwable == null) {
                    String keywordId = keyword.id;
                    if (keywordId == null) {
                        keywordId = "";
                    }
                    UUID keywordUUID = UUID.randomUUID();
                    HomeFeedRecommendKeywordKeyModel keywordKeyModel = new HomeFeedRecommendKeywordKeyModel(homeFeedSlotKeyModel, keywordId, new SessionId(keywordUUID));
                    String keywordText = keyword.keyword;
                    SortOrder sortOrder = null;
                    // The badge is lowercased with Locale.ROOT so the match does not depend on the
                    // device locale. "UP" and "Up" both map to SortOrder.Up, and any other badge
                    // gives a null order.
                    String lowerCase = keyword.badge;
                    if (lowerCase != null) {
                        lowerCase = lowerCase.toLowerCase(Locale.ROOT);
                    } else {
                        lowerCase = null;
                    }
                    if (d5a.k(lowerCase, "up")) {
                        sortOrder = SortOrder.Up;
                    } else if (d5a.k(lowerCase, "new")) {
                        sortOrder = SortOrder.New;
                    }
                    keywordModel = new HomeFeedRecommendKeywordModel(keywordKeyModel, keywordText, sortOrder, keyword.link);
                }
                if (keywordModel != null) {
                    arrayList.add(keywordModel);
                }
            }
            List list2 = arrayList;
            // Too few valid keywords drops the whole list. For example, with minCount 5 and four
            // valid keywords, list3 becomes m76.Z instead of the four items.
            if (arrayList.size() < minCount) {
                list2 = null;
            }
            List list3 = list2 == null ? m76.Z : list2;
            list3.isEmpty();
            ArrayList<Throwable> errors = new ArrayList<>();
            for (RecommendKeywordApiModel keyword : iterable) {
                Throwable throwable = keyword.throwable;
                if (throwable != null) {
                    errors.add(throwable);
                }
            }
            // The collected errors are not reported.
            for (Throwable throwable : errors) {
            }
            // An empty final list yields no slot at all, even when the attributes are present.
            if (list3.isEmpty()) {
                return null;
            }
            String slotTitle = slot.title;
            String description = attributes.description;
            KeywordsImage keywordsImage = attributes.image;
            // Missing image URLs become "" so SlotImage always receives non-null strings.
            String lightUrl = keywordsImage != null ? keywordsImage.lightUrl : null;
            if (lightUrl == null) {
                lightUrl = "";
            }
            String darkUrl = keywordsImage != null ? keywordsImage.darkUrl : null;
            if (darkUrl == null) {
                darkUrl = "";
            }
            SlotImage slotImage = new SlotImage(lightUrl, darkUrl);
            Boolean enabledValue = attributes.enabled;
            boolean enabled = enabledValue != null ? enabledValue.booleanValue() : false;
            Integer displayCountValue = attributes.displayCount;
            int displayCount = displayCountValue != null ? displayCountValue.intValue() : 5;
            KeywordsTooltip keywordsTooltip = attributes.tooltip;
            HomeFeedRecommendKeywordsTooltipModel tooltipModel = null;
            // A tooltip is built only when its text survives the peg.W check. The link is attached
            // only when both linkText and linkUrl survive; if either is dropped, the tooltip has
            // text but no link.
            if (keywordsTooltip != null) {
                String text = keywordsTooltip.text;
                if (text != null) {
                    if (peg.W(text)) {
                        text = null;
                    }
                    String linkText = keywordsTooltip.linkText;
                    if (linkText != null && peg.W(linkText)) {
                        linkText = null;
                    }
                    String linkUrl = keywordsTooltip.linkUrl;
                    if (linkUrl != null && peg.W(linkUrl)) {
                        linkUrl = null;
                    }
                    TooltipLink tooltipLink = (linkText == null || linkUrl == null) ? null : new TooltipLink(linkText, linkUrl);
                    if (text != null) {
                        tooltipModel = new HomeFeedRecommendKeywordsTooltipModel(text, tooltipLink);
                    }
                }
            }
            return new HomeFeedRecommendKeywordsSlotModel(homeFeedSlotKeyModel, slotId, slotTitle, description, slotImage, enabled, minCount, list3, displayCount, tooltipModel);
        }
        return null;
    }
}

/*
 * Holds Compose helpers and a cookie check. drawIndicator emits one of two boxes depending on the
 * indicator type. drawRepostCount emits a row with the repost icon and a formatted count, and
 * drawRepostIcon emits a box with the icon and a content description; neither emits anything for a
 * count of zero or less. Each helper registers a restart block with its current arguments so
 * recomposition can call it again. hasHmCuCookie parses the cookie header for a fixed URL and
 * reports whether any cookie is named HM_CU, treating any failure as no cookies.
 */
package unnamed;

import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import net.daum.android.daum.R;

public abstract class RepostUtils {
    public static final int STABLE = 0;

    public static final void drawIndicator(Modifier modifier, IndicatorType indicatorType, long color, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(908274404);
        // Bit 2 or 4 records whether the modifier changed, and 0xb0 is always set; an unchanged
        // modifier with changed 0 gives 0xb2, and 0xb2 & 0x93 = 146.
        int dirty = (impl.changed(modifier) ? 4 : 2) | changed | 0xb0;
        // The second argument is false only for an unchanged modifier with bit 0 of changed clear
        // (146 as above); a changed modifier gives 0xb4 & 0x93 = 144, so the body must run.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            } else {
                // Whenever defaults are computed, the theme's primary color and DOT replace the
                // color and type that were passed in.
                color = ThemeHolder.current(impl).primaryColor;
                indicatorType = IndicatorType.DOT;
            }
            impl.endDefaults();
            int ordinal = indicatorType.ordinal();
            // Ordinal 0 builds the box from the modifier with 2.0 and the default corner; ordinal
            // 1 uses 1.0 and 12.0 with the default brush; any other ordinal throws through the
            // no-branch helper.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw SharedHelpers.noWhenBranchMatched(impl, 973347527, false);
                }
                impl.startReplaceGroup(973354310);
                BoxLayout.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.b(androidx.compose.foundation.layout.d.p(modifier, 1.0f), 0.0f, 12.0f, 1), color, ColorScheme.defaultBrush), impl, 0);
                impl.end(false);
            } else {
                impl.startReplaceGroup(973349023);
                BoxLayout.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.k(modifier, 2.0f), color, CornerSpecs.DEFAULT_CORNER), impl, 0);
                impl.end(false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        IndicatorType finalType = indicatorType;
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            // The block captures the resolved type and color, so a restart reuses them instead of
            // the caller's originals.
            scope.block = new IndicatorRestart(modifier, finalType, color, changed);
        }
    }

    public static final void drawRepostCount(int i, int i2, Composer composer, Modifier modifier) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1970983059);
        // Bits 2 or 4 track the count and bits 16 or 32 track the modifier; when both are
        // unchanged and i2 is 0 the result is 2 | 16 = 18.
        int i3 = (impl.changed(i) ? 4 : 2) | i2 | (impl.changed(modifier) ? 32 : 16);
        // 18 & 0x13 = 18 makes the second argument false, so the body may be skipped; a changed
        // count gives 4 | 16 = 20, and 20 & 0x13 = 16, so the body runs.
        if (impl.shouldExecute(i3 & 1, (i3 & 0x13) != 18)) {
            // A count of zero or less closes the restart group at once with restart code 2 and
            // emits nothing; returning here keeps the group from being closed again below.
            if (i <= 0) {
                ScopeUpdate scope = impl.endRestartGroup();
                if (scope != null) {
                    scope.block = new CountModifierRestart(i, modifier, i2, 2);
                    return;
                }
                return;
            }
            Modifier padded = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.b(ShapeClip.clip(modifier, CornerSpecs.DEFAULT_CORNER),
                    ThemeColors.getColors(impl).surface, ColorScheme.defaultBrush), 10.0F, 4.0F);
            VerticalAlignment vertical = WebViewHelper.CENTER_VERTICALLY;
            RowMeasurePolicy policy = RowLayout.rowMeasurePolicy(Arrangements.START, vertical, impl, 48);
            int keyHash = SearchBoxComposables.currentCompositionKey(impl);
            CompositionLocalMap localMap = impl.currentCompositionLocalMap();
            Modifier materialized = ModifierChain.materialize(impl, padded);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            NodeFactory factory = ComposeNodeParams.CONSTRUCTOR;
            impl.startReusableNode();
            // While inserting, a new node is created from the factory; during recomposition the
            // existing node is reused.
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Updater.set(impl, ComposeNodeParams.SET_MEASURE_POLICY, policy);
            Updater.set(impl, ComposeNodeParams.SET_LOCAL_MAP, localMap);
            KeyHashSetter setKeyHash = ComposeNodeParams.SET_KEY_HASH;
            // The key hash is written only for a new node or when the remembered value differs
            // from the current key.
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), Integer.valueOf(keyHash))) {
                SharedHelpers.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash);
            }
            Updater.set(impl, ComposeNodeParams.SET_MODIFIER, materialized);
            Painter painter = PainterResources.loadVectorResource(R.drawable.ic_repost, 0, impl);
            long tint = ThemeColors.getDimens(impl).tint;
            IconComposables.icon(painter, null, androidx.compose.foundation.layout.d.k(ModifierCompanion.INSTANCE, 16.0F), tint, impl, 432, 0);
            Spacers.width(2.0F, impl, 6);
            String countText = CountFormatter.format(i);
            TextStyle labelStyle = TextStyles.LABEL;
            long textColor = ThemeGroups.colorsInGroups(impl, -1242048178, impl, -299032587).textColor;
            impl.end(false);
            int textDefault = TextConstants.DEFAULT;
            TextStyle style = TextStyle.copyWithDefaults(labelStyle, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            impl.end(false);
            TextComposables.text(countText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, impl, 0, 0, 65534);
            // end(true) closes the node group opened by startReusableNode.
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            // On the normal path the restart block uses code 3, which differs from the early-exit
            // code 2.
            scope.block = new CountModifierRestart(i, modifier, i2, 3);
        }
    }

    public static final void drawRepostIcon(int i, int i2, Composer composer, Modifier modifier) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1598106228);
        int i3;
        // Slots the caller already filled are kept (bits 6 for the count, 0x30 for the modifier),
        // and only unset slots are filled from the composer's change checks.
        if ((i2 & 6) == 0) {
            i3 = (impl.changed(i) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 0x30) == 0) {
            i3 |= impl.changed(modifier) ? 32 : 16;
        }
        if (impl.shouldExecute(i3 & 1, (i3 & 0x13) != 18)) {
            // As in the count helper, a count of zero or less closes the group early, here with
            // restart code 5, and emits nothing.
            if (i <= 0) {
                ScopeUpdate scope = impl.endRestartGroup();
                if (scope != null) {
                    scope.block = new IconModifierRestart(i, modifier, i2, 5);
                    return;
                }
                return;
            }
            Modifier sized = androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.b(ShapeClip.clip(modifier,
                    CornerSpecs.DEFAULT_CORNER), ThemeColors.getColors(impl).surface, ColorScheme.defaultBrush), 5.0F, 4.0F), 18.0F);
            MeasurePolicy policy = BoxLayout.rememberBoxMeasurePolicy(WebViewHelper.CENTER, false);
            int keyHash = SearchBoxComposables.currentCompositionKey(impl);
            CompositionLocalMap localMap = impl.currentCompositionLocalMap();
            Modifier materialized = ModifierChain.materialize(impl, sized);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            NodeFactory factory = ComposeNodeParams.CONSTRUCTOR;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Updater.set(impl, ComposeNodeParams.SET_MEASURE_POLICY, policy);
            Updater.set(impl, ComposeNodeParams.SET_LOCAL_MAP, localMap);
            KeyHashSetter setKeyHash = ComposeNodeParams.SET_KEY_HASH;
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), Integer.valueOf(keyHash))) {
                SharedHelpers.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash);
            }
            Updater.set(impl, ComposeNodeParams.SET_MODIFIER, materialized);
            Painter painter = PainterResources.loadVectorResource(R.drawable.ic_repost, 0, impl);
            // The icon gets a content description from a string resource, while the count helper
            // passes null.
            String description = ComposeHelpers3.getStringResource(R.string.post_attachment_quote_mark_description, impl);
            long tint = ThemeColors.getDimens(impl).tint;
            IconComposables.icon(painter, description, androidx.compose.foundation.layout.d.k(ModifierCompanion.INSTANCE, 16.0F), tint, impl, 384, 0);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The normal path registers restart code 6.
        scope.block = new IconModifierRestart(i, modifier, i2, 6);
    }

    public static boolean hasHmCuCookie() {
        Object emptyList = EmptyList.INSTANCE;
        Object obj;
        try {
            // A null header for the URL leaves obj null, which becomes the empty list below.
            String cookie = CookieManager.getInstance().getCookie("https://portal.example");
            obj = null;
            if (cookie != null) {
                // Splits the header on ';' and parses each part with a builder whose domain is set
                // from the same URL; parts that fail to parse are dropped.
                Iterable split = (Iterable) StringUtils.split(cookie, new String[]{";"}, 0);
                ArrayList arrayList = new ArrayList<>();
                for (String str : (Iterable<String>) split) {
                    Pattern pattern = CookieEntry.PATTERN;
                    CookieBuilder cookieBuilder = new CookieBuilder();
                    cookieBuilder.setDomain(null, "https://portal.example");
                    CookieEntry parse = CookieParser.parse(cookieBuilder.build(), str);
                    if (parse != null) {
                        arrayList.add(parse);
                    }
                }
                obj = arrayList;
            }
            if (obj == null) {
                obj = emptyList;
            }
        } catch (Throwable th) {
            // Any exception from the cookie manager or the parsing becomes a Failure, which is
            // then treated as an empty list, so the method returns false instead of throwing.
            obj = new Failure(th);
        }
        Object obj2 = obj;
        if (obj instanceof Failure) {
            obj2 = emptyList;
        }
        Iterable iterable = (List) obj2;
        // An empty list returns false without iterating.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return false;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // The name match ignores case, so a cookie named hm_cu also counts.
            if ("HM_CU".equalsIgnoreCase(((CookieEntry) it.next()).name)) {
                return true;
            }
        }
        return false;
    }

    public static TypeProjection invariantOf(TypeInfo typeInfo) {
        // Wraps the type in a projection with invariant variance.
        return new TypeProjection(typeInfo, Variance.INVARIANT);
    }

}

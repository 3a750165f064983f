/*
 * Groups unrelated static helpers: a composable link row, Kotlin-style checks that cast an object
 * to a mutable collection, map, set or function of a given arity, a handler for omid-native URLs,
 * and mappers from MainTab and thumbnail API models to UI types. The cast helpers share
 * throwCastError, which builds the ClassCastException and trims its stack trace before throwing.
 * The two MainTab mappers switch on the same ordinals, so they must stay in step with each other
 * and with the enum's declaration order.
 */
package unnamed;

import android.net.Uri;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class ComposeUtilsKt2 {
    /**
     * Created once in the static initializer and shared by every caller.
     */
    public static final ComposableLambdaHolder composableLambda;

    static {
        ComposableBody composableBody = new ComposableBody(12);
        composableLambda = new ComposableLambdaHolder(-1349898172, composableBody, false);
    }

    /**
     * Renders linkItemModel's text and hint through EffectHelper.TitledTextField, with a modifier
     * built from modifier2 and the theme background color, and makes the row clickable only when
     * the model has a link; i carries the caller's change bits.
     */
    public static final void ComposeLinkItem(LinkItemModel linkItemModel, Modifier2 modifier2, Function1 function1, ComposerApi composerApi, int i) {
        Intrinsics.checkNotNullParameter(linkItemModel, "linkItemModel");
        ComposerInstance composer = (ComposerInstance) composerApi;
        composer.startRestartGroup(2112220208);
        // Bits 2 or 4 record whether linkItemModel changed, and 128 or 256 whether function1 did.
        // For example, with i = 16 and neither argument changed, dirty = 16|2|128 = 146, so dirty
        // & 0x93 is 146 and the second argument is false; any change makes it true.
        int dirty = i | (composer.changed(linkItemModel) ? 4 : 2) | (composer.changedInstance(function1) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            String link = linkItemModel.link;
            String text = linkItemModel.text;
            String hint = linkItemModel.hint;
            // An empty hint is passed on as null, not as "".
            if (hint.length() == 0) {
                hint = null;
            }
            Modifier2 itemModifier = androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(androidx.compose.foundation.a.b(modifier2,
                    ThemeLocals.getColors(composer).background, ScopeListener.DEFAULT), 1.0F), 60.0F);
            Modifier2 clickModifier = ColorValue.EMPTY;
            if (link != null) {
                composer.startReplaceGroup(-413090016);
                // True only when the function1 bits read exactly 256, meaning changedInstance
                // reported a change and i added nothing in that range.
                boolean functionChanged = (dirty & 0x380) == 256;
                boolean invalid = composer.changed(link) | functionChanged;
                Object onClick = composer.rememberedValue();
                // OnLinkClick is rebuilt only when link or function1 changed or nothing is stored
                // yet; otherwise the remembered instance is reused across recompositions.
                if (invalid || onClick == ComposerSentinels.EMPTY) {
                    onClick = new OnLinkClick(function1, link, 0);
                    composer.updateRememberedValue(onClick);
                }
                clickModifier = androidx.compose.foundation.a.e(clickModifier, false, null, null, (Function0) onClick, 7);
                composer.endReplaceGroup(false);
            } else {
                // The no-link branch still opens and closes a group under its own key, so the two
                // branches stay distinct groups.
                composer.startReplaceGroup(-413003774);
                composer.endReplaceGroup(false);
            }
            EffectHelper.TitledTextField(text, hint, itemModifier.then(clickModifier), TintDefaults.defaultTint, composer, 1572864, 1976);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps the same arguments and i, so the item can be re-invoked with
            // them later.
            restartScope.updateBlock = new ComposableRestarter(linkItemModel, modifier2, function1, i, 21);
        }
    }

    public static boolean isOmidNativeUrl(String url) {
        if (url != null && url.startsWith("omid-native")) {
            try {
                Uri uri = Uri.parse(url);
                if ("omid-native".equals(uri.getScheme())) {
                    OmidNativeHandler.handle(uri);
                    return true;
                }
            } catch (Exception unused) {
            }
        }
        return false;
    }

    /**
     * An object that is a ReadOnlyCollection but lacks MarkerInterface is rejected before the
     * cast. A null argument passes the cast and comes back null, and a failed cast has its stack
     * trace trimmed before rethrowing.
     */
    public static Collection asMutableCollection(Object obj) {
        if ((obj instanceof ReadOnlyCollection) && !(obj instanceof MarkerInterface)) {
            throwCastError("kotlin.collections.MutableCollection", obj);
        }
        try {
            return (Collection) obj;
        } catch (ClassCastException e) {
            Intrinsics.sanitizeStackTrace(e, ComposeUtilsKt2.class.getName());
            throw e;
        }
    }

    /**
     * Same pattern as asMutableCollection, but a ReadOnlyCollection must also be a
     * MutableMapMarker.
     */
    public static Map asMutableMap(Object obj) {
        if ((obj instanceof ReadOnlyCollection) && !(obj instanceof MutableMapMarker)) {
            throwCastError("kotlin.collections.MutableMap", obj);
        }
        try {
            return (Map) obj;
        } catch (ClassCastException e) {
            Intrinsics.sanitizeStackTrace(e, ComposeUtilsKt2.class.getName());
            throw e;
        }
    }

    /**
     * Same pattern as asMutableCollection, but a ReadOnlyCollection must also be a
     * MutableSetMarker.
     */
    public static Set asMutableSet(Object obj) {
        if ((obj instanceof ReadOnlyCollection) && !(obj instanceof MutableSetMarker)) {
            throwCastError("kotlin.collections.MutableSet", obj);
        }
        try {
            return (Set) obj;
        } catch (ClassCastException e) {
            Intrinsics.sanitizeStackTrace(e, ComposeUtilsKt2.class.getName());
            throw e;
        }
    }

    /**
     * Null always passes. A mismatched arity throws inside throwCastError, so the trailing return
     * null is never reached.
     */
    public static Object requireFunction(int i, Object obj) {
        if (obj == null || isFunctionOfArity(i, obj)) {
            return obj;
        }
        throwCastError("kotlin.jvm.functions.Function" + i, obj);
        return null;
    }

    public static final Object getValueOrNull(ConfigHolder configHolder, ConfigKey configKey) {
        return configHolder.values.get(configKey);
    }

    /**
     * Only Function0Holder instances can match. A VarargFunction reports its own arity first;
     * otherwise the first matching interface in the chain gives the arity, and -1 if none match.
     * For example, a Function0Holder that is a Function1 gives 1, so the result is true only for i
     * = 1.
     */
    public static boolean isFunctionOfArity(int i, Object obj) {
        if (obj instanceof Function0Holder) {
            return (obj instanceof VarargFunction ? ((VarargFunction) obj).getArity() : obj instanceof Function0 ? 0 : obj instanceof Function1 ? 1 : obj instanceof BinaryInvoker ? 2 : obj instanceof Function3 ? 3 : obj instanceof Function4 ? 4 : obj instanceof Function5 ? 5 : obj instanceof Function6 ? 6 : obj instanceof Function7 ? 7 : obj instanceof Function8 ? 8 : obj instanceof Function9 ? 9 : obj instanceof Function10 ? 10 : obj instanceof MarkerContract ? 11 : obj instanceof Function12 ? 12 : obj instanceof DataSource4 ? 13 : obj instanceof AccessibilityAnnouncement ? 14 : obj instanceof ScrollableSlotContract ? 15 : obj instanceof Function16 ? 16 : obj instanceof Function17 ? 17 : obj instanceof Function18 ? 18 : obj instanceof ExtendedFunction ? 19 : obj instanceof RetryPolicy ? 20 : obj instanceof SerializationMarker ? 21 : obj instanceof Function12 ? 22 : -1) == i;
        }
        return false;
    }

    /**
     * Always throws, with a message such as "java.lang.String cannot be cast to
     * kotlin.collections.MutableSet"; a null obj prints as "null".
     */
    public static void throwCastError(String requiredType, Object obj) {
        ClassCastException e = new ClassCastException((obj == null ? "null" : obj.getClass().getName()) + " cannot be cast to " + requiredType);
        Intrinsics.sanitizeStackTrace(e, ComposeUtilsKt2.class.getName());
        throw e;
    }

    /**
     * Maps by ordinal: 0 Home, 1 Contents, 2 Community, 3 Shopping, 4 Shortform. Any other ordinal
     * calls WhenBranches.noMatch and then returns null.
     */
    public static final MainTabScreen toTabScreen(MainTab mainTab) {
        Intrinsics.checkNotNullParameter(mainTab, "mainTab");
        int ordinal = mainTab.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            return ShortformTabScreen.INSTANCE;
                        }
                        WhenBranches.noMatch();
                        return null;
                    }
                    return ShoppingTabScreen.INSTANCE;
                }
                return CommunityTabScreen.INSTANCE;
            }
            return ContentsTabScreen.INSTANCE;
        }
        return HomeTabScreen.INSTANCE;
    }

    /**
     * Returns null when the model has no image or toImage yields null; a null apiModel throws on
     * the first field access. For "RIGHT_THUMBNAIL", title and caption are both required and a
     * missing one gives null; other layouts fill them with "". Subtitle always defaults to "". For
     * example, layout "GRID" with title and caption null gives ThumbnailItem(slot, image, "",
     * subtitle, "").
     */
    public static final ThumbnailItem toThumbnailItem(ThumbnailItemApiModel apiModel, ThumbnailSlot slot, String layoutType) {
        Intrinsics.checkNotNullParameter(layoutType, "layoutType");
        ThumbnailImageApiModel imageApiModel = apiModel.image;
        if (imageApiModel != null) {
            ThumbnailImage image = ThumbnailMappers.toImage(imageApiModel);
            if (image != null) {
                boolean isRightThumbnail = layoutType.equals("RIGHT_THUMBNAIL");
                String title = apiModel.title;
                String caption = "";
                if (isRightThumbnail) {
                    if (title == null) {
                        return null;
                    }
                } else if (title == null) {
                    title = "";
                }
                String subtitle = apiModel.subtitle;
                if (subtitle == null) {
                    subtitle = "";
                }
                boolean isRightThumbnailCaption = layoutType.equals("RIGHT_THUMBNAIL");
                String apiCaption = apiModel.caption;
                if (isRightThumbnailCaption) {
                    if (apiCaption == null) {
                        return null;
                    }
                    caption = apiCaption;
                } else if (apiCaption != null) {
                    caption = apiCaption;
                }
                return new ThumbnailItem(slot, image, title, subtitle, caption);
            }
        }
        return null;
    }

    /**
     * Uses the same ordinal order as toTabScreen, from 0 Home through 4 Shortform; any other
     * ordinal goes to WhenBranches.noMatch and returns null.
     */
    public static final MainTabCategory toTabCategory(MainTab mainTab) {
        Intrinsics.checkNotNullParameter(mainTab, "mainTab");
        int ordinal = mainTab.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            return MainTabCategory.Shortform;
                        }
                        WhenBranches.noMatch();
                        return null;
                    }
                    return MainTabCategory.Shopping;
                }
                return MainTabCategory.Community;
            }
            return MainTabCategory.Contents;
        }
        return MainTabCategory.Home;
    }
}

/*
 * Static helpers for several separate jobs. One is a composable that lays out a search-history
 * entry as a bordered code icon beside its text. Others guard BigDecimal parsing by length and
 * scale, and test URLs with a home-page regex, deep-link parsing and a scheme list. The rest map a
 * loop feed slot model to its UI model and block on one GassDgClient response. Only
 * parseBigDecimal calls another helper, checkNumberLength, and requestAdSync writes the static
 * MediaRecord.status.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.ads.zzfpb;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import net.daum.android.daum.R;
import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

public abstract class SearchHistoryUtils {
    public static final StateSaver defaultConfig =
            new StateSaver(new ConfigParams((byte) 0, 8), new MappingFunction(20));

    /**
     * Emits one layout node holding the icon, a 16-unit spacer and the entry text; the body is
     * skipped when the change bits show nothing new.
     */
    public static final void SearchHistoryIcon(
            final ClearHistoryInput input,
            Modifier2 modifier,
            Composer composer,
            final int $changed) {

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(502941732);

        // Bits 1-2 describe the first slot and bits 4-5 describe input; a slot the caller left at
        // zero is checked with the composer and marked 4 or 32 if changed, 2 or 16 if not.
        int dirtyFlags;
        if (($changed & 6) == 0) {
            dirtyFlags = (composerImpl.changed(ModifierFactory.INSTANCE) ? 4 : 2) | $changed;
        } else {
            dirtyFlags = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirtyFlags |= composerImpl.changed(input) ? 32 : 16;
        }
        dirtyFlags |= 384;

        int maskedFlags = dirtyFlags & 1;
        // 384 gives the third slot fixed bits, so only bit 0 and the first two slots matter: with
        // $changed 0 and nothing changed, 2|16|384 = 0x192 masks to 0x92 and the body may be
        // skipped, while a changed input gives 0x1A2, masked 0x82, so it runs.
        boolean shouldComposeChildren = (dirtyFlags & 0x93) != 0x92;

        if (composerImpl.shouldCompose(maskedFlags, shouldComposeChildren)) {
            Modifier2 fillSize = ModifierCompanion.Companion;
            Modifier2 weightModifier = ModifierFactory.INSTANCE.weight(1.0f, fillSize, true);

            Bias1D center = WebViewHelper.CENTER_BIAS;
            TextStyleHolder holder = RememberCache2.rememberValue(
                    ArrangementUtils.centerArranger, center, composerImpl, 48);

            int key = SearchBoxComposables.currentCompositionKey(composerImpl);
            ScopeHolder3 scopeHolder = composerImpl.currentCompositionLocalMap();
            Modifier2 materializedModifier =
                    ModifierHelper.materializeModifier(composerImpl, weightModifier);

            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 factory = Keys.factory;

            // A node is created only on first insertion; on later passes the existing node is
            // reused and the updateState calls refresh it.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }

            JsonErrorsKt.updateState(composerImpl, Keys.setPolicy, holder);
            JsonErrorsKt.updateState(composerImpl, Keys.setLocalMap, scopeHolder);

            Alignment useKey = Keys.setKeyHash;
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), key)) {
                Hashing.setHashedKey(key, composerImpl, key, useKey);
            }

            JsonErrorsKt.updateState(composerImpl, Keys.setModifier, materializedModifier);

            // Thumbnail modifier with rounded corners and a border.
            Modifier2 thumbnailModifier = BorderModifiers.border(
                    androidx.compose.foundation.a.b(
                            ShapeModifiers.clip(
                                    androidx.compose.foundation.layout.d.k(
                                            fillSize,
                                            DimenHelper.dimen(
                                                    R.dimen.special_search_history_list_thumbnail_size,
                                                    composerImpl)),
                                    CornerSpecs.absoluteCorner(8.0f)),
                            ShapeConstants.SMALL,
                            ScopeListener.DEFAULT),
                    1.0f,
                    AppColors.current(composerImpl).border,
                    CornerSpecs.absoluteCorner(8.0f));

            // Barcode or QR code icon depending on the input type.
            int ordinal = input.type.ordinal();
            // Ordinal 0 loads the barcode drawable and 1 the QR code drawable, each in its own
            // keyed group so the composer tells the branches apart; any other ordinal throws.
            PainterResource icon;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw Hashing.unexpectedGroupError(composerImpl, -87778114, false);
                }
                composerImpl.startGroup(-87773974);
                icon = HomeFeedWidgets.loadVectorResource(
                        R.drawable.ic_qrcode, 0, composerImpl);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startGroup(-87776501);
                icon = HomeFeedWidgets.loadVectorResource(
                        R.drawable.ic_barcode, 0, composerImpl);
                composerImpl.endGroup(false);
            }
            ComposeComponentsKt.ImageFromPainter(
                    icon,
                    null,
                    thumbnailModifier,
                    null,
                    SurfaceDefaults.defaultElevation,
                    0.0f,
                    null,
                    composerImpl,
                    24624,
                    104);

            SpacerKt.spacerWithPadding(16.0f, composerImpl, 6);
            TextHelper.text(input.text, null, 3, composerImpl, 384, 2);
            composerImpl.endGroup(true);
            // After a full run the restart lambda gets the companion modifier; after a skip it
            // keeps the modifier that was passed in.
            modifier = fillSize;

        } else {
            composerImpl.skipToGroupEnd();
        }

        BindingState binding = composerImpl.endRestartGroup();
        if (binding != null) {
            binding.listener = new ComposableLambda(input, modifier, $changed, 6);
        }
    }

    /**
     * Strings over 10000 characters are rejected before parsing; the message shows only the first
     * 30 characters, which always exist at that length.
     */
    public static void checkNumberLength(String str) {
        if (str.length() > 10000) {
            throw new NumberFormatException(
                    "Number string too large: " + str.substring(0, 30) + "...");
        }
    }

    public static final boolean isPortalHomeUrl(String str) {
        if (str == null || str.length() == 0) {
            return false;
        }
        if (str != null) {
            Pattern pattern = Pattern.compile(
                    "(?:https?:\\/\\/)?(?:m\\.|www\\.)?portal\\.example(?:$|\\/$|(?:\\?|\\#|\\/(?:\\?|\\#))(?:.*))");
            pattern.getClass();
            return pattern.matcher(str).matches();
        }
        Logger3.fail("Required value was null.");
        return false;
    }

    /**
     * True exactly when DeepLinkUtils.parseDeepLink returns non-null for the url.
     */
    public static final boolean isParsableUrl(String url) {
        return DeepLinkUtils.parseDeepLink(url) != null;
    }

    /**
     * A parse failure is caught and read as a null scheme, so it gives false, as does a URL with
     * no scheme; otherwise true only when the whole scheme equals one listed word, e.g. javascript
     * matches but javascripts does not.
     */
    public static final boolean hasDangerousScheme(String url) {
        Object result;
        try {
            result = Uri.parse(url).getScheme();
        } catch (Throwable t) {
            result = new Failure(t);
        }
        String scheme = (String) (result instanceof Failure ? null : result);
        return scheme != null && Pattern.compile("(javascript|file|content|tel|url|data)").matcher(scheme).matches();
    }

    /**
     * Parses the string argument as a BigDecimal.
     * Throws NumberFormatException when the string is longer than 10000 characters
     * or the scale's magnitude is 10000 or more.
     */
    public static BigDecimal parseBigDecimal(String str) {
        checkNumberLength(str);
        BigDecimal value = new BigDecimal(str);
        // The scale is widened to long before Math.abs so Integer.MIN_VALUE cannot stay negative;
        // e.g. 1E+10000 has scale -10000 and is rejected, while 1E+9999 passes.
        if (Math.abs((long) value.scale()) >= 10000L) {
            throw new NumberFormatException("Number has unsupported scale: " + str);
        }
        return value;
    }

    /**
     * Builds the UI slot from the mapped key and the titles, giving each loop item a copy of the
     * key whose id adds an underscore and the item's position.
     */
    public static final HomeFeedLoopSlot withSlotKeys(HomeFeedLoopSlotModel model) {
        model.getClass();
        HomeFeedSlotKeyUiModel transformedKey = HomeFeedSlotMapper.toUiModel(model.key);
        String serviceTitle = model.serviceTitle;
        String shortcutTitle = model.shortcutTitle;
        String shortcutUrl = model.shortcutUrl;
        Iterable<LoopItemModel> items = (Iterable) model.items;
        ArrayList transformedItems = new ArrayList(CollectionUtils.sizeOrDefault(items, 10));

        int index = 0;
        for (Object item : items) {
            int currentIndex = index + 1;
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            LoopItemModel itemModel = (LoopItemModel) item;
            itemModel.getClass();
            // Example: slot id feed with three items yields feed_0, feed_1 and feed_2.
            String newId = transformedKey.id + "_" + index;
            HomeFeedSlotKeyUiModel subKey = HomeFeedSlotKeyUiModel.withId(transformedKey, newId);
            transformedItems.add(new LoopItemUiModel(
                    subKey,
                    itemModel.contentId,
                    itemModel.vid,
                    itemModel.title,
                    itemModel.contentUrl,
                    itemModel.thumbnailUrl,
                    itemModel.sourceName,
                    itemModel.sourceImageUrl));
            index = currentIndex;
        }

        ItemList2 itemList = new ItemList2(transformedItems);
        return new HomeFeedLoopSlot(transformedKey, serviceTitle, shortcutTitle, shortcutUrl, itemList);
    }

    /**
     * Blocks the calling thread for up to 50000 ms waiting for the client's first queued response,
     * and never returns null.
     */
    public static zzfpb requestAdSync(
            final Context context,
            int placementIndex,
            String requestType,
            String formatString,
            MediaRecord mediaRecord) {

        final GassDgClient gassDgClient = new GassDgClient(
                context, placementIndex, requestType, formatString, mediaRecord);

        zzfpb adResponse = null;

        try {
            adResponse = (zzfpb) gassDgClient.responses.poll(
                    50000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // An interrupted wait is recorded under code 2009 with the exception and continues
            // with no response.
            gassDgClient.reportTiming(2009, gassDgClient.startTimeMillis, e);
        }

        // Code 3004 is reported after every wait, whether it got a response or not.
        gassDgClient.reportTiming(3004, gassDgClient.startTimeMillis, null);

        // A response with b0 equal to 7 sets the shared status to 3 and any other response sets it
        // to 2; with no response the status is left as it was.
        if (adResponse != null) {
            if (adResponse.b0 == 7) {
                MediaRecord.status = 3;
            } else {
                MediaRecord.status = 2;
            }
        }

        // A missing response is replaced by a default-constructed object, so callers need no null
        // check.
        if (adResponse == null) {
            adResponse = new zzfpb();
        }
        return adResponse;
    }
}

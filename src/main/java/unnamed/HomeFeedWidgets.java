/*
 * Renders the home feed's widget cards as Compose functions and supplies helpers for text ranges,
 * resource painters, descriptions and hex input. Each widget function opens a restart group and
 * computes a dirty bitmask from its arguments. It then either builds header, content and optional
 * overlay models from its UI model and ThemeHolder colors and passes them to
 * CardComposables.CardContent, or skips. Either way it registers a restart lambda carrying the
 * same arguments. Widgets that page through entries keep a saved IndexState and start a keyed
 * effect only while a remembered flag, seeded from AccessibilityStateHelper.isServiceEnabled, is
 * false.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.daum.android.daum.R;
import net.daum.android.daum.features.community.main.AgoraActivity;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds only static members; as an abstract class it cannot be instantiated directly, so callers
 * use the members through the class name.
 */
public abstract class HomeFeedWidgets {
    public static final ItemList sdkCoreLocation = new ItemList("gads:sdk_core_location",
            (Object) "https://googleads.g.doubleclick.net/mads/static/mad/sdk/native/sdk-core-v40-loader.html", 4, 28);

    /**
     * Shows a community card: a localized title with the service logo, a member-count line, and
     * the model's body and url. The count is formatted one way below 100000 and in units of ten
     * thousand from 100000 up.
     */
    public static final void CommunityWidget(Modifier2 modifier, HomeFeedCommunityWidgetUiModel homeFeedCommunityWidgetUiModel, FeedItemHandler feedItemHandler, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group key must stay stable across recompositions; the composer matches this restart
        // group by it and by call order, so every path must reach endRestartGroup below.
        composerImpl.startRestartGroup(599144819);
        // Bits 1 to 3 describe the modifier, which is forced to 6; bits 4 to 6 describe the model
        // (32 if changed, 16 if not); bits 7 to 9 describe the handler (256 or 128). Every changed
        // call runs because the results are combined without short-circuiting.
        int dirty = i | 6 | (composerImpl.changed(homeFeedCommunityWidgetUiModel) ? 32 : 16) | (composerImpl.changed(feedItemHandler) ? 256 : 128);
        // Skips only when bit 0 is clear and bits 1, 4 and 7 are all set. For example 6|16|128 =
        // 150, and 150 & 0x93 = 146, so it skips; with a changed model 6|32|128 = 166 and 166 &
        // 0x93 = 130, so it executes.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            String stringResource = ComposeHelpers3.getStringResource(R.string.home_feed_widget_community_title, composerImpl);
            long titleColor = ThemeHolder.current(composerImpl).primaryColor;
            int memberCount = homeFeedCommunityWidgetUiModel.memberCount;
            String content;
            // Counts below 100000 are shown whole. String.format with no locale argument uses the
            // default locale, so 12345 becomes 12,345 under an English locale.
            if (memberCount < 100000) {
                // Both branches open a replace group with its own key, so switching between them
                // replaces the slots instead of reusing mismatched ones.
                composerImpl.startReplaceGroup(182662724);
                content = ComposeHelpers3.getFormattedString(R.string.home_feed_widget_community_content,
                        new Object[]{String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(memberCount)}, 1))}, composerImpl);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(182815957);
                // Adding 500 before the integer division by 1000 rounds to the nearest thousand.
                // For example, 123456 becomes 123956, which divides to 123 and then to 12.3.
                memberCount += 500;
                // count in units of ten thousand with one decimal place
                double tenThousands = memberCount / 1000 / 10.0;
                // When the value has no fractional part the whole number is printed without ".0".
                // For example 150000 gives 150500/1000 = 150, then 15.0 equals 15, so the text is
                // "15"; otherwise %.1f in the default locale is used.
                int whole = (int) tenThousands;
                content = ComposeHelpers3.getFormattedString(R.string.home_feed_widget_community_content_man,
                        new Object[]{tenThousands == whole ? String.valueOf(whole)
                        : String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(tenThousands)}, 1))}, composerImpl);
                composerImpl.endGroup(false);
            }
            long contentColor = ThemeHolder.current(composerImpl).secondaryColor;
            ColoredText coloredText = new ColoredText(content, contentColor);
            ResourceIcon resourceIcon = new ResourceIcon(R.drawable.ic_service_logo_community);
            NoTint noTint = new NoTint();
            IconSpec iconSpec = new IconSpec(resourceIcon, noTint);
            // The title uses the primary color and the count line the secondary color. The icon is
            // the community logo drawn without tint.
            ItemParams itemParams = new ItemParams(stringResource, titleColor, coloredText, null, iconSpec, null, null, 232);
            HomeFeedWidgetKeyUiModel homeFeedWidgetKeyUiModel = homeFeedCommunityWidgetUiModel.key;
            String body = homeFeedCommunityWidgetUiModel.body;
            long bodyColor = ThemeHolder.current(composerImpl).primaryColor;
            String url = homeFeedCommunityWidgetUiModel.url;
            // The false flag is passed here, while NowTalkWidget passes true for the same
            // KeyedItem position.
            KeyedItem keyedItem = new KeyedItem(homeFeedWidgetKeyUiModel, body, bodyColor, false, url);
            // The card always receives ModifierCompanion.INSTANCE rather than the modifier
            // argument, and the restart lambda below captures this reassigned value.
            modifier = ModifierCompanion.INSTANCE;
            // Shifting right by 6 moves the handler's bits 7 to 9 into bits 1 to 3, the slot of
            // CardContent's first parameter, which is the handler.
            CardComposables.CardContent(feedItemHandler, itemParams, keyedItem, modifier, null, composerImpl, dirty >> 6 & 0xe | 0xe40, 16);
        } else {
            // When skipping, the composer keeps the previously emitted content of this group
            // untouched.
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing read in this group can trigger a restart, so no restart
        // lambda is needed.
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The lambda reruns this function with the captured arguments when the scope is
            // invalidated. Its last integer selects which widget function ContentLambda6 calls
            // back into.
            scope.listener = new ContentLambda6(modifier, homeFeedCommunityWidgetUiModel, feedItemHandler, i, 20);
        }
    }

    /**
     * Shows a disaster alert card with a localized title and a DisasterLinkItem built from the
     * model's key, the model itself and its url. An icon overlay is added only when the alert type
     * has an entry in HomeFeedIcons.iconMap.
     */
    public static final void DisasterAlertWidget(Modifier2 modifier, HomeFeedDisasterAlertWidgetUiModel homeFeedDisasterAlertWidgetUiModel, FeedItemHandler feedItemHandler, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1499837391);
        int dirty = i | 6 | (composerImpl.changed(homeFeedDisasterAlertWidgetUiModel) ? 32 : 16) | (composerImpl.changed(feedItemHandler) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // An alertType missing from iconMap yields null, which leads to a card without an
            // overlay instead of a failure.
            Integer num = (Integer) HomeFeedIcons.iconMap.get(homeFeedDisasterAlertWidgetUiModel.alertType);
            TextHeaderUiModel textHeaderUiModel = new TextHeaderUiModel(ComposeHelpers3.getStringResource(R.string.home_feed_widget_disaster_alert_title, composerImpl), ThemeHolder.current(composerImpl).primaryColor, null, null, 12);
            DisasterLinkItem disasterLinkItem = new DisasterLinkItem(homeFeedDisasterAlertWidgetUiModel.key, homeFeedDisasterAlertWidgetUiModel, homeFeedDisasterAlertWidgetUiModel.url);
            OverlayParams overlayParams;
            if (num != null) {
                int intValue = num;
                ResourceSource resourceSource = new ResourceSource(intValue);
                ResourceWrapper resourceWrapper = new ResourceWrapper(resourceSource);
                // Packs x = -12 into the high 32 bits and y = 12 into the low 32 bits. The cast to
                // long before the shift matters, because an int shifted by 32 is not shifted at
                // all; the mask stops a negative low half from overwriting the high bits.
                long offset = (long) Float.floatToRawIntBits(-12.0F) << 32 | 0xffffffffL & Float.floatToRawIntBits(12.0F);
                // The overlay icon here is 48 by 48, larger than the 36 by 36 used by
                // AlertItemWidget and FortuneWidget.
                long size = SizeUtils.pack(48.0F, 48.0F);
                overlayParams = new OverlayParams(resourceWrapper, size, offset);
            } else {
                overlayParams = null;
            }
            modifier = ModifierCompanion.INSTANCE;
            // Unlike CommunityWidget, this call passes an overlay and a final argument of 0.
            CardComposables.CardContent(feedItemHandler, textHeaderUiModel, disasterLinkItem, modifier, overlayParams, composerImpl, dirty >> 6 & 0xe | 0x8e00, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new ContentLambda6(modifier, homeFeedDisasterAlertWidgetUiModel, feedItemHandler, i, 15);
        }
    }

    /**
     * Shows a share-link card whose overlay icon depends on the concrete subtype of shareLinkData.
     * Title, key, body and url all come from the common ShareLinkData accessors.
     */
    public static final void AlertItemWidget(Modifier2 modifier, ShareLinkData shareLinkData, FeedItemHandler feedItemHandler, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(688786471);
        int dirty = i | 6 | (composerImpl.changed(shareLinkData) ? 32 : 16) | (composerImpl.changed(feedItemHandler) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            int iconRes;
            // Three subtypes map to three fixed drawable ids, and the order of the instanceof
            // checks decides the icon.
            if (shareLinkData instanceof ShareLinkCommunity) {
                iconRes = 2131231840;
            } else if (shareLinkData instanceof HomeFeedNumberMemoryWidgetUiModel) {
                iconRes = 2131231841;
            } else {
                if (!(shareLinkData instanceof ShareLinkMisc)) {
                    // For any other subtype the unknown case is logged, and the method returns
                    // here without building a card or reaching endRestartGroup.
                    ErrorLogger.logUnknown();
                    return;
                }
                iconRes = 2131231842;
            }
            TextHeaderUiModel textHeaderUiModel = new TextHeaderUiModel(shareLinkData.getTitle(), ThemeHolder.current(composerImpl).primaryColor, null, null, 12);
            // The body text uses the primary theme color, the same as the header.
            KeyedItem keyedItem = new KeyedItem(shareLinkData.getKey(), shareLinkData.getBody(), ThemeHolder.current(composerImpl).primaryColor, false, shareLinkData.getUrl());
            ResourceSource resourceSource = new ResourceSource(iconRes);
            ResourceWrapper resourceWrapper = new ResourceWrapper(resourceSource);
            // The overlay sits at the same packed offset as the other widgets, x = -12 and y = 12.
            long offset = (long) Float.floatToRawIntBits(-12.0F) << 32 | 0xffffffffL & Float.floatToRawIntBits(12.0F);
            long size = SizeUtils.pack(36.0F, 36.0F);
            OverlayParams overlayParams = new OverlayParams(resourceWrapper, size, offset);
            modifier = ModifierCompanion.INSTANCE;
            CardComposables.CardContent(feedItemHandler, textHeaderUiModel, keyedItem, modifier, overlayParams, composerImpl, dirty >> 6 & 0xe | 0x8e00, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new ContentLambda6(modifier, shareLinkData, feedItemHandler, i, 12);
        }
    }

    /**
     * Shows a fortune card with a localized header, the model's title as body, and a fixed 36 by
     * 36 overlay icon at the shared -12/12 offset.
     */
    public static final void FortuneWidget(Modifier2 modifier, FortuneWidgetUiModel fortuneWidgetUiModel, FeedItemHandler feedItemHandler, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2060245403);
        int dirty = i | 6 | (composerImpl.changed(fortuneWidgetUiModel) ? 32 : 16) | (composerImpl.changed(feedItemHandler) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            TextHeaderUiModel textHeaderUiModel = new TextHeaderUiModel(ComposeHelpers3.getStringResource(R.string.home_feed_widget_fortune, composerImpl), ThemeHolder.current(composerImpl).primaryColor, null, null, 12);
            KeyedItem keyedItem = new KeyedItem(fortuneWidgetUiModel.key, fortuneWidgetUiModel.title, ThemeHolder.current(composerImpl).primaryColor, false, fortuneWidgetUiModel.url);
            // A raw drawable id is used here instead of an R constant, so the value must match the
            // packaged resources.
            ResourceSource resourceSource = new ResourceSource(2131231839);
            ResourceWrapper resourceWrapper = new ResourceWrapper(resourceSource);
            long offset = (long) Float.floatToRawIntBits(-12.0F) << 32 | Float.floatToRawIntBits(12.0F) & 0xffffffffL;
            long size = SizeUtils.pack(36.0F, 36.0F);
            OverlayParams overlayParams = new OverlayParams(resourceWrapper, size, offset);
            modifier = ModifierCompanion.INSTANCE;
            CardComposables.CardContent(feedItemHandler, textHeaderUiModel, keyedItem, modifier, overlayParams, composerImpl, dirty >> 6 & 0xe | 0x8e00, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new ContentLambda6(modifier, fortuneWidgetUiModel, feedItemHandler, i, 10);
        }
    }

    /**
     * Shows one entry of an exchange-rate or stock-index list, chosen by a saved index.
     * Accessibility header and content strings are built per subtype. While the remembered flag is
     * false, a keyed effect receives the index state.
     */
    public static final void ExchangeStockWidget(Modifier2 modifier, FeedContent feedContent, FeedItemHandler feedItemHandler, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1816749153);
        int dirty = i | 6 | (composerImpl.changed(feedContent) ? 32 : 16) | (composerImpl.changed(feedItemHandler) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            CompositionLocalKey compositionLocalKey = AndroidCompositionLocals_androidKt.b;
            // The Context is read once here for the index lambda and read again below for the flag
            // listener. Both reads use the same composition local.
            Context context = (Context) composerImpl.consume(compositionLocalKey);
            Object[] objArr = {feedContent};
            // Isolates the model's slot; a value of 32 means the caller marked feedContent as
            // changed.
            int contentDirty = dirty & 0x70;
            boolean contentChanged = contentDirty == 32;
            Object cached = composerImpl.rememberedValue();
            EmptyMarker3 empty = SharedHolder.shared;
            // The initializer is rebuilt only when the model changed or nothing was remembered
            // yet. SharedHolder.shared marks an empty slot.
            if (contentChanged || cached == empty) {
                cached = new SwitchLambda3(feedContent, 23);
                composerImpl.updateRememberedValue(cached);
            }
            // rememberSaveable is keyed on feedContent, so a new content object gets a fresh
            // IndexState, while the same content keeps its index across saved-state restoration.
            IndexState indexState = (IndexState) RememberSaveable.rememberSaveable(objArr, (Function0) cached, composerImpl, 0);
            int index = indexState.getIndex();
            Context context2 = (Context) composerImpl.consume(compositionLocalKey);
            Object cached2 = composerImpl.rememberedValue();
            if (cached2 == empty) {
                // The flag is computed only on first composition; later updates reach it only
                // through the listener observed below.
                cached2 = androidx.compose.runtime.d.i(AccessibilityStateHelper.isServiceEnabled(context2));
                composerImpl.updateRememberedValue(cached2);
            }
            MutableState mutableState = (MutableState) cached2;
            boolean contextChanged = composerImpl.changedInstance(context2);
            Object cached3 = composerImpl.rememberedValue();
            // The listener is rebuilt when the Context instance changes, so it never holds a stale
            // Context.
            if (contextChanged || cached3 == empty) {
                cached3 = new ContextStateListener(context2, mutableState, 1);
                composerImpl.updateRememberedValue(cached3);
            }
            // Ties the listener to the flag's lifetime in the composition, so changes can be
            // written back into mutableState.
            EffectHelper.observe(mutableState, (Function1) cached3, composerImpl);
            // Both checks must run to keep slot order, which is why they are joined with a
            // non-short-circuit |.
            boolean indexChanged = composerImpl.changed(indexState) | composerImpl.changedInstance(context);
            Object cached4 = composerImpl.rememberedValue();
            if (indexChanged || cached4 == empty) {
                cached4 = new IndexContextLambda(indexState, context, 4);
                composerImpl.updateRememberedValue(cached4);
            }
            Function1 onGlobal = (Function1) cached4;
            modifier = ModifierCompanion.INSTANCE;
            // applyIf is called with false and the lambda; the result is used only when the flag
            // is true, as chosen below.
            Modifier2 applyIf = ModifierUtils.applyIf(modifier, false, onGlobal);
            boolean isExchange = feedContent instanceof ExchangeIndexWidgetUiModel;
            String header;
            if (isExchange) {
                composerImpl.startReplaceGroup(1891686003);
                // The index is applied to the subtype's entries list, so it must be below that
                // list's size or get throws.
                header = ComposeHelpers3.getFormattedString(R.string.a11y_exchange_header, new Object[]{((IndexEntry) ((ExchangeIndexWidgetUiModel) feedContent).entries.get(index)).name}, composerImpl);
                composerImpl.endGroup(false);
            } else {
                if (!(feedContent instanceof HomeFeedStockIndexWidgetModel)) {
                    // feedContent that is neither subtype ends composition with the error from
                    // Hashing.invalidStateError. The same check repeats for the content string.
                    throw Hashing.invalidStateError(composerImpl, 2139230304, false);
                }
                composerImpl.startReplaceGroup(1891872933);
                header = ComposeHelpers3.getFormattedString(R.string.a11y_stock_header, new Object[]{((IndexEntry) ((HomeFeedStockIndexWidgetModel) feedContent).entries.get(index)).name}, composerImpl);
                composerImpl.endGroup(false);
            }
            String content;
            if (isExchange) {
                composerImpl.startReplaceGroup(1892065009);
                content = ComposeHelpers3.getFormattedString(R.string.a11y_exchange_content, new Object[]{((IndexEntry) ((ExchangeIndexWidgetUiModel) feedContent).entries.get(index)).value}, composerImpl);
                composerImpl.endGroup(false);
            } else {
                if (!(feedContent instanceof HomeFeedStockIndexWidgetModel)) {
                    throw Hashing.invalidStateError(composerImpl, 2139242532, false);
                }
                composerImpl.startReplaceGroup(1892253923);
                content = ComposeHelpers3.getFormattedString(R.string.a11y_stock_content, new Object[]{((IndexEntry) ((HomeFeedStockIndexWidgetModel) feedContent).entries.get(index)).value}, composerImpl);
                composerImpl.endGroup(false);
            }
            // When the flag is false the plain companion modifier is used. Only a true flag
            // attaches the applyIf result to the card.
            Modifier2 cardModifier = !((Boolean) mutableState.getValue()).booleanValue() ? modifier : applyIf;
            // The visible name comes from getContent() while the spoken header came from the
            // subtype's entries list. The same index is applied to both lists, so it must be valid
            // for each.
            TextHeaderUiModel textHeaderUiModel = new TextHeaderUiModel(((IndexEntry) feedContent.getContent().get(index)).name, ThemeHolder.current(composerImpl).primaryColor, null, header, 4);
            IndexItemData indexItemData = new IndexItemData(feedContent.getKey(), (IndexEntry) feedContent.getContent().get(index), content, ((IndexEntry) feedContent.getContent().get(index)).trend);
            ReadableState readableState = mutableState;
            // This call passes no overlay and a final argument of 16, as CommunityWidget does.
            CardComposables.CardContent(feedItemHandler, textHeaderUiModel, indexItemData, cardModifier, null, composerImpl, dirty >> 6 & 0xe | 0x200, 16);
            // The effect is composed only while the flag is false. When the flag is true an empty
            // replace group takes its place so the group structure stays aligned.
            if (!(Boolean) readableState.getValue()) {
                composerImpl.startReplaceGroup(1892956910);
                Object[] objArr2 = {feedContent};
                // The coroutine is recreated when the flag state, the model or the index state
                // changes. The effect itself is keyed by objArr2, which holds only feedContent.
                boolean effectChanged = composerImpl.changed(readableState) | contentDirty == 32 | composerImpl.changed(indexState);
                Object cached5 = composerImpl.rememberedValue();
                if (effectChanged || cached5 == empty) {
                    ViewModelCoroutine coroutine = new ViewModelCoroutine(feedContent, indexState, readableState, null, 15);
                    composerImpl.updateRememberedValue(coroutine);
                    cached5 = coroutine;
                }
                ComposeListRenderer.render(objArr2, null, null, (BinaryInvoker) cached5, composerImpl, 0);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1893190433);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new ContentLambda6(modifier, feedContent, feedItemHandler, i, 21);
        }
    }

    /**
     * Shows a weather-detail card with a live header and a description item, both in the accent
     * color. The image at imageUrl is used as the overlay through a cached wrapper.
     */
    public static final void WeatherDetailWidget(Modifier2 modifier, WeatherDetailUiModel weatherDetailUiModel, FeedItemHandler feedItemHandler, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1478801369);
        int dirty = i | 6 | (composerImpl.changed(weatherDetailUiModel) ? 32 : 16) | (composerImpl.changed(feedItemHandler) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            LiveHeader liveHeader = new LiveHeader(weatherDetailUiModel.title, ThemeHolder.current(composerImpl).accentColor);
            DescriptionItem descriptionItem = new DescriptionItem(weatherDetailUiModel.key, weatherDetailUiModel.body, ThemeHolder.current(composerImpl).accentColor, weatherDetailUiModel.url);
            String imageUrl = weatherDetailUiModel.imageUrl;
            // The image URL is wrapped three times: TextSource, then ResourceWrapper, then
            // CachedTextWrapper. Only the outermost object goes to CardContent, in the overlay
            // position.
            TextSource textSource = new TextSource(imageUrl);
            ResourceWrapper resourceWrapper = new ResourceWrapper(textSource);
            CachedTextWrapper cachedTextWrapper = new CachedTextWrapper(resourceWrapper);
            modifier = ModifierCompanion.INSTANCE;
            CardComposables.CardContent(feedItemHandler, liveHeader, descriptionItem, modifier, cachedTextWrapper, composerImpl, dirty >> 6 & 0xe | 0x8e00, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new ContentLambda6(modifier, weatherDetailUiModel, feedItemHandler, i, 16);
        }
    }

    /**
     * Shows the local weather card. Index 0 shows a fine-dust line, and each higher index shows
     * one special report. A tap on the location icon triggers a refresh, and while refreshing the
     * icon is a Lottie animation.
     */
    public static final void WeatherWidget(Modifier2 modifier, HomeFeedLocalWeatherWidgetUiModel homeFeedLocalWeatherWidgetUiModel, FeedItemHandler feedItemHandler, Composer composer, int i) {
        // These fields are read before the restart group opens, so they are read even when
        // composition later skips.
        WeatherUiModel weatherUiModel = homeFeedLocalWeatherWidgetUiModel.weather;
        String locationName = weatherUiModel.locationName;
        List list = weatherUiModel.reports;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(31009607);
        int dirty = i | 6 | (composerImpl.changed(homeFeedLocalWeatherWidgetUiModel) ? 32 : 16) | (composerImpl.changed(feedItemHandler) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object[] objArr = {homeFeedLocalWeatherWidgetUiModel};
            int modelDirty = dirty & 0x70;
            boolean modelChanged = modelDirty == 32;
            Object cached = composerImpl.rememberedValue();
            EmptyMarker3 empty = SharedHolder.shared;
            if (modelChanged || cached == empty) {
                cached = new SwitchLambda3(homeFeedLocalWeatherWidgetUiModel, 22);
                composerImpl.updateRememberedValue(cached);
            }
            // Keyed on the widget model, so a new model restarts the saved index from whatever
            // SwitchLambda3 produces.
            IndexState indexState = (IndexState) RememberSaveable.rememberSaveable(objArr, (Function0) cached, composerImpl, 0);
            int index = indexState.getIndex();
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            Object cached2 = composerImpl.rememberedValue();
            if (cached2 == empty) {
                cached2 = androidx.compose.runtime.d.i(AccessibilityStateHelper.isServiceEnabled(context));
                composerImpl.updateRememberedValue(cached2);
            }
            MutableState mutableState = (MutableState) cached2;
            boolean contextChanged = composerImpl.changedInstance(context);
            Object cached3 = composerImpl.rememberedValue();
            if (contextChanged || cached3 == empty) {
                cached3 = new ContextStateListener(context, mutableState, 1);
                composerImpl.updateRememberedValue(cached3);
            }
            EffectHelper.observe(mutableState, (Function1) cached3, composerImpl);
            // Taken before the card is built, and used only to decide later whether the effect is
            // started.
            boolean noReports = list.isEmpty();
            long titleColor = ThemeHolder.current(composerImpl).secondaryColor;
            String stringResource = ComposeHelpers3.getStringResource(R.string.a11y_refresh_location, composerImpl);
            IconSource iconSource;
            // A refreshing model swaps the static arrow icon for the Lottie animation. Both are
            // shown untinted.
            if (homeFeedLocalWeatherWidgetUiModel.refreshing) {
                LottieSpec lottieSpec = new LottieSpec(R.raw.weather_refreshing_lottie);
                iconSource = new LottieSpecWrapper(lottieSpec);
            } else {
                iconSource = new ResourceIcon(R.drawable.ic_location_arrow_fill);
            }
            NoTint noTint = new NoTint();
            IconSpec iconSpec = new IconSpec(iconSource, noTint);
            long tintColor = ThemeHolder.current(composerImpl).tintColor;
            // The same ColorAlpha type is used as the vector tint filter in loadVectorResource;
            // here it wraps the theme tint color with the integer 5.
            ColorAlpha colorAlpha = new ColorAlpha(tintColor, 5);
            // A handler slot of 256 means the caller flagged the handler as changed; 32 does the
            // same for the model. Either forces a new refresh lambda that captures both.
            boolean refreshChanged = (dirty & 0x380) == 256 | modelDirty == 32;
            Object cached4 = composerImpl.rememberedValue();
            if (refreshChanged || cached4 == empty) {
                cached4 = new DispatchLambda3(23, feedItemHandler, homeFeedLocalWeatherWidgetUiModel);
                composerImpl.updateRememberedValue(cached4);
            }
            Function0 onRefresh = (Function0) cached4;
            ReadableState readableState = mutableState;
            ItemParams itemParams = new ItemParams(locationName, titleColor, null, stringResource, iconSpec, colorAlpha, onRefresh, 4);
            HomeFeedWidgetKeyUiModel homeFeedWidgetKeyUiModel = homeFeedLocalWeatherWidgetUiModel.key;
            float temperature = weatherUiModel.temperature;
            String weatherText = weatherUiModel.weatherText;
            DetailLine detailLine;
            // The index must lie between 0 and the number of reports. For example, with two
            // reports, index 2 formats list.get(1).
            if (index == 0) {
                composerImpl.startReplaceGroup(390935058);
                String label = ComposeHelpers3.getStringResource(R.string.fine_dust, composerImpl);
                String dustGrade = weatherUiModel.dustGrade;
                String dustText = weatherUiModel.dustText;
                detailLine = new AirState(label, dustGrade, dustText);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(391193350);
                // Index k shows report k - 1 through the special-report format string.
                String report = ComposeHelpers3.getFormattedString(R.string.weather_special_report_text, new Object[]{list.get(index - 1)}, composerImpl);
                detailLine = new SingleTextItem(report);
                composerImpl.endGroup(false);
            }
            // The description lists fine dust and every report regardless of the current index.
            String description = buildDescription(weatherUiModel, composerImpl);
            String link = weatherUiModel.link;
            WeatherTemperatureItem weatherTemperatureItem = new WeatherTemperatureItem(homeFeedWidgetKeyUiModel, locationName, temperature, weatherText, detailLine, description, link);
            // The overlay image is chosen from the icon code and variant by
            // HomeFeedIcons.brushFor.
            CachedUrlWrapper brushFor = HomeFeedIcons.brushFor(weatherUiModel.iconCode, weatherUiModel.iconVariant);
            long size = SizeUtils.pack(48.0F, 48.0F);
            long offsetX = Float.floatToRawIntBits(-12.0F);
            // offsetX is already a long, so shifting it by 32 moves -12 into the high half without
            // an explicit cast.
            long offset = Float.floatToRawIntBits(12.0F) & 0xffffffffL | offsetX << 32;
            OverlayParams overlayParams = new OverlayParams(brushFor, size, offset);
            modifier = ModifierCompanion.INSTANCE;
            CardComposables.CardContent(feedItemHandler, itemParams, weatherTemperatureItem, modifier, overlayParams, composerImpl, dirty >> 6 & 0xe | 0x8e40, 0);
            // With no reports there is nothing to page through, so no effect is started; an empty
            // replace group keeps the structure aligned.
            if (!noReports && !(Boolean) readableState.getValue()) {
                composerImpl.startReplaceGroup(391957190);
                Object[] objArr2 = {homeFeedLocalWeatherWidgetUiModel};
                boolean effectChanged = composerImpl.changed(readableState) | modelDirty == 32 | composerImpl.changed(indexState);
                Object cached5 = composerImpl.rememberedValue();
                if (effectChanged || cached5 == empty) {
                    ViewModelCoroutine coroutine = new ViewModelCoroutine(homeFeedLocalWeatherWidgetUiModel, indexState, readableState, null, 16);
                    composerImpl.updateRememberedValue(coroutine);
                    cached5 = coroutine;
                }
                ComposeListRenderer.render(objArr2, null, null, (BinaryInvoker) cached5, composerImpl, 0);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(392192635);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new ContentLambda6(modifier, homeFeedLocalWeatherWidgetUiModel, feedItemHandler, i, 14);
        }
    }

    /**
     * Shows a lotto card whose title is formatted with the round, and whose content carries the
     * drawn numbers and the link.
     */
    public static final void LottoWidget(Modifier2 modifier, LottoUiModel lottoUiModel, FeedItemHandler feedItemHandler, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2014924691);
        int dirty = i | 6 | (composerImpl.changed(lottoUiModel) ? 32 : 16) | (composerImpl.changed(feedItemHandler) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The round is passed into the format string as an argument; it is not formatted
            // beforehand.
            LottoHeader lottoHeader = new LottoHeader(ComposeHelpers3.getFormattedString(R.string.home_feed_widget_lotto_title, new Object[]{lottoUiModel.round}, composerImpl), ThemeHolder.current(composerImpl).primaryColor);
            LottoContent lottoContent = new LottoContent(lottoUiModel.key, lottoUiModel.numbers, lottoUiModel.link);
            modifier = ModifierCompanion.INSTANCE;
            CardComposables.CardContent(feedItemHandler, lottoHeader, lottoContent, modifier, null, composerImpl, dirty >> 6 & 0xe | 0xe00, 16);
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new ContentLambda6(modifier, lottoUiModel, feedItemHandler, i, 19);
        }
    }

    /**
     * Shows weather for one entry of the model's weathers list, chosen by a saved index. It has a
     * refresh icon and, while the flag is false, a keyed effect on the index state.
     */
    public static final void CurrentLocationWidget(Modifier2 modifier, CurrentLocationUiModel currentLocationUiModel, FeedItemHandler feedItemHandler, Composer composer, int i) {
        // The list is read before the restart group, so the model is read even when composition
        // skips.
        List weathers = currentLocationUiModel.weathers;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2021494015);
        int dirty = i | 6 | (composerImpl.changed(currentLocationUiModel) ? 32 : 16) | (composerImpl.changed(feedItemHandler) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            CompositionLocalKey compositionLocalKey = AndroidCompositionLocals_androidKt.b;
            Context context = (Context) composerImpl.consume(compositionLocalKey);
            Object[] objArr = {currentLocationUiModel};
            int modelDirty = dirty & 0x70;
            boolean modelChanged = modelDirty == 32;
            Object cached = composerImpl.rememberedValue();
            EmptyMarker3 empty = SharedHolder.shared;
            if (modelChanged || cached == empty) {
                cached = new SwitchLambda3(currentLocationUiModel, 21);
                composerImpl.updateRememberedValue(cached);
            }
            IndexState indexState = (IndexState) RememberSaveable.rememberSaveable(objArr, (Function0) cached, composerImpl, 0);
            int index = indexState.getIndex();
            Context context2 = (Context) composerImpl.consume(compositionLocalKey);
            Object cached2 = composerImpl.rememberedValue();
            if (cached2 == empty) {
                cached2 = androidx.compose.runtime.d.i(AccessibilityStateHelper.isServiceEnabled(context2));
                composerImpl.updateRememberedValue(cached2);
            }
            MutableState mutableState = (MutableState) cached2;
            boolean contextChanged = composerImpl.changedInstance(context2);
            Object cached3 = composerImpl.rememberedValue();
            if (contextChanged || cached3 == empty) {
                cached3 = new ContextStateListener(context2, mutableState, 1);
                composerImpl.updateRememberedValue(cached3);
            }
            EffectHelper.observe(mutableState, (Function1) cached3, composerImpl);
            boolean indexChanged = composerImpl.changed(indexState) | composerImpl.changedInstance(context);
            Object cached4 = composerImpl.rememberedValue();
            if (indexChanged || cached4 == empty) {
                cached4 = new IndexContextLambda(indexState, context, 3);
                composerImpl.updateRememberedValue(cached4);
            }
            Function1 onGlobal = (Function1) cached4;
            modifier = ModifierCompanion.INSTANCE;
            // Unlike ExchangeStockWidget, this widget passes the selected modifier, companion or
            // applyIf result, straight into CardContent.
            Modifier2 applyIf = ModifierUtils.applyIf(modifier, false, onGlobal);
            if (!(Boolean) mutableState.getValue()) {
                applyIf = modifier;
            }
            String stringResource = ComposeHelpers3.getStringResource(R.string.home_feed_widget_current_location, composerImpl);
            long titleColor = ThemeHolder.current(composerImpl).secondaryColor;
            IconSource iconSource;
            if (currentLocationUiModel.refreshing) {
                LottieSpec lottieSpec = new LottieSpec(R.raw.weather_refreshing_lottie);
                iconSource = new LottieSpecWrapper(lottieSpec);
            } else {
                iconSource = new ResourceIcon(R.drawable.ic_location_arrow);
            }
            NoTint noTint = new NoTint();
            IconSpec iconSpec = new IconSpec(iconSource, noTint);
            long tintColor = ThemeHolder.current(composerImpl).tintColor;
            ReadableState readableState = mutableState;
            ColorAlpha colorAlpha = new ColorAlpha(tintColor, 5);
            boolean refreshChanged = (dirty & 0x380) == 256 | modelDirty == 32;
            Object cached5 = composerImpl.rememberedValue();
            if (refreshChanged || cached5 == empty) {
                cached5 = new DispatchLambda3(22, feedItemHandler, currentLocationUiModel);
                composerImpl.updateRememberedValue(cached5);
            }
            Function0 onRefresh = (Function0) cached5;
            ItemParams itemParams = new ItemParams(stringResource, titleColor, null, null, iconSpec, colorAlpha, onRefresh, 12);
            HomeFeedWidgetKeyUiModel homeFeedWidgetKeyUiModel = currentLocationUiModel.key;
            // Every field comes from weathers.get(index), so the index must be below the list
            // size. An empty list throws here.
            String locationName = ((WeatherUiModel) weathers.get(index)).locationName;
            float temperature = ((WeatherUiModel) weathers.get(index)).temperature;
            String weatherText = ((WeatherUiModel) weathers.get(index)).weatherText;
            String label = ComposeHelpers3.getStringResource(R.string.fine_dust, composerImpl);
            String dustGrade = ((WeatherUiModel) weathers.get(index)).dustGrade;
            String dustText = ((WeatherUiModel) weathers.get(index)).dustText;
            AirState airState = new AirState(label, dustGrade, dustText);
            // buildDescription runs on the selected entry only, so the spoken text matches the
            // entry that is shown.
            String description = buildDescription((WeatherUiModel) weathers.get(index), composerImpl);
            String link = ((WeatherUiModel) weathers.get(index)).link;
            NationalWeatherContent nationalWeatherContent = new NationalWeatherContent(homeFeedWidgetKeyUiModel, locationName, temperature, weatherText, airState, description, link);
            CachedUrlWrapper brushFor = HomeFeedIcons.brushFor(((WeatherUiModel) weathers.get(index)).iconCode, ((WeatherUiModel) weathers.get(index)).iconVariant);
            long size = SizeUtils.pack(48.0F, 48.0F);
            long offsetX = Float.floatToRawIntBits(-12.0F);
            long offset = Float.floatToRawIntBits(12.0F) & 0xffffffffL | offsetX << 32;
            // The overlay is built inline with the same 48 by 48 size and -12/12 offset as
            // WeatherWidget.
            CardComposables.CardContent(feedItemHandler, itemParams, nationalWeatherContent, applyIf, new OverlayParams(brushFor, size, offset), composerImpl, dirty >> 6 & 0xe | 0x8240, 0);
            if (!(Boolean) readableState.getValue()) {
                composerImpl.startReplaceGroup(1705636844);
                Object[] objArr2 = {currentLocationUiModel};
                boolean effectChanged = composerImpl.changed(readableState) | modelDirty == 32 | composerImpl.changed(indexState);
                Object cached6 = composerImpl.rememberedValue();
                if (effectChanged || cached6 == empty) {
                    ViewModelCoroutine coroutine = new ViewModelCoroutine(currentLocationUiModel, indexState, readableState, null, 17);
                    composerImpl.updateRememberedValue(coroutine);
                    cached6 = coroutine;
                }
                ComposeListRenderer.render(objArr2, null, null, (BinaryInvoker) cached6, composerImpl, 0);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1705872289);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new ContentLambda6(modifier, currentLocationUiModel, feedItemHandler, i, 13);
        }
    }

    /**
     * Shows a titled card with the service logo and the model's body and url.
     */
    public static final void NowTalkWidget(Modifier2 modifier, NowTalkUiModel nowTalkUiModel, FeedItemHandler feedItemHandler, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1328334465);
        int dirty = i | 6 | (composerImpl.changed(nowTalkUiModel) ? 32 : 16) | (composerImpl.changed(feedItemHandler) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ItemParams itemParams = new ItemParams(ComposeHelpers3.getStringResource(R.string.home_feed_widget_now_talk, composerImpl), ThemeHolder.current(composerImpl).primaryColor, null, null,
                    new IconSpec(new ResourceIcon(R.drawable.ic_service_logo_nowtalk), new NoTint()), null, null, 236);
            // The true flag in this KeyedItem differs from CommunityWidget and TableWidget, which
            // pass false.
            KeyedItem keyedItem = new KeyedItem(nowTalkUiModel.key, nowTalkUiModel.body, ThemeHolder.current(composerImpl).primaryColor, true, nowTalkUiModel.url);
            modifier = ModifierCompanion.INSTANCE;
            CardComposables.CardContent(feedItemHandler, itemParams, keyedItem, modifier, null, composerImpl, dirty >> 6 & 0xe | 0xe40, 16);
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new ContentLambda6(modifier, nowTalkUiModel, feedItemHandler, i, 11);
        }
    }

    /**
     * Shows a sports card whose header adds a status label, colored by the kind of status. The
     * model itself is handed to SportsContent for the body.
     */
    public static final void CategoryWidget(Modifier2 modifier, HomeFeedSportsWidgetUiModel homeFeedSportsWidgetUiModel, FeedItemHandler feedItemHandler, Composer composer, int i) {
        Countable2 countable2 = homeFeedSportsWidgetUiModel.status;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1317182983);
        int dirty = i | 6 | (composerImpl.changed(homeFeedSportsWidgetUiModel) ? 32 : 16) | (composerImpl.changed(feedItemHandler) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            String title = homeFeedSportsWidgetUiModel.title;
            long titleColor = ThemeHolder.current(composerImpl).primaryColor;
            // The label text comes from the status's own resource id, so each status object
            // chooses its text.
            String statusText = ComposeHelpers3.getStringResource(countable2.labelRes(), composerImpl);
            long statusColor;
            // SportsBefore uses upcomingColor, any LiveOngoing instance and LiveTab use liveColor,
            // and LiveEnded uses endedColor. LiveOngoing is tested by type; the others are tested
            // with equals against their single instances.
            if (countable2.equals(SportsBefore.INSTANCE)) {
                composerImpl.startReplaceGroup(562465484);
                statusColor = ThemeHolder.current(composerImpl).upcomingColor;
                composerImpl.endGroup(false);
            } else if (countable2 instanceof LiveOngoing) {
                composerImpl.startReplaceGroup(562467883);
                statusColor = ThemeHolder.current(composerImpl).liveColor;
                composerImpl.endGroup(false);
            } else if (countable2.equals(LiveEnded.INSTANCE)) {
                composerImpl.startReplaceGroup(562470190);
                statusColor = ThemeHolder.current(composerImpl).endedColor;
                composerImpl.endGroup(false);
            } else {
                if (!countable2.equals(LiveTab.INSTANCE)) {
                    // An unrecognised status ends composition with the error from
                    // Hashing.invalidStateError instead of falling back to a color.
                    throw Hashing.invalidStateError(composerImpl, 562463387, false);
                }
                composerImpl.startReplaceGroup(562472747);
                statusColor = ThemeHolder.current(composerImpl).liveColor;
                composerImpl.endGroup(false);
            }
            ColoredText coloredText = new ColoredText(statusText, statusColor);
            TextHeaderUiModel textHeaderUiModel = new TextHeaderUiModel(title, titleColor, coloredText, null, 8);
            HomeFeedWidgetKeyUiModel homeFeedWidgetKeyUiModel = homeFeedSportsWidgetUiModel.key;
            String url = homeFeedSportsWidgetUiModel.url;
            SportsContent sportsContent = new SportsContent(homeFeedWidgetKeyUiModel, homeFeedSportsWidgetUiModel, url);
            modifier = ModifierCompanion.INSTANCE;
            CardComposables.CardContent(feedItemHandler, textHeaderUiModel, sportsContent, modifier, null, composerImpl, dirty >> 6 & 0xe | 0xe00, 16);
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new ContentLambda6(modifier, homeFeedSportsWidgetUiModel, feedItemHandler, i, 17);
        }
    }

    /**
     * Shows a titled card with the table logo and the model's body and url. The false flag in
     * KeyedItem matches CommunityWidget.
     */
    public static final void TableWidget(Modifier2 modifier, HomeFeedTableWidgetUiModel homeFeedTableWidgetUiModel, FeedItemHandler feedItemHandler, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2092710039);
        int dirty = i | 6 | (composerImpl.changed(homeFeedTableWidgetUiModel) ? 32 : 16) | (composerImpl.changed(feedItemHandler) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ItemParams itemParams = new ItemParams(ComposeHelpers3.getStringResource(R.string.home_feed_widget_table, composerImpl), ThemeHolder.current(composerImpl).primaryColor, null, null,
                    new IconSpec(new ResourceIcon(R.drawable.ic_service_logo_table), new NoTint()), null, null, 236);
            KeyedItem keyedItem = new KeyedItem(homeFeedTableWidgetUiModel.key, homeFeedTableWidgetUiModel.body, ThemeHolder.current(composerImpl).primaryColor, false, homeFeedTableWidgetUiModel.url);
            modifier = ModifierCompanion.INSTANCE;
            CardComposables.CardContent(feedItemHandler, itemParams, keyedItem, modifier, null, composerImpl, dirty >> 6 & 0xe | 0xe40, 16);
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new ContentLambda6(modifier, homeFeedTableWidgetUiModel, feedItemHandler, i, 18);
        }
    }

    /**
     * Hosts a web panel for the model's url inside a sized box with a surface background, through
     * ItemMapper2.bind. An error flag and a panel state are both remembered. When the error flag
     * is set, an ErrorMessage overlay with a retry action is drawn on top.
     */
    public static final void WeatherPanel(Modifier2 modifier, HomeFeedWebWidgetUiModel homeFeedWebWidgetUiModel, boolean z, FeedItemHandler feedItemHandler, Function3 function3, HomeFragment homeFragment, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1250602624);
        // Six slots of three bits each: modifier in bits 1 to 3, model at 32, z at 256, handler at
        // 2048, function3 at 16384 and homeFragment at 131072, each with the lower value when
        // unchanged.
        int dirty = i | 6 | (composerImpl.changed(homeFeedWebWidgetUiModel) ? 32 : 16) | (composerImpl.changedBoolean(z) ? 256 : 128) | (composerImpl.changed(feedItemHandler) ? 2048 : 1024) | (composerImpl.changedInstance(function3) ? 16384 : 8192)
                | (composerImpl.changed(homeFragment) ? 131072 : 65536);
        // The mask covers bit 0 and the low bit of each of the six slots. The expected value 74898
        // is the mask without bit 0, so any argument flagged as changed or forced causes
        // execution.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Map colorMap = HomeFeedIcons.colorMap;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 background = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.p(modifierCompanion,
                    154.0F), 96.0F), ThemeHolder.current(composerImpl).surfaceColor, ScopeListener.rectangleShape);
            // The measure policy comes from lookupToken with TOP_START and false, and is used for
            // the layout node emitted below.
            IntrinsicMeasurePolicy measurePolicy = ComposeHelpers6.lookupToken(WebViewHelper.TOP_START, false);
            int compositionKey = SearchBoxComposables.currentCompositionKey(composerImpl);
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier2 materialized = ModifierHelper.materialize(composerImpl, background);
            ProviderFactory2 providerFactory2 = Keys.applierConstructor;
            // Node emission must follow this order: start the reusable node, create it when
            // inserting or reuse it otherwise, update policy, locals, key and modifier, then close
            // it with endGroup(true).
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(providerFactory2);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, Keys.measurePolicyUpdater, measurePolicy);
            JsonErrorsKt.updateState(composerImpl, Keys.localMapUpdater, localMap);
            Alignment alignment = Keys.nodeVersionKey;
            // The composition key is written only on insertion or when the remembered value
            // differs, which avoids redundant node updates.
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), compositionKey)) {
                Hashing.updateComposerNode(compositionKey, composerImpl, compositionKey, alignment);
            }
            JsonErrorsKt.updateState(composerImpl, Keys.modifierUpdater, materialized);
            Object cached = composerImpl.rememberedValue();
            EmptyMarker3 empty = SharedHolder.shared;
            // The error flag starts false and survives recomposition. Only lambdas given to bind
            // and ErrorMessage hold it.
            if (cached == empty) {
                cached = androidx.compose.runtime.d.i(Boolean.FALSE);
                composerImpl.updateRememberedValue(cached);
            }
            MutableState errorState = (MutableState) cached;
            Object cached2 = composerImpl.rememberedValue();
            if (cached2 == empty) {
                // The panel state starts as IdlePanelState.INSTANCE.
                cached2 = androidx.compose.runtime.d.i(IdlePanelState.INSTANCE);
                composerImpl.updateRememberedValue(cached2);
            }
            MutableState panelStateHolder = (MutableState) cached2;
            Modifier2 panelModifier;
            // An active error wraps the panel modifier with an onGlobal lambda. Otherwise the
            // plain companion is used, and an empty replace group keeps the structure aligned.
            if ((Boolean) errorState.getValue()) {
                composerImpl.startReplaceGroup(-1202708386);
                Object cached3 = composerImpl.rememberedValue();
                if (cached3 == empty) {
                    cached3 = new MultiCaseAction(25);
                    composerImpl.updateRememberedValue(cached3);
                }
                panelModifier = ModifierUtils.onGlobal(modifierCompanion, (Function1) cached3);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1202707442);
                composerImpl.endGroup(false);
                panelModifier = modifierCompanion;
            }
            modifier = modifierCompanion;
            String url = homeFeedWebWidgetUiModel.url;
            PanelState panelState = (PanelState) panelStateHolder.getValue();
            Object cached4 = composerImpl.rememberedValue();
            if (cached4 == empty) {
                // This lambda and the retry lambda below both capture panelStateHolder, but use
                // different selectors, 22 and 23.
                cached4 = new StateResetLambda(panelStateHolder, 22);
                composerImpl.updateRememberedValue(cached4);
            }
            Function0 function0 = (Function0) cached4;
            // 0x1c00 isolates the handler slot and 0x70 the model slot; either being flagged as
            // changed rebuilds the action handler.
            boolean handlerChanged = (dirty & 0x1c00) == 2048 | (dirty & 0x70) == 32;
            Object cached5 = composerImpl.rememberedValue();
            if (handlerChanged || cached5 == empty) {
                cached5 = new ActionHandlerLambda(24, feedItemHandler, homeFeedWebWidgetUiModel);
                composerImpl.updateRememberedValue(cached5);
            }
            BinaryInvoker actionInvoker = (BinaryInvoker) cached5;
            Object cached6 = composerImpl.rememberedValue();
            if (cached6 == empty) {
                // The error callback captures only errorState, so it stays the same lambda for the
                // life of this group.
                cached6 = new ErrorFlagLambda(errorState, 20);
                composerImpl.updateRememberedValue(cached6);
            }
            Function1 onError = (Function1) cached6;
            // Shifting left by 9 moves function3's bits 13 to 15 to bits 22 to 24 and
            // homeFragment's bits 16 to 18 to bits 25 to 27, matching their positions as bind's
            // eighth and ninth arguments. z keeps bits 7 to 9 because it is bind's third argument.
            int shiftedDirty = dirty << 9;
            ItemMapper2.bind(panelModifier, url, z, panelState, function0, actionInvoker, onError, function3, homeFragment, composerImpl, shiftedDirty & 0xe000000 | (dirty & 0x380 | 0x186000 | shiftedDirty & 0x1c00000));
            if ((Boolean) errorState.getValue()) {
                composerImpl.startReplaceGroup(1371235314);
                Object cached7 = composerImpl.rememberedValue();
                if (cached7 == empty) {
                    cached7 = new StateResetLambda(panelStateHolder, 23);
                    composerImpl.updateRememberedValue(cached7);
                }
                // The value 48 sets bits 4 and 5 in ErrorMessage's mask, which lets that call skip
                // when nothing forces it.
                ErrorMessage(48, composerImpl, (Function0) cached7, null);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1371306428);
                composerImpl.endGroup(false);
            }
            // The true argument closes the node group opened by startReusableNode.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries all six arguments, including the reassigned modifier.
            scope.listener = new BotSlotLambda(modifier, homeFeedWebWidgetUiModel, z, feedItemHandler, function3, homeFragment, i);
        }
    }

    /**
     * Draws a full-size error layout with a background color, a caption, a spacer and an outlined
     * retry button that invokes function0.
     */
    public static final void ErrorMessage(int i, Composer composer, Function0 function0, Modifier2 modifier) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1968558003);
        // Only the caller's bits and the forced 6 decide skipping; function0 is not compared with
        // changed. For example, i = 48 gives 54, and 54 & 0x13 = 18, so this call may skip.
        int dirty = i | 6;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier2 background = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c, ((HomeWidgetColorScheme) composerImpl.consume(HomeWidgetLocals.colorScheme)).background,
                    ScopeListener.rectangleShape);
            Bias1DFull bias1DFull = WebViewHelper.CENTER_HALF_BIAS;
            // A column-like measure policy is built from the stretch arranger and the center half
            // bias, and remembered with the argument bits 54.
            MeasurePolicyHolder measurePolicy = RememberCache.rememberArgs(ArrangementUtils.stretchArranger, bias1DFull, composerImpl, 54);
            int compositionKey = SearchBoxComposables.currentCompositionKey(composerImpl);
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier2 materialized = ModifierHelper.materialize(composerImpl, background);
            ProviderFactory2 providerFactory2 = Keys.applierConstructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(providerFactory2);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, Keys.measurePolicyUpdater, measurePolicy);
            JsonErrorsKt.updateState(composerImpl, Keys.localMapUpdater, localMap);
            Alignment alignment = Keys.nodeVersionKey;
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), compositionKey)) {
                Hashing.updateComposerNode(compositionKey, composerImpl, compositionKey, alignment);
            }
            JsonErrorsKt.updateState(composerImpl, Keys.modifierUpdater, materialized);
            String stringResource = ComposeHelpers3.getStringResource(R.string.home_feed_widget_web_error, composerImpl);
            TextStyle textStyle = AppTypography.captionSmall;
            ThemeColors current = ThemeHolder.current(composerImpl);
            composerImpl.startReplaceGroup(315148420);
            long textColor = current.primaryColor;
            composerImpl.endGroup(false);
            // The caption style layers the theme's primary color over captionSmall, then merges
            // the result again with a further set of arguments.
            Text.render(stringResource, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.merge(ModelCopier.provideTextStyle(TextStyle.merge(textStyle, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composerImpl), 0L, 0L, null, null,
                    0L, 3, 0L, null, null, 16744447), composerImpl, 0, 0, 65534);
            SpacerKt.spacerWithMargin(10.0F, composerImpl, 6);
            // Pressing the button calls function0, which WeatherPanel supplies as its panel-state
            // reset lambda.
            QuirkHelpers.DrawQuirkSurface(function0, ComposeHelpers3.getStringResource(R.string.retry, composerImpl), null, ButtonVariant.Outline, ButtonColor.Inverse, ButtonSize.XS, false, null, BannerUi.placeholderContent, composerImpl, 805530630,
                    452);
            composerImpl.endGroup(true);
            // The modifier is reassigned only after the node closes, so the restart lambda
            // captures the companion.
            modifier = ModifierCompanion.INSTANCE;
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new RetryLambda(modifier, function0, i, 8);
        }
    }

    // Shifts a packed selection range to account for replacing [i, i2) with text of length i3.
    public static final long adjustTextRange(long j, int i, int i2, int i3) {
        // Both ends are unpacked from the long. The parameter i is later reused to hold the new
        // end before packing.
        int unpackStart = FlagUtils.unpackStart(j);
        int unpackEnd = FlagUtils.unpackEnd(j);
        // A range ending before the edit starts is returned unchanged.
        if (unpackEnd < i) {
            return j;
        }
        int delta;
        // The edit lies inside the range, so the end moves by the length difference. For example,
        // (2,8) with [3,5) replaced by 4 characters becomes (2,10).
        if (unpackStart <= i && i2 <= unpackEnd) {
            delta = i3 - (i2 - i);
            // A collapsed caret can only reach here when i == i2 == the caret, so it moves with
            // the insertion. For example, caret 3 with 2 characters inserted at 3 becomes (5,5).
            if (unpackStart == unpackEnd) {
                unpackStart += delta;
            }
            i = unpackEnd + delta;
        } else if (unpackStart > i && unpackEnd < i2) {
            i += i3;
            unpackStart = i;
        } else if (unpackStart < i2) {
            // The range starts inside the edit and ends after it, so the start goes to the end of
            // the new text and the end shifts. For example, (5,10) with [3,7) replaced by 2
            // characters becomes (5,8). Otherwise the range starts before the edit and ends inside
            // it, so the end is cut to i: (2,6) with [4,9) replaced becomes (2,4).
            if (i < unpackStart) {
                unpackStart = i + i3;
                i = i3 - (i2 - i) + unpackEnd;
            }
        } else {
            // A range starting at or after i2 shifts as a whole. For example, (10,12) with [2,5)
            // replaced by 1 character becomes (8,10).
            delta = i3 - (i2 - i);
            unpackStart += delta;
            i = unpackEnd + delta;
        }
        return ModifierHelper.pack(unpackStart, i);
    }

    /**
     * Returns a painter for resId. Values ending in ".xml" are parsed into an image vector, which
     * is cached weakly per theme and resource; other values load as a bitmap. The TypedValue
     * lookup is cached first and shared by both paths.
     */
    public static final PainterResource loadVectorResource(int resId, int changed, Composer composer) {
        try {
            CompositionLocalKey contextKey = AndroidCompositionLocals_androidKt.b;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            Context context = (Context) composerImpl.consume(contextKey);
            Resources resources = (Resources) composerImpl.consume(AndroidCompositionLocals_androidKt.c);
            ResourceIdCache idCache = (ResourceIdCache) composerImpl.consume(AndroidCompositionLocals_androidKt.e);
            TypedValue value;
            // The id cache is shared, so lookup and insertion happen under its lock. Two threads
            // cannot both miss and write the same slot.
            synchronized (idCache) {
                value = (TypedValue) idCache.typedValues.get(resId);
                if (value == null) {
                    value = new TypedValue();
                    // The true argument resolves references, so value.string holds the final file
                    // path used by the ".xml" test.
                    resources.getValue(resId, value, true);
                    IntObjectMap map = idCache.typedValues;
                    // The cache entry is written directly into the keys and values arrays at the
                    // slot findInsertIndex returns.
                    int slot = map.findInsertIndex(resId);
                    Object[] slotValues = map.values;
                    Object previous = slotValues[slot];
                    map.keys[slot] = resId;
                    slotValues[slot] = value;
                }
            }
            CharSequence string = value.string;
            // Only the file name's suffix selects the vector path, so any XML resource is parsed
            // as a vector candidate.
            if (string != null && StringUtils2.endsWith(string, ".xml")) {
                composerImpl.startReplaceGroup(-1771786530);
                Resources.Theme theme = context.getTheme();
                int changingConfigurations = value.changingConfigurations;
                VectorCache vectorCache = (VectorCache) composerImpl.consume(AndroidCompositionLocals_androidKt.d_3);
                VectorCacheKey cacheKey = new VectorCacheKey(theme, resId);
                // Entries are weak references, so a vector with no other holders may be collected.
                // A cleared reference counts as a miss.
                Reference reference = (WeakReference) vectorCache.entries.get(cacheKey);
                CachedVector cachedVector;
                if (reference != null) {
                    cachedVector = (CachedVector) reference.get();
                } else {
                    cachedVector = null;
                }
                if (cachedVector == null) {
                    XmlResourceParser xml = resources.getXml(resId);
                    int next;
                    // Skips events until the first START_TAG (2) or END_DOCUMENT (1). A document
                    // without any start tag throws.
                    for (next = xml.next(); next != 2 && next != 1; next = xml.next()) {}
                    if (next != 2) {
                        throw new XmlPullParserException("No start tag found");
                    }
                    // A root tag other than "vector" is logged and null is returned, so callers
                    // must handle a null painter.
                    if (!UiComposablesKt.areEqual(xml.getName(), "vector")) {
                        Logger3.warn("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP");
                        return null;
                    }
                    AttributeSet set = Xml.asAttributeSet(xml);
                    VectorAttrReader reader = new VectorAttrReader(xml);
                    TypedArray array = TypedArrayHelpers.obtainAttributes(resources, theme, set, VectorStyleables.VECTOR);
                    reader.updateConfig(array.getChangingConfigurations());
                    // autoMirrored is read only when the attribute is present in the XML, and
                    // defaults to false otherwise.
                    boolean autoMirrored = !TypedArrayHelpers.hasAttribute(xml, "autoMirrored") ? false : array.getBoolean(5, false);
                    reader.updateConfig(array.getChangingConfigurations());
                    float viewportWidth = reader.getNamedFloat(array, "viewportWidth", 7, 0.0F);
                    float viewportHeight = reader.getNamedFloat(array, "viewportHeight", 8, 0.0F);
                    // Both viewport sizes must be positive; a missing value defaults to 0 and
                    // therefore throws with the parser position.
                    if (viewportWidth <= 0.0F) {
                        String message = array.getPositionDescription() + "<VectorGraphic> tag requires viewportWidth > 0";
                        throw new XmlPullParserException(message);
                    }
                    if (viewportHeight <= 0.0F) {
                        String message = array.getPositionDescription() + "<VectorGraphic> tag requires viewportHeight > 0";
                        throw new XmlPullParserException(message);
                    }
                    // Dimensions arrive in pixels and are divided by display density further down
                    // to get the builder's default size.
                    float width = array.getDimension(3, 0.0F);
                    reader.updateConfig(array.getChangingConfigurations());
                    float height = array.getDimension(2, 0.0F);
                    reader.updateConfig(array.getChangingConfigurations());
                    long tint;
                    // A tint whose value is still an unresolved attribute reference
                    // (TypedValue.TYPE_ATTRIBUTE, 2) gives an unspecified tint. A color state list
                    // contributes only its default color.
                    if (array.hasValue(1)) {
                        TypedValue tintValue = new TypedValue();
                        array.getValue(1, tintValue);
                        if (tintValue.type == 2) {
                            tint = ColorConstants.UNSPECIFIED;
                        } else {
                            ColorStateList list = TypedArrayHelpers.getNamedColorStateList(array, xml, theme);
                            reader.updateConfig(array.getChangingConfigurations());
                            tint = list != null ? ColorUtils.fromArgb(list.getDefaultColor()) : ColorConstants.UNSPECIFIED;
                        }
                    } else {
                        tint = ColorConstants.UNSPECIFIED;
                    }
                    // A missing tintMode reads -1. Values 3 and 9 map to themselves, 14, 15 and 16
                    // map to 13, 14 and 12, and -1, 5 or any other value gives 5.
                    int tintModeValue = array.getInt(6, -1);
                    reader.updateConfig(array.getChangingConfigurations());
                    int blendMode;
                    if (tintModeValue != -1) {
                        if (tintModeValue == 3) {
                            blendMode = 3;
                        } else if (tintModeValue != 5) {
                            if (tintModeValue == 9) {
                                blendMode = 9;
                            } else {
                                switch (tintModeValue) {
                                    case 14:
                                        blendMode = 13;
                                        break;
                                    case 15:
                                        blendMode = 14;
                                        break;
                                    case 16:
                                        blendMode = 12;
                                        break;
                                    default:
                                        blendMode = 5;
                                        break;
                                }
                            }
                        } else {
                            blendMode = 5;
                        }
                    } else {
                        blendMode = 5;
                    }
                    // For example, a width of 72 pixels at density 3.0 gives a default width of
                    // 24.
                    float defaultWidth = width / resources.getDisplayMetrics().density;
                    float defaultHeight = height / resources.getDisplayMetrics().density;
                    array.recycle();
                    VectorBuilder builder = new VectorBuilder(defaultWidth, defaultHeight, viewportWidth, viewportHeight, tint, blendMode, autoMirrored, 1);
                    // clip paths open an implicit group that is closed with the enclosing group
                    int pendingClipGroups = 0;
                    // Runs until END_DOCUMENT, or until an END_TAG is seen at a depth below 1.
                    // Each pass handles one parser event and advances at the bottom.
                    while (xml.getEventType() != 1 && (xml.getDepth() >= 1 || xml.getEventType() != 3)) {
                        // pathData is reset on every event, so a group or clip without path data
                        // gets the empty list.
                        List pathData = EmptyListHolder.EMPTY;
                        XmlPullParser parser = reader.parser;
                        PathParser pathParser = reader.pathParser;
                        int eventType = parser.getEventType();
                        if (eventType != 2) {
                            // Closing a group pops the group itself plus every clip-path group
                            // opened since the last pop. For example, a group with two clip-paths
                            // reaches 3 and pops three levels.
                            if (eventType == 3 && "group".equals(parser.getName())) {
                                pendingClipGroups++;
                                for (int k = 0; k < pendingClipGroups; k++) {
                                    ArrayList nodes = builder.nodes;
                                    if (builder.built) {
                                        BuilderChecks.reportError("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                    }
                                    // Each popped group becomes a VectorGroupNode appended to the
                                    // children of the node that
                                    // CollectionHelpers.elementFromEnd(1, nodes) returns after the
                                    // removal.
                                    GroupParams group = (GroupParams) nodes.remove(nodes.size() - 1);
                                    ArrayList children = ((GroupParams) CollectionHelpers.elementFromEnd(1, nodes)).children;
                                    children.add(new VectorGroupNode(group.name, group.rotation, group.pivotX, group.pivotY, group.scaleX, group.scaleY,
                                            group.translateX, group.translateY, group.clipPathData, group.children));
                                }
                                pendingClipGroups = 0;
                            }
                        } else {
                            String name = parser.getName();
                            if (name != null) {
                                if (name.equals("group")) {
                                    TypedArray groupArray = TypedArrayHelpers.obtainAttributes(resources, theme, set, VectorStyleables.GROUP);
                                    reader.updateConfig(groupArray.getChangingConfigurations());
                                    float rotation = reader.getNamedFloat(groupArray, "rotation", 5, 0.0F);
                                    float pivotX = groupArray.getFloat(1, 0.0F);
                                    reader.updateConfig(groupArray.getChangingConfigurations());
                                    float pivotY = groupArray.getFloat(2, 0.0F);
                                    reader.updateConfig(groupArray.getChangingConfigurations());
                                    float scaleX = reader.getNamedFloat(groupArray, "scaleX", 3, 1.0F);
                                    float scaleY = reader.getNamedFloat(groupArray, "scaleY", 4, 1.0F);
                                    float translateX = reader.getNamedFloat(groupArray, "translateX", 6, 0.0F);
                                    float translateY = reader.getNamedFloat(groupArray, "translateY", 7, 0.0F);
                                    String groupNameValue = groupArray.getString(0);
                                    reader.updateConfig(groupArray.getChangingConfigurations());
                                    // A missing name becomes the empty string, as it does for
                                    // paths and clip paths.
                                    String groupName = groupNameValue == null ? "" : groupNameValue;
                                    groupArray.recycle();
                                    int defaultFillType = VectorDefaults.defaultFillType;
                                    if (builder.built) {
                                        BuilderChecks.reportError("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                    }
                                    // A group pushes a new open level that later paths attach to.
                                    // It stays open until its end tag.
                                    GroupParams group = new GroupParams(groupName, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY, pathData, 512);
                                    builder.nodes.add(group);
                                } else if (name.equals("path")) {
                                    TypedArray pathArray = TypedArrayHelpers.obtainAttributes(resources, theme, set, VectorStyleables.PATH);
                                    reader.updateConfig(pathArray.getChangingConfigurations());
                                    // A path without android:pathData stops the whole load with a
                                    // warning and a null result.
                                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android",
                                            "pathData") == null) {
                                        Logger3.warn("No path data available");
                                        return null;
                                    }
                                    String pathNameValue = pathArray.getString(0);
                                    reader.updateConfig(pathArray.getChangingConfigurations());
                                    String pathName = pathNameValue == null ? "" : pathNameValue;
                                    String pathDataValue = pathArray.getString(2);
                                    reader.updateConfig(pathArray.getChangingConfigurations());
                                    if (pathDataValue == null) {
                                        int defaultFillType = VectorDefaults.defaultFillType;
                                    } else {
                                        pathData = PathParser.parsePathData(pathParser, pathDataValue);
                                    }
                                    // The fill color may be a shader or a plain color; both are
                                    // read from the same ItemList below.
                                    ItemList fillColor = TypedArrayHelpers.getNamedComplexColor(pathArray, reader.parser, theme, "fillColor", 1);
                                    reader.updateConfig(pathArray.getChangingConfigurations());
                                    float fillAlpha = reader.getNamedFloat(pathArray, "fillAlpha", 12, 1.0F);
                                    int lineCapValue;
                                    if (!TypedArrayHelpers.hasAttribute(reader.parser, "strokeLineCap")) {
                                        lineCapValue = -1;
                                    } else {
                                        lineCapValue = pathArray.getInt(8, -1);
                                    }
                                    reader.updateConfig(pathArray.getChangingConfigurations());
                                    int strokeCap;
                                    // A cap value of 1 or 2 is kept as is, and any other value,
                                    // including a missing one, gives 0.
                                    if (lineCapValue != 0) {
                                        if (lineCapValue == 1) {
                                            strokeCap = 1;
                                        } else if (lineCapValue == 2) {
                                            strokeCap = 2;
                                        } else {
                                            strokeCap = 0;
                                        }
                                    } else {
                                        strokeCap = 0;
                                    }
                                    int lineJoinValue;
                                    if (!TypedArrayHelpers.hasAttribute(reader.parser, "strokeLineJoin")) {
                                        lineJoinValue = -1;
                                    } else {
                                        lineJoinValue = pathArray.getInt(9, -1);
                                    }
                                    reader.updateConfig(pathArray.getChangingConfigurations());
                                    // A join value of 0 gives 0, 1 gives 1, and anything else,
                                    // including a missing one, gives 2.
                                    int strokeJoin = lineJoinValue != 0 ? lineJoinValue != 1 ? 2 : 1 : 0;
                                    float miterLimit = reader.getNamedFloat(pathArray, "strokeMiterLimit", 10, 1.0F);
                                    ItemList strokeColor = TypedArrayHelpers.getNamedComplexColor(pathArray, reader.parser, theme, "strokeColor", 3);
                                    reader.updateConfig(pathArray.getChangingConfigurations());
                                    float strokeAlpha = reader.getNamedFloat(pathArray, "strokeAlpha", 11, 1.0F);
                                    float strokeWidth = reader.getNamedFloat(pathArray, "strokeWidth", 4, 1.0F);
                                    float trimPathEnd = reader.getNamedFloat(pathArray, "trimPathEnd", 6, 1.0F);
                                    float trimPathOffset = reader.getNamedFloat(pathArray, "trimPathOffset", 7, 0.0F);
                                    float trimPathStart = reader.getNamedFloat(pathArray, "trimPathStart", 5, 0.0F);
                                    // A fillType attribute of 0 or a missing one keeps 0; any
                                    // other value becomes 1 further down.
                                    int fillTypeValue = !TypedArrayHelpers.hasAttribute(reader.parser, "fillType") ? 0 : pathArray.getInt(13, 0);
                                    reader.updateConfig(pathArray.getChangingConfigurations());
                                    pathArray.recycle();
                                    Shader fillShader = (Shader) fillColor.shaderValue;
                                    BrushSpec fill;
                                    // A shader wins over a color. A colorValue of 0 without a
                                    // shader produces no brush at all, not a transparent one.
                                    if (fillShader != null || fillColor.colorValue != 0) {
                                        if (fillShader != null) {
                                            fill = new ShaderBrushSpec(fillShader);
                                        } else {
                                            long color = ColorUtils.fromArgb(fillColor.colorValue);
                                            fill = new SolidColorSpec(color);
                                        }
                                    } else {
                                        fill = null;
                                    }
                                    Shader strokeShader = (Shader) strokeColor.shaderValue;
                                    BrushSpec stroke;
                                    if (strokeShader != null || strokeColor.colorValue != 0) {
                                        if (strokeShader != null) {
                                            stroke = new ShaderBrushSpec(strokeShader);
                                        } else {
                                            long color = ColorUtils.fromArgb(strokeColor.colorValue);
                                            stroke = new SolidColorSpec(color);
                                        }
                                    } else {
                                        stroke = null;
                                    }
                                    int fillType = fillTypeValue == 0 ? 0 : 1;
                                    if (builder.built) {
                                        BuilderChecks.reportError("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                    }
                                    ((GroupParams) CollectionHelpers.elementFromEnd(1, builder.nodes)).children
                                            .add(new VectorPathNode(pathName, pathData, fillType, fill, fillAlpha, stroke, strokeAlpha, strokeWidth, strokeCap, strokeJoin, miterLimit, trimPathStart, trimPathEnd, trimPathOffset));
                                } else if (name.equals("clip-path")) {
                                    // A clip-path opens an identity-transform group that holds the
                                    // clip data. Its later siblings land inside it until the
                                    // enclosing group closes.
                                    TypedArray clipArray = TypedArrayHelpers.obtainAttributes(resources, theme, set, VectorStyleables.CLIP_PATH);
                                    reader.updateConfig(clipArray.getChangingConfigurations());
                                    String clipNameValue = clipArray.getString(0);
                                    reader.updateConfig(clipArray.getChangingConfigurations());
                                    String clipName = clipNameValue == null ? "" : clipNameValue;
                                    String clipDataValue = clipArray.getString(1);
                                    reader.updateConfig(clipArray.getChangingConfigurations());
                                    if (clipDataValue == null) {
                                        int defaultFillType = VectorDefaults.defaultFillType;
                                    } else {
                                        pathData = PathParser.parsePathData(pathParser, clipDataValue);
                                    }
                                    clipArray.recycle();
                                    if (builder.built) {
                                        BuilderChecks.reportError("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                    }
                                    GroupParams group = new GroupParams(clipName, 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, pathData, 512);
                                    builder.nodes.add(group);
                                    pendingClipGroups++;
                                }
                            }
                        }
                        // Advances the parser; the loop condition then re-reads the new event.
                        xml.next();
                    }
                    // The changing-configuration bits of the resource value and of every attribute
                    // read are combined, so the cached entry reflects all of them.
                    int configurations = changingConfigurations | reader.config;
                    ArrayList nodes = builder.nodes;
                    if (builder.built) {
                        BuilderChecks.reportError("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                    }
                    // Groups still open at the end of the document are folded into their parents
                    // until only the root remains.
                    while (nodes.size() > 1) {
                        if (builder.built) {
                            BuilderChecks.reportError("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                        }
                        GroupParams group = (GroupParams) nodes.remove(nodes.size() - 1);
                        ArrayList children = ((GroupParams) CollectionHelpers.elementFromEnd(1, nodes)).children;
                        children.add(new VectorGroupNode(group.name, group.rotation, group.pivotX, group.pivotY, group.scaleX, group.scaleY,
                                group.translateX, group.translateY, group.clipPathData, group.children));
                    }
                    String vectorName = builder.name;
                    float builderWidth = builder.defaultWidth;
                    float builderHeight = builder.defaultHeight;
                    float builderViewportWidth = builder.viewportWidth;
                    float builderViewportHeight = builder.viewportHeight;
                    GroupParams root = builder.root;
                    VectorGroupNode rootNode = new VectorGroupNode(root.name, root.rotation, root.pivotX, root.pivotY, root.scaleX, root.scaleY,
                            root.translateX, root.translateY, root.clipPathData, root.children);
                    long builderTint = builder.tintColor;
                    int builderBlendMode = builder.tintBlendMode;
                    boolean builderAutoMirror = builder.autoMirror;
                    ImageVectorData imageVectorData = new ImageVectorData(vectorName, builderWidth, builderHeight, builderViewportWidth, builderViewportHeight, rootNode, builderTint, builderBlendMode, builderAutoMirror);
                    // The builder is marked built only after the data is extracted, so the reuse
                    // checks above never trigger during this parse.
                    builder.built = true;
                    cachedVector = new CachedVector(imageVectorData, configurations);
                    // The key is the theme plus resId, so another theme parses and caches its own
                    // vector.
                    vectorCache.entries.put(cacheKey, new WeakReference<>(cachedVector));
                }
                ImageVectorData imageVector = cachedVector.imageVector;
                Density density = (Density) composerImpl.consume(CompositionLocals.density);
                float generationKey = imageVector.generationKey;
                float densityValue = density.getDensity();
                long keyBits = Float.floatToRawIntBits(generationKey);
                // Packs the vector's generationKey into the high 32 bits and the density into the
                // low 32 bits, so a change in either rebuilds the painter.
                boolean keyChanged = composerImpl.changedLong(Float.floatToRawIntBits(densityValue) & 0xffffffffL | keyBits << 32);
                Object remembered = composerImpl.rememberedValue();
                if (keyChanged || remembered == SharedHolder.shared) {
                    GroupComponent groupComponent = new GroupComponent();
                    ModelCopier.applyGroup(groupComponent, imageVector.root);
                    float defaultWidth = imageVector.defaultWidth;
                    float defaultHeight = imageVector.defaultHeight;
                    // Default sizes are in density-independent units and are converted to pixels
                    // here. For example, 24 at density 2.0 gives 48 px.
                    float widthPx = density.toPx(defaultWidth);
                    float heightPx = density.toPx(defaultHeight);
                    long size = (long) Float.floatToRawIntBits(widthPx) << 32 | Float.floatToRawIntBits(heightPx) & 0xffffffffL;
                    float viewportWidth = imageVector.viewportWidth;
                    float viewportHeight = imageVector.viewportHeight;
                    // A NaN viewport falls back to the pixel size unpacked from size.
                    float resolvedWidth = Float.isNaN(viewportWidth) ? Float.intBitsToFloat((int) (size >> 32)) : viewportWidth;
                    float resolvedHeight = Float.isNaN(viewportHeight) ? Float.intBitsToFloat((int) (size & 0xffffffffL)) : viewportHeight;
                    long viewportSize = (long) Float.floatToRawIntBits(resolvedWidth) << 32 | 0xffffffffL & Float.floatToRawIntBits(resolvedHeight);
                    VectorPainterResource vectorPainter = new VectorPainterResource(groupComponent);
                    String vectorName = imageVector.name;
                    long tintColor = imageVector.tintColor;
                    int tintBlendMode = imageVector.tintBlendMode;
                    // A tint filter is created unless tintColor equals 16L. The blend mode parsed
                    // from tintMode travels with it.
                    ColorAlpha tintFilter = tintColor != 16L ? new ColorAlpha(tintColor, tintBlendMode) : null;
                    boolean autoMirror = imageVector.autoMirror;
                    MutableState sizeState = vectorPainter.sizeState;
                    SizeValue sizeValue = new SizeValue(size);
                    ((MutableStateImpl) sizeState).setValue(sizeValue);
                    MutableState autoMirrorState = vectorPainter.autoMirrorState;
                    Boolean autoMirrorValue = autoMirror;
                    ((MutableStateImpl) autoMirrorState).setValue(autoMirrorValue);
                    VectorComponent component = vectorPainter.vector;
                    ((MutableStateImpl) component.tintFilterState).setValue(tintFilter);
                    MutableState viewportSizeState = component.viewportSizeState;
                    SizeValue viewportSizeValue = new SizeValue(viewportSize);
                    ((MutableStateImpl) viewportSizeState).setValue(viewportSizeValue);
                    component.name = vectorName;
                    // The painter is remembered under the density and key check, so recompositions
                    // with the same values reuse it.
                    composerImpl.updateRememberedValue(vectorPainter);
                    remembered = vectorPainter;
                }
                VectorPainterResource vectorPainterResource = (VectorPainterResource) remembered;
                composerImpl.endGroup(false);
                return vectorPainterResource;
            }
            composerImpl.startReplaceGroup(-1771631096);
            Resources.Theme theme = context.getTheme();
            // Caller bits for resId, XORed with 6, that exceed 4 trigger a changedInt comparison;
            // otherwise caller bits equal to 4 count as changed. Every changed call runs because |
            // does not short-circuit.
            boolean pathChanged = composerImpl.changed(string) | ((changed & 0xe ^ 6) > 4 && composerImpl.changedInt(resId) || (changed & 6) == 4);
            boolean themeChanged = composerImpl.changed(theme) | pathChanged;
            Object remembered = composerImpl.rememberedValue();
            if (themeChanged || remembered == SharedHolder.shared) {
                try {
                    // The drawable must be a BitmapDrawable. Any other type, or a failed load, is
                    // caught and rethrown as ShareException naming the resolved path.
                    Drawable drawable = resources.getDrawable(resId, null);
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    remembered = new BitmapAsset(bitmap);
                } catch (Exception e) {
                    String str = "Error attempting to load resource: " + string;
                    throw new ShareException(str, e);
                }
                composerImpl.updateRememberedValue(remembered);
            }
            BitmapAsset bitmapAsset = (BitmapAsset) remembered;
            // Only the bitmap asset is remembered; a new painter wraps it on every call.
            BitmapPainterResource bitmapPainter = new BitmapPainterResource(bitmapAsset);
            composerImpl.endGroup(false);
            return bitmapPainter;
        } catch (Throwable undeclared) {
            // Rethrows the same throwable unchanged, which lets checked parser exceptions such as
            // XmlPullParserException leave a method that does not declare them.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Clamps both ends into 0 to the text length before packing, without swapping them. For
     * example, (-3, 9) on a 5-character text becomes (0, 5).
     */
    public static final void setSelectionRange(SelectableText selectableText, int i, int i2) {
        selectableText.setSelection(ModifierHelper.pack(CoerceUtils.coerceIn(i, 0, selectableText.text.length()), CoerceUtils.coerceIn(i2, 0, selectableText.text.length())));
    }

    /**
     * Builds the spoken weather description: the fine-dust label, the dust text, then one
     * formatted line per special report, joined by joinToString$default's defaults.
     */
    public static final String buildDescription(WeatherUiModel weatherUiModel, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1093301618);
        StringList newList = CollectionUtils.newList();
        newList.add(ComposeHelpers3.getStringResource(R.string.fine_dust, composerImpl));
        String str;
        // A dust text of exactly "-" is replaced by the no-data string. Any other text, including
        // an empty one, is used as is.
        if (weatherUiModel.dustText.equals("-")) {
            str = FragmentEffectUtils.formatState(composerImpl, -1597093622, R.string.a11y_no_data, composerImpl, false);
        } else {
            // The else branch opens and closes an empty replace group of its own, so both branches
            // contribute a group at this position.
            composerImpl.startReplaceGroup(-1597091791);
            composerImpl.endGroup(false);
            str = weatherUiModel.dustText;
        }
        newList.add(str);
        composerImpl.startReplaceGroup(1093308467);
        // Reports are added in list order, so their spoken order matches the model.
        Iterator it = ((Iterable) weatherUiModel.reports).iterator();
        while (it.hasNext()) {
            newList.add(ComposeHelpers3.getFormattedString(R.string.weather_special_report_text, new Object[]{(String) it.next()}, composerImpl));
        }
        composerImpl.endGroup(false);
        // The list is copied before joining, and the outer replace group is closed before the
        // string is returned.
        StringList copy = CollectionUtils.copyOf(newList);
        composerImpl.endGroup(false);
        return ListUtils.joinToString$default(copy, null, null, null, null, 63);
    }

    /**
     * Decodes pairs of hex digits into bytes. Odd length or any non-hex character gives null with
     * a warning rather than an exception.
     */
    public static byte[] hexToBytes(String str) {
        if (!(str.length() % 2 == 0)) {
            Logger3.warn("Expected a string of even length");
            return null;
        } else {
            byte[] bArr = new byte[str.length() / 2];
            int length = bArr.length;
            for (int i = 0; i < length; i++) {
                int i2 = i + i;
                // Character.digit with radix 16 accepts both cases, so "aF" and "Af" decode alike;
                // any other character returns -1.
                int digit = Character.digit(str.charAt(i2), 16);
                int digit2 = Character.digit(str.charAt(i2 + 1), 16);
                if (digit == -1 || digit2 == -1) {
                    Logger3.warn("input is not hexadecimal");
                    return null;
                }
                // High digit times 16 plus low digit, narrowed to a byte. For example, "FF" gives
                // 255, stored as -1.
                bArr[i] = (byte) ((digit * 16) + digit2);
            }
            return bArr;
        }
    }

    /**
     * Casts to the generic type T, which is erased, so any throwable, checked or not, is thrown
     * without a throws clause at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

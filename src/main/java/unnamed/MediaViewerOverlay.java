/*
 * Draws the overlay on top of a media viewer page as a Compose content lambda. The root is a box
 * that holds a gradient strip and a header box. The header box holds a close icon, a page
 * indicator when there is more than one item, and a save button for loaded images. Each box runs
 * the same call sequence: c0, then k with the node factory or l0 depending on S, then the measure
 * policy, locals, key hash and modifier. Click handlers are cached in the composer slot and
 * rebuilt only when their inputs change or the slot is empty.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import net.daum.android.daum.R;
import net.daum.android.daum.features.community.media.MediaViewerItem;

public final class MediaViewerOverlay implements Function3 {

    /**
     * Close callback. The click handler built from it is rebuilt only when f reports a change for
     * it.
     */
    public final Function0 onClose;
    /**
     * Its list Z decides, by its size, whether the page indicator is drawn.
     */
    public final ItemList2 items;
    public final OrientationSource pagerState;
    /**
     * When false, pageLoaded is false, so the save button is never drawn.
     */
    public final boolean showActions;
    /**
     * Decides saveAllowed, which is passed to the save button. saveAllowed alone can bring the
     * button up even when the image has no ids.
     */
    public final boolean canSave;
    public final MediaViewerItem item;
    public final BinaryInvoker onSave;
    /**
     * Its value is a Set that is checked against pagerState.j() to decide whether the page counts
     * as loaded.
     */
    public final p8c loadedPages;

    public MediaViewerOverlay(Function0 onClose, ItemList2 items, OrientationSource pagerState, boolean showActions, boolean canSave, MediaViewerItem item, BinaryInvoker onSave, p8c loadedPages) {
        this.onClose = onClose;
        this.items = items;
        this.pagerState = pagerState;
        this.showActions = showActions;
        this.canSave = canSave;
        this.item = item;
        this.onSave = onSave;
        this.loadedPages = loadedPages;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        List list = this.items.Z;
        ry scope = (ry) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // Mask 0x11 keeps bits 0 and 4. For example, changed = 16 gives shouldCompose false and
        // forceFlag 0, while changed = 17 or 0 gives shouldCompose true.
        boolean shouldCompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When P returns false, the whole tree is left out and only S is called in the else
        // branch.
        if (composerImpl.P(forceFlag, shouldCompose)) {
            ColorValue modifierBase = ColorValue.Z;
            Modifier2 rootModifier = androidx.compose.foundation.layout.d.c(modifierBase, 1.0F);
            Alignment2D boxAlignment = WebViewHelper.Z;
            BoxMeasurePolicy rootMeasurePolicy = ComposeHelpers6.d(boxAlignment, false);
            int rootKeyHash = CompositionKeys.h(composerImpl);
            ScopeHolder3 rootLocals = composerImpl.l();
            Modifier2 rootMaterialized = ModifierMaterializer.g(composerImpl, rootModifier);
            UiNodeFactory.Z2.getClass();
            PrimitiveResourceReader nodeFactory = Keys.b;
            // Node start for the root box. The same c0, k/l0 and setter order repeats below for
            // the header and save boxes.
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            kw setMeasurePolicy = Keys.f;
            ComposeUpdater.m(composerImpl, setMeasurePolicy, rootMeasurePolicy);
            kw setLocals = Keys.e;
            ComposeUpdater.m(composerImpl, setLocals, rootLocals);
            kw setKeyHash = Keys.g;
            // The key hash setter runs only when S is set or the slot value from M differs from
            // the computed hash, so an unchanged hash is not written again.
            if (composerImpl.S || !UiComposablesKt.k(composerImpl.M(), Integer.valueOf(rootKeyHash))) {
                Hashing.x(rootKeyHash, composerImpl, rootKeyHash, setKeyHash);
            }
            kw setModifier = Keys.d;
            ComposeUpdater.m(composerImpl, setModifier, rootMaterialized);

            // gradient behind the header
            Modifier2 gradientModifier = androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(modifierBase, 1.0F), 120.0F);
            // The gradient strip is 120 units tall and uses two colour stops, passed to n in
            // start-to-end order.
            TimeValue[] gradientColors = new TimeValue[2];
            long startColor = ColorMath.d(2148996887L);
            gradientColors[0] = new TimeValue(startColor);
            long endColor = ColorMath.b(1513239);
            gradientColors[1] = new TimeValue(endColor);
            ComposeHelpers6.a(androidx.compose.foundation.a.a(gradientModifier, WebViewHelper.B(CollectionUtils.n(gradientColors))), composerImpl, 6);

            // The header box is emitted after the gradient. The close icon, indicator and save
            // button below are placed inside it, using boxScope alignments.
            Modifier2 headerModifier = androidx.compose.foundation.layout.d.c(EditorUtilsKt.i(modifierBase), 1.0F);
            BoxMeasurePolicy headerMeasurePolicy = ComposeHelpers6.d(boxAlignment, false);
            int headerKeyHash = CompositionKeys.h(composerImpl);
            ScopeHolder3 headerLocals = composerImpl.l();
            Modifier2 headerMaterialized = ModifierMaterializer.g(composerImpl, headerModifier);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            ComposeUpdater.m(composerImpl, setMeasurePolicy, headerMeasurePolicy);
            ComposeUpdater.m(composerImpl, setLocals, headerLocals);
            if (composerImpl.S || !UiComposablesKt.k(composerImpl.M(), Integer.valueOf(headerKeyHash))) {
                Hashing.x(headerKeyHash, composerImpl, headerKeyHash, setKeyHash);
            }
            ComposeUpdater.m(composerImpl, setModifier, headerMaterialized);

            // close button
            IconImage closeIcon = IconResources.r(R.drawable.ic_close_light, 0, composerImpl);
            String closeDescription = ComposeHelpers3.g(R.string.content_description_close, composerImpl);
            long iconTint = ColorConstants.d;
            Alignment2D closeAlignment = WebViewHelper.c0;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            Modifier2 closeModifier = androidx.compose.foundation.layout.d.k(androidx.compose.foundation.layout.a.n(boxScope.a(modifierBase, closeAlignment), 16.0F, 12.0F), 24.0F);
            Function0 onClose = this.onClose;
            boolean closeChanged = composerImpl.f(onClose);
            Object closeAction = composerImpl.M();
            EmptyMarker3 emptyMarker3 = SharedHolder.shared;
            // The close lambda is built and stored with i0 only when onClose changed or the slot
            // holds the shared empty marker. Recompositions otherwise reuse the same instance.
            if (closeChanged || closeAction == emptyMarker3) {
                closeAction = new DispatchingCallback(26, onClose);
                composerImpl.i0(closeAction);
            }
            IconComposables.a(closeIcon, closeDescription, androidx.compose.foundation.a.e(closeModifier, false, null, null, (Function0) closeAction, 7), iconTint, composerImpl, 0, 0);

            // page indicator
            int size = list.size();
            OrientationSource pagerState = this.pagerState;
            // The indicator is drawn only for more than one item. With one item or an empty list,
            // the other branch calls Y with a different key and draws nothing.
            if (size > 1) {
                composerImpl.Y(-22443435);
                DetailComposables.a(pagerState.j(), list.size(), boxScope.a(modifierBase, WebViewHelper.d0), composerImpl, 0);
                composerImpl.p(false);
            } else {
                composerImpl.Y(-22162823);
                composerImpl.p(false);
            }

            // pageLoaded needs showActions and the loaded set containing pagerState.j().
            // saveAllowed further needs canSave.
            boolean pageLoaded = this.showActions && ((Set) this.loadedPages.getValue()).contains(pagerState.j());
            boolean saveAllowed;
            if (pageLoaded && this.canSave) {
                saveAllowed = true;
            } else {
                saveAllowed = false;
            }
            MediaViewerItem mediaViewerItem = this.item;
            boolean isImage = mediaViewerItem instanceof MediaViewerItem.Image;
            MediaViewerItem.Image image;
            boolean hasIds;
            // hasIds is true only for an Image whose contentId and attachmentId are both
            // non-empty.
            if (isImage && (image = (MediaViewerItem.Image) mediaViewerItem).contentId.length() > 0 && image.attachmentId.length() > 0) {
                hasIds = true;
            } else {
                hasIds = false;
            }
            // The save button is skipped unless the item is an Image on a loaded page and either
            // saving is allowed or both ids exist. For example, showActions true, the page loaded,
            // canSave false and ids present draws the button with saveAllowed false.
            if (!isImage || !pageLoaded || (!saveAllowed && !hasIds)) {
                composerImpl.Y(-20778983);
                composerImpl.p(false);
            } else {
                // save button
                composerImpl.Y(-21675596);
                MediaViewerItem.Image selectedImage = (MediaViewerItem.Image) mediaViewerItem;
                boolean inputsChanged = composerImpl.f(selectedImage) | composerImpl.g(hasIds);
                BinaryInvoker onSave = this.onSave;
                boolean saveChanged = inputsChanged | composerImpl.f(onSave);
                Object saveAction = composerImpl.M();
                // The action is rebuilt when the image, hasIds or onSave changed, or when the slot
                // is empty.
                if (saveChanged || saveAction == emptyMarker3) {
                    if (hasIds) {
                        // Without ids the cached action is null. The button can then be drawn with
                        // saveAllowed true and no click action.
                        saveAction = new DispatchingItemCallback(4, onSave, mediaViewerItem);
                    } else {
                        saveAction = null;
                    }
                    composerImpl.i0(saveAction);
                }
                Function0 onSaveClick = (Function0) saveAction;
                Modifier2 saveModifier = androidx.compose.foundation.layout.a.n(boxScope.a(modifierBase, WebViewHelper.e0), 16.0F, 12.0F);
                BoxMeasurePolicy saveMeasurePolicy = ComposeHelpers6.d(boxAlignment, false);
                int saveKeyHash = CompositionKeys.h(composerImpl);
                ScopeHolder3 saveLocals = composerImpl.l();
                Modifier2 saveMaterialized = ModifierMaterializer.g(composerImpl, saveModifier);
                composerImpl.c0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.l0();
                }
                ComposeUpdater.m(composerImpl, setMeasurePolicy, saveMeasurePolicy);
                ComposeUpdater.m(composerImpl, setLocals, saveLocals);
                if (composerImpl.S || !UiComposablesKt.k(composerImpl.M(), Integer.valueOf(saveKeyHash))) {
                    Hashing.x(saveKeyHash, composerImpl, saveKeyHash, setKeyHash);
                }
                ComposeUpdater.m(composerImpl, setModifier, saveMaterialized);
                // Gets the possibly null click action, the image url and saveAllowed.
                MediaActionButtons.d(0, composerImpl, onSaveClick, null, selectedImage.url, saveAllowed);
                composerImpl.p(true);
                composerImpl.p(false);
            }
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.S();
        }
        return KotlinUnit.INSTANCE;
    }
}

/*
 * One layout-change listener class serves many unrelated targets. The kind fixed at construction
 * picks the branch of onLayoutChange and the type target is cast to, so a mismatched pair throws
 * ClassCastException on the first layout. Branches either forward the event, derive a size or mode
 * from the new bounds and store it, or post follow-up work to the view's queue. Posted work runs
 * after the current layout pass instead of inside it. Several branches do nothing unless the
 * bounds actually changed.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.camera.view.PreviewView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.kakao.adfit.visibility.P;
import com.tnkfactory.ad.AdListViewImpl;

import net.daum.android.daum.specialsearch.code.BarcodeGraphic;

public final class LayoutChangeDispatcher implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    /**
     * target must match kind as the switch casts it: 0 list view, 1 barcode graphic, 2 and 3
     * bottom-sheet fragments, 4 carousel manager, 5 mutable state, 6 login sheet fragment, 7
     * layout anchor, 8 linear layout, 10 popup anchor, 11 responsive layout, and any unlisted kind
     * a camera preview view.
     */
    public LayoutChangeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                AdListViewImpl.a((AdListViewImpl) this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            case 1:
                ((BarcodeGraphic) this.target).needsScaleUpdate = true;
                return;
            case 2: {
                HomeBottomSheetDialogFragment fragment = (HomeBottomSheetDialogFragment) this.target;
                // A NaN peek height marks it as unset: dp becomes null and no pixel conversion
                // happens.
                float peekHeight = fragment.peekHeight;
                DpValue dp = new DpValue(peekHeight);
                if (DpValue.isEqual(peekHeight, Float.NaN)) {
                    dp = null;
                }
                Integer peekHeightPx;
                if (dp != null) {
                    peekHeightPx = DimensionUtils.dpToPx(view.getContext(), dp.value);
                } else {
                    peekHeightPx = null;
                }
                Dialog dialog = fragment.getDialog();
                // Nothing happens unless the dialog is a SheetDialog that has a sheet behavior.
                SheetDialog bottomSheetDialog = dialog instanceof SheetDialog ? (SheetDialog) dialog : null;
                if (bottomSheetDialog != null) {
                    BottomSheetBehavior behavior = bottomSheetDialog.getSheetBehavior();
                    if (behavior != null) {
                        // falls back to the view height when no peek height is set
                        behavior.M(peekHeightPx != null ? peekHeightPx.intValue() : view.getHeight());
                    }
                }
                return;
            }
            case 3: {
                Dialog dialog = ((BrowserMenuBottomSheetFragment) this.target).getDialog();
                SheetDialog bottomSheetDialog = dialog instanceof SheetDialog ? (SheetDialog) dialog : null;
                if (bottomSheetDialog != null) {
                    BottomSheetBehavior behavior = bottomSheetDialog.getSheetBehavior();
                    if (behavior != null) {
                        // Passes half the view height with integer division, e.g. 900 px and 901
                        // px both give 450.
                        behavior.M(view.getHeight() / 2);
                    }
                }
                return;
            }
            case 4: {
                CarouselLayoutManager layoutManager = (CarouselLayoutManager) this.target;
                // Posts only when at least one edge moved, so repeated layouts with identical
                // bounds queue no extra runnable.
                if (!(left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom)) {
                    view.post(new RunnableDispatcher(layoutManager, 17));
                }
                return;
            }
            case 5: {
                // Packing example: width 100f and height 50f put the raw bits of 100f in the upper
                // 32 bits and those of 50f in the lower 32; the mask stops height's sign bit from
                // spreading into the upper half.
                float width = view.getWidth();
                float height = view.getHeight();
                // width and height packed as float bits into one long
                long packedSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                ((MutableState) this.target).setValue(new Dimension(packedSize));
                return;
            }
            case 6: {
                LoginBottomSheetFragment fragment = (LoginBottomSheetFragment) this.target;
                Context context = fragment.getContext();
                if (context != null) {
                    int orientation = context.getResources().getConfiguration().orientation;
                    // Padding is recomputed only when the orientation differs from the one last
                    // stored on the fragment; a fragment without a context is skipped.
                    if (orientation != fragment.orientation) {
                        fragment.orientation = orientation;
                        fragment.updatePadding(orientation);
                    }
                }
                return;
            }
            case 7: {
                LayoutAnchor anchor = (LayoutAnchor) this.target;
                // Keeps the latest laid-out view as the anchor and then applies any pending layout
                // against it.
                anchor.anchorView = view;
                Layout2 layout2 = anchor.pendingLayout;
                if (layout2 != null) {
                    anchor.applyLayout(layout2);
                }
                return;
            }
            case 8: {
                LinearLayout linearLayout = (LinearLayout) this.target;
                int width = right - left;
                ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
                // Copies the observed view's width onto the layout, e.g. right 340 and left 20
                // give 320 when params hold 300; zero width or an equal width skips requestLayout.
                if (width > 0 && layoutParams != null && layoutParams.width != width) {
                    layoutParams.width = width;
                    linearLayout.requestLayout();
                }
                return;
            }
            case 9:
                P.b((P) this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            case 10: {
                PopupAnchorView anchorView = (PopupAnchorView) this.target;
                int margin = anchorView.popupMargin;
                PopupWindow popupWindow = anchorView.popupWindow;
                // Acts only on a size change while the popup is showing. x keeps the popup's right
                // edge margin pixels inside the anchor's width, e.g. anchor 400, popup 200, margin
                // 8 gives 192; the -1 arguments tell PopupWindow.update to keep the current size.
                if (((right - left != oldRight - oldLeft) || (bottom - top != oldBottom - oldTop)) && popupWindow.isShowing()) {
                    anchorView.refreshPopup();
                    popupWindow.update(view, (anchorView.getWidth() - popupWindow.getWidth()) - margin, (-popupWindow.getHeight()) - margin, -1, -1);
                }
                return;
            }
            case 11: {
                ResponsiveLayout layout = (ResponsiveLayout) this.target;
                View root = layout.root;
                // Available space is the root's size minus its padding on both sides.
                int width = (root.getWidth() - root.getPaddingLeft()) - root.getPaddingRight();
                int height = (root.getHeight() - root.getPaddingBottom()) - root.getPaddingTop();
                View content = layout.contentView;
                int contentWidth = ResponsiveLayout.widthOf(content);
                int horizontalPadding = content == null ? 0 : content.getPaddingRight() + content.getPaddingLeft();
                int contentInnerWidth = contentWidth - horizontalPadding;
                int contentHeight = 0;
                if (content != null) {
                    contentHeight = content.getHeight();
                    ViewGroup.LayoutParams contentParams = content.getLayoutParams();
                    if (contentParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) contentParams;
                        contentHeight += marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                    }
                }
                int verticalPadding = content == null ? 0 : content.getPaddingBottom() + content.getPaddingTop();
                int contentInnerHeight = contentHeight - verticalPadding;
                // Needed width is the larger of the content's inner width and the leading and
                // trailing widths combined; e.g. inner width 360, content 200 and 180 + 200 for
                // the sides give 380 >= 360, so compact.
                int max = Math.max(contentInnerWidth, ResponsiveLayout.widthOf(layout.leadingView) + ResponsiveLayout.widthOf(layout.trailingView));
                View footer = layout.footerView;
                int footerHeight = 0;
                if (footer != null) {
                    footerHeight = footer.getHeight();
                    ViewGroup.LayoutParams footerParams = footer.getLayoutParams();
                    if (footerParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) footerParams;
                        footerHeight += marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                    }
                }
                // compact when the content does not fit into the available space
                boolean compact = width <= max || height <= footerHeight * 2 + contentInnerHeight;
                // A mode runnable is posted only when compact flips; while not compact, a width
                // change alone posts the second runnable.
                if (layout.compact != compact) {
                    layout.compact = compact;
                    view.post(new LayoutModeRunnable(layout, 1));
                }
                boolean widthChanged = right - left != oldRight - oldLeft;
                if (!layout.compact && widthChanged) {
                    view.post(new LayoutModeRunnable(layout, 2));
                }
                return;
            }
            default: {
                PreviewView previewView = (PreviewView) this.target;
                int staticValue = PreviewView.m0;
                // Reacts to size changes only, not to pure moves; ThreadChecks.check runs before
                // the viewport is read.
                if ((right - left != oldRight - oldLeft) || (bottom - top != oldBottom - oldTop)) {
                    previewView.a();
                    ThreadChecks.check();
                    previewView.getViewPort();
                }
                return;
            }
        }
    }
}

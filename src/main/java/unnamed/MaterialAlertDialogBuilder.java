/*
 * Builds alert dialogs drawn on a shaped surface background. The constructor resolves the dialog
 * theme overlay, reads four inset dimensions and a background color from styled attributes, and
 * prepares a shape drawable, applying the theme's dialog corner radius when it is a valid
 * dimension. create() builds the dialog and copies the decor view's elevation onto that drawable.
 * It then installs the drawable, inset by the stored rect, as the window background and attaches a
 * touch listener that receives the same rect. The remaining methods forward to the parent builder
 * and cast its result back to this type for chaining.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import java.util.WeakHashMap;

import net.daum.android.daum.R;

public final class MaterialAlertDialogBuilder extends AlertDialogBuilder {
    public final MaterialBackgroundDrawable background;
    public final Rect insets;

    public MaterialAlertDialogBuilder(Context context, int themeResId) {
        int defStyleAttr = R.attr.alertDialogStyle;
        int defStyleRes = R.style.MaterialAlertDialog_MaterialComponents;
        TypedValue themeValue = MaterialAttributes.resolve(context, R.attr.materialAlertDialogTheme);
        // A missing theme attribute leaves 0, which skips the extra context wrapper below.
        int overlayTheme = themeValue == null ? 0 : themeValue.data;
        Context overlayContext = MaterialThemeOverlay.wrap(context, null, defStyleAttr, defStyleRes);
        // The extra wrapper is added only when a nonzero theme resource was resolved.
        Context themedContext = overlayTheme != 0 ? new ThemedContextWrapper(overlayContext, overlayTheme) : overlayContext;
        TypedValue dialogThemeValue = MaterialAttributes.resolve(context, R.attr.materialAlertDialogTheme);
        // The attribute is resolved a second time from the original context to pick the theme
        // resource passed to the parent.
        super(themedContext, dialogThemeValue == null ? 0 : dialogThemeValue.data);
        Context dialogContext = getContext();
        Resources.Theme theme = dialogContext.getTheme();
        int[] styleableAttrs = Styleables.materialAlertDialog;
        int[] emptyArray = new int[0];
        ComponentThemeUtils.checkMaterialThemeAttributes(dialogContext, null, defStyleAttr, defStyleRes);
        ComponentThemeUtils.checkTextAppearanceAttributes(dialogContext, null, styleableAttrs, defStyleAttr, defStyleRes, emptyArray);
        // Attributes are read from the dialog's own context so that the overlay theme takes part
        // in resolution.
        TypedArray obtainStyledAttributes = dialogContext.obtainStyledAttributes(null, styleableAttrs, defStyleAttr, defStyleRes);
        // Each inset reads its own index of the styleable array and falls back to the matching
        // default dimension resource when the attribute is unset.
        int insetStart = obtainStyledAttributes.getDimensionPixelSize(2, dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start));
        int insetTop = obtainStyledAttributes.getDimensionPixelSize(3, dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));
        int insetEnd = obtainStyledAttributes.getDimensionPixelSize(1, dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));
        int insetBottom = obtainStyledAttributes.getDimensionPixelSize(0, dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));
        // The typed array must not be touched after recycling, which is why a second one is
        // obtained later for the color.
        obtainStyledAttributes.recycle();
        // Right-to-left layouts swap the start and end insets
        if (dialogContext.getResources().getConfiguration().getLayoutDirection() == 1) {
            // After the swap, left and right hold absolute sides; for example, a start of 24 and
            // an end of 16 become a left of 16 and a right of 24.
            int swapped = insetEnd;
            insetEnd = insetStart;
            insetStart = swapped;
        }
        this.insets = new Rect(insetStart, insetTop, insetEnd, insetBottom);
        int surfaceColor = 0;
        TypedValue surfaceValue = MaterialAttributes.resolveOrThrow(dialogContext, R.attr.colorSurface, MaterialAlertDialogBuilder.class.getCanonicalName());
        int resourceId = surfaceValue.resourceId;
        // When the attribute points at a color resource, that resource is loaded; otherwise the
        // attribute's data already holds the color value.
        if (resourceId != 0) {
            surfaceColor = dialogContext.getColor(resourceId);
        } else {
            surfaceColor = surfaceValue.data;
        }
        TypedArray obtainStyledAttributes2 = dialogContext.obtainStyledAttributes(null, styleableAttrs, defStyleAttr, defStyleRes);
        // Index 4 supplies the background color; when it is unset, the surface color resolved
        // above is used.
        int color = obtainStyledAttributes2.getColor(4, surfaceColor);
        obtainStyledAttributes2.recycle();
        MaterialBackgroundDrawable backgroundDrawable = new MaterialBackgroundDrawable(dialogContext, null, defStyleAttr, defStyleRes);
        backgroundDrawable.initializeElevationOverlay(dialogContext);
        backgroundDrawable.setFillColor(ColorStateList.valueOf(color));
        TypedValue typedValue = new TypedValue();
        theme.resolveAttribute(android.R.attr.dialogCornerRadius, typedValue, true);
        float dimension = typedValue.getDimension(getContext().getResources().getDisplayMetrics());
        // Type 5 is TypedValue.TYPE_DIMENSION, so only a real, non-negative dimension rounds the
        // corners; otherwise the drawable keeps its style's shape.
        if (typedValue.type == 5 && dimension >= 0.0f) {
            ConstraintStateStore builder = backgroundDrawable.drawableState.shapeAppearanceModel.toBuilder();
            // All four corners get the same absolute radius, in pixels, taken from the display
            // metrics conversion above.
            builder.leftSize = new AbsoluteCornerSize(dimension);
            builder.topSize = new AbsoluteCornerSize(dimension);
            builder.rightSize = new AbsoluteCornerSize(dimension);
            builder.bottomSize = new AbsoluteCornerSize(dimension);
            backgroundDrawable.setShapeAppearanceModel(builder.buildLayoutSpec());
        }
        this.background = backgroundDrawable;
    }

    @Override
    public final AlertDialogBuilder setCancelableOnTouchOutside() {
        // Sets the shared builder parameters' cancelable flag to true, whatever it held before.
        params.cancelable = true;
        return this;
    }

    @Override
    public final AlertDialog create() {
        AlertDialog dialog = super.create();
        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        MaterialBackgroundDrawable drawable = this.background;
        if (drawable != null) {
            WeakHashMap registry = ViewCompatStore.registry;
            // Copies the decor view's current elevation onto the background drawable.
            drawable.setElevation(ViewElevations.getElevation(decorView));
        }
        Rect rect = this.insets;
        // The background is drawn inside the window bounds, shrunk by the stored insets on each
        // side.
        window.setBackgroundDrawable(new InsetDrawable(drawable, rect.left, rect.top, rect.right, rect.bottom));
        // The listener receives the dialog and the same inset rect used for the drawn background.
        decorView.setOnTouchListener(new InsetDialogTouchListener(dialog, rect));
        return dialog;
    }

    @Override
    public final AlertDialogBuilder setLogoutMessage(int messageId) {
        super.setLogoutMessage(R.string.daum_login_sdk_logout_message);
        return this;
    }

    @Override
    public final AlertDialogBuilder setAlertTitle(int titleId) {
        super.setAlertTitle(R.string.daum_login_sdk_alert_title);
        return this;
    }

    /**
     * Passes the caller's id straight to the parent setter, bypassing this class's override, which
     * substitutes a fixed resource.
     */
    public final void setMessageResource(int messageId) {
        super.setLogoutMessage(messageId);
    }

    public final MaterialAlertDialogBuilder negativeButton(int textId, DialogInterface.OnClickListener onClickListener) {
        // The cast relies on the parent returning this builder; any other return would throw
        // ClassCastException.
        return (MaterialAlertDialogBuilder) super.setNegativeButton(textId, onClickListener);
    }

    public final MaterialAlertDialogBuilder positiveButton(int textId, DialogInterface.OnClickListener onClickListener) {
        return (MaterialAlertDialogBuilder) super.setPositiveButton(textId, onClickListener);
    }

    public final MaterialAlertDialogBuilder titleText(CharSequence charSequence) {
        return (MaterialAlertDialogBuilder) super.setTitle(charSequence);
    }

    /**
     * Passes the caller's id straight to the parent, unlike the overridden setAlertTitle, which
     * uses a fixed resource.
     */
    public final void setTitleResource(int titleId) {
        super.setAlertTitle(titleId);
    }

    public final MaterialAlertDialogBuilder setCustomView(View view) {
        return (MaterialAlertDialogBuilder) super.setView(view);
    }

    @Override
    public final AlertDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener onClickListener) {
        return (MaterialAlertDialogBuilder) super.setNegativeButton(textId, onClickListener);
    }

    @Override
    public final AlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener onClickListener) {
        return (MaterialAlertDialogBuilder) super.setPositiveButton(textId, onClickListener);
    }

    @Override
    public final AlertDialogBuilder setTitle(CharSequence charSequence) {
        return (MaterialAlertDialogBuilder) super.setTitle(charSequence);
    }

    @Override
    public final AlertDialogBuilder setView(View view) {
        return (MaterialAlertDialogBuilder) super.setView(view);
    }
}

/*
 * Horizontal strip at the start of a TextInputLayout that holds a start icon button and a prefix
 * text view. The constructor reads styled attributes from ownerRepository.typedArray, then applies
 * tint, drawable, size, scale type and prefix text. The strip is visible whenever either child is
 * visible. Showing or hiding the icon recomputes the prefix padding and visibility. Every
 * visibility update ends with a call to q on the TextInputLayout. onMeasure re-syncs the prefix
 * padding with the layout's edit text.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

import net.daum.android.daum.R;

public final class TextInputStartIconLayout extends LinearLayout {
    /**
     * When true, the prefix view stays gone even if prefixText is set.
     */
    public boolean prefixTextHidden;
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton startIconView;
    public final AppCompatTextView prefixTextView;
    public View.OnLongClickListener startIconOnLongClickListener;
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    /**
     * Starts at 0, and setting the same size again skips the minimum-size update.
     */
    public int startIconSize;
    public ImageView.ScaleType startIconScaleType;
    /**
     * Null when the configured text is empty; updateVisibility relies on this to hide the prefix
     * view.
     */
    public CharSequence prefixText;

    public TextInputStartIconLayout(TextInputLayout textInputLayout, OwnerRepository ownerRepository) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // Starts gone (8) and horizontal (0); the updateVisibility call at the end of the
        // constructor sets the real visibility.
        setVisibility(8);
        setOrientation(0);
        // Wraps content width and fills the height; gravity 8388611 is Gravity.START.
        setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
        CheckableImageButton checkableImageButton = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(R.layout.design_text_input_start_icon, (ViewGroup) this, false);
        this.startIconView = checkableImageButton;
        AppCompatTextView appCompatTextView = new AppCompatTextView(getContext());
        this.prefixTextView = appCompatTextView;
        // At a large font scale the icon loses its end margin.
        if (SettingsUiUtils.isLargeFontScale(getContext())) {
            ((ViewGroup.MarginLayoutParams) checkableImageButton.getLayoutParams()).setMarginEnd(0);
        }
        // The icon is created without listeners. Both are cleared and the clickable state
        // refreshed; the long-click field is still null in a fresh instance.
        View.OnLongClickListener onLongClickListener = this.startIconOnLongClickListener;
        checkableImageButton.setOnClickListener(null);
        TextInputIconUtils.updateClickableState(checkableImageButton, onLongClickListener);
        this.startIconOnLongClickListener = null;
        checkableImageButton.setOnLongClickListener(null);
        TextInputIconUtils.updateClickableState(checkableImageButton, null);
        TypedArray typedArray = (TypedArray) ownerRepository.typedArray;
        // Tint list and mode are read before the drawable is set, because setStartIconDrawable
        // applies them.
        if (typedArray.hasValue(69)) {
            this.startIconTintList = SettingsUiUtils.resolveColorStateListFromAttr(getContext(), ownerRepository, 69);
        }
        if (typedArray.hasValue(70)) {
            this.startIconTintMode = TintModeParser.parseTintMode(typedArray.getInt(70, -1), null);
        }
        if (typedArray.hasValue(66)) {
            setStartIconDrawable(ownerRepository.getDrawable(66));
            // Content description and checkable state are read only when a drawable attribute is
            // present. Checkable defaults to true.
            if (typedArray.hasValue(65)) {
                CharSequence text = typedArray.getText(65);
                if (checkableImageButton.getContentDescription() != text) {
                    checkableImageButton.setContentDescription(text);
                }
            }
            checkableImageButton.setCheckable(typedArray.getBoolean(64, true));
        }
        // Defaults to the minimum touch-target size. A negative value fails through
        // ValidationErrors.raise, and the throw null runs only if that returns.
        int dimensionPixelSize = typedArray.getDimensionPixelSize(67, getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (dimensionPixelSize < 0) {
            ValidationErrors.raise("startIconSize cannot be less than 0");
            throw null;
        }
        // Because startIconSize starts at 0, a configured size of 0 leaves the button's minimum
        // width and height untouched.
        if (dimensionPixelSize != this.startIconSize) {
            this.startIconSize = dimensionPixelSize;
            checkableImageButton.setMinimumWidth(dimensionPixelSize);
            checkableImageButton.setMinimumHeight(dimensionPixelSize);
        }
        if (typedArray.hasValue(68)) {
            ImageView.ScaleType scaleType = TextInputIconUtils.toScaleType(typedArray.getInt(68, -1));
            this.startIconScaleType = scaleType;
            checkableImageButton.setScaleType(scaleType);
        }
        appCompatTextView.setVisibility(8);
        appCompatTextView.setId(R.id.textinput_prefix_text);
        appCompatTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        WeakHashMap weakHashMap = m2i.a;
        // Mode 1 is the polite live region, so changes to the prefix text are announced without
        // interrupting.
        appCompatTextView.setAccessibilityLiveRegion(1);
        appCompatTextView.setTextAppearance(typedArray.getResourceId(60, 0));
        if (typedArray.hasValue(61)) {
            appCompatTextView.setTextColor(ownerRepository.getColorStateList(61));
        }
        CharSequence text2 = typedArray.getText(59);
        // The raw text still goes to the view; only the field is normalized to null.
        this.prefixText = TextUtils.isEmpty(text2) ? null : text2;
        appCompatTextView.setText(text2);
        // Runs before the children are added, so the strip's first visibility already reflects the
        // icon and the prefix.
        updateVisibility();
        addView(checkableImageButton);
        addView(appCompatTextView);
    }

    /**
     * Sums the strip's start padding, the icon's measured width plus end margin when the icon is
     * visible, and the prefix view's start padding; the prefix text width is not included.
     * Example: padding 4, icon 48 with margin 0 and prefix padding 0 gives 52. It uses measured
     * width, so it holds only after a measure pass.
     */
    public final int getPrefixAndStartIconWidth() {
        CheckableImageButton checkableImageButton = this.startIconView;
        int startIconWidth = checkableImageButton.getVisibility() == 0 ? checkableImageButton.getMeasuredWidth() + ((ViewGroup.MarginLayoutParams) checkableImageButton.getLayoutParams()).getMarginEnd() : 0;
        WeakHashMap weakHashMap = m2i.a;
        return getPaddingStart() + startIconWidth + this.prefixTextView.getPaddingStart();
    }

    public final void setStartIconDrawable(Drawable drawable) {
        CheckableImageButton checkableImageButton = this.startIconView;
        checkableImageButton.setImageDrawable(drawable);
        // A non-null drawable applies the stored tint, shows the icon and refreshes the tint for
        // the current state. A null drawable hides the icon, clears both listeners and drops the
        // content description.
        if (drawable != null) {
            ColorStateList colorStateList = this.startIconTintList;
            PorterDuff.Mode mode = this.startIconTintMode;
            TextInputLayout textInputLayout = this.textInputLayout;
            TextInputIconUtils.applyEndIconTint(textInputLayout, checkableImageButton, colorStateList, mode);
            setStartIconVisible(true);
            TextInputIconUtils.applyTintForState(textInputLayout, checkableImageButton, this.startIconTintList);
            return;
        }
        setStartIconVisible(false);
        View.OnLongClickListener onLongClickListener = this.startIconOnLongClickListener;
        checkableImageButton.setOnClickListener(null);
        TextInputIconUtils.updateClickableState(checkableImageButton, onLongClickListener);
        this.startIconOnLongClickListener = null;
        checkableImageButton.setOnLongClickListener(null);
        TextInputIconUtils.updateClickableState(checkableImageButton, null);
        if (checkableImageButton.getContentDescription() != null) {
            checkableImageButton.setContentDescription(null);
        }
    }

    public final void setStartIconVisible(boolean z) {
        CheckableImageButton checkableImageButton = this.startIconView;
        // Acts only on a real change, so repeated calls don't recompute padding or visibility.
        if ((checkableImageButton.getVisibility() == 0) != z) {
            checkableImageButton.setVisibility(z ? 0 : 8);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    public final void updatePrefixPadding() {
        EditText editText = this.textInputLayout.d0;
        // Does nothing while the TextInputLayout has no d0 edit text; onMeasure calls this again
        // later.
        if (editText == null) {
            return;
        }
        int paddingStart;
        // The prefix gets no start padding when the icon is visible. Otherwise it copies the edit
        // text's start padding. Top and bottom padding always follow the edit text's compound
        // padding.
        if (this.startIconView.getVisibility() == 0) {
            paddingStart = 0;
        } else {
            WeakHashMap weakHashMap = m2i.a;
            paddingStart = editText.getPaddingStart();
        }
        AppCompatTextView appCompatTextView = this.prefixTextView;
        int compoundPaddingTop = editText.getCompoundPaddingTop();
        int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
        int compoundPaddingBottom = editText.getCompoundPaddingBottom();
        WeakHashMap weakHashMap = m2i.a;
        appCompatTextView.setPaddingRelative(paddingStart, compoundPaddingTop, dimensionPixelSize, compoundPaddingBottom);
    }

    public final void updateVisibility() {
        // Example: prefixText "+1" with the icon gone shows both the prefix view and the strip. A
        // null or hidden prefix with the icon gone hides the strip entirely.
        int i = (this.prefixText == null || this.prefixTextHidden) ? 8 : 0;
        setVisibility((this.startIconView.getVisibility() == 0 || i == 0) ? 0 : 8);
        this.prefixTextView.setVisibility(i);
        this.textInputLayout.q();
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // Padding is refreshed after every measure so it follows changes to the edit text's
        // padding.
        super.onMeasure(i, i2);
        updatePrefixPadding();
    }
}

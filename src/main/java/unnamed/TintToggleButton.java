/*
 * A ToggleButton that adds background tint, compound-drawable tint and emoji handling to the
 * platform widget through three helpers. The constructor builds both tint helpers and loads their
 * attributes with the platform toggle-button style, then loads emoji attributes through a lazily
 * created helper. Every background and compound-drawable setter calls super first and then tells
 * the matching helper, so the new drawable is tinted. drawableStateChanged reapplies both tints
 * whenever the view's state changes.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.ToggleButton;

public final class TintToggleButton extends ToggleButton {

    /**
     * Overrides check this for null because the superclass constructor can call them
     * (setBackgroundDrawable, drawableStateChanged) before this field is assigned.
     */
    public final BackgroundTintHelper backgroundHelper;

    public final CompoundDrawablesTintHelper compoundDrawablesHelper;

    /**
     * Not final and created on first use, so any path that reaches getEmojiTextViewHelper gets a
     * helper, even one running before the constructor body.
     */
    public EmojiTextViewHelper emojiHelper;

    public TintToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.buttonStyleToggle);

        EmojiCompatInit.init(getContext(), this);

        this.backgroundHelper = new BackgroundTintHelper(this);
        this.backgroundHelper.loadFromAttributes(attrs, android.R.attr.buttonStyleToggle);
        this.compoundDrawablesHelper = new CompoundDrawablesTintHelper(this);
        this.compoundDrawablesHelper.loadFromAttributes(attrs, android.R.attr.buttonStyleToggle);
        // Goes through the getter, which creates the emoji helper if no earlier call did.
        this.getEmojiTextViewHelper().loadFromAttributes(attrs, android.R.attr.buttonStyleToggle);
    }

    private EmojiTextViewHelper getEmojiTextViewHelper() {
        if (this.emojiHelper == null) {
            final EmojiTextViewHelper emojiTextViewHelper = new EmojiTextViewHelper(this);
            this.emojiHelper = emojiTextViewHelper;
        }
        return emojiHelper;
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.applyTint();
        }

        CompoundDrawablesTintHelper compoundDrawablesTintHelper = this.compoundDrawablesHelper;
        if (compoundDrawablesTintHelper != null) {
            compoundDrawablesTintHelper.applyTint();
        }
    }

    public ColorStateList getSupportBackgroundTintList() {
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            return backgroundTintHelper.getTintList();
        }
        return null;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            return backgroundTintHelper.getTintMode();
        }
        return null;
    }

    public ColorStateList getSupportCompoundDrawablesTintList() {
        CompoundDrawablesTintHelper compoundDrawablesTintHelper = this.compoundDrawablesHelper;
        return compoundDrawablesTintHelper.getTintList();
    }

    public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
        CompoundDrawablesTintHelper compoundDrawablesTintHelper = this.compoundDrawablesHelper;
        return compoundDrawablesTintHelper.getTintMode();
    }

    @Override
    public void setAllCaps(boolean z) {
        super.setAllCaps(z);
        // The all-caps flag goes to the emoji helper's applyEnabled only after the platform has
        // applied it.
        getEmojiTextViewHelper().applyEnabled(z);
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        super.setBackgroundDrawable(drawable);
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.onBackgroundChanged();
        }
    }

    @Override
    public void setBackgroundResource(int i2) {
        // The resource ID is passed on, whereas setBackgroundDrawable reports only that the
        // background changed.
        super.setBackgroundResource(i2);
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.onBackgroundResourceSet(i2);
        }
    }

    @Override
    public final void setCompoundDrawables(Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        // Both the absolute and relative setters can replace the compound drawables, so both
        // reapply tint to the new ones.
        super.setCompoundDrawables(drawable, drawable2, drawable3, drawable4);
        CompoundDrawablesTintHelper compoundDrawablesTintHelper = this.compoundDrawablesHelper;
        if (compoundDrawablesTintHelper != null) {
            compoundDrawablesTintHelper.applyTint();
        }
    }

    @Override
    public final void setCompoundDrawablesRelative(Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        super.setCompoundDrawablesRelative(drawable, drawable2, drawable3, drawable4);
        CompoundDrawablesTintHelper compoundDrawablesTintHelper = this.compoundDrawablesHelper;
        if (compoundDrawablesTintHelper != null) {
            compoundDrawablesTintHelper.applyTint();
        }
    }

    public void setEmojiCompatEnabled(boolean z) {
        // The flag is passed to the helper's applyAllCaps.
        getEmojiTextViewHelper().applyAllCaps(z);
    }

    @Override
    public void setFilters(InputFilter[] inputFilterArr) {
        // The caller's filters go through the emoji helper's delegate, cast to CheckboxBase, and
        // only its filter result reaches the platform.
        Object emojiInputFilter = getEmojiTextViewHelper().helper.delegate;
        CheckboxBase checkboxBase = (CheckboxBase) emojiInputFilter;
        super.setFilters(checkboxBase.filter(inputFilterArr));
    }

    public void setSupportBackgroundTintList(ColorStateList colorStateList) {
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setTintList(colorStateList);
        }
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setTintMode(mode);
        }
    }

    public void setSupportCompoundDrawablesTintList(ColorStateList colorStateList) {
        CompoundDrawablesTintHelper compoundDrawablesTintHelper = this.compoundDrawablesHelper;
        // The tint is applied at once so it shows on the compound drawables already set, not only
        // on later ones.
        compoundDrawablesTintHelper.setTintList(colorStateList);
        compoundDrawablesTintHelper.applyTint();
    }

    public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode mode) {
        CompoundDrawablesTintHelper compoundDrawablesTintHelper = this.compoundDrawablesHelper;
        compoundDrawablesTintHelper.setTintMode(mode);
        // Same as the tint-list setter: store the mode, then reapply right away.
        compoundDrawablesTintHelper.applyTint();
    }

}

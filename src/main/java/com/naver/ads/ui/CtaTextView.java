/*
 * Shows text whose first %%GT_IMG%% marker is drawn as an image span, over an optional translucent
 * background. The constructor reads the image resource, corner radius, spacing and background flag
 * from styled attributes and then sets ready. setText checks ready because the TextView
 * constructor calls it before those fields are assigned; in that case it sets the raw text and
 * posts a deferred update, which the next setText cancels.
 */
package com.naver.ads.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.CtaTextViewAttrs;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DisplayUtils;
import unnamed.PrivacyIconSpan;
import unnamed.TaskRunnable6;

/**
 * A custom text view that supports image attachments within the text.
 * The first %%GT_IMG%% placeholder in the text is displayed as an image span.
 */
public class CtaTextView extends NasTextView {
    /**
     * Matches the literal ten-character marker, with each percent sign escaped; setText uses only
     * the first match.
     */
    public static final Pattern imagePlaceholderPattern = Pattern.compile("\\%\\%GT_IMG\\%\\%");

    /**
     * False while the superclass constructor runs, because a final boolean reads as false until
     * the constructor body assigns it.
     */
    public final boolean ready;
    public final int placeholderResId;
    public final float imageCornerRadius;
    public final float imageSpacing;

    /**
     * Holds the runnable posted by a setText made during construction, so the first later setText
     * can remove it from the message queue.
     */
    public TaskRunnable6 pendingUpdate;

    public CtaTextView(Context context) {
        this(context, null, 0);
    }

    public CtaTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CtaTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray a = context.obtainStyledAttributes(attrs, CtaTextViewAttrs.ctaTextView);
        final boolean background = a.getBoolean(3, true);
        placeholderResId = a.getResourceId(0, 2131231934);
        imageCornerRadius = a.getDimension(1, DisplayUtils.dpToPixels(context, 0f));
        imageSpacing = a.getDimension(2, DisplayUtils.dpToPixels(context, 4f));
        a.recycle();

        // When enabled, the background is a PaintDrawable filled with semi-transparent black;
        // otherwise no background is set.
        setBackground(background ? new PaintDrawable(Color.parseColor("#66000000")) : null);
        setMinWidth(0);
        setMinHeight(0);

        ready = true;
    }

    // Uses the default attrs and defStyleAttr for the bits set in mask.
    public CtaTextView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 passes null attrs and defStyleAttr 0, while mask 0 forwards both
        // unchanged.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public final void setText(CharSequence text, BufferType type) {
        // Called from the superclass constructor before the fields are initialized.
        if (!ready) {
            super.setText(text, type);
            post(pendingUpdate = new TaskRunnable6(
                    this,
                    9,
                    text,
                    type
            ));
            return;
        }

        // Drops the deferred update if it is still queued, so it cannot later overwrite this newer
        // text.
        removeCallbacks(pendingUpdate);
        pendingUpdate = null;

        CharSequence result = null;
        if (text != null) {
            Matcher matcher = imagePlaceholderPattern.matcher(text);
            if (matcher.find()) {
                String placeholderText = matcher.group();

                SpannableString spannable = new SpannableString(text);

                PrivacyIconSpan span = new PrivacyIconSpan(
                        Objects.requireNonNull(getContext()),
                        placeholderResId,
                        null,
                        null,
                        imageCornerRadius,
                        imageSpacing,
                        12
                );
                // For "Learn more %%GT_IMG%%" the match starts at 11, so the span covers 11 to 21
                // and replaces only the marker, leaving the rest as plain text.
                spannable.setSpan(
                        span,
                        matcher.start(),
                        matcher.start() + placeholderText.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                result = spannable;
            } else {
                // Text without the marker, including empty text, passes through unchanged; null
                // text stays null.
                result = text;
            }
        }
        super.setText(result, type);
    }
}

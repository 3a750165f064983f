/*
 * A text view that shows its text followed by an inline ad badge image, and cuts the text with an
 * ellipsis when text plus badge exceed maxLines. setText keeps the raw text in suffixText and
 * displays a badged copy. onMeasure then checks that copy against the real width, binary-searches
 * the longest ellipsized prefix that fits, and re-sets the spanned result. An optional sibling
 * anchor view, found by id in the parent, reserves its width plus a gap as a first-line indent.
 * When that anchor is an ImageView, its baseline is adjusted to line up with the first text line.
 */
package net.daum.android.daum.core.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.icu.text.BreakIterator;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import net.daum.android.daum.R;

import unnamed.BadgeDrawableSpan;
import unnamed.CollectionUtils;
import unnamed.DrawableUtils;
import unnamed.IndexList;
import unnamed.StringUtils2;
import unnamed.StyleableIds;

/**
 * 텍스트 뒤에 "AD" 배지를 inline 으로 붙이는 공통 텍스트뷰.
 */
public final class AdBadgeSuffixTextView extends AppCompatTextView {

    /**
     * The superclass constructor calls setText before these fields are assigned. While this is
     * false, setText passes through unchanged so nothing here is touched half-initialized.
     */
    public final boolean ready; // super 생성자 호출 전 부분 초기화 상태 접근 방어 가드
    public Drawable emptyBadgeDrawable; // 무문구 배지 (AD 광고)
    public Drawable textBadgeDrawable; // 텍스트 포함 배지 (문구 + AD 광고)
    /**
     * Pixel offset added to the badge's top and bottom bounds, shifting the image down.
     */
    public final int badgeTopOffset;
    public CharSequence suffixText; // setText로 전달된 원본 텍스트 - 측정/배지 부착 대상

    /**
     * -1 means no anchor view, and getAnchorWidth then returns 0.
     */
    public int anchorViewId = -1;
    public final int anchorGap;
    public boolean badgeVisible = true;
    /**
     * Compared in onMeasure because TextUtils.equals ignores spans, so a change in indent alone
     * would otherwise go unnoticed.
     */
    public int lastAnchorWidth = 0;

    public AdBadgeSuffixTextView(Context context) {
        this(context, null);
    }

    public AdBadgeSuffixTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdBadgeSuffixTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 레이아웃 attr에서 앵커/배지 설정들 추출. 미지정 시 기본값 유지
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.AD_BADGE_SUFFIX_TEXT_VIEW, defStyleAttr, 0);
        // Indices into the styleable array: 2 is the anchor id, 1 the gap and 0 the badge top
        // offset, all defaulting when unset.
        anchorViewId = a.getResourceId(2, -1);
        anchorGap = a.getDimensionPixelSize(1, 0);
        badgeTopOffset = a.getDimensionPixelSize(0, 0);
        a.recycle();
        ready = true;

        // XML 텍스트 수신시점: setText override로 감싸져 'suffixText' 설정
        setText(getText());
    }

    /**
     * 현재 배지 표시 여부와 들여쓰기를 반영하여 주어진 텍스트를 배지/들여쓰기가 붙은 형태로 구성
     */
    public final CharSequence buildBadgedText(int indentPx, CharSequence src) {
        // A null result from createBadgeDrawable leaves the cache field null, so creation is tried
        // again on the next call.
        Drawable d = badgeVisible ? (src.length() == 0 ?
                emptyBadgeDrawable != null ?  emptyBadgeDrawable : (emptyBadgeDrawable = createBadgeDrawable(0f)) //  텍스트가 없는경우 -> "AD"
                : textBadgeDrawable != null ? textBadgeDrawable : (textBadgeDrawable = createBadgeDrawable(6f))) //  텍스트가 있는경우 -> "문구 AD"
                : null;
        // With no badge and no indent, the source is returned as is, with no spans added.
        if (d == null && indentPx <= 0) return src;
        SpannableStringBuilder ssb = new SpannableStringBuilder(src);
        if (d != null) {
            if (src.length() > 0) {
                // A word joiner keeps the badge glued to the last word so a line break cannot
                // separate them; the object replacement character that follows carries the image
                // span.
                ssb.append("\u2060");
            }
            int start = ssb.length();
            ssb.append("\uFFFC");
            ssb.setSpan(new BadgeDrawableSpan(d), start, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (indentPx > 0) {
            int nl = StringUtils2.indexOf(ssb, '\n', 0, 6);
            int endExclusive = nl >= 0 ? nl : ssb.length();
            // Standard(indentPx, 0) indents only the first line, leaving room for the anchor; the
            // span ends at the first newline or at the text end.
            ssb.setSpan(new LeadingMarginSpan.Standard(indentPx, 0), 0, endExclusive, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    /**
     * xml 정의한 AD 아이콘 Drawable을 로딩하여 간단히 offset 처리한 반환
     */
    public final Drawable createBadgeDrawable(float marginDp) {
        Drawable d = DrawableUtils.getDrawable(getContext(), R.drawable.ic_ad_badge);
        if (d != null) {
            // Example: 6dp at density 2.0 gives 12px, so the bounds run from x=12 to 12 plus the
            // intrinsic width.
            int sidePx = (int) (marginDp * getResources().getDisplayMetrics().density);
            d.setBounds(sidePx, badgeTopOffset, sidePx + d.getIntrinsicWidth(), badgeTopOffset + d.getIntrinsicHeight());
        }
        return d;
    }

    /**
     * 현재 maxLines 내에 들어갈 수 있는지 검사
     */
    public final boolean fitsInMaxLines(int availWidth, CharSequence text) {
        // Uses the view's own paint, spacing, break and justification settings so the line count
        // matches what the TextView would render.
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), availWidth)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .setBreakStrategy(getBreakStrategy())
                .setHyphenationFrequency(getHyphenationFrequency())
                .setJustificationMode(getJustificationMode())
                .setUseLineSpacingFromFallbacks(isFallbackLineSpacing())
                .build();
        return layout.getLineCount() <= getMaxLines();
    }

    /**
     * Returns 0 when there is no id, the parent is not a View, the anchor is missing, or it is
     * GONE. Otherwise it takes the fixed layout width if positive, else the measured width, plus
     * anchorGap; for example, width 40 and gap 8 give 48.
     */
    public final int getAnchorWidth() {
        View anchor = null;
        if (anchorViewId != -1) {
            ViewParent parent = getParent();
            View container = parent instanceof View ? (View) parent : null;
            anchor = container != null ? container.findViewById(anchorViewId) : null;
        }
        if (anchor != null && anchor.getVisibility() == View.GONE) anchor = null;
        if (anchor == null) return 0;
        ViewGroup.LayoutParams lp = anchor.getLayoutParams();
        int aw = lp != null && lp.width > 0 ? lp.width : anchor.getMeasuredWidth();
        return aw + anchorGap;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured first so getMeasuredWidth is known before fitting the text.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CharSequence t = this.suffixText;
        if (t == null) return;

        int availWidth = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (availWidth > 0) {
            int anchorWidth = getAnchorWidth();

            // Truncation runs only when the full text plus badge does not fit.
            if (!fitsInMaxLines(availWidth, buildBadgedText(anchorWidth, t))) {
                // Fallback shown when even the shortest prefix fails: a bare ellipsis followed by
                // the badge.
                CharSequence previous = "\u2026";
                BreakIterator iterator = BreakIterator.getCharacterInstance();
                iterator.setText(t.toString());

                IndexList boundaries = CollectionUtils.createListBuilder();
                // Collects character-cluster boundaries as prefix lengths, skipping the full
                // length because the full text is already known not to fit.
                for (int pos = iterator.next(); pos != BreakIterator.DONE && pos < t.length(); pos = iterator.next()) {
                    boundaries.add(pos);
                }
                boundaries = CollectionUtils.build(boundaries);

                // 글자 경계 기준 이진 탐색으로 maxLines 안에 들어가는 가장 긴 말줄임 텍스트 선택
                int start = 0, end = CollectionUtils.lastIndex(boundaries);
                while (start <= end) {
                    int mid = (start + end) >>> 1;
                    CharSequence cs = TextUtils.concat(StringUtils2.trimEnd(t.subSequence(0, ((Number) boundaries.get(mid)).intValue())), "\u2026");
                    if (fitsInMaxLines(availWidth, buildBadgedText(anchorWidth, cs))) {
                        previous = cs;
                        start = mid + 1;
                    } else {
                        end = mid - 1;
                    }
                }
                t = previous;
            }
            CharSequence display = buildBadgedText(anchorWidth, t);
            // super.setText bypasses the override, so suffixText keeps the full original text for
            // the next measure pass.
            if (!TextUtils.equals(display, getText()) || anchorWidth != lastAnchorWidth) {
                lastAnchorWidth = anchorWidth;
                super.setText(display, BufferType.SPANNABLE);
                // Measured again because the new text can change the height.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }

            View anchor = null;
            if (anchorViewId != -1) {
                ViewParent parent = getParent();
                View container = parent instanceof View ? (View) parent : null;
                anchor = (container != null ? container.findViewById(anchorViewId) : null);
            }
            ImageView iv = anchor instanceof ImageView ? (ImageView) anchor : null;
            // Example: line top 0, bottom 40, centre 20, baseline 30 and image height 24 give
            // 30+12-20=22. Aligned on the text baseline, the image's centre then sits on the
            // line's centre.
            if (iv != null) {
                Layout layout = getLayout();
                if (layout != null && layout.getLineCount() != 0) {
                    ViewGroup.LayoutParams lp = iv.getLayoutParams();
                    int ih = lp != null && lp.height > 0 ? lp.height : iv.getMeasuredHeight();
                    int top = layout.getLineTop(0);
                    int bottom = layout.getLineBottom(0);
                    int center = (top + bottom) / 2;
                    int baseline = layout.getLineBaseline(0);
                    int baseOffset = baseline + (ih / 2) - center;
                    // Set only on change, because setBaseline requests a new layout.
                    if (iv.getBaseline() != baseOffset) iv.setBaseline(baseOffset);
                }
            }
        }
    }

    public final void setBadgeVisible(boolean visible) {
        // Acts only on a change, re-running setText with the stored raw text so the badge is added
        // or removed.
        if (badgeVisible != visible) {
            badgeVisible = visible;
            CharSequence text = this.suffixText;
            if (text != null) setText(text);
        }
    }

    @Override
    public final void setText(CharSequence text, BufferType type) {
        if (!ready) {
            super.setText(text, type);
            return;
        }
        // Null becomes empty text, which still shows the lone badge.
        CharSequence src = text == null ? "" : text;
        this.suffixText = src;
        // May be 0 if the anchor is not measured yet; onMeasure rechecks it and re-sets the text
        // when it differs.
        lastAnchorWidth = getAnchorWidth();
        CharSequence display = buildBadgedText(lastAnchorWidth, src);
        super.setText(display, BufferType.SPANNABLE);
    }
}

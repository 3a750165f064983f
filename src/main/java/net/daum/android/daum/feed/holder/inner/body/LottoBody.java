/*
 * Shows seven lottery numbers parsed from a subtitle, with the same parsing for feed items and for
 * notifications. The constructor caches the seven number TextViews in viewIds order. Each bindView
 * splits the subtitle, writes each number, sets the level of its circle drawable, and hides the
 * whole lotto view on any malformed input.
 */
package net.daum.android.daum.feed.holder.inner.body;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import net.daum.android.daum.R;
import net.daum.android.daum.feed.ItemEventListener;
import net.daum.android.daum.feed.data.Item;
import net.daum.android.daum.feed.data.Noti;
import net.daum.android.daum.feed.holder.inner.Body;
import net.daum.android.framework.util.NumberUtils;

public class LottoBody extends Body {

    View lottoView;
    /**
     * Filled index by index from viewIds, so both arrays must keep length 7.
     */
    TextView[] numberText = new TextView[7];
    static int[] viewIds = {
        R.id.lotto_number_1,
        R.id.lotto_number_2,
        R.id.lotto_number_3,
        R.id.lotto_number_4,
        R.id.lotto_number_5,
        R.id.lotto_number_6,
        R.id.lotto_number_7,
    };

    public LottoBody(View itemView, ItemEventListener eventListener) {
        super(itemView, eventListener);

        lottoView = itemView.findViewById(R.id.feed_body_lotto);

        int i = 0;
        for (int id : viewIds) {
            numberText[i++] = (TextView) itemView.findViewById(id);
        }
    }

    @Override
    public void bindView(Item item, int position) {
        super.bindView(item, position);

        String content = item.getSubtitle();
        if (TextUtils.isEmpty(content)) {
            lottoView.setVisibility(View.GONE);
            return;
        }

        // Splits on commas or a plus sign: "3,11,19,25,33,40+7" yields seven parts, the last being
        // the bonus number.
        String[] lottoNums = content.split(",|\\+");
        // Any count other than exactly seven hides the view; a subtitle missing its bonus number
        // gives six.
        if (lottoNums.length != 7) {
            lottoView.setVisibility(View.GONE);
            return;
        }

        int i = 0;
        for (String str : lottoNums) {
            str = str.trim();
            if (NumberUtils.isNumber(str)) {
                numberText[i].setText(str);

                Drawable background = numberText[i].getBackground();
                if (background instanceof LayerDrawable) {
                    Drawable toTintDrawable = ((LayerDrawable)background).findDrawableByLayerId(R.id.lotto_circle);

                    if (toTintDrawable instanceof LevelListDrawable) {
                        // level 조정
                        toTintDrawable.setLevel(Integer.valueOf(str));
                    }
                }

                i++;
            }
            else {
                // Texts already written for earlier numbers remain, but the whole view is hidden.
                lottoView.setVisibility(View.GONE);
                return;
            }
        }

        // Shown only after all seven numbers pass the check.
        lottoView.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindView(Noti noti, boolean isSelectionMode) {
        // Same steps as the item variant, applied to the notification's subtitle.
        super.bindView(noti, isSelectionMode);

        String content = noti.getSubtitle();
        if (TextUtils.isEmpty(content)) {
            lottoView.setVisibility(View.GONE);
            return;
        }

        String[] lottoNums = content.split(",|\\+");
        if (lottoNums.length != 7) {
            lottoView.setVisibility(View.GONE);
            return;
        }

        int i = 0;
        for (String str : lottoNums) {
            str = str.trim();
            if (NumberUtils.isNumber(str)) {
                numberText[i].setText(str);

                Drawable background = numberText[i].getBackground();
                if (background instanceof LayerDrawable) {
                    Drawable toTintDrawable = ((LayerDrawable) background).findDrawableByLayerId(R.id.lotto_circle);

                    if (toTintDrawable instanceof LevelListDrawable) {
                        // level 조정
                        toTintDrawable.setLevel(Integer.valueOf(str));
                    }
                }

                i++;
            }
            else {
                lottoView.setVisibility(View.GONE);
                return;
            }
        }

        lottoView.setVisibility(View.VISIBLE);
    }

    @Override
    protected int initFlag() {
        return FLAG_HAS_TIMESTAMP;
    }
}

/*
 * Binds a lotto notification: name, date and seven numbered balls parsed from the subtitle, with
 * taps sent to the adapter callback. Any subtitle that is empty, splits into other than seven
 * parts or holds a non-number hides the whole ball row and returns. Each ball's circle drawable is
 * picked by level from its number.
 */
package net.daum.android.daum.notilist.holder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import net.daum.android.daum.R;
import net.daum.android.daum.databinding.ViewNotiListItemLottoBinding;
import net.daum.android.daum.notilist.NotiListAdapter;
import net.daum.android.daum.notilist.NotiListUtils;
import net.daum.android.daum.notilist.data.Noti;
import net.daum.android.framework.util.NumberUtils;

public class LottoNotiHolder extends BaseNotiHolder {

    /**
     * Must match both the seven views set up in the constructor and the token count the parser
     * accepts.
     */
    private static final int LOTTO_NUMBER_COUNT = 7;
    private static final int NEW_SUBTITLE_COLOR = Color.parseColor("#118eff");
    private static final int OLD_COLOR = Color.parseColor("#888888");

    private final ViewNotiListItemLottoBinding binding;
    private final TextView[] lottoNumberViews = new TextView[LOTTO_NUMBER_COUNT];
    private final NotiListAdapter.Callback callback;

    public static LottoNotiHolder newInstance(LayoutInflater layoutInflater, ViewGroup parent, NotiListAdapter.Callback callback) {
        ViewNotiListItemLottoBinding binding = DataBindingUtil.bind(layoutInflater.inflate(R.layout.view_noti_list_item_lotto, parent, false));
        return new LottoNotiHolder(binding, callback);
    }

    private LottoNotiHolder(ViewNotiListItemLottoBinding binding, NotiListAdapter.Callback callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;

        // Array slots follow the order of the parsed numbers, so index 0 gets the first number.
        lottoNumberViews[0] = binding.lottoNumber1;
        lottoNumberViews[1] = binding.lottoNumber2;
        lottoNumberViews[2] = binding.lottoNumber3;
        lottoNumberViews[3] = binding.lottoNumber4;
        lottoNumberViews[4] = binding.lottoNumber5;
        lottoNumberViews[5] = binding.lottoNumber6;
        lottoNumberViews[6] = binding.lottoNumber7;
    }

    @Override
    public void bind(Noti item) {
        // set item click listener
        binding.getRoot().setOnClickListener(v -> callback.onNotiItemClick(item));

        binding.subtitle.setText(item.getNotiName());
        binding.date.setText(NotiListUtils.getDateString(itemView.getContext(), item.getFeedTs()));

        String subTitle = item.getSubtitle();
        if (TextUtils.isEmpty(subTitle)) {
            binding.lottoNumbers.setVisibility(View.GONE);
            return;
        }

        // Splits on commas and plus signs, so "1,2,3,4,5,6+7" yields seven tokens; spaces are
        // trimmed below.
        String[] numbers = subTitle.split(",|\\+");
        if (numbers.length != LOTTO_NUMBER_COUNT) {
            binding.lottoNumbers.setVisibility(View.GONE);
            return;
        }

        int index = 0;
        for (String numberString : numbers) {
            numberString = numberString.trim();
            // Balls already written keep their new text, but the row is hidden so they are not
            // seen.
            if (!NumberUtils.isNumber(numberString)) {
                binding.lottoNumbers.setVisibility(View.GONE);
                return;
            }

            lottoNumberViews[index].setText(numberString);
            Drawable background = lottoNumberViews[index].getBackground();
            if (background instanceof LayerDrawable) {
                // Only a layered background with a level-list circle layer is tinted; other
                // backgrounds just show the text.
                Drawable drawable = ((LayerDrawable) background).findDrawableByLayerId(R.id.lotto_circle);
                if (drawable instanceof LevelListDrawable) {
                    // The number itself is the level, so the level list picks the drawable
                    // assigned to that number's range.
                    drawable.setLevel(Integer.valueOf(numberString));
                }
            }
            index++;
        }

        binding.lottoNumbers.setVisibility(View.VISIBLE);

        // Reached only when all seven numbers parse, so the early returns leave the name color
        // from the previous bind.
        if (item.isNew()) {
            binding.subtitle.setTextColor(NEW_SUBTITLE_COLOR);
        } else {
            binding.subtitle.setTextColor(OLD_COLOR);
        }
    }
}

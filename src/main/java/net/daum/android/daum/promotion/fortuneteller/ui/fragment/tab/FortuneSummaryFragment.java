/*
 * Shows the summary tab of a fortune result: the total-fortune summary fills a score view and
 * several text labels. The score animation follows tab visibility through setUserVisibleHint,
 * which may be called before or after the view exists. The stored visibility flag lets
 * onViewCreated start the animation when the tab is already visible. A null result or summary
 * leaves the layout unbound.
 */
package net.daum.android.daum.promotion.fortuneteller.ui.fragment.tab;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import net.daum.android.daum.R;
import net.daum.android.daum.promotion.fortuneteller.data.FortuneResult;
import net.daum.android.daum.promotion.fortuneteller.data.SummaryData;
import net.daum.android.daum.promotion.fortuneteller.ui.widget.FortuneSummaryScoreView;

public class FortuneSummaryFragment extends Fragment {
  private FortuneResult fortuneResult;
  private FortuneSummaryScoreView scoreView;
  /**
   * Stored because the visibility callback can arrive before onViewCreated has found scoreView.
   */
  private boolean isVisibleToUser = false;

  public static FortuneSummaryFragment newInstance(Bundle args) {
    FortuneSummaryFragment fragment = new FortuneSummaryFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final Bundle args = getArguments();
    if (args != null) {
      fortuneResult = args.getParcelable("promotion.unse.result");
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_fortune_tab_1, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    if (fortuneResult == null) {
      return;
    }

    final SummaryData summary = fortuneResult.getTotalFortuneTab();
    if (summary == null) {
      return;
    }

    scoreView = view.findViewById(R.id.score_board);
    if (scoreView != null) {
      scoreView.bindView(summary);
      // The view is put in its standby state first, so the animation runs from the start when it
      // later starts.
      scoreView.standByAnimation();
      if (isVisibleToUser) {
        // The post defers the start until the view is attached and laid out.
        scoreView.post(() -> scoreView.startAnimation());
      }
    }

    TextView textView = view.findViewById(R.id.advice);
    if (textView != null) {
      textView.setText(summary.description);
    }

    textView = view.findViewById(R.id.lucky_number);
    if (textView != null) {
      // The lucky number is inserted into a format string resource, not set directly.
      textView.setText(getResources().getString(R.string.fortune_teller_summary_lucky_number, summary.luckNumber));
    }

    textView = view.findViewById(R.id.lucky_color_label);
    if (textView != null) {
      int backColor;
      // An empty or null RGB string falls back to the default color resource.
      if (TextUtils.isEmpty(summary.luckColorRgb)) {
        backColor = ContextCompat.getColor(getContext(), R.color.fortune_lucky_color_default);
      } else {
        backColor = Color.parseColor(summary.luckColorRgb);
      }
      // 흰색은 테두리 배경과 검은 글자로 표시
      if (backColor == Color.WHITE) {
        textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_fortune_summary_border_rectangle));
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
      } else {
        textView.setBackgroundColor(backColor);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
      }
      textView.setText(getResources().getString(R.string.fortune_teller_summary_lucky_color, summary.luckColor));
    }

    textView = view.findViewById(R.id.lucky_item);
    if (textView != null) {
      textView.setText(summary.luckPlaceItem);
    }

    textView = view.findViewById(R.id.remind);
    if (textView != null) {
      SpannableString spannableRemind = new SpannableString(summary.keyPoint);
      // The underline spans the whole key point, from 0 to its length.
      spannableRemind.setSpan(new UnderlineSpan(), 0, spannableRemind.length(), 0);
      textView.setText(spannableRemind);
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Recorded before the null check, so a later onViewCreated still sees the latest state.
    this.isVisibleToUser = isVisibleToUser;
    if (scoreView != null) {
      if (isVisibleToUser) {
        scoreView.startAnimation();
      } else {
        scoreView.standByAnimation();
      }
    }
  }

  @Override
  public String toString() {
    return "FortuneSummaryFragment{" +
      "fortuneResult=" + fortuneResult +
      '}';
  }
}

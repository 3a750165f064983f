/*
 * Share popup for a fortune result. Each share button passes its own view id, the context, and the
 * share info to SazooShareUtils.shareSNS, then closes. The close button first notifies an optional
 * listener that the promotion has finished. The window background is made transparent so only the
 * inflated layout is drawn.
 */
package net.daum.android.daum.promotion.sazoo.ui.share;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import net.daum.android.daum.R;
import net.daum.android.daum.promotion.fortuneteller.ui.share.FortuneTellerShareInfo;

public class SazooShareDialog extends AlertDialog {
    private FortuneTellerShareInfo info;
    /**
     * Optional; set with setFinishPromotionListener before the close button is tapped.
     */
    private OnFinishPromotionListener finishPromotionListener = null;

    public interface OnFinishPromotionListener {
        void onFinishPromotion();
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int clickedId = v.getId();
            switch (clickedId) {
                case R.id.button_close:
                    if (finishPromotionListener != null) {
                        finishPromotionListener.onFinishPromotion();
                        // Cleared after the call, so the finish callback runs at most once even if
                        // close fires again.
                        finishPromotionListener = null;
                    }
                    dismiss();
                    break;

                case R.id.button_share_kakao_talk:
                case R.id.button_share_kakao_story:
                case R.id.button_share_twitter:
                case R.id.button_share_facebook:
                case R.id.button_copy_url:
                case R.id.button_share_more:
                    // The clicked view id tells shareSNS which channel to use, so the ids here
                    // must match those it handles.
                    SazooShareUtils.shareSNS(clickedId, getContext(), info);
                    dismiss();
                    break;

                default:
                    break;
            }
        }
    };

    public SazooShareDialog(Context context, FortuneTellerShareInfo info) {
        super(context);
        this.info = info;
    }

    public void setFinishPromotionListener(OnFinishPromotionListener listener) {
        this.finishPromotionListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View dialogHolder = View.inflate(getContext(), R.layout.dialog_sazoo_share, null);
        setContentView(dialogHolder);

        initButtonListener(dialogHolder, R.id.button_share_kakao_talk);
        initButtonListener(dialogHolder, R.id.button_share_kakao_story);
        initButtonListener(dialogHolder, R.id.button_share_facebook);
        initButtonListener(dialogHolder, R.id.button_share_twitter);
        initButtonListener(dialogHolder, R.id.button_copy_url);
        initButtonListener(dialogHolder, R.id.button_share_more);
        initButtonListener(dialogHolder, R.id.button_close);

        // transparent window background
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * Ids missing from the layout are skipped, so no listener is set for them.
     */
    private void initButtonListener(View contentView, int id) {
        View view = contentView.findViewById(id);
        if (view != null) {
            view.setOnClickListener(onClickListener);
        }
    }
}

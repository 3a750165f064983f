/*
 * Dialog that offers share targets for a fortune result, plus a close button. Each share button
 * passes its id and the stored share info to FortuneTellerShareUtils and then dismisses. Close
 * fires the optional finish-promotion callback at most once and dismisses. Listeners are attached
 * in onCreate for whichever of the seven buttons the inflated layout contains.
 */
package net.daum.android.daum.promotion.fortuneteller.ui.share;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import net.daum.android.daum.R;

public class FortuneTellerShareDialog extends AlertDialog {

    /**
     * Notified only when the user presses the close button, not when the dialog is dismissed after
     * sharing.
     */
    public interface OnFinishPromotionListener {
        public void onFinishPromotion();
    }

    private FortuneTellerShareInfo info;
    private OnFinishPromotionListener finishPromotionListener = null;

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @SuppressWarnings("deprecation")
        @Override
        public void onClick(View v) {
            int buttonId = v.getId();

            switch (buttonId) {
                case R.id.button_share_kakao_talk:
                case R.id.button_share_kakao_story:
                case R.id.button_share_facebook:
                case R.id.button_share_twitter:
                case R.id.button_copy_url:
                case R.id.button_share_more:
                    // The clicked id is passed through so the utility can pick the target-specific
                    // title, link and log path.
                    FortuneTellerShareUtils.shareSNS(buttonId, getContext(), info);
                    dismiss();
                    break;
                case R.id.button_close:
                    if (finishPromotionListener != null) {
                        finishPromotionListener.onFinishPromotion();
                        // The listener is cleared after it fires, so a repeated close click cannot
                        // notify twice.
                        finishPromotionListener = null;
                    }

                    dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    public FortuneTellerShareDialog(Context context, FortuneTellerShareInfo info) {
        super(context);
        this.info = info;
    }

    public void setFinishPromotionListener(OnFinishPromotionListener listener) {
        finishPromotionListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(getContext(), R.layout.dialog_fortune_teller_share, null);
        setContentView(contentView);

        initButtonListener(contentView, R.id.button_share_kakao_talk);
        initButtonListener(contentView, R.id.button_share_kakao_story);
        initButtonListener(contentView, R.id.button_share_facebook);
        initButtonListener(contentView, R.id.button_share_twitter);
        initButtonListener(contentView, R.id.button_copy_url);
        initButtonListener(contentView, R.id.button_share_more);
        initButtonListener(contentView, R.id.button_close);

        // Replaces the window background with a drawable of color 0, which is fully transparent,
        // so only the inflated layout's own drawing shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Ids that are absent from the layout are skipped rather than causing a failure.
     */
    private void initButtonListener(View contentView, int buttonId) {
        View btn = contentView.findViewById(buttonId);
        if(btn != null) {
            btn.setOnClickListener(onClickListener);
        }
    }

}

/*
 * Shows one recommended tag as "#name" and reports taps back as the bare name through the
 * ZzimTagListener, which the adapter sets after construction.
 */
package net.daum.android.daum.zzim.tag.edit;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.daum.databinding.ItemZzimEditTagBinding;

public class RecommendTagViewHolder extends RecyclerView.ViewHolder {
    private final static String ZZIM_TAG_MARK = "#";

    private ItemZzimEditTagBinding viewBinding;
    private ZzimTagListener zzimTagListener;

    public void setTagListener(ZzimTagListener zzimTagListener) {
        this.zzimTagListener = zzimTagListener;
    }

    public RecommendTagViewHolder(ItemZzimEditTagBinding viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
        // Binds this holder into the layout so the layout's click handler reaches onClickTag.
        this.viewBinding.setZzimEditTag(this);
    }

    public void update(String name) {
        if (! TextUtils.isEmpty(name)) {
            viewBinding.tagName.setText(ZZIM_TAG_MARK + name);
        } else {
            viewBinding.tagName.setText("");
        }
    }

    public void onClickTag(View v) {
        if (zzimTagListener != null) {
            String text = viewBinding.tagName.getText().toString();
            if (! TextUtils.isEmpty(text)) {
                // Strips the leading "#" that update added, so "#travel" is reported as "travel".
                // Empty text is skipped because update writes "" for an empty name.
                zzimTagListener.onClickTag(text.substring(1, text.length()));
            }
        }
    }
}

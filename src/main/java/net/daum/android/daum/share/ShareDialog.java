/*
 * Shows a borderless share menu and sends the given ShareParams to whichever target the user taps.
 * onStart attaches this dialog as the click listener for every share button and the close button.
 * onClick logs a tracking event with the params' link, picks a share handler by view id, then
 * dismisses the dialog. The clipboard and system chooser targets are handled inline; every other
 * target creates a fresh Share handler object per click.
 */
package net.daum.android.daum.share;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.BrowserUtils;
import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.framework.util.LogUtils;

public class ShareDialog extends Dialog implements View.OnClickListener {

    /**
     * Set once by the constructor and read on every click, so it must not be null when a button is
     * tapped.
     */
    private ShareParams shareParams;
    
    public ShareDialog(Context context, ShareParams params) {
        super(context);
        this.shareParams = params;
        // The no-title feature is requested in the constructor, before setContentView runs in
        // onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        // A transparent window background lets the dialog_share layout draw its own shape without
        // the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    
    @Override
    protected void onStart() {
        super.onStart();
        int[] ids = new int[]{
                R.id.share_kakao_talk,
                R.id.share_kakao_story,
                R.id.share_facebook,
                R.id.share_twitter,
                R.id.share_kakao_group,
                R.id.share_mail,
                R.id.share_clip_board,
                R.id.share_system
        };
        // Each listed id must exist in the layout; findViewById would otherwise return null and
        // the call on it would throw.
        for(int id : ids) {
            View v = findViewById(id);
            v.setOnClickListener(this);
        }
        findViewById(R.id.button_close).setOnClickListener(this);
    }
    

    @Override
    public void onClick(View v) {
        Context context = getContext();
        // The tracking event fires before the switch, so it is logged for every click, the close
        // button included.
        TiaraAppLogUtils.trackTiaraEvent("ds_content", null, null, null, null, shareParams.getPLink());
        // The close button has no case here, so for it only the tracking event and the dismiss
        // below take effect.
        switch(v.getId()) {
            case R.id.share_kakao_talk:
                new ShareKakaoTalk().share(context, shareParams);
                break;
            case R.id.share_kakao_story:
                new ShareKakaoStory().share(context, shareParams);
                break;
            case R.id.share_twitter:
                new ShareTwitter().share(context, shareParams);
                break;
            case R.id.share_facebook:
                new ShareFacebook().share(context, shareParams);
                break;
            case R.id.share_kakao_group:
                new ShareKakaoGroup().share(context, shareParams);
                break;
            case R.id.share_mail:
                new ShareMail().share(context, shareParams);
                break;
            case R.id.share_clip_board:
                BrowserUtils.copyUrlToClipboard(context, shareParams.getUrl());
                break;
            case R.id.share_system:
                showSystemChooserDialog(v.getContext(), shareParams.getUrl(), shareParams.getTitle());
                break;
        }
        // The dialog is dismissed after every click, whether or not the share started.
        dismiss();
    }
    
    /**
     * The chooser sends the URL as plain text with the title as subject. A missing target activity
     * is only logged, so the tap then has no visible effect.
     */
    private static void showSystemChooserDialog(Context context, String url, String title) {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, url);
            share.putExtra(Intent.EXTRA_SUBJECT, title);
            Intent chooser = Intent.createChooser(share, context.getString(R.string.choose_share_app));
            chooser.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(chooser);
        } catch(ActivityNotFoundException e) {
            LogUtils.error(null, e);
        }
    }
}

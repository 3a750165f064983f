/*
 * A no-title dialog that shows a progress layout with an optional message; the static show methods
 * create, configure and display it in one step.
 */
package net.daum.android.daum.imageFilter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import net.daum.android.daum.R;

public class ProgressDialog extends AppCompatDialog {
    private CharSequence mMessage;

    public ProgressDialog(Context context) {
        super(context, R.style.Theme_Daum_Dialog_NoTitle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress_dialog_layout);
        // mMessage is assigned in show before dialog.show() triggers onCreate, so the message view
        // becomes visible only when a non-null message was passed.
        if (mMessage != null) {
            TextView tv = (TextView)findViewById(R.id.message);
            tv.setText(mMessage);
            tv.setVisibility(View.VISIBLE);
        }
    }

    public static ProgressDialog show(Context context, CharSequence message) {
        // The short form gives a dialog that cannot be cancelled and has no cancel listener.
        return show(context, message, false, null);
    }

    public static ProgressDialog show(Context context, CharSequence message, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.mMessage = message;
        // Touches outside never dismiss it; back can cancel it only when cancelable is true.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
        return dialog;
    }
}

/*
 * Holds the content, views and button settings of an alert dialog, and offers static helpers for
 * building its view tree. The constructor reads layout resource ids and a title flag from the
 * theme's alertDialogStyle attributes. It also creates a ButtonHandler that keeps the host dialog
 * only through a WeakReference. setButton turns a click listener into a message from that handler
 * and stores it, with the button text, in the positive, negative or neutral fields for later use.
 * The two static helpers search a view tree for a text editor and pick or inflate a container
 * view.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import java.lang.ref.WeakReference;

import net.daum.android.daum.R;

public final class AlertDialogController {
    public CharSequence title;
    public CharSequence message;
    public AlertController$RecycleListView listView;
    public View customView;
    public int customViewLayoutId;
    public Button positiveButton;
    public CharSequence positiveButtonText;
    public Message positiveButtonMessage;
    public Button negativeButton;
    public CharSequence negativeButtonText;
    public Message negativeButtonMessage;
    public Button neutralButton;
    public CharSequence neutralButtonText;
    public Message neutralButtonMessage;
    public NestedScrollView scrollView;
    public Drawable icon;
    public ImageView iconView;
    public TextView titleView;
    public TextView messageView;
    public View customTitleView;
    public ListAdapter adapter;
    public boolean customViewSpacing = false;
    public int controller = 0;
    public int recycle = -1;
    public final ButtonClickListener index = new ButtonClickListener(this, 1);
    public final Context logSen;
    public final AlertDialogHost nonSecure;
    public final Window systemInfo;
    /**
     * Produces the messages that carry button click listeners; its WeakReference to the dialog
     * means a queued message does not keep the dialog reachable.
     */
    public final ButtonHandler rawVolume;
    public final int layoutResId;
    public final int listLayoutResId;
    public final int listItemLayoutResId;
    public final int choiceItemLayoutResId;
    public final boolean showTitle;

    public AlertDialogController(Context context, AlertDialogHost dialog, Window window) {
        this.logSen = context;
        this.nonSecure = dialog;
        this.systemInfo = window;
        ButtonHandler handler = new ButtonHandler();
        handler.dialogRef = new WeakReference<>(dialog);
        this.rawVolume = handler;
        // Attributes are read by index into Styleables.ALERT_DIALOG, with the theme's
        // alertDialogStyle as the default style; missing resource ids fall back to 0 and showTitle
        // falls back to true.
        TypedArray attributes = context.obtainStyledAttributes(null, Styleables.ALERT_DIALOG, R.attr.alertDialogStyle, 0);
        this.layoutResId = attributes.getResourceId(0, 0);
        attributes.getResourceId(2, 0);
        this.listLayoutResId = attributes.getResourceId(4, 0);
        attributes.getResourceId(5, 0);
        this.listItemLayoutResId = attributes.getResourceId(7, 0);
        this.choiceItemLayoutResId = attributes.getResourceId(3, 0);
        this.showTitle = attributes.getBoolean(6, true);
        attributes.getDimensionPixelSize(1, 0);
        // recycle must come after the last read, because a TypedArray cannot be used once it has
        // been returned.
        attributes.recycle();
        dialog.delegate().requestWindowFeature(1);
    }

    /**
     * Returns true when the view, or any view nested below it, reports onCheckIsTextEditor. Groups
     * are searched depth first, children from last to first, and the search stops at the first
     * hit. A leaf that is not an editor, or a group with no children, gives false.
     */
    public static boolean isNewStartTask(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        } else {
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup)view;

                for(int childIndex = group.getChildCount(); childIndex > 0; --childIndex) {
                    if (isNewStartTask(group.getChildAt(childIndex - 1))) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    /**
     * Chooses the container: view when it is present, else fallback. When view is given, fallback
     * is first detached from its parent. A ViewStub is inflated and the inflated view is returned.
     * The result is cast to ViewGroup, so a view that is not a group raises ClassCastException,
     * and two nulls give null.
     */
    public static ViewGroup updateGridView(View view, View fallback) {
        View result = fallback;
        if (view == null) {
            if (fallback instanceof ViewStub) {
                result = ((ViewStub)fallback).inflate();
            }

            return (ViewGroup)result;
        } else {
            if (fallback != null) {
                ViewParent parent = fallback.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup)parent).removeView(fallback);
                }
            }

            result = view;
            if (view instanceof ViewStub) {
                result = ((ViewStub)view).inflate();
            }

            return (ViewGroup)result;
        }
    }

    /**
     * whichButton uses the DialogInterface codes: -1 positive, -2 negative, -3 neutral. A null
     * listener stores a null message, so the button keeps its text but has no click message.
     * Example: setButton(-2, text, l) stores text and a message obtained from rawVolume with -2
     * and l in the negative fields.
     */
    public final void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        Message buttonMessage;
        if (listener != null) {
            buttonMessage = this.rawVolume.obtainMessage(whichButton, listener);
        } else {
            buttonMessage = null;
        }
        if (whichButton != -3) {
            if (whichButton != -2) {
                if (whichButton == -1) {
                    this.positiveButtonText = text;
                    this.positiveButtonMessage = buttonMessage;
                    return;
                }
                // Any other code reaches Errors.illegalArgument, and no button field is changed.
                Errors.illegalArgument("Button does not exist");
                return;
            }
            this.negativeButtonText = text;
            this.negativeButtonMessage = buttonMessage;
            return;
        }
        this.neutralButtonText = text;
        this.neutralButtonMessage = buttonMessage;
    }
}

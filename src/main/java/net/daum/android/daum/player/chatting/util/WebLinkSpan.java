/*
 * Makes web URLs in a TextView clickable and routes each click to a caller-supplied listener
 * instead of the default URLSpan behavior. setup installs a TransformationMethod on the view.
 * Whenever the view transforms its text, URLs are linkified, every URLSpan is swapped for a
 * WebLinkSpan holding the listener, and a LinkMovementMethod is attached so touches reach the
 * spans. Each span's onClick then calls OnOpenLinkListener.onOpenLink with its URL.
 */
package net.daum.android.daum.player.chatting.util;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.method.TransformationMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.util.LinkifyCompat;

public class WebLinkSpan extends URLSpan {
    /**
     * Lets the span be rebuilt from a Parcel. The listener does not go through the parcel, so a
     * rebuilt span has none and its clicks do nothing.
     */
    public static final Parcelable.Creator<WebLinkSpan> CREATOR = new Parcelable.Creator<WebLinkSpan>() {
        @Override
        public WebLinkSpan createFromParcel(Parcel in) {
            return new WebLinkSpan(in);
        }

        @Override
        public WebLinkSpan[] newArray(int size) {
            return new WebLinkSpan[size];
        }
    };

    private OnOpenLinkListener openLinkListener = null;

    public WebLinkSpan(String url, OnOpenLinkListener listener) {
        super(url);
        this.openLinkListener = listener;
    }

    public WebLinkSpan(Parcel src) {
        super(src);
    }

    @Override
    public void onClick(View widget) {
        // A null listener makes the click a no-op, so no URL is opened by default as a plain
        // URLSpan would.
        if (null != openLinkListener) {
            openLinkListener.onOpenLink(getURL());
        }
    }


    // customized static setup method
    public static void setup(TextView textView, OnOpenLinkListener listener) {
        if(textView != null) {
            // Links must be clickable, because addLinkMovementMethod installs LinkMovementMethod
            // only when they are.
            textView.setLinksClickable(true);
            textView.setTransformationMethod(new UrlSpanTransformationMethod(listener));
        }
    }

    public interface OnOpenLinkListener {
        void onOpenLink(String url);
    }


    /*
    ** customized Static Classes
    */
    private static class UrlSpanTransformationMethod implements TransformationMethod {
        OnOpenLinkListener openLinkListener = null;

        UrlSpanTransformationMethod(OnOpenLinkListener listener) {
            super();
            this.openLinkListener = listener;
        }

        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            if (source != null) {
                // Non-Spannable text is copied into a SpannableString so spans can be added;
                // Spannable text is changed in place.
                Spannable spannable = source instanceof Spannable ? (Spannable) source : SpannableString.valueOf(source);

                // When no URL is found, the source is returned unchanged and the movement method
                // is left as it was.
                if (LinkifyCompat.addLinks(spannable, Linkify.WEB_URLS)) {
                    int length = spannable.length();
                    // Collects every URLSpan across the whole text, existing WebLinkSpans
                    // included, so all of them are rebuilt with this method's listener.
                    URLSpan spans[] = spannable.getSpans(0, length, URLSpan.class);
                    if (null != spans) {
                        // replace every linkified URLSpan with a WebLinkSpan that reports clicks to the listener
                        for (URLSpan span : spans) {
                            int start = spannable.getSpanStart(span);
                            int end = spannable.getSpanEnd(span);
                            int flag = spannable.getSpanFlags(span);
                            WebLinkSpan smsSpan = new WebLinkSpan(span.getURL(), openLinkListener);
                            spannable.removeSpan(span);
                            // Reusing the original start, end and flags makes the replacement
                            // cover exactly the same characters.
                            spannable.setSpan(smsSpan, start, end, flag);
                        }
                    }

                    addLinkMovementMethod(view);
                    return spannable;
                }
            }

            return source;
        }

        @Override
        public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
            // no op
        }

        private static void addLinkMovementMethod(View v) {
            if (v instanceof TextView) {
                TextView tv = (TextView)v;
                MovementMethod m = tv.getMovementMethod();
                // An existing LinkMovementMethod is kept; another movement method is replaced only
                // while links are clickable.
                if (null == m || !(m instanceof LinkMovementMethod)) {
                    if (tv.getLinksClickable()) {
                        tv.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
            }
        }
    }
}

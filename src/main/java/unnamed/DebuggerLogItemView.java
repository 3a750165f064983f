/*
 * A foldable debugger log row that inflates its own layout, reaches its title, subtitle, link
 * icon, icon and message views through holders, and lets bind() fill the texts and switch
 * visibility. Visibility 8 is View.GONE and 0 is View.VISIBLE, so an empty subtitle or message
 * hides the views that depend on it. The message text view scrolls on its own.
 */
package unnamed;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.naver.ads.ui.NasFrameLayout;

import net.daum.android.daum.R;

public final class DebuggerLogItemView extends NasFrameLayout implements ViewLayoutHelpers {
    public final LazyValue titleHolder;
    public final LazyValue subtitleHolder;
    public final LazyValue linkIconHolder;
    public final LazyValue iconHolder;
    public final LazyValue messageHolder;

    public DebuggerLogItemView(Context context) {
        super(context, null, 0, 4, null);
        // The holders are created before the layout is inflated, and the first reads of them come
        // only after the inflate call below.
        this.titleHolder = new LazyValue(new IndexedInitializer(this, 3));
        this.subtitleHolder = new LazyValue(new IndexedInitializer(this, 4));
        this.linkIconHolder = new LazyValue(new IndexedInitializer(this, 0));
        this.iconHolder = new LazyValue(new IndexedInitializer(this, 1));
        this.messageHolder = new LazyValue(new IndexedInitializer(this, 2));
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        // With attachToRoot set to true, the inflated children are added directly under this view.
        LayoutInflater.from(context).inflate(R.layout.gfp__ad__debugger_ad_logs_item_text_foldable, this, true);
        setOnClickListener(new ClickAction(this, 4));
        // The scrolling movement method lets a long message scroll inside its text view, and a
        // touch listener is installed together with it.
        getMessageView().setMovementMethod(ScrollingMovementMethod.getInstance());
        getMessageView().setOnTouchListener(new MessageTouchListener());
    }

    public final ImageView getIconView() {
        return (ImageView)this.iconHolder.getValue();
    }

    public final TextView getMessageView() {
        return (TextView)this.messageHolder.getValue();
    }

    public final void bind(CharSequence title, CharSequence subtitle, CharSequence message, boolean showLink) {
        ((TextView)this.titleHolder.getValue()).setText(title);
        ((TextView)this.subtitleHolder.getValue()).setText(subtitle);
        LazyValue subtitleView = this.subtitleHolder;
        // A null subtitle counts as length 0, so the subtitle view is hidden instead of being
        // shown empty.
        int length = subtitle != null ? subtitle.length() : 0;
        ((TextView)subtitleView.getValue()).setVisibility(length == 0 ? 8 : 0);
        ImageView iconView = this.getIconView();
        // The length variable now holds the message length, so the icon shows only when the
        // message is non-empty.
        length = message != null ? message.length() : 0;
        iconView.setVisibility(length == 0 ? 8 : 0);
        LazyValue linkIcon = this.linkIconHolder;
        int linkVisibility = 8;
        // The link icon needs both a non-empty message and showLink. For example, message "x" with
        // showLink false leaves it at GONE.
        if(length != 0 && showLink) {
            linkVisibility = 0;
        }
        ((ImageView)linkIcon.getValue()).setVisibility(linkVisibility);
        // The message is hidden together with the icon.
        if(this.getIconView().getVisibility() == 8) {
            this.getMessageView().setVisibility(8);
        }

        this.getMessageView().setText(message);
        ((ImageView)linkIcon.getValue()).setOnClickListener(new ClickAction2(18, this, message));
    }
}

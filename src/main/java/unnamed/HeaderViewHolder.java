/*
 * Keeps a FileChooserLauncher binding and hands its root, cast to FrameLayout, to the superclass
 * constructor; a root of any other type fails the cast.
 */
package unnamed;

import android.widget.FrameLayout;

public final class HeaderViewHolder extends androidx.recyclerview.widget.q {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final FileChooserLauncher binding;

    public HeaderViewHolder(FileChooserLauncher binding) {
        super(((FrameLayout) binding.root));
        this.binding = binding;
    }
}

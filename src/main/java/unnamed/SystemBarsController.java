/*
 * Controls a window's system bars by toggling bits in the decor view's system UI visibility and,
 * for some calls, window flags. Each bit change reads the current visibility and writes it back
 * with only the named bits set or cleared, so unrelated bits survive. setSelectedIndex and
 * setLevel are opposites over a type mask. The chosen mode is kept as a tag on the decor view so
 * getSelectedIndex can read it back.
 */
package unnamed;

import android.view.View;
import android.view.Window;

// 데코 뷰의 systemUiVisibility 플래그로 시스템 바를 제어
public final class SystemBarsController extends ComposeSectionRenderer {
    public final Window window;
    public final WindowInsets2 listener;

    public SystemBarsController(Window window, WindowInsets2 listener) {
        this.window = window;
        this.listener = listener;
    }

    @Override // unnamed.ComposeSectionRenderer
    public final int getSelectedIndex() {
        Object tag = this.window.getDecorView().getTag(356039078);
        // Without a tag, which only setMode sets, the mode reads as 1.
        return tag != null ? ((Integer) tag).intValue() : 1;
    }

    @Override // unnamed.ComposeSectionRenderer
    public final void setSelectedIndex(int types) {
        // The loop tests bits 1 through 256, nine in all. Only bits 1, 2 and 8 act, so types = 3
        // adds visibility bits 4 and then 2.
        for (int bit = 1; bit <= 256; bit <<= 1) {
            if ((types & bit) != 0) {
                if (bit != 1) {
                    if (bit != 2) {
                        if (bit == 8) {
                            ((TaggedWrapper) this.listener.target).hideKeyboard();
                        }
                    } else {
                        addSystemUiFlags(2);
                    }
                } else {
                    addSystemUiFlags(4);
                }
            }
        }
    }

    @Override // unnamed.ComposeSectionRenderer
    public final boolean isVisible() {
        return (this.window.getDecorView().getSystemUiVisibility() & 16) != 0;
    }

    @Override // unnamed.ComposeSectionRenderer
    public final boolean isEnabled() {
        return (this.window.getDecorView().getSystemUiVisibility() & 8192) != 0;
    }

    @Override // unnamed.ComposeSectionRenderer
    public final void setVisible(boolean visible) {
        // Turning on clears one window flag and adds the sign-bit flag before setting visibility
        // bit 16. Turning off removes only bit 16 and leaves the window flags as they are.
        if (visible) {
            Window window = this.window;
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            addSystemUiFlags(16);
            return;
        }
        removeSystemUiFlags(16);
    }

    @Override // unnamed.ComposeSectionRenderer
    public final void setEnabled(boolean enabled) {
        if (enabled) {
            Window window = this.window;
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            addSystemUiFlags(8192);
            return;
        }
        removeSystemUiFlags(8192);
    }

    @Override // unnamed.ComposeSectionRenderer
    public final void setMode(int mode) {
        this.window.getDecorView().setTag(356039078, Integer.valueOf(mode));
        // 6144 is 2048 | 4096, so mode 0 clears both bits, while modes 1 and 2 each leave exactly
        // one set. Any other mode is stored but changes no bits.
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    return;
                }
                removeSystemUiFlags(2048);
                addSystemUiFlags(4096);
                return;
            }
            removeSystemUiFlags(4096);
            addSystemUiFlags(2048);
            return;
        }
        removeSystemUiFlags(6144);
    }

    @Override // unnamed.ComposeSectionRenderer
    public final void setLevel(int types) {
        for (int bit = 1; bit <= 256; bit <<= 1) {
            if ((types & bit) != 0) {
                if (bit != 1) {
                    if (bit != 2) {
                        if (bit == 8) {
                            ((TaggedWrapper) this.listener.target).requestFocus();
                        }
                    } else {
                        removeSystemUiFlags(2);
                    }
                } else {
                    // Bit 1 here also clears window flag 1024, which setSelectedIndex never sets.
                    removeSystemUiFlags(4);
                    this.window.clearFlags(1024);
                }
            }
        }
    }

    public final void addSystemUiFlags(int flags) {
        View decorView = this.window.getDecorView();
        // OR keeps bits already set: a current value of 0x10 plus 0x2000 gives 0x2010.
        decorView.setSystemUiVisibility(flags | decorView.getSystemUiVisibility());
    }

    public final void removeSystemUiFlags(int flags) {
        View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility((~flags) & decorView.getSystemUiVisibility());
    }
}

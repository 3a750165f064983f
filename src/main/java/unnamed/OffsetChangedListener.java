/*
 * Relays AppBarLayout offset changes to one of two targets chosen by kind. Kind 0 turns the offset
 * into two fractions of the total scroll range, passes them to a BinaryInvoker and writes a scroll
 * flag into a SubTabViewModel's state. Any other kind stores the offset and collapsed flag on a
 * BrowserActivity, refreshes its app bar state and hands its content frame and compose view to a
 * BrowserActionHandler.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.appbar.AppBarLayout;

import net.daum.android.daum.browser.BrowserActivity;

public final class OffsetChangedListener implements AppBarOffsetListener
{
    public final int kind;
    public final Object target;
    public final Object callback;

    public OffsetChangedListener(int kind, Object target, Object callback)
    {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout layout, int offset)
    {
        switch (kind)
        {
            case 0:
                BinaryInvoker onProgress = (BinaryInvoker) target;
                SubTabViewModel vm = (SubTabViewModel) callback;
                int total = layout.getTotalScrollRange();
                // AppBarLayout reports 0 when fully expanded and down to minus the range when
                // collapsed; with range 200 and offset -50, dispY is 150, prog 0.75, curProg 0.25
                // and canScroll true, and a zero range yields 1 and 0.
                int dispY = offset + total;
                float prog = layout.getTotalScrollRange() != 0 ? (float) dispY / (float) layout.getTotalScrollRange() : 1.0F;
                float curProg = layout.getTotalScrollRange() != 0 ? (float) Math.abs(offset) / (float) layout.getTotalScrollRange() : 0.0F;
                onProgress.invoke(prog, curProg);
                boolean canScroll = layout.getTotalScrollRange() != dispY;

                // Retry until the state update is applied atomically.
                while (true)
                {
                    pbg state = vm.uiState;
                    Object cur = state.getValue();
                    SubTabUiState vs = (SubTabUiState) cur;
                    SubTabUiState newState = SubTabUiState.copy(vs, null, null, canScroll, 3);

                    // The value read is compared in n, so the loop rereads and recopies until n
                    // accepts that pair.
                    if (state.n(cur, newState))
                    {
                        break;
                    }
                }

                return;

            default:
                BrowserActivity act = (BrowserActivity) target;
                BrowserActionHandler handler = (BrowserActionHandler) callback;
                // Both fields are set before updateAppBarState so it reads the new offset; offset
                // -200 with range 200 counts as collapsed.
                act.appBarOffset = offset;
                boolean flag = offset <= -layout.getTotalScrollRange();
                act.isAppBarCollapsed = flag;
                act.updateAppBarState();
                handler.invoke((FrameLayout) act.getBinding().contentFrame);
                handler.invoke((ComposeView) act.getBinding().composeView);
        }
    }
}

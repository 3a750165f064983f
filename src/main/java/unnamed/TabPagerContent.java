package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The community tab bar's pager content (TabBarContent's last child, composed with the overscroll local set to null): the sub
 * tabs' pages (TabPagerPagesKt.TabPagerPages). Its text is in no file; written from TabBarContent's call site.
 */
public final class TabPagerContent implements Function2<Composer, Integer, Unit> {
    public final PagerState pagerState;
    public final ViewNestedScrollConnection contentState;
    public final boolean enabled;
    public final EditorState tabsState;
    public final Function1 onTabClick;
    public final float offset;
    public final MutableIntState contentIntState;

    public TabPagerContent(PagerState pagerState, ViewNestedScrollConnection contentState, boolean enabled, EditorState tabsState,
            Function1 onTabClick, float offset, MutableIntState contentIntState) {
        this.pagerState = pagerState;
        this.contentState = contentState;
        this.enabled = enabled;
        this.tabsState = tabsState;
        this.onTabClick = onTabClick;
        this.offset = offset;
        this.contentIntState = contentIntState;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // As TabBarContent: the body may be skipped when the low two bits equal 2; bit 0 forces it.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TabPagerPagesKt.TabPagerPages(pagerState, contentState, enabled, tabsState, onTabClick, offset, contentIntState, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

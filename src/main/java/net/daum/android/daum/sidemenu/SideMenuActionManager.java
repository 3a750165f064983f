/*
 * A single shared instance passes DrawerLayout callbacks on to registered listeners and keeps
 * track of whether the drawer is open or opening. Its flags change only inside the DrawerListener
 * callbacks, so they stay false until a drawer reports to it. setSideLayout must be called before
 * opening or closing works; otherwise both do nothing. Open and close run on the main thread, and
 * calls from other threads are posted there. A listener given to closeSideMenu is called once, on
 * the next opened or closed event, and then dropped.
 */
package net.daum.android.daum.sidemenu;

import android.os.Handler;
import android.os.Looper;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashSet;

/**
 * 사이드 메뉴 액션과 관련 된 클래스이다. 사이드 메뉴를 열고 닫는 동작이나, 열리는 과정, 열림의 상태를 알려준다.
 * <p>
 * <ul>
 * <li>{@link #setSideLayout} 를 호출하여 DrawerLayout과 연결한다.</li>
 * <li>사이드 메뉴의 상태는 {@link #addSideMenuListener} 로 등록한 SideMenuListener로 받는다.</li>
 * </ul>
 * </p>
 */
public class SideMenuActionManager implements DrawerLayout.DrawerListener {

    /**
     * volatile so that, with the double check below, other threads see a fully built instance and
     * not a half built one.
     */
    private static volatile SideMenuActionManager instance;

    /**
     * A weak reference, so this long lived instance does not keep the drawer and its screen alive.
     */
    private WeakReference<DrawerLayout> drawerLayoutWeakReference;
    /**
     * A set, so a listener added twice is called once; the order of calls is not fixed.
     */
    private HashSet<SideMenuListener> sideMenuListeners = new HashSet<SideMenuListener>();
    /**
     * Called on the next opened or closed event only, before the registered listeners, then
     * cleared.
     */
    private SideMenuListener oneTimeSideMenuListener;
    /**
     * Set by onDrawerOpened and cleared by onDrawerClosed; not touched while the drawer slides.
     */
    private boolean isOpened;
    /**
     * True while sliding from a closed state, false while closing or once settled.
     */
    private boolean isOpening;

    private SideMenuActionManager() {
    }

    public static SideMenuActionManager getInstance() {

        if (instance == null) {
            synchronized (SideMenuActionManager.class) {
                if (instance == null) {
                    // The instance is built fully before it is published to the volatile field.
                    SideMenuActionManager temp = new SideMenuActionManager();
                    instance = temp;
                }
            }
        }

        return instance;
    }

    public void setSideLayout(DrawerLayout drawerLayout) {
        drawerLayoutWeakReference = new WeakReference<DrawerLayout>(drawerLayout);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // Every slide event sends the offset first, then opening started or closing started, so
        // those two calls repeat for each frame of a slide and do not fire just once.
        for (SideMenuListener sideMenuListener : sideMenuListeners) {
            sideMenuListener.onSideMenuDragging(slideOffset);
        }

        // The direction comes from the last settled state: sliding from open counts as closing,
        // sliding from closed as opening.
        if (isOpened()) {
            for (SideMenuListener sideMenuListener : sideMenuListeners) {
                sideMenuListener.onSideMenuClosingStarted();
            }
            isOpening = false;
        } else {
            for (SideMenuListener sideMenuListener : sideMenuListeners) {
                sideMenuListener.onSideMenuOpeningStarted();
            }
            isOpening = true;
        }
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        isOpened = true;
        isOpening = false;
        // The one-time listener hears whichever event comes first, so it is called on an open if
        // the drawer opens before it closes.
        if (oneTimeSideMenuListener != null) {
            oneTimeSideMenuListener.onSideMenuOpened();
            oneTimeSideMenuListener = null;
        }
        for (SideMenuListener sideMenuListener : sideMenuListeners) {
            sideMenuListener.onSideMenuOpened();
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        isOpened = false;
        isOpening = false;
        if (oneTimeSideMenuListener != null) {
            oneTimeSideMenuListener.onSideMenuClosed();
            oneTimeSideMenuListener = null;
        }
        for (SideMenuListener sideMenuListener : sideMenuListeners) {
            sideMenuListener.onSideMenuClosed();
        }
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    public boolean isOpened() {
        return isOpened;
    }

    public boolean isClosed() {
        return !isOpened;
    }

    public boolean isOpening() {
        return isOpening;
    }

    /**
     * 사이드메뉴를 오픈한다.
     */
    public void openSideMenu() {
        // A null reference means setSideLayout was never called, and nothing happens.
        if (drawerLayoutWeakReference != null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                DrawerLayout drawerLayout = drawerLayoutWeakReference.get();
                if (drawerLayout != null) {
                    drawerLayout.openDrawer(Gravity.START);
                }
            } else {
                // The drawer is looked up again when the post runs, and nothing happens if it has
                // been released by then.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        DrawerLayout drawerLayout = drawerLayoutWeakReference.get();
                        if (drawerLayout != null) {
                            drawerLayout.openDrawer(Gravity.START);
                        }
                    }
                });
            }
        }
    }

    /**
     * 사이드메뉴를 클로즈한다.
     */
    public void closeSideMenu() {
        // Same steps as openSideMenu, but closing the start drawer.
        if (drawerLayoutWeakReference != null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                DrawerLayout drawerLayout = drawerLayoutWeakReference.get();
                if (drawerLayout != null) {
                    drawerLayout.closeDrawer(Gravity.START);
                }
            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        DrawerLayout drawerLayout = drawerLayoutWeakReference.get();
                        if (drawerLayout != null) {
                            drawerLayout.closeDrawer(Gravity.START);
                        }
                    }
                });
            }
        }
    }

    /**
     * 사이드메뉴를 클로즈한다.
     *
     * @param sideMenuListener 클로즈 때만 사용할 옵저버
     */
    public void closeSideMenu(SideMenuListener sideMenuListener) {
        // Replaces any one-time listener that has not been called yet.
        oneTimeSideMenuListener = sideMenuListener;
        closeSideMenu();
    }

    /**
     * 사이드메뉴를 화면 상태에 따라 오픈하거나 클로즈한다.
     */
    public void toggleSideMenu() {
        // Based only on isOpened, so during an opening slide it asks the drawer to open, not to
        // close.
        if (isOpened) {
            closeSideMenu();
        } else {
            openSideMenu();
        }
    }

    /**
     * 사이드메뉴의 상태를 받을 SideMenuListener를 추가한다.
     *
     * @param sideMenuListener Add 시킬 옵저버
     */
    public void addSideMenuListener(SideMenuListener sideMenuListener) {
        // Adding a listener that is already registered leaves the set unchanged.
        if (!sideMenuListeners.contains(sideMenuListener)) {
            sideMenuListeners.add(sideMenuListener);
        }
    }

    /**
     * 사이드메뉴의 옵저버 삭제
     *
     * @param sideMenuListener Remove 시킬 옵저버
     */
    public void removeSideMenuListener(SideMenuListener sideMenuListener) {
        // Removing a listener that is not registered does nothing.
        if (sideMenuListeners.contains(sideMenuListener)) {
            sideMenuListeners.remove(sideMenuListener);
        }
    }

    /**
     * 사이드메뉴의 등장 퇴장 과정에 대한 observer pattern
     */
    public interface SideMenuListener {

        /**
         * 사이드메뉴가 오픈 될 때
         */
        public void onSideMenuOpeningStarted();

        /**
         * 사이드메뉴가 오픈 되었을 때
         */
        public void onSideMenuOpened();

        /**
         * 사이드메뉴가 이동 할 떄.
         *
         * @param rate 메뉴가 얼마만큼 이동했을 때 호출 되는지 알려준다. {0~1} 구간 지정
         */
        public void onSideMenuDragging(float rate);

        /**
         * 사이드메뉴가 퇴장 할 때
         */
        public void onSideMenuClosingStarted();

        /**
         * 사이드메뉴가 닫혔을 때.
         */
        public void onSideMenuClosed();
    }

    /**
     * Empty bodies for every callback, so a subclass overrides only the events it needs.
     */
    public static abstract class SimpleSideMenuListener implements SideMenuListener {

        @Override
        public void onSideMenuOpeningStarted() {
        }

        @Override
        public void onSideMenuOpened() {
        }

        @Override
        public void onSideMenuDragging(float rate) {
        }

        @Override
        public void onSideMenuClosingStarted() {
        }

        @Override
        public void onSideMenuClosed() {
        }
    }
}

/*
 * Callback contract for anything that accepts new data of any type.
 */
package net.daum.android.daum.promotion.sazoo.ui.fragment.tab;

public interface Updatable {
    void onUpdate(Object data);
}

/*
 * Holds references to parts of a search screen layout and exposes the root view. One constructor
 * stores concrete views, groups, a toolbar and an action-log holder under a caller-chosen kind.
 * The other takes the matching fields of a MainTabBinding and casts each to HashSet, except
 * listView, which becomes a LinearLayoutNode. It also fixes kind at 0.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.HashSet;

import net.daum.android.daum.specialsearch.TapFocusView;

public final class SpecialSearchBinding implements HasRootView {
    public final Object rootLayout;
    /**
     * The only non-final field; the MainTabBinding constructor leaves it null.
     */
    public Object actionLogHolder;
    public final Object dimView;
    public final Object contentView;
    public final Object scrimView;
    public final Object resultGroup;
    public final Object clearButtonView;
    public final Object searchGroup;
    public final Object backButton;
    public final Object focusView;
    public final Object suggestView;
    public final Object historyView;
    public final Object listView;
    public final Object secondObject;
    public final Object firstObject;
    public final Object tapFocusView;
    /**
     * Set by the caller in the view constructor and fixed at 0 in the other; getRoot behaves the
     * same for every kind.
     */
    public final int kind;

    public SpecialSearchBinding(ConstraintLayout constraintLayout, View view, View view2, View view3, Group group, View view4, Group group2, ImageButton imageButton, View view5, View view6, View view7, Object obj, Object obj2, TapFocusView tapFocusView, MaterialToolbar materialToolbar, ActionLogHolder d, int i) {
        this.kind = i;
        this.rootLayout = constraintLayout;
        this.dimView = view;
        this.contentView = view2;
        this.scrimView = view3;
        this.resultGroup = group;
        this.clearButtonView = view4;
        this.searchGroup = group2;
        this.backButton = imageButton;
        this.focusView = view5;
        this.suggestView = view6;
        this.historyView = view7;
        this.firstObject = obj;
        this.secondObject = obj2;
        this.tapFocusView = tapFocusView;
        // The MaterialToolbar is stored under listView, and obj and obj2 under firstObject and
        // secondObject.
        this.listView = materialToolbar;
        this.actionLogHolder = d;
    }

    /**
     * Each cast throws ClassCastException during construction if the source field holds a
     * different type.
     */
    public SpecialSearchBinding(MainTabBinding mainTabBinding) {
        this.kind = 0;
        this.rootLayout = (HashSet) mainTabBinding.rootLayout;
        this.dimView = (HashSet) mainTabBinding.dimView;
        this.scrimView = (HashSet) mainTabBinding.scrimView;
        this.resultGroup = (HashSet) mainTabBinding.resultGroup;
        this.contentView = (HashSet) mainTabBinding.contentView;
        this.clearButtonView = (HashSet) mainTabBinding.clearButtonView;
        this.searchGroup = (HashSet) mainTabBinding.searchGroup;
        this.backButton = (HashSet) mainTabBinding.backButton;
        this.focusView = (HashSet) mainTabBinding.focusView;
        this.suggestView = (HashSet) mainTabBinding.suggestView;
        this.historyView = (HashSet) mainTabBinding.historyView;
        this.firstObject = (HashSet) mainTabBinding.firstObject;
        // listView is the one field cast to LinearLayoutNode rather than HashSet.
        this.listView = (LinearLayoutNode) mainTabBinding.listView;
        this.secondObject = (HashSet) mainTabBinding.secondObject;
        this.tapFocusView = (HashSet) mainTabBinding.tapFocusView;
    }

    @Override
    public View getRoot() {
        // Both branches cast rootLayout to ConstraintLayout, so the call succeeds only when
        // rootLayout holds one.
        switch (this.kind) {
            case 1:
                return (ConstraintLayout) this.rootLayout;
            default:
                return (ConstraintLayout) this.rootLayout;
        }
    }
}

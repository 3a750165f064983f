/*
 * Composable functions for the special-search history screen, all following one pattern on the q84
 * composer. Each merges the caller's change flags with per-argument checks into a bit mask and
 * skips its body when P returns false. It reuses callbacks remembered through M and i0 unless
 * their inputs changed. Finally it gives the scope from s() a restart lambda that captures the
 * original arguments. historyDialogContent reads its state through dialogContentState and calls
 * historyScreen, a decorated toolbar container and historyInputField. selectAllRow builds the
 * select-all and delete/edit buttons from a SelectionViewModel.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import net.daum.android.daum.R;
import net.daum.android.daum.features.specialsearch.history.SpecialSearchHistoryActivity;

public abstract class SpecialSearchHistoryComposables {
    /**
     * Key passed to DecoratedContainer by historyDialogContent.
     */
    public static final ContextKey historyKey = new ContextKey(60799);

    public static final void historyInputField(final EffectQueue dialogState, final ActionHandler actionHandler, final SpecialSearchHistoryActivity activity, j84 composer, int changed) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(1231345230);
        int dirty = changed;
        // Each argument owns a three-bit field (masks 14, 112 and 896). When the caller left a
        // field at 0, it becomes 4 if f returns true and 2 otherwise.
        if ((changed & 6) == 0) {
            dirty |= composerImpl.f(dialogState) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.f(actionHandler) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.f(activity) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 and the low bit of each field. With all three fields at 2 and bit 0
        // clear, dirty & 147 is 2 + 16 + 128 = 146, so P gets false as its second argument;
        // whenever P returns false, S() runs instead of the body.
        if (composerImpl.P(dirty & 1, (dirty & 147) != 146)) {
            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);
            boolean handlerChanged = (dirty & 112) == 32;
            Object rememberedValue = composerImpl.M();
            x4c empty = i84.a;
            // i84.a marks an empty remember slot. The dispatcher bound to actionHandler.consume is
            // rebuilt only when actionHandler's field is 32 or the slot is empty.
            if (handlerChanged || rememberedValue == empty) {
                rememberedValue = new ReceiverDispatcher(1, actionHandler, ActionHandler.class, "consume", "consume(Lnet/daum/android/daum/core/ui/compose/StateEvent;)V", 0, 21);
                composerImpl.i0(rememberedValue);
            }
            s97 consumeEvent = (s97) (iha) rememberedValue;
            // The activity callback also depends on the Context read from the composition local,
            // so a different context rebuilds it even when activity is unchanged.
            boolean activityChanged = ((dirty & 896) == 256) | composerImpl.h(context);
            Object rememberedValue2 = composerImpl.M();
            if (activityChanged || rememberedValue2 == empty) {
                rememberedValue2 = new DispatchingLambda3(18, activity, context);
                composerImpl.i0(rememberedValue2);
            }
            // (dirty << 6) & 896 moves dialogState's field from mask 14 into the 896 field, so 4
            // becomes 256.
            dialogState.collect(consumeEvent, (s97) rememberedValue2, composerImpl, (dirty << 6) & 896);
        } else {
            composerImpl.S();
        }
        // This runs whether or not the body was skipped. ComposeLambda2 keeps the original changed
        // value, not dirty.
        gje scope = composerImpl.s();
        if (scope != null) {
            scope.d = new ComposeLambda2(dialogState, actionHandler, activity, changed, 20);
        }
    }

    public static final void selectAllRow(final SelectionViewModel selectionState, final HistoryController actions, j84 composer, int changed) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(1168869083);
        // Both argument fields are always recomputed with f here and OR-ed onto whatever changed
        // already holds.
        int m = changed | (composerImpl.f(selectionState) ? 4 : 2) | (composerImpl.f(actions) ? 32 : 16);
        // Mask 19 covers bit 0 and the low bits of the two fields; two unchanged arguments give 2
        // + 16 = 18.
        if (composerImpl.P(m & 1, (m & 19) != 18)) {
            boolean isSelectMode = selectionState.isSelectMode();
            SelectionState selectionState2 = (SelectionState) selectionState.state.getValue();
            // With no SelectionState yet, nothing is drawn; the restart lambda is registered and
            // the function returns early.
            if (selectionState2 == null) {
                gje scope = composerImpl.s();
                if (scope != null) {
                    scope.d = new SelectionLambda(selectionState, actions, changed, 0);
                    return;
                }
                return;
            }
            x4c empty = i84.a;
            if (isSelectMode) {
                // Each branch opens a group with its own key through Y and closes it with
                // p(false).
                composerImpl.Y(-1815670872);
                // The checkbox is Checked only when the list is non-empty and every item is
                // selected. For example, 5 items with 2 selected gives Indeterminate, and 0
                // selected gives Unchecked.
                boolean z2 = selectionState2.items.size() > 0 && selectionState2.items.size() == selectionState2.selectedCount();
                ToggleState toggleState = z2 ? ToggleState.Checked : selectionState2.selectedCount() > 0 ? ToggleState.Indeterminate : ToggleState.Unchecked;
                String stringResource = rdm.g(R.string.select_all, composerImpl);
                // SwitchableTask captures z2, so it is rebuilt when either the state object or
                // that flag changes.
                boolean changed2 = composerImpl.f(selectionState2) | composerImpl.g(z2);
                Object rememberedValue = composerImpl.M();
                if (changed2 || rememberedValue == empty) {
                    rememberedValue = new SwitchableTask(selectionState2, z2, 4);
                    composerImpl.i0(rememberedValue);
                }
                MenuComposables.ActionBarMenuButton(null, toggleState, stringResource, (p97) rememberedValue, composerImpl, 0);
                composerImpl.p(false);
            } else {
                composerImpl.Y(-1815118297);
                composerImpl.p(false);
            }
            boolean z3;
            // The ternary is evaluated last. In select mode the button is off when nothing is
            // selected. Otherwise it is off when enabled is true and progress is non-zero, or when
            // there are no items. For example, not selecting with 3 items and progress 0 gives z3
            // true.
            if (isSelectMode ? selectionState2.selectedCount() <= 0 : selectionState.enabled.value() && selectionState.progress.value() != 0.0f || selectionState2.items.size() <= 0) {
                z3 = false;
            } else {
                z3 = true;
            }
            // The delete icon is used in both modes; only the label switches between delete and
            // edit.
            d5d painter = wim.r(R.drawable.ic_delete, 0, composerImpl);
            String stringResource2 = rdm.g(isSelectMode ? R.string.delete : R.string.edit, composerImpl);
            long color;
            // Both color branches open a group with a distinct key and share the single p(false)
            // that follows.
            if (z3) {
                composerImpl.Y(-1998196280);
                color = AppTheme.colors(composerImpl).activeColor;
            } else {
                composerImpl.Y(-1998195067);
                color = AppTheme.colors(composerImpl).inactiveColor;
            }
            composerImpl.p(false);
            // 32 in the actions field means f returned true for actions. Together with a changed
            // state object, this rebuilds the ActionLambda.
            boolean z4 = (m & 112) == 32;
            boolean changed3 = composerImpl.f(selectionState2) | z4;
            Object rememberedValue2 = composerImpl.M();
            if (changed3 || rememberedValue2 == empty) {
                rememberedValue2 = new ActionLambda(28, actions, selectionState2);
                composerImpl.i0(rememberedValue2);
            }
            MenuComposables.ActionBarIconButton(0, 65, color, composerImpl, (p97) rememberedValue2, null, null, painter, stringResource2, z3);
        } else {
            composerImpl.S();
        }
        gje scope2 = composerImpl.s();
        if (scope2 == null) {
            return;
        }
        scope2.d = new SelectionLambda(selectionState, actions, changed, 1);
    }

    public static final void historyDialogContent(final p97 dialogContentState, final ActionHandler actionHandler, final HistoryController historyController, final SpecialSearchHistoryActivity activity, final g2c modifier, j84 composer, int changed) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(-174991524);
        // There are five three-bit fields (14, 112, 896, 7168 and 57344). dialogContentState is
        // checked with h, and the other four arguments with f.
        int m = changed | (composerImpl.h(dialogContentState) ? 4 : 2) | (composerImpl.f(actionHandler) ? 32 : 16) | (composerImpl.f(historyController) ? 256 : 128) | (composerImpl.f(activity) ? 2048 : 1024) | (composerImpl.f(modifier) ? 16384 : 8192);
        // Mask 9363 is bit 0 plus the low bit of each field. All five arguments unchanged sum to 2
        // + 16 + 128 + 1024 + 8192 = 9362.
        if (composerImpl.P(1 & m, (m & 9363) != 9362)) {
            // dialogContentState is invoked separately for the ui state, the toolbar and the
            // dialog state.
            HistoryUiState uiState = ((DialogContentState) dialogContentState.invoke()).uiState;
            int i = m >> 3;
            // (m >> 3) & 112 moves historyController's field to the second slot, and (m >> 6) &
            // 896 moves modifier's field to the third, so 256 becomes 32 and 16384 becomes 256.
            // The first slot is left 0, so historyScreen checks the ui state itself.
            historyScreen(uiState, historyController, modifier, composerImpl, (i & 112) | ((m >> 6) & 896));
            ProfileUiHelper profileUiHelper = ((DialogContentState) dialogContentState.invoke()).toolbar;
            boolean controllerChanged = (m & 896) == 256;
            Object rememberedValue = composerImpl.M();
            if (controllerChanged || rememberedValue == i84.a) {
                // Bound to historyController.dismissDialog; it is rebuilt only when
                // historyController's field is 256 or the slot is empty.
                ReceiverAction dismissAction = new ReceiverAction(0, historyController, HistoryController.class, "dismissDialog", "dismissDialog()V", 0, 20);
                composerImpl.i0(dismissAction);
                rememberedValue = dismissAction;
            }
            ComposableHost.DecoratedContainer(profileUiHelper, (p97) (iha) rememberedValue, SpecialSearchHistoryComposables.historyKey, null, composerImpl, 8, 8);
            // actionHandler keeps its 112 field, and activity's field shifts right by 3 into 896
            // (2048 becomes 256). dialogState's slot is left 0, so historyInputField checks it
            // itself.
            historyInputField(((DialogContentState) dialogContentState.invoke()).dialogState, actionHandler, activity, composerImpl, (m & 112) | (i & 896));
        } else {
            composerImpl.S();
        }
        gje scope = composerImpl.s();
        if (scope != null) {
            scope.d = new HistoryDialogLambda(dialogContentState, actionHandler, historyController, activity, modifier, changed, 12);
        }
    }

    public static final void historyScreen(final HistoryUiState historyUiState, final HistoryController historyController, final g2c modifier, j84 composer, int changed) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(-1261993246);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composerImpl.f(historyUiState) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.f(historyController) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.f(modifier) ? 256 : 128;
        }
        if (composerImpl.P(dirty & 1, (dirty & 147) != 146)) {
            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);
            // cbb.a may return null; then ScaffoldLambda receives a null back dispatcher.
            auc current = cbb.a(composerImpl);
            ztc onBackPressedDispatcher = current != null ? current.getOnBackPressedDispatcher() : null;
            Object rememberedValue = composerImpl.M();
            x4c empty = i84.a;
            // The start page is computed only when the slot is empty, so later changes to
            // selectedKey do not move it. A key not in the list falls back to index 0.
            if (rememberedValue == empty) {
                OrderedList orderedList = HistoryKeys.keys;
                int indexOf = orderedList.indexOf(historyUiState.selectedKey);
                if (indexOf < 0) {
                    indexOf = 0;
                }
                // Start far from zero so the pager can scroll in both directions
                rememberedValue = 500 - 500 % orderedList.size() + indexOf;
                composerImpl.i0(rememberedValue);
            }
            int intValue = ((Number) rememberedValue).intValue();
            Object rememberedValue2 = composerImpl.M();
            if (rememberedValue2 == empty) {
                // Remembered with no inputs, so the same ServiceProvider stays in this slot and is
                // written into selectionViewModel.backAction.
                rememberedValue2 = new ServiceProvider(0);
                composerImpl.i0(rememberedValue2);
            }
            p97 backAction = (p97) rememberedValue2;
            // 14 masks the ui state's field; a value of 4 means f returned true for it.
            boolean uiStateChanged = (dirty & 14) == 4;
            Object rememberedValue3 = composerImpl.M();
            if (uiStateChanged || rememberedValue3 == empty) {
                rememberedValue3 = new LambdaDispatcher3(historyUiState, 10);
                composerImpl.i0(rememberedValue3);
            }
            p97 selectAction = (p97) rememberedValue3;
            p4f saver = SelectionViewModel.SAVER;
            // The factory captures intValue, backAction and selectAction, but only the constant
            // 0.0f and selectAction are checked when deciding whether to rebuild it.
            boolean changed2 = composerImpl.c(0.0f) | composerImpl.f(selectAction);
            Object rememberedValue4 = composerImpl.M();
            if (changed2 || rememberedValue4 == empty) {
                rememberedValue4 = new DeferredActionTask(intValue, backAction, selectAction, 12);
                composerImpl.i0(rememberedValue4);
            }
            // n4n.h receives SAVER and the remembered factory. The two assignments that follow
            // write the current callbacks into the returned model on every run of the body.
            SelectionViewModel selectionViewModel = (SelectionViewModel) n4n.h(new Object[0], saver, (p97) rememberedValue4, composerImpl, 0, 4);
            ((x3g) selectionViewModel.backAction).setValue(backAction);
            ((x3g) selectionViewModel.selectAction).setValue(selectAction);
            Resource resource = new Resource(R.string.search_history);
            Resource resource2 = new Resource(R.string.delete);
            // The top bar factory is rebuilt when the ui state or either Resource is reported as
            // changed.
            boolean changed3 = uiStateChanged | composerImpl.f(resource2) | composerImpl.f(resource);
            Object rememberedValue5 = composerImpl.M();
            if (changed3 || rememberedValue5 == empty) {
                rememberedValue5 = new WorkerTask(historyUiState, 3, resource2, resource);
                composerImpl.i0(rememberedValue5);
            }
            TopBarState topBarState = TopBarStates.rememberTopBarState((p97) rememberedValue5, lkm.i(-94981667, new ComposableScreenLambda(22, selectionViewModel, historyController), composerImpl), null, composerImpl, 4);
            g2n.a(modifier.v(androidx.compose.foundation.layout.d.c), lkm.i(-1799865783, new ScaffoldLambda(topBarState, 26, historyUiState, onBackPressedDispatcher), composerImpl), null, null, null, 0, 0L, 0L, null, lkm.i(1627307806, new ComposeSlotLambda(historyUiState, selectionViewModel, context, historyController, 7), composerImpl), composerImpl, 805306416, 508);
            // visible and a callback bound to historyController go to t5n.a; the callback is
            // rebuilt only when historyController's field is 32.
            boolean visible = historyUiState.visible;
            boolean controllerChanged = (dirty & 112) == 32;
            Object rememberedValue6 = composerImpl.M();
            if (controllerChanged || rememberedValue6 == empty) {
                rememberedValue6 = new LambdaDispatcher3(historyController, 9);
                composerImpl.i0(rememberedValue6);
            }
            t5n.a(visible, (p97) rememberedValue6, composerImpl, 0, 0);
        } else {
            composerImpl.S();
        }
        // The restart lambda keeps the same arguments and the original changed value.
        gje scope = composerImpl.s();
        if (scope != null) {
            scope.d = new ComposeLambda2(historyUiState, historyController, modifier, changed, 19);
        }
    }
}

/*
 * A two-argument callback whose caseIndex picks one of 23 branches. Cases 0 to 19 cast the two
 * arguments, wrap them in an event object and pass it to onEvent. Cases 20, 21 and the default are
 * composable bodies for the privacy, display and push detail settings rows. Each of those
 * remembers a click callback built from onEvent and draws a titled row with an icon through
 * ScreenComponentsKt.showTitleWithIcon. Every branch returns Unit.
 */
package unnamed;

import net.daum.android.daum.R;

public final class SettingsEventLambda implements SuspendFunction2 {
    /**
     * Chooses the branch. Any value other than 0 to 21 runs the push detail row in the default
     * branch.
     */
    public final int caseIndex;
    /**
     * Receives every event built in cases 0 to 19, and is captured by the click callbacks
     * remembered in the row branches.
     */
    public final Function1 onEvent;

    public SettingsEventLambda(int caseIndex, Function1 onEvent) {
        this.caseIndex = caseIndex;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object instance, Object value) {
        int caseIndex = this.caseIndex;
        Function1 onEvent = this.onEvent;

        // Compared by identity with the composer's next slot, to tell an empty slot from a stored
        // callback.
        EmptyMarker empty = ComposerConstants.EMPTY;
        Unit unit = Unit.INSTANCE;

        switch (caseIndex) {
            case 0:
                String str = (String) instance;
                // The cast unboxes a Boolean, so a null or non-Boolean value fails here before
                // onEvent runs.
                boolean booleanValue = (boolean) value;
                // Throws NullPointerException on a null key, so no event is sent with one.
                str.getClass();
                onEvent.invoke(new ViewableStateChanged2(str, booleanValue));
                return unit;
            case 1:
                String str2 = (String) instance;
                boolean booleanValue2 = (boolean) value;
                str2.getClass();
                onEvent.invoke(new SettingToggledEvent(str2, booleanValue2));
                return unit;
            case 2:
                String str3 = (String) instance;
                // Only the first String is null-checked; str4 is passed on as given.
                String str4 = (String) value;
                str3.getClass();
                onEvent.invoke(new EditPostButtonClickEvent(str3, str4));
                return unit;
            case 3:
                // Both arguments are unboxed to int. For example, 2 and 5 send
                // ReorderMediaCommand(2, 5) to onEvent.
                int intValue = (int) instance;
                int intValue2 = (int) value;
                onEvent.invoke(new ReorderMediaCommand(intValue, intValue2));
                return unit;
            case 4:
                int intValue3 = (int) instance;
                String str5 = (String) value;
                str5.getClass();
                onEvent.invoke(new SettingIndexEvent(intValue3, str5));
                return unit;
            case 5:
                String str6 = (String) instance;
                // Case 5 null-checks both the key and the SettingValue. The boolean cases check
                // only the key.
                SettingValue settingValue = (SettingValue) value;
                str6.getClass();
                settingValue.getClass();
                onEvent.invoke(new SettingValueEvent(str6, settingValue));
                return unit;
            case 6:
                String str7 = (String) instance;
                boolean booleanValue3 = (boolean) value;
                str7.getClass();
                onEvent.invoke(new PushToggleEvent(str7, booleanValue3));
                return unit;
            // Cases 7 and 9 both send MarketingToggleEvent. Likewise 8 and 10 send
            // ServiceToggleEvent, 11 and 13 send LocationToggleEvent, and 12 and 14 send
            // AdLocationToggleEvent, so only caseIndex tells these pairs apart.
            case 7:
                String str8 = (String) instance;
                boolean booleanValue4 = (boolean) value;
                str8.getClass();
                onEvent.invoke(new MarketingToggleEvent(str8, booleanValue4));
                return unit;
            case 8:
                String str9 = (String) instance;
                boolean booleanValue5 = (boolean) value;
                str9.getClass();
                onEvent.invoke(new ServiceToggleEvent(str9, booleanValue5));
                return unit;
            case 9:
                String str10 = (String) instance;
                boolean booleanValue6 = (boolean) value;
                str10.getClass();
                onEvent.invoke(new MarketingToggleEvent(str10, booleanValue6));
                return unit;
            case 10:
                String str11 = (String) instance;
                boolean booleanValue7 = (boolean) value;
                str11.getClass();
                onEvent.invoke(new ServiceToggleEvent(str11, booleanValue7));
                return unit;
            case 11:
                String str12 = (String) instance;
                boolean booleanValue8 = (boolean) value;
                str12.getClass();
                onEvent.invoke(new LocationToggleEvent(str12, booleanValue8));
                return unit;
            case 12:
                String str13 = (String) instance;
                boolean booleanValue9 = (boolean) value;
                str13.getClass();
                onEvent.invoke(new AdLocationToggleEvent(str13, booleanValue9));
                return unit;
            case 13:
                String str14 = (String) instance;
                boolean booleanValue10 = (boolean) value;
                str14.getClass();
                onEvent.invoke(new LocationToggleEvent(str14, booleanValue10));
                return unit;
            case 14:
                String str15 = (String) instance;
                boolean booleanValue11 = (boolean) value;
                str15.getClass();
                onEvent.invoke(new AdLocationToggleEvent(str15, booleanValue11));
                return unit;
            case 15:
                String str16 = (String) instance;
                boolean booleanValue12 = (boolean) value;
                str16.getClass();
                onEvent.invoke(new ViewableStateChangedEvent(str16, booleanValue12));
                return unit;
            case 16:
                String str17 = (String) instance;
                boolean booleanValue13 = (boolean) value;
                str17.getClass();
                onEvent.invoke(new ThemeToggleEvent(str17, booleanValue13));
                return unit;
            case 17:
                String str18 = (String) instance;
                String str19 = (String) value;
                str18.getClass();
                onEvent.invoke(new EditPostButtonClick(str18, str19));
                return unit;
            case 18:
                String str20 = (String) instance;
                boolean booleanValue14 = (boolean) value;
                str20.getClass();
                onEvent.invoke(new ViewableStateChanged(str20, booleanValue14));
                return unit;
            case 19:
                String str21 = (String) instance;
                boolean booleanValue15 = (boolean) value;
                str21.getClass();
                onEvent.invoke(new ReplyToggleEvent(str21, booleanValue15));
                return unit;
            case 20:
                Composer composer = (Composer) instance;
                // value carries the composer's change flags. The row is drawn only when
                // shouldExecute agrees; otherwise the group is skipped and earlier output stays in
                // place.
                int changedHix38 = (int) value;

                ComposerImpl composerImpl = (ComposerImpl) composer;
                // shouldUpdate is false only when the low two bits equal 2. A value of 2 gives
                // false, while 0, 1 or 3 give true.
                boolean shouldUpdate = (changedHix38 & 3) != 2;
                int hix1 = changedHix38 & 1;
                if (composerImpl.shouldExecute(hix1, shouldUpdate)) {
                    ClickOptions clickOptions = new ClickOptions(0);
                    // The callback is rebuilt only when onEvent differs from the one recorded last
                    // time or the slot is still empty. Otherwise the stored callback is reused, so
                    // recomposition does not allocate a new one.
                    boolean changed1 = composerImpl.changed(onEvent);
                    Object nextSlot = composerImpl.nextSlot();
                    if (changed1 || nextSlot == empty) {
                        // Case 20 remembers SettingsLambda with index 20, while case 21 uses 19
                        // and the default branch uses 18, so these indices do not follow this
                        // branch's own caseIndex.
                        nextSlot = new SettingsLambda(20, onEvent);
                        composerImpl.updateValue(nextSlot);
                    }
                    Callback callback = (Callback) nextSlot;
                    // The click modifier wraps the remembered callback, with ClickOptions(0), on
                    // ModifierCompanion.INSTANCE.
                    Modifier2 clickableModifier = androidx.compose.foundation.a.e(ModifierCompanion.INSTANCE, false, null, clickOptions, callback, 3);
                    // The privacy row passes no summary, unlike the display and push detail rows.
                    ScreenComponentsKt.showTitleWithIcon(new StringResource(R.string.setting_privacy), clickableModifier, null, 0.0f, false, false, SettingIcons.PRIVACY, composerImpl, 1572864, 60);
                } else {
                    // Must run when the body is not executed, so the composer moves past this
                    // group.
                    composerImpl.skipToGroupEnd();
                }
                break;
            case 21:
                Composer composer2 = (Composer) instance;
                int changedHix382 = (int) value;

                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                boolean shouldUpdate2 = (changedHix382 & 3) != 2;
                int hix12 = changedHix382 & 1;
                if (composerImpl2.shouldExecute(hix12, shouldUpdate2)) {
                    ClickOptions clickOptions2 = new ClickOptions(0);
                    boolean changed2 = composerImpl2.changed(onEvent);
                    Object nextSlot = composerImpl2.nextSlot();
                    if (changed2 || nextSlot == empty) {
                        nextSlot = new SettingsLambda(19, onEvent);
                        composerImpl2.updateValue(nextSlot);
                    }
                    Callback callback2 = (Callback) nextSlot;
                    Modifier2 clickableModifier2 = androidx.compose.foundation.a.e(ModifierCompanion.INSTANCE, false, null, clickOptions2, callback2, 3);
                    // The display row shows a summary string under the title.
                    ScreenComponentsKt.showTitleWithIcon(new StringResource(R.string.display_setting), clickableModifier2, new StringResource(R.string.display_setting_summary), 0.0f, false, false, SettingIcons.DISPLAY, composerImpl2, 1572864, 56);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                break;
            default:
                Composer composer3 = (Composer) instance;
                int changedHix383 = (int) value;

                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                boolean shouldUpdate3 = (changedHix383 & 3) != 2;
                int hix13 = changedHix383 & 1;
                if (composerImpl3.shouldExecute(hix13, shouldUpdate3)) {
                    ClickOptions clickOptions3 = new ClickOptions(0);
                    boolean changed3 = composerImpl3.changed(onEvent);
                    Object nextSlot = composerImpl3.nextSlot();
                    if (changed3 || nextSlot == empty) {
                        nextSlot = new SettingsLambda(18, onEvent);
                        composerImpl3.updateValue(nextSlot);
                    }
                    Callback callback3 = (Callback) nextSlot;
                    Modifier2 clickableModifier3 = androidx.compose.foundation.a.e(ModifierCompanion.INSTANCE, false, null, clickOptions3, callback3, 3);
                    // The push detail row, reached for caseIndex 22 or any other unmatched value.
                    ScreenComponentsKt.showTitleWithIcon(new StringResource(R.string.push_detail_setting), clickableModifier3, new StringResource(R.string.push_detail_setting_summary), 0.0f, false, false, SettingIcons.PUSH, composerImpl3, 1572864, 56);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }

}

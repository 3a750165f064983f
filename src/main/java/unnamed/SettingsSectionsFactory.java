/*
 * Fills a settings list with headers and items in a fixed order: my info, display, notification,
 * browser, extra function and service information. Each item wraps a composable lambda built from
 * the state holders and callbacks passed to the constructor, and the same holders are read again
 * on each call. The only variable part is the extra function item, which depends on a flag read at
 * call time. A trailing item with a fresh random key closes the list.
 */
package unnamed;

import java.util.List;

import net.daum.android.daum.R;

public final class SettingsSectionsFactory implements Callback1 {
    /**
     * Read on each invoke; its value must be a Boolean, since it is cast without a check.
     */
    public final StateHolder extraFunctionEnabled;
    public final StateHolder firstState;
    public final Callback0 firstCallback;
    public final Callback0 secondCallback;

    /**
     * Shared by three event items (lambda indices 20, 21 and 22) and by the service information
     * item.
     */
    public final Callback1 onSelect;
    public final Callback0 onToggle;
    public final Callback1 onBrowserSelect;
    public final StateHolder browserState;
    public final Callback1 onMediaChange;
    public final StateHolder mediaState;
    public final Callback1 onAutoPlay;
    public final StateHolder autoPlayState;
    public final Callback0 onExtraCallback;
    public final StateHolder extraState;
    public final Callback1 onServiceSelect;
    public final StateHolder serviceState1;
    public final StateHolder serviceState2;
    public final StateHolder serviceState3;

    public SettingsSectionsFactory(StateHolder extraFunctionEnabled, StateHolder firstState, Callback0 firstCallback, Callback0 secondCallback, Callback1 onSelect, Callback0 onToggle, Callback1 onBrowserSelect, StateHolder browserState, Callback1 onMediaChange, StateHolder mediaState, Callback1 onAutoPlay, StateHolder autoPlayState, Callback0 onExtraCallback, StateHolder extraState, Callback1 onServiceSelect, StateHolder serviceState1, StateHolder serviceState2, StateHolder serviceState3) {
        this.extraFunctionEnabled = extraFunctionEnabled;
        this.firstState = firstState;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.onSelect = onSelect;
        this.onToggle = onToggle;
        this.onBrowserSelect = onBrowserSelect;
        this.browserState = browserState;
        this.onMediaChange = onMediaChange;
        this.mediaState = mediaState;
        this.onAutoPlay = onAutoPlay;
        this.autoPlayState = autoPlayState;
        this.onExtraCallback = onExtraCallback;
        this.extraState = extraState;
        this.onServiceSelect = onServiceSelect;
        this.serviceState1 = serviceState1;
        this.serviceState2 = serviceState2;
        this.serviceState3 = serviceState3;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // A null list throws here, before anything is added.
        list.getClass();
        SettingsListBuilder.addHeader(list, new Resource(R.string.setting_my_info));
        StateHolder firstState = this.firstState;
        Callback0 firstCallback = this.firstCallback;
        Callback0 secondCallback = this.secondCallback;
        // The my info section has two items: a scaffold built from firstState and both callbacks,
        // then an event item that calls onSelect.
        SettingsListBuilder.addItem(list, new ComposableLambda2(-85106117, new ScaffoldLambda(firstState, 23, firstCallback, secondCallback), true), 3);
        Callback1 onSelect = this.onSelect;
        SettingsListBuilder.addItem(list, new ComposableLambda2(-1378381518, new SettingsEventLambda(20, onSelect), true), 1);
        SettingsListBuilder.addHeader(list, new Resource(R.string.display));
        SettingsListBuilder.addItem(list, new ComposableLambda2(85256499, new SettingsEventLambda(21, onSelect), true), 1);
        SettingsListBuilder.addHeader(list, new Resource(R.string.notification));
        // Under notification, the switch item that calls onToggle comes before the onSelect event
        // item.
        SettingsListBuilder.addItem(list, new ComposableLambda2(1548894516, new SettingsSwitchLambda(5, this.onToggle), true), 3);
        SettingsListBuilder.addItem(list, new ComposableLambda2(-1282434763, new SettingsEventLambda(22, onSelect), true), 1);
        SettingsListBuilder.addHeader(list, new Resource(R.string.browser));
        // The browser section binds each callback to its own state: browser choice, media and auto
        // play.
        SettingsListBuilder.addItem(list, new ComposableLambda2(181203254, new SettingsContentLambda(this.onBrowserSelect, this.browserState, 2), true), 3);
        SettingsListBuilder.addItem(list, new ComposableLambda2(1644841271, new SettingsContentLambda(this.onMediaChange, this.mediaState, 3), true), 3);
        // Unlike the other items, auto play gets a fixed string key.
        SettingsListBuilder.addKeyedItem(list, "setting.browser.media.auto.play", true, new ComposableLambda2(-1186488008, new SettingsContentLambda(this.onAutoPlay, this.autoPlayState, 4), true));
        // This header is added even when the flag hides its first item.
        SettingsListBuilder.addHeader(list, new Resource(R.string.extra_function));
        // When the flag is false, the section holds only the service item below.
        if (((Boolean) this.extraFunctionEnabled.getValue()).booleanValue()) {
            SettingsListBuilder.addItem(list, new ComposableLambda2(-395285930, new ComposeLambda3(17, this.onExtraCallback, this.extraState), true), 3);
        }
        // Always added under the extra function header; it combines onServiceSelect with two
        // service states.
        SettingsListBuilder.addItem(list, new ComposableLambda2(277150009, new ScaffoldLambda(this.onServiceSelect, 24, this.serviceState1, this.serviceState2), true), 1);
        SettingsListBuilder.addHeader(list, new Resource(R.string.service_information));
        // Under service information, onSelect is paired with serviceState3.
        SettingsListBuilder.addItem(list, new ComposableLambda2(1740788026, new SettingsContentLambda(onSelect, this.serviceState3, 1), true), 3);
        ComposableLambda2 trailing = SettingsComposableSingletons.trailingItem;
        // A new random key on each call means the trailing item never keeps a key across rebuilds.
        String key = MiscUtils.randomUuid();
        list.add(new ValueHolder(key, trailing));
        // The list is filled in place; the return value is only Unit.
        return KotlinUnit.INSTANCE;
    }
}

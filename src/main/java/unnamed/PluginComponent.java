/*
 * Holds a factory, a context and settings. Its constructor wraps itself and the settings in
 * InstanceProviders, joins them in a SwitchingProvider, and keeps that provider, wrapped by
 * ScopedProvider.asDoubleCheck, in scopedProvider.
 */
package unnamed;

import android.content.Context;

public final class PluginComponent {
    public final PluginComponent self = this;
    public final ComponentFactory factory;
    public final Context context;
    public final ServiceProxy3 settings;
    public final ScopedProvider scopedProvider;

    public PluginComponent(ComponentFactory factory, Context context, ServiceProxy3 settings) {
        this.factory = factory;
        this.context = context;
        this.settings = settings;
        // self is assigned at its declaration, so it already refers to this object here.
        InstanceProvider selfProvider = InstanceProvider.of(this);
        InstanceProvider settingsProvider = InstanceProvider.of(settings);
        SwitchingFactory switchingFactory = new SwitchingFactory(settingsProvider, 0);
        scopedProvider = ScopedProvider.asDoubleCheck(new SwitchingProvider(selfProvider, switchingFactory, 21));
    }
}

/*
 * Holds one process-wide set of components taken from a FragmentShortformBinding built during
 * class initialization. Both pools are wrapped in newly constructed ResourcePool instances, while
 * the other fields keep the binding's own objects.
 */
package unnamed;

public final class ComponentHolder {
	
   public static final ComponentHolder INSTANCE;
   public final SettingsHolder settings;
	public final KeysHolder keys;
   public final StorageHolder storage;
   public final ResourcePool primaryPool;
   public final ResourcePool secondaryPool;
   public final BinderInterface clock;
   public final BinderServiceInterface telemetry;

   public ComponentHolder(FragmentShortformBinding binding) {
      super();
      // Each cast throws ClassCastException if the binding field has another type, and inside the
      // static block that fails class initialization.
      this.settings = (SettingsHolder)binding.settings;
      this.keys = (KeysHolder)binding.keys;
      this.storage = (StorageHolder)binding.storage;
      this.primaryPool = new ResourcePool((ResourcePool)binding.primaryPool);
      this.secondaryPool = new ResourcePool((ResourcePool)binding.secondaryPool);
      this.clock = (BinderInterface)binding.clock;
      this.telemetry = (BinderServiceInterface)binding.telemetry;
   }

   static {
      FragmentShortformBinding binding = new FragmentShortformBinding();
      INSTANCE = new ComponentHolder(binding);
   }

}

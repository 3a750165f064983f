/*
 * Builds one of two component types on demand, chosen by the id fixed at construction, from a
 * ComponentDefinition plus four dependency fields that are set after construction. Each build
 * first checks the search binding and the parent dependency, then creates a new component with its
 * own fresh scope and flag handler objects.
 */
package unnamed;

public final class ComponentBuilder {

   public SpecialSearchBinding dependency;
   public ParentDependency baseDependency;
   public ModuleProvider hostModule;
   public StorageProvider storage;
   public final ComponentDefinition component;
   public final int id;

   public ComponentBuilder(ComponentDefinition component, int id) {
      this.id = id;
      this.component = component;
   }

   public final Object provide() {
      // Id 0 gives the default component, and every other id, negative ones included, gives the
      // alternate one.
      switch(this.id) {

         case 0:
            return this.buildDefault();

         default:
            return this.buildAlternate();

      }
   }

   public DefaultComponent buildDefault() {
      UiHelpers2.checkInjected((Object)this.dependency, SpecialSearchBinding.class);
      UiHelpers2.checkInjected(this.baseDependency, ParentDependency.class);
      // hostModule and storage are passed on without any check, so they may still be null here.
      return new DefaultComponent(this.component, new ComponentScope(2), this.dependency, this.baseDependency, new FlagHandler(21, false), this.hostModule, this.storage);
   }

   public AlternateComponent buildAlternate() {
      UiHelpers2.checkInjected((Object)this.dependency, SpecialSearchBinding.class);
      UiHelpers2.checkInjected(this.baseDependency, ParentDependency.class);
      return new AlternateComponent(this.component, new ComponentScope(2), this.dependency, this.baseDependency, new FlagHandler(21, false), this.hostModule, this.storage);
   }
}

/*
 * Supplies default view-model creation extras and a default view-model provider factory.
 */
package unnamed;

public interface HasDefaultCreationExtras {

    iq4 getDefaultViewModelCreationExtras();

    h3i getDefaultViewModelProviderFactory();
}

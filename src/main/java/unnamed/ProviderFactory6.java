/*
 * A callback that builds one of two objects from a shared owner, chosen by the kind fixed at
 * construction.
 */
package unnamed;

public final class ProviderFactory6
    implements Callback
{
    public final int kind;
    public final Owner owner;

    @Override
    public final Object invoke()
    {
        int i = kind;
        Owner owner1 = owner;
        // Kind 0 wraps the owner in a SupplierAdapter2. Any other kind builds through
        // ProviderHelper with the owner's current value.
        switch (i)
        {
            case 0:
                return new SupplierAdapter2(owner1);
            default:
                return ProviderHelper.create(owner1, owner1.current());
        }
    }

    public ProviderFactory6(Owner owner1, int i)
    {
        kind = i;
        owner = owner1;
    }
}

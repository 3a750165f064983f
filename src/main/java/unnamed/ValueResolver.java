/*
 * Single-method contract that turns an ExportTask into a resolved value.
 */
package unnamed;

public interface ValueResolver
{

    Object resolve(ExportTask getter);

}

/*
 * Declares one method that hands out an ActivityResultRegistry from whatever object implements it.
 */
package unnamed;

public interface ActivityResultRegistryOwner
{
    ActivityResultRegistry getActivityResultRegistry();
}

/*
 * Contract for an element reporting its visibility and its left and bottom coordinates.
 */
package unnamed;

public interface Sizeable
{
   boolean isVisible();

   float getLeft();

   float getBottom();
}

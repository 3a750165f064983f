/*
 * Exposes the list of annotations attached to the implementing element.
 */
package unnamed;

import java.util.List;

public interface Annotated {
    List getAnnotations();
}

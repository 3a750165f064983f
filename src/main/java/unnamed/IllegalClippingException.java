/*
 * Checked exception type extending IOException that adds no fields or methods.
 */
package unnamed;

import java.io.IOException;

public final class IllegalClippingException  extends IOException {

}

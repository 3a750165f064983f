/*
 * Supplies a GenericDeclaration on request, and the lookup may fail with IOException.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.GenericDeclaration;

public interface JavaDeclarationProvider {
    GenericDeclaration findJavaDeclaration() throws IOException;
}

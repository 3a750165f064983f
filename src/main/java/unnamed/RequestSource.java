/*
 * Contract for a source that reports its type, reads an object from a file, and writes an object.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface RequestSource {

    Class getType();

    Object read(File file) throws FileNotFoundException;

    void writeObject(Object object) throws IOException;
}

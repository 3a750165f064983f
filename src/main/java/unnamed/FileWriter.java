/*
 * Contract for writing to a File from a writer object and an ezc value, returning a boolean
 * result.
 */
package unnamed;

import java.io.File;

public interface FileWriter {
    boolean write(Object writer, File file, ezc screenSize);
}

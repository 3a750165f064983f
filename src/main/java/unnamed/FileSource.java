/*
 * Supplies a File to callers that need a file location.
 */
package unnamed;

import java.io.File;

public interface FileSource {
    File getFile();
}

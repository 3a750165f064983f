/*
 * Callback that receives a single ExportTask.
 */
package unnamed;

public interface Consumer54 {
    void accept(ExportTask exportTask);
}

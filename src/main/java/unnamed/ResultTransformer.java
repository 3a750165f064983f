/*
 * Single-method contract that turns a CameraListCallback into a result object.
 */
package unnamed;

public interface ResultTransformer {
   Object transform(CameraListCallback cb);
}

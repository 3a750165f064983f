/*
 * Reads the JVM's available processor count once, at class load.
 */
package unnamed;

public abstract class ProcessorInfo {
    public static final int PROCESSOR_COUNT = Runtime.getRuntime().availableProcessors();

}

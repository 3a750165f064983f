/*
 * Contract for a named callback that binds itself to a ProtoWriter.
 */
package unnamed;

public interface NamedCallback {
    String getName();

    void bind(ProtoWriter protoWriter);
}

/*
 * Pairs a packet with a JPEG quality, and compares, hashes and prints by both.
 */
package unnamed;

public final class PacketConfig {
    public final Packet packet;
    public final int jpegQuality;

    public PacketConfig(Packet packet, int jpegQuality) {
        this.packet = packet;
        this.jpegQuality = jpegQuality;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof PacketConfig) {
            PacketConfig config = (PacketConfig) o;
            return packet.equals(config.packet) && jpegQuality == config.jpegQuality;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The packet hash is xored with 1000003, multiplied by 1000003, then xored with the
        // quality. packet must be non-null.
        return (packet.hashCode() ^ 1000003) * 1000003 ^ jpegQuality;
    }

    @Override
    public final String toString() {
        // The text form starts with "In{" rather than the class name.
        return "In{packet=" + packet + ", jpegQuality=" + jpegQuality + "}";
    }
}

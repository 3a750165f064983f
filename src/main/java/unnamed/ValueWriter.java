/*
 * Writes one value into its cda owner under a fixed key. The constructor chosen sets the mode. The
 * two-argument constructor sets mode 1: int, long, byte and short values become unsigned decimal
 * strings, which go to owner.M as an lca with a null descriptor, and D falls through to the wxm
 * base. The three-argument constructor sets mode 0: D sends strings to owner.M with the given
 * descriptor, and the numeric methods fall through to the wxm base. a() reads the schema from
 * owner.b.b in mode 0 and from the stored schema field in mode 1.
 */
package unnamed;

public final class ValueWriter extends wxm {
    public final int mode;
    public final cda owner;
    public final String key;
    public final Object schema;

    public ValueWriter(cda cdaVar, String str) {
        mode = 1;
        this.owner = cdaVar;
        this.key = str;
        // In mode 1 the schema is copied from the owner once, at construction.
        this.schema = cdaVar.b.b;
    }

    @Override
    public void B(int i) {
        switch (this.mode) {
            case 1:

                // For example, i = -1 is written as "4294967295".
                emitString(Integer.toUnsignedString(i));
                break;
            default:
                super.B(i);
                break;
        }
    }

    @Override
    public void D(String str) {
        switch (this.mode) {
            case 0:

                // A null string throws a NullPointerException before anything reaches the owner.
                str.getClass();
                this.owner.M(new lca(str, false, (jhf) this.schema), this.key);
                break;
            default:

                super.D(str);
                break;
        }
    }

    public ValueWriter(cda cdaVar, String str, jhf descriptor) {
        this.mode = 0;
        this.owner = cdaVar;
        this.key = str;
        this.schema = descriptor;
    }

    @Override
    public final qhf a() {
        switch (this.mode) {
            case 0:
                return this.owner.b.b;
            default:
                return (qhf) this.schema;
        }
    }

    @Override
    public void g(byte b) {
        switch (this.mode) {
            case 1:

                // Masking with 255 makes the value unsigned: byte -1 becomes "255".
                emitString(String.valueOf(b & 255));
                break;
            default:
                super.g(b);
                break;
        }
    }

    @Override
    public void q(long j) {
        switch (this.mode) {
            case 1:

                // For example, -1 is written as "18446744073709551615".
                emitString(Long.toUnsignedString(j));
                break;
            default:
                super.q(j);
                break;
        }
    }

    @Override
    public void v(short s) {
        switch (this.mode) {
            case 1:

                // Masking with 65535 makes the value unsigned: short -1 becomes "65535".
                emitString(String.valueOf(s & 65535));
                break;
            default:
                super.v(s);
                break;
        }
    }

    public void emitString(String str) {
        // A null string throws here, so owner.M never receives a null.
        str.getClass();
        this.owner.M(new lca(str, false, null), this.key);
    }


}

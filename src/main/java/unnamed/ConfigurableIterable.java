/*
 * Iterable whose iteration strategy is chosen by an integer kind, with source and argument
 * interpreted per kind. Dedicated constructors fix the kind: 1 for a file walk, 2 for a generator
 * pair, and 4 over another iterable. The general constructor accepts any kind. Each iterator call
 * builds a fresh iterator from the stored fields.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class ConfigurableIterable implements SimpleIterable {
    public final Object argument;
    public final int kind;
    public final Object source;

    public ConfigurableIterable(SimpleIterable simpleIterable, Object obj, int i) {
        this.kind = i;
        this.source = simpleIterable;
        this.argument = obj;
    }

    @Override
    public final Iterator iterator() {
        int i = this.kind;
        Object obj = this.argument;
        Object obj2 = this.source;
        // Kind 0 maps each source element through argument. Kind 3 copies the whole source into a
        // list and sorts it on every iterator call, so it is eager and needs a finite source.
        // Kinds above 4 or negative fall to the default generator.
        switch (i) {
            case 0:
                return new MappingIterator(new SequenceIterator((SourceSequence) obj2), (UnaryInvoker) obj);
            case 1:
                return new FileWalkIterator(this);
            case 2:
                return new GeneratorIterator(this, (byte) 0);
            case 3:
                List list = SequenceUtils.toMutableList((SimpleIterable) obj2);
                CollectionUtils.sortWith(list, (Comparator) obj);
                return ((ArrayList) list).iterator();
            case 4:
                return new SequenceIterator(this);
            default:
                return new GeneratorIterator(this);
        }
    }

    public ConfigurableIterable(SimpleIterable b, UnaryInvoker c) {
        this.kind = 4;
        b.getClass();
        this.source = b;
        this.argument = c;
    }

    public ConfigurableIterable(File file) {
        this.kind = 1;
        this.source = file;
        this.argument = WalkDirection.BOTTOM_UP;
    }

    public ConfigurableIterable(NullaryInvoker b, UnaryInvoker c) {
        this.kind = 2;
        c.getClass();
        this.source = b;
        this.argument = c;
    }
}

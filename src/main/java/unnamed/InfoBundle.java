/*
 * Value holder grouping options, a tag map, a listener set and an optional template. A flags
 * constructor fills in defaults, and equality covers all four fields.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class InfoBundle {
    public final TaggedHolder2 options;
    public final Map tags;
    public final Set listeners;
    public TemplateRef template;

    public InfoBundle(TaggedHolder2 options, Map tags, Set listeners, TemplateRef template) {
        // Only options and tags are null-checked here. listeners must still be non-null for
        // hashCode to work, while template may be null.
        options.getClass();
        tags.getClass();
        this.options = options;
        this.tags = tags;
        this.listeners = listeners;
        this.template = template;
    }

    /**
     * Bit 1 replaces options with a new TaggedHolder2(6), bit 2 replaces tags with an empty map,
     * and bit 8 drops the template. For example, flags 3 keeps only the given template. listeners
     * always starts as a new empty LinkedHashSet.
     */
    public InfoBundle(TaggedHolder2 options, LinkedHashMap tags, TemplateRef template, int flags) {
        this((flags & 1) != 0 ? new TaggedHolder2(6) : options, (flags & 2) != 0 ? new LinkedHashMap() : tags, new LinkedHashSet(), (flags & 8) != 0 ? null : template);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof InfoBundle)) return false;
        InfoBundle other = (InfoBundle) object;
        if (!Equality.areEqual(this.options, other.options)) return false;
        if (!Equality.areEqual(this.tags, other.tags)) return false;
        if (!Equality.areEqual(this.listeners, other.listeners)) return false;
        if (!Equality.areEqual(this.template, other.template)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31.
        int result = this.options.hashCode() * 31;
        result = Hashing.combine(this.tags, result, 31);
        result = (this.listeners.hashCode() + result) * 31;
        // The template contributes only its id, and null contributes 0.
        return result + (this.template == null ? 0 : Integer.hashCode(this.template.id));
    }

    @Override
    public final String toString() {
        return "InfoBundle(options=" + this.options + ", tags=" + this.tags + ", listeners=" + this.listeners + ", template=" + this.template + ")";
    }

}

/*
 * Collects the elements of one serial descriptor in four parallel lists. Index n in names,
 * descriptors, annotations and optionality all describe the same element.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class SerialDescriptorBuilder {

    public final String serialName;

    public List annotations;

    public final ArrayList elementNames;

    /**
     * Used only to reject duplicate names; it holds the same names as elementNames, as a set.
     */
    public final HashSet uniqueNames;

    public final ArrayList elementDescriptors;

    public final ArrayList elementAnnotations;

    public final ArrayList elementOptionality;

    public SerialDescriptorBuilder(String serialName) {
        this.serialName = serialName;
        this.annotations = m76.Z;
        this.elementNames = new ArrayList<>();
        this.uniqueNames = new HashSet<>();
        this.elementDescriptors = new ArrayList<>();
        this.elementAnnotations = new ArrayList<>();
        this.elementOptionality = new ArrayList<>();
    }

    public static void element(SerialDescriptorBuilder builder, String elementName, jhf descriptor) {
        // The duplicate check runs before any list is changed. A rejected name therefore leaves
        // all four lists the same length and still aligned.
        if (!builder.uniqueNames.add(elementName)) {
            String message = StringBuilderUtils.newBuilder("Element with name '", elementName, "' is already registered in ").append(builder.serialName).toString();
            throw new IllegalArgumentException(message.toString());
        }
        builder.elementNames.add(elementName);
        builder.elementDescriptors.add(descriptor);
        // Each new element starts with the shared m76.Z annotation list and is marked as not
        // optional.
        builder.elementAnnotations.add(m76.Z);
        Boolean optional = false;
        builder.elementOptionality.add(optional);
    }
}

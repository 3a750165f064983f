/*
 * Post-processes decoded experiment assignments. A decoded value passes through only when its
 * experiment key, id type and variation key are all non-blank. Otherwise it is replaced, just as a
 * decoding failure is, by an ExperimentAssignment that wraps an exception.
 */
package unnamed;

public final class ExperimentDataSerializer extends ResultSerializer {
    public static final ExperimentDataSerializer INSTANCE = new ExperimentDataSerializer(ExperimentAssignment.Companion.serializer(), 0);

    @Override
    public final Object onFailure(Throwable e) {
        return new ExperimentAssignment(e);
    }

    @Override
    public final Object transform(Object obj) {
        ExperimentAssignment assignment = (ExperimentAssignment) obj;
        // Calling getClass() throws NullPointerException when the decoded value is null, before
        // any field is read.
        assignment.getClass();
        String message;
        // Checks run in this order, so only the first blank field is named. For example, a blank
        // idType together with a blank variationKey reports only "idType is blank".
        if (StringUtils2.isBlank(assignment.experimentKey)) {
            message = "experimentKey is blank";
        } else if (StringUtils2.isBlank(assignment.idType)) {
            message = "idType is blank";
        } else if (StringUtils2.isBlank(assignment.variationKey)) {
            message = "variationKey is blank";
        } else {
            message = null;
        }
        if (message != null) {
            IllegalStateException e = new IllegalStateException(message);
            return new ExperimentAssignment(e);
        }
        return assignment;
    }

    public ExperimentDataSerializer(Serializer serializer, int flags) {
        super(serializer, flags);
    }
}

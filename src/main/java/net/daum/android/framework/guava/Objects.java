package net.daum.android.framework.guava;

/**
 * Builds toString text such as "DataRecord{userId=1, state=2}".
 */
public final class Objects {

    private Objects() {
    }

    /** A helper named after the object's simple class name (an anonymous class keeps its outer name). */
    public static ToStringHelper toStringHelper(Object self) {
        String name = self.getClass().getName().replaceAll("\\$[0-9]+", "\\$");
        int start = name.lastIndexOf('$');
        if (start == -1) {
            start = name.lastIndexOf('.');
        }
        return new ToStringHelper(name.substring(start + 1));
    }

    public static final class ToStringHelper {
        private final StringBuilder builder;
        private boolean hasValues;

        ToStringHelper(String className) {
            builder = new StringBuilder(32).append(className).append('{');
        }

        public ToStringHelper add(String name, Object value) {
            if (hasValues) {
                builder.append(", ");
            }
            hasValues = true;
            builder.append(name).append('=').append(value);
            return this;
        }

        @Override
        public String toString() {
            return builder.toString() + '}';
        }
    }
}

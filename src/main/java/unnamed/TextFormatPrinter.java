/*
 * Renders a generated message as indented text by finding its accessors through reflection and
 * printing each field that is set. appendMessage gathers setter, has- and get-methods, walks the
 * getters in name order and passes each chosen value to appendValue. appendValue writes one
 * newline-led entry per value and calls back into appendMessage for nested messages, raising the
 * indent by two. Lists and maps are flattened into repeated entries under one field name, and
 * unknown fields follow at the end under their field numbers.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Prints lite messages in a text-format-like layout by reflecting over their accessors.
 */
public abstract class TextFormatPrinter {

    /**
     * Shared block of 80 spaces that indent copies from.
     */
    public static final char[] SPACES = new char[80];

    static {
        Arrays.fill(SPACES, ' ');
    }

    public static void indent(int indent, StringBuilder sb) {
        // Writes the indent in chunks of at most 80 spaces, so 170 becomes 80 + 80 + 10; zero or a
        // negative value writes nothing.
        while (indent > 0) {
            int stepBy = Math.min(indent, SPACES.length);
            sb.append(SPACES, 0, stepBy);
            indent -= stepBy;
        }
    }

    public static void appendValue(StringBuilder sb, int indent, String fieldName, Object value) {
        // Each list element and map entry is printed as its own entry under the same field name. A
        // three-item list yields three entries, and an empty list or map prints nothing.
        if (value instanceof List) {
            List<Object> listOfValues = (List<Object>) value;
            for (Object singleValue : listOfValues) {
                appendValue(sb, indent, fieldName, singleValue);
            }
            return;
        } else if (value instanceof Map) {
            Map<Object, Object> mapOfValues = (Map<Object, Object>) value;
            for (Map.Entry<Object, Object> entry : mapOfValues.entrySet()) {
                appendValue(sb, indent, fieldName, entry);
            }
            return;
        }

        sb.append('\n');
        indent(indent, sb);
        // Camel case becomes snake case: fooBarBaz prints as foo_bar_baz, and a leading capital is
        // only lowercased. An empty name is written as is.
        if (!fieldName.isEmpty()) {
            StringBuilder cameltoSnake = new StringBuilder();
            cameltoSnake.append(Character.toLowerCase(fieldName.charAt(0)));
            for (int i = 1; i < fieldName.length(); ++i) {
                char nextChar = fieldName.charAt(i);
                if (Character.isUpperCase(nextChar)) {
                    cameltoSnake.append("_");
                }
                cameltoSnake.append(Character.toLowerCase(nextChar));
            }
            fieldName = cameltoSnake.toString();
        }
        sb.append(fieldName);
        if (value instanceof String) {
            sb.append(": \"");
            // Strings are escaped through their UTF-8 bytes, the same path that ByteString2 values
            // take below.
            sb.append(Escapes.escape(new ByteString2(((String) value).getBytes(ProtoCharsets.UTF_8))));
            sb.append('"');
        } else if (value instanceof ByteString2) {
            sb.append(": \"");
            sb.append(Escapes.escape((ByteString2) value));
            sb.append('"');
        } else if (value instanceof GeneratedMessage) {
            sb.append(" {");

            // Nested messages recurse with indent + 2 and close with a brace at the outer indent.
            appendMessage((GeneratedMessage) value, sb, indent + 2);

            sb.append("\n");
            indent(indent, sb);
            sb.append("}");
        } else if (value instanceof Map.Entry) {
            sb.append(" {");

            Map.Entry<Object, Object> entry = (Map.Entry<Object, Object>) value;
            // A map entry prints as a block holding a key entry and a value entry.
            appendValue(sb, indent + 2, "key", entry.getKey());
            appendValue(sb, indent + 2, "value", entry.getValue());

            sb.append("\n");
            indent(indent, sb);
            sb.append("}");
        } else {
            // Any other value, such as a number, boolean or enum, is appended through its string
            // form.
            sb.append(": ");
            sb.append(value);
        }
    }

    public static void appendMessage(GeneratedMessage message, StringBuilder sb, int indent) {
        HashSet<String> setterNames = new HashSet<String>();
        HashMap<String, Method> hasMethods = new HashMap<String, Method>();
        // The TreeMap makes output follow getter names in sorted order.
        TreeMap<String, Method> getMethods = new TreeMap<String, Method>();

        // Only methods declared on the message's own class are scanned, not inherited ones.
        for (Method method : message.getClass().getDeclaredMethods()) {
            int modifiers = method.getModifiers();
            if (Modifier.isStatic(modifiers)) {
                continue;
            }
            if (method.getName().length() < 3) {
                continue;
            }

            // Setter names are kept whatever their visibility or parameters, but has- and
            // get-methods must be public and take no arguments.
            if (method.getName().startsWith("set")) {
                setterNames.add(method.getName());
            } else if (!Modifier.isPublic(modifiers) || (method.getParameterTypes().length != 0)) {
                continue;
            } else if (method.getName().startsWith("has")) {
                hasMethods.put(method.getName(), method);
            } else if (method.getName().startsWith("get")) {
                getMethods.put(method.getName(), method);
            }
        }

        for (Map.Entry<String, Method> getEntry : getMethods.entrySet()) {
            String name = getEntry.getKey().substring(3);
            Method getMethod;

            // List and map getters have no plain setter, so they are printed directly; OrBuilder lists are skipped.
            if (name.endsWith("List") && !name.endsWith("OrBuilderList") && !name.equals("List")) {
                getMethod = getEntry.getValue();
                if (getMethod != null && getMethod.getReturnType().equals(List.class)) {
                    // Passes 4, the length of the List suffix, to substringBeforeSuffix to form
                    // the printed name; the map case below passes 3 for Map.
                    String singular = MiscUtils.substringBeforeSuffix(4, 0, name);
                    appendValue(sb, indent, singular, GeneratedMessage.invokeGetter(getMethod, message));
                    continue;
                }
            }
            if (name.endsWith("Map") && !name.equals("Map")) {
                getMethod = getEntry.getValue();
                // Map getters are also passed over here when deprecated or not public.
                if (getMethod != null && getMethod.getReturnType().equals(Map.class)
                        && !getMethod.isAnnotationPresent(Deprecated.class) &&
                        Modifier.isPublic(getMethod.getModifiers())) {
                    String singular = MiscUtils.substringBeforeSuffix(3, 0, name);
                    appendValue(sb, indent, singular, GeneratedMessage.invokeGetter(getMethod, message));
                    continue;
                }
            }

            // Other fields need a setter; they are printed when their has-method says so, or else when not at their default.
            if (!setterNames.contains("set" + name)) {
                continue;
            }

            // A fooBytes getter is skipped when getFoo exists, so a string field is not printed
            // twice.
            if (name.endsWith("Bytes") && getMethods.containsKey("get" + name.substring(0, name.length() - 5))) {
                continue;
            }

            getMethod = getEntry.getValue();
            Method hasMethod = hasMethods.get("has" + name);
            if (getMethod != null) {
                Object value = GeneratedMessage.invokeGetter(getMethod, message);
                // When a has-method exists, its result alone decides. Without one, the value is
                // compared to its default below.
                boolean shouldAppend = hasMethod == null ? true : (Boolean) GeneratedMessage.invokeGetter(hasMethod, message);

                if (hasMethod == null) {
                    if (value instanceof Boolean) {
                        shouldAppend = ((Boolean) value).booleanValue();
                    } else if (value instanceof Integer) {
                        shouldAppend = ((Integer) value).intValue() != 0;
                    } else if (value instanceof Float) {
                        // Raw bits are compared, so -0.0 counts as set while +0.0 does not.
                        shouldAppend = Float.floatToRawIntBits(((Float) value).floatValue()) != 0;
                    } else if (value instanceof Double) {
                        shouldAppend = Double.doubleToRawLongBits(((Double) value).doubleValue()) != 0;
                    } else if (value instanceof String) {
                        shouldAppend = !value.equals("");
                    } else if (value instanceof ByteString2) {
                        shouldAppend = !value.equals(ByteString2.EMPTY);
                    } else if (value instanceof MessageLite) {
                        // A message is printed unless it is the very object returned by
                        // dispatch(6).
                        shouldAppend = value != (GeneratedMessage) ((GeneratedMessage) value).dispatch(6);
                    } else if (value instanceof Enum) {
                        shouldAppend = ((Enum) value).ordinal() != 0;
                    }
                }
                // Types not matched above, such as Long, keep shouldAppend true when no has-method
                // exists.
                if (shouldAppend) {
                    appendValue(sb, indent, name, value);
                }
            }
        }
        // Unknown fields.
        UnknownFields unknownFields = message.unknownFields;
        if (unknownFields != null) {
            for (int i = 0; i < unknownFields.count; ++i) {
                int varInt = unknownFields.tags[i];
                varInt >>>= 3; // Strip wire type.
                // Tag 26, for example, becomes 3, which is printed as the field name beside its
                // stored value.
                appendValue(sb, indent, String.valueOf(varInt), unknownFields.values[i]);
            }
        }
    }
}

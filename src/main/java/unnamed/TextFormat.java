/*
 * Prints a message object as indented text by reflecting over its methods. printMessage gathers
 * setters, has-methods and getters, walks the getters in name order, and sends each field that
 * should appear to printField. printField expands lists and maps entry by entry and writes a
 * snake_case name. After the name it writes a quoted escaped string, a nested block, a key/value
 * block or a plain value. Each nesting level adds two spaces, and unknown fields come last.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormat {
    /**
     * A fixed run of 80 spaces that appendIndent copies in chunks instead of appending one space
     * at a time.
     */
    public static final char[] SPACES = new char[80];

    static {
        Arrays.fill(SPACES, ' ');
    }

    public static void appendIndent(int indentLevel, StringBuilder output) {
        while (indentLevel > 0) {
            // Appends at most 80 spaces per pass, so any indent is covered. For example, 170 takes
            // passes of 80, 80 and 10. A zero or negative indent appends nothing.
            int spacesToAppend = indentLevel <= SPACES.length ? indentLevel : SPACES.length;
            output.append(SPACES, 0, spacesToAppend);
            indentLevel -= spacesToAppend;
        }
    }

    /**
     * Each list element and each map entry is printed as its own field under the same name, so an
     * empty list or map prints nothing.
     */
    public static void printField(StringBuilder output, int indentLevel, String fieldName, Object value) {
        if (value instanceof List) {
            for (Object v : (List<Object>) value) {
                printField(output, indentLevel, fieldName, v);
            }
        } else if (value instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                printField(output, indentLevel, fieldName, entry);
            }
        } else {
            output.append('\n');
            appendIndent(indentLevel, output);
            // An empty name is kept as is. Otherwise each uppercase letter after the first becomes
            // an underscore plus its lowercase form, so fooBarId becomes foo_bar_id and URL
            // becomes u_r_l. Numeric names are unchanged.
            if (!fieldName.isEmpty()) {
                // camelCase to snake_case
                StringBuilder sb = new StringBuilder();
                sb.append(Character.toLowerCase(fieldName.charAt(0)));
                for (int i = 1; i < fieldName.length(); i++) {
                    char c = fieldName.charAt(i);
                    if (Character.isUpperCase(c)) {
                        sb.append("_");
                    }
                    sb.append(Character.toLowerCase(c));
                }
                fieldName = sb.toString();
            }
            output.append(fieldName);
            // Strings are encoded as UTF-8 bytes and escaped the same way as ByteString values
            // before quoting.
            if (value instanceof String) {
                output.append(": \"");
                String str = (String) value;
                ByteString empty = ByteString.EMPTY;
                ByteString byteString = new ByteString(str.getBytes(ByteStringConstants.UTF_8));
                output.append(ArrayUtils.escapeBytes(byteString));
                output.append('\"');
            } else if (value instanceof ByteString) {
                output.append(": \"");
                output.append(ArrayUtils.escapeBytes((ByteString) value));
                output.append('\"');
            } else if (value instanceof GeneratedMessage2) {
                output.append(" {");
                printMessage((GeneratedMessage2) value, output, indentLevel + 2);
                output.append("\n");
                appendIndent(indentLevel, output);
                output.append("}");
            } else if (value instanceof Map.Entry) {
                output.append(" {");
                Map.Entry entry = (Map.Entry) value;
                printField(output, indentLevel + 2, "key", entry.getKey());
                printField(output, indentLevel + 2, "value", entry.getValue());
                output.append("\n");
                appendIndent(indentLevel, output);
                output.append("}");
            } else {
                output.append(": ");
                output.append(value);
            }
        }
    }

    /**
     * treeMap sorts getters by name, so fields print in alphabetical order of getter name, not
     * declaration order.
     */
    public static void printMessage(GeneratedMessage2 message, StringBuilder output, int indentLevel) {
        HashSet setters = new HashSet();
        Map hazzers = new HashMap();
        TreeMap treeMap = new TreeMap();
        Method[] methods = message.getClass().getDeclaredMethods();
        for (Method method : methods) {
            // Static methods and names shorter than 3 are ignored. Any set method counts as a
            // setter whatever its visibility or parameters, while has and get methods must be
            // public and take no arguments.
            if (!Modifier.isStatic(method.getModifiers())) {
                if (method.getName().length() >= 3) {
                    if (method.getName().startsWith("set")) {
                        setters.add(method.getName());
                    } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                        if (method.getName().startsWith("has")) {
                            hazzers.put(method.getName(), method);
                        } else if (method.getName().startsWith("get")) {
                            treeMap.put(method.getName(), method);
                        }
                    }
                }
            }
        }
        // name is the getter name without its get prefix, so getFooList gives FooList.
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            String name = ((String) entry.getKey()).substring(3);
            // A List-returning getter whose name ends in List, but not OrBuilderList or bare List,
            // prints as a repeated field. Its name goes through substringBeforeSuffix with 4, the
            // length of List.
            if (name.endsWith("List") && !name.endsWith("OrBuilderList") && !name.equals("List")) {
                Method listGetter = (Method) entry.getValue();
                if (listGetter != null && listGetter.getReturnType().equals(List.class)) {
                    printField(
                        output,
                        indentLevel,
                        MiscUtils.substringBeforeSuffix(4, 0, name),
                        GeneratedMessage2.invokeGetter(listGetter, message));
                    continue;
                }
            }
            // Map getters are treated the same way, with 3 for the length of Map, but they must
            // also be public and not marked Deprecated.
            if (name.endsWith("Map") && !name.equals("Map")) {
                Method mapGetter = (Method) entry.getValue();
                if (mapGetter != null && mapGetter.getReturnType().equals(Map.class)
                        && !mapGetter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(mapGetter.getModifiers())) {
                    printField(
                        output,
                        indentLevel,
                        MiscUtils.substringBeforeSuffix(3, 0, name),
                        GeneratedMessage2.invokeGetter(mapGetter, message));
                    continue;
                }
            }
            // Other getters print only when a matching set method exists. A Bytes getter is
            // skipped when the getter without Bytes also exists, so getNameBytes is dropped when
            // getName is present.
            if (!setters.contains("set".concat(name))
                    || name.endsWith("Bytes") && treeMap.containsKey("get".concat(name.substring(0, name.length() - 5)))) {
                continue;
            }
            Method getter = (Method) entry.getValue();
            Method getHazzerMethod = (Method) hazzers.get("has".concat(name));
            if (getter != null) {
                Object fieldValue = GeneratedMessage2.invokeGetter(getter, message);
                boolean bVarValue;
                // Without a has-method, a field prints only if it differs from its type's default:
                // false, 0, an all-zero bit pattern, an empty string or byte string, the default
                // instance, or the first enum constant. Other types always print. -0.0 has
                // non-zero raw bits, so it prints.
                if (getHazzerMethod == null) {
                    // Without a hazzer, only non-default values are printed
                    boolean isDefault;
                    if (fieldValue instanceof Boolean) {
                        isDefault = !((Boolean) fieldValue).booleanValue();
                    } else if (fieldValue instanceof Integer) {
                        isDefault = ((Integer) fieldValue).intValue() == 0;
                    } else if (fieldValue instanceof Float) {
                        isDefault = Float.floatToRawIntBits(((Float) fieldValue).floatValue()) == 0;
                    } else if (fieldValue instanceof Double) {
                        isDefault = Double.doubleToRawLongBits(((Double) fieldValue).doubleValue()) == 0L;
                    } else if (fieldValue instanceof String) {
                        isDefault = fieldValue.equals("");
                    } else if (fieldValue instanceof ByteString) {
                        isDefault = fieldValue.equals(ByteString.EMPTY);
                    } else if (fieldValue instanceof LazyMessage) {
                        // A LazyMessage counts as default only when it is the very object returned
                        // by dispatch(6).
                        isDefault = fieldValue == (GeneratedMessage2) ((GeneratedMessage2) (LazyMessage) fieldValue).dispatch(6);
                    } else if (fieldValue instanceof Enum) {
                        isDefault = ((Enum) fieldValue).ordinal() == 0;
                    } else {
                        isDefault = false;
                    }
                    bVarValue = !isDefault;
                } else {
                    // With a has-method, its result alone decides, so a field that is set but
                    // holds a default value still prints.
                    bVarValue = ((Boolean) GeneratedMessage2.invokeGetter(getHazzerMethod, message)).booleanValue();
                }
                if (bVarValue) {
                    printField(output, indentLevel, name, fieldValue);
                }
            }
        }
        // Unknown fields print after the known ones, and a null set adds nothing.
        UnknownFieldSet unknownFields = message.unknownFields;
        if (unknownFields == null) {
            return;
        }
        for (int i = 0; i < unknownFields.count; i++) {
            // The name is the tag shifted right by three bits, so tag 82 prints as field 10.
            printField(output, indentLevel, String.valueOf(unknownFields.tags[i] >>> 3), unknownFields.values[i]);
        }
    }
}

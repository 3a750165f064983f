/*
 * Renders a message as indented text by reflection. printMessage sorts the message class's getters
 * by name, checks them against its setters and has-methods, and passes each chosen value to
 * printField. printField writes a name with a scalar value, or a braced block for a nested message
 * or map entry, one level of two spaces deeper. List and map values print one entry per element
 * under the same name, and unknown fields follow last under their field numbers. Every printed
 * field begins with a newline, so the text starts with a line break.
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

public abstract class TextFormatPrinter2 {
    /**
     * Holds 80 spaces, the largest chunk appendIndent copies in one append.
     */
    public static final char[] SPACES = new char[80];

    static {
        Arrays.fill(SPACES, ' ');
    }

    /**
     * Appends i spaces in chunks of at most 80, so 170 is written as 80, 80 and 10. Zero or a
     * negative count appends nothing.
     */
    public static void appendIndent(int i, StringBuilder sb) {
        int min;
        while (i > 0) {
            if (i > 80) {
                min = 80;
            } else {
                min = i;
            }
            sb.append(SPACES, 0, min);
            i -= min;
        }
    }

    /**
     * Lists and maps recurse per element or entry with the same name and indent, so an empty list
     * or map prints nothing at all.
     */
    public static void printField(StringBuilder sb, int i, String str, Object obj) {
        if (obj instanceof List) {
            for (Object obj2 : (List) obj) {
                printField(sb, i, str, obj2);
            }
        } else if (obj instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                printField(sb, i, str, entry);
            }
        } else {
            sb.append('\n');
            appendIndent(i, sb);
            if (!str.isEmpty()) {
                // camelCase field name to snake_case
                StringBuilder sb2 = new StringBuilder();
                sb2.append(Character.toLowerCase(str.charAt(0)));
                // For example, fooBarBaz becomes foo_bar_baz. A leading capital is lowered without
                // an underscore, and the names "key" and "value" pass through unchanged.
                for (int i2 = 1; i2 < str.length(); i2++) {
                    char charAt = str.charAt(i2);
                    if (Character.isUpperCase(charAt)) {
                        sb2.append("_");
                    }
                    sb2.append(Character.toLowerCase(charAt));
                }
                str = sb2.toString();
            }
            sb.append(str);
            // Strings are UTF-8 encoded and escaped the same way as byte strings, inside double
            // quotes.
            if (obj instanceof String) {
                sb.append(": \"");
                String str2 = (String) obj;
                ByteString byteString = ByteString.EMPTY;
                sb.append(ComposeHelpers.escapeBytes(new ByteString(str2.getBytes(Encodings.UTF_8))));
                sb.append('\"');
            } else if (obj instanceof ByteString) {
                sb.append(": \"");
                sb.append(ComposeHelpers.escapeBytes((ByteString) obj));
                sb.append('\"');
            } else if (obj instanceof ProtoMessage) {
                sb.append(" {");
                printMessage((ProtoMessage) obj, sb, i + 2);
                sb.append("\n");
                appendIndent(i, sb);
                sb.append("}");
            } else if (obj instanceof Map.Entry) {
                sb.append(" {");
                Map.Entry entry2 = (Map.Entry) obj;
                int i3 = i + 2;
                printField(sb, i3, "key", entry2.getKey());
                printField(sb, i3, "value", entry2.getValue());
                sb.append("\n");
                appendIndent(i, sb);
                sb.append("}");
            } else {
                // Any other value is appended through its string form.
                sb.append(": ");
                sb.append(obj);
            }
        }
    }

    /**
     * Getters are visited in name order, because the TreeMap sorts them by name.
     */
    public static void printMessage(ProtoMessage protoMessage, StringBuilder sb, int i) {
        HashSet hashSet = new HashSet<>();
        HashMap hashMap = new HashMap<>();
        TreeMap treeMap = new TreeMap<>();
        Method[] declaredMethods = protoMessage.getClass().getDeclaredMethods();
        for (Method method : declaredMethods) {
            // Static methods and names under 3 characters are skipped. Setters are recorded
            // whatever their visibility or arity, while has- and get-methods must be public and
            // take no arguments.
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    hashSet.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hashMap.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        treeMap.put(method.getName(), method);
                    }
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            String substring = ((String) entry.getKey()).substring(3);
            // A getter ending in List that returns List prints as a repeated field; names ending
            // in OrBuilderList and a bare "List" are excluded.
            if (substring.endsWith("List") && !substring.endsWith("OrBuilderList") && !substring.equals("List")) {
                Method method2 = (Method) entry.getValue();
                if (method2 != null && method2.getReturnType().equals(List.class)) {
                    printField(sb, i, TextCasingAdapter.substringBeforeSuffix(4, 0, substring), ProtoMessage.invokeGetter(method2, protoMessage));
                    continue;
                }
            }
            // A Map getter must also be public and not deprecated to print as map entries.
            if (substring.endsWith("Map") && !substring.equals("Map")) {
                Method method3 = (Method) entry.getValue();
                if (method3 != null && method3.getReturnType().equals(Map.class)
                        && !method3.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(method3.getModifiers())) {
                    printField(sb, i, TextCasingAdapter.substringBeforeSuffix(3, 0, substring), ProtoMessage.invokeGetter(method3, protoMessage));
                    continue;
                }
            }
            // Other getters print only when a matching setter exists. A getXBytes getter is
            // skipped when getX also exists, so that value is not printed twice.
            if (!hashSet.contains("set".concat(substring))
                    || substring.endsWith("Bytes") && treeMap.containsKey("get".concat(substring.substring(0, substring.length() - 5)))) {
                continue;
            }
            Method method4 = (Method) entry.getValue();
            Method method5 = (Method) hashMap.get("has".concat(substring));
            if (method4 != null) {
                Object invoke = ProtoMessage.invokeGetter(method4, protoMessage);
                boolean z;
                if (method5 == null) {
                    // Without a has-method, a field is printed only when it differs from its default value.
                    z = true;
                    boolean z2;
                    // Defaults are false, 0, raw-zero float or double bits (so -0.0 and NaN still
                    // print), an empty string or byte string, and enum ordinal 0. A nested message
                    // counts as default only when it is the very object returned by runMethod(6),
                    // not an equal copy. Any other type always prints.
                    if (invoke instanceof Boolean) {
                        z2 = !((Boolean) invoke).booleanValue();
                    } else if (invoke instanceof Integer) {
                        z2 = ((Integer) invoke).intValue() == 0;
                    } else if (invoke instanceof Float) {
                        z2 = Float.floatToRawIntBits(((Float) invoke).floatValue()) == 0;
                    } else if (invoke instanceof Double) {
                        z2 = Double.doubleToRawLongBits(((Double) invoke).doubleValue()) == 0L;
                    } else if (invoke instanceof String) {
                        z2 = invoke.equals("");
                    } else if (invoke instanceof ByteString) {
                        z2 = invoke.equals(ByteString.EMPTY);
                    } else if (invoke instanceof AbstractProtoMessage) {
                        z2 = invoke == (ProtoMessage) ((ProtoMessage) (AbstractProtoMessage) invoke).runMethod(6);
                    } else if (invoke instanceof Enum) {
                        z2 = ((Enum) invoke).ordinal() == 0;
                    } else {
                        z2 = false;
                    }
                    if (z2) {
                        z = false;
                    }
                } else {
                    // When a has-method exists, its result alone decides, even if the value equals
                    // its default.
                    z = (Boolean) ProtoMessage.invokeGetter(method5, protoMessage);
                }
                if (z) {
                    printField(sb, i, substring, invoke);
                }
            }
        }
        // Unknown fields are named by tag >>> 3, which drops the 3-bit wire type, so tag 42 prints
        // as field 5.
        UnknownFieldSet2 unknownFieldSet2 = protoMessage.unknownFields;
        if (unknownFieldSet2 != null) {
            for (int i2 = 0; i2 < unknownFieldSet2.count; i2++) {
                printField(sb, i, String.valueOf(unknownFieldSet2.tags[i2] >>> 3), unknownFieldSet2.values[i2]);
            }
        }
    }
}

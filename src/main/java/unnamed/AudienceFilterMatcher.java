package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Moved whole out of TabTrackingBase, with which it had been merged: three abstract members that no
 * tab class implements or calls, and static helpers that evaluate audience filters to true, false,
 * or null when a filter cannot be decided.
 */
public abstract class AudienceFilterMatcher {
    public abstract int getPriority();
    public abstract boolean isVisible();
    public abstract boolean isEnabled();

    /**
     * Three-valued XOR: null stays null; otherwise the value is flipped when z is true.
     */
    public static Boolean xorBoolean(Boolean bool, boolean z) {
        if (bool == null) {
            return null;
        }

        return bool ^ z;
    }


    public static Boolean matchStringAudienceFilter(String str, AudienceFilter audienceFilter, DatabaseContext databaseContext) {
        List values;
        String operand;
        ArgChecks.checkNotNull(audienceFilter);
        // Returns null for a null input, an invalid filter, operator 1, or a missing operand.
        // Operator 7 needs at least one list value instead of an operand.
        if (str != null && audienceFilter.isValid() && audienceFilter.getOperator() != 1 && (audienceFilter.getOperator() == 7 ? audienceFilter.getValueCount() != 0 : audienceFilter.hasOperand())) {
            int operator = audienceFilter.getOperator();
            boolean isCaseSensitive = audienceFilter.isCaseSensitive();
            // The operand keeps its case for case-sensitive filters and for operators 2 and 7.
            // Otherwise it is upper-cased with Locale.ENGLISH, so results don't depend on the
            // device locale.
            if (isCaseSensitive || operator == 2 || operator == 7) {
                operand = audienceFilter.getValue();
            } else {
                operand = audienceFilter.getValue().toUpperCase(Locale.ENGLISH);
            }
            if (audienceFilter.getValueCount() == 0) {
                values = null;
            } else {
                values = audienceFilter.getValues();
                // List values are upper-cased for every case-insensitive filter, whatever the
                // operator, and the copy is read-only.
                if (!isCaseSensitive) {
                    ArrayList arrayList = new ArrayList(values.size());
                    Iterator it = values.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((String) it.next()).toUpperCase(Locale.ENGLISH));
                    }
                    values = Collections.unmodifiableList(arrayList);
                }
            }
            // Only operator 2 supplies a pattern string, and the pattern is never upper-cased.
            String str2 = operator == 2 ? operand : null;
            // Operator 7 needs a non-empty value list; every other operator needs a non-null
            // operand.
            if (operator == 7 ? values == null || values.isEmpty() : operand == null) {
                return null;
            }
            // The input is upper-cased under the same condition as the operand, so both sides
            // compare alike.
            if (!isCaseSensitive && operator != 2) {
                str = str.toUpperCase(Locale.ENGLISH);
            }
            // The operator goes through a switch table first, so these case numbers are not
            // operator values.
            switch (FilterSwitchMaps.stringOperators[Hashing.switchIndex(operator)]) {
                case 1:
                    if (str2 == null) {
                        return null;
                    }
                    try {
                        // 66 is CASE_INSENSITIVE plus UNICODE_CASE (2 + 64), applied because the
                        // pattern kept its case. matches() requires the whole input to match.
                        return Boolean.valueOf(Pattern.compile(str2, isCaseSensitive ? 0 : 66).matcher(str).matches());
                    } catch (PatternSyntaxException unused) {
                        databaseContext.logger.warn("Invalid regular expression in REGEXP audience filter. expression", str2);
                        return null;
                    }
                case 2:
                    return Boolean.valueOf(str.startsWith(operand));
                case 3:
                    return Boolean.valueOf(str.endsWith(operand));
                case 4:
                    return Boolean.valueOf(str.contains(operand));
                case 5:
                    return Boolean.valueOf(str.equals(operand));
                case 6:
                    if (values == null) {
                        return null;
                    }
                    // Membership uses exact string equality after any upper-casing.
                    return Boolean.valueOf(values.contains(str));
                default:
                    return null;
            }
        }
        return null;
    }

    public static Boolean matchNumericFilter(BigDecimal bigDecimal, NumericFilter numericFilter, double d) {
        ArgChecks.checkNotNull(numericFilter);
        if (!numericFilter.isValid()) {
            return null;
        }
        // Operator 1 gives null. Operator 5 needs both bounds; every other operator needs a single
        // operand.
        if (numericFilter.getOperator() != 1) {
            if (numericFilter.getOperator() == 5) {
                if (!numericFilter.hasLowerBound() || !numericFilter.hasUpperBound()) {
                    return null;
                }
            } else if (!numericFilter.hasOperand()) {
                return null;
            }
            int operator = numericFilter.getOperator();
            BigDecimal bigDecimal2;
            BigDecimal upperBound;
            BigDecimal bigDecimal3;
            try {
                if (numericFilter.getOperator() == 5) {
                    // Values must pass isNumeric before parsing, and a NumberFormatException still
                    // maps to null.
                    if (!NumberUtils.isNumeric(numericFilter.getLowerBound()) || !NumberUtils.isNumeric(numericFilter.getUpperBound())) {
                        return null;
                    }
                    bigDecimal2 = new BigDecimal(numericFilter.getLowerBound());
                    upperBound = new BigDecimal(numericFilter.getUpperBound());
                    bigDecimal3 = null;
                } else {
                    if (!NumberUtils.isNumeric(numericFilter.getSingleValue())) {
                        return null;
                    }
                    bigDecimal3 = new BigDecimal(numericFilter.getSingleValue());
                    bigDecimal2 = null;
                    upperBound = null;
                }
            } catch (NumberFormatException unused) {
                return null;
            }
            if (operator == 5) {
                if (bigDecimal2 == null) {
                    return null;
                }
            } else if (bigDecimal3 == null) {
                return null;
            }
            // The operator is mapped through a switch table, so these case numbers are not
            // operator values.
            switch (FilterSwitchMaps.numberOperators[Hashing.switchIndex(operator)]) {
                case 1:
                    if (bigDecimal3 == null) {
                        return null;
                    }
                    return Boolean.valueOf(bigDecimal.compareTo(bigDecimal3) < 0);
                case 2:
                    if (bigDecimal3 == null) {
                        return null;
                    }
                    return Boolean.valueOf(bigDecimal.compareTo(bigDecimal3) > 0);
                case 3:
                    if (bigDecimal3 == null) {
                        return null;
                    }
                    // With nonzero d, the value matches when it lies strictly within 2*d of the
                    // operand: operand 10 with d 0.5 accepts 9 < x < 11. new BigDecimal(d) takes
                    // the double's exact binary value.
                    if (d != 0.0d) {
                        return Boolean.valueOf(bigDecimal.compareTo(bigDecimal3.subtract(new BigDecimal(d).multiply(new BigDecimal(2)))) > 0 && bigDecimal.compareTo(bigDecimal3.add(new BigDecimal(d).multiply(new BigDecimal(2)))) < 0);
                    } else {
                        // With d of 0, compareTo ignores scale, so 1.0 matches 1.00.
                        return Boolean.valueOf(bigDecimal.compareTo(bigDecimal3) == 0);
                    }
                case 4:
                    if (bigDecimal2 == null) {
                        return null;
                    }
                    // The range check is inclusive at both ends.
                    return Boolean.valueOf(bigDecimal.compareTo(bigDecimal2) >= 0 && bigDecimal.compareTo(upperBound) <= 0);
                default:
                    return null;
            }
        }
        return null;
    }
}

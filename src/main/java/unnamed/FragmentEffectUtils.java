/*
 * Static helpers with no shared state. applyState puts a view into a final visibility or
 * attachment state inside a container. Several functions map small int codes to successor codes,
 * byte multipliers, flags or display names. The rest build strings by appending values to a
 * StringBuilder, or wrap a string-resource lookup in a composer group. Codes outside a function's
 * handled range either throw or map to the text "null", depending on the function.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.List;

public abstract class FragmentEffectUtils {
    /**
     * Hashing.ordinalOf turns the state into an index. Index 0 detaches the view from its parent,
     * 1 makes it visible, 2 sets it GONE and 3 INVISIBLE; any other index leaves the view
     * untouched.
     */
    public static final void applyState(int state, View view, ViewGroup container) {
        int index = Hashing.ordinalOf(state);
        ViewGroup parentGroup = null;
        if (index == 0) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                parentGroup = (ViewGroup) parent;
            }
            if (parentGroup != null) {
                if (androidx.fragment.app.z.L(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + parentGroup);
                }
                parentGroup.removeView(view);
            }
        } else if (index != 1) {
            if (index == 2) {
                if (androidx.fragment.app.z.L(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                }
                // 8, 4 and 0 are the platform values View.GONE, View.INVISIBLE and View.VISIBLE,
                // matching the log texts.
                view.setVisibility(8);
            } else if (index == 3) {
                if (androidx.fragment.app.z.L(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                }
                view.setVisibility(4);
            }
        } else {
            if (androidx.fragment.app.z.L(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
            }
            ViewParent parent2 = view.getParent();
            if (parent2 instanceof ViewGroup) {
                parentGroup = (ViewGroup) parent2;
            }
            // Adds the view only when it has no ViewGroup parent, so an attached view is never
            // added twice; visibility is set to visible either way.
            if (parentGroup == null) {
                if (androidx.fragment.app.z.L(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Adding view " + view + " to Container " + container);
                }
                container.addView(view);
            }
            view.setVisibility(0);
        }
    }

    /**
     * Returns value plus one for 1 to 6, e.g. 3 gives 4; any other input reaches throw null, which
     * raises a NullPointerException.
     */
    public static int nextOrdinal(int value) {
        switch (value) {
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            default:
                throw null;
        }
    }

    /**
     * Units 1 to 3 give false and 4 and 5 give true, which are the two smallest multipliers in
     * unitSize; anything else throws a NullPointerException.
     */
    public static boolean isSmallUnit(int unit) {
        if (unit == 1 || unit == 2 || unit == 3) {
            return false;
        }
        if (unit == 4) {
            return true;
        }
        if (unit == 5) {
            return true;
        }
        throw null;
    }

    /**
     * Each multiplier is a power of 1024, from 1024^4 for unit 1 down to 1 for unit 5; e.g. unit 3
     * gives 1048576.
     */
    public static long unitSize(int unit) {
        if (unit == 1) {
            return 1099511627776L;
        }
        if (unit == 2) {
            return 1073741824L;
        }
        if (unit == 3) {
            return 1048576L;
        }
        if (unit == 4) {
            return 1024L;
        }
        if (unit == 5) {
            return 1L;
        }
        throw null;
    }

    /**
     * e.g. offset 2, extra 1, count 4 and total 20 give 20 - 3 * 4 = 8; the int product can
     * overflow and wrap.
     */
    public static int remaining(int offset, int extra, int count, int total) {
        return total - ((offset + extra) * count);
    }

    /**
     * Wraps class, name, signature and flags in a MutableMemberReference and lets typeFactory
     * build the returned sink from it.
     */
    public static DelegatingSink mutableProperty(Class cls, String name, String signature, int flags, TypeFactory typeFactory) {
        return typeFactory.mutableProperty(new MutableMemberReference(cls, name, signature, flags));
    }

    /**
     * The string helpers append in the order of their bodies, not their parameter lists; e.g.
     * concatInt(5, "n=") gives "n=5".
     */
    public static String concatInt(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatIntBetween(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concatLongBetween(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String appendLong(long value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * The lookup runs between startGroup and finishGroup on composerImpl, while the lookup itself
     * receives the separate composer argument.
     */
    public static String stringResource(ComposerImpl composerImpl, int groupKey, int resId, ComposerImpl composer, boolean flag) {
        composerImpl.startGroup(groupKey);
        String text = ComposeHelpers3.getStringResource(resId, composer);
        composerImpl.finishGroup(flag);
        return text;
    }

    public static String appendClass(TypeFactory typeFactory, Class cls, StringBuilder sb) {
        sb.append(typeFactory.createClassType(cls));
        return sb.toString();
    }

    public static String concatThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * The flag goes in before the suffix, e.g. ("a", "b", "c", "!", true) gives "abctrue!".
     */
    public static String concatWithBoolean(String first, String second, String third, String suffix, boolean flag) {
        return new StringBuilder(first).append(second).append(third).append(flag).append(suffix).toString();
    }

    public static String concatList(String prefix, String suffix, List list) {
        return new StringBuilder(prefix).append(list).append(suffix).toString();
    }

    public static String appendListChar(StringBuilder sb, List list, char suffix) {
        sb.append(list);
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder builderWithLong(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * Appends in place and returns nothing; the caller reads sb afterwards.
     */
    public static void appendIntStrings(int value, String first, String second, String third, StringBuilder sb) {
        sb.append(value);
        sb.append(first);
        sb.append(second);
        sb.append(third);
    }

    /**
     * The color goes through Color2.format before it is appended.
     */
    public static void appendColor(long color, String suffix, StringBuilder sb) {
        sb.append((Object) Color2.format(color));
        sb.append(suffix);
    }

    public static void track(TrackingEvent3 trackingEvent3) {
        new TrackingEvent(trackingEvent3).track2();
    }

    /**
     * Codes 1 to 6 have names; any other code, including 0, gives the four-letter text "null", not
     * a null reference.
     */
    public static String networkTypeName(int type) {
        if (type == 1) {
            return "NOT_REQUIRED";
        }
        if (type == 2) {
            return "CONNECTED";
        }
        if (type == 3) {
            return "UNMETERED";
        }
        if (type == 4) {
            return "NOT_ROAMING";
        }
        if (type == 5) {
            return "METERED";
        }
        if (type != 6) {
            return "null";
        }
        return "TEMPORARILY_UNMETERED";
    }

    public static String lifecycleImpactName(int impact) {
        if (impact == 1) {
            return "NONE";
        }
        if (impact == 2) {
            return "ADDING";
        }
        if (impact != 3) {
            return "null";
        }
        return "REMOVING";
    }

    /**
     * Names follow the same order in which applyState handles its indices 0 to 3; other codes give
     * the text "null".
     */
    public static String finalStateName(int state) {
        if (state == 1) {
            return "REMOVED";
        }
        if (state == 2) {
            return "VISIBLE";
        }
        if (state == 3) {
            return "GONE";
        }
        if (state != 4) {
            return "null";
        }
        return "INVISIBLE";
    }
}

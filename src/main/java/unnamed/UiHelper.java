/*
 * Static helpers of several kinds: parsing a string map into pixel layout values, the equality,
 * hash and filtering support for sets, a dialog that drops its content panel's minimum height, and
 * launching music or voice search through an audio permission request. Each launcher builds the
 * same kind of intent to the flexible search activity, and only the action, the params key and the
 * params type differ. The final helper turns a bot reply response into a quick-reply model when
 * every needed part is present.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.jsobject.action.OpenMusicSearch$run$1;
import net.daum.android.daum.browser.jsobject.action.OpenVoiceSearch$run$1;
import net.daum.android.daum.specialsearch.FlexibleSearchActivity;
import net.daum.android.daum.specialsearch.music.MusicSearchParams;
import net.daum.android.daum.specialsearch.voice.VoiceSearchParams;

public abstract class UiHelper {
    public static final LambdaContainer defaultConfig = new LambdaContainer(-1958431283, new ContentBlock(6), false);

    /**
     * Needs the keys width, height, offsetX, offsetY and allowOffscreen, checked in that order;
     * the first one missing is reported and null returned. Each number is parsed as a decimal int
     * and converted to pixels, with the fraction dropped.
     */
    public static LayoutSpec parseLayoutParams(Context context, Map map) {
        context.getClass();
        map.getClass();
        Object width = map.get("width");
        if (width != null) {
            // A non-numeric value throws NumberFormatException, and a non-String value throws
            // ClassCastException; neither one is reported through Failures.
            int widthPx = (int) Dimensions.toPixels(context, Integer.parseInt((String) width));
            Object height = map.get("height");
            if (height != null) {
                int heightPx = (int) Dimensions.toPixels(context, Integer.parseInt((String) height));
                Object offsetX = map.get("offsetX");
                if (offsetX != null) {
                    int offsetXPx = (int) Dimensions.toPixels(context, Integer.parseInt((String) offsetX));
                    Object offsetY = map.get("offsetY");
                    if (offsetY != null) {
                        int offsetYPx = (int) Dimensions.toPixels(context, Integer.parseInt((String) offsetY));
                        Object allowOffscreen = map.get("allowOffscreen");
                        if (allowOffscreen != null) {
                            // Boolean.parseBoolean yields true only for "true" in any letter case;
                            // every other string gives false.
                            boolean parseBoolean = Boolean.parseBoolean((String) allowOffscreen);
                            return new LayoutSpec(widthPx, heightPx, offsetXPx, offsetYPx, parseBoolean);
                        }
                        Failures.report("allowOffscreen is null.");
                        return null;
                    }
                    Failures.report("offsetY is null.");
                    return null;
                }
                Failures.report("offsetX is null.");
                return null;
            }
            Failures.report("height is null.");
            return null;
        }
        Failures.report("width is null.");
        return null;
    }

    /**
     * Equal sizes plus containsAll prove equality; for example, {1,2} against {2,1} is true, and
     * {1} against {1,2} stops at the size check.
     */
    public static boolean setEquals(Set set, Object obj) {
        if (set == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set set2 = (Set) obj;
            try {
                if (set.size() == set2.size()) {
                    return set.containsAll(set2);
                }
                return false;
            } catch (NullPointerException | ClassCastException ignored) {
                return false;
            }
        }
        return false;
    }

    public static FilteredSet combineSets(Set set, Condition condition) {
        if (!(set instanceof SortedSet)) {
            // An existing filter is flattened, not nested: its predicate and the new one are
            // joined in AllConditions over the original unfiltered set.
            if (set instanceof FilteredSet) {
                FilteredSet filteredSet = (FilteredSet) set;
                Condition condition2 = filteredSet.predicate;
                condition2.getClass();
                List asList = Arrays.asList(new Condition[]{condition2, condition});
                AllConditions allConditions = new AllConditions(asList);
                Set set2 = (Set) filteredSet.unfiltered;
                return new FilteredSet(set2, allConditions);
            }
            set.getClass();
            return new FilteredSet(set, condition);
        }
        SortedSet sortedSet = (SortedSet) set;
        // Sorted input keeps a sorted view, and an existing sorted filter is flattened the same
        // way.
        if (sortedSet instanceof FilteredSet) {
            FilteredSet filteredSet2 = (FilteredSet) sortedSet;
            Condition condition3 = filteredSet2.predicate;
            condition3.getClass();
            List asList2 = Arrays.asList(new Condition[]{condition3, condition});
            AllConditions allConditions2 = new AllConditions(asList2);
            SortedSet sortedSet2 = (SortedSet) filteredSet2.unfiltered;
            return new FilteredSortedSet(sortedSet2, allConditions2);
        }
        return new FilteredSortedSet(sortedSet, condition);
    }

    public static int setHashCode(Set set) {
        int i = 0;
        for (Object next : set) {
            // The double complement leaves the value unchanged, so this is a plain int sum that
            // wraps on overflow, with null counting as 0; for example, {1, null, 2} hashes to 3.
            i = ~(~(i + (next != null ? next.hashCode() : 0)));
        }
        return i;
    }

    public static SetView createSetView(Set set, SetSource other) {
        // The names "set1" and "set2" label the arguments in any null-check error.
        Checks.notNull("set1", set);
        Checks.notNull("set2", other);
        return new SetView(set, other, 0);
    }

    public static final AppDialog removeDialogMinHeight(DialogBuilder dialogBuilder) {
        // Creates the dialog but does not show it; a missing content panel is skipped and the
        // dialog is still returned.
        AppDialog dialog = dialogBuilder.create();
        View viewFindViewById = dialog.findViewById(R.id.contentPanel);
        if (viewFindViewById != null) {
            viewFindViewById.setMinimumHeight(0);
        }
        return dialog;
    }

    public static void launchMusicSearch(Context context, MusicSearchParams musicSearchParams, OpenMusicSearch$run$1 receiverForSending) {
        Intent flags = new Intent(context, (Class<?>) FlexibleSearchActivity.class).setFlags(537001984);
        flags.getClass();
        Intent shared = flags.putExtra("net.daum.android.daum.action", "Music");
        shared.getClass();
        Intent shared2 = shared.putExtra("special_search_result_receiver", receiverForSending);
        shared2.getClass();
        Intent shared3 = shared2.putExtra("music.search.params", musicSearchParams);
        shared3.getClass();
        // Widget launches add a parent extra of "appwidget" so the target can tell where they came
        // from.
        if (musicSearchParams.widget) {
            shared3.putExtra("net.daum.android.daum.parent", "appwidget");
        }
        // The intent is not started directly; it goes to ActivityLauncher as the callback of the
        // audio permission request.
        Permissions.requestPermissions(context, Permissions.AUDIO_PERMISSIONS, "마이크", new ActivityLauncher(context, shared3, 0));
    }

    public static void launchVoiceSearch(Context context, VoiceSearchParams voiceSearchParams, OpenVoiceSearch$run$1 receiverForSending) {
        // Same steps as the music launcher, except the action is "Voice" and the params go under
        // the voice key.
        Intent flags = new Intent(context, (Class<?>) FlexibleSearchActivity.class).setFlags(537001984);
        flags.getClass();
        Intent shared = flags.putExtra("net.daum.android.daum.action", "Voice");
        shared.getClass();
        Intent shared2 = shared.putExtra("special_search_result_receiver", receiverForSending);
        shared2.getClass();
        Intent shared3 = shared2.putExtra("voice.search.params", voiceSearchParams);
        shared3.getClass();
        if (voiceSearchParams.widget) {
            shared3.putExtra("net.daum.android.daum.parent", "appwidget");
        }
        Permissions.requestPermissions(context, Permissions.AUDIO_PERMISSIONS, "마이크", new ActivityLauncher(context, shared3, 0));
    }

    /**
     * Returns null when any step is missing: the content, its mapped model, the action, or the
     * mapped ad entry.
     */
    public static final BotQuickReplyModel convertParams(BotReplyResponse response) {
        response.getClass();
        ReplyData replyData = response.content;
        if (replyData != null) {
            ReplyModel replyModel = ReplyMappers.toModel(replyData);
            if (replyModel != null) {
                AdEntryData entryData = response.action;
                if (entryData != null) {
                    AdEntry adEntry = ComposeUtils.toAdEntry(entryData);
                    if (adEntry != null) {
                        return new BotQuickReplyModel(replyModel, adEntry);
                    }
                }
            }
        }
        return null;
    }
}

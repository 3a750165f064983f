/*
 * Static helpers for a Compose-based Android UI. They write an optional Parcelable with a presence
 * flag, choose between two image candidates by screen size, and build a request from a holder's
 * container. The largest helper fills an autofill ViewStructure from a semantics node in two
 * passes over packed property maps: one over the node's own config and one over a config merged
 * from its descendants. The remaining helpers turn a logo image into a ValidityPair and scramble
 * an int hash.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.common.Feature;

import java.util.List;

public abstract class ViewUtils {

    /**
     * APP_SET_ID_FEATURE is the feature "app_set_id" at version 1; FEATURES is a one-element array
     * holding that same instance.
     */
    public static final Feature APP_SET_ID_FEATURE;
    public static final Feature[] FEATURES;

    static {
        Feature feature = new Feature("app_set_id", 1L);
        APP_SET_ID_FEATURE = feature;
        Feature[] featureArr = {feature};
        FEATURES = featureArr;
    }

    /**
     * Writes 0 for null, or 1 followed by the object's own data with flags 0, so a reader must
     * read the int first and only unparcel the object when it is 1.
     */
    public static void writeNullableParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        }
    }

    /**
     * Reads the Context from the composition local through the composer, which must be a q84. On a
     * large screen pair.second is returned if valid; otherwise pair.first is returned if valid;
     * otherwise null. Example: large screen, second invalid, first valid gives first.
     */
    public static final EdgeCandidate resolveEdge(ValidityPair pair, j84 composer) {
        pair.getClass();
        q84 composerImpl = (q84) composer;
        Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.getLocalContext());
        EdgeCandidate edgeCandidate = pair.first;
        boolean isLargeScreen = ShareHelper.isLargeScreen(context);
        if (isLargeScreen) {
            EdgeCandidate edgeCandidate2 = pair.second;
            edgeCandidate2.getClass();
            if (edgeCandidate2.isValid()) {
                return edgeCandidate2;
            }
        }
        // Reached on small screens without ever consulting pair.second, and on large screens when
        // second was invalid.
        edgeCandidate.getClass();
        if (edgeCandidate.isValid()) {
            return edgeCandidate;
        }
        return null;
    }

    /**
     * Wraps binaryInvoker in a WrappingCoroutine and hands it, with flag, to the container's
     * createRequest; a null binaryInvoker throws before the container is touched.
     */
    public static RequestHandle createTask(ContentHolder contentHolder, boolean flag, BinaryInvoker binaryInvoker) {
        binaryInvoker.getClass();
        ContentSource container = contentHolder.getContainer();
        WrappingCoroutine wrappingCoroutine = new WrappingCoroutine(binaryInvoker, null, 3);
        container.getClass();
        return container.createRequest(new RequestParams(flag, wrappingCoroutine, null, 5));
    }

    /**
     * Fills viewStructure in three stages: scan the node's own properties into locals, scan the
     * merged config for DISABLED and TEXT_ITEMS, then write ids, autofill type, check state,
     * sensitivity, text and class name. The order of the later writes matters because setClassName
     * may be called up to three times and the last call wins.
     */
    public static final void populateAutofillNode(ViewStructure viewStructure, gva semanticsNode, AutofillId autofillId, String packageName, AutofillRegistryHolder autofillRegistryHolder) {
        String[] stringArrayOrNull;
        off semanticsConfiguration;
        j8c properties;
        j8c mergedProperties;
        off config = semanticsNode.v();
        AutofillHintList autofillHintList = null;
        c5h toggleableState = null;
        RoleValue roleValue = null;
        pz annotatedString = null;
        FillLayoutContent fillLayoutContent = null;
        Boolean selected = null;
        Integer maxLength = null;
        List textList = null;
        boolean isPassword = false;
        boolean isEditable = false;
        // The first pass runs only when the node has a config whose property map is present;
        // otherwise every collected value stays null or false.
        if (config != null && (properties = config.Z) != null) {
            // Walk the occupied slots of the packed property map, eight slots per metadata word
            Object[] keys = properties.b;
            Object[] values = properties.c;
            long[] metadata = properties.a;
            // Groups 0 through metadata.length - 2 are scanned, so the final metadata word is
            // never read.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    // The whole word is skipped when every byte has its high bit set and its
                    // lowest bit clear, since no such byte passes the below-128 test used for
                    // occupied slots.
                    if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                        // Gives 8 slots for every group before lastGroup and 7 for lastGroup
                        // itself; for example, with lastGroup 2, groups 0 and 1 scan 8 slots and
                        // group 2 scans 7.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A byte below 128 marks an occupied slot; its entry index is group *
                            // 8 + slot, so group 1 slot 3 reads entry 11.
                            if ((slots & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                Object key = keys[index];
                                Object value = values[index];
                                ConfigKey configKey = (ConfigKey) key;
                                // Each key is matched against known keys and only the first match
                                // acts; unrecognised keys are ignored. Some matches write to
                                // viewStructure at once, while others are kept in locals for the
                                // final stage.
                                if (UiComposablesKt.areEqual(configKey, ConfigKeys2.FILL_LAYOUT)) {
                                    value.getClass();
                                    fillLayoutContent = (FillLayoutContent) value;
                                } else if (UiComposablesKt.areEqual(configKey, ConfigKeys2.CONTENT_DESCRIPTION)) {
                                    value.getClass();
                                    // Only the first description is used, and an empty list sets
                                    // nothing.
                                    String description = (String) ListUtils.firstOrNull((List) value);
                                    if (description != null) {
                                        viewStructure.setContentDescription(description);
                                    }
                                } else if (UiComposablesKt.areEqual(configKey, ConfigKeys2.AUTOFILL_HINTS)) {
                                    value.getClass();
                                    autofillHintList = (AutofillHintList) value;
                                } else if (UiComposablesKt.areEqual(configKey, ConfigKeys2.TEXT_VALUE)) {
                                    value.getClass();
                                    annotatedString = (pz) value;
                                } else if (UiComposablesKt.areEqual(configKey, ConfigKeys2.FOCUSED)) {
                                    value.getClass();
                                    viewStructure.setFocused(((Boolean) value).booleanValue());
                                } else if (UiComposablesKt.areEqual(configKey, ConfigKeys2.MAX_LENGTH)) {
                                    value.getClass();
                                    maxLength = (Integer) value;
                                } else if (UiComposablesKt.areEqual(configKey, ConfigKeys2.PASSWORD)) {
                                    // Only the presence of the PASSWORD key counts; its value is
                                    // not read.
                                    isPassword = true;
                                } else if (UiComposablesKt.areEqual(configKey, ConfigKeys2.ROLE)) {
                                    value.getClass();
                                    roleValue = (RoleValue) value;
                                } else if (UiComposablesKt.areEqual(configKey, ConfigKeys2.SELECTED)) {
                                    value.getClass();
                                    selected = (Boolean) value;
                                } else if (UiComposablesKt.areEqual(configKey, ConfigKeys2.TOGGLEABLE_STATE)) {
                                    value.getClass();
                                    toggleableState = (c5h) value;
                                } else if (UiComposablesKt.areEqual(configKey, Dispatchers2.CLICKABLE)) {
                                    viewStructure.setClickable(true);
                                } else if (UiComposablesKt.areEqual(configKey, Dispatchers2.LONG_CLICKABLE)) {
                                    viewStructure.setLongClickable(true);
                                } else if (UiComposablesKt.areEqual(configKey, Dispatchers2.FOCUSABLE)) {
                                    viewStructure.setFocusable(true);
                                } else if (UiComposablesKt.areEqual(configKey, Dispatchers2.EDITABLE)) {
                                    isEditable = true;
                                }
                            }
                            // Moves the next slot's metadata byte into the low eight bits.
                            slots >>= 8;
                        }
                        // Only lastGroup has fewer than 8 slots, so this ends the scan after it;
                        // the group == lastGroup check below ends it when that group was skipped
                        // by the mask test.
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        off config2 = semanticsNode.v();
        // The node's config is used as is when it is null, has b0 clear or has c0 set; otherwise a
        // copy from b() is extended with descendant configs.
        if (config2 == null || !config2.b0 || config2.c0) {
            semanticsConfiguration = config2;
        } else {
            semanticsConfiguration = config2.b();
            // A descendant's config is merged in through d() only when it exists and has b0 clear;
            // its children are pushed only when c0 is also clear, so a node with c0 set ends that
            // branch.
            NodeStack nodeStack = new NodeStack(((NodeChildren) semanticsNode.m()).owner.unmergedChildren);
            nodeStack.push(semanticsNode.m());
            while (nodeStack.hasNext()) {
                gva semanticsNode2 = (gva) nodeStack.get(nodeStack.size - 1);
                off config3 = semanticsNode2.v();
                if (config3 != null && !config3.b0) {
                    semanticsConfiguration.d(config3);
                    if (!config3.c0) {
                        nodeStack.push(semanticsNode2.m());
                    }
                }
            }
        }
        // Uses the same group and slot scan as the first pass, over the merged map. Only DISABLED
        // and TEXT_ITEMS are read here, so these two can come from merged descendants.
        if (semanticsConfiguration != null && (mergedProperties = semanticsConfiguration.Z) != null) {
            Object[] keys = mergedProperties.b;
            Object[] values = mergedProperties.c;
            long[] metadata = mergedProperties.a;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((slots & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                Object key2 = keys[index];
                                Object value2 = values[index];
                                ConfigKey configKey2 = (ConfigKey) key2;
                                if (UiComposablesKt.areEqual(configKey2, ConfigKeys2.DISABLED)) {
                                    viewStructure.setEnabled(false);
                                } else if (UiComposablesKt.areEqual(configKey2, ConfigKeys2.TEXT_ITEMS)) {
                                    value2.getClass();
                                    textList = (List) value2;
                                }
                            }
                            slots >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        // The id falls back to -1 when t() is null; the same value becomes both the autofill
        // virtual id and the view id.
        Integer semanticsId = semanticsNode.a0;
        if (semanticsNode.t() == null) {
            semanticsId = null;
        }
        int intValue = semanticsId != null ? semanticsId.intValue() : -1;
        viewStructure.setAutofillId(autofillId, intValue);
        viewStructure.setId(intValue, packageName, null, null);
        // Type 1 (text) applies when fill layout content is present or the node is editable;
        // otherwise type 2 (toggle) applies when a toggleable state exists, and no type is set
        // otherwise.
        Integer autofillType = 1;
        if (fillLayoutContent == null && !isEditable) {
            autofillType = toggleableState != null ? 2 : null;
        }
        if (autofillType != null) {
            viewStructure.setAutofillType(autofillType.intValue());
        }
        if (autofillHintList != null && (stringArrayOrNull = TopicSearchUi.toStringArray(autofillHintList)) != null) {
            viewStructure.setAutofillHints(stringArrayOrNull);
        }
        // Registration is keyed by a0 directly, not by the -1 fallback used above.
        autofillRegistryHolder.registry.register(semanticsNode.a0, new ItemContentWrapper(viewStructure, 3));
        if (selected != null) {
            viewStructure.setSelected(selected.booleanValue());
        }
        // A toggleable state wins, and the node is checked only when the state is On. Otherwise
        // selected alone makes the node checkable unless its role type is 4; for example, selected
        // true with role type 4 only calls setSelected.
        if (toggleableState != null) {
            viewStructure.setCheckable(true);
            viewStructure.setChecked(toggleableState == c5h.On);
        } else if (selected != null && (roleValue == null || roleValue.roleType != 4)) {
            viewStructure.setCheckable(true);
            viewStructure.setChecked(selected.booleanValue());
        }
        // The node counts as sensitive when it carries the PASSWORD key, or when its hint array
        // contains the first hint string derived from the password key.
        String passwordHint = (String) DeviceUtils.firstOrNull(TopicSearchUi.toStringArray(AutofillHints.passwordKey));
        boolean hasPasswordHint = autofillHintList != null && (stringArrayOrNull = TopicSearchUi.toStringArray(autofillHintList)) != null && DeviceUtils.containsString(passwordHint, stringArrayOrNull);
        boolean isSensitive = isPassword || hasPasswordHint;
        if (isSensitive) {
            viewStructure.setDataIsSensitive(true);
        }
        int visibility;
        if (!((VisibilityState) semanticsNode.D0.d0).isVisible()) {
            visibility = 0;
        } else {
            visibility = 4;
        }
        viewStructure.setVisibility(visibility);
        // Each text item is followed by a newline, so items "a" and "b" give "a\nb\n".
        if (textList != null) {
            String text = "";
            int size = textList.size();
            for (int index = 0; index < size; index++) {
                pz annotatedString2 = (pz) textList.get(index);
                StringBuilder sb = new StringBuilder();
                sb.append(text);
                sb.append(annotatedString2.a0);
                sb.append('\n');
                text = sb.toString();
            }
            viewStructure.setText(text);
            viewStructure.setClassName("android.widget.TextView");
        }
        // A role-derived class name applies only to a node with no children and a known role, and
        // it replaces the TextView class set above; a null name leaves the earlier class in place.
        if (((NodeChildren) semanticsNode.m()).isEmpty() && roleValue != null) {
            String widgetClassName = FluxUtils.widgetClassName(roleValue.roleType);
            if (widgetClassName != null) {
                viewStructure.setClassName(widgetClassName);
            }
        }
        // Editable nodes end up as EditText whatever was set before. They also get the max length,
        // the current text as the autofill value and, when sensitive, input type 129, text class
        // with password variation.
        if (isEditable) {
            viewStructure.setClassName("android.widget.EditText");
            if (maxLength != null) {
                viewStructure.setMaxTextLength(maxLength.intValue());
            }
            if (annotatedString != null) {
                viewStructure.setAutofillValue(AutofillValue.forText(annotatedString.a0));
            }
            if (isSensitive) {
                viewStructure.setInputType(129);
            }
        }
    }

    /**
     * Each of the three logo subtypes wraps its light and dark images in EdgeHolders, and the
     * flagged type also carries enabled. An unknown subtype logs an error and returns null, and a
     * built pair is returned only when its valid flag is set.
     */
    public static final ValidityPair toValidityPair(LogoImage logoImage) {
        logoImage.getClass();
        ValidityPair validityPair;
        if (logoImage instanceof DefaultLogoImage) {
            DefaultLogoImage defaultLogoImage = (DefaultLogoImage) logoImage;
            validityPair = new DefaultThemeImages(new EdgeHolder(defaultLogoImage.lightImage), new EdgeHolder(defaultLogoImage.darkImage));
        } else if (logoImage instanceof FlaggedLogoImage) {
            FlaggedLogoImage flaggedLogoImage = (FlaggedLogoImage) logoImage;
            validityPair = new FlaggedThemeImages(new EdgeHolder(flaggedLogoImage.lightImage), new EdgeHolder(flaggedLogoImage.darkImage), flaggedLogoImage.enabled);
        } else if (logoImage instanceof GifLogoImage) {
            GifLogoImage gifLogoImage = (GifLogoImage) logoImage;
            validityPair = new GifImage(new EdgeHolder(gifLogoImage.lightImage), new EdgeHolder(gifLogoImage.darkImage));
        } else {
            ErrorLogger.logError();
            return null;
        }
        if (validityPair.valid) {
            return validityPair;
        }
        return null;
    }

    /**
     * Multiplies by one constant, rotates left by 15 bits, then multiplies by a second constant,
     * with int overflow wrapping at each step; an input of 0 stays 0.
     */
    public static int mixHash(int value) {
        return (int) (Integer.rotateLeft((int) (value * (-862048943)), 15) * 461845907);
    }
}

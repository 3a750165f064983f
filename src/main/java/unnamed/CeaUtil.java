/*
 * Groups two kinds of helpers. The Compose-style functions pack per-argument change flags into an
 * integer bit mask, keep values between calls through M and i0, and give a restart record to the
 * gje that s returns. showSearchDialog resolves an AppStateViewModel, reads its state and drives
 * showOverlay, showContent and observeLifecycle with flags re-packed for each callee.
 * parseMimeType splits a media-type string into a lower-cased type, a subtype and a flat
 * name/value array. consumeSeiMessages walks SEI payloads and passes qualifying caption data to
 * readCcData, which gives each output the same start point and size.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Locale;

public abstract class CeaUtil {
    public static final int DEFAULT_FLAGS = 0;
    public static final o64 defaultContent;

    static {
        defaultContent = new o64(-1771680546, new w64(12), false);
        new o64(-1393695544, new w64(13), false);
    }

    /**
     * Each argument owns a three-bit slot in dirty, starting at bit 1: modifier 0xe, alignment
     * 0x70, viewportAware 0x380, content 0x1c00. A slot is taken from changed when changed already
     * has bits there. It is forced to 6 when the matching defaults bit (1, 2 or 4) is set.
     * Otherwise it is 4 or 2, from f, g or h. Example: with changed 0 and defaults 1, and f
     * reporting false for alignment, dirty is 6 | 16 = 22 before the last two slots are added.
     */
    public static final void showDialog(g2c modifier, xk alignment, boolean viewportAware, o64 content, j84 composer, int changed, int defaults) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(1781813501);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int alignmentDefault = defaults & 2;
        if (alignmentDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(alignment) ? 32 : 16;
        }
        int viewportAwareDefault = defaults & 4;
        if (viewportAwareDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(viewportAware) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(content) ? 2048 : 1024;
        }
        xk currentAlignment;
        g2c currentModifier;
        // The mask 0x493 keeps bit 0 plus the lowest bit of each slot. When all four slots are 2
        // and bit 0 is clear, the result is 2 | 16 | 128 | 1024 = 1170 and P gets false. Only the
        // true path applies defaults and calls sig.a; the else path calls S and keeps the given
        // arguments.
        if (composerImpl.P(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                // The defaults bits choose the replacements: modifier becomes d2c.Z, alignment
                // becomes iz5.Z and viewportAware becomes false.
                modifier = d2c.Z;
            }
            if (alignmentDefault != 0) {
                currentAlignment = iz5.Z;
            } else {
                currentAlignment = alignment;
            }
            if (viewportAwareDefault != 0) {
                viewportAware = false;
            }
            eqb measurePolicy = xx1.d(currentAlignment, viewportAware);
            // True when content's slot is exactly 2048, whether that came from h or from changed.
            // A slot of 6 << 9 supplied by the caller does not count.
            boolean contentChanged = (dirty & 0x1c00) == 2048;
            boolean invalid = composerImpl.f(measurePolicy) | contentChanged;
            Object cached = composerImpl.M();
            // The fo value is rebuilt and passed to i0 when f flags the new measure policy, when
            // contentChanged holds, or when M returns the i84.a sentinel; otherwise the value from
            // M is reused.
            if (invalid || cached == i84.a) {
                cached = new fo(6, measurePolicy, content);
                composerImpl.i0(cached);
            }
            sig.a(modifier, (da7) cached, composerImpl, dirty & 0xe, 0);
            currentModifier = modifier;
        } else {
            composerImpl.S();
            currentAlignment = alignment;
            currentModifier = modifier;
        }
        // The restart record gets the resolved modifier and alignment and the possibly defaulted
        // viewportAware, but the original changed and defaults values.
        gje endRestartGroup = composerImpl.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new my1(currentModifier, currentAlignment, viewportAware, content, changed, defaults);
        }
    }

    /**
     * Only overlay's slot is computed, from h; the slot for onDismissRequest comes from flags as
     * given. With flags 56, as passed by showSearchDialog, and h reporting false, dirty is 2 | 56
     * = 58, 58 & 0x13 = 18, and P gets false.
     */
    public static final void showOverlay(DialogUiModel overlay, p97 onDismissRequest, j84 composer, int flags) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(-1529243053);
        int dirty = (composerImpl.h(overlay) ? 4 : 2) | flags;
        if (composerImpl.P(dirty & 1, (dirty & 0x13) != 18)) {
            // A null overlay only calls Y and p(false). A non-null one has its title, confirmText,
            // message and dismissText passed with onDismissRequest to DialogComposables.dialog.
            if (overlay == null) {
                composerImpl.Y(-961509743);
                composerImpl.p(false);
            } else {
                composerImpl.Y(-961509742);
                if (!(overlay instanceof DialogUiModel)) {
                    throw sm4.f(composerImpl, -478403696, false);
                }
                composerImpl.Y(-1945241368);
                // 24576 is 6 << 12, which fills the slot of the fifth argument, onDismissRequest.
                DialogComposables.dialog(overlay.title, overlay.confirmText, overlay.message, overlay.dismissText, onDismissRequest, null, composerImpl, 24576);
                composerImpl.p(false);
                composerImpl.p(false);
            }
        } else {
            composerImpl.S();
        }
        gje endRestartGroup = composerImpl.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new fcb(overlay, onDismissRequest, flags);
        }
    }

    /**
     * Slots use the same layout: events 0xe, onMessageConsume 0x70, onNavigation 0x380 and
     * onSnackBarAction 0x1c00. Each is taken from changed when present there, and otherwise from f
     * or h.
     */
    public static final void showContent(EffectQueue events, s97 onMessageConsume, s97 onNavigation, da7 onSnackBarAction, j84 composer, int changed) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(-517533753);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(events) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(onMessageConsume) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(onNavigation) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(onSnackBarAction) ? 2048 : 1024;
        }
        if (composerImpl.P(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);
            // The p8b handler captures onSnackBarAction, context and onNavigation. It is rebuilt
            // when onSnackBarAction's slot is 2048, when onNavigation's slot is 256, when h flags
            // a new context, or on the sentinel. onMessageConsume is not part of this check.
            boolean invalid = (dirty & 0x1c00) == 2048 | composerImpl.h(context) | (dirty & 0x380) == 256;
            Object cached = composerImpl.M();
            if (invalid || cached == i84.a) {
                cached = new p8b(onSnackBarAction, 12, context, onNavigation);
                composerImpl.i0(cached);
            }
            // The flags for collect are re-packed. dirty << 6 & 0x380 moves events' slot to the
            // third position, and dirty >> 3 & 0xe moves onMessageConsume's slot to the first.
            // Example: dirty 4 | 32 = 36 becomes 256 | 4 = 260.
            events.collect(onMessageConsume, (s97) cached, composerImpl, dirty << 6 & 0x380 | dirty >> 3 & 0xe);
        } else {
            composerImpl.S();
        }
        gje endRestartGroup = composerImpl.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new qg(events, onMessageConsume, onNavigation, onSnackBarAction, changed, 27);
        }
    }

    public static final void observeLifecycle(p97 action, j84 composer, int flags) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(739514217);
        if (composerImpl.P(flags & 1, (flags & 3) != 2)) {
            b3b lifecycle = ((x3b) composerImpl.j(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner())).getLifecycle();
            boolean lifecycleChanged = composerImpl.h(lifecycle);
            Object cached = composerImpl.M();
            // The hof value captures lifecycle and action. It is rebuilt only when h flags a
            // different lifecycle or M returns the sentinel, so a new action alone does not
            // replace the captured one.
            if (lifecycleChanged || cached == i84.a) {
                cached = new hof(lifecycle, action, 0);
                composerImpl.i0(cached);
            }
            e1m.d(aih.a, (s97) cached, composerImpl);
        } else {
            composerImpl.S();
        }
        gje endRestartGroup = composerImpl.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new kn1(flags, 6, action);
        }
    }

    /**
     * Six arguments get slots here, one every three bits from bit 1. The constant 0x2c00 fixes
     * modifier's slot at 6 and viewModel's slot at 2, while sideEffect, onSearch, onBack and query
     * get 4 or 2 from f or h. The mask 0x12493 keeps bit 0 and the low bit of every slot, and it
     * equals 74898 only when bit 0 is clear and all those low bits are set.
     */
    public static final void showSearchDialog(ScreenSideEffect sideEffect, s97 onSearch, da7 onBack, g2c modifier, AppStateViewModel viewModel, String query, j84 composer, int flags) {
        // getClass() throws NullPointerException at once if onSearch or onBack is null.
        onSearch.getClass();
        onBack.getClass();
        q84 composerImpl = (q84) composer;
        composerImpl.a0(1027319987);
        int dirty = flags | (composerImpl.f(sideEffect) ? 4 : 2) | (composerImpl.h(onSearch) ? 32 : 16)
                | (composerImpl.h(onBack) ? 256 : 128) | 0x2c00 | (composerImpl.f(query) ? 131072 : 65536);
        AppStateViewModel currentViewModel;
        g2c currentModifier;
        if (composerImpl.P(dirty & 1, (0x12493 & dirty) != 74898)) {
            composerImpl.U();
            AppStateViewModel resolvedViewModel;
            int flags3;
            // When bit 0 of flags is set and z returns false, the given viewModel and modifier are
            // kept after S. Otherwise a fresh AppStateViewModel is resolved and the modifier is
            // replaced with d2c.Z, even if the caller passed one.
            if ((flags & 1) != 0 && !composerImpl.z()) {
                composerImpl.S();
                resolvedViewModel = viewModel;
                // flags3 is dirty with viewModel's slot (bits 13 to 15) cleared; the callee flags
                // below are derived from it.
                flags3 = dirty & ~0xe000;
                currentModifier = modifier;
            } else {
                composerImpl.Z(1890788296);
                l3i viewModelStoreOwner = lbb.a(composerImpl);
                if (viewModelStoreOwner == null) {
                    z92.i("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ms7 factory = a9m.d(viewModelStoreOwner, composerImpl);
                composerImpl.Z(1729797275);
                // Creation extras come from the owner's getDefaultViewModelCreationExtras when the
                // owner is a jr7, and from hq4.b otherwise.
                iq4 creationExtras = viewModelStoreOwner instanceof jr7
                        ? ((jr7) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                        : hq4.b;
                d3i created = e4n.n(AppStateViewModel.class, viewModelStoreOwner, null, factory, creationExtras, composerImpl);
                composerImpl.p(false);
                composerImpl.p(false);
                resolvedViewModel = (AppStateViewModel) created;
                currentModifier = d2c.Z;
                flags3 = dirty & ~0xe000;
            }
            composerImpl.q();
            jbg state = hvj.e(resolvedViewModel.stateFlow, composerImpl, 0, 7);
            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);
            g2c fillModifier = currentModifier.v(androidx.compose.foundation.layout.d.c);
            SettingMainUiState mainState = ((ViewState) state.getValue()).mainState;
            x4c empty = i84.a;
            // Each callback below is built only when M returns the i84.a sentinel, with no check
            // of what it captured. The onSearch, context, sideEffect and view model it was built
            // with stay in use for as long as M keeps returning it.
            Object primarySearchAction = composerImpl.M();
            if (primarySearchAction == empty) {
                primarySearchAction = new iof(0, onSearch);
                composerImpl.i0(primarySearchAction);
            }
            Object secondarySearchAction = composerImpl.M();
            if (secondarySearchAction == empty) {
                secondarySearchAction = new iof(1, onSearch);
                composerImpl.i0(secondarySearchAction);
            }
            Object sideEffectAction = composerImpl.M();
            if (sideEffectAction == empty) {
                sideEffectAction = new jof(resolvedViewModel, sideEffect);
                composerImpl.i0(sideEffectAction);
            }
            Object contextAction = composerImpl.M();
            if (contextAction == empty) {
                contextAction = new vmf(onSearch, context);
                composerImpl.i0(contextAction);
            }
            Object onClickBlockPopup = composerImpl.M();
            if (onClickBlockPopup == empty) {
                // Each obf and nbf is given the view model, AppStateViewModel.class, a method name
                // with its JVM descriptor, and a trailing number that is distinct among the obf
                // entries and among the nbf entries.
                onClickBlockPopup = new obf(1, resolvedViewModel, AppStateViewModel.class, "onClickBlockPopup", "onClickBlockPopup(Z)V", 0, 9);
                composerImpl.i0(onClickBlockPopup);
            }
            Object onClickTextEncoding = composerImpl.M();
            if (onClickTextEncoding == empty) {
                onClickTextEncoding = new obf(1, resolvedViewModel, AppStateViewModel.class, "onClickTextEncoding",
                        "onClickTextEncoding(Ljava/lang/String;)V", 0, 10);
                composerImpl.i0(onClickTextEncoding);
            }
            Object onClickMediaAutoPlay = composerImpl.M();
            if (onClickMediaAutoPlay == empty) {
                onClickMediaAutoPlay = new obf(1, resolvedViewModel, AppStateViewModel.class, "onClickMediaAutoPlay",
                        "onClickMediaAutoPlay(Lnet/daum/android/daum/ui/setting/model/MediaAutoPlayUiModel;)V", 0, 11);
                composerImpl.i0(onClickMediaAutoPlay);
            }
            Object onClickUseLocation = composerImpl.M();
            if (onClickUseLocation == empty) {
                onClickUseLocation = new nbf(0, resolvedViewModel, AppStateViewModel.class, "onClickUseLocation", "onClickUseLocation()V", 0, 15);
                composerImpl.i0(onClickUseLocation);
            }
            Object onClickSimpleSearch = composerImpl.M();
            if (onClickSimpleSearch == empty) {
                onClickSimpleSearch = new obf(1, resolvedViewModel, AppStateViewModel.class, "onClickSimpleSearch", "onClickSimpleSearch(Z)V", 0, 12);
                composerImpl.i0(onClickSimpleSearch);
            }
            // The last flag argument moves query's slot down to the second position and sets 6 in
            // the first. Example: with query flagged, 131072 >> 12 & 0x70 is 32, and adding 6
            // gives 38.
            DeviceInfo2.adOptionsGroup(fillModifier, mainState, (p97) primarySearchAction, (p97) secondarySearchAction,
                    (s97) sideEffectAction, (p97) contextAction, (s97) onClickBlockPopup, (s97) onClickTextEncoding,
                    (s97) onClickMediaAutoPlay, (p97) onClickUseLocation, (s97) onClickSimpleSearch, query, composerImpl,
                    920350080, flags3 >> 12 & 0x70 | 6);
            DialogUiModel dialog = ((ViewState) state.getValue()).dialog;
            Object onDismissDialogRequest = composerImpl.M();
            if (onDismissDialogRequest == empty) {
                onDismissDialogRequest = new nbf(0, resolvedViewModel, AppStateViewModel.class, "onDismissDialogRequest", "onDismissDialogRequest()V", 0, 12);
                composerImpl.i0(onDismissDialogRequest);
            }
            currentViewModel = resolvedViewModel;
            showOverlay(dialog, (p97) onDismissDialogRequest, composerImpl, 56);
            EffectQueue events = ((ViewState) state.getValue()).events;
            Object consumeEvent = composerImpl.M();
            if (consumeEvent == empty) {
                consumeEvent = new obf(1, currentViewModel, AppStateViewModel.class, "consumeEvent",
                        "consumeEvent(Lnet/daum/android/daum/core/ui/compose/StateEvent;)V", 0, 8);
                composerImpl.i0(consumeEvent);
            }
            // The shift moves onSearch's slot (0x70) to the third position and onBack's slot
            // (0x380) to the fourth. 0x30 fixes onMessageConsume's slot at 6, and events' slot
            // stays 0. Example: 32 and 256 become 256 and 2048, giving 2352.
            int shiftedFlags = flags3 << 3;
            showContent(events, (s97) consumeEvent, onSearch, onBack, composerImpl, shiftedFlags & 0x380 | 0x30 | shiftedFlags & 0x1c00);
            ProfileUiHelper alert = ((ViewState) state.getValue()).alert;
            Object onDismissAlertDialogRequest = composerImpl.M();
            if (onDismissAlertDialogRequest == empty) {
                onDismissAlertDialogRequest = new nbf(0, currentViewModel, AppStateViewModel.class, "onDismissAlertDialogRequest",
                        "onDismissAlertDialogRequest()V", 0, 13);
                composerImpl.i0(onDismissAlertDialogRequest);
            }
            ComposableHost.DecoratedContainer(alert, (p97) onDismissAlertDialogRequest, null, null, composerImpl, 56, 12);
            Object updatePermission = composerImpl.M();
            if (updatePermission == empty) {
                updatePermission = new nbf(0, currentViewModel, AppStateViewModel.class, "updatePermission", "updatePermission()V", 0, 14);
                composerImpl.i0(updatePermission);
            }
            observeLifecycle((p97) updatePermission, composerImpl, 6);
        } else {
            composerImpl.S();
            currentModifier = modifier;
            currentViewModel = viewModel;
        }
        gje endRestartGroup = composerImpl.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new qz4(sideEffect, onSearch, onBack, currentModifier, currentViewModel, query, flags);
        }
    }

    /**
     * qtb.d.c(0, subtype) must give a match. Groups 1 and 2 become type and subtype, lower-cased
     * with Locale.ROOT so the result does not vary with the default locale, such as Turkish dotted
     * and dotless i. Parameters are then matched one at a time with qtb.e, each search starting
     * one past the previous match's b().a0.
     */
    public static qtb parseMimeType(String subtype) {
        subtype.getClass();
        pob match = qtb.d.c(0, subtype);
        if (match != null) {
            String group = (String) ((nob) match.a()).get(1);
            Locale locale = Locale.ROOT;
            String type = group.toLowerCase(locale);
            type.getClass();
            String sub = ((String) ((nob) match.a()).get(2)).toLowerCase(locale);
            sub.getClass();
            ArrayList parameters = new ArrayList<>();
            int lastEnd = match.b().a0;
            int start;
            while (true) {
                start = lastEnd + 1;
                // Reaching or passing the string's length ends parsing with a result, and an input
                // with no parameters gets an empty array. In the array each name sits at an even
                // index with its value right after it.
                if (start >= subtype.length()) {
                    return new qtb(subtype, type, sub, (String[]) parameters.toArray(new String[0]));
                }
                pob parameter = qtb.e.c(start, subtype);
                // A failed parameter match leaves the loop through break and reaches the error
                // call with the unparsed tail that starts at start.
                if (parameter == null) {
                    break;
                }
                oob groups = parameter.c;
                mob nameGroup = groups.c(1);
                String name;
                if (nameGroup != null) {
                    name = nameGroup.a;
                } else {
                    name = null;
                }
                // A match with no name group is skipped and adds nothing to the array.
                if (name == null) {
                    lastEnd = parameter.b().a0;
                    continue;
                }
                mob valueGroup = groups.c(2);
                String value;
                if (valueGroup != null) {
                    value = valueGroup.a;
                } else {
                    value = null;
                }
                // Group 3 is used when group 2 is absent; its getClass() throws
                // NullPointerException if neither group is present.
                if (value == null) {
                    mob quotedGroup = groups.c(3);
                    quotedGroup.getClass();
                    value = quotedGroup.a;
                } else if (value.length() > 0 && jam.g(value.charAt(0), '\'', false) && peg.O(value, '\'') && value.length() > 2) {
                    // Strip the surrounding single quotes.
                    value = bi6.k(1, 1, value);
                }
                // Names and values are appended as a pair. The quote stripping above requires a
                // length over 2, so a value made of just two single quotes is stored unchanged.
                parameters.add(name);
                parameters.add(value);
                lastEnd = parameter.b().a0;
            }
            // Reached only through break. The message quotes the unparsed tail and the whole
            // input, and null is returned if cnb.o comes back.
            cnb.o("Parameter is not formatted correctly: \"", subtype.substring(start), "\" for: \"", subtype, 34);
            return null;
        }
        // Reached when qtb.d gives no match: ub2.j gets a message quoting the input, and null is
        // returned if that call comes back.
        ub2.j(pr0.e('"', "No subtype found for: \"", subtype));
        return null;
    }

    /**
     * Consumes an SEI message, pulling the contents out into the provided {@link wij}
     * instances.
     *
     * @param sampleTimeUs         The sample timestamp.
     * @param seiBuffer            The buffer from which to read the SEI message.
     * @param closedCaptionOutputs The outputs to read the contents into.
     */
    public static void consumeSeiMessages(long sampleTimeUs, i0l seiBuffer, wij[] closedCaptionOutputs) {
        int b;
        // Another payload is started only while o() is above 1.
        while (seiBuffer.o() > 1) {

            int payloadSize = 0;
            int payloadType = 0;
            // Type and size share one coding: bytes are summed until one is not 255, so the bytes
            // 255, 255, 4 give 514 and a single 4 gives 4. If o() reaches zero before that, the
            // value becomes -1.
            do {
                if (seiBuffer.o() == 0) {
                    payloadType = -1;
                    break;
                }
                b = seiBuffer.v();
                payloadType += b;
            } while (b == 255);
            do {
                if (seiBuffer.o() == 0) {
                    payloadSize = -1;
                    break;
                }
                b = seiBuffer.v();
                payloadSize += b;
            } while (b == 255);

            // Process the payload.
            int payloadEndPosition = seiBuffer.b + payloadSize;
            // A size of -1, or a size above o(), takes the else branch. A payloadType of -1 alone
            // does not; it just fails the type check. payloadEndPosition is fixed from seiBuffer.b
            // before any payload byte is read.
            if (payloadSize != -1 && payloadSize <= seiBuffer.o()) {
                // Only type 4 payloads of at least 8 bytes are examined. Any other payload is
                // passed over by the j call that ends each pass.
                if (payloadType == 4 && payloadSize >= 8) {
                    int countryCode = seiBuffer.v();
                    int providerCode = seiBuffer.z();
                    int userIdentifier = 0;
                    // The reads run in a fixed order: country, provider, an identifier only for
                    // provider 0x31, then the user data type. Skipping the identifier read would
                    // shift every later field.
                    if (providerCode == 0x31) {
                        userIdentifier = seiBuffer.q();
                        providerCode = 0x31;
                    }
                    int userDataTypeCode = seiBuffer.v();
                    if (providerCode == 0x2f) {
                        // skip processing user_data_service_tag
                        seiBuffer.k(1);
                        providerCode = 0x2f;
                    }

                    // The caption path needs country 0xb5, provider 0x31 or 0x2f, and user data
                    // type 3. Provider 0x31 must also pass the identifier check below, while 0x2f
                    // has no such check.
                    boolean messageIsSupportedCeaCaption = countryCode == 0xb5
                              && (providerCode == 0x31 || providerCode == 0x2f) && userDataTypeCode == 3;
                    if (providerCode == 0x31) {
                        messageIsSupportedCeaCaption &= userIdentifier == 0x47413934; // “GA94”;
                    }
                    if (messageIsSupportedCeaCaption) {
                        // We have a usable closed caption message. Parse it.
                        readCcData(sampleTimeUs, seiBuffer, closedCaptionOutputs);
                    }

                }
            } else {
                // Unexpectedly small or unbounded payload size. Skip further processing of this NAL.
                mlm.l("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                // For a malformed size the pass ends by passing seiBuffer.c to j instead of b plus
                // the size.
                payloadEndPosition = seiBuffer.c;
            }

            // Skip unprocessed payload.
            seiBuffer.j(payloadEndPosition);
        }
    }

    /**
     * One flag/count byte is read, and nothing more unless bit 0x40 is set. Its low five bits give
     * ccCount, 0 to 31, and each output receives ccCount * 3 bytes. Example: flag 0x45 gives a
     * count of 5 and 15 bytes. An empty outputs array reads nothing past the skipped byte.
     */
    public static void readCcData(long sampleTimeUs, i0l seiBuffer, wij[] closedCaptionOutputs) {
        int flag = seiBuffer.v();
        if ((flag & 0x40) != 0) {

            // Strip the flags from the flag/cc_count byte.
            int ccCount = flag & 0x1f;

            // Skip em_data.
            seiBuffer.k(1);

            // The start is taken after the skipped byte, and j(sampleStartPosition) runs before
            // every output, so each output gets the same start point and the same sampleSize.
            int sampleStartPosition = seiBuffer.b;
            int length = closedCaptionOutputs.length;
            for (int channel = 0; channel < length; channel++) {

                int sampleSize = ccCount * 3;

                wij captionOutput = closedCaptionOutputs[channel];
                seiBuffer.j(sampleStartPosition);

                captionOutput.c(sampleSize, seiBuffer);

                // Commit the sample that was just written.
                uo.l(sampleTimeUs != -9223372036854775807L);
                // uo.l is given whether sampleTimeUs differs from -9223372036854775807, which is
                // Long.MIN_VALUE + 1. Method a is then called with the time, 1, the sample size, 0
                // and null.
                captionOutput.a(sampleTimeUs, 1, sampleSize, 0, null);
            }

        }
    }
}

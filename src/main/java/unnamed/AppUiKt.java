/*
 * Holds Compose, type-building, crypto and window helpers that work apart from one another.
 * PlayIconButton draws a fixed-size play icon inside a sized, coloured box and registers a restart
 * lambda so it can recompose. createSimpleType$default fills in defaults, then passes through
 * createSimpleType to createKotlinType, which builds either a descriptor-backed type or a plain
 * fzf value depending on the global flag rpg.a. serializeCompressEncrypt turns an ErrorLog into
 * JSON, gzips it, encrypts it with the cipher from createAesCipher and Base64-encodes it,
 * returning null on any failure. The remaining helpers attach an insets listener and set
 * status-bar colours and the window background.
 */
package unnamed;

import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import net.daum.android.daum.R;

public abstract class AppUiKt {

    public static final void PlayIconButton(String contentDescription, g2c modifier, Size size, j84 composer, int changed) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(-943015166);
        // Folds a few bits per parameter into the caller's changed flags: the drawable id, the
        // description and the modifier each add one of two bits depending on the check result, and
        // 0xc00 is always set for the size slot.
        int dirty = changed | (composerImpl.d(R.drawable.ic_play_fill) ? 4 : 2) | (composerImpl.f(contentDescription) ? 32 : 16)
                | (composerImpl.f(modifier) ? 256 : 128) | 0xc00;
        Size currentSize;
        // The body runs unless the masked bits 0x493 equal 1170; otherwise the else branch below
        // runs and only keeps the size for the restart scope.
        if (composerImpl.P(dirty & 1, (dirty & 0x493) != 1170)) {
            // The size used for drawing is always SM here, whatever size the caller passed.
            currentSize = Size.SM;
            int ordinal = currentSize.ordinal();
            f5d dimensions;
            // Ordinal 0 gives an 18 box with a 10 icon and ordinal 1 gives 20 and 12; any other
            // ordinal calls gbe.a and returns before any layout node is emitted.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    gbe.a();
                    return;
                }
                qs5 buttonSize = new qs5(20.0F);
                qs5 iconSize = new qs5(12.0F);
                dimensions = new f5d(buttonSize, iconSize);
            } else {
                qs5 buttonSize = new qs5(18.0F);
                qs5 iconSize = new qs5(10.0F);
                dimensions = new f5d(buttonSize, iconSize);
            }
            float buttonDp = ((qs5) dimensions.Z).Z;
            float iconDp = ((qs5) dimensions.a0).Z;
            // The outer box is sized to the button dimension, with the theme's playBackground
            // colour drawn in the n0f.a shape.
            g2c circleModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.k(modifier, buttonDp),
                    BrunchColors.current(composerImpl).playBackground, n0f.a);
            eqb boxPolicy = xx1.d(iz5.d0, false);
            int compositeKeyHash = okm.h(composerImpl);
            m9d localMap = composerImpl.l();
            g2c materialized = vlm.g(composerImpl, circleModifier);
            bn4 constructor = f84.b;
            // Emits the box node: it is created on the first composition and reused after that,
            // then the measure policy, the local map and the modifier are set on it in that order.
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, f84.f, boxPolicy);
            h0n.m(composerImpl, f84.e, localMap);
            kw setCompositeKeyHash = f84.g;
            // The composite key hash is written again only on first composition or when the stored
            // value differs, so an unchanged node is not touched.
            if (composerImpl.S || !d5a.k(composerImpl.M(), compositeKeyHash)) {
                sm4.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            h0n.m(composerImpl, f84.d, materialized);
            // The icon takes the low bits of dirty for the drawable and bits 0x70 for the
            // description, so its own recomposition sees which of these inputs changed.
            xo9.a(wim.r(R.drawable.ic_play_fill, dirty & 0xe, composerImpl), contentDescription,
                    androidx.compose.foundation.layout.d.k(d2c.Z, iconDp), BrunchColors.current(composerImpl).playIcon,
                    composerImpl, dirty & 0x70, 0);
            composerImpl.p(true);
        } else {
            composerImpl.S();
            currentSize = size;
        }
        // With no restart scope, nothing is registered and the button redraws only when its parent
        // recomposes.
        gje scope = composerImpl.s();
        if (scope != null) {
            scope.d = new IconRestartLambda(contentDescription, modifier, currentSize, changed, 1);
        }
    }

    public static void setInsetsListener(View view) {
        Function0Holder listener = new Function0Holder(17);
        WeakHashMap animators = m2i.a;
        // The m2i.a map is read but not used; only the listener, built with tag 17, is attached to
        // the view.
        e2i.o(view, listener);
    }

    /**
     * Returns quietly when the counts match; otherwise it builds a message from both counts and
     * passes it to ub2.j.
     */
    public static final void checkTypeArgumentCount(int parameterCount, int argumentCount) {
        if (parameterCount == argumentCount) {
            return;
        }
        ub2.j(hmg.l(parameterCount, argumentCount, "Class declares ", " type parameters, but ", " were provided."));
    }

    public static final f1 createSimpleType(eha classifier, List arguments, boolean nullable, List annotations) {
        return createKotlinType(classifier, arguments, nullable, annotations, null);
    }

    public static f1 createSimpleType$default(eha classifier, List arguments, boolean nullable, int mask) {
        m76 emptyList = m76.Z;
        // Bit 1 of mask replaces arguments with the empty list and bit 2 forces a non-nullable
        // type. For example, mask 3 builds a non-nullable type with no arguments; annotations are
        // always empty here.
        return createSimpleType(classifier, (mask & 1) != 0 ? emptyList : arguments, (mask & 2) != 0 ? false : nullable,
                emptyList);
    }

    public static final f1 createKotlinType(eha classifier, List arguments, boolean nullable, List annotations,
            pga mutableCollectionClass) {
        // When the flag is set, the type is built from class descriptors; otherwise the method
        // falls through to the plain fzf value at the end.
        boolean useDescriptors = rpg.a;
        List typeParameters = null;
        if (useDescriptors) {
            zw2 descriptor;
            if (classifier instanceof xga) {
                descriptor = ((xga) classifier).Y();
                // A mutable collection class swaps the descriptor for its read-only counterpart,
                // found by mapping the fully qualified name to a class id. A class with no
                // read-only mapping is reported and yields null.
                if (mutableCollectionClass != null) {
                    d67 fqName = zl5.f(descriptor);
                    String builtInsPackage = k9a.a;
                    c67 readOnlyClassId = k9a.i(fqName);
                    if (readOnlyClassId == null) {
                        syg.k("Given class ", descriptor, " is not a read-only collection");
                        return null;
                    }
                    descriptor = bm5.e(descriptor).j(readOnlyClassId);
                }
            } else {
                if (!(classifier instanceof mia)) {
                    String message = "Cannot create type for an unsupported classifier: " + classifier + " ("
                            + String.valueOf(classifier.getClass()) + ")";
                    throw new nn4(message);
                }
                mia typeParameter = (mia) classifier;
                descriptor = typeParameter.d0;
                if (descriptor == null) {
                    i95.f("Descriptor-less type parameter: ", typeParameter);
                    return null;
                }
            }
            // Argument count must equal the constructor's declared parameter count before
            // projections are built, because a star projection looks up the parameter at the same
            // index.
            checkTypeArgumentCount(descriptor.g().getParameters().size(), arguments.size());
            Object emptyAnnotations = kl5.e0;
            eeh typeConstructor = descriptor.g();
            List parameters = typeConstructor.getParameters();
            aeh attributes = aeh.b0;
            Iterable argumentIterable = (Iterable) arguments;
            int capacity = u13.f(argumentIterable, 10);
            ArrayList<Object> projections = new ArrayList<>(capacity);
            int index = 0;
            for (Object element : argumentIterable) {
                int nextIndex = index + 1;
                // Guards the running index against int overflow before it is used as a list
                // position.
                if (index < 0) {
                    u13.u();
                    throw null;
                }
                pia argument = (pia) element;
                kl5 argumentType = (kl5) argument.b;
                gta type;
                if (argumentType != null) {
                    type = argumentType.a0;
                } else {
                    type = null;
                }
                sia variance = argument.a;
                int mappedVariance;
                // A null variance marks a star projection; otherwise the ordinal is mapped through
                // the switch table to 1, 2 or 3.
                if (variance == null) {
                    mappedVariance = -1;
                } else {
                    mappedVariance = lga.$SwitchMap$unnamed$sia[variance.ordinal()];
                }
                uag projection;
                if (mappedVariance != -1) {
                    if (mappedVariance != 1) {
                        if (mappedVariance != 2) {
                            if (mappedVariance != 3) {
                                gbe.a();
                                return null;
                            }
                            // Calling getClass on a null type throws NullPointerException, so a
                            // non-star argument must carry a type.
                            type.getClass();
                            projection = new uag(type, huh.OUT_VARIANCE);
                        } else {
                            type.getClass();
                            projection = new uag(type, huh.IN_VARIANCE);
                        }
                    } else {
                        type.getClass();
                        projection = new uag(type, huh.INVARIANT);
                    }
                } else {
                    // A star projection uses the declared type parameter
                    xeh parameter = (xeh) parameters.get(index);
                    projection = new uag(parameter);
                }
                projections.add(projection);
                index = nextIndex;
            }
            nzf simpleType = c4n.i(attributes, typeConstructor, projections, nullable);
            return new kl5(simpleType, null, false);
        }
        // Only pga classifiers supply type parameters; for any other classifier the expected count
        // is zero, so it must be given an empty argument list.
        pga collectionClass;
        if (classifier instanceof pga) {
            collectionClass = (pga) classifier;
        } else {
            collectionClass = null;
        }
        if (collectionClass != null) {
            typeParameters = hr2.b(collectionClass);
        }
        checkTypeArgumentCount((typeParameters == null ? m76.Z : typeParameters).size(), arguments.size());
        return new fzf(classifier, arguments, nullable, annotations, null, false, false, false, mutableCollectionClass, null);
    }

    public static final Cipher createAesCipher(String key) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, NoSuchPaddingException {
        // The cipher is AES in CBC mode with PKCS5 padding, so it accepts input of any length.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        Charset charset = StandardCharsets.UTF_8;
        byte[] bytes = key.getBytes(charset);
        byte[] digest = messageDigest.digest(bytes);
        // MD5 yields exactly 16 bytes, so the copy keeps the whole digest as a 128-bit AES key.
        byte[] keyBytes = Arrays.copyOf(digest, 16);
        // The key digest also serves as the IV
        cipher.init(1, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(keyBytes));
        return cipher;
    }

    /**
     * Every Throwable, including cipher set-up and serialization errors, is caught and wrapped in
     * mwe, so the caller gets a String or null and never an exception.
     */
    public static final String serializeCompressEncrypt(ErrorLog errorLog) {
        Object result;
        try {
            Log.e("=== Serializer", "errorLog : " + errorLog);
            String logConstant = ErrorLogConstants.VALUE;
            Cipher cipher = createAesCipher("YOUR_ERROR_LOG_KEY");
            bba json = JsonCodecStyle.json;
            String jsonString = json.c((iia) ErrorLog.Companion.serializer(), errorLog);
            Log.d("=== Serializer", "jsonString : ".concat(jsonString));
            Charset charset = StandardCharsets.UTF_8;
            byte[] bytes = jsonString.getBytes(charset);
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream(bytes.length);
            byte[] compressed;
            try {
                GZIPOutputStream gzipStream = new GZIPOutputStream(byteStream);
                try {
                    gzipStream.write(bytes);
                    // finish writes the gzip trailer before the bytes are copied out; reading the
                    // buffer before this would give a truncated stream.
                    gzipStream.finish();
                    compressed = byteStream.toByteArray();
                } catch (Throwable error) {
                    gcm.b(gzipStream, error);
                    throw error;
                }
                gzipStream.close();
            } catch (Throwable error) {
                gcm.b(byteStream, error);
                throw error;
            }
            byteStream.close();
            byte[] encrypted = cipher.doFinal(compressed);
            // Flags 11 combine URL_SAFE, NO_WRAP and NO_PADDING, so the output is one line with no
            // padding characters that fits in a URL.
            result = Base64.encodeToString(encrypted, 11);
        } catch (Throwable error) {
            result = new mwe(error);
        }
        return (String) (result instanceof mwe ? null : result);
    }

    public static void applyStatusBarStyle(b20 activity) {
        // A light-status-bar resource uses the slot colour with its dark variant, style 1 and
        // cpg.e0. Otherwise the slot colour is used for both colours, with style 2 and cpg.d0.
        dpg systemBarStyle = activity.getResources().getBoolean(R.bool.daum_login_sdk_light_status_bar)
                ? new dpg(activity.getColor(R.color.daum_login_sdk_slot), activity.getColor(R.color.daum_login_sdk_slot_dark), 1, cpg.e0)
                : new dpg(activity.getColor(R.color.daum_login_sdk_slot), activity.getColor(R.color.daum_login_sdk_slot), 2, cpg.d0);
        // The same style is passed twice, so both bar slots of dz5.a get identical colours.
        dz5.a(activity, systemBarStyle, systemBarStyle);
        activity.getWindow().setBackgroundDrawable(activity.getDrawable(R.color.daum_login_sdk_slot));
    }
}

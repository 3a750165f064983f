/*
 * Static helpers of several sorts: Compose functions for a titled text block, a label with an
 * optional remote icon, and a bordered profile image. It also checks camera use cases for video
 * capture and resolves a stabilization mode, builds a datastore file path, parses a chunked mesh
 * format that may be deflate-compressed, and describes an object as a string. The composables
 * follow the Compose runtime calling pattern: open a restart group, build change flags, skip the
 * body when nothing changed, and register a restart lambda with the same arguments. Only
 * hasVideoCapture depends on another helper here, namely isVideoCapture.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.zip.Inflater;

import net.daum.android.daum.R;

public abstract class UiHelpers {
   /**
    * With an empty message only the title is shown through LinkText; otherwise the message, the
    * title and both styles go to ContentBlock together with a PageContentLambda. The defaultsMask
    * bits 4, 8 and 16 mark modifier, maxLines and minLines as defaulted, and they then become
    * d2c.Z, 2 and 2.
    */
   public static final void showTitledText(String title, String message, g2c modifier, int maxLines, int minLines,
                                           boolean hasBackground, j84 composer, int changed, int defaultsMask) {
      q84 composerImpl = (q84) composer;
      composerImpl.a0(-1876124177);
      // Each argument adds one of two bits depending on what composerImpl.f returns for it; title,
      // for instance, adds 4 or 2.
      int paramMask = (composerImpl.f(title) ? 4 : 2) | changed
         | (composerImpl.f(message) ? 32 : 16);
      int modifierMask = defaultsMask & 4;
      int localChangedVal;
      g2c modifierResolved;
      if (modifierMask != 0) {
         localChangedVal = paramMask | 0x180;
         modifierResolved = modifier;
      } else {
         modifierResolved = modifier;
         localChangedVal = paramMask | (composerImpl.f(modifier) ? 256 : 128);
      }

      int maxLinesMask = defaultsMask & 8;
      if (maxLinesMask != 0) {
         localChangedVal |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         // maxLines is only tested when the caller's changed flags leave bits 0xc00 clear, while
         // minLines below is always tested.
         localChangedVal |= composerImpl.d(maxLines) ? 2048 : 1024;
      }

      int minLinesMask = defaultsMask & 0x10;
      if (minLinesMask != 0) {
         localChangedVal |= 0x6000;
      } else {
         localChangedVal |= composerImpl.d(minLines) ? 16384 : 8192;
      }

      // When P returns false the body is skipped. The defaults below are then never applied, and
      // the restart lambda captures the caller's modifier and line counts as passed.
      if (composerImpl.P(localChangedVal & 1, (0x12493 & localChangedVal) != 74898)) {
         if (modifierMask != 0) {
            modifierResolved = d2c.Z;
         }

         if (maxLinesMask != 0) {
            // A defaulted maxLines becomes two lines; minLines below gets the same default.
            maxLines = 2;
         }

         if (minLinesMask != 0) {
            minLines = 2;
         }

         f0h labelStyle = AppTypography.labelLarge;
         ThemeColors colors = ThemeHolder.colors(composerImpl);
         composerImpl.Y(-834050341);
         long textColor = colors.textColor;
         composerImpl.p(false);
         // Title style built from labelLarge and the theme text color.
         f0h titleStyle = f0h.a(labelStyle, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
         int messageLength = message.length();
         x4c emptyMarker = i84.a;
         // A message of length zero takes the LinkText branch, so an empty message gives a single
         // title line.
         if (messageLength > 0) {
            composerImpl.Y(-1205611199);
            f0h bodyStyle = AppTypography.bodySmall;
            ThemeColors bodyColors = ThemeHolder.colors(composerImpl);
            composerImpl.Y(637602640);
            long bodyColor = bodyColors.textColor;
            composerImpl.p(false);
            f0h messageStyle = f0h.a(bodyStyle, bodyColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            Object remembered = composerImpl.M();
            // The callback is created and stored only when M returns the empty marker, so later
            // recompositions at this position reuse the same object.
            if (remembered == emptyMarker) {
               remembered = new TextCallbackLambdas(2);
               composerImpl.i0(remembered);
            }

            ComposeComponentsKt.ContentBlock(
               message,
               messageStyle,
               titleStyle,
               (s97) remembered,
               hasBackground,
               modifierResolved,
               lkm.i(-2102600435, new PageContentLambda(title, titleStyle, message, maxLines, minLines, hasBackground), composerImpl),
               composerImpl,
               localChangedVal >> 3 & 0xe | 0x186c00 | localChangedVal << 9 & 0x70000,
               0
            );
            composerImpl.p(false);
         } else {
            composerImpl.Y(-1204861402);
            Object remembered = composerImpl.M();
            if (remembered == emptyMarker) {
               remembered = new TextCallbackLambdas(3);
               composerImpl.i0(remembered);
            }

            s97 callback = (s97) remembered;
            int shifted = localChangedVal << 9;
            LinkTextKt.LinkText(
               title, titleStyle, callback, modifierResolved, null, null, maxLines, minLines, 2, hasBackground, composerImpl,
               shifted & 0x1c00000 | (localChangedVal & 0xe | 0x6000180 | localChangedVal << 3 & 0x1c00 | 0x380000 & shifted) | 0x30000000, 48
            );
            composerImpl.p(false);
         }
      } else {
         composerImpl.S();
      }

      // The scope is handed a lambda holding the original arguments, changed and defaultsMask, so
      // it can run this function again with the same input.
      gje scope = composerImpl.s();
      if (scope != null) {
         scope.d = new ActionInvoker5(title, message, modifierResolved, maxLines, minLines, hasBackground, changed, defaultsMask);
      }
   }

   /**
    * Composes the label text followed, when the section's label is present and the remembered flag
    * is still false, by a spacer and a 16-size remote image. The flag is created once, starts
    * false and can only be changed through the StateSetterLambda handed to RemoteImage.
    */
   public static final void showProfileSection(String label, ProfileSection section, f0h textStyle,
                                               g2c modifier, j84 composer, int changed, int defaultsMask) {
      q84 composerImpl = (q84) composer;
      composerImpl.a0(1984508951);
      int paramMask = changed | (composerImpl.f(label) ? 4 : 2)
         | (composerImpl.f(section) ? 32 : 16)
         | (composerImpl.f(textStyle) ? 256 : 128);
      int modifierMask = defaultsMask & 8;
      int maskValue;
      g2c defaultedModifier;
      if (modifierMask != 0) {
         maskValue = paramMask | 0xc00;
         defaultedModifier = modifier;
      } else {
         defaultedModifier = modifier;
         maskValue = paramMask | (composerImpl.f(modifier) ? 2048 : 1024);
      }

      if (composerImpl.P(maskValue & 1, (maskValue & 0x493) != 1170)) {
         d2c companion = d2c.Z;
         if (modifierMask != 0) {
            defaultedModifier = companion;
         }

         Object defaultGroupValue = composerImpl.M();
         x4c emptyMarker = i84.a;
         if (defaultGroupValue == emptyMarker) {
            // Created only on the first composition at this position and then read back on every
            // later pass.
            defaultGroupValue = androidx.compose.runtime.d.i(Boolean.FALSE);
            composerImpl.i0(defaultGroupValue);
         }

         p8c expandedState = (p8c) defaultGroupValue;
         z31 verticalAlignment = iz5.j0;
         b1f measurePolicy = z0f.a(za0.a, verticalAlignment, composerImpl, 48);
         int currentKey = okm.h(composerImpl);
         m9d localMap = composerImpl.l();
         g2c materializedModifier = vlm.g(composerImpl, defaultedModifier);
         bn4 constructor = f84.b;
         composerImpl.c0();
         // When S is true a new node is created with the constructor; otherwise the existing node
         // is reused.
         if (composerImpl.S) {
            composerImpl.k(constructor);
         } else {
            composerImpl.l0();
         }

         h0n.m(composerImpl, f84.f, measurePolicy);
         h0n.m(composerImpl, f84.e, localMap);
         kw setCompositeKey = f84.g;
         // The composite key is written only while inserting or when the stored value differs from
         // the current key.
         if (composerImpl.S || !d5a.k(composerImpl.M(), currentKey)) {
            sm4.x(currentKey, composerImpl, currentKey, setCompositeKey);
         }

         izg.b(
            label, q23.h(composerImpl, materializedModifier, f84.d, 1.0F, false), 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle,
            composerImpl, maskValue & 0xe, maskValue << 12 & 0x380000 | 0xc30, 55292
         );
         String imageUrl;
         // The image address comes from section.label, so a null section or a null label skips the
         // image branch.
         if (section != null) {
            imageUrl = section.label;
         } else {
            imageUrl = null;
         }

         // The image is shown until it reports a failure through the remembered state.
         if (imageUrl != null && !peg.W(imageUrl) && !(Boolean) expandedState.getValue()) {
            composerImpl.Y(391433503);
            ComposeUtils7.spacerWithPadding(2.0F, composerImpl, 6);
            g2c iconModifier = androidx.compose.foundation.layout.d.k(companion, 16.0F);
            Object stateSetter = composerImpl.M();
            if (stateSetter == emptyMarker) {
               stateSetter = new StateSetterLambda(expandedState, 0);
               composerImpl.i0(stateSetter);
            }

            RemoteImageComposables.RemoteImage(
               imageUrl, null, iconModifier, null, null, null, null, (s97) stateSetter, null, null, 0.0F, null, 0, composerImpl, 100663728, 0, 16120
            );
            composerImpl.p(false);
         } else {
            composerImpl.Y(391694895);
            composerImpl.p(false);
         }

         composerImpl.p(true);
      } else {
         composerImpl.S();
      }

      gje scopeRecord = composerImpl.s();
      if (scopeRecord != null) {
         scopeRecord.d = new BannerBuilder(label, section, textStyle, defaultedModifier, changed, defaultsMask);
      }
   }

   /**
    * imageUrl must not be null, since its length() is read. The size is cast to int for the corner
    * shape, so 40.7 gives 40, while the image itself uses the full float size.
    */
   public static final void showDefaultIcon(String imageUrl, float size, g2c modifier, j84 composer, int changed) {
      q84 composerImpl = (q84) composer;
      composerImpl.a0(-1369860017);
      int flags = (composerImpl.f(imageUrl) ? 4 : 2) | changed | 0x180;
      g2c finalModifier;
      if (composerImpl.P(flags & 1, (flags & 0x93) != 146)) {
         nqf cornerShape = u9g.a((int) size);
         d2c companion = d2c.Z;
         g2c borderChain = at4.b(
            acm.b(androidx.compose.foundation.layout.d.k(companion, size), cornerShape),
            1.0F,
            ThemeHolder.colors(composerImpl).borderColor,
            cornerShape
         );
         // An empty address falls back to the bundled profile drawable.
         RemoteImageComposables.RemoteImage(
            imageUrl.length() == 0 ? Integer.valueOf(R.drawable.editor_profile) : imageUrl,
            null,
            borderChain,
            null,
            HomeFeedWidgets.loadVectorResource(R.drawable.editor_profile, 0, composerImpl),
            null,
            null,
            null,
            null,
            mh4.a,
            0.0F,
            null,
            0,
            composerImpl,
            48,
            6,
            15336
         );
         // The restart lambda receives d2c.Z when the body ran and the caller's modifier when it
         // was skipped.
         finalModifier = companion;
      } else {
         composerImpl.S();
         finalModifier = modifier;
      }

      gje scopeRecord = composerImpl.s();
      if (scopeRecord != null) {
         scopeRecord.d = new DefaultIconBlock(imageUrl, size, finalModifier, changed);
      }
   }

   /**
    * Returns true at the first non-null use case that isVideoCapture accepts. Null entries are
    * skipped and an empty list gives false.
    */
   public static final boolean hasVideoCapture(ArrayList list) {
      for (lnh useCase : (ArrayList<lnh>) list) {
         if (useCase != null && isVideoCapture(useCase)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Resolves under the application context's files directory, so "prefs" becomes
    * filesDir/datastore/prefs.
    */
   public static final File getDataStoreFile(Context context, String fileName) {
      return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
   }

   /**
    * Reads the preview mode and then the video mode from each use case's config, obtained through
    * the given function. A nonzero value overwrites the earlier one and logs a warning when the
    * two differ, so the last nonzero value wins; zero never overrides.
    */
   public static final y0i resolveStabilizationMode(ArrayList useCases, s97 useCaseFromAttachedUseCase) {
      Iterator iterator = useCases.iterator();
      int videoMode = 0;
      int previewMode = 0;

      while (iterator.hasNext()) {
         int useCasePreviewStabilization = ((joh) useCaseFromAttachedUseCase.invoke((lnh) iterator.next())).E();
         if (useCasePreviewStabilization != 0) {
            if (previewMode != useCasePreviewStabilization && previewMode != 0) {
               r75.k("UseCaseUtil",
                  hmg.l(previewMode, useCasePreviewStabilization, "Unexpected configurations: Overwriting current previewStabilizationMode(",
                     ") with useCasePreviewStabilization(", ")!"));
            }

            previewMode = useCasePreviewStabilization;
         }
      }

      Iterator videoIterator = useCases.iterator();

      while (videoIterator.hasNext()) {
         int useCaseVideoStabilization = ((joh) useCaseFromAttachedUseCase.invoke((lnh) videoIterator.next())).A();
         if (useCaseVideoStabilization != 0) {
            if (videoMode != useCaseVideoStabilization && videoMode != 0) {
               r75.k("UseCaseUtil",
                  hmg.l(videoMode, useCaseVideoStabilization, "Unexpected configurations: Overwriting current videoStabilizationMode(",
                     ") with useCaseVideoStabilization(", ")!"));
            }

            videoMode = useCaseVideoStabilization;
         }
      }

      // A 1 in either mode wins and gives OFF. Otherwise preview 2 gives PREVIEW, then video 2
      // gives ON, and anything else gives UNSPECIFIED. Example: preview 2 with video 1 gives OFF,
      // and preview 0 with video 2 gives ON.
      if (previewMode != 1 && videoMode != 1) {
         if (previewMode == 2) {
            return y0i.PREVIEW;
         }

         if (videoMode == 2) {
            return y0i.ON;
         }

         return y0i.UNSPECIFIED;
      }

      return y0i.OFF;
   }

   public static final boolean isVideoCapture(lnh useCase) {
      // A use case whose config lacks joh.Y3 is logged as an error and counted as not video
      // capture.
      if (useCase.i.h(joh.Y3)) {
         return useCase.i.W() == loh.VIDEO_CAPTURE;
      }

      r75.e("UseCaseUtil", useCase + " UseCase does not have capture type.");
      return false;
   }

   /**
    * Returns a list of mesh chunks, or null whenever a header, chunk bound, size cap or index
    * check fails. Other chunk types are skipped, so a valid buffer with no mesh chunks gives an
    * empty list.
    */
   public static ArrayList parseCompressedChunks(l6d anim) {
      l6d mem = anim;
      // A nonzero result from z() rejects the buffer before any header is read.
      if (anim.z() != 0) {
         return null;
      }

      anim.N(7);
      int hdr = anim.m();
      if (hdr == 1684433976) { // "dfl8": deflate-compressed payload
         mem = new l6d();
         // The true argument makes the Inflater expect raw deflate data with no zlib wrapper, and
         // end() in the finally block frees it even when decoding fails or throws.
         Inflater matrix = new Inflater(true);

         try {
            if (!rsh.G(anim, mem, matrix)) {
               return null;
            }
         } finally {
            matrix.end();
         }
      } else if (hdr != 1918990112) { // "raw ": uncompressed payload
         return null;
      }

      ArrayList chunks = new ArrayList<>();
      int limit = mem.c;

      int chunkEnd;
      // Each chunk ends at chunkStart plus the value read first. A chunk starting at 100 with
      // value 24 ends at 124, where the next one starts. A value of zero or less, or one running
      // past limit, returns null, so the loop always moves forward.
      for (int chunkStart = mem.b; chunkStart < limit; chunkStart = chunkEnd) {
         chunkEnd = mem.m() + chunkStart;
         if (chunkEnd <= chunkStart || chunkEnd > limit) {
            return null;
         }

         // Chunks of any other type are passed over by the seek to chunkEnd at the bottom of the
         // loop.
         if (mem.m() == 1835365224) { // "mesh"
            int coordinateCount = mem.m();
            x1e mesh = null;
            // The caps are 10000 coordinates, 32000 vertices and 128000 points per sub mesh.
            // Breaking out for one of them, or for an index out of range, leaves mesh null, and
            // the whole parse then returns null.
            meshParse:
            if (coordinateCount <= 10000) {
               float[] coordinates = new float[coordinateCount];

               for (int index = 0; index < coordinateCount; index++) {
                  coordinates[index] = Float.intBitsToFloat(mem.m());
               }

               int vertexCount = mem.m();
               if (vertexCount > 32000) {
                  break meshParse;
               }

               double log2 = Math.log(2.0);
               // Bit width of each coordinate index delta, ceil(log2(2 × count)): 100 coordinates
               // give log2(200) ≈ 7.64, so 8 bits.
               int coordinateIndexBits = (int) Math.ceil(Math.log(coordinateCount * 2.0) / log2);
               byte[] data = mem.a;
               fs2 reader = new fs2(data, (byte) 0, data.length, 1);
               reader.q(mem.b * 8);
               float[] keyframeData = new float[vertexCount * 5];
               int[] lastIndices = new int[5];
               int kf = 0;

               // Each vertex holds five zigzag-encoded deltas into the coordinate table.
               for (int vertex = 0; vertex < vertexCount; vertex++) {
                  for (int component = 0; component < 5; component++) {
                     int encoded = reader.i(coordinateIndexBits);
                     // (e >> 1) ^ -(e & 1) maps 0, 1, 2, 3, 4 to 0, -1, 1, -2, 2, and the result
                     // is added to the previous index of the same component, so the five
                     // components carry separate running totals.
                     int coordinateIndex = (encoded >> 1 ^ -(encoded & 1)) + lastIndices[component];
                     if (coordinateIndex >= coordinateCount || coordinateIndex < 0) {
                        break meshParse;
                     }

                     keyframeData[kf] = coordinates[coordinateIndex];
                     lastIndices[component] = coordinateIndex;
                     kf++;
                  }
               }

               // Rounds the bit position up to a multiple of 8, so 45 becomes 48 and the sub mesh
               // count starts on a byte boundary.
               reader.q(reader.g() + 7 & ~7);
               int subMeshCount = reader.i(32);
               gy1[] subMeshes = new gy1[subMeshCount];

               for (int subMesh = 0; subMesh < subMeshCount; subMesh++) {
                  int chunkId = reader.i(8);
                  int chunkType = reader.i(8);
                  int nu = reader.i(32);
                  if (nu > 128000) {
                     break meshParse;
                  }

                  // Point indices use ceil(log2(2 × vertexCount)) bits and one running delta
                  // shared by all points of a sub mesh, restarting at 0 for each sub mesh.
                  int vertexIndexBits = (int) Math.ceil(Math.log(vertexCount * 2.0) / log2);
                  float[] vertexData = new float[nu * 3];
                  float[] textureData = new float[nu * 2];
                  int controlPointIndex = 0;

                  for (int point = 0; point < nu; point++) {
                     int e = reader.i(vertexIndexBits);
                     controlPointIndex = (e >> 1 ^ -(e & 1)) + controlPointIndex;
                     if (controlPointIndex < 0 || controlPointIndex >= vertexCount) {
                        break meshParse;
                     }

                     int dstIndex = point * 3;
                     int srcIndex = controlPointIndex * 5;
                     // Splits each vertex's five floats, sending the first three to vertexData and
                     // the last two to textureData.
                     vertexData[dstIndex] = keyframeData[srcIndex];
                     vertexData[dstIndex + 1] = keyframeData[srcIndex + 1];
                     vertexData[dstIndex + 2] = keyframeData[srcIndex + 2];
                     int textureIndex = point * 2;
                     textureData[textureIndex] = keyframeData[srcIndex + 3];
                     textureData[textureIndex + 1] = keyframeData[srcIndex + 4];
                  }

                  // chunkId and chunkType are each read as 8-bit values.
                  subMeshes[subMesh] = new gy1(chunkId, vertexData, textureData, chunkType);
               }

               mesh = new x1e(subMeshes);
            }

            if (mesh == null) {
               return null;
            }

            chunks.add(mesh);
         }

         mem.M(chunkEnd);
      }

      return chunks;
   }

   /**
    * Uses the full class name for anonymous classes, whose simple name is empty, and the simple
    * name otherwise, followed by "@" and the identity hash as at least seven lowercase hex digits,
    * as in "Foo@00a1b2c".
    */
   public static final String describeObject(Object obj) {
      return (obj.getClass().isAnonymousClass() ? obj.getClass().getName() : obj.getClass().getSimpleName()) + "@"
         + String.format("%07x", Arrays.copyOf(new Object[]{Integer.valueOf(System.identityHashCode(obj))}, 1));
   }
}

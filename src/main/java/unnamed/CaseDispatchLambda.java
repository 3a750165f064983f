/*
 * Implements a one-argument function whose behavior is chosen by caseId, with two captured objects
 * whose types depend on that case. invoke casts the payload and the captures for the chosen case
 * and runs one self-contained action. The actions include failing queued updates, placing layout
 * children, handling D-pad keys, restyling and outlining text links, and registering listeners
 * that return an a5 handle. They also include building a crash-dump JSON event and filling ad
 * debugger views. Most cases return the shared aih.a value. Any throwable, checked or not, leaves
 * invoke unchanged through rethrow.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;

import net.daum.android.daum.R;

import org.json.JSONObject;

/**
 * super(1) fixes the arity at one argument; one class serves every case, so what capturedA and
 * capturedB hold is decided entirely by caseId.
 */
public final class CaseDispatchLambda extends uta implements s97 {
   /**
    * Values 0 to 18 have their own branch in invoke, and any other value falls to the default
    * branch that fills the ad debugger pager.
    */
   public final int caseId;
   public final Object capturedA;
   public final Object capturedB;

   /**
    * Builds a case 3 instance, with span as capturedA and channels as capturedB.
    */
   public CaseDispatchLambda(rzg textLayoutState, oz span, a6b channels) {
      super(1);
      this.caseId = 3;
      this.capturedA = span;
      this.capturedB = channels;
   }

   @Override
   public final Object invoke(Object payload) {
      // Checked exceptions such as those JSONObject.put may throw are not wrapped; the catch at
      // the end passes every throwable through rethrow as it is.
      try {
         float zero = 0.0F;
         // i starts at 0 and is reused: as the handled flag in case 2, as the loop index in cases
         // 3 and 5, and as the match position in the default branch.
         int i = 0;
         switch(this.caseId) {
            case 0: {
               aih unit = aih.a;
               Throwable failure = (Throwable)payload;
               ((el)this.capturedA).invoke(failure);
               // The captured callback sees the failure first, then o(false, failure) runs on the
               // store, and only then are the queued entries drained.
               oa2 dataStore = (oa2)((eoi)this.capturedB).c0;
               dataStore.o(false, failure);

               // Fail every pending update that is still queued.
               aih updater;
               do {
                  // ut2.a unwraps the next entry taken from dataStore.j(), and null ends the loop;
                  // a null failure is replaced by a CancellationException, so every drained entry
                  // still receives a non-null throwable through m0.
                  Object pending = ut2.a(dataStore.j());
                  if (pending != null) {
                     ((rxb)pending).b
                        .m0(failure == null ? new CancellationException("DataStore scope was cancelled before updateData could complete") : failure);
                     // updater only serves as the loop flag: unit keeps the loop going, null stops
                     // it.
                     updater = unit;
                  } else {
                     updater = null;
                  }
               } while(updater != null);

               return unit;
            }
            case 1: {
               kad parent = (kad)payload;
               lad currentItemPlaceable = (lad)this.capturedA;
               // Places the current item at origin (0, 0), passing dzf.A0 along.
               kad.q(parent, currentItemPlaceable, 0, 0, ((dzf)this.capturedB).A0, 4);
               return aih.a;
            }
            case 2: {
               KeyEvent keyEvent = ((bka)payload).a;
               g37 focusManager = (g37)this.capturedA;
               InputDevice device = keyEvent.getDevice();
               // 513: D-pad source, 257: keyboard source.
               if (device != null && device.supportsSource(513) && !device.isVirtual() && dka.f(keyEvent) == 2
                  && keyEvent.getSource() != 257) {
                  // Key codes 19 to 22 are the D-pad up, down, left and right keys; each calls g
                  // with its own argument, and g's result becomes the return value.
                  if (cjm.b(19, keyEvent)) {
                     i = ((i37)focusManager).g(5) ? 1 : 0;
                  } else if (cjm.b(20, keyEvent)) {
                     i = ((i37)focusManager).g(6) ? 1 : 0;
                  } else if (cjm.b(21, keyEvent)) {
                     i = ((i37)focusManager).g(3) ? 1 : 0;
                  } else if (cjm.b(22, keyEvent)) {
                     i = ((i37)focusManager).g(4) ? 1 : 0;
                  } else if (cjm.b(23, keyEvent)) {
                     // Key code 23 is D-pad center: it calls b() on k2b.c when present and reports
                     // the event as handled even when there is no target.
                     k4g clickTarget = ((k2b)this.capturedB).c;
                     if (clickTarget != null) {
                        ((zh5)clickTarget).b();
                     }

                     i = 1;
                  }
               }

               return i != 0;
            }
            case 3: {
               evg valueHolder = (evg)payload;
               q7c states = ((a6b)this.capturedB).b;
               oz span = (oz)this.capturedA;
               Object link = span.a;
               szg linkStyles = ((q5b)link).b();
               a6g baseStyle;
               if (linkStyles != null) {
                  baseStyle = linkStyles.a;
               } else {
                  baseStyle = null;
               }

               szg focusedStyles;
               a6g focusedStyle;
               // states.j() is read as a bit set: bit 1 picks the focused style, bit 2 the hovered
               // one and bit 4 the pressed one; a style whose bit is clear counts as null.
               if ((((s3g)states).j() & 1) != 0 && (focusedStyles = ((q5b)link).b()) != null) {
                  focusedStyle = focusedStyles.b;
               } else {
                  focusedStyle = null;
               }

               // Styles chain in the order base, focused, hovered, pressed, each applied through c
               // onto the previous result; for j() == 5 the focused step is base.c(b), hovered is
               // that.c(null), and the final style is that.c(d).
               if (baseStyle != null) {
                  focusedStyle = baseStyle.c(focusedStyle);
               }

               szg hoveredStyles;
               a6g hoveredStyle;
               if ((((s3g)states).j() & 2) != 0 && (hoveredStyles = ((q5b)link).b()) != null) {
                  hoveredStyle = hoveredStyles.c;
               } else {
                  hoveredStyle = null;
               }

               if (focusedStyle != null) {
                  hoveredStyle = focusedStyle.c(hoveredStyle);
               }

               szg pressedStyles;
               a6g pressedStyle;
               if ((((s3g)states).j() & 4) != 0 && (pressedStyles = ((q5b)link).b()) != null) {
                  pressedStyle = pressedStyles.d;
               } else {
                  pressedStyle = null;
               }

               // When no earlier style exists, the pressed style, possibly null, is used alone.
               a6g mergedStyle = hoveredStyle != null ? hoveredStyle.c(pressedStyle) : pressedStyle;
               yke frame = new yke();
               pz initial = valueHolder.a;
               // dw receives the span and the merged style and is applied to every annotation of
               // the current text below.
               dw mapped = new dw(frame, 24, span, mergedStyle);
               initial.getClass();
               // A builder copied from valueHolder.a; its b0 list is rewritten in place and h()
               // produces the new value stored in valueHolder.b.
               nz appendData = new nz(initial);
               ArrayList markers = appendData.b0;
               int size = markers.size();

               for(; i < size; i++) {
                  // Each entry is converted with a(Integer.MIN_VALUE), mapped, and written back at
                  // the same index, so the order and count of annotations stay the same; oz.b and
                  // oz.c are the start and end offsets, as case 4 uses them.
                  oz newMarker = (oz)mapped.invoke(((mz)markers.get(i)).a(Integer.MIN_VALUE));
                  Object item = newMarker.a;
                  int endBounds = newMarker.b;
                  int moreBounds = newMarker.c;
                  String tag = newMarker.d;
                  markers.set(i, new mz(item, tag, endBounds, moreBounds));
               }

               valueHolder.b = appendData.h();
               return aih.a;
            }
            case 4: {
               hxe scope = (hxe)payload;
               rzg textLayoutState = (rzg)this.capturedA;
               oz bounds = (oz)this.capturedB;
               wt path;
               // A path is built only when c31 reports true, a layout result is present and rzg.c
               // finds this span's range in it; otherwise no outline is set on the scope.
               if ((Boolean)new c31(textLayoutState, 2).invoke()) {
                  nzg match = (nzg)((x3g)textLayoutState.a_4).getValue();
                  if (match != null) {
                     h5c result = match.b;
                     oz newMarker = rzg.c(bounds, match);
                     if (newMarker != null) {
                        int endBounds = newMarker.c;
                        int startOffset = newMarker.b;
                        path = match.j(startOffset, endBounds);
                        pje startBounds = match.b(startOffset);
                        // The last character measured is at endBounds - 1, so for a range 4 to 9
                        // the boxes of offsets 4 and 8 are compared.
                        int lastOffset = endBounds - 1;
                        pje lastBounds = match.b(lastOffset);
                        // When result.d gives the same value for the first and last offset, left
                        // is the smaller x of the two boxes; otherwise left stays 0 and only the
                        // vertical shift applies.
                        float left = result.d(startOffset) == result.d(lastOffset) ? Math.min(lastBounds.a, startBounds.a) : zero;
                        // XOR with 0x8000000080000000L flips the sign bit of each 32-bit half, so
                        // left 12f and top 30f give the offset (-12f, -30f), moving the path's
                        // corner to the origin.
                        float top = startBounds.b;
                        // Packs (-left, -top) into one offset value.
                        path.h(((long)Float.floatToRawIntBits(left) << 32
                           | Float.floatToRawIntBits(top) & 0xffffffffL) ^ 0x8000000080000000L);
                     } else {
                        path = null;
                     }
                  } else {
                     path = null;
                  }
               } else {
                  path = null;
               }

               t9g gestureLine;
               if (path != null) {
                  gestureLine = new t9g(path);
               } else {
                  gestureLine = null;
               }

               // l receives the wrapped path and d(true) is called only when a path exists; a
               // missing path leaves the scope untouched.
               if (gestureLine != null) {
                  scope.l(gestureLine);
                  scope.d(true);
               }

               return aih.a;
            }
            case 5: {
               kad placementScope = (kad)payload;
               List top = (List)this.capturedA;
               if (top != null) {
                  int size = top.size();

                  // Top entries carry a fixed t0a offset that is read directly.
                  for(int index = 0; index < size; index++) {
                     f5d lp = (f5d)top.get(index);
                     kad.i(placementScope, (lad)lp.Z, ((t0a)lp.a0).a);
                  }
               }

               List bottom = (List)this.capturedB;
               if (bottom != null) {
                  int size = bottom.size();

                  for(; i < size; i++) {
                     f5d entry = (f5d)bottom.get(i);
                     lad placeable = (lad)entry.Z;
                     p97 offsetProvider = (p97)entry.a0;
                     // Bottom entries hold an optional p97 that is invoked at placement time; a
                     // null provider places the child at offset 0L.
                     kad.i(placementScope, placeable, offsetProvider != null ? ((t0a)offsetProvider.invoke()).a : 0L);
                  }
               }

               return aih.a;
            }
            case 6:
               ((u9h)this.capturedA).a.f.j((gv)this.capturedB);
               return aih.a;
            case 7:
               // Passes kn4.UNDISPATCHED as the start mode for mcc, and the result is a new gu
               // rather than aih.a.
               lol.d((hn4)this.capturedA, null, kn4.UNDISPATCHED, new mcc((vah)this.capturedB, null), 1);
               return new gu(3);
            case 8: {
               vah expandableState = (vah)this.capturedA;
               vah child = (vah)this.capturedB;
               // child is added to expandableState.j, and the returned a5 with case 21 holds the
               // same pair.
               expandableState.j.add(child);
               return new a5(21, expandableState, child);
            }
            case 9: {
               vah state = (vah)this.capturedA;
               jah listener = (jah)this.capturedB;
               // Unlike cases 8 and 10, nothing is added to a list here; only the a5 with case 22
               // is built.
               return new a5(22, state, listener);
            }
            case 10: {
               vah state = (vah)this.capturedA;
               pah animation = (pah)this.capturedB;
               // animation is added to state.i, and the returned a5 with case 23 holds the same
               // pair.
               state.i.add(animation);
               return new a5(23, state, animation);
            }
            case 11: {
               ((Number)payload).longValue();
               klh holder = (klh)this.capturedA;
               float elapsedMillisecond = holder.e;
               // e is cleared before the callback runs, so each accumulated amount is delivered
               // once; with e = 16.5 the callback gets 16.5 and the next call starts from 0.
               holder.e = 0.0F;
               ((s97)this.capturedB).invoke(elapsedMillisecond);
               return aih.a;
            }
            case 12: {
               int index = ((Number)payload).intValue();
               // Looks up the element at index in xt9.Z and returns what j8g makes of it.
               return ((j8g)this.capturedA).invoke(((xt9)this.capturedB).Z.get(index));
            }
            case 13: {
               hmi insetsHolder = (hmi)this.capturedA;
               View view = (View)this.capturedB;
               hz9 listener = insetsHolder.u;
               // t counts users of the listener: only the first call installs it, and later calls
               // just increment. requestApplyInsets runs at once for a view that is already
               // attached, since the attach listener only covers later attachment.
               if (insetsHolder.t == 0) {
                  WeakHashMap tagMap = m2i.a;
                  e2i.o(view, listener);
                  if (view.isAttachedToWindow()) {
                     view.requestApplyInsets();
                  }

                  view.addOnAttachStateChangeListener(listener);
                  m2i.o(view, listener);
               }

               insetsHolder.t++;
               // The returned a5 with case 24 holds the holder and the view.
               return new a5(24, insetsHolder, view);
            }
            case 14: {
               Throwable cause = (Throwable)payload;
               // Only soi causes trigger stop with their Z value; cancel(false) runs for any
               // cause, null included.
               if (cause instanceof soi) {
                  ((v7b)this.capturedA).stop(((soi)cause).Z);
               }

               ((p7b)this.capturedB).cancel(false);
               return aih.a;
            }
            case 15: {
               zp event = (zp)payload;
               da7 content = (da7)this.capturedB;
               fpi lifecycle = (fpi)this.capturedA;
               // Nothing happens once b0 is set; otherwise the latest content is stored in d0
               // before any other step.
               if (!lifecycle.b0) {
                  b3b currentLifecycle = event.a.getLifecycle();
                  lifecycle.d0 = content;
                  // The first call stores the event's lifecycle in c0 and registers this object
                  // with it. Later calls set the content through the parent composition right
                  // away, but only if that lifecycle is at least CREATED.
                  if (lifecycle.c0 == null) {
                     lifecycle.c0 = currentLifecycle;
                     currentLifecycle.a(lifecycle);
                  } else if (((a4b)currentLifecycle).d.compareTo(z2b.CREATED) >= 0) {
                     k94 parentComposition = lifecycle.a0;
                     epi newState = new epi(lifecycle, content, 1);
                     parentComposition.A(new o64(1330788943, newState, true));
                  }
               }

               return aih.a;
            }
            case 16: {
               kad placementScope = (kad)payload;
               lad placeable = (lad)this.capturedA;
               tqi axisList = (tqi)this.capturedB;
               // Places the placeable at origin, with tqi.n0 as the fourth argument.
               placementScope.f(placeable, 0, 0, axisList.n0);
               return aih.a;
            }
            case 17: {
               JSONObject eventObj = (JSONObject)payload;
               // The event is marked fatal and sourced from the crash dump before the dump text is
               // assembled.
               eventObj.put("logLevel", "FATAL");
               eventObj.put("logSource", "CrashDump");
               Context context = (Context)this.capturedA;
               Throwable cause = (Throwable)this.capturedB;
               // Lines are label: value pairs ending in a newline; the dump is these lines
               // followed by the stack trace.
               StringBuilder crashInfo = new StringBuilder();
               crashInfo.append("Product: ".concat(Build.PRODUCT + "\n"));
               crashInfo.append("CPU_ABI: ".concat(Build.CPU_ABI + "\n"));
               crashInfo.append("TAGS: ".concat(Build.TAGS + "\n"));
               crashInfo.append("VERSION_CODES.BASE: 1\n");
               crashInfo.append("MODEL: ".concat(Build.MODEL + "\n"));
               crashInfo.append("SDK: ".concat(Build.VERSION.SDK_INT + "\n"));
               crashInfo.append("VERSION.RELEASE: ".concat(Build.VERSION.RELEASE + "\n"));
               crashInfo.append("DEVICE: ".concat(Build.DEVICE + "\n"));
               crashInfo.append("DISPLAY: ".concat(Build.DISPLAY + "\n"));
               crashInfo.append("BRAND: ".concat(Build.BRAND + "\n"));
               crashInfo.append("BOARD: ".concat(Build.BOARD + "\n"));
               crashInfo.append("FINGERPRINT: ".concat(Build.FINGERPRINT + "\n"));
               String pkgName = context.getPackageName();
               // PACKAGE is written only for a non-null name that peg.W does not reject.
               if (pkgName != null) {
                  if (peg.W(pkgName)) {
                     pkgName = null;
                  }

                  if (pkgName != null) {
                     crashInfo.append("PACKAGE: ".concat(pkgName + "\n"));
                  }
               }

               crashInfo.append("ID: ".concat(Build.ID + "\n"));
               crashInfo.append("MANUFACTURER: ".concat(Build.MANUFACTURER + "\n"));
               crashInfo.append("USER: ".concat(Build.USER + "\n"));

               // Each probe yields either its text or a failure marker, which is skipped.
               Object runtimeResult;
               try {
                  Runtime runtime = Runtime.getRuntime();
                  // Values are in kB: total 8192 kB and free 2048 kB give used 6144 kB.
                  long totalMemory = runtime.totalMemory() / 1024L;
                  long freeMemory = runtime.freeMemory() / 1024L;
                  long usedMemory = totalMemory - freeMemory;
                  runtimeResult = "[Runtime memory] total: " + totalMemory + "kB, used: " + usedMemory + "kB, free: " + freeMemory + "kB";
               } catch (Throwable e) {
                  runtimeResult = new mwe(e);
               }

               String runtimeLine = (String)(runtimeResult instanceof mwe ? null : runtimeResult);
               if (runtimeLine != null) {
                  crashInfo.append(runtimeLine.concat("\n"));
               }

               StringBuilder memoryLine = new StringBuilder();
               DeviceInfo deviceInfo = DeviceInfo.INSTANCE;
               Object memoryResult;
               try {
                  Object service = context.getSystemService("activity");
                  ActivityManager activityManager;
                  if (service instanceof ActivityManager) {
                     activityManager = (ActivityManager)service;
                  } else {
                     activityManager = null;
                  }

                  if (activityManager != null) {
                     ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                     // The object is kept before getMemoryInfo fills it; if that call throws, the
                     // failure marker replaces it and the fallback text is used.
                     memoryResult = memoryInfo;
                     activityManager.getMemoryInfo(memoryInfo);
                  } else {
                     memoryResult = null;
                  }
               } catch (Throwable e) {
                  memoryResult = new mwe(e);
               }

               ActivityManager.MemoryInfo memoryInfo = (ActivityManager.MemoryInfo)(memoryResult instanceof mwe ? null : memoryResult);
               // Unlike the runtime and debug lines, the memory, disk and display lines are always
               // written, with a fallback text when no data is available; availMem is cut to an
               // int after conversion to kB.
               crashInfo.append(memoryLine.append(memoryInfo != null
                     ? JsonUtils.buildPrefixedBuilder((int)(memoryInfo.availMem / 1024L), "[MemoryInfo] availMem: ", "kB, lowMemory: ")
                     .append(memoryInfo.lowMemory).toString() : "[MemoryInfo] No Information").append('\n')
                  .toString());

               Object debugResult;
               try {
                  Debug.MemoryInfo debugInfo = new Debug.MemoryInfo();
                  Debug.getMemoryInfo(debugInfo);
                  debugResult = "[Debug.MemoryInfo] dalvikPss: " + debugInfo.dalvikPss + "kB, dalvikPrivateDirty: "
                     + debugInfo.dalvikPrivateDirty + "kB, dalvikSharedDirty: " + debugInfo.dalvikSharedDirty
                     + "kB, nativePss: " + debugInfo.nativePss + "kB, nativePrivateDirty: "
                     + debugInfo.nativePrivateDirty + "kB, nativeSharedDirty: " + debugInfo.nativeSharedDirty
                     + "kB, otherPss: " + debugInfo.otherPss + "kB, otherPrivateDirty: "
                     + debugInfo.otherPrivateDirty + "kB, otherSharedDirty: " + debugInfo.otherSharedDirty + "kB";
               } catch (Throwable e) {
                  debugResult = new mwe(e);
               }

               String debugLine = (String)(debugResult instanceof mwe ? null : debugResult);
               if (debugLine != null) {
                  crashInfo.append(debugLine.concat("\n"));
               }

               StringBuilder diskLine = new StringBuilder();
               Object diskResult;
               try {
                  File dataDirectory = Environment.getDataDirectory();
                  if (dataDirectory != null) {
                     String path = dataDirectory.getPath();
                     StatFs statFs = new StatFs(path);
                     long blockSize = statFs.getBlockSizeLong();
                     long blockCount = statFs.getBlockCountLong();
                     long available = statFs.getAvailableBlocksLong();
                     // Block size 4096 with 1000 blocks, 250 of them available, gives total 4000
                     // kB, used 3000 kB and free 1000 kB.
                     diskResult = "[DiskInfo.Internal Disk] total: "
                        + blockSize * blockCount / 1024L
                        + "kB, used: "
                        + (blockCount - available) * blockSize / 1024L
                        + "kB, free: "
                        + available * blockSize / 1024L
                        + "kB";
                  } else {
                     diskResult = null;
                  }
               } catch (Throwable e) {
                  diskResult = new mwe(e);
               }

               String diskText = (String)(diskResult instanceof mwe ? null : diskResult);
               StringBuilder withDisk = crashInfo.append(diskLine.append(diskText == null
                  ? "[DiskInfo.Internal Disk] No information" : diskText).append('\n').toString());
               StringBuilder displayLine = new StringBuilder();
               // Either value may be null, and then an empty field is written in the display line.
               Object displayWidthPixels = DeviceInfo.getDisplayWidth(context);
               Object displayHeightPixels = DeviceInfo.getDisplayHeight(context);
               Object orientationResult;
               try {
                  Resources resources = context.getResources();
                  orientationResult = resources.getConfiguration().orientation;
               } catch (Throwable e) {
                  orientationResult = new mwe(e);
               }

               // 1 and 2 are Configuration's portrait and landscape values; any other or missing
               // value leaves the label empty.
               Number orientation = (Integer)(orientationResult instanceof mwe ? null : orientationResult);
               String whichOfIt;
               if (orientation != null) {
                  int value = orientation.intValue();
                  if (value == 1) {
                     whichOfIt = "PORTRAIT";
                  } else if (value == 2) {
                     whichOfIt = "LANDSCAPE";
                  } else {
                     whichOfIt = "";
                  }
               } else {
                  whichOfIt = "";
               }

               Number rotationValue = DeviceInfo.getDisplayRotation(context);
               String rotationName;
               if (rotationValue != null) {
                  int rotation = rotationValue.intValue();
                  // 0 to 3 are the Surface rotation constants; other values are labeled
                  // ROTATION_UNKNOWN_ joined with the number through concatWithInt, and a null
                  // rotation gives an empty label.
                  if (rotation == 0) {
                     rotationName = "ROTATION_0";
                  } else if (rotation == 1) {
                     rotationName = "ROTATION_90";
                  } else if (rotation == 2) {
                     rotationName = "ROTATION_180";
                  } else if (rotation != 3) {
                     rotationName = FragmentEffectUtils.concatWithInt(rotation, "ROTATION_UNKNOWN_");
                  } else {
                     rotationName = "ROTATION_270";
                  }
               } else {
                  rotationName = "";
               }

               StringBuilder withDisplay = withDisk.append(displayLine.append(new StringBuilder("[Display] 0.height: ")
                     .append(displayHeightPixels == null ? "" : displayHeightPixels).append(", 0.width: ")
                     .append(displayWidthPixels == null ? "" : displayWidthPixels)
                     .append(", 0.rotation: ").append(rotationName).append(", 0.orientation: ").append(whichOfIt).toString())
                  .append('\n').toString());
               StringWriter stackWriter = new StringWriter();
               // The full stack trace, including causes, goes to a string and is appended after
               // the display line.
               cause.printStackTrace(new PrintWriter(stackWriter));
               String stackTrace = stackWriter.toString();
               eventObj.put("DmpData", withDisplay.append(stackTrace).toString());
               eventObj.put("body", cause.getMessage());
               Throwable innerCause = cause.getCause();
               // Android's org.json put removes the key when the value is null, so Cause, and body
               // when the message is null, end up absent rather than null.
               eventObj.put("Cause", innerCause != null ? innerCause.toString() : null);
               eventObj.put("breadcrumbs", ((BreadcrumbList)BreadcrumbManager.current.entries).toString());
               return aih.a;
            }
            case 18: {
               DebugRules rules = (DebugRules)payload;
               ExecutorService executor = AdDebugState.executor;
               List firstRules = rules.firstRules;
               List secondRules = rules.secondRules;
               List thirdRules = rules.thirdRules;
               String title = (String)this.capturedA;
               // The three rule lists and the title go into static fields of AdDebugState before
               // the fragment refreshes.
               AdDebugState.firstRules = firstRules;
               AdDebugState.secondRules = secondRules;
               AdDebugState.thirdRules = thirdRules;
               AdDebugState.title = title;
               AdDebuggerFragment2 fragment = (AdDebuggerFragment2)this.capturedB;
               String headerText = (String)this.capturedA;
               TextView titleView = fragment.titleView;
               // The title text is applied only when titleView is set, while the statics and both
               // refresh calls run regardless.
               if (titleView != null) {
                  titleView.setText(headerText);
               }

               ((AdDebuggerFragment2)this.capturedB).refreshContent();
               ((AdDebuggerFragment2)this.capturedB).refreshControls();
               return aih.a;
            }
            default: {
               List ads = (List)payload;
               AdDebuggerFragment fragment = (AdDebuggerFragment)this.capturedA;
               // A fragment that is not added gets no views built, and the ad list is dropped.
               if (!fragment.isAdded()) {
                  return aih.a;
               }

               View root = (View)this.capturedB;
               String subtitle = fragment.subtitle;
               View pagerView = root.findViewById(R.id.gfp__ad__debugger_view_pager);
               ViewPager pager = (ViewPager)pagerView;
               DebuggerPagerAdapter adapter = new DebuggerPagerAdapter(fragment);
               Iterator adIterator = ads.iterator();
               int index = 0;

               while(adIterator.hasNext()) {
                  Object next = adIterator.next();
                  // Tabs are numbered from 1, so the first ad gets the title #1.
                  int position = index + 1;
                  // index only goes negative if the count overflows int; then u13.u() is called
                  // and a NullPointerException is thrown.
                  if (index < 0) {
                     u13.u();
                     throw null;
                  }

                  CachedAd ad = (CachedAd)next;
                  String tabTitle = FragmentEffectUtils.concatWithInt(position, "#");
                  DebuggerPageLambda page = new DebuggerPageLambda(ad, 4);
                  adapter.titles.add(tabTitle);
                  adapter.pages.add(page);
                  index = position;
               }

               pager.setAdapter(adapter);
               View tabStrip = root.findViewById(R.id.gfp__ad__debugger_segmented_tab_strip);
               TabStripBinder.bind((LinearLayout)tabStrip, pager);
               // Matching runs only with a subtitle and at least two ads. i counts the ads before
               // the first whose id equals subtitle, or becomes -1 when none matches. Ids a, b, c
               // with subtitle c give i = 2.
               if (subtitle != null && ads.size() > 1) {
                  // Preselect the tab of the matching ad; the first tab is already shown.
                  Iterator matchIterator = ads.iterator();

                  while(true) {
                     if (matchIterator.hasNext()) {
                        if (!((CachedAd)matchIterator.next()).id.equals(subtitle)) {
                           i++;
                           continue;
                        }
                     } else {
                        i = -1;
                     }

                     if (i > 0) {
                        pager.setCurrentItem(i);
                     }

                     break;
                  }
               }

               return aih.a;
            }
         }
      } catch (Throwable undeclared) {
         // rethrow never returns, and the throw keeps the compiler's flow analysis satisfied.
         throw rethrow(undeclared);
      }
   }

   /**
    * General constructor used for every case other than the one the first constructor fixes to 3.
    */
   public CaseDispatchLambda(int caseId, Object capturedA, Object capturedB) {
      super(1);
      this.caseId = caseId;
      this.capturedA = capturedA;
      this.capturedB = capturedB;
   }

   /**
    * T is inferred as an unchecked type at the call site, so any throwable, checked or not, is
    * thrown as the same object without wrapping or a throws clause.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}

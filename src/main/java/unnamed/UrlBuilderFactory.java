/*
 * Groups several static helpers. They parse a URL string into an HttpUrlBuilder with its query
 * map, pack width and height bounds into a long, dispose listeners held on a view tree, style a
 * substring in a TextView, and build a message from a template and arguments. parseUrl relies on
 * parseQuery for the query part. disposeListeners relies on getPoolingHolder, which lazily
 * attaches a holder to each view it visits.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import java.net.IDN;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;

import net.daum.android.daum.R;

public abstract class UrlBuilderFactory {
   public static final ltk cache = new ltk(16);

   /**
    * Turns a query string into an insertion-ordered map of decoded keys to decoded values. Null or
    * blank input returns n76.Z instead of a new map.
    */
   public static Map parseQuery(String query) {
      if (query != null) {
         if (StringUtils2.isBlank(query)) {
            query = null;
         }

         if (query != null) {
            Map map = new LinkedHashMap();
            Iterator pairs = StringUtils2.split(query, new char[0], 6).iterator();

            while (pairs.hasNext()) {
               String pair = (String)pairs.next();
               List parts = StringUtils2.split(pair, new char[0], 2);
               String key = StateUtils.urlDecode((String)parts.get(0));
               // Pairs whose decoded key is empty are dropped, and a pair without a value part
               // maps to null. A repeated key overwrites the earlier value but keeps its first
               // position, as LinkedHashMap does.
               if (key.length() != 0) {
                  String value;
                  if (parts.size() == 2) {
                     value = StateUtils.urlDecode((String)parts.get(1));
                  } else {
                     value = null;
                  }

                  map.put(key, value);
               }
            }

            return map;
         }
      }

      return n76.Z;
   }

   /**
    * Visits the views yielded by OmidAttestationUtils.descendants for view and disposes each
    * listener held in each visited view's pooling holder.
    */
   public static final void disposeListeners(View view) {
      DescendantIterator descendants = OmidAttestationUtils.descendants(new DisallowInterceptCoroutine(view, null, 1));

      while (descendants.hasNext()) {
         // getPoolingHolder attaches an empty holder to any visited view that has none yet.
         ArrayList listeners = getPoolingHolder((View)descendants.next()).a;
         // Disposes from the last listener back to the first.
         for (int index = CollectionUtils.lastIndex(listeners); -1 < index; index--) {
            ((SettingsHolder2)listeners.get(index)).settings.dispose();
         }
      }

   }

   /**
    * Clamps height bounds to 262142, keeping Integer.MAX_VALUE as unbounded. It then picks a width
    * cap from the bounded height, which is the max height, or the min height when the max is
    * unbounded. Larger heights leave a smaller cap, and both width bounds are clamped to it before
    * ConstraintsUtils.pack.
    */
   public static long packDimensions(int minWidth, int maxWidth, int minHeight, int maxHeight) {
      int clampedMinHeight = Math.min(minHeight, 262142);
      int clampedMaxHeight;
      if (maxHeight == Integer.MAX_VALUE) {
         clampedMaxHeight = Integer.MAX_VALUE;
      } else {
         clampedMaxHeight = Math.min(maxHeight, 262142);
      }

      int size;
      if (clampedMaxHeight == Integer.MAX_VALUE) {
         size = clampedMinHeight;
      } else {
         size = clampedMaxHeight;
      }

      // The larger the height gets, the fewer bits remain for the width
      int widthLimit;
      // Example: maxHeight 10000 lands in the second tier, so widthLimit is 65534 and a minWidth
      // of 70000 is packed as 65534.
      if (size < 8191) {
         widthLimit = 262142;
      } else if (size < 32767) {
         widthLimit = 65534;
      } else if (size < 65535) {
         widthLimit = 32766;
      } else {
         if (size < 262143) {
            widthLimit = 8190;
         } else {
            ConstraintsUtils.checkSize(size);
            Unreachable.fail();
            return 0L;
         }
      }

      int clampedMaxWidth;
      // An unbounded max width stays Integer.MAX_VALUE instead of being capped.
      if (maxWidth == Integer.MAX_VALUE) {
         clampedMaxWidth = Integer.MAX_VALUE;
      } else {
         clampedMaxWidth = Math.min(widthLimit, maxWidth);
      }

      return ConstraintsUtils.pack(Math.min(widthLimit, minWidth), clampedMaxWidth, clampedMinHeight, clampedMaxHeight);
   }

   /**
    * Uses the same tiering as packDimensions with the axes swapped. Widths are clamped to 262142
    * and choose the cap applied to both height bounds.
    */
   public static long packDimensionsSwapped(int minWidth, int maxWidth, int minHeight, int maxHeight) {
      int clampedMinWidth = Math.min(minWidth, 262142);
      int clampedMaxWidth;
      if (maxWidth == Integer.MAX_VALUE) {
         clampedMaxWidth = Integer.MAX_VALUE;
      } else {
         clampedMaxWidth = Math.min(maxWidth, 262142);
      }

      int size;
      if (clampedMaxWidth == Integer.MAX_VALUE) {
         size = clampedMinWidth;
      } else {
         size = clampedMaxWidth;
      }

      // The larger the width gets, the fewer bits remain for the height
      int heightLimit;
      if (size < 8191) {
         heightLimit = 262142;
      } else if (size < 32767) {
         heightLimit = 65534;
      } else if (size < 65535) {
         heightLimit = 32766;
      } else {
         if (size < 262143) {
            heightLimit = 8190;
         } else {
            ConstraintsUtils.checkSize(size);
            Unreachable.fail();
            return 0L;
         }
      }

      int clampedMaxHeight;
      if (maxHeight == Integer.MAX_VALUE) {
         clampedMaxHeight = Integer.MAX_VALUE;
      } else {
         clampedMaxHeight = Math.min(heightLimit, maxHeight);
      }

      return ConstraintsUtils.pack(clampedMinWidth, clampedMaxWidth, Math.min(heightLimit, minHeight), clampedMaxHeight);
   }

   /**
    * Splits url with URL_PATTERN (scheme in group 2, authority 4, path 5, query 7), then splits
    * the authority with HOST_PORT_PATTERN into host and port. Each step runs in its own try; the
    * first exception is logged and later steps are skipped, leaving their values at the defaults.
    * The outcome is still checked for a supported scheme and a non-blank host.
    */
   public static HttpUrlBuilder parseUrl(String url) {
      if (StringUtils2.isBlank(url)) {
         return HttpUrlBuilder.INVALID;
      }

      Map query = new LinkedHashMap();
      String path = null;
      String host = null;
      Integer port = null;
      String scheme;
      parsed: {
         Exception error;
         failed: {
            Matcher matcher;
            try {
               matcher = HttpUrlBuilder.URL_PATTERN.matcher(url);
               matcher.find();
               scheme = matcher.group(2);
               o2n.g(scheme);
            } catch (Exception e) {
               error = e;
               scheme = null;
               break failed;
            }

            Matcher hostMatcher;
            try {
               String authority = matcher.group(4);
               o2n.g(authority);
               hostMatcher = HttpUrlBuilder.HOST_PORT_PATTERN.matcher(authority);
               hostMatcher.find();
               String hostName = hostMatcher.group(1);
               o2n.i(hostName, "String is null or blank.");
               // IDN.toASCII converts an internationalized host name to its ASCII form, so the
               // builder receives that form.
               host = IDN.toASCII(hostName);
            } catch (Exception e) {
               error = e;
               break failed;
            }

            try {
               String portText = hostMatcher.group(3);
               if (portText != null) {
                  // A non-numeric or out-of-range port throws here. Scheme and host are kept, port
                  // stays null, and path and query are never read, so the URL can still yield a
                  // builder.
                  port = Integer.parseInt(portText);
               } else {
                  port = null;
               }
            } catch (Exception e) {
               error = e;
               break failed;
            }

            try {
               String rawPath = matcher.group(5);
               if (rawPath != null) {
                  // One leading slash is dropped, so "/a/b" becomes "a/b"; an empty path stays
                  // empty.
                  if (rawPath.length() > 0 && NumberUtils.startsWith(rawPath, "/", false)) {
                     path = StringUtils2.substring(1, rawPath);
                  } else {
                     path = rawPath;
                  }
               }

               query = parseQuery(matcher.group(7));
               break parsed;
            } catch (Exception e) {
               error = e;
            }
         }

         // Reached only after a failed step; a full parse leaves through break parsed and skips
         // this warning.
         Logger4.warn("", error.getMessage());
      }

      int schemeCode = 0;
      // schemeCode stays 0 unless a code from sm4.D(2) has a name equal to scheme ignoring case. A
      // null scheme never matches.
      for (int code : sm4.D(2)) {
         if (MiscUtils.schemeName(code).equalsIgnoreCase(scheme)) {
            schemeCode = code;
            break;
         }
      }

      if (schemeCode != 0) {
         if (host != null && !StringUtils2.isBlank(host)) {
            // The query map is copied, so the builder gets its own LinkedHashMap even when
            // parseQuery returned n76.Z.
            return new HttpUrlBuilder(scheme, host, port, path, new LinkedHashMap(query));
         }

         Logger4.warn("", "Host name is null or blank.");
      } else {
         Logger4.warn("", HashUtils.concat(scheme, " is not supported scheme."));
      }

      return HttpUrlBuilder.INVALID;
   }

   public static final igd getPoolingHolder(View view) {
      // Reuses the holder stored in the view's tag. On first access it creates and stores one, so
      // later calls return the same holder.
      igd holder = (igd)view.getTag(R.id.pooling_container_listener_holder_tag);
      if (holder == null) {
         holder = new igd();
         view.setTag(R.id.pooling_container_listener_holder_tag, holder);
      }

      return holder;
   }

   public static final void setBoldSubstring(TextView view, String substring, String text) {
      // Only the first occurrence gets the span; when substring is absent the text is set
      // unchanged.
      int start = StringUtils2.indexOf(text, substring, 0, false, 6);
      if (start == -1) {
         view.setText(text);
      } else {
         SpannableStringBuilder builder = new SpannableStringBuilder(text);
         // The span runs from start to start plus the substring length. Example: "bold" in "make
         // bold" covers 5 to 9.
         builder.setSpan(new StyleSpan(1), start, substring.length() + start, 33);
         view.setText(builder);
      }

   }

   /**
    * Converts every argument to a string in place, overwriting the caller's array entries, then
    * fills the template with them in order.
    */
   public static String lenientFormat(String template, Object... args) {
      for (int i = 0; i < args.length; ++i) {
         Object arg = args[i];
         String text;
         // null becomes "null". A toString that throws is logged and replaced by
         // "<ClassName@hexIdentityHash threw ExceptionClass>", so a bad argument does not abort
         // formatting.
         if (arg == null) {
            text = "null";
         } else {
            try {
               text = arg.toString();
            } catch (Exception e) {
               String objectName = StringBuilderUtils.concatThree(arg.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(arg)));
               Logger.getLogger("com.google.common.base.Strings")
                       .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                       "Exception during lenientFormat for ".concat(objectName), e);
               text = StringBuilderUtils.joinFive("<", objectName, " threw ", e.getClass().getName(), ">");
            }
         }

         args[i] = text;
      }

      // Sizes the builder at the template length plus 16 characters per argument, avoiding
      // regrowth for short values.
      StringBuilder builder = new StringBuilder(template.length() + args.length * 16);
      int start = 0;
      int argIndex;

      for (argIndex = 0; argIndex < args.length; ++argIndex) {
         int placeholder = template.indexOf("", start);
         if (placeholder == -1) {
            break;
         }

         builder.append(template, start, placeholder).append(args[argIndex]);
         start = placeholder + 2;
      }

      builder.append(template, start, template.length());
      // Arguments left over when the loop stops early are appended in brackets. Example: remaining
      // "b" and "c" give " [b, c]".
      if (argIndex < args.length) {
         builder.append(" [").append(args[argIndex]);

         for (int rest = argIndex + 1; rest < args.length; ++rest) {
            builder.append(", ").append(args[rest]);
         }

         builder.append(']');
      }

      return builder.toString();
   }
}

/*
 * Renders a bookmark-style icon in one of five looks, picked by whichever of clear,
 * showDefaultIcon, setFolder, setIcon or setSite was called last. It stacks an ImageView under a
 * TextView that holds one letter. Each look method resets the icon padding, background and letter
 * itself, so a later call replaces what an earlier one showed. Resources, tints, text sizes and
 * colors are read once from styled attributes in the constructor and kept in the public fields.
 * setSite reduces a URL or host to a short name, shows its first letter and picks a tile color
 * from a fixed palette, either from a known-name table or from a hash.
 */
package net.daum.android.daum.core.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import net.daum.android.daum.core.ui.R;

public final class FaviconView extends FrameLayout {
   public final ImageView iconView;
   public final TextView initialView;
   public int decorationBackground;
   public int decorationPadding;
   public int folderIconRes;
   public int defaultIconRes;
   public ColorStateList defaultTint;
   public ColorStateList folderTint;
   public int folderTextColor;
   public int siteTextSize;
   public int siteTextColor;
   public int folderTextSize;
   public ColorStateList iconTint;
   public float cornerRadius;
   /**
    * Tile colors as ints given to GradientDrawable.setColor; setSite indexes them by table value
    * or by hash modulo 12, so the array needs at least 12 entries.
    */
   public static final int[] siteColors = {-6474834, -2547052, -2800572, -1140192, -8693683, -1588695, -14302909,
           -16737909, -14207662, -13019238, -7369068, -12566461};
   /**
    * Used by clear and showDefaultIcon; folder and decorated icons switch to SRC_IN instead.
    */
   public static final PorterDuff.Mode defaultTintMode = PorterDuff.Mode.SRC_ATOP;
   // Maps well-known site names to an index in siteColors.
   public static final HashMap siteIndexByName;

   static {
      // Keys are lower case because setSite lowercases the name before lookup; every value must
      // stay a valid index into siteColors.
      siteIndexByName = MapsKt.hashMapOf(new Pair("nate", 2), new Pair("youtube", 2), new Pair("kakao", 5),
              new Pair("naver", 6), new Pair("daum", 8), new Pair("twitter", 8), new Pair("facebook", 9));
   }

   /**
    * Decorated icons get the decoration background and equal padding on all sides; undecorated
    * ones get background resource 0, which removes the background, and no padding.
    */
   private final void setIconDecorated(boolean decorated) {
      int padding = decorated ? this.decorationPadding : 0;
      this.setBackgroundResource(decorated ? this.decorationBackground : 0);
      this.iconView.setPadding(padding, padding, padding, padding);
   }

   /**
    * Only the upper-cased first character is shown, e.g. "nate" shows "N"; null or an empty string
    * leaves the text view empty.
    */
   private final void setInitialText(String text) {
      CharSequence fixed = null;
      if (text != null) {
         String upper = text.toUpperCase(Locale.ROOT);
         CharSequence letter = StringsKt.take(upper, 1);
         fixed = letter.length() > 0 ? letter : null;
      }

      this.initialView.setText(fixed);
   }

   /**
    * Fills the icon with a solid colored shape instead of an image, clearing the tint first so a
    * tint from an earlier look can't recolor the tile. If the icon already holds a
    * GradientDrawable, for instance from an earlier setSite call, it is reused and only recolored,
    * so it keeps the corner radius it was created with.
    */
   private final void setSiteBackground(int siteColor) {
      this.iconView.setImageTintList(null);
      Drawable drawable = this.iconView.getDrawable();
      GradientDrawable background;
      if (drawable instanceof GradientDrawable) {
         background = (GradientDrawable)drawable;
      } else {
         background = new GradientDrawable();
         background.setShape(0);
         background.setCornerRadius(this.cornerRadius);
      }

      background.setColor(siteColor);
      this.iconView.setImageDrawable(background);
   }

   /**
    * Leaves no background, padding, letter, tint or image.
    */
   public final void clear() {
      this.setIconDecorated(false);
      this.setInitialText(null);
      PorterDuff.Mode mode = defaultTintMode;
      this.iconView.setImageTintMode(mode);
      this.iconView.setImageTintList(null);
      this.iconView.setImageResource(0);
   }

   public final void showDefaultIcon() {
      this.setIconDecorated(false);
      this.setInitialText(null);
      PorterDuff.Mode mode = defaultTintMode;
      this.iconView.setImageTintMode(mode);
      this.iconView.setImageTintList(this.defaultTint);
      this.iconView.setImageResource(this.defaultIconRes);
   }

   /**
    * SRC_IN makes the folder tint replace the icon's colors while keeping its shape; the folder's
    * initial is drawn on top in the folder text style.
    */
   public final void setFolder(String initial) {
      this.setIconDecorated(false);
      this.setInitialText(initial);
      PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
      this.iconView.setImageTintMode(mode);
      this.iconView.setImageTintList(this.folderTint);
      this.initialView.setTextColor(this.folderTextColor);
      this.initialView.setTextSize(0, (float)this.folderTextSize);
      this.iconView.setImageResource(this.folderIconRes);
   }

   /**
    * Decorated look: the background and padding from the styled attributes surround the tinted
    * icon, with no letter.
    */
   public final void setIcon(int iconRes) {
      this.setIconDecorated(true);
      this.setInitialText(null);
      PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
      this.iconView.setImageTintMode(mode);
      this.iconView.setImageTintList(this.iconTint);
      this.iconView.setImageResource(iconRes);
   }

   /**
    * Accepts a full URL or a bare host string. The hash, the name and the color all come from the
    * input string, so the same input always yields the same tile. Null or empty input shows no
    * letter and uses siteColors[10], since siteCode is set to 10.
    */
   public final void setSite(String host) {
      this.setIconDecorated(false);
      Integer siteColor = null;
      int siteCode;
      String urlName;
      if (host != null && host.length() != 0) {
         String parsedHost = Uri.parse(host).getHost();
         if (parsedHost != null && parsedHost.length() != 0) {
            // A search.daum.net URL with path /nate is treated as the site nate, so it takes the
            // nate color from the table instead of the search host's color.
            if (StringsKt.contains(parsedHost, "search.daum.net", false) && Intrinsics.areEqual(Uri.parse(host).getPath(), "/nate")) {
               host = "nate";
            } else {
               host = parsedHost;
            }
         }

         // The hash is taken before the domain suffix is stripped, so two hosts that share a name
         // under different domains can get different fallback colors.
         siteCode = host.hashCode();
         // Keeps the part of the host name in front of its domain suffix.
         Matcher matcher = Pattern.compile("(?:.+\\.)?(.+)(?:(?:\\.(?:net|com|org))|(?:\\..+)(?:\\..+))$", 32)
                 .matcher(host);
         if (matcher.find()) {
            host = matcher.group(1);
         }

         if (host != null) {
            // Trims characters at or below the space character from both ends. While startFound is
            // false the loop moves start past leading blanks; after that it moves end back past
            // trailing blanks. An all-blank name ends with start past end and yields an empty
            // string.
            int start = 0;
            int end = host.length() - 1;
            boolean startFound = false;

            while (start <= end) {
               boolean isBlank = host.charAt(startFound ? end : start) <= ' ';
               if (!startFound) {
                  if (!isBlank) {
                     startFound = true;
                  } else {
                     ++start;
                  }
                  continue;
               }

               if (!isBlank) {
                  break;
               }

               --end;
            }

            urlName = host.subSequence(start, end + 1).toString();
         } else {
            urlName = null;
         }
      } else {
         siteCode = 10;
         urlName = null;
      }

      // An empty name leaves no letter but still gets a hash color below.
      this.setInitialText(urlName);
      this.initialView.setTextColor(this.siteTextColor);
      this.initialView.setTextSize(0, (float)this.siteTextSize);
      int color;
      if (urlName != null) {
         // Lowercased to match the table keys; a table hit takes priority over the hash color.
         String name = urlName.toLowerCase(Locale.ROOT);
         Integer index = (Integer)siteIndexByName.get(name);
         if (index != null) {
            siteColor = siteColors[index];
         }

         if (siteColor != null) {
            color = siteColor;
         } else {
            // A negative hash leaves a negative remainder, so abs keeps the index in 0..11; e.g. a
            // hash of -25 gives -25 % 12 = -1 and index 1.
            color = siteColors[Math.abs(siteCode % 12)];
         }
      } else {
         color = siteColors[Math.abs(siteCode % 12)];
      }

      this.setSiteBackground(color);
   }

   /**
    * These defaults apply when attrs is null or an attribute is missing: padding 0, folder and
    * site text size 10, corner radius 2, text colors 0, and no icon resources or tints.
    */
   public FaviconView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      this.iconView = new ImageView(context);
      TextView textView = new TextView(context);
      textView.setGravity(17);
      this.initialView = textView;
      this.folderTextSize = 10;
      this.cornerRadius = 2.0F;
      this.siteTextSize = 10;
      String folder;
      String site;
      if (attrs != null) {
         TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FaviconView, defStyleAttr, defStyleRes);
         this.defaultIconRes = array.getResourceId(R.styleable.FaviconView_bookmarkIcon, 0);
         this.defaultTint = array.getColorStateList(R.styleable.FaviconView_bookmarkIconTint);
         this.iconTint = array.getColorStateList(R.styleable.FaviconView_iconTint);
         this.decorationBackground = array.getResourceId(R.styleable.FaviconView_iconBackground, 0);
         this.decorationPadding = array.getDimensionPixelSize(R.styleable.FaviconView_iconPadding, this.decorationPadding);
         this.folderIconRes = array.getResourceId(R.styleable.FaviconView_folderIcon, 0);
         this.folderTint = array.getColorStateList(R.styleable.FaviconView_folderIconTint);
         this.folderTextColor = array.getColor(R.styleable.FaviconView_folderTextColor, this.folderTextColor);
         this.folderTextSize = array.getDimensionPixelSize(R.styleable.FaviconView_folderTextSize, this.folderTextSize);
         this.cornerRadius = array.getDimension(R.styleable.FaviconView_siteIconRadius, this.cornerRadius);
         this.siteTextColor = array.getColor(R.styleable.FaviconView_siteTextColor, this.siteTextColor);
         this.siteTextSize = array.getDimensionPixelSize(R.styleable.FaviconView_siteTextSize, this.siteTextSize);
         folder = array.getString(R.styleable.FaviconView_folder);
         site = array.getString(R.styleable.FaviconView_site);
         array.recycle();
      } else {
         folder = null;
         site = null;
      }

      // The letter view is added second, so it draws over the icon.
      this.addView(this.iconView, this.generateDefaultLayoutParams());
      this.addView(this.initialView, this.generateDefaultLayoutParams());
      // Only in layout preview does an attribute pick a sample look, with folder taking precedence
      // over site. At runtime the view stays blank until a caller picks a look.
      if (this.isInEditMode()) {
         if (folder != null && folder.length() != 0) {
            this.setFolder(folder);
         } else if (site != null && site.length() != 0) {
            this.setSite(site);
         } else {
            this.showDefaultIcon();
         }
      }

   }

   public FaviconView(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 0, 12, null);
   }

   public FaviconView(Context context, AttributeSet attrs, int defStyleAttr) {
      this(context, attrs, defStyleAttr, 0, 8, null);
   }

   public FaviconView(Context context) {
      this(context, null, 0, 0, 14, null);
   }

   /**
    * Bits 2, 4 and 8 of mask replace attrs, defStyleAttr and defStyleRes with null or 0. For
    * example, mask 12 from the two-argument constructor keeps attrs and zeroes both style
    * arguments.
    */
   public FaviconView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
   }
}

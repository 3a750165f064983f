/*
 * Unrelated static helpers. Several rebuild packed layout constraints with width and height bounds
 * reordered or zeroed. Others check whether an expression is a parenthesised copy of another
 * string, format collections as indented brace-closed blocks, map community feed and exchange
 * stock API models to display models, and convert ints, longs, byte arrays and int collections
 * with range handling.
 */
package unnamed;

import android.icu.text.DecimalFormat;

import java.text.Format;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public abstract class ValueUtils {
   public static final byte[] EMPTY_BYTES = new byte[0];

   public static long flipForDirection(long constraints, LayoutOrientation orientation) {
      LayoutOrientation horizontal = LayoutOrientation.Horizontal;
      // For Horizontal, the width bounds are passed first and the height bounds second; for any
      // other orientation the order is swapped, so the main axis always leads.
      return ConstraintsUtils.create(orientation == horizontal ? PackedConstraints.minWidth(constraints) : PackedConstraints.minHeight(constraints), orientation == horizontal ? PackedConstraints.maxWidth(constraints) : PackedConstraints.maxHeight(constraints), orientation == horizontal ? PackedConstraints.minHeight(constraints) : PackedConstraints.minWidth(constraints), orientation == horizontal ? PackedConstraints.maxHeight(constraints) : PackedConstraints.maxWidth(constraints));
   }

   public static long flipIfBit(int mask, long constraints) {
      // Minimum width is always reset to 0, and minimum height is kept only when bit 4 of the mask
      // is set; both maximums pass through.
      return ConstraintsUtils.create(0, PackedConstraints.maxWidth(constraints), (mask & 4) != 0 ? PackedConstraints.minHeight(constraints) : 0, PackedConstraints.maxHeight(constraints));
   }

   /**
    * Returns true when {@code expression} equals {@code other}, or when it is fully wrapped in one pair of
    * parentheses whose trimmed content equals {@code other}.
    */
   public static final boolean matchesExpression(String expression, String other) {
      if (expression.equals(other)) {
         return true;
      }

      if (expression.length() != 0) {
         int index = 0;
         int depth = 0;
         int position = 0;
         while (index < expression.length()) {
            char current = expression.charAt(index);
            int nextPosition = position + 1;
            // Any expression not starting with '(' fails here, because it cannot be a wrapped copy
            // of other.
            if (position == 0 && current != '(') {
               return false;
            }

            if (current != '(') {
               // the outer parenthesis may only close at the very end
               if (current == ')' && --depth == 0 && position != expression.length() - 1) {
                  return false;
               }
            } else {
               ++depth;
            }

            ++index;
            position = nextPosition;
         }

         // A non-zero depth means unbalanced parentheses, as in "((a)". Otherwise the inner text
         // is trimmed and compared, so "( x )" matches "x".
         if (depth == 0) {
            return UiComposablesKt.areEqual(StringUtils2.trim(expression.substring(1, expression.length() - 1)).toString(), other);
         }

         return false;
      }

      return false;
   }

   public static final String formatMultiline(Collection items) {
      if (!items.isEmpty()) {
         // Non-empty items are joined with ",\n", framed by newlines, indented and closed with
         // "},". An empty collection yields " }".
         return FeedSlotUtils.prependIndent(ListUtils.joinToString((Iterable) items, ",\n", "\n", "\n", null, 56)).concat("},");
      }

      return " }";
   }

   public static final String formatInline(Collection items) {
      // Items are joined with "," and indented. The closing " }" is indented separately;
      // formatInlineComma differs only by closing with "},".
      return FeedSlotUtils.prependIndent(ListUtils.joinToString((Iterable) items, ",", null, null, null, 62)).concat(FeedSlotUtils.prependIndent(" }"));
   }

   public static final String formatInlineComma(Collection items) {
      return FeedSlotUtils.prependIndent(ListUtils.joinToString((Iterable) items, ",", null, null, null, 62)).concat(FeedSlotUtils.prependIndent("},"));
   }

   public static final long flipAll(long constraints) {
      // Reads the width bounds and then the height bounds, and passes them to create in that same
      // order.
      return ConstraintsUtils.create(PackedConstraints.minWidth(constraints), PackedConstraints.maxWidth(constraints), PackedConstraints.minHeight(constraints), PackedConstraints.maxHeight(constraints));
   }

   public static final CommunityFeedModel convertSpec(CommunityFeedApiModel feed) {
      Iterable contents = (Iterable) feed.contents;
      // Each API item becomes exactly one CommunityFeedEntry, in source order. The sub-models
      // below are each null when their source is absent or filtered to nothing.
      ArrayList entries = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(contents, 10));
      for (Object element : contents) {
         CommunityFeedItemApiModel item = (CommunityFeedItemApiModel) element;
         String id = item.id;

         // unknown type names map to null
         Object typeResult;
         try {
            // Locale.ROOT keeps locale-specific case rules out of the enum lookup. A null type
            // throws NullPointerException, and an unknown name throws from valueOf; both are
            // caught, so the type becomes null.
            String typeName = item.type.toUpperCase(Locale.ROOT);
            typeResult = CommunityItemType.valueOf(typeName);
         } catch (Throwable e) {
            typeResult = new ResultFailure(e);
         }
         if (typeResult instanceof ResultFailure) {
            typeResult = null;
         }
         CommunityItemType type = (CommunityItemType) typeResult;

         CommunityRecommendUsersApiModel recommendUsersApi = item.recommendUsers;
         CommunityRecommendUsersModel recommendUsers = recommendUsersApi != null ? ProfileComposables.toRecommendUsersModel(recommendUsersApi) : null;

         CommunityRecommendTopicsApiModel recommendTopicsApi = item.recommendTopics;
         CommunityRecommendTopicsModel recommendTopics = null;
         if (recommendTopicsApi != null) {
            Iterable topicNames = (Iterable) recommendTopicsApi.topics;
            ArrayList topicModels = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(topicNames, 10));
            for (Object topicName : topicNames) {
               // Topics built here carry only their name; every other field is left null.
               topicModels.add(new CommunityTopicModel(null, (String) topicName, null, null, null, null, null, 125));
            }
            recommendTopics = new CommunityRecommendTopicsModel(recommendTopicsApi.title, topicModels);
         }

         CommunityRecommendUsersApiModel relatedUsersApi = item.relatedUsers;
         CommunityRecommendUsersModel relatedUsers = relatedUsersApi != null ? ProfileComposables.toRecommendUsersModel(relatedUsersApi) : null;

         CommunityContentApiModel contentApi = item.content;
         CommunityPost post = contentApi != null ? CommunityPostMapper.toPost(contentApi, 0) : null;

         CommunityFeedImageBanner bannerApi = item.banner;
         ImageBanner banner = null;
         if (bannerApi != null) {
            String imageUrl = bannerApi.imageUrl;
            // A banner needs a non-blank image URL. A missing alt text becomes "", and a blank
            // landing URL becomes null.
            if (imageUrl != null && !StringUtils2.isBlank(imageUrl)) {
               String altText = bannerApi.altText;
               if (altText == null) {
                  altText = "";
               }
               String landingUrl = bannerApi.landingUrl;
               if (landingUrl == null || StringUtils2.isBlank(landingUrl)) {
                  landingUrl = null;
               }
               banner = new ImageBanner(imageUrl, altText, landingUrl);
            }
         }

         CommunityTopicSectionApiModel topicSectionApi = item.topicSection;
         CommunityTopicSection topicSection = null;
         if (topicSectionApi != null) {
            ArrayList topics = new ArrayList<>();
            for (Object topicElement : (Iterable) topicSectionApi.items) {
               CommunityTopicApiModel topicApi = (CommunityTopicApiModel) topicElement;
               String key = topicApi.key;
               // A topic is kept only when both key and label are non-blank.
               if (key != null && !StringUtils2.isBlank(key)) {
                  String label = topicApi.label;
                  if (label != null && !StringUtils2.isBlank(label)) {
                     topics.add(new CommunityTopicItem(label, key));
                  }
               }
            }

            if (!topics.isEmpty()) {
               // keep the selected key only if one of the topics has it, else select the first topic
               String selectedKey = topicSectionApi.selectedKey;
               boolean selectedKeyFound = false;
               if (selectedKey != null) {
                  for (Object topic : topics) {
                     if (((CommunityTopicItem) topic).key.equals(selectedKey)) {
                        selectedKeyFound = true;
                        break;
                     }
                  }
               }
               if (!selectedKeyFound) {
                  selectedKey = ((CommunityTopicItem) ListUtils.first(topics)).key;
               }
               topicSection = new CommunityTopicSection(selectedKey, topics);
            }
         }

         SocialLoginSectionApiModel socialLoginApi = item.socialLogin;
         SocialLoginSection socialLogin = null;
         if (socialLoginApi != null) {
            // Primary providers come first, then secondary ones. A provider is kept only when its
            // code maps to a known SocialProvider and its label is non-blank; a missing duration
            // defaults to 2000 ms.
            ArrayList providersApi = ListUtils.plus((Collection) CollectionUtils.listOf(socialLoginApi.primaryProviders), (Iterable) socialLoginApi.secondaryProviders);
            ArrayList providers = new ArrayList<>();
            for (Object providerElement : providersApi) {
               SocialLoginProviderApiModel providerApi = (SocialLoginProviderApiModel) providerElement;
               String code = providerApi.code;
               if (code != null) {
                  SocialProvider provider = SocialProviders.fromCode(code);
                  if (provider != null) {
                     String label = providerApi.label;
                     if (label != null && !StringUtils2.isBlank(label)) {
                        Long durationMs = providerApi.durationMs;
                        providers.add(new SocialLoginProvider(provider, label, durationMs != null ? durationMs.longValue() : 2000L));
                     }
                  }
               }
            }

            if (!providers.isEmpty()) {
               String title = socialLoginApi.title;
               // The section exists only when at least one provider survives; a blank title is
               // stored as null.
               socialLogin = new SocialLoginSection(title != null && !StringUtils2.isBlank(title) ? title : null, providers);
            }
         }

         entries.add(new CommunityFeedEntry(id, type, recommendUsers, recommendTopics, post, relatedUsers, banner, topicSection, socialLogin));
      }

      String nextCursor = feed.nextCursor;
      Boolean hasNext = feed.hasNext;
      // A missing hasNext is read as false.
      return new CommunityFeedModel(nextCursor, entries, hasNext != null ? hasNext.booleanValue() : false);
   }

   public static final ExchangeStockItem formatChange(ExchangeStockItemApiModel id) {
      float changeRate = id.changeRate;
      Throwable throwable = id.throwable;
      // An item that carries a throwable yields null instead of a display model.
      if (throwable != null) {
         return null;
      }

      // Prices use grouping and two decimals, so 1234.5 becomes "1,234.50". Rates show a literal
      // percent and a forced plus sign, so 1.5 becomes "+1.50%" and -1.5 becomes "-1.50%".
      Format priceFormat = new DecimalFormat("###,##0.00");
      DecimalFormat rateFormat = new DecimalFormat("#0.00'%'");
      rateFormat.setPositivePrefix("+");
      float changePrice = id.changePrice;
      TiaraApiModel tiara = id.tiara;
      // The sign of changePrice alone picks rising, falling or no change; the displayed amount is
      // its absolute value. A zero or NaN change gives ExchangeNoChange even when changeRate is
      // non-zero.
      return new ExchangeStockItem(id.name, Objects.requireNonNull(priceFormat.format(Float.valueOf(id.price))),
            changePrice > 0.0F
            ? new ExchangeRisingChange(Objects.requireNonNull(priceFormat.format(Float.valueOf(Math.abs(changePrice)))), Objects.requireNonNull(rateFormat.format(Float.valueOf(changeRate))))
            : changePrice < 0.0F
            ? new ExchangeFallingChange(Objects.requireNonNull(priceFormat.format(Float.valueOf(Math.abs(changePrice)))), Objects.requireNonNull(rateFormat.format(Float.valueOf(changeRate))))
            : ExchangeNoChange.INSTANCE,
            id.url, TiaraHelper.createTiara(tiara != null ? TiaraMapper.toModel(tiara) : null));
   }

   public static int toIntChecked(long v) {
      int result = (int) v;
      // A narrowing cast that loses bits no longer equals the original. For example, 2147483648
      // casts to -2147483648, so the check receives false.
      FeedSlotUtils.checkArgumentWithLong("Out of range: %s", v, (long) result == v);
      return result;
   }

   public static int clampInt(int x, int min) {
      int larger = Integer.max(x, min);
      // The result is at least min and at most 1073741823 (2^30 - 1). For example, clampInt(5, 10)
      // gives 10; any min above the cap still gives 1073741823.
      return Integer.min(larger, 1073741823);
   }

   public static int readInt(byte[] array) {
      int length = array.length;
      boolean largeEnough;
      if (length >= 4) {
         largeEnough = true;
      } else {
         largeEnough = false;
      }

      int result;
      if (largeEnough) {
         // Reads the first four bytes big-endian and ignores the rest. For example, {1, 2, 3, 4}
         // gives 0x01020304 = 16909060.
         result = (array[0] & 255) << 24 | (array[1] & 255) << 16 | (array[2] & 255) << 8 | array[3] & 255;
      } else {
         // Shorter arrays are logged and yield 0, which cannot be told apart from a genuine zero
         // value.
         Logger3.error(CollectionUtils.lenientFormat("array too small: %s < %s", length, 4));
         result = 0;
      }

      return result;
   }

   public static int saturatedToInt(long value) {
      // Out-of-range values saturate rather than wrap. For example, 3000000000 gives
      // Integer.MAX_VALUE, where a plain cast would give -1294967296.
      if (value > 2147483647L) {
         return Integer.MAX_VALUE;
      }
      if (value < -2147483648L) {
         return Integer.MIN_VALUE;
      }
      return (int) value;
   }

   public static List toList(int... array) {
      int length = array.length;
      if (length != 0) {
         // A non-empty array is wrapped in an IntArrayView over indices 0 to length; an empty one
         // returns the shared immutable Collections.EMPTY_LIST.
         return (List) (new IntArrayView(array, 0, length));
      } else {
         return Collections.EMPTY_LIST;
      }
   }

   public static int[] toIntArray(IntCollection values) {
      Object[] boxed = values.toArray(ArrayConstants.EMPTY);
      int length = boxed.length;
      int[] result = new int[length];

      for (int i = 0; i < length; ++i) {
         Object value = boxed[i];
         // Each boxed element is unboxed through Number.intValue; a null element throws
         // NullPointerException.
         result[i] = ((Number) value).intValue();
      }

      return result;
   }
}

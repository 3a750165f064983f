/*
 * Converts page metadata between PageMetadata objects and an 11-element structured form keyed by
 * names such as "og:title" and "dg:plink". deserialize reads elements in whatever order the
 * decoder reports them, records each arrival as a bit in a mask and builds PageMetadata from the
 * values plus that mask. serialize reads all eleven fields first and writes them in index order 0
 * to 10. Both sides share the one static descriptor, so an element's index must agree across the
 * descriptor, childSerializers, the switch and the chain of writes.
 */
package unnamed;

public final class MetaSerializer implements GeneratedSerializer {
  public static final MetaSerializer INSTANCE = new MetaSerializer();
  private static final SerialDescriptor descriptor;

  @Override
  public final KSerializer[] typeParametersSerializers() {
    return gbm.a;
  }

  static {
    // The count 11 must match the addElement calls below; each true flag marks that element as
    // optional, so input may leave any of them out.
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.ui.webkit.javascript.WebPageMeta.Meta", INSTANCE, 11);
    serialDescriptor.addElement("dg:serviceKey", true);
    serialDescriptor.addElement("dg:scrapRestriction", true);
    serialDescriptor.addElement("og:title", true);
    serialDescriptor.addElement("og:description", true);
    serialDescriptor.addElement("og:image", true);
    serialDescriptor.addElement("plink", true);
    serialDescriptor.addElement("og:url", true);
    serialDescriptor.addElement("dg:plink", true);
    serialDescriptor.addElement("og:site_name", true);
    serialDescriptor.addElement("dg:appearance:hideheader", true);
    serialDescriptor.addElement("dg:appearance:hidefooter", true);
    descriptor = serialDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // Order matches the descriptor indices; only index 1, scrapRestriction, uses BooleanSerializer
    // directly, and every other entry goes through irl.d.
    return new KSerializer[] {irl.d(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, irl.d(StringSerializer.INSTANCE), irl.d(StringSerializer.INSTANCE), irl.d(StringSerializer.INSTANCE), irl.d(StringSerializer.INSTANCE), irl.d(StringSerializer.INSTANCE), irl.d(StringSerializer.INSTANCE), irl.d(StringSerializer.INSTANCE), irl.d(BooleanSerializer.INSTANCE), irl.d(BooleanSerializer.INSTANCE)};
  }

  @Override
  public final Object deserialize(final Decoder decoder) {
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    // Elements the decoder never reports keep these starting values: null for the strings and
    // Booleans, false for scrapRestriction.
    Boolean hideFooter = null;
    Boolean hideHeader = null;
    int reading = 1;
    String siteName = null;
    // Bit n is set when element n is read, e.g. title (2) and url (6) alone give 4 + 64 = 68, and
    // all eleven give 2047.
    int seenMask = 0;
    String serviceKey = null;
    boolean scrapRestriction = false;
    String title = null;
    String description = null;
    String image = null;
    String plink = null;
    String url = null;
    String dgPlink = null;
    // reading is cleared only by the -1 index; the break and continue in the switch both lead back
    // to this test.
    while (reading != 0) {
      int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
      switch (elementIndex) {
        case -1: {
          reading = 0;
          continue;
        }
        case 0: {
          serviceKey = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, serviceKey);
          seenMask |= 1;
          break;
        }
        case 1: {
          // Unlike the other elements this one is read as a primitive boolean, so it can never be
          // null.
          scrapRestriction = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
          seenMask |= 2;
          continue;
        }
        case 2: {
          title = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, title);
          seenMask |= 4;
          break;
        }
        case 3: {
          description = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, description);
          seenMask |= 8;
          break;
        }
        case 4: {
          image = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, image);
          seenMask |= 16;
          break;
        }
        case 5: {
          plink = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, plink);
          seenMask |= 32;
          break;
        }
        case 6: {
          url = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, url);
          seenMask |= 64;
          break;
        }
        case 7: {
          dgPlink = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, dgPlink);
          seenMask |= 128;
          break;
        }
        case 8: {
          siteName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, siteName);
          seenMask |= 256;
          break;
        }
        case 9: {
          hideHeader = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, hideHeader);
          seenMask |= 512;
          break;
        }
        case 10: {
          hideFooter = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, hideFooter);
          seenMask |= 1024;
          break;
        }
        default: {
          // An index outside 0..10 goes to mj7.b, after which deserialize returns null without
          // calling endStructure or building a PageMetadata.
          mj7.b(elementIndex);
          return null;
        }
      }
    }
    // Reached only after the -1 index, and endStructure runs before the object is built.
    compositeDecoder.endStructure(serialDescriptor);
    // Argument order mirrors descriptor order, with the mask in front.
    return new PageMetadata(seenMask, serviceKey, scrapRestriction, title, description, image, plink, url, dgPlink, siteName, hideHeader, hideFooter);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(final Encoder encoder, final Object object) {
    PageMetadata pageMetadata = (PageMetadata) object;
    // getClass() makes a null object fail here with NullPointerException before any structure is
    // started.
    pageMetadata.getClass();
    Boolean hideFooter = pageMetadata.hideFooter;
    Boolean hideHeader = pageMetadata.hideHeader;
    String siteName = pageMetadata.siteName;
    String dgPlink = pageMetadata.dgPlink;
    String url = pageMetadata.url;
    String plink = pageMetadata.plink;
    String image = pageMetadata.image;
    String description = pageMetadata.description;
    String title = pageMetadata.title;
    boolean scrapRestriction = pageMetadata.scrapRestriction;
    String serviceKey = pageMetadata.serviceKey;
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    // Each element is written when compositeEncoder.d(serialDescriptor) returns true or the value
    // differs from its starting value in deserialize; with d false, a null serviceKey is left out.
    if (compositeEncoder.d(serialDescriptor) || serviceKey != null) {
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, serviceKey);
    }
    // Here the test is the boolean itself, so with d false a false value is left out and true is
    // always written.
    if (compositeEncoder.d(serialDescriptor) || scrapRestriction) {
      compositeEncoder.encodeBooleanElement(serialDescriptor, 1, scrapRestriction);
    }
    if (compositeEncoder.d(serialDescriptor) || title != null) {
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, title);
    }
    if (compositeEncoder.d(serialDescriptor) || description != null) {
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, description);
    }
    if (compositeEncoder.d(serialDescriptor) || image != null) {
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, image);
    }
    if (compositeEncoder.d(serialDescriptor) || plink != null) {
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, plink);
    }
    if (compositeEncoder.d(serialDescriptor) || url != null) {
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, url);
    }
    if (compositeEncoder.d(serialDescriptor) || dgPlink != null) {
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, dgPlink);
    }
    if (compositeEncoder.d(serialDescriptor) || siteName != null) {
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, siteName);
    }
    if (compositeEncoder.d(serialDescriptor) || hideHeader != null) {
      // Nullable Booleans follow the string rule: null is left out unless d returns true, while
      // Boolean.FALSE is still written.
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, hideHeader);
    }
    if (compositeEncoder.d(serialDescriptor) || hideFooter != null) {
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, hideFooter);
    }
    // Closes the structure only after all eleven checks have run in index order.
    compositeEncoder.endStructure(serialDescriptor);
  }
}

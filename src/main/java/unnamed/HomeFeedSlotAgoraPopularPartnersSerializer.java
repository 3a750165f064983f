/*
 * Converts the partners feed slot model to and from a serialization framework's encoder and
 * decoder by element index: 0 name, 1 code, 2 uiType, 3 ui. The static initializer builds the
 * singleton and a four-element descriptor with every element optional, and deserialize, serialize
 * and getDescriptor all use that descriptor. deserialize reads elements in whatever order the
 * decoder reports them, records which ones it saw in a bit mask, and passes the mask to the
 * model's constructor.
 */
package unnamed;

public final class HomeFeedSlotAgoraPopularPartnersSerializer
    implements GeneratedSerializer {
  public static final HomeFeedSlotAgoraPopularPartnersSerializer INSTANCE;
  
  private static final SerialDescriptor descriptor;
  
  @Override
  public KSerializer[] typeParametersSerializers() {
    return EmptyArray.EMPTY;
  }
  
  @Override
  public Object deserialize(
      Decoder decoder
  ) {
    SerialDescriptor descriptor = HomeFeedSlotAgoraPopularPartnersSerializer.descriptor;
    // The loop ends when v reports -1, and the composite decoder is then finished with
    // b(descriptor).
    CompositeDecoder input = decoder.c(descriptor);
    
    // Bit n is set when element n is read; for example, input carrying only name and uiType gives
    // 1 | 4 = 5.
    int index = 0;
    
    String name = null, code = null, uiType = null;
    AdTemplate ui = null;
    
    boolean hasNext = true;
    while (hasNext) {
      int elementIndex = input.v(descriptor);
      switch (elementIndex) {
        case -1: {
          hasNext = false;
          break;
        }
        case 0: {
          name = (String) input.m(
              descriptor, 0,
              StringSerializer.INSTANCE,
              name
          );
          index |= 1;
          break;
        }
        case 1: {
          code = (String) input.m(
              descriptor, 1,
              StringSerializer.INSTANCE,
              code
          );
          index |= 1 << 1;
          break;
        }
        case 2: {
          uiType = input.h(descriptor, 2);
          index |= 1 << 2;
          break;
        }
        case 3: {
          AdTemplateSerializer adTemplate = AdTemplateSerializer.INSTANCE;
          ui = (AdTemplate) input.m(
              descriptor, 3,
              adTemplate, ui
          );
          index |= 1 << 3;
          break;
        }
        default: {
          // An index outside 0 to 3 is passed to mj7.b, and deserialize returns null if that call
          // returns.
          mj7.b(elementIndex);
          return null;
        }
      }
    }
    input.b(descriptor);
    return new HomeFeedSlotAgoraPopularPartnersApiModel(
        index, name, code, uiType, ui
    );
  }
  
  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }
  
  @Override
  public void serialize(
      Encoder encoder, Object object
  ) {
    HomeFeedSlotAgoraPopularPartnersApiModel model = (HomeFeedSlotAgoraPopularPartnersApiModel) object;
    // Throws NullPointerException for a null object before anything is written.
    model.getClass();
    
    AdTemplate ui = model.ui;
    String uiType = model.uiType;
    String code = model.code;
    String name = model.name;
    
    SerialDescriptor descriptor = HomeFeedSlotAgoraPopularPartnersSerializer.descriptor;
    ElementWriter output = encoder.c(descriptor);
    // A null name, code or ui is skipped unless the encoder asks for defaults, so on decoding its
    // mask bit stays clear.
    if (output.shouldWriteDefault(descriptor)
        || (name != null)
    ) {
      StringSerializer string = StringSerializer.INSTANCE;
      output.writeNullableSerializable(
          descriptor, 0, string, name
      );
    }
    
    if (output.shouldWriteDefault(descriptor)
        || (code != null)
    ) {
      StringSerializer string = StringSerializer.INSTANCE;
      output.writeNullableSerializable(
          descriptor, 1, string, code
      );
    }
    
    // uiType is left out only when it equals the string FEED_SLOT_AGORAX_PARTNERS and the encoder
    // does not ask for defaults.
    if (output.shouldWriteDefault(descriptor)
        || (!UiComposablesKt.areEqual(uiType, "FEED_SLOT_AGORAX_PARTNERS"))
    ) {
      output.writeString(descriptor, 2, uiType);
    }
    
    if (output.shouldWriteDefault(descriptor)
        || (ui != null)
    ) {
      AdTemplateSerializer adTemplate = AdTemplateSerializer.INSTANCE;
      output.writeNullableSerializable(
          descriptor, 3,
          adTemplate,
          ui
      );
    }
    output.endStructure(descriptor);
  }
  
  @Override
  public KSerializer[] childSerializers() {
    StringSerializer string = StringSerializer.INSTANCE;
    AdTemplateSerializer adTemplate = AdTemplateSerializer.INSTANCE;
    // The order matches element indices 0 to 3. uiType takes the plain string serializer, while
    // the other three are wrapped by BuiltinSerializers.d.
    KSerializer[] kSerializerArr = {
        BuiltinSerializers.d(
            string
        ),
        BuiltinSerializers.d(
            string
        ),
        string,
        BuiltinSerializers.d(
            adTemplate
        )
    };
    return kSerializerArr;
  }
  
  static {
    INSTANCE = new HomeFeedSlotAgoraPopularPartnersSerializer();
    
    PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
        "net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotAgoraPopularPartnersApiModel",
        INSTANCE, 4
    );
    // Each j call adds one element in index order with the flag true, giving the four optional
    // elements that the methods above read and write.
    pluginDescriptor.j("name", true);
    pluginDescriptor.j("code", true);
    pluginDescriptor.j("uiType", true);
    pluginDescriptor.j("FEED_SLOT_AGORAX_PARTNERS", true);
    
    descriptor = pluginDescriptor;
  }
}

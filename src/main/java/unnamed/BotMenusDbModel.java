/*
 * Holds a bot menu record: a label, a list of menus, a scenario id, a user message and a title.
 * The five-argument constructor passes the four strings to BindingBuilder.validateFields before
 * storing them. The int-first constructor is the deserialization path and checks a presence mask
 * instead. equals, hashCode and toString cover all five fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

@WithSerializer
public final class BotMenusDbModel {
  public static final SerializerProvider47 Companion = new SerializerProvider47();
  /**
   * One slot per field. Only index 1, which matches menus in the toString order, gets a
   * serializer, created lazily in PUBLICATION mode; the other slots are null.
   */
  public static final KSerializerLazy[] childSerializers;
  public final String label;
  public final List menus;
  public final String scenarioId;
  public final String title;
  public final String userMessage;

  static {
    DefaultValueFactory defaultValueFactory = new DefaultValueFactory(0);
    childSerializers =
        new KSerializerLazy[] {
          null, LazyFactory.create(ThreadSafetyMode.PUBLICATION, defaultValueFactory), null, null,
          null
        };
  }

  /**
   * The parameter order differs from the field order: str2 goes to scenarioId, str3 to
   * userMessage, str4 to title, and the list comes last.
   */
  public BotMenusDbModel(
      String str,
      String str2,
      String str3,
      String str4,
      ArrayList arrayList) {
    BindingBuilder.validateFields(str, str2, str3, str4);
    this.label = str;
    this.menus = arrayList;
    this.scenarioId = str2;
    this.userMessage = str3;
    this.title = str4;
  }

  public BotMenusDbModel(
      int i,
      String str,
      String str2,
      String str3,
      String str4,
      List list) {
    // All five low bits of i must be set. For example, i = 31 passes, while i = 15 (fifth bit
    // clear) gives 15 & 31 = 15, and the descriptor-based error path is taken.
    if (31 != (i & 31)) {
      ComposeUiUtils.throwUnknownFieldsByDescriptor(
          i, 31, BotMenusDbModelSerializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.label = str;
    this.menus = list;
    this.scenarioId = str2;
    this.userMessage = str3;
    this.title = str4;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BotMenusDbModel)) {
      return false;
    }
    BotMenusDbModel botMenusDbModel = (BotMenusDbModel) obj;
    if (!UiComposablesKt.areEqual(this.label, botMenusDbModel.label)) {
      return false;
    }
    if (!UiComposablesKt.areEqual(this.menus, botMenusDbModel.menus)) {
      return false;
    }
    if (!UiComposablesKt.areEqual(this.scenarioId, botMenusDbModel.scenarioId)) {
      return false;
    }
    if (!UiComposablesKt.areEqual(this.userMessage, botMenusDbModel.userMessage)) {
      return false;
    }
    if (!UiComposablesKt.areEqual(this.title, botMenusDbModel.title)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Combines label, menus, scenarioId and userMessage in that order with factor 31, then adds
    // title's hash. Any null field throws NullPointerException here.
    return this.title.hashCode()
        + HashUtils.combine(
            HashUtils.combine(
                StringConcat.hashList(this.label.hashCode() * 31, 31, this.menus),
                31,
                this.scenarioId),
            31,
            this.userMessage);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("BotMenusDbModel(label=");
    sb.append(this.label);
    sb.append(", menus=");
    sb.append(this.menus);
    sb.append(", scenarioId=");
    StringBuilderUtils.appendAll(
        sb, this.scenarioId, ", userMessage=", this.userMessage, ", title=");
    return StringBuilderUtils.appendAndFinish(sb, this.title, ")");
  }
}

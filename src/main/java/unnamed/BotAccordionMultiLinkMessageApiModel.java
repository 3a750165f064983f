/*
 * Immutable serializable model of an accordion bot message, holding a title, a list of slots, an
 * extra-info block and bot menus, any of which may be null. The constructor takes a presence
 * bitmask and keeps only the fields whose bit is set. equals, hashCode and toString each cover all
 * four fields in the same order.
 */
package unnamed;

import java.util.List;

@SerializableModel
public final class BotAccordionMultiLinkMessageApiModel {
    /**
     * One entry per field, in the constructor's order of title, slots, moreInfo and botMenus. Only
     * the second entry, for slots, is set; it is created lazily from StateFactory 17.
     */
    public static final LazyValue[] childSerializers;
    public static final SerializerProvider14 Companion;
    public final BotMenusApiModel botMenus;
    public final BotMoreInfoApiModel moreInfo;
    public final List slots;
    public final String title;

    static {
        SerializerProvider14 serializerProvider14 = new SerializerProvider14();
        Companion = serializerProvider14;
        StateFactory stateFactory = new StateFactory(17);
        childSerializers = new LazyValue[]{null, LazyFactory.lazy(ThreadSafetyMode.PUBLICATION, stateFactory), null, null};
    }

    /**
     * Bit 0 of i marks title as present, bit 1 slots, bit 2 moreInfo and bit 3 botMenus. A clear
     * bit leaves the field null even when an argument is passed. For example, i = 5 keeps title
     * and moreInfo and nulls slots and botMenus.
     */
    public BotAccordionMultiLinkMessageApiModel(int i, String str, List list, BotMoreInfoApiModel moreInfoApiModel, BotMenusApiModel botMenusApiModel) {
        if ((i & 1) == 0) {
            this.title = null;
        } else {
            this.title = str;
        }
        if ((i & 2) == 0) {
            this.slots = null;
        } else {
            this.slots = list;
        }
        if ((i & 4) == 0) {
            this.moreInfo = null;
        } else {
            this.moreInfo = moreInfoApiModel;
        }
        if ((i & 8) == 0) {
            this.botMenus = null;
        } else {
            this.botMenus = botMenusApiModel;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BotAccordionMultiLinkMessageApiModel)) {
            return false;
        }
        BotAccordionMultiLinkMessageApiModel botAccordionMultiLinkMessageApiModel = (BotAccordionMultiLinkMessageApiModel) obj;
        // The four fields are checked in declaration order, and true is returned only when every
        // check passes.
        if (!d5a.k(this.title, botAccordionMultiLinkMessageApiModel.title) || !d5a.k(this.slots, botAccordionMultiLinkMessageApiModel.slots) || !d5a.k(this.moreInfo, botAccordionMultiLinkMessageApiModel.moreInfo) || !d5a.k(this.botMenus, botAccordionMultiLinkMessageApiModel.botMenus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.title;
        // This folds the fields with a multiplier of 31, counting a null field as 0: ((h(title)*31
        // + h(slots))*31 + h(moreInfo))*31 + h(botMenus), where int overflow wraps. A model with
        // all four fields null hashes to 0.
        int hashCode = 0;
        int result;
        if (str == null) {
            result = 0;
        } else {
            result = str.hashCode();
        }
        int i = result * 31;
        List list = this.slots;
        int result2;
        if (list == null) {
            result2 = 0;
        } else {
            result2 = list.hashCode();
        }
        int i2 = (i + result2) * 31;
        BotMoreInfoApiModel moreInfoApiModel = this.moreInfo;
        int result3;
        if (moreInfoApiModel == null) {
            result3 = 0;
        } else {
            result3 = moreInfoApiModel.hashCode();
        }
        int i3 = (i2 + result3) * 31;
        BotMenusApiModel botMenusApiModel = this.botMenus;
        if (botMenusApiModel != null) {
            hashCode = botMenusApiModel.hashCode();
        }
        return i3 + hashCode;
    }

    @Override
    public final String toString() {
        return "BotAccordionMultiLinkMessageApiModel(title=" + this.title + ", slots=" + this.slots + ", moreInfo=" + this.moreInfo + ", botMenus=" + this.botMenus + ")";
    }
}

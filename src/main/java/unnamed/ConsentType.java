/*
 * Each constant keeps a fixed vem array: STORAGE has two values, and DMA has one.
 */
package unnamed;

public enum ConsentType {
    STORAGE(vem.AD_STORAGE, vem.ANALYTICS_STORAGE),
    DMA(vem.AD_USER_DATA);

    public final vem[] mappedTypes;

    private ConsentType(vem... consentValueArr) {
        this.mappedTypes = consentValueArr;
    }
}

/*
 * Enumerates three payment types; their declaration order fixes their ordinals as 0, 1 and 2.
 */
package unnamed;

public enum PaymentType {
    KAKAO_PAY_BILLGATE,
    QR_CODE,
    BARCODE
}

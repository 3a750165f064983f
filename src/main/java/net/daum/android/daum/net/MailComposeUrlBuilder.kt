package net.daum.android.daum.net

/**
 * <p>메일 컴포즈창의 주소를 만들때 사용 하십시요.
 *
 */
class MailComposeUrlBuilder {
    /**
     * LinkedHashMap keeps entries in insertion order and accepts null keys and values.
     */
    private val entries = LinkedHashMap<String?, String?>()

    companion object
}

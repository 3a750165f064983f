/*
 * Builds an autofill key for each standard hint name once, when the class loads, through
 * TopicSearchUi.toTopicKey, and keeps only the result for "password" in a static field. The
 * singleton INSTANCE carries no state of its own.
 */
package unnamed;

public final class AutofillHints {
    public static final AutofillHints INSTANCE = new AutofillHints();

    /**
     * The key built from the "password" hint name in the static block.
     */
    public static final AutofillKey passwordKey;

    static {
        // The remaining calls run toTopicKey for each hint name but keep none of their results.
        TopicSearchUi.toTopicKey("username");
        passwordKey = TopicSearchUi.toTopicKey("password");
        TopicSearchUi.toTopicKey("emailAddress");
        TopicSearchUi.toTopicKey("newUsername");
        TopicSearchUi.toTopicKey("newPassword");
        TopicSearchUi.toTopicKey("postalAddress");
        TopicSearchUi.toTopicKey("postalCode");
        TopicSearchUi.toTopicKey("creditCardNumber");
        TopicSearchUi.toTopicKey("creditCardSecurityCode");
        TopicSearchUi.toTopicKey("creditCardExpirationDate");
        TopicSearchUi.toTopicKey("creditCardExpirationMonth");
        TopicSearchUi.toTopicKey("creditCardExpirationYear");
        TopicSearchUi.toTopicKey("creditCardExpirationDay");
        TopicSearchUi.toTopicKey("addressCountry");
        TopicSearchUi.toTopicKey("addressRegion");
        TopicSearchUi.toTopicKey("addressLocality");
        TopicSearchUi.toTopicKey("streetAddress");
        TopicSearchUi.toTopicKey("extendedAddress");
        TopicSearchUi.toTopicKey("extendedPostalCode");
        TopicSearchUi.toTopicKey("personName");
        TopicSearchUi.toTopicKey("personGivenName");
        TopicSearchUi.toTopicKey("personFamilyName");
        TopicSearchUi.toTopicKey("personMiddleName");
        TopicSearchUi.toTopicKey("personMiddleInitial");
        TopicSearchUi.toTopicKey("personNamePrefix");
        TopicSearchUi.toTopicKey("personNameSuffix");
        TopicSearchUi.toTopicKey("phoneNumber");
        TopicSearchUi.toTopicKey("phoneNumberDevice");
        TopicSearchUi.toTopicKey("phoneCountryCode");
        TopicSearchUi.toTopicKey("phoneNational");
        TopicSearchUi.toTopicKey("gender");
        TopicSearchUi.toTopicKey("birthDateFull");
        TopicSearchUi.toTopicKey("birthDateDay");
        TopicSearchUi.toTopicKey("birthDateMonth");
        TopicSearchUi.toTopicKey("birthDateYear");
        TopicSearchUi.toTopicKey("smsOTPCode");
    }
}

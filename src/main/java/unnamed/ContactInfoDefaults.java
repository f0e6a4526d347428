/*
 * Fills missing contact and link fields of a ContactInfo from one fixed default record, returning
 * a new object and never modifying the one passed in.
 */
package unnamed;

public abstract class ContactInfoDefaults {
    public static final ContactInfo DEFAULTS;

    // Empty contact fields fall back to the defaults.
    public static final ContactInfo withDefaults(ContactInfo info) {
        ContactInfo defaults = ContactInfoDefaults.DEFAULTS;
        // Only a zero-length string counts as missing: "" takes the default support email, while "
        // " is kept as it is; a null field would throw on length().
        String supportEmail = info.supportEmail.length() == 0 ? defaults.supportEmail : info.supportEmail;
        String termsUrl = info.termsUrl.length() == 0 ? defaults.termsUrl : info.termsUrl;
        String privacyUrl = info.privacyUrl.length() == 0 ? defaults.privacyUrl : info.privacyUrl;
        String supportUrl = info.supportUrl.length() == 0 ? defaults.supportUrl : info.supportUrl;
        String faqUrl = info.faqUrl.length() == 0 ? defaults.faqUrl : info.faqUrl;
        // Name, title, subtitle, description, phone and extra are copied across unchanged; only
        // the five fields above can be replaced.
        return new ContactInfo(
                info.name, info.title, info.subtitle, info.description, supportEmail, info.phone,
                termsUrl, privacyUrl, supportUrl, faqUrl, info.extra);
    }

    static {
        // The default FAQ URL is itself empty, so an empty faqUrl is still empty after
        // withDefaults.
        DEFAULTS = new ContactInfo(
                "",
                "",
                "",
                "",
                "support@app.example", "",
                "https://app.example/terms.html",
                "https://app.example/privacy.html",
                "https://app.example/support.html",
                "",
                "");
    }
}

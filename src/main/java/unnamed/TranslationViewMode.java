/*
 * Two display modes: show the original text or the translation.
 */
package unnamed;

public enum TranslationViewMode {
    SHOW_ORIGINAL,
    SHOW_TRANSLATED;

    TranslationViewMode() {}
}

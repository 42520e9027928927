/*
 * Two ways to display text: the original or its translation.
 */
package app.core;

public enum TranslationDisplayMode {
    SHOW_ORIGINAL,
    SHOW_TRANSLATED
}

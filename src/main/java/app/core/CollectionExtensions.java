package app.core;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Collection helpers with kotlin.collections semantics. */
public final class CollectionExtensions {
    private CollectionExtensions() {
    }

    /**
     * Joins the items with sep. Mask bits as in Kotlin's joinToString$default (1 sep, 2 prefix,
     * 4 postfix, 32 transform): a defaulted or null prefix/postfix is "", a defaulted or null
     * transform uses each item's toString().
     */
    public static String joinToString(Iterable items, CharSequence sep, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return CollectionsKt.joinToString(items, orDefault(sep, mask & 1, ", "), orDefault(prefix, mask & 2, ""),
                orDefault(postfix, mask & 4, ""), -1, "...", (mask & 32) == 0 && transform instanceof Function1 ? (Function1) transform : null);
    }

    private static CharSequence orDefault(CharSequence value, int defaulted, CharSequence fallback) {
        return defaulted != 0 || value == null ? fallback : value;
    }

    /** The last element; throws NoSuchElementException when the list is empty. */
    public static Object last(List list) {
        return CollectionsKt.last(list);
    }
}

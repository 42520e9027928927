// A small stand-in for the composition-local map type of androidx.compose.runtime.internal: the composer hands out one instance.
package androidx.compose.runtime.internal;

public final class a {
}

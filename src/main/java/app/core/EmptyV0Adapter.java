/*
 * Declares an empty class that only implements Marker.
 */
package app.core;

public final class EmptyV0Adapter implements Marker {}

/*
 * Empty target type that LoginStep stores next to its state.
 */
package app.core;

public class LaunchTarget {
}

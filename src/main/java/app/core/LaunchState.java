/*
 * Empty state type that LoginStep stores.
 */
package app.core;

public class LaunchState {
}

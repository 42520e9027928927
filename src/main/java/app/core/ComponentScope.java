/*
 * An empty, subclassable class used as the scope type a ChannelFlow carries.
 */
package app.core;

public class ComponentScope {
}

/*
 * Interface whose one method reports the layout direction; BiasAlignment negates its horizontal
 * bias unless the direction is Ltr.
 */
package o;

import app.core.LayoutDirection;

public interface LayoutDirectionSource {
    LayoutDirection getLayoutDirection();
}

/*
 * Wraps the given container and content colours in a new ButtonColors on each call, whatever the
 * composer and changed arguments hold.
 */
package o;

import app.core.ComposeContext;

public final class ButtonDefaults {

    public static ButtonColors colors(long container, long content, ComposeContext composer, int changed) {
        return new ButtonColors(container, content);
    }
}

package o;

import app.core.LayoutDirection;

public interface ej1 {
    LayoutDirection getLayoutDirection();
}

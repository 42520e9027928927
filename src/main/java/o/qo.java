package o;

import app.core.ComposerMarkers;

public final class qo {
    public static final de1 a = (de1) ComposerMarkers.EMPTY;
}

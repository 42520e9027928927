package o;

import app.core.UiModifier;

public interface xq0 extends UiModifier {
}

package o;

import app.core.Action;

public interface p80 extends Action {
}

package o;

import app.core.RowPolicy;

public interface r91 extends RowPolicy {
}

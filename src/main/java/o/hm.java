package o;

import app.core.ColumnPolicy;

public interface hm extends ColumnPolicy {
}

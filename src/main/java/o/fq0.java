package o;

import app.core.MeasureResult;

public interface fq0 extends MeasureResult {
}

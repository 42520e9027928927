package o;

import app.core.MeasureResult;
import app.core.OneArgFunction;

import java.util.Map;

public interface MeasureScope extends Density {

  // Delegates with no callback in the fourth position.
  default MeasureResult createLayout(final int width, final int height, final Map fontSizeMap, final OneArgFunction updateCallback) {
    return createLayoutFull(width, height, fontSizeMap, null, updateCallback);
  }

  /**
   * The updateCallback given to createLayout arrives here as popupCallback, and updateCallback is
   * null.
   */
  MeasureResult createLayoutFull(
          int width,
          int height,
          Map fontSizeMap,
          OneArgFunction updateCallback,
          OneArgFunction popupCallback);
}

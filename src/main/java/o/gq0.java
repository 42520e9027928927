package o;

import java.util.Map;

public interface gq0 extends df0 {

  // Delegates with no callback in the fourth position.
  default fq0 createLayout(final int width, final int height, final Map fontSizeMap, final r80 updateCallback) {
    return createLayoutFull(width, height, fontSizeMap, null, updateCallback);
  }

  /**
   * The updateCallback given to createLayout arrives here as popupCallback, and updateCallback is
   * null.
   */
  fq0 createLayoutFull(
          int width,
          int height,
          Map fontSizeMap,
          r80 updateCallback,
          r80 popupCallback);
}

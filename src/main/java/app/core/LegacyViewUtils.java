/*
 * Calls View methods that set bounds, transition visibility and matrix transforms. Each call sits
 * behind a static flag that turns false the first time the call throws NoSuchMethodError, and from
 * then on that call is skipped silently.
 */
package app.core;

import android.graphics.Matrix;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

public class LegacyViewUtils extends BaseViewUtils {
    /**
     * These flags are static and never reset, so one failure disables the call for every instance
     * for the rest of the process.
     */
    public static boolean sCanTransformToGlobal = true;
    public static boolean sCanTransformToLocal = true;
    public static boolean sCanSetLeftTopRightBottom = true;
    public static boolean sCanSetVisibilityFlag = true;

    public void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        if (sCanSetLeftTopRightBottom) {
            try {
                view.setLeftTopRightBottom(i, i2, i3, i4);
            } catch (NoSuchMethodError unused) {
                sCanSetLeftTopRightBottom = false;
            }
        }
    }

    public void setVisibilityFlag(View view, int i) {
        // On API 28, visibility is written straight into mViewFlags by reflection. The field
        // lookup is attempted once and the result is cached in BaseViewUtils; with no field, the
        // method does nothing.
        if (Build.VERSION.SDK_INT == 28) {
            if (!BaseViewUtils.viewFlagsFieldFetched) {
                try {
                    BaseViewUtils.viewFlagsField = View.class.getDeclaredField("mViewFlags");
                    BaseViewUtils.viewFlagsField.setAccessible(true);
                } catch (NoSuchFieldException unused) {
                    Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
                }
                BaseViewUtils.viewFlagsFieldFetched = true;
            }
            Field field = BaseViewUtils.viewFlagsField;
            if (field != null) {
                try {
                    // The mask -13 clears bits 4 and 8, which hold View.INVISIBLE and View.GONE,
                    // before OR-ing in i; flags 13 with i = 4 give 5.
                    field.setInt(view, i | (field.getInt(view) & (-13)));
                } catch (IllegalAccessException unused2) {
                }
                return;
            }
            return;
        }
        if (sCanSetVisibilityFlag) {
            try {
                view.setTransitionVisibility(i);
            } catch (NoSuchMethodError unused3) {
                sCanSetVisibilityFlag = false;
            }
        }
    }

    public void transformToGlobal(View view, Matrix matrix) {
        if (sCanTransformToGlobal) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError unused) {
                sCanTransformToGlobal = false;
            }
        }
    }

    public void transformToLocal(ViewGroup viewGroup, Matrix matrix) {
        if (sCanTransformToLocal) {
            try {
                viewGroup.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError unused) {
                sCanTransformToLocal = false;
            }
        }
    }
}

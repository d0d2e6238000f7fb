/*
 * Sets a dialog window's display-cutout mode: short edges when adapting, the default otherwise.
 */
package app.util;

import android.app.Dialog;
import android.os.Build;
import android.view.WindowManager;

/** The cutout adaptation for a dialog's window (DKPlayer's CutoutUtil takes an Activity context). */
public final class CutoutUtil {
    public static void adaptCutoutAboveAndroidP(Dialog dialog, boolean isAdapt) {
        // The cutout-mode field exists only from Android P, so older systems and dialogs without a
        // window are left untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && dialog.getWindow() != null) {
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = isAdapt ? WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    : WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
            dialog.getWindow().setAttributes(lp);
        }
    }
}

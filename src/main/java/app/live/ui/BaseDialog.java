/*
 * Base dialog that applies cutout adaptation before creation. Each time it is shown, it hides the
 * system bars according to the configured navigation-bar mode and installs its own copy of the
 * shared theme background. onCreate and show are final, so subclasses such as AboutDialog cannot
 * bypass these steps.
 */
package app.live.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.player.kulite.R;

import app.data.LiveConfig;
import app.data.ThemeDrawables;
import app.util.CutoutUtil;

public class BaseDialog extends Dialog {
    /**
     * Selects the dim dialog style; the int argument only picks this overload and is not read.
     */
    public BaseDialog(Context context, int stullDimMode) {
        super(context,R.style.CustomDialogStyleDim);
    }
    /**
     * Selects the standard dialog style without dimming.
     */
    public BaseDialog(Context context) {
        super(context,R.style.CustomDialogStyle);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        //做刘海屏适配
        CutoutUtil.adaptCutoutAboveAndroidP(this, true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void show() {
        // Keep the window unfocusable until the system UI flags are applied
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        // Immersive sticky flags exist from API 19, so older releases keep the system UI flags
        // unchanged.
        if(Build.VERSION.SDK_INT>=19)
        {
            // The current flags are read and ORed with the new ones, so flags already set on the
            // decor view are kept.
            int uiOptions = getWindow().getDecorView().getSystemUiVisibility();
            // Mode 0 also hides the navigation bar. Any other value hides only the status bar and
            // leaves the navigation bar visible.
            if(LiveConfig.getInstance().getNavigationBarMode()==0) {
                //Enter sticky immersive mode.
                uiOptions |=  View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY; // user swipes down to temporarily see bars, then they auto-hide again
            }else{
                uiOptions |=  View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

            }
            getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        }
        // Focus is returned only after the UI flags are applied. Without this clear, the dialog
        // window would keep FLAG_NOT_FOCUSABLE and receive no key input.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        Window window = getWindow();
        if (window != null) {
            Drawable cd = ThemeDrawables.dialogBackground;
            // A new drawable is created from the constant state and then mutated, which gives this
            // window a drawable with its own state. Changes made to it do not reach the shared
            // static ThemeDrawables.dialogBackground.
            Drawable.ConstantState cs = cd.getConstantState();
            Drawable copy = cs.newDrawable();
            Drawable mutable = copy.mutate();

            window.setBackgroundDrawable(mutable);
        }
    }
}

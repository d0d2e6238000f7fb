package setup;

import com.github.tvbox.osc.base.App;
import com.orhanobut.hawk.Hawk;

/** Start-up step: the settings store (Hawk) that every screen reads. */
public final class AppSetup {
    public static void init(App app) {
        Hawk.init(app).build();
    }
}

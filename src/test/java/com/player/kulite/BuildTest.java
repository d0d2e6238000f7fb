package com.player.kulite;

import static org.junit.Assert.assertEquals;

import android.os.LocaleList;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)

public class BuildTest {
    @Test
    public void resourcesAndFirstCommitCodeRunUnderRobolectric() {
        // the app's resources are linked, and a library package's R carries the app's ids
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_name),
                RuntimeEnvironment.getApplication().getResources().getString(R.string.app_name));
        assertEquals(R.id.title, androidx.media.R.id.title);
        assertEquals(Locale.FRANCE, androidx.core.os.O000000O000O00O0oOOo0o0oooO0oO0oOO00OooO_2
                .O00000o00OOOOo0o00Oo00OooOoooOO0OOOoOoo0(new LocaleList(Locale.FRANCE, Locale.US)));
    }
}

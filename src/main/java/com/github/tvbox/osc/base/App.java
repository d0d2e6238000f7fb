/*
 * Sets up screen-size adaptation and a crash logger when the application starts, then posts itself
 * to TaskRunner so that run() does the remaining startup work. The static helpers take Object
 * arguments and cast them before forwarding one call, so a wrong argument type fails with
 * ClassCastException. run() also sets up channels, time zones, a context, the player and settings,
 * releases TaskRunner, and only then passes ApiConfig to ActivityGateOne.
 */
package com.github.tvbox.osc.base;

import ErrorLogger.CrashLogger;

import app.live.task.TaskRunner;

import app.live.ui.TimeZoneDialog;
import app.live.ui.ControlFlowHelperD;

import app.data.ApiConfig;
import app.registry.ChannelRegistry;

import startup.Bootstrap;

import setup.AppSetup;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.github.tvbox.osc.ui.activity.ActivityGateOne;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;
import me.jessyan.autosize.unit.UnitsManager;

public class App extends MultiDexApplication implements Runnable {
    /**
     * Assigned first thing in onCreate, so it is null before that.
     */
    public static App instance;
    /**
     * Read in this class only through loadStringTable, and passed to decodeChars in run().
     */
    private static final short[] stringTable = new short[] { 960, 978 };

    /**
     * Returns the setter's result so that the calls in onCreate can be chained.
     */
    public static AutoSizeConfig configureFragment(Object o, boolean b) {
        return ((AutoSizeConfig) o).setCustomFragment(b);
    }

    public static ChannelRegistry createChannelSlot() {
        return ChannelRegistry.getInstance();
    }

    public static void releaseTaskRunner() {
        TaskRunner.release();
    }

    public static void attachCrashLogger(Object o, Object a1) {
        ((CrashLogger) o).attach((App) a1);
    }

    public static UnitsManager applyDp(Object o, boolean b) {
        return ((UnitsManager) o).setSupportDP(b);
    }

    public static void runOnMainThread(Object a0) {
        TaskRunner.post((Runnable) a0);
    }

    public static short[] loadStringTable() {
        return stringTable;
    }

    public static UnitsManager applySubunits(Object o, Object a1) {
        return ((UnitsManager) o).setSupportSubunits((Subunits) a1);
    }

    public static UnitsManager getUnitsManager(Object o) {
        return ((AutoSizeConfig) o).getUnitsManager();
    }

    public static UnitsManager applySp(Object o, boolean b) {
        return ((UnitsManager) o).setSupportSP(b);
    }

    public static Context resolveContext(Object o, Object a1) {
        return TaskRunner.create((Context) o, (String) a1);
    }

    public static void initPlayerConfig() {
        Bootstrap.start();
    }

    public static AutoSizeConfig getAutoSizeConfig() {
        return AutoSizeConfig.getInstance();
    }

    public static void initSettingsStore(Object a0) {
        AppSetup.init((App) a0);
    }

    public static void prepareApiConfig() {
        ApiConfig.prepare();
    }

    public static Subunits getSubunits() {
        return Subunits.MM;
    }

    public static void initTimeZones() {
        TimeZoneDialog.addTimeZoneItems();
    }

    public static ApiConfig getApiConfig() {
        return ApiConfig.get();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        // AutoSize screen adaptation: custom fragments, dp, sp and millimetre subunits
        try {
            // Read inside out: AutoSizeConfig singleton, custom fragments on, its UnitsManager, dp
            // on, sp on, then millimetre subunits. An IllegalStateException at any step skips the
            // remaining settings, is printed, and startup continues.
            applySubunits(applySp(applyDp(getUnitsManager(configureFragment(getAutoSizeConfig(), true)), true), true),
                    getSubunits());
        } catch (IllegalStateException e) {
            ControlFlowHelperD.printStackTraceSafe(e);
        }
        // Attached after the screen setup, so it is in place before run() is posted.
        attachCrashLogger(new CrashLogger(), this);
        // run() is not called here but handed to TaskRunner.post, which decides when it
        // executes.
        runOnMainThread(this);
    }

    @Override
    public final void run() {
        getApiConfig();
        ActivityGateOne.token();
        // The token is fetched again here and handed to ActivityNavigator.
        ActivityNavigator.handle(ActivityGateOne.token());
        createChannelSlot();
        initTimeZones();
        // The decoded text is passed as the String argument, and the Context returned is not kept.
        resolveContext(this, ActivityNavigator.decodeChars(loadStringTable(), 0, 2, 954));
        initPlayerConfig();
        initSettingsStore(this);
        // Called after the setup steps above and before ApiConfig is handed on.
        releaseTaskRunner();
        // The ApiConfig from ApiConfig.get() is passed on only after TaskRunner.release has run.
        ActivityGateOne.consume(getApiConfig());
        // Called only after ActivityGateOne has received the config.
        prepareApiConfig();
    }
}

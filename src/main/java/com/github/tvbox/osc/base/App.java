package com.github.tvbox.osc.base;

import ErrorLogger.CrashLogger;

import app.live.task.DialogHelper;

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
    public static App instance;
    private static final short[] stringTable = new short[] { 960, 978 };

    public static AutoSizeConfig configureFragment(Object o, boolean b) {
        return ((AutoSizeConfig) o).setCustomFragment(b);
    }

    public static ChannelRegistry createChannelSlot() {
        return ChannelRegistry.getInstance();
    }

    public static void shutdownHelper() {
        DialogHelper.release();
    }

    /**
     * These Object-taking helpers cast their arguments; a value of the wrong type throws
     * ClassCastException.
     */
    public static void attachCallbacks(Object o, Object a1) {
        ((CrashLogger) o).attach((App) a1);
    }

    public static UnitsManager applyDp(Object o, boolean b) {
        return ((UnitsManager) o).setSupportDP(b);
    }

    public static void runInBackground(Object a0) {
        DialogHelper.post((Runnable) a0);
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
        return DialogHelper.create((Context) o, (String) a1);
    }

    public static void initHelpers() {
        Bootstrap.start();
    }

    public static AutoSizeConfig getAutoSizeConfig() {
        return AutoSizeConfig.getInstance();
    }

    public static void initFocus(Object a0) {
        AppSetup.init((App) a0);
    }

    public static void initState() {
        ApiConfig.prepare();
    }

    public static Subunits getSubunits() {
        return Subunits.MM;
    }

    public static void initLive() {
        TimeZoneDialog.addTimeZoneItems();
    }

    public static ApiConfig createBaseDialog() {
        return ApiConfig.get();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Set before anything else in onCreate so code reached from the later steps can use
        // App.instance; it stays null until onCreate runs.
        instance = this;
        // AutoSize screen adaptation: custom fragments, dp, sp and millimetre subunits
        try {
            // Each setter returns the manager, so dp, sp and millimetre subunits are applied in
            // one chain on the shared AutoSize manager.
            applySubunits(applySp(applyDp(getUnitsManager(configureFragment(getAutoSizeConfig(), true)), true), true),
                    getSubunits());
        } catch (IllegalStateException e) {
            // A failed AutoSize setup is reported and startup continues, so callbacks are still
            // attached and run is still posted.
            ControlFlowHelperD.printStackTraceSafe(e);
        }
        attachCallbacks(new CrashLogger(), this);
        // run() is not called here but handed to DialogHelper.post, which decides when it
        // executes.
        runInBackground(this);
    }

    @Override
    public final void run() {
        createBaseDialog();
        ActivityGateOne.token();
        ActivityNavigator.handle(ActivityGateOne.token());
        createChannelSlot();
        initLive();
        resolveContext(this, ActivityNavigator.decodeChars(loadStringTable(), 0, 2, 954));
        initHelpers();
        initFocus(this);
        shutdownHelper();
        // The ApiConfig from ApiConfig.get() is passed on only after DialogHelper.release has run.
        ActivityGateOne.consume(createBaseDialog());
        initState();
    }
}

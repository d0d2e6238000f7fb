package androidx.core.location;

import java.util.concurrent.Executor;

/**
 * Runnable that hands a transport, an argument and a position to one of three static transport
 * methods, chosen by callback type.
 */
public final class O000000oOo0oOOOOoO0ooooo0oOOoO00Oo0Oo000_2 implements Runnable {
    public final int O0000000Oo0o0O00ooOooooooO0000Oo0oO0O0oO;
    public final Object O000000OoooOoo0Ooo0OO00o00oOOo0O0ooooO0o;
    public final Object O000000o0o00OOO0OoOo00oo0oo0ooo0o0Oo0OOo;
    public final int O000000O000O00O0oOOo0o0oooO0oO0oOO00OooO;

    /**
     * callbackType picks the branch in run. The argument must be an Executor for type 0 and the
     * default branch, and a LocationListenerCompat for type 1, or run throws ClassCastException.
     */
    public O000000oOo0oOOOOoO0ooooo0oOOoO00Oo0Oo000_2(Object transport, Object argument, int position, int callbackType) {
        this.O0000000Oo0o0O00ooOooooooO0000Oo0oO0O0oO = callbackType;
        this.O000000OoooOoo0Ooo0OO00o00oOOo0O0ooooO0o = transport;
        this.O000000o0o00OOO0OoOo00oo0oo0ooo0o0Oo0OOo = argument;
        this.O000000O000O00O0oOOo0o0oooO0oO0oOO00OooO = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0: GPS status transport, 1: location listener transport, otherwise pre-R GNSS status transport
        switch (this.O0000000Oo0o0O00ooOooooooO0000Oo0oO0O0oO) {
            case 0:
                LocationTransports.GpsStatusTransport.O000000OoooOoo0Ooo0OO00o00oOOo0O0ooooO0o((LocationTransports.GpsStatusTransport) this.O000000OoooOoo0Ooo0OO00o00oOOo0O0ooooO0o, (Executor) this.O000000o0o00OOO0OoOo00oo0oo0ooo0o0Oo0OOo, this.O000000O000O00O0oOOo0o0oooO0oO0oOO00OooO);
                return;
            case 1:
                LocationTransports.LocationListenerTransport.O000000O000O00O0oOOo0o0oooO0oO0oOO00OooO((LocationTransports.LocationListenerTransport) this.O000000OoooOoo0Ooo0OO00o00oOOo0O0ooooO0o, (LocationListenerCompat) this.O000000o0o00OOO0OoOo00oo0oo0ooo0o0Oo0OOo, this.O000000O000O00O0oOOo0o0oooO0oO0oOO00OooO);
                return;
            // Every type other than 0 or 1 lands here.
            default:
                LocationTransports.PreRGnssStatusTransport.O000000O000O00O0oOOo0o0oooO0oO0oOO00OooO((LocationTransports.PreRGnssStatusTransport) this.O000000OoooOoo0Ooo0OO00o00oOOo0O0ooooO0o, (Executor) this.O000000o0o00OOO0OoOo00oo0oo0ooo0o0Oo0OOo, this.O000000O000O00O0oOOo0o0oooO0oO0oOO00OooO);
                return;
        }
    }
}

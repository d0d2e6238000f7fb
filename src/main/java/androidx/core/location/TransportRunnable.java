/*
 * Holds a transport, an argument and a position, and when run hands all three to one of three
 * static deliver methods picked by the callback type, casting the transport and argument to the
 * types that method takes.
 */
package androidx.core.location;

import java.util.concurrent.Executor;

public final class TransportRunnable implements Runnable {
    public final int mCallbackType;
    public final Object mTransport;
    public final Object mArgument;
    public final int mPosition;

    /**
     * The callback type comes last here, though run switches on it first; the argument must be an
     * Executor for type 0 and any other type except 1, and a LocationListenerCompat for type 1, or
     * run throws ClassCastException.
     */
    public TransportRunnable(Object transport, Object argument, int position, int callbackType) {
        this.mCallbackType = callbackType;
        this.mTransport = transport;
        this.mArgument = argument;
        this.mPosition = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0: GPS status transport, 1: location listener transport, otherwise pre-R GNSS status transport
        switch (this.mCallbackType) {
            case 0:
                LocationTransports.GpsStatusTransport.deliver((LocationTransports.GpsStatusTransport) this.mTransport, (Executor) this.mArgument, this.mPosition);
                return;
            case 1:
                LocationTransports.LocationListenerTransport.deliver((LocationTransports.LocationListenerTransport) this.mTransport, (LocationListenerCompat) this.mArgument, this.mPosition);
                return;
            // Every type besides 0 and 1 lands here, so an unknown value is not rejected.
            default:
                LocationTransports.PreRGnssStatusTransport.deliver((LocationTransports.PreRGnssStatusTransport) this.mTransport, (Executor) this.mArgument, this.mPosition);
                return;
        }
    }
}

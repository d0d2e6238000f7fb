package androidx.core.location;

import java.util.concurrent.Executor;

// Stand-in for LocationManagerCompat's three transports as the app's obfuscated androidx core build carried them (not
// to be had; the served core 1.8.0 keeps them private, with the lambdas as private instance methods): only the shrunk
// static lambdas that TransportRunnable runs, each delivering a first fix or a flush
// completion only while the transport is still registered with that executor or listener.
public final class LocationTransports {

    public static final class GpsStatusTransport {
        final GnssStatusCompat.Callback mCallback;
        volatile Executor mExecutor;

        public GpsStatusTransport(GnssStatusCompat.Callback callback, Executor executor) {
            mCallback = callback;
            mExecutor = executor;
        }

        public static void deliver(GpsStatusTransport transport, Executor executor, int ttffMillis) {
            if (transport.mExecutor == executor) {
                transport.mCallback.onFirstFix(ttffMillis);
            }
        }
    }

    public static final class LocationListenerTransport {
        volatile LocationListenerCompat mListener;

        public LocationListenerTransport(LocationListenerCompat listener) {
            mListener = listener;
        }

        public static void deliver(LocationListenerTransport transport, LocationListenerCompat listener, int requestCode) {
            if (transport.mListener == listener) {
                listener.onFlushComplete(requestCode);
            }
        }
    }

    public static final class PreRGnssStatusTransport {
        final GnssStatusCompat.Callback mCallback;
        volatile Executor mExecutor;

        public PreRGnssStatusTransport(GnssStatusCompat.Callback callback, Executor executor) {
            mCallback = callback;
            mExecutor = executor;
        }

        public static void deliver(PreRGnssStatusTransport transport, Executor executor, int ttffMillis) {
            if (transport.mExecutor == executor) {
                transport.mCallback.onFirstFix(ttffMillis);
            }
        }
    }
}

package com.google.android.exoplayer2.util;

// Stand-in for ExoPlayer's ListenerSet's two event interfaces as the app's obfuscated ExoPlayer build carried it (not to be had);
// ui.ListenerRouter implements them.
public final class ListenerSet {
    /** One event for one listener. */
    public interface Event<T> {
        void invoke(T listener);
    }

    /** Called per listener once an iteration of events has finished, with the event flags. */
    public interface IterationFinishedEvent<T> {
        void invoke(T listener, FlagSet flags);
    }
}

package app.live.ui;

import app.url.PlaybackControl;
import app.url.StateObserver;

/** Wraps a LiveKeyListener for the playback control and state observer callbacks. */
public final class LiveControlBinder implements PlaybackControl, StateObserver {

    /**
     * Callbacks of both interfaces are bound to this single owner.
     */
    public final LiveKeyListener owner;

    public LiveControlBinder(LiveKeyListener owner) {
        this.owner = owner;
    }

}

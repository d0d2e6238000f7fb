package app.live.ui;

/** Owner of the popup's list scroll listeners. */
public interface LiveKeyListener {
    void onListScrolled();
}

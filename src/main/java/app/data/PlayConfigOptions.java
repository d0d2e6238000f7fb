package app.data;

/** Key prefix of one websocket's timers in the script's TaskQueue (the socket's URL). */
public final class PlayConfigOptions {
    public final String prefix;

    public PlayConfigOptions(String prefix) {
        this.prefix = prefix;
    }
}

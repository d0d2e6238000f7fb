package app.data;

/** Key prefix of one websocket's timers in the script's TaskQueue (the socket's URL). */
public final class TimerKeyPrefix {
    public final String prefix;

    public TimerKeyPrefix(String prefix) {
        this.prefix = prefix;
    }
}

package player;

/** The programme being played back from the popup (none while live). */
public class PlaybackInfo {
}

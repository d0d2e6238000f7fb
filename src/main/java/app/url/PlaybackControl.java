package app.url;

/** Player-control callbacks (LiveControlBinder implements it; no member is called). */
public interface PlaybackControl {
}

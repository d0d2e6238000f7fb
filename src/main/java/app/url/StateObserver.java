package app.url;

/** State callbacks (LiveControlBinder implements it; no member is called). */
public interface StateObserver {
}

package app.data;

/**
 * Entries kept in insertion order, plus a flag set at construction.
 */
public final class OrderedState
{
    public final java.util.LinkedHashMap entries;

    public boolean dirty;

    public OrderedState()
    {
        entries = new java.util.LinkedHashMap<>();
    }

    // The variant argument does not change how the state is built.
    public OrderedState(boolean dirty, int variant)
    {
        // this() runs first so entries exists; the no-argument constructor leaves dirty false.
        this();
        this.dirty = dirty;
    }
}

/*
 * A single process-wide static int, starting at 0.
 */
package index1;

public final class IndexHolder {
    public static int index;
}

/*
 * Mutable holder for a name, a value and headers kept in insertion order.
 */
package app.data;

public final class HeaderSet
{
    public String name;
    public String value;
    public java.util.LinkedHashMap headers = new java.util.LinkedHashMap<>();
}

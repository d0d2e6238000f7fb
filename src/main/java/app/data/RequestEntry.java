/*
 * Mutable record of a URL, MIME type, encoding and raw item list.
 */
package app.data;

public final class RequestEntry
{
    public String url;
    public String mimeType;
    public String encoding;
    public java.util.ArrayList items = new java.util.ArrayList<>();
}

package app.data;

/**
 * JavaScript bridge through which the sniffed page reports its requests and media resources to the host.
 */
public final class WebBridge
{
    public final MediaSniffer host;

    public WebBridge(MediaSniffer host)
    {
        this.host = host;
    }

    /**
     * Only methods carrying this annotation are callable from page script.
     */
    @android.webkit.JavascriptInterface
    public void addrequest(String url, String mime)
    {
        host.addRequest(url, mime);
    }

    @android.webkit.JavascriptInterface
    public void addresource(String url)
    {
        host.addResource(url);
    }
}

package app.data;

/**
 * JavaScript bridge whose callbacks accept page requests and resources without acting on them.
 */
public final class WebBridge
{
    public final ResourceHost host;

    public WebBridge(ResourceHost host)
    {
        this.host = host;
    }

    /**
     * Only methods carrying this annotation are callable from page script; both callbacks ignore
     * their arguments.
     */
    @android.webkit.JavascriptInterface
    public void addrequest(String url, String mime)
    {
    }

    @android.webkit.JavascriptInterface
    public void addresource(String url)
    {
    }
}

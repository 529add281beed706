package unnamed;

import android.webkit.WebViewRenderProcessClient;

/**
 * A base class for render process clients.
 */
public abstract class RenderProcessClientBase extends WebViewRenderProcessClient {}

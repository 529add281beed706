/*
 * Holds a Drawable together with the Uri it came with. Neither value is checked for null.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class ImageResult {
    public final Drawable drawable;
    public final Uri uri;

    public ImageResult(Drawable drawable, Uri uri) {
        this.drawable = drawable;
        this.uri = uri;
    }
}

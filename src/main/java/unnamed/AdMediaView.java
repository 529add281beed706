/*
 * A MediaView that stores an image scale type and media content and passes them on to the ad side.
 * A scale type change is forwarded to adHolder, which is read under the view's lock. Media content
 * from a custom native ad is offered to that ad's l handler first. When the handler declines the
 * view, all child views are cleared.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.internal.nativead.InternalNativeAd;

public final class AdMediaView extends MediaView {
    public ads_mobile_sdk.e7 adHolder;
    public ImageView.ScaleType imageScaleType;
    public AdMediaContent mediaContent;

    public AdMediaView(Context context) {
        super(context);
    }

    public final ImageView.ScaleType getImageScaleType() {
        return this.imageScaleType;
    }

    public final AdMediaContent getMediaContent() {
        return this.mediaContent;
    }

    public final void setImageScaleType(ImageView.ScaleType imageScaleType) {
        // The holder is read under this view's monitor but called outside it, so the forwarded
        // call runs without the lock held.
        ads_mobile_sdk.e7 adHolder;
        this.imageScaleType = imageScaleType;
        // A null scale type is stored but never forwarded.
        if (imageScaleType != null) {
            synchronized (this) {
                adHolder = this.adHolder;
            }
            if (adHolder != null) {
                adHolder.a(imageScaleType);
            }
        }
    }

    public final void setMediaContent(AdMediaContent content) {
        this.mediaContent = content;
        if (content != null) {
            // Any non-null content must be an e7; another AdMediaContent implementation fails this
            // cast with a ClassCastException.
            ads_mobile_sdk.e7 contentHolder = (ads_mobile_sdk.e7) content;
            synchronized (this) {
                this.adHolder = contentHolder;
            }
            if (((InternalNativeAd) contentHolder.a).a.b == ads_mobile_sdk.gt1.CUSTOM_NATIVE) {
                InternalNativeAd internalNativeAd = (InternalNativeAd) contentHolder.a;
                // If the handler accepts this view, the existing children are kept. Content that
                // is not a custom native ad is only stored.
                if (internalNativeAd.l.a(this)) {
                    return;
                }
                removeAllViews();
            }
        }
    }
}

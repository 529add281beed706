/*
 * Typed view holder for a traffic panel layout. bind looks up each required child of a root view
 * by id and wraps the found views, with the root cast to ConstraintLayout. Lookups run in a fixed
 * order and stop at the first missing view, and that view's id is kept so the failure message can
 * name it. getRoot hands the root back to callers that see the binding only through ViewBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

public final class TrafficPanelBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialTextView title;
    public final MaterialTextView subtitle;
    public final AppCompatImageView icon;
    public final MaterialButton button;

    public TrafficPanelBinding(ConstraintLayout root, MaterialTextView title, MaterialTextView subtitle, AppCompatImageView icon, MaterialButton button) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static TrafficPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.traffic_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrafficPanelBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so after a failed lookup it still holds the id of the
        // missing view; for example, a missing icon leaves it at R.id.icon.
        int id = R.id.title;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title);
        if (materialTextView != null) {
            id = R.id.subtitle;
            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.subtitle);
            if (materialTextView2 != null) {
                id = R.id.icon;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
                if (appCompatImageView != null) {
                    id = R.id.button;
                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button);
                    if (materialButton != null) {
                        id = R.id.progress;
                        // The progress view must be present for bind to succeed, but it is only
                        // checked and not kept, since the binding has no field for it.
                        if (((MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.progress)) != null) {
                            return new TrafficPanelBinding((ConstraintLayout) rootView, materialTextView, materialTextView2, appCompatImageView, materialButton);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of the
        // id that failed, and the exception is thrown there.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

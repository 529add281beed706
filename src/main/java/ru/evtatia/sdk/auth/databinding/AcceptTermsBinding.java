/*
 * Holds typed references to the views of the accept_terms layout: a LinearLayout root with an
 * action button, an app bar, a description, a constraint container and a title. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each child by ID and
 * builds the binding only once all five are found.
 */
package ru.evtatia.sdk.auth.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.evtatia.sdk.auth.R;
import ru.evtatia.sdk.auth.ui.PrimaryButtonView;
import ru.evtatia.sdk.auth.ui.TopBarDefault;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextTitle2View;

public final class AcceptTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButtonView action;

  @NonNull
  public final TopBarDefault appBar;

  @NonNull
  public final TextBodyView description;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextTitle2View title;

  /**
   * Private so that instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private AcceptTermsBinding(@NonNull LinearLayout rootView, @NonNull PrimaryButtonView action,
      @NonNull TopBarDefault appBar, @NonNull TextBodyView description, @NonNull ConstraintLayout parent,
      @NonNull TextTitle2View title) {
    this.rootView = rootView;
    this.action = action;
    this.appBar = appBar;
    this.description = description;
    this.parent = parent;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcceptTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcceptTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached so the call returns the layout's own root, not the
    // parent. When attachToParent is true the root is added afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.accept_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcceptTermsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.action;
      PrimaryButtonView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.appBar;
      TopBarDefault appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.description;
      TextBodyView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.title;
      TextTitle2View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root view must be the layout's LinearLayout; any other view type fails this cast.
      return new AcceptTermsBinding((LinearLayout) rootView, action, appBar, description, parent, title);
    }
    // id still holds the first ID whose lookup failed. For example, if action and appBar are found
    // but description is not, this resolves R.id.description to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

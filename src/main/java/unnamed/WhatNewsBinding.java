/*
 * View binding of what_news (WhatNewsDialog): the news list and the close image.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.talrono.vpns.R;

public final class WhatNewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final AppCompatImageView closeButton;

  public WhatNewsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView newsList, @NonNull AppCompatImageView closeButton) {
    this.rootView = rootView;
    this.newsList = newsList;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated with parent only for its layout params, never attached there; it is
    // added below only on request, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.what_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatNewsBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so the error can name the view that was missing.
    int id;
    // A labelled block: any break skips the constructor and falls through to the throw.
    missingId: {
      id = R.id.newsList;
      RecyclerView newsList = ViewBindings.findChildViewById(rootView, id);
      if (newsList == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another view type fails
      // here with a ClassCastException.
      return new WhatNewsBinding((ConstraintLayout) rootView, newsList, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id, not its raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

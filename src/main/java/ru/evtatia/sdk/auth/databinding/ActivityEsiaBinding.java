/*
 * Holds typed references to the views of the activity_esia layout, whose root is a
 * StateFlipViewGroup containing a content container, an empty container, a top bar and a waiting
 * view. bind looks up those four children by ID and reuses the root itself as the state flipper.
 * The inflate overloads only inflate the layout and pass its root to bind.
 */
package ru.evtatia.sdk.auth.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.evtatia.sdk.auth.R;
import ru.evtatia.sdk.auth.ui.EmptyStateLargeView;
import ru.evtatia.sdk.auth.ui.TopBarDefault;
import ru.evtatia.sdk.gui.widget.StateFlipViewGroup;

public final class ActivityEsiaBinding implements ViewBinding {
  @NonNull
  private final StateFlipViewGroup rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final View emptyContainer;

  @NonNull
  public final StateFlipViewGroup stateFlipper;

  @NonNull
  public final TopBarDefault topBar;

  @NonNull
  public final EmptyStateLargeView waiting;

  /**
   * When built by bind, stateFlipper and rootView are the same object.
   */
  private ActivityEsiaBinding(@NonNull StateFlipViewGroup rootView, @NonNull FrameLayout contentContainer,
      @NonNull View emptyContainer, @NonNull StateFlipViewGroup stateFlipper, @NonNull TopBarDefault topBar,
      @NonNull EmptyStateLargeView waiting) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.emptyContainer = emptyContainer;
    this.stateFlipper = stateFlipper;
    this.topBar = topBar;
    this.waiting = waiting;
  }

  @Override
  @NonNull
  public StateFlipViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEsiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEsiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so bind receives the layout root rather than the parent.
    // If attachToParent is true, addView then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_esia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEsiaBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.empty_container;
      View emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      // The flipper is the root view itself, so it needs no lookup and cannot be missing. A root
      // of another type fails this cast with a ClassCastException rather than the missing-view
      // error.
      StateFlipViewGroup stateFlipper = (StateFlipViewGroup) rootView;

      id = R.id.top_bar;
      TopBarDefault topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.waiting;
      EmptyStateLargeView waiting = ViewBindings.findChildViewById(rootView, id);
      if (waiting == null) {
        break missingId;
      }

      return new ActivityEsiaBinding((StateFlipViewGroup) rootView, contentContainer, emptyContainer, stateFlipper,
          topBar, waiting);
    }
    // id is the last ID tried, which is the one not found. For instance, if both containers are
    // found but top_bar is missing, this reports R.id.top_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

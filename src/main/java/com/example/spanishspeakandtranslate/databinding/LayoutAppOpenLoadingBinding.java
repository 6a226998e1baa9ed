/*
 * Gives typed access to the two views of layout_app_open_loading, a text view and a progress bar.
 * inflate loads the layout and passes its root to bind. bind checks both ids in order and builds
 * the binding only if both exist; otherwise it throws a NullPointerException naming the missing
 * one.
 */
package com.example.spanishspeakandtranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.spanishspeakandtranslate.R;

/**
 * The private constructor means instances come only from bind, with both fields fixed once set.
 */
public final class LayoutAppOpenLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView instantTranslateTv;

  @NonNull
  public final ProgressBar progress;

  /**
   * Stores the references without checks, because bind calls it only after both lookups succeed.
   */
  private LayoutAppOpenLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView instantTranslateTv, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.instantTranslateTv = instantTranslateTv;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppOpenLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppOpenLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false while parent is still passed for layout params. Attaching is done
    // manually so the new root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.layout_app_open_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppOpenLoadingBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // If both views are absent, only instantTranslateTv is reported, since its lookup runs
      // first.
      id = R.id.instantTranslateTv;
      TextView instantTranslateTv = ViewBindings.findChildViewById(rootView, id);
      if (instantTranslateTv == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new LayoutAppOpenLoadingBinding((ConstraintLayout) rootView, instantTranslateTv,
          progress);
    }
    // Turns the failed id into its full resource name so the exception message identifies the
    // view, for example one ending id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the exit bottom-sheet layout so callers reach its child views through typed fields instead
 * of repeated lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each required child by ID in a fixed order, stops at the first one that is absent,
 * and otherwise hands them all to the private constructor. The resulting object only holds
 * references and does no further lookups, so its fields stay tied to the one tree that was bound.
 */
package com.example.spanishspeakandtranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.spanishspeakandtranslate.R;

public final class ExitBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTxt;

  @NonNull
  public final ConstraintLayout exitCancel;

  @NonNull
  public final ConstraintLayout exitOk;

  @NonNull
  public final ConstraintLayout features;

  @NonNull
  public final TextView kbTitle;

  @NonNull
  public final ConstraintLayout linearLayout;

  private ExitBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnTxt,
      @NonNull ConstraintLayout exitCancel, @NonNull ConstraintLayout exitOk,
      @NonNull ConstraintLayout features, @NonNull TextView kbTitle,
      @NonNull ConstraintLayout linearLayout) {
    this.rootView = rootView;
    this.btnTxt = btnTxt;
    this.exitCancel = exitCancel;
    this.exitOk = exitOk;
    this.features = features;
    this.kbTitle = kbTitle;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to inflate and is handled below instead, so inflate
    // returns the layout's own root rather than the parent, and bind always receives that root.
    View root = inflater.inflate(R.layout.exit_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this labeled block while id still holds the ID that failed;
    // falling through to the return means every child was found.
    missingId: {
      id = R.id.btn_txt;
      TextView btnTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnTxt == null) {
        break missingId;
      }

      id = R.id.exit_cancel;
      ConstraintLayout exitCancel = ViewBindings.findChildViewById(rootView, id);
      if (exitCancel == null) {
        break missingId;
      }

      id = R.id.exit_ok;
      ConstraintLayout exitOk = ViewBindings.findChildViewById(rootView, id);
      if (exitOk == null) {
        break missingId;
      }

      id = R.id.features;
      ConstraintLayout features = ViewBindings.findChildViewById(rootView, id);
      if (features == null) {
        break missingId;
      }

      id = R.id.kbTitle;
      TextView kbTitle = ViewBindings.findChildViewById(rootView, id);
      if (kbTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      return new ExitBottomSheetBinding((ConstraintLayout) rootView, btnTxt, exitCancel, exitOk,
          features, kbTitle, linearLayout);
    }
    // Turns the failing numeric ID into its resource name so the exception message says which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

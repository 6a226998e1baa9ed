/*
 * Binds the views of the activity_permission layout, whose root is a ConstraintLayout, to typed
 * public fields. inflate builds the view tree and hands its root to bind. bind finds thirteen
 * child views by id in a fixed order and returns a binding only when all are found. Otherwise it
 * throws a NullPointerException naming the first id not found.
 */
package com.example.spanishspeakandtranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.spanishspeakandtranslate.R;

public final class ActivityPermissionBinding implements ViewBinding {
  /**
   * The root ConstraintLayout, exposed through getRoot; the other fields are views below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAllow;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final ConstraintLayout clPermissionDetailText;

  @NonNull
  public final ImageView ivCameraText;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivMicText;

  @NonNull
  public final ImageView ivNotifText;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvCameraText;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvMicText;

  @NonNull
  public final TextView tvNotifText;

  @NonNull
  public final TextView tvPermission;

  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAllow, @NonNull AppCompatButton btnCancel,
      @NonNull ConstraintLayout clPermissionDetailText, @NonNull ImageView ivCameraText,
      @NonNull ImageView ivMic, @NonNull ImageView ivMicText, @NonNull ImageView ivNotifText,
      @NonNull ImageView ivPhone, @NonNull TextView tvCameraText, @NonNull TextView tvDetail,
      @NonNull TextView tvMicText, @NonNull TextView tvNotifText, @NonNull TextView tvPermission) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnCancel = btnCancel;
    this.clPermissionDetailText = clPermissionDetailText;
    this.ivCameraText = ivCameraText;
    this.ivMic = ivMic;
    this.ivMicText = ivMicText;
    this.ivNotifText = ivNotifText;
    this.ivPhone = ivPhone;
    this.tvCameraText = tvCameraText;
    this.tvDetail = tvDetail;
    this.tvMicText = tvMicText;
    this.tvNotifText = tvNotifText;
    this.tvPermission = tvPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated root, typically passed to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater, and the root is attached below by hand. With attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Finding the child views is left to bind, so both inflate paths fail in the same way on a
    // missing view.
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the error message can name the lookup that failed.
    int id;
    // Breaking out of this block skips the return and falls through to the throw.
    missingId: {
      id = R.id.btnAllow;
      // Looks beneath rootView for this id; a null result, for a missing id or a view of another
      // type, ends the search at once.
      AppCompatButton btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.clPermissionDetailText;
      ConstraintLayout clPermissionDetailText = ViewBindings.findChildViewById(rootView, id);
      if (clPermissionDetailText == null) {
        break missingId;
      }

      id = R.id.ivCameraText;
      ImageView ivCameraText = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraText == null) {
        break missingId;
      }

      id = R.id.ivMic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.ivMicText;
      ImageView ivMicText = ViewBindings.findChildViewById(rootView, id);
      if (ivMicText == null) {
        break missingId;
      }

      id = R.id.ivNotifText;
      ImageView ivNotifText = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifText == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tvCameraText;
      TextView tvCameraText = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraText == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvMicText;
      TextView tvMicText = ViewBindings.findChildViewById(rootView, id);
      if (tvMicText == null) {
        break missingId;
      }

      id = R.id.tvNotifText;
      TextView tvNotifText = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifText == null) {
        break missingId;
      }

      id = R.id.tvPermission;
      // tvPermission is the last lookup; passing it means every required view exists.
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; any other root type throws ClassCastException.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, btnAllow, btnCancel,
          clPermissionDetailText, ivCameraText, ivMic, ivMicText, ivNotifText, ivPhone,
          tvCameraText, tvDetail, tvMicText, tvNotifText, tvPermission);
    }
    // Turns the numeric id into a readable package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the crop result screen: a cropping image view, several image buttons, a
 * progress bar, two text views and two layouts. Inflating the layout and binding it are split, so
 * an already inflated tree can be bound directly through bind. bind runs ten lookups in a fixed
 * order and either builds the object from all ten results or throws NullPointerException that
 * names the first missing ID. Every public field is final and set once by the constructor, so a
 * held instance always refers to the views of a single tree.
 */
package com.example.spanishspeakandtranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.spanishspeakandtranslate.R;

import me.pqpo.smartcropperlib.view.CropImageView;

public final class FragmentCropResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final AppCompatImageView flip;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView ivPre;

  /**
   * Typed as the cropping library's CropImageView, so the view with this ID in the layout must be
   * that class or a subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final CropImageView ivPreviewCrop;

  @NonNull
  public final ConstraintLayout next;

  /**
   * Final reference only; its visibility and progress are still set by whatever code holds this
   * object.
   */
  @NonNull
  public final ProgressBar progressCamResult;

  @NonNull
  public final AppCompatImageView rotate;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  /**
   * Each argument has already been checked for null by bind, so these assignments never store
   * null.
   */
  private FragmentCropResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull AppCompatImageView flip,
      @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView ivPre,
      @NonNull CropImageView ivPreviewCrop, @NonNull ConstraintLayout next,
      @NonNull ProgressBar progressCamResult, @NonNull AppCompatImageView rotate,
      @NonNull TextView textView2, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.flip = flip;
    this.imageBack = imageBack;
    this.ivPre = ivPre;
    this.ivPreviewCrop = ivPreviewCrop;
    this.next = next;
    this.progressCamResult = progressCamResult;
    this.rotate = rotate;
    this.textView2 = textView2;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, which leaves the inflated root detached and without layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still used for layout params even though attaching happens only below, so a
    // caller with attachToParent false still gets params sized for that parent.
    View root = inflater.inflate(R.layout.fragment_crop_result, parent, false);
    if (attachToParent) {
      // When attaching, parent must not be null; the view is added once here, after inflating, and
      // before the children are looked up.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropResultBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in sequence inside this labeled block; for example, if flip and rotate were
    // both absent, the break happens at flip, id equals R.id.flip, and rotate is never searched.
    missingId: {
      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.flip;
      AppCompatImageView flip = ViewBindings.findChildViewById(rootView, id);
      if (flip == null) {
        break missingId;
      }

      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.ivPre;
      AppCompatImageView ivPre = ViewBindings.findChildViewById(rootView, id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.iv_preview_crop;
      // The assignment casts to CropImageView, so a plain image view under this ID fails with
      // ClassCastException instead of the missing-ID error.
      CropImageView ivPreviewCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewCrop == null) {
        break missingId;
      }

      id = R.id.next;
      ConstraintLayout next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.progress_cam_result;
      ProgressBar progressCamResult = ViewBindings.findChildViewById(rootView, id);
      if (progressCamResult == null) {
        break missingId;
      }

      id = R.id.rotate;
      AppCompatImageView rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; the cast is checked only after all ten
      // children have been found.
      return new FragmentCropResultBinding((ConstraintLayout) rootView, constraintLayout6, flip,
          imageBack, ivPre, ivPreviewCrop, next, progressCamResult, rotate, textView2, textView4);
    }
    // Runs only after a break; getResourceName throws its own exception if the stored ID has no
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

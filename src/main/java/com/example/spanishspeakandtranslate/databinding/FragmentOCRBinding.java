/*
 * Gives typed access to the views of the fragment_o_c_r layout. Either inflate overload loads that
 * layout and passes its root to bind. bind looks up twelve views by id in a fixed order and wraps
 * the ad include in IncludeSmallNativeAdLayoutBinding. Only after every lookup succeeds does it
 * call the private constructor, so any instance that exists holds non-null views. A failed lookup
 * ends in a NullPointerException naming the first missing id, and the final fields tie each
 * instance to a single inflated tree.
 */
package com.example.spanishspeakandtranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.spanishspeakandtranslate.R;

/**
 * Holds only references. The private constructor means instances come solely from bind, directly
 * or through inflate.
 */
public final class FragmentOCRBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding rather than a raw view. The included ad layout's children are reached
   * through it, as in adLayout.adFrame, and were already checked when it was built.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding adLayout;

  @NonNull
  public final FrameLayout bannerAdIndex;

  @NonNull
  public final ConstraintLayout bannerAdLayout;

  @NonNull
  public final PreviewView cameraPreviewView;

  @NonNull
  public final AppCompatImageView captureImage;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatImageView galleryImage;

  @NonNull
  public final Spinner leftSpinner;

  @NonNull
  public final Spinner rightSpinner;

  @NonNull
  public final AppCompatImageView swapBtn;

  @NonNull
  public final AppCompatImageView torchImage;

  @NonNull
  public final TextView tvAdPlacer;

  /**
   * Stores the arguments without checks, because bind only calls it after every lookup returned
   * non-null.
   */
  private FragmentOCRBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSmallNativeAdLayoutBinding adLayout, @NonNull FrameLayout bannerAdIndex,
      @NonNull ConstraintLayout bannerAdLayout, @NonNull PreviewView cameraPreviewView,
      @NonNull AppCompatImageView captureImage, @NonNull ConstraintLayout constraintLayout2,
      @NonNull AppCompatImageView galleryImage, @NonNull Spinner leftSpinner,
      @NonNull Spinner rightSpinner, @NonNull AppCompatImageView swapBtn,
      @NonNull AppCompatImageView torchImage, @NonNull TextView tvAdPlacer) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.bannerAdIndex = bannerAdIndex;
    this.bannerAdLayout = bannerAdLayout;
    this.cameraPreviewView = cameraPreviewView;
    this.captureImage = captureImage;
    this.constraintLayout2 = constraintLayout2;
    this.galleryImage = galleryImage;
    this.leftSpinner = leftSpinner;
    this.rightSpinner = rightSpinner;
    this.swapBtn = swapBtn;
    this.torchImage = torchImage;
    this.tvAdPlacer = tvAdPlacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout object that was handed to bind, that is, the inflated
    // root.
    return rootView;
  }

  @NonNull
  public static FragmentOCRBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent and is
    // not added anywhere. The caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOCRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, but parent is still passed so the root's layout params are
    // built for the parent's type. Attaching is done by hand below because LayoutInflater.inflate
    // returns the parent, not the new view, when it attaches.
    View root = inflater.inflate(R.layout.fragment_o_c_r, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. The root must be a ConstraintLayout, because of the
   * cast below, and must contain each required id among its descendants.
   */
  @NonNull
  public static FragmentOCRBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    // Every successful path returns from inside this labeled block, so control reaches the code
    // after it only through a break. At that point id still holds the lookup that failed.
    missingId: {
      id = R.id.ad_layout;
      // findChildViewById searches rootView's descendants, not rootView itself, and yields null
      // when the id is absent.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The nested bind checks its own four views. If one is missing, it throws its own
      // NullPointerException naming that inner id, before any of the outer lookups below run.
      IncludeSmallNativeAdLayoutBinding binding_adLayout = IncludeSmallNativeAdLayoutBinding.bind(adLayout);

      id = R.id.bannerAdIndex;
      FrameLayout bannerAdIndex = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdIndex == null) {
        break missingId;
      }

      id = R.id.banner_ad_layout;
      ConstraintLayout bannerAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdLayout == null) {
        break missingId;
      }

      id = R.id.cameraPreviewView;
      // The generic result is cast to the declared type at assignment. A view of another class
      // under this id therefore fails with ClassCastException, not with the missing-view message.
      PreviewView cameraPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewView == null) {
        break missingId;
      }

      id = R.id.captureImage;
      AppCompatImageView captureImage = ViewBindings.findChildViewById(rootView, id);
      if (captureImage == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.galleryImage;
      AppCompatImageView galleryImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryImage == null) {
        break missingId;
      }

      id = R.id.leftSpinner;
      Spinner leftSpinner = ViewBindings.findChildViewById(rootView, id);
      if (leftSpinner == null) {
        break missingId;
      }

      id = R.id.rightSpinner;
      Spinner rightSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rightSpinner == null) {
        break missingId;
      }

      id = R.id.swapBtn;
      AppCompatImageView swapBtn = ViewBindings.findChildViewById(rootView, id);
      if (swapBtn == null) {
        break missingId;
      }

      id = R.id.torchImage;
      AppCompatImageView torchImage = ViewBindings.findChildViewById(rootView, id);
      if (torchImage == null) {
        break missingId;
      }

      id = R.id.tvAdPlacer;
      TextView tvAdPlacer = ViewBindings.findChildViewById(rootView, id);
      if (tvAdPlacer == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentOCRBinding((ConstraintLayout) rootView, binding_adLayout, bannerAdIndex,
          bannerAdLayout, cameraPreviewView, captureImage, constraintLayout2, galleryImage,
          leftSpinner, rightSpinner, swapBtn, torchImage, tvAdPlacer);
    }
    // getResourceName returns the full name. For example, if rightSpinner is absent, id still
    // equals R.id.rightSpinner, so the message ends with a name of the form
    // package:id/rightSpinner.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns an inflated fragment_more layout into one object with a typed, non-null field per required
 * view. inflate creates the tree and calls bind, which looks up ten children one after another.
 * bind also builds the nested binding for the included ad layout and constructs the object only if
 * every lookup succeeded. On the first missing view, bind throws and names that view's resource,
 * so no half-built binding is returned.
 */
package com.example.spanishspeakandtranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.spanishspeakandtranslate.R;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeSmallNativeAdLayoutBinding adLayout;

  @NonNull
  public final ConstraintLayout appLanguages;

  @NonNull
  public final FrameLayout bannerAdIndex;

  @NonNull
  public final ConstraintLayout bannerAdLayout;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final ConstraintLayout notifications;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvAdPlacer;

  /**
   * Private: instances come only from bind, which has already rejected any missing child view.
   */
  private FragmentMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSmallNativeAdLayoutBinding adLayout,
      @NonNull ConstraintLayout appLanguages, @NonNull FrameLayout bannerAdIndex,
      @NonNull ConstraintLayout bannerAdLayout, @NonNull AppCompatImageView imageView3,
      @NonNull AppCompatImageView imageView4, @NonNull ConstraintLayout notifications,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView tvAdPlacer) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.appLanguages = appLanguages;
    this.bannerAdIndex = bannerAdIndex;
    this.bannerAdLayout = bannerAdLayout;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.notifications = notifications;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvAdPlacer = tvAdPlacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentMoreBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the flag below decides separately whether the root is
    // added to parent.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails on this call, so callers that attach must pass a
      // container.
      parent.addView(root);
    }
    return FragmentMoreBinding.bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_layout;
      // findChildViewById returns null when no child under rootView has the ID, which is what
      // triggers the break.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // Built right after its container is found, before any later lookup runs.
      IncludeSmallNativeAdLayoutBinding binding_adLayout = IncludeSmallNativeAdLayoutBinding.bind(adLayout);

      id = R.id.appLanguages;
      ConstraintLayout appLanguages = ViewBindings.findChildViewById(rootView, id);
      if (appLanguages == null) {
        break missingId;
      }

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

      id = R.id.imageView3;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      AppCompatImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.notifications;
      ConstraintLayout notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvAdPlacer;
      TextView tvAdPlacer = ViewBindings.findChildViewById(rootView, id);
      if (tvAdPlacer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown after all ten lookups passed.
      return new FragmentMoreBinding((ConstraintLayout) rootView, binding_adLayout, appLanguages,
          bannerAdIndex, bannerAdLayout, imageView3, imageView4, notifications, textView5, textView6,
          tvAdPlacer);
    }
    // Resolves the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

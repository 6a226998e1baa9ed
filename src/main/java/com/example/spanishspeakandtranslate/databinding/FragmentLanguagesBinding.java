/*
 * Binds the fragment_languages layout to a typed object holding its ad container views, a spinner
 * and a placeholder text view. inflate builds the tree and passes its root to bind. bind checks
 * five children in turn and calls the private constructor only once all are found; otherwise it
 * throws, naming the first absent one.
 */
package com.example.spanishspeakandtranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.spanishspeakandtranslate.R;

public final class FragmentLanguagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeSmallNativeAdLayoutBinding adLayout;

  @NonNull
  public final FrameLayout bannerAdIndex;

  @NonNull
  public final ConstraintLayout bannerAdLayout;

  @NonNull
  public final AppCompatSpinner tospinner;

  @NonNull
  public final TextView tvAdPlacer;

  /**
   * Private, so instances come only from bind after each child has been checked for null.
   */
  private FragmentLanguagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSmallNativeAdLayoutBinding adLayout, @NonNull FrameLayout bannerAdIndex,
      @NonNull ConstraintLayout bannerAdLayout, @NonNull AppCompatSpinner tospinner,
      @NonNull TextView tvAdPlacer) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.bannerAdIndex = bannerAdIndex;
    this.bannerAdLayout = bannerAdLayout;
    this.tospinner = tospinner;
    this.tvAdPlacer = tvAdPlacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and no container supplies its layout
    // parameters.
    return FragmentLanguagesBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentLanguagesBinding.bind(root);
  }

  @NonNull
  public static FragmentLanguagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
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

      id = R.id.tospinner;
      AppCompatSpinner tospinner = ViewBindings.findChildViewById(rootView, id);
      if (tospinner == null) {
        break missingId;
      }

      id = R.id.tvAdPlacer;
      TextView tvAdPlacer = ViewBindings.findChildViewById(rootView, id);
      if (tvAdPlacer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentLanguagesBinding((ConstraintLayout) rootView, binding_adLayout,
          bannerAdIndex, bannerAdLayout, tospinner, tvAdPlacer);
    }
    // The numeric ID held in id is mapped to its resource name so the NullPointerException says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

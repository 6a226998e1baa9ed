/*
 * Wraps the views of the fragment_home layout in one object so callers read typed fields instead
 * of looking views up by ID. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up thirteen required children in a fixed order, builds the nested ad binding,
 * and then calls the private constructor. A binding therefore exists only if every listed view was
 * found, so its fields are never null. If any lookup fails, bind throws instead of returning a
 * partly filled binding.
 */
package com.example.spanishspeakandtranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.spanishspeakandtranslate.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeSmallNativeAdLayoutBinding adLayout;

  @NonNull
  public final FrameLayout bannerAdIndex;

  @NonNull
  public final ConstraintLayout bannerAdLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView ivNoConversationFound;

  @NonNull
  public final LottieAnimationView leftAnimationMic;

  @NonNull
  public final AppCompatImageView leftMic;

  @NonNull
  public final Spinner leftSpinner;

  @NonNull
  public final TextView nothingTxt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner rightSpinner;

  @NonNull
  public final AppCompatImageView swapBtn;

  @NonNull
  public final TextView tvAdPlacer;

  /**
   * Private, so the only way to get an instance is through bind, which supplies the child views
   * only after checking that each is non-null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSmallNativeAdLayoutBinding adLayout, @NonNull FrameLayout bannerAdIndex,
      @NonNull ConstraintLayout bannerAdLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView ivNoConversationFound, @NonNull LottieAnimationView leftAnimationMic,
      @NonNull AppCompatImageView leftMic, @NonNull Spinner leftSpinner,
      @NonNull TextView nothingTxt, @NonNull RecyclerView recyclerView,
      @NonNull Spinner rightSpinner, @NonNull AppCompatImageView swapBtn,
      @NonNull TextView tvAdPlacer) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.bannerAdIndex = bannerAdIndex;
    this.bannerAdLayout = bannerAdLayout;
    this.constraintLayout2 = constraintLayout2;
    this.ivNoConversationFound = ivNoConversationFound;
    this.leftAnimationMic = leftAnimationMic;
    this.leftMic = leftMic;
    this.leftSpinner = leftSpinner;
    this.nothingTxt = nothingTxt;
    this.recyclerView = recyclerView;
    this.rightSpinner = rightSpinner;
    this.swapBtn = swapBtn;
    this.tvAdPlacer = tvAdPlacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentHomeBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the two steps apart: the parent is still
    // passed so the inflater can build layout parameters for the root, while attaching is left to
    // the flag below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return FragmentHomeBinding.bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_layout;
      // findChildViewById searches under rootView and returns null rather than throwing when
      // nothing carries the ID, which is what triggers the break.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before the remaining twelve
      // lookups run.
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

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.ivNoConversationFound;
      ImageView ivNoConversationFound = ViewBindings.findChildViewById(rootView, id);
      if (ivNoConversationFound == null) {
        break missingId;
      }

      id = R.id.leftAnimationMic;
      LottieAnimationView leftAnimationMic = ViewBindings.findChildViewById(rootView, id);
      if (leftAnimationMic == null) {
        break missingId;
      }

      id = R.id.leftMic;
      AppCompatImageView leftMic = ViewBindings.findChildViewById(rootView, id);
      if (leftMic == null) {
        break missingId;
      }

      id = R.id.leftSpinner;
      Spinner leftSpinner = ViewBindings.findChildViewById(rootView, id);
      if (leftSpinner == null) {
        break missingId;
      }

      id = R.id.nothingTxt;
      TextView nothingTxt = ViewBindings.findChildViewById(rootView, id);
      if (nothingTxt == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tvAdPlacer;
      TextView tvAdPlacer = ViewBindings.findChildViewById(rootView, id);
      if (tvAdPlacer == null) {
        break missingId;
      }

      // The cast needs the layout's top-level view to be a ConstraintLayout; any other type fails
      // here with a ClassCastException even though every child was found.
      return new FragmentHomeBinding((ConstraintLayout) rootView, binding_adLayout, bannerAdIndex,
          bannerAdLayout, constraintLayout2, ivNoConversationFound, leftAnimationMic, leftMic,
          leftSpinner, nothingTxt, recyclerView, rightSpinner, swapBtn, tvAdPlacer);
    }
    // getResourceName turns the numeric ID left in id into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_translation layout: spinners, mic and speaker
 * icons, an edit field, an output text, result and ad containers. Either inflate overload loads
 * the layout and hands its root to bind. bind resolves twenty-one ids in declaration order,
 * wrapping the ad include in IncludeSmallNativeAdLayoutBinding, and then calls the private
 * constructor. If any id is absent, no instance is made; bind throws a NullPointerException
 * carrying the resource name of the first one not found.
 */
package com.example.spanishspeakandtranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.spanishspeakandtranslate.R;

/**
 * Instances come only from bind, since the constructor is private. Each public field is final and
 * set once.
 */
public final class FragmentTranslationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares its type with the OCR binding's adLayout, so both screens expose the same four ad views
   * through this nested binding.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding adLayout;

  @NonNull
  public final FrameLayout bannerAdIndex;

  @NonNull
  public final ConstraintLayout bannerAdLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatImageView copy;

  @NonNull
  public final AppCompatImageView delete;

  /**
   * The field is named in camelCase while the layout id is enter_text. bind maps one to the other,
   * and the same holds for outputTxt and output_txt.
   */
  @NonNull
  public final AppCompatEditText enterText;

  @NonNull
  public final AppCompatImageView ivSpeaker;

  @NonNull
  public final AppCompatImageView leftMic;

  @NonNull
  public final Spinner leftSpinner;

  @NonNull
  public final TextView outputTxt;

  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final AppCompatImageView rightMic;

  @NonNull
  public final Spinner rightSpinner;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final AppCompatImageView swapBtn;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ConstraintLayout translate;

  @NonNull
  public final TextView tvAdPlacer;

  /**
   * Stores all twenty-two references unchecked, because bind has already rejected any null.
   */
  private FragmentTranslationBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSmallNativeAdLayoutBinding adLayout, @NonNull FrameLayout bannerAdIndex,
      @NonNull ConstraintLayout bannerAdLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout2, @NonNull AppCompatImageView copy,
      @NonNull AppCompatImageView delete, @NonNull AppCompatEditText enterText,
      @NonNull AppCompatImageView ivSpeaker, @NonNull AppCompatImageView leftMic,
      @NonNull Spinner leftSpinner, @NonNull TextView outputTxt,
      @NonNull ConstraintLayout resultLayout, @NonNull AppCompatImageView rightMic,
      @NonNull Spinner rightSpinner, @NonNull ScrollView scrollView3, @NonNull AppCompatImageView share,
      @NonNull AppCompatImageView swapBtn, @NonNull TextView textView3,
      @NonNull ConstraintLayout translate, @NonNull TextView tvAdPlacer) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.bannerAdIndex = bannerAdIndex;
    this.bannerAdLayout = bannerAdLayout;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.copy = copy;
    this.delete = delete;
    this.enterText = enterText;
    this.ivSpeaker = ivSpeaker;
    this.leftMic = leftMic;
    this.leftSpinner = leftSpinner;
    this.outputTxt = outputTxt;
    this.resultLayout = resultLayout;
    this.rightMic = rightMic;
    this.rightSpinner = rightSpinner;
    this.scrollView3 = scrollView3;
    this.share = share;
    this.swapBtn = swapBtn;
    this.textView3 = textView3;
    this.translate = translate;
    this.tvAdPlacer = tvAdPlacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind. For an inflated binding, that is the root of
    // fragment_translation.
    return rootView;
  }

  @NonNull
  public static FragmentTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate. The returned root has no parent and no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the root take layout params matching the
    // parent's type. It also makes inflate return the new root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_translation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. A null parent here raises
      // NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind any tree whose root is a ConstraintLayout containing all these ids as descendants. It
   * does not have to be inflated by this class.
   */
  @NonNull
  public static FragmentTranslationBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    // The only way out of this block without returning is a break, which leaves id set to the
    // failed lookup for the message below.
    missingId: {
      id = R.id.ad_layout;
      // The root's own id is never matched, because only descendants are searched. The included ad
      // layout must therefore sit below the root.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // Runs before bannerAdIndex is looked up. A gap inside the include is reported with the
      // include's inner id, even if outer views are missing too.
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

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      // copy and delete resolve against the app's own R class imported above, not android.R.
      id = R.id.copy;
      AppCompatImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.enter_text;
      // The lookup result is cast to AppCompatEditText on assignment. A plain view of another
      // class under enter_text throws ClassCastException here.
      AppCompatEditText enterText = ViewBindings.findChildViewById(rootView, id);
      if (enterText == null) {
        break missingId;
      }

      id = R.id.ivSpeaker;
      AppCompatImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaker == null) {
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

      id = R.id.output_txt;
      // If output_txt is missing, the break leaves id equal to R.id.output_txt, so the exception
      // names output_txt, not outputTxt.
      TextView outputTxt = ViewBindings.findChildViewById(rootView, id);
      if (outputTxt == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      ConstraintLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.rightMic;
      AppCompatImageView rightMic = ViewBindings.findChildViewById(rootView, id);
      if (rightMic == null) {
        break missingId;
      }

      id = R.id.rightSpinner;
      Spinner rightSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rightSpinner == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.swapBtn;
      AppCompatImageView swapBtn = ViewBindings.findChildViewById(rootView, id);
      if (swapBtn == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.translate;
      ConstraintLayout translate = ViewBindings.findChildViewById(rootView, id);
      if (translate == null) {
        break missingId;
      }

      id = R.id.tvAdPlacer;
      TextView tvAdPlacer = ViewBindings.findChildViewById(rootView, id);
      if (tvAdPlacer == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The root cast throws
      // ClassCastException for a non-ConstraintLayout root.
      return new FragmentTranslationBinding((ConstraintLayout) rootView, binding_adLayout,
          bannerAdIndex, bannerAdLayout, constraintLayout, constraintLayout2, copy, delete,
          enterText, ivSpeaker, leftMic, leftSpinner, outputTxt, resultLayout, rightMic,
          rightSpinner, scrollView3, share, swapBtn, textView3, translate, tvAdPlacer);
    }
    // Turns the numeric id back into its package:id/entry name so the failure is readable. For
    // example, a missing share icon yields a name ending id/share.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with that resource name. The exception propagates out
    // of bind and through inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

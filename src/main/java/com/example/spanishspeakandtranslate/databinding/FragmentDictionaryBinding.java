/*
 * Binds the dictionary screen layout, which holds a search field, mic, search, copy, share, delete
 * and speaker icons, areas for definition, example, synonyms and phonetics, a list, a banner area
 * and an included ad layout. The inflate overloads create the tree from the fragment_dictionary
 * resource and pass its root to bind. bind checks all thirty-one children one by one, converting
 * the included ad layout into its own binding object first, and throws at the first missing ID. A
 * successful call stores every reference in a final field, so later code reads views without
 * searching the tree again. The object holds no other state.
 */
package com.example.spanishspeakandtranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.spanishspeakandtranslate.R;

public final class FragmentDictionaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeSmallNativeAdLayoutBinding adLayout;

  /**
   * bannerAdIndex and bannerAdLayout are separate views with separate IDs, and both must be
   * present for bind to succeed.
   */
  @NonNull
  public final FrameLayout bannerAdIndex;

  @NonNull
  public final ConstraintLayout bannerAdLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView copyImage;

  @NonNull
  public final LinearLayout defbg;

  @NonNull
  public final TextView definitionResult;

  @NonNull
  public final ImageView delImage;

  /**
   * The text input of the screen; since the field is final, later code changes its content and
   * listeners but never the reference.
   */
  @NonNull
  public final EditText edDictionary;

  @NonNull
  public final LinearLayout exampleBg;

  @NonNull
  public final TextView exampleResult;

  @NonNull
  public final TextView headingDefination;

  @NonNull
  public final TextView headingExample;

  @NonNull
  public final ImageView ivNoWordFound;

  @NonNull
  public final TextView leftSyno;

  @NonNull
  public final ImageView micImg;

  @NonNull
  public final TextView nothingFound;

  @NonNull
  public final TextView partOfSpeech;

  @NonNull
  public final LinearLayout phonatics;

  /**
   * Only the RecyclerView reference is held; no adapter or layout manager is set here, so the code
   * that uses this binding must set them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout resultContainer;

  @NonNull
  public final TextView rightSyno;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final ImageView speakerphonatics;

  @NonNull
  public final LinearLayout synonymsBg;

  @NonNull
  public final TextView synonymsHeading;

  @NonNull
  public final TextView tvAdPlacer;

  @NonNull
  public final TextView tvphonatics;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup; there is no
   * narrower cast that could fail.
   */
  @NonNull
  public final View view;

  /**
   * Takes thirty-one children plus the root in the same order bind finds them; changing the
   * parameter order requires the same change at the call in bind.
   */
  private FragmentDictionaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSmallNativeAdLayoutBinding adLayout, @NonNull FrameLayout bannerAdIndex,
      @NonNull ConstraintLayout bannerAdLayout, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView copyImage, @NonNull LinearLayout defbg, @NonNull TextView definitionResult,
      @NonNull ImageView delImage, @NonNull EditText edDictionary, @NonNull LinearLayout exampleBg,
      @NonNull TextView exampleResult, @NonNull TextView headingDefination,
      @NonNull TextView headingExample, @NonNull ImageView ivNoWordFound,
      @NonNull TextView leftSyno, @NonNull ImageView micImg, @NonNull TextView nothingFound,
      @NonNull TextView partOfSpeech, @NonNull LinearLayout phonatics,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout resultContainer,
      @NonNull TextView rightSyno, @NonNull ScrollView scrollView2, @NonNull ImageView searchImg,
      @NonNull ImageView shareImg, @NonNull ImageView speakerphonatics,
      @NonNull LinearLayout synonymsBg, @NonNull TextView synonymsHeading,
      @NonNull TextView tvAdPlacer, @NonNull TextView tvphonatics, @NonNull View view) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.bannerAdIndex = bannerAdIndex;
    this.bannerAdLayout = bannerAdLayout;
    this.constraintLayout3 = constraintLayout3;
    this.copyImage = copyImage;
    this.defbg = defbg;
    this.definitionResult = definitionResult;
    this.delImage = delImage;
    this.edDictionary = edDictionary;
    this.exampleBg = exampleBg;
    this.exampleResult = exampleResult;
    this.headingDefination = headingDefination;
    this.headingExample = headingExample;
    this.ivNoWordFound = ivNoWordFound;
    this.leftSyno = leftSyno;
    this.micImg = micImg;
    this.nothingFound = nothingFound;
    this.partOfSpeech = partOfSpeech;
    this.phonatics = phonatics;
    this.recyclerView = recyclerView;
    this.resultContainer = resultContainer;
    this.rightSyno = rightSyno;
    this.scrollView2 = scrollView2;
    this.searchImg = searchImg;
    this.shareImg = shareImg;
    this.speakerphonatics = speakerphonatics;
    this.synonymsBg = synonymsBg;
    this.synonymsHeading = synonymsHeading;
    this.tvAdPlacer = tvAdPlacer;
    this.tvphonatics = tvphonatics;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root held at construction; repeated calls return the same instance.
    return rootView;
  }

  @NonNull
  public static FragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so the returned root is unattached and its layout params
    // are left for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and binding happen in one call; if bind later throws, the inflated tree is
    // discarded, and when attachToParent is true it has already been added to the parent.
    View root = inflater.inflate(R.layout.fragment_dictionary, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictionaryBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, on any break, it names the child that failed;
    // thirty-one checks run in this block.
    missingId: {
      id = R.id.ad_layout;
      // The included layout is first found as a plain View, and only after the null check is it
      // turned into a binding.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // Binding the included layout runs before any other child is searched, so any failure inside
      // that bind call surfaces before a missing child later in this list is reported.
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

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.copyImage;
      ImageView copyImage = ViewBindings.findChildViewById(rootView, id);
      if (copyImage == null) {
        break missingId;
      }

      id = R.id.defbg;
      LinearLayout defbg = ViewBindings.findChildViewById(rootView, id);
      if (defbg == null) {
        break missingId;
      }

      id = R.id.definitionResult;
      TextView definitionResult = ViewBindings.findChildViewById(rootView, id);
      if (definitionResult == null) {
        break missingId;
      }

      id = R.id.delImage;
      ImageView delImage = ViewBindings.findChildViewById(rootView, id);
      if (delImage == null) {
        break missingId;
      }

      id = R.id.ed_dictionary;
      // For example, if ed_dictionary were missing while everything before it was present, the
      // break leaves id equal to R.id.ed_dictionary, and the message names that ID even if later
      // children are also absent.
      EditText edDictionary = ViewBindings.findChildViewById(rootView, id);
      if (edDictionary == null) {
        break missingId;
      }

      id = R.id.example_bg;
      LinearLayout exampleBg = ViewBindings.findChildViewById(rootView, id);
      if (exampleBg == null) {
        break missingId;
      }

      id = R.id.exampleResult;
      TextView exampleResult = ViewBindings.findChildViewById(rootView, id);
      if (exampleResult == null) {
        break missingId;
      }

      id = R.id.headingDefination;
      TextView headingDefination = ViewBindings.findChildViewById(rootView, id);
      if (headingDefination == null) {
        break missingId;
      }

      id = R.id.headingExample;
      TextView headingExample = ViewBindings.findChildViewById(rootView, id);
      if (headingExample == null) {
        break missingId;
      }

      id = R.id.ivNoWordFound;
      ImageView ivNoWordFound = ViewBindings.findChildViewById(rootView, id);
      if (ivNoWordFound == null) {
        break missingId;
      }

      id = R.id.leftSyno;
      TextView leftSyno = ViewBindings.findChildViewById(rootView, id);
      if (leftSyno == null) {
        break missingId;
      }

      id = R.id.mic_img;
      ImageView micImg = ViewBindings.findChildViewById(rootView, id);
      if (micImg == null) {
        break missingId;
      }

      id = R.id.nothingFound;
      TextView nothingFound = ViewBindings.findChildViewById(rootView, id);
      if (nothingFound == null) {
        break missingId;
      }

      id = R.id.part_of_speech;
      TextView partOfSpeech = ViewBindings.findChildViewById(rootView, id);
      if (partOfSpeech == null) {
        break missingId;
      }

      id = R.id.phonatics;
      LinearLayout phonatics = ViewBindings.findChildViewById(rootView, id);
      if (phonatics == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The assignment casts the result to RecyclerView; a different view class with this ID
      // throws ClassCastException here rather than the missing-ID error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.result_container;
      ConstraintLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.rightSyno;
      TextView rightSyno = ViewBindings.findChildViewById(rootView, id);
      if (rightSyno == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.share_img;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.speakerphonatics;
      ImageView speakerphonatics = ViewBindings.findChildViewById(rootView, id);
      if (speakerphonatics == null) {
        break missingId;
      }

      id = R.id.synonymsBg;
      LinearLayout synonymsBg = ViewBindings.findChildViewById(rootView, id);
      if (synonymsBg == null) {
        break missingId;
      }

      id = R.id.synonymsHeading;
      TextView synonymsHeading = ViewBindings.findChildViewById(rootView, id);
      if (synonymsHeading == null) {
        break missingId;
      }

      id = R.id.tvAdPlacer;
      TextView tvAdPlacer = ViewBindings.findChildViewById(rootView, id);
      if (tvAdPlacer == null) {
        break missingId;
      }

      id = R.id.tvphonatics;
      TextView tvphonatics = ViewBindings.findChildViewById(rootView, id);
      if (tvphonatics == null) {
        break missingId;
      }

      id = R.id.view;
      // Last lookup; because the variable is a plain View, only absence can make this step fail.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Passes the ad layout binding instead of its View; the root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new FragmentDictionaryBinding((ConstraintLayout) rootView, binding_adLayout,
          bannerAdIndex, bannerAdLayout, constraintLayout3, copyImage, defbg, definitionResult,
          delImage, edDictionary, exampleBg, exampleResult, headingDefination, headingExample,
          ivNoWordFound, leftSyno, micImg, nothingFound, partOfSpeech, phonatics, recyclerView,
          resultContainer, rightSyno, scrollView2, searchImg, shareImg, speakerphonatics, synonymsBg,
          synonymsHeading, tvAdPlacer, tvphonatics, view);
    }
    // Reached only through a break; converts the stored ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The view's absence is reported as NullPointerException carrying the ID name; callers that
    // need to handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

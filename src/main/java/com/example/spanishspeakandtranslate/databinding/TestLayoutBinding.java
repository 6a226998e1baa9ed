/*
 * Binds the test_layout view tree, exposing thirteen required children as final typed fields
 * behind a ConstraintLayout root. Both inflate overloads funnel into bind, and bind can also be
 * called on an existing view. bind resolves the children by id one after another and returns an
 * instance only when none is missing, so a constructed object never has a null field; otherwise it
 * throws with the name of the first absent id.
 */
package com.example.spanishspeakandtranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.spanishspeakandtranslate.R;

public final class TestLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ImageView leftImgOption;

  @NonNull
  public final ImageView leftInputFlag;

  @NonNull
  public final TextView leftInputText;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final ImageView leftOutputFlag;

  @NonNull
  public final TextView leftOutputText;

  @NonNull
  public final ConstraintLayout lowerCard;

  @NonNull
  public final ConstraintLayout rootLayout;

  private TestLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout10, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ConstraintLayout constraintLayout8, @NonNull ImageView leftImgOption,
      @NonNull ImageView leftInputFlag, @NonNull TextView leftInputText,
      @NonNull ConstraintLayout leftLayout, @NonNull ImageView leftOutputFlag,
      @NonNull TextView leftOutputText, @NonNull ConstraintLayout lowerCard,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.leftImgOption = leftImgOption;
    this.leftInputFlag = leftInputFlag;
    this.leftInputText = leftInputText;
    this.leftLayout = leftLayout;
    this.leftOutputFlag = leftOutputFlag;
    this.leftOutputText = leftOutputText;
    this.lowerCard = lowerCard;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params are derived for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater does not attach; the parent, when given, only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.test_layout, parent, false);
    // parent may be null only while attachToParent is false, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Child lookups run after the optional attach, so a failed bind leaves the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static TestLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block past the return, leaving id set to the failing id;
    // because the checks are sequential, missing leftImgOption and rootLayout together yields a
    // message naming leftImgOption only.
    missingId: {
      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.left_img_option;
      ImageView leftImgOption = ViewBindings.findChildViewById(rootView, id);
      if (leftImgOption == null) {
        break missingId;
      }

      id = R.id.left_input_flag;
      ImageView leftInputFlag = ViewBindings.findChildViewById(rootView, id);
      if (leftInputFlag == null) {
        break missingId;
      }

      id = R.id.left_inputText;
      TextView leftInputText = ViewBindings.findChildViewById(rootView, id);
      if (leftInputText == null) {
        break missingId;
      }

      id = R.id.left_layout;
      ConstraintLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.left_output_flag;
      ImageView leftOutputFlag = ViewBindings.findChildViewById(rootView, id);
      if (leftOutputFlag == null) {
        break missingId;
      }

      id = R.id.left_outputText;
      TextView leftOutputText = ViewBindings.findChildViewById(rootView, id);
      if (leftOutputText == null) {
        break missingId;
      }

      id = R.id.lower_card;
      ConstraintLayout lowerCard = ViewBindings.findChildViewById(rootView, id);
      if (lowerCard == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a ConstraintLayout, even
      // though every child was found.
      return new TestLayoutBinding((ConstraintLayout) rootView, constraintLayout10,
          constraintLayout4, constraintLayout5, constraintLayout7, constraintLayout8, leftImgOption,
          leftInputFlag, leftInputText, leftLayout, leftOutputFlag, leftOutputText, lowerCard,
          rootLayout);
    }
    // Only reached after a break; the resource name of the failing id goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the camera result layout: it finds its image buttons, its container and its text views
 * once, and exposes them as typed final fields. The inflate overloads create the view tree from
 * the layout resource and then call bind on the new root. bind checks each child in turn and
 * throws as soon as one cannot be found, so a returned object always has every field set. Callers
 * reach the whole tree through getRoot and the individual children through the public fields.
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

public final class FragmentCameraResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView copyTxt;

  @NonNull
  public final ConstraintLayout inputImage;

  @NonNull
  public final TextView resultInput;

  @NonNull
  public final TextView resultOutput;

  @NonNull
  public final ImageView shareTxt;

  @NonNull
  public final ImageView speakTxt;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  /**
   * Private, so instances come only from bind, which checks every argument before calling here.
   */
  private FragmentCameraResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView copyTxt, @NonNull ConstraintLayout inputImage,
      @NonNull TextView resultInput, @NonNull TextView resultOutput, @NonNull ImageView shareTxt,
      @NonNull ImageView speakTxt, @NonNull TextView textView7, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.copyTxt = copyTxt;
    this.inputImage = inputImage;
    this.resultInput = resultInput;
    this.resultOutput = resultOutput;
    this.shareTxt = shareTxt;
    this.speakTxt = speakTxt;
    this.textView7 = textView7;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false; the caller
    // must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's root, which is the view
    // bind expects; attaching it is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_camera_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraResultBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order listed, so if several are missing the message names only
    // the first one reached, copy_txt before input_image and so on.
    missingId: {
      id = R.id.copy_txt;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment; a view with this ID but a different class throws ClassCastException here
      // instead of reaching the null check.
      ImageView copyTxt = ViewBindings.findChildViewById(rootView, id);
      if (copyTxt == null) {
        break missingId;
      }

      id = R.id.input_image;
      ConstraintLayout inputImage = ViewBindings.findChildViewById(rootView, id);
      if (inputImage == null) {
        break missingId;
      }

      id = R.id.resultInput;
      TextView resultInput = ViewBindings.findChildViewById(rootView, id);
      if (resultInput == null) {
        break missingId;
      }

      id = R.id.resultOutput;
      TextView resultOutput = ViewBindings.findChildViewById(rootView, id);
      if (resultOutput == null) {
        break missingId;
      }

      id = R.id.share_txt;
      ImageView shareTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareTxt == null) {
        break missingId;
      }

      id = R.id.speak_txt;
      ImageView speakTxt = ViewBindings.findChildViewById(rootView, id);
      if (speakTxt == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // when every child was found.
      return new FragmentCameraResultBinding((ConstraintLayout) rootView, copyTxt, inputImage,
          resultInput, resultOutput, shareTxt, speakTxt, textView7, textView9);
    }
    // Reached only through a break, when id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a view tree inflated from the speak_translate_adapter layout and exposes its named child
 * views as typed final fields. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or call bind on a view they already hold. bind looks up each
 * of the sixteen required children by id in a fixed order and builds the object only once all of
 * them are found, so every public field is non-null for the life of the instance. The root view
 * itself must be a ConstraintLayout.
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

public final class SpeakTranslateAdapterBinding implements ViewBinding {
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
  public final ImageView copyItem;

  @NonNull
  public final ImageView deleteItem;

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

  @NonNull
  public final ImageView shareItem;

  @NonNull
  public final ImageView speakItem;

  private SpeakTranslateAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout10, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ConstraintLayout constraintLayout8, @NonNull ImageView copyItem,
      @NonNull ImageView deleteItem, @NonNull ImageView leftInputFlag,
      @NonNull TextView leftInputText, @NonNull ConstraintLayout leftLayout,
      @NonNull ImageView leftOutputFlag, @NonNull TextView leftOutputText,
      @NonNull ConstraintLayout lowerCard, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView shareItem, @NonNull ImageView speakItem) {
    this.rootView = rootView;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.copyItem = copyItem;
    this.deleteItem = deleteItem;
    this.leftInputFlag = leftInputFlag;
    this.leftInputText = leftInputText;
    this.leftLayout = leftLayout;
    this.leftOutputFlag = leftOutputFlag;
    this.leftOutputText = leftOutputText;
    this.lowerCard = lowerCard;
    this.rootLayout = rootLayout;
    this.shareItem = shareItem;
    this.speakItem = speakItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view on every call; after inflate without attaching, this is the view a
    // caller must add to a parent itself.
    return rootView;
  }

  @NonNull
  public static SpeakTranslateAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the inflater has no parent to build
    // layout params from the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeakTranslateAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the new root rather than the parent, while a
    // non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.speak_translate_adapter, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child throws with the root already added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static SpeakTranslateAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the constructor call, and id
    // still holds the id that failed. The lookups run in the order below, so only the first
    // missing view is reported: if both copyItem and speakItem are absent, the message names
    // copyItem.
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

      id = R.id.copyItem;
      ImageView copyItem = ViewBindings.findChildViewById(rootView, id);
      if (copyItem == null) {
        break missingId;
      }

      id = R.id.deleteItem;
      ImageView deleteItem = ViewBindings.findChildViewById(rootView, id);
      if (deleteItem == null) {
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

      id = R.id.shareItem;
      ImageView shareItem = ViewBindings.findChildViewById(rootView, id);
      if (shareItem == null) {
        break missingId;
      }

      id = R.id.speakItem;
      ImageView speakItem = ViewBindings.findChildViewById(rootView, id);
      if (speakItem == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a ConstraintLayout throws
      // ClassCastException here, after all the children were found.
      return new SpeakTranslateAdapterBinding((ConstraintLayout) rootView, constraintLayout10,
          constraintLayout4, constraintLayout5, constraintLayout7, constraintLayout8, copyItem,
          deleteItem, leftInputFlag, leftInputText, leftLayout, leftOutputFlag, leftOutputText,
          lowerCard, rootLayout, shareItem, speakItem);
    }
    // Reached only through a break; getResourceName gives the id's full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

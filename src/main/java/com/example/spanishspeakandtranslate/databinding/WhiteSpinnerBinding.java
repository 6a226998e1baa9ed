/*
 * Binds the white_spinner layout, whose root is a single TextView with no child views, so binding
 * needs no id lookups. Both inflate overloads end in bind, which only checks for null and casts.
 */
package com.example.spanishspeakandtranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.spanishspeakandtranslate.R;

public final class WhiteSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private WhiteSpinnerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WhiteSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhiteSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.white_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhiteSpinnerBinding bind(@NonNull View rootView) {
    // Rejects a null root up front with NullPointerException, since there are no child lookups
    // that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated or supplied root is not a TextView.
    return new WhiteSpinnerBinding((TextView) rootView);
  }
}

/*
 * Supplies two navigation actions from the more screen that carry no arguments. Each call wraps a
 * fixed action id in a new ActionOnlyNavDirections, whose argument Bundle is empty.
 */
package com.example.spanishspeakandtranslate.ui.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.example.spanishspeakandtranslate.R;

public class MoreFragmentDirections {
  private MoreFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMoreFragmentToLanguagesFragment() {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_languagesFragment);
  }

  @NonNull
  public static NavDirections actionMoreFragmentToNotificationFragment() {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_notificationFragment);
  }
}

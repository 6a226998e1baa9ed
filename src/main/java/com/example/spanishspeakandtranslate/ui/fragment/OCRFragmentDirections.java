/*
 * Describes the navigation step from the OCR screen to the crop result screen, carrying inputCode
 * and outputCode. A caller obtains an empty action from the static factory, chains the setters,
 * and hands it to navigation, which reads getActionId and getArguments. Its Bundle keys are the
 * ones CropResultFragmentArgs.fromBundle reads, and an unset argument arrives there as "not
 * found".
 */
package com.example.spanishspeakandtranslate.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.example.spanishspeakandtranslate.R;

import java.util.HashMap;

public class OCRFragmentDirections {
  /**
   * No instances; only the static factory is used.
   */
  private OCRFragmentDirections() {
  }

  @NonNull
  public static ActionOCRFragmentToCropResultFragment actionOCRFragmentToCropResultFragment() {
    // A new action with no arguments set on each call.
    return new ActionOCRFragmentToCropResultFragment();
  }

  public static class ActionOCRFragmentToCropResultFragment implements NavDirections {
    /**
     * Holds just the values passed to the setters; defaults are added only in getArguments.
     */
    private final HashMap arguments = new HashMap();

    private ActionOCRFragmentToCropResultFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOCRFragmentToCropResultFragment setInputCode(@NonNull String inputCode) {
      // Throws IllegalArgumentException on null and otherwise stores or replaces the value,
      // returning this for chaining.
      if (inputCode == null) {
        throw new IllegalArgumentException("Argument \"inputCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputCode", inputCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOCRFragmentToCropResultFragment setOutputCode(@NonNull String outputCode) {
      if (outputCode == null) {
        throw new IllegalArgumentException("Argument \"outputCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("outputCode", outputCode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle with both keys on each call, so mutating it does not change this action. For
      // example, with only inputCode="es" set, it holds inputCode="es" and outputCode="not found".
      Bundle __result = new Bundle();
      if (arguments.containsKey("inputCode")) {
        String inputCode = (String) arguments.get("inputCode");
        __result.putString("inputCode", inputCode);
      } else {
        __result.putString("inputCode", "not found");
      }
      if (arguments.containsKey("outputCode")) {
        String outputCode = (String) arguments.get("outputCode");
        __result.putString("outputCode", outputCode);
      } else {
        __result.putString("outputCode", "not found");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInputCode() {
      // Null when the setter has not been called, unlike the Bundle, which holds "not found".
      return (String) arguments.get("inputCode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOutputCode() {
      return (String) arguments.get("outputCode");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      // Equal when key presence, values and action id all match. Two fresh actions with nothing
      // set compare equal.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOCRFragmentToCropResultFragment that = (ActionOCRFragmentToCropResultFragment) object;
      if (arguments.containsKey("inputCode") != that.arguments.containsKey("inputCode")) {
        return false;
      }
      if (getInputCode() != null ? !getInputCode().equals(that.getInputCode()) : that.getInputCode() != null) {
        return false;
      }
      if (arguments.containsKey("outputCode") != that.arguments.containsKey("outputCode")) {
        return false;
      }
      if (getOutputCode() != null ? !getOutputCode().equals(that.getOutputCode()) : that.getOutputCode() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For inputCode "a" (97) and outputCode "b" (98): 31+97=128 and 128*31+98=4066, then 4066*31
      // plus the action id, wrapping on int overflow.
      result = 31 * result + (getInputCode() != null ? getInputCode().hashCode() : 0);
      result = 31 * result + (getOutputCode() != null ? getOutputCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOCRFragmentToCropResultFragment("
          + "actionId=" + getActionId()
          + "){inputCode=" + getInputCode()
          + ", outputCode=" + getOutputCode()
          + "}";
    }

    @Override
    public int getActionId() {
      // The fixed resource id for this action, identical across instances.
      return R.id.action_OCRFragment_to_cropResultFragment;
    }
  }
}

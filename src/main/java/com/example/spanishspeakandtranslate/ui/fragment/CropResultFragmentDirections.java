/*
 * Describes the navigation step from the crop result screen to the camera result screen, carrying
 * inputString, outputString and outputCode. Callers get an empty action from the static factory,
 * chain the setters, and the navigation library reads getActionId and getArguments to move and
 * pass the values. The Bundle keys match those read by CameraResultFragmentArgs.fromBundle, and
 * any argument left unset arrives as "not found".
 */
package com.example.spanishspeakandtranslate.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.example.spanishspeakandtranslate.R;

import java.util.HashMap;

public class CropResultFragmentDirections {
  /**
   * The private constructor leaves the static factory as the only way to obtain an action.
   */
  private CropResultFragmentDirections() {
  }

  @NonNull
  public static ActionCropResultFragmentToCameraResultFragment actionCropResultFragmentToCameraResultFragment(
      ) {
    // Each call returns a fresh action with no arguments set, so values from one navigation do not
    // carry into the next.
    return new ActionCropResultFragmentToCameraResultFragment();
  }

  public static class ActionCropResultFragmentToCameraResultFragment implements NavDirections {
    /**
     * Holds only the arguments set through the setters. getArguments supplies defaults for the
     * rest.
     */
    private final HashMap arguments = new HashMap();

    private ActionCropResultFragmentToCameraResultFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCropResultFragmentToCameraResultFragment setInputString(
        @NonNull String inputString) {
      // Null is rejected with IllegalArgumentException. Returning this lets calls chain, for
      // example setInputString("hola").setOutputString("hello").
      if (inputString == null) {
        throw new IllegalArgumentException("Argument \"inputString\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputString", inputString);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCropResultFragmentToCameraResultFragment setOutputString(
        @NonNull String outputString) {
      if (outputString == null) {
        throw new IllegalArgumentException("Argument \"outputString\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("outputString", outputString);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCropResultFragmentToCameraResultFragment setOutputCode(
        @NonNull String outputCode) {
      if (outputCode == null) {
        throw new IllegalArgumentException("Argument \"outputCode\" is marked as non-null but was passed a null value.");
      }
      // Later calls with the same key overwrite the earlier value.
      this.arguments.put("outputCode", outputCode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call with all three keys, putting "not found" for any unset
      // argument. With only outputCode="es" set, the Bundle holds inputString="not found",
      // outputString="not found" and outputCode="es".
      Bundle __result = new Bundle();
      if (arguments.containsKey("inputString")) {
        String inputString = (String) arguments.get("inputString");
        __result.putString("inputString", inputString);
      } else {
        __result.putString("inputString", "not found");
      }
      if (arguments.containsKey("outputString")) {
        String outputString = (String) arguments.get("outputString");
        __result.putString("outputString", outputString);
      } else {
        __result.putString("outputString", "not found");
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
    public String getInputString() {
      // Returns null if the setter was not called, since this reads the map and not getArguments.
      return (String) arguments.get("inputString");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOutputString() {
      return (String) arguments.get("outputString");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOutputCode() {
      return (String) arguments.get("outputCode");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      // Besides matching key presence and values like the argument classes, two actions must also
      // report the same action id to be equal.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCropResultFragmentToCameraResultFragment that = (ActionCropResultFragmentToCameraResultFragment) object;
      if (arguments.containsKey("inputString") != that.arguments.containsKey("inputString")) {
        return false;
      }
      if (getInputString() != null ? !getInputString().equals(that.getInputString()) : that.getInputString() != null) {
        return false;
      }
      if (arguments.containsKey("outputString") != that.arguments.containsKey("outputString")) {
        return false;
      }
      if (getOutputString() != null ? !getOutputString().equals(that.getOutputString()) : that.getOutputString() != null) {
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
      // Folds the three values and then the action id with multiplier 31 in wrapping int
      // arithmetic. The id enters last, so it is multiplied by 1 and added directly.
      int result = 1;
      result = 31 * result + (getInputString() != null ? getInputString().hashCode() : 0);
      result = 31 * result + (getOutputString() != null ? getOutputString().hashCode() : 0);
      result = 31 * result + (getOutputCode() != null ? getOutputCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id in parentheses before the argument values in braces.
      return "ActionCropResultFragmentToCameraResultFragment("
          + "actionId=" + getActionId()
          + "){inputString=" + getInputString()
          + ", outputString=" + getOutputString()
          + ", outputCode=" + getOutputCode()
          + "}";
    }

    @Override
    public int getActionId() {
      // The fixed resource id of this navigation action, the same for every instance.
      return R.id.action_cropResultFragment_to_cameraResultFragment;
    }
  }
}

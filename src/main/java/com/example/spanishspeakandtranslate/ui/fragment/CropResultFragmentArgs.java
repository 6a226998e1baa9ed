/*
 * Carries two string arguments, inputCode and outputCode, for the crop result destination in a
 * name-keyed map, and converts them to and from a Bundle or a SavedStateHandle. Both readers store
 * "not found" for a missing key and throw IllegalArgumentException for a key stored with null. The
 * keys match those written by ActionOCRFragmentToCropResultFragment.getArguments, so that action's
 * Bundle can be read here. A Builder can also assemble or copy the arguments by hand.
 */
package com.example.spanishspeakandtranslate.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CropResultFragmentArgs implements NavArgs {
  /**
   * Maps argument name to String value. Every write in this file stores a String, so the casts in
   * the getters hold.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the static readers, which fill both keys before returning.
   */
  private CropResultFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CropResultFragmentArgs(HashMap argumentsMap) {
    // Takes its own copy, so the Builder's later changes are not seen here.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CropResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CropResultFragmentArgs __result = new CropResultFragmentArgs();
    // The loader is set before the first read so that any unpacking of the Bundle's data uses this
    // app's classes.
    bundle.setClassLoader(CropResultFragmentArgs.class.getClassLoader());
    // For example, a Bundle with inputCode="es" and no outputCode gives getInputCode()="es" and
    // getOutputCode()="not found". A Bundle with inputCode mapped to null throws.
    if (bundle.containsKey("inputCode")) {
      String inputCode;
      inputCode = bundle.getString("inputCode");
      if (inputCode == null) {
        throw new IllegalArgumentException("Argument \"inputCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("inputCode", inputCode);
    } else {
      __result.arguments.put("inputCode", "not found");
    }
    if (bundle.containsKey("outputCode")) {
      String outputCode;
      outputCode = bundle.getString("outputCode");
      if (outputCode == null) {
        throw new IllegalArgumentException("Argument \"outputCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("outputCode", outputCode);
    } else {
      __result.arguments.put("outputCode", "not found");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CropResultFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CropResultFragmentArgs __result = new CropResultFragmentArgs();
    // Same defaults and null rule as fromBundle, read through SavedStateHandle.contains and get.
    if (savedStateHandle.contains("inputCode")) {
      String inputCode;
      inputCode = savedStateHandle.get("inputCode");
      if (inputCode == null) {
        throw new IllegalArgumentException("Argument \"inputCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("inputCode", inputCode);
    } else {
      __result.arguments.put("inputCode", "not found");
    }
    if (savedStateHandle.contains("outputCode")) {
      String outputCode;
      outputCode = savedStateHandle.get("outputCode");
      if (outputCode == null) {
        throw new IllegalArgumentException("Argument \"outputCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("outputCode", outputCode);
    } else {
      __result.arguments.put("outputCode", "not found");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getInputCode() {
    // Non-null after either static reader, since both fill each key.
    return (String) arguments.get("inputCode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOutputCode() {
    return (String) arguments.get("outputCode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Fills any absent key with "not found", so the Bundle always carries both keys.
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
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle. Reading the result back with fromSavedStateHandle gives an equal instance
    // when both keys are set.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("inputCode")) {
      String inputCode = (String) arguments.get("inputCode");
      __result.set("inputCode", inputCode);
    } else {
      __result.set("inputCode", "not found");
    }
    if (arguments.containsKey("outputCode")) {
      String outputCode = (String) arguments.get("outputCode");
      __result.set("outputCode", outputCode);
    } else {
      __result.set("outputCode", "not found");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    // Compares key presence first and then the values, so a missing key and a stored value differ
    // even though the getters would return null versus a String.
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CropResultFragmentArgs that = (CropResultFragmentArgs) object;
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Two rounds of 31 folding with null counted as 0. For inputCode "a" (97) and outputCode "b"
    // (98): 31+97=128, then 128*31+98=4066.
    result = 31 * result + (getInputCode() != null ? getInputCode().hashCode() : 0);
    result = 31 * result + (getOutputCode() != null ? getOutputCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // For example, this prints CropResultFragmentArgs{inputCode=es, outputCode=en}.
    return "CropResultFragmentArgs{"
        + "inputCode=" + getInputCode()
        + ", outputCode=" + getOutputCode()
        + "}";
  }

  /**
   * Fluent assembly of the arguments: each setter returns the same Builder so calls can be chained
   * before build().
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CropResultFragmentArgs original) {
      // Starts from a copy of the original's entries, so the original is not altered.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts empty. Unset keys remain absent in the built instance.
     */
    public Builder() {
    }

    @NonNull
    public CropResultFragmentArgs build() {
      // Each call builds a separate instance holding a copy of the current entries.
      CropResultFragmentArgs result = new CropResultFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setInputCode(@NonNull String inputCode) {
      // Rejects null at run time; the Builder's earlier value for the key is kept.
      if (inputCode == null) {
        throw new IllegalArgumentException("Argument \"inputCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputCode", inputCode);
      return this;
    }

    @NonNull
    public Builder setOutputCode(@NonNull String outputCode) {
      if (outputCode == null) {
        throw new IllegalArgumentException("Argument \"outputCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("outputCode", outputCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInputCode() {
      // Reads what this Builder holds so far.
      return (String) arguments.get("inputCode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOutputCode() {
      return (String) arguments.get("outputCode");
    }
  }
}

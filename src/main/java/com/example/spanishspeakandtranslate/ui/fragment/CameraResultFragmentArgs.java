/*
 * Holds the three string arguments a destination receives (inputString, outputString and
 * outputCode) in one map keyed by those names, and converts them to and from a Bundle or a
 * SavedStateHandle. Reading from either source puts "not found" in place of any missing key and
 * throws IllegalArgumentException for a key that is present with a null value, so an instance read
 * that way has all three keys. The nested Builder fills or copies the same kind of map and passes
 * it to the private map constructor, which copies it again. The keys match those that
 * ActionCropResultFragmentToCameraResultFragment writes, so its Bundle can be read here.
 */
package com.example.spanishspeakandtranslate.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CameraResultFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names and values are Strings, read back through unchecked casts. Every
   * put in this file stores a String, which keeps those casts from failing.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two static readers, which then put each of the three keys themselves.
   */
  private CameraResultFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so changes made to a Builder after build() do
   * not reach the built object.
   */
  @SuppressWarnings("unchecked")
  private CameraResultFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CameraResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CameraResultFragmentArgs __result = new CameraResultFragmentArgs();
    // The class loader is set before the first read so that, when the Bundle unpacks its stored
    // data, it resolves classes with this app's loader.
    bundle.setClassLoader(CameraResultFragmentArgs.class.getClassLoader());
    // A missing key falls back to "not found", but a key mapped to null is rejected. For example,
    // a Bundle holding only inputString="hola" yields outputString and outputCode both equal to
    // "not found".
    if (bundle.containsKey("inputString")) {
      String inputString;
      inputString = bundle.getString("inputString");
      if (inputString == null) {
        throw new IllegalArgumentException("Argument \"inputString\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("inputString", inputString);
    } else {
      __result.arguments.put("inputString", "not found");
    }
    if (bundle.containsKey("outputString")) {
      String outputString;
      outputString = bundle.getString("outputString");
      if (outputString == null) {
        throw new IllegalArgumentException("Argument \"outputString\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("outputString", outputString);
    } else {
      __result.arguments.put("outputString", "not found");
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
  public static CameraResultFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CameraResultFragmentArgs __result = new CameraResultFragmentArgs();
    // Same rules as fromBundle. contains() decides between the stored value and the default, and a
    // stored null still throws instead of taking the default.
    if (savedStateHandle.contains("inputString")) {
      String inputString;
      inputString = savedStateHandle.get("inputString");
      if (inputString == null) {
        throw new IllegalArgumentException("Argument \"inputString\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("inputString", inputString);
    } else {
      __result.arguments.put("inputString", "not found");
    }
    if (savedStateHandle.contains("outputString")) {
      String outputString;
      outputString = savedStateHandle.get("outputString");
      if (outputString == null) {
        throw new IllegalArgumentException("Argument \"outputString\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("outputString", outputString);
    } else {
      __result.arguments.put("outputString", "not found");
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
  public String getInputString() {
    // After fromBundle or fromSavedStateHandle this key is always present, so the value is
    // non-null.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes every key and uses "not found" for any absent one, which is the same default
    // fromBundle would use for a missing key.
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
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle. When all three keys are set, fromSavedStateHandle(toSavedStateHandle())
    // gives back an equal instance.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("inputString")) {
      String inputString = (String) arguments.get("inputString");
      __result.set("inputString", inputString);
    } else {
      __result.set("inputString", "not found");
    }
    if (arguments.containsKey("outputString")) {
      String outputString = (String) arguments.get("outputString");
      __result.set("outputString", outputString);
    } else {
      __result.set("outputString", "not found");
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
    // Equal only when each key is present in both or absent in both and the present values match
    // by String.equals. The same reference is equal at once, and a different runtime class never
    // is.
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CameraResultFragmentArgs that = (CameraResultFragmentArgs) object;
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the three values with multiplier 31 in wrapping int arithmetic, counting null as 0.
    // For "a", "b", "c" (hashes 97, 98, 99): 31+97=128, 128*31+98=4066, 4066*31+99=126145. Key
    // presence is not hashed, but equal objects hold equal values, so their hashes still agree.
    result = 31 * result + (getInputString() != null ? getInputString().hashCode() : 0);
    result = 31 * result + (getOutputString() != null ? getOutputString().hashCode() : 0);
    result = 31 * result + (getOutputCode() != null ? getOutputCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // For example, this prints CameraResultFragmentArgs{inputString=hola, outputString=hello,
    // outputCode=es}.
    return "CameraResultFragmentArgs{"
        + "inputString=" + getInputString()
        + ", outputString=" + getOutputString()
        + ", outputCode=" + getOutputCode()
        + "}";
  }

  /**
   * Builds an instance by hand: start empty or from a copy of an existing instance, call the
   * setters in any order, then call build().
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CameraResultFragmentArgs original) {
      // Copies the original's entries, so setters on this Builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with no keys. A key not set before build() stays absent, and toBundle later writes
     * "not found" for it.
     */
    public Builder() {
    }

    @NonNull
    public CameraResultFragmentArgs build() {
      // Each call returns a new instance with its own copy of the current entries, so one Builder
      // can yield several independent results.
      CameraResultFragmentArgs result = new CameraResultFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setInputString(@NonNull String inputString) {
      // Null is checked at run time because the annotation is not enforced. On a throw, the
      // Builder keeps its earlier value for this key.
      if (inputString == null) {
        throw new IllegalArgumentException("Argument \"inputString\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputString", inputString);
      return this;
    }

    @NonNull
    public Builder setOutputString(@NonNull String outputString) {
      if (outputString == null) {
        throw new IllegalArgumentException("Argument \"outputString\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("outputString", outputString);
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
    public String getInputString() {
      // Reads the Builder's own map, so it reflects the setters called so far and not any built
      // instance.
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
  }
}

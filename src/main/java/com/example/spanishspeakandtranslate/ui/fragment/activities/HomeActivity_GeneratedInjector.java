/*
 * Declares the hook through which a HomeActivity receives its injected dependencies.
 */
package com.example.spanishspeakandtranslate.ui.fragment.activities;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}

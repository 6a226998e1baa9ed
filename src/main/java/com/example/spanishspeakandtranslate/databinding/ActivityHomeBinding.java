/*
 * Binds the views of the activity_home layout, whose root is a DrawerLayout, to typed public
 * fields. Both inflate methods inflate the layout and pass its root to bind. bind looks up
 * thirteen child views by id in a fixed order. The first one not found stops the search, and a
 * NullPointerException naming that view's resource is thrown. The root view is returned by getRoot
 * and also fills the drawerLayout field.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.spanishspeakandtranslate.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout bottomNavView;

  @NonNull
  public final ConstraintLayout cordinatorBottom;

  @NonNull
  public final ImageView drawerImg;

  /**
   * The same object as rootView, cast once more, not a separate child view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView drawerView;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final ImageView homeIconGray;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final LottieAnimationView leftAnimationMic;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final ConstraintLayout toolbarMain;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout bottomNavView, @NonNull ConstraintLayout cordinatorBottom,
      @NonNull ImageView drawerImg, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView drawerView, @NonNull ImageView homeIcon,
      @NonNull ImageView homeIconGray, @NonNull ImageView ivNotification,
      @NonNull ImageView ivPremium, @NonNull LottieAnimationView leftAnimationMic,
      @NonNull FragmentContainerView navHostFragment, @NonNull BottomNavigationView navView,
      @NonNull TextView titleToolbar, @NonNull ConstraintLayout toolbarMain) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.cordinatorBottom = cordinatorBottom;
    this.drawerImg = drawerImg;
    this.drawerLayout = drawerLayout;
    this.drawerView = drawerView;
    this.homeIcon = homeIcon;
    this.homeIconGray = homeIconGray;
    this.ivNotification = ivNotification;
    this.ivPremium = ivPremium;
    this.leftAnimationMic = leftAnimationMic;
    this.navHostFragment = navHostFragment;
    this.navView = navView;
    this.titleToolbar = titleToolbar;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the DrawerLayout that all the fields sit under.
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params. When
    // attachToParent is true, the root is added here by hand, and parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being tried, so after a break it names the view that was missing.
    int id;
    // A labeled block: each failed lookup breaks out to the error code after it instead of
    // returning.
    missingId: {
      id = R.id.bottomNavView;
      // findChildViewById searches beneath rootView; a null result means the layout lacks this id
      // or the view is not a ConstraintLayout.
      ConstraintLayout bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.cordinatorBottom;
      ConstraintLayout cordinatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (cordinatorBottom == null) {
        break missingId;
      }

      id = R.id.drawer_img;
      ImageView drawerImg = ViewBindings.findChildViewById(rootView, id);
      if (drawerImg == null) {
        break missingId;
      }

      // A plain cast with no lookup: a root that is not a DrawerLayout throws ClassCastException
      // rather than the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawerView;
      NavigationView drawerView = ViewBindings.findChildViewById(rootView, id);
      if (drawerView == null) {
        break missingId;
      }

      id = R.id.home_icon;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.homeIconGray;
      ImageView homeIconGray = ViewBindings.findChildViewById(rootView, id);
      if (homeIconGray == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.leftAnimationMic;
      LottieAnimationView leftAnimationMic = ViewBindings.findChildViewById(rootView, id);
      if (leftAnimationMic == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.navView;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      ConstraintLayout toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ActivityHomeBinding((DrawerLayout) rootView, bottomNavView, cordinatorBottom,
          drawerImg, drawerLayout, drawerView, homeIcon, homeIconGray, ivNotification, ivPremium,
          leftAnimationMic, navHostFragment, navView, titleToolbar, toolbarMain);
    }
    // getResourceName gives the full package:type/name form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

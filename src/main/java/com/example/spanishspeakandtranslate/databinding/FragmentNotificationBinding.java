/*
 * Connects the fragment_notification layout to a typed holder with title and body text views, four
 * image views and ad container views. inflate creates the view tree and passes it to bind. bind
 * looks up each of ten required views in a fixed order, wraps the ad_layout view in its own nested
 * binding, and calls the private constructor once all are found. A missing view makes bind throw
 * with that view's resource name, so every field of a returned binding is non-null.
 */
package com.example.spanishspeakandtranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.spanishspeakandtranslate.R;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeSmallNativeAdLayoutBinding adLayout;

  @NonNull
  public final FrameLayout bannerAdIndex;

  @NonNull
  public final ConstraintLayout bannerAdLayout;

  @NonNull
  public final TextView body;

  /**
   * Backed by R.id.copy_notification; the field name is the camel-case form of the ID, as with
   * shareNotification and share_notification.
   */
  @NonNull
  public final AppCompatImageView copyNotification;

  @NonNull
  public final AppCompatImageView download;

  @NonNull
  public final AppCompatImageView imageNotification;

  @NonNull
  public final AppCompatImageView shareNotification;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAdPlacer;

  /**
   * Private, so every instance comes from bind with every child view already checked for null.
   */
  private FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSmallNativeAdLayoutBinding adLayout, @NonNull FrameLayout bannerAdIndex,
      @NonNull ConstraintLayout bannerAdLayout, @NonNull TextView body,
      @NonNull AppCompatImageView copyNotification, @NonNull AppCompatImageView download,
      @NonNull AppCompatImageView imageNotification,
      @NonNull AppCompatImageView shareNotification, @NonNull TextView title,
      @NonNull TextView tvAdPlacer) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.bannerAdIndex = bannerAdIndex;
    this.bannerAdLayout = bannerAdLayout;
    this.body = body;
    this.copyNotification = copyNotification;
    this.download = download;
    this.imageNotification = imageNotification;
    this.shareNotification = shareNotification;
    this.title = title;
    this.tvAdPlacer = tvAdPlacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentNotificationBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // that parent, while adding the root stays a separate step.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and fails if parent is null.
      parent.addView(root);
    }
    return FragmentNotificationBinding.bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // Runs before the later lookups, so the nested binding is built even when a view further
      // down turns out to be missing.
      IncludeSmallNativeAdLayoutBinding binding_adLayout = IncludeSmallNativeAdLayoutBinding.bind(adLayout);

      id = R.id.bannerAdIndex;
      FrameLayout bannerAdIndex = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdIndex == null) {
        break missingId;
      }

      id = R.id.banner_ad_layout;
      ConstraintLayout bannerAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdLayout == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.copy_notification;
      AppCompatImageView copyNotification = ViewBindings.findChildViewById(rootView, id);
      if (copyNotification == null) {
        break missingId;
      }

      id = R.id.download;
      AppCompatImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.imageNotification;
      AppCompatImageView imageNotification = ViewBindings.findChildViewById(rootView, id);
      if (imageNotification == null) {
        break missingId;
      }

      id = R.id.share_notification;
      AppCompatImageView shareNotification = ViewBindings.findChildViewById(rootView, id);
      if (shareNotification == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAdPlacer;
      TextView tvAdPlacer = ViewBindings.findChildViewById(rootView, id);
      if (tvAdPlacer == null) {
        break missingId;
      }

      // Needs the root view to be a ConstraintLayout; any other type raises ClassCastException
      // here.
      return new FragmentNotificationBinding((ConstraintLayout) rootView, binding_adLayout,
          bannerAdIndex, bannerAdLayout, body, copyNotification, download, imageNotification,
          shareNotification, title, tvAdPlacer);
    }
    // The resource name, not the raw number, goes into the exception text so the missing view can
    // be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

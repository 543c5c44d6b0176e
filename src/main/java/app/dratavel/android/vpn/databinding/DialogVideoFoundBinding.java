/*
 * Holds direct references to the views of the dialog_video_found layout, each found once by id,
 * without the data binding runtime. inflate creates the tree and hands it to bind. bind resolves
 * every required child in a fixed order, treats the root itself as llRoot, and wraps the loading
 * placeholder in its own AdsLayoutApplovinMediumBinding before calling the private constructor. A
 * missing id ends the lookup with a NullPointerException naming that id, so no partly filled
 * instance is built.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dratavel.android.vpn.R;
import app.dratavel.android.vpn.ads.cp.SmallNativeCPView;

import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.designsystem.view.CustomTextView;

public final class DialogVideoFoundBinding implements ViewBinding {
  /**
   * The inflated top-level view, and the same object that llRoot refers to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivCloseLayoutVideoFound;

  @NonNull
  public final ConstraintLayout layoutDownloadAndRename;

  @NonNull
  public final FrameLayout layoutMain;

  @NonNull
  public final LinearLayout layoutNoResourceBrowser;

  @NonNull
  public final LinearLayout layoutResourceFound;

  @NonNull
  public final View lineDialogVideoFound;

  @NonNull
  public final View lineLayoutVideoFound;

  @NonNull
  public final View lineLayoutVideoFound2;

  /**
   * Not looked up by id: bind sets it to the root view, so it duplicates rootView.
   */
  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final SmallNativeCPView nativeCpViewItem;

  @NonNull
  public final RecyclerView rcvVideoFound;

  @NonNull
  public final CustomTextView tvDownloadVideoFound;

  @NonNull
  public final CustomTextView tvRenameVideoFound;

  @NonNull
  public final CustomTextView tvTitleLayoutVideoFound;

  @NonNull
  public final FrameLayout viewAds;

  /**
   * A nested binding over the included loading layout rather than a view; that layout's own views
   * are reached through it.
   */
  @NonNull
  public final AdsLayoutApplovinMediumBinding viewLoadingNativeVideoFound;

  /**
   * Private, so instances come only from bind after every required view has been found.
   */
  private DialogVideoFoundBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivCloseLayoutVideoFound,
      @NonNull ConstraintLayout layoutDownloadAndRename, @NonNull FrameLayout layoutMain,
      @NonNull LinearLayout layoutNoResourceBrowser, @NonNull LinearLayout layoutResourceFound,
      @NonNull View lineDialogVideoFound, @NonNull View lineLayoutVideoFound,
      @NonNull View lineLayoutVideoFound2, @NonNull FrameLayout llRoot,
      @NonNull NativeAdView nativeAdView, @NonNull SmallNativeCPView nativeCpViewItem,
      @NonNull RecyclerView rcvVideoFound, @NonNull CustomTextView tvDownloadVideoFound,
      @NonNull CustomTextView tvRenameVideoFound, @NonNull CustomTextView tvTitleLayoutVideoFound,
      @NonNull FrameLayout viewAds,
      @NonNull AdsLayoutApplovinMediumBinding viewLoadingNativeVideoFound) {
    this.rootView = rootView;
    this.ivCloseLayoutVideoFound = ivCloseLayoutVideoFound;
    this.layoutDownloadAndRename = layoutDownloadAndRename;
    this.layoutMain = layoutMain;
    this.layoutNoResourceBrowser = layoutNoResourceBrowser;
    this.layoutResourceFound = layoutResourceFound;
    this.lineDialogVideoFound = lineDialogVideoFound;
    this.lineLayoutVideoFound = lineLayoutVideoFound;
    this.lineLayoutVideoFound2 = lineLayoutVideoFound2;
    this.llRoot = llRoot;
    this.nativeAdView = nativeAdView;
    this.nativeCpViewItem = nativeCpViewItem;
    this.rcvVideoFound = rcvVideoFound;
    this.tvDownloadVideoFound = tvDownloadVideoFound;
    this.tvRenameVideoFound = tvRenameVideoFound;
    this.tvTitleLayoutVideoFound = tvTitleLayoutVideoFound;
    this.viewAds = viewAds;
    this.viewLoadingNativeVideoFound = viewLoadingNativeVideoFound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static DialogVideoFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means parent only supplies layout params. Attaching is
    // done by hand below so that bind receives the layout's own root; with attachToRoot true,
    // LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_video_found, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast rather than returning null: the caller gets either a binding with every field set
   * or an exception.
   */
  @NonNull
  public static DialogVideoFoundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivCloseLayoutVideoFound;
      // findChildViewById searches below rootView. The ids are tried in field order, so the first
      // absent one in this order is the one reported.
      AppCompatImageView ivCloseLayoutVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseLayoutVideoFound == null) {
        break missingId;
      }

      id = R.id.layoutDownloadAndRename;
      ConstraintLayout layoutDownloadAndRename = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownloadAndRename == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      FrameLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layoutNoResourceBrowser;
      LinearLayout layoutNoResourceBrowser = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoResourceBrowser == null) {
        break missingId;
      }

      id = R.id.layoutResourceFound;
      LinearLayout layoutResourceFound = ViewBindings.findChildViewById(rootView, id);
      if (layoutResourceFound == null) {
        break missingId;
      }

      id = R.id.lineDialogVideoFound;
      View lineDialogVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (lineDialogVideoFound == null) {
        break missingId;
      }

      id = R.id.lineLayoutVideoFound;
      View lineLayoutVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutVideoFound == null) {
        break missingId;
      }

      id = R.id.lineLayoutVideoFound2;
      View lineLayoutVideoFound2 = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutVideoFound2 == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so a root that is not a FrameLayout fails here with
      // a ClassCastException rather than the missing-view error.
      FrameLayout llRoot = (FrameLayout) rootView;

      id = R.id.nativeAdView;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.nativeCpViewItem;
      SmallNativeCPView nativeCpViewItem = ViewBindings.findChildViewById(rootView, id);
      if (nativeCpViewItem == null) {
        break missingId;
      }

      id = R.id.rcvVideoFound;
      RecyclerView rcvVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (rcvVideoFound == null) {
        break missingId;
      }

      id = R.id.tvDownloadVideoFound;
      CustomTextView tvDownloadVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadVideoFound == null) {
        break missingId;
      }

      id = R.id.tvRenameVideoFound;
      CustomTextView tvRenameVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (tvRenameVideoFound == null) {
        break missingId;
      }

      id = R.id.tvTitleLayoutVideoFound;
      CustomTextView tvTitleLayoutVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLayoutVideoFound == null) {
        break missingId;
      }

      id = R.id.viewAds;
      FrameLayout viewAds = ViewBindings.findChildViewById(rootView, id);
      if (viewAds == null) {
        break missingId;
      }

      id = R.id.viewLoadingNativeVideoFound;
      // Found as a plain View because only the nested binding built from it is kept.
      View viewLoadingNativeVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingNativeVideoFound == null) {
        break missingId;
      }
      // The constructor stores this nested binding, not the view found above.
      AdsLayoutApplovinMediumBinding binding_viewLoadingNativeVideoFound = AdsLayoutApplovinMediumBinding.bind(viewLoadingNativeVideoFound);

      // rootView is cast again for the rootView field, so rootView and llRoot hold the same
      // FrameLayout.
      return new DialogVideoFoundBinding((FrameLayout) rootView, ivCloseLayoutVideoFound,
          layoutDownloadAndRename, layoutMain, layoutNoResourceBrowser, layoutResourceFound,
          lineDialogVideoFound, lineLayoutVideoFound, lineLayoutVideoFound2, llRoot, nativeAdView,
          nativeCpViewItem, rcvVideoFound, tvDownloadVideoFound, tvRenameVideoFound,
          tvTitleLayoutVideoFound, viewAds, binding_viewLoadingNativeVideoFound);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // that integer into its package:type/entry name, so an absent nativeAdView is reported by name
    // rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

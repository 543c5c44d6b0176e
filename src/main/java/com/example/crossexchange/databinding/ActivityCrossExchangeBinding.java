/*
 * Holds typed references to the views of the cross-exchange screen. inflate builds the layout and
 * passes its root to bind, which looks up each required child by id and hands them all to the
 * private constructor. The labelled block lets bind stop at the first id it cannot find. After
 * that stop, id still holds that id, so the error can name the missing view. Each field is set
 * once in the constructor and does not change afterwards.
 */
package com.example.crossexchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.crossexchange.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for activity_cross_exchange (CrossExchangeActivity).
 */
public final class ActivityCrossExchangeBinding implements ViewBinding {
  /**
   * The layout's root, cast from the view given to bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ProgressBar prLoading;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewLoading;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityCrossExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull ProgressBar prLoading,
      @NonNull TabLayout tabLayout, @NonNull View viewLoading, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.prLoading = prLoading;
    this.tabLayout = tabLayout;
    this.viewLoading = viewLoading;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot to its own view
   * tree.
   */
  @NonNull
  public static ActivityCrossExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrossExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true: parent, if given, only supplies
    // the layout params, and the add is done in the branch below.
    View root = inflater.inflate(R.layout.activity_cross_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrossExchangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.prLoading;
      ProgressBar prLoading = ViewBindings.findChildViewById(rootView, id);
      if (prLoading == null) {
        break missingId;
      }
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.viewLoading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      return new ActivityCrossExchangeBinding((ConstraintLayout) rootView, ivBack, prLoading,
          tabLayout, viewLoading, viewPager);
    }
    // This line is reached only through a break, with id holding the last id tried. For example,
    // if ivBack and prLoading are found but tabLayout is not, id is R.id.tabLayout and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

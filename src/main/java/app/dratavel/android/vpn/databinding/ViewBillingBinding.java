/*
 * Holds typed references to the views of the view_billing layout, whose root is a
 * ConstraintLayout. Callers get an instance from inflate, which builds the layout and passes its
 * root to bind, or from bind on a view tree that already exists. bind looks up each required child
 * id in a fixed order. It stops at the first id that is absent and throws a NullPointerException
 * naming that id's resource. Because of this, every field of a returned binding is non-null. The
 * fields are final and are set once in the private constructor.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dratavel.android.vpn.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obroria.designsystem.view.CustomTextView;

public final class ViewBillingBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the view it receives to
   * ConstraintLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field refers to the descendant found under its id when bind ran and is never
   * reassigned afterwards.
   */
  @NonNull
  public final CustomTextView viewBillingTvBestOffer;

  @NonNull
  public final CustomTextView viewBillingTvBuyYear;

  @NonNull
  public final CustomTextView viewBillingTvMonthPrice;

  @NonNull
  public final CustomTextView viewBillingTvMonthPriceOffer;

  @NonNull
  public final CustomTextView viewBillingTvMonthTitle;

  @NonNull
  public final CustomTextView viewBillingTvPurchaseDes;

  @NonNull
  public final CustomTextView viewBillingTvWeekly;

  @NonNull
  public final CustomTextView viewBillingTvWeeklyPrice;

  @NonNull
  public final CustomTextView viewBillingTvWeeklyPriceOffer;

  /**
   * The declared type must match the element in the layout, or the implicit cast in bind throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ConstraintLayout viewBillingViewBuyMonth;

  @NonNull
  public final ConstraintLayout viewBillingViewBuyWeekly;

  @NonNull
  public final LinearLayout viewBillingViewBuyYear;

  @NonNull
  public final LinearLayout viewBillingViewDesMonth;

  @NonNull
  public final LinearLayout viewBillingViewDesWeekly;

  @NonNull
  public final LinearLayout viewBillingViewPriceMonth;

  @NonNull
  public final LinearLayout viewBillingViewPriceWeekly;

  @NonNull
  public final ConstraintLayout viewBillingViewWeekly;

  @NonNull
  public final ShimmerFrameLayout viewTvSpin;

  private ViewBillingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView viewBillingTvBestOffer, @NonNull CustomTextView viewBillingTvBuyYear,
      @NonNull CustomTextView viewBillingTvMonthPrice,
      @NonNull CustomTextView viewBillingTvMonthPriceOffer,
      @NonNull CustomTextView viewBillingTvMonthTitle,
      @NonNull CustomTextView viewBillingTvPurchaseDes, @NonNull CustomTextView viewBillingTvWeekly,
      @NonNull CustomTextView viewBillingTvWeeklyPrice,
      @NonNull CustomTextView viewBillingTvWeeklyPriceOffer,
      @NonNull ConstraintLayout viewBillingViewBuyMonth,
      @NonNull ConstraintLayout viewBillingViewBuyWeekly, @NonNull LinearLayout viewBillingViewBuyYear,
      @NonNull LinearLayout viewBillingViewDesMonth, @NonNull LinearLayout viewBillingViewDesWeekly,
      @NonNull LinearLayout viewBillingViewPriceMonth,
      @NonNull LinearLayout viewBillingViewPriceWeekly,
      @NonNull ConstraintLayout viewBillingViewWeekly,
      @NonNull ShimmerFrameLayout viewTvSpin) {
    // Only stores references and checks nothing; bind, the sole caller of this private
    // constructor, has already verified each view is present.
    this.rootView = rootView;
    this.viewBillingTvBestOffer = viewBillingTvBestOffer;
    this.viewBillingTvBuyYear = viewBillingTvBuyYear;
    this.viewBillingTvMonthPrice = viewBillingTvMonthPrice;
    this.viewBillingTvMonthPriceOffer = viewBillingTvMonthPriceOffer;
    this.viewBillingTvMonthTitle = viewBillingTvMonthTitle;
    this.viewBillingTvPurchaseDes = viewBillingTvPurchaseDes;
    this.viewBillingTvWeekly = viewBillingTvWeekly;
    this.viewBillingTvWeeklyPrice = viewBillingTvWeeklyPrice;
    this.viewBillingTvWeeklyPriceOffer = viewBillingTvWeeklyPriceOffer;
    this.viewBillingViewBuyMonth = viewBillingViewBuyMonth;
    this.viewBillingViewBuyWeekly = viewBillingViewBuyWeekly;
    this.viewBillingViewBuyYear = viewBillingViewBuyYear;
    this.viewBillingViewDesMonth = viewBillingViewDesMonth;
    this.viewBillingViewDesWeekly = viewBillingViewDesWeekly;
    this.viewBillingViewPriceMonth = viewBillingViewPriceMonth;
    this.viewBillingViewPriceWeekly = viewBillingViewPriceWeekly;
    this.viewBillingViewWeekly = viewBillingViewWeekly;
    this.viewTvSpin = viewTvSpin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object that was passed to bind, and so the view that inflate produced.
    return rootView;
  }

  @NonNull
  public static ViewBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller owns the returned root and must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, because with true the inflater
    // returns the parent instead of the layout root; parent is used only for the root's layout
    // params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.view_billing, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // null is valid only together with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBillingBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labelled block can report
    // which one was missing.
    int id;
    // Each break leaves this block at once; running to the return at the end is the only way out
    // with a binding.
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing only the first is
      // reported; for example, if both view_billing_tv_best_offer and viewTvSpin are absent, the
      // message names view_billing_tv_best_offer.
      id = R.id.view_billing_tv_best_offer;
      // findChildViewById searches below rootView, and assigning its result to a CustomTextView
      // casts it, so a view of another class carrying this id throws ClassCastException.
      CustomTextView viewBillingTvBestOffer = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvBestOffer == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_buy_year;
      CustomTextView viewBillingTvBuyYear = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvBuyYear == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_month_price;
      CustomTextView viewBillingTvMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvMonthPrice == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_month_priceOffer;
      CustomTextView viewBillingTvMonthPriceOffer = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvMonthPriceOffer == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_month_title;
      CustomTextView viewBillingTvMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvMonthTitle == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_purchase_des;
      CustomTextView viewBillingTvPurchaseDes = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvPurchaseDes == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_weekly;
      CustomTextView viewBillingTvWeekly = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvWeekly == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_weekly_price;
      CustomTextView viewBillingTvWeeklyPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvWeeklyPrice == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_weekly_priceOffer;
      CustomTextView viewBillingTvWeeklyPriceOffer = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvWeeklyPriceOffer == null) {
        break missingId;
      }

      id = R.id.view_billing_view_buy_month;
      ConstraintLayout viewBillingViewBuyMonth = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingViewBuyMonth == null) {
        break missingId;
      }

      id = R.id.view_billing_view_buy_weekly;
      ConstraintLayout viewBillingViewBuyWeekly = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingViewBuyWeekly == null) {
        break missingId;
      }

      id = R.id.view_billing_view_buy_year;
      LinearLayout viewBillingViewBuyYear = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingViewBuyYear == null) {
        break missingId;
      }

      id = R.id.view_billing_view_des_month;
      LinearLayout viewBillingViewDesMonth = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingViewDesMonth == null) {
        break missingId;
      }

      id = R.id.view_billing_view_des_weekly;
      LinearLayout viewBillingViewDesWeekly = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingViewDesWeekly == null) {
        break missingId;
      }

      id = R.id.view_billing_view_price_month;
      LinearLayout viewBillingViewPriceMonth = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingViewPriceMonth == null) {
        break missingId;
      }

      id = R.id.view_billing_view_price_weekly;
      LinearLayout viewBillingViewPriceWeekly = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingViewPriceWeekly == null) {
        break missingId;
      }

      id = R.id.view_billing_view_weekly;
      ConstraintLayout viewBillingViewWeekly = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingViewWeekly == null) {
        break missingId;
      }

      id = R.id.viewTvSpin;
      ShimmerFrameLayout viewTvSpin = ViewBindings.findChildViewById(rootView, id);
      if (viewTvSpin == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly, so rootView itself must be a
      // ConstraintLayout.
      return new ViewBillingBinding((ConstraintLayout) rootView, viewBillingTvBestOffer,
          viewBillingTvBuyYear, viewBillingTvMonthPrice, viewBillingTvMonthPriceOffer,
          viewBillingTvMonthTitle, viewBillingTvPurchaseDes, viewBillingTvWeekly,
          viewBillingTvWeeklyPrice, viewBillingTvWeeklyPriceOffer, viewBillingViewBuyMonth,
          viewBillingViewBuyWeekly, viewBillingViewBuyYear, viewBillingViewDesMonth,
          viewBillingViewDesWeekly, viewBillingViewPriceMonth, viewBillingViewPriceWeekly,
          viewBillingViewWeekly, viewTvSpin);
    }
    // Reached only through a break. The resource name has the form package:id/entry, for example
    // "app.dratavel.android.vpn:id/view_billing_tv_buy_year".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it reaches the caller of bind or inflate uncaught; the message is the fixed
    // prefix followed by the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

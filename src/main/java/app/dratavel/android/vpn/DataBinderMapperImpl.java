/*
 * Maps this module's layout resource ids to data-binding classes and back, for the androidx data
 * binding runtime through the DataBinderMapper hooks. A layout id is first turned into a dense
 * internal number from 1 to 61 by INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks one of two
 * switch methods by that number, checks the root view's tag string and constructs the matching
 * BindingImpl class. getLayoutId runs the other way, from a tag string to a layout id through
 * InnerLayoutIdLookup, and convertBrIdToString names bindable-property ids through InnerBrLookup.
 * The static tables are filled once in static initializers and only read afterwards, and
 * collectDependencies hands back five further mappers, created anew on each call.
 */
package app.dratavel.android.vpn;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dratavel.android.vpn.databinding.ActivityBillingBindingImpl;
import app.dratavel.android.vpn.databinding.ActivityMainBindingImpl;
import app.dratavel.android.vpn.databinding.ActivityPolicyBindingImpl;
import app.dratavel.android.vpn.databinding.DialogBusyBindingImpl;
import app.dratavel.android.vpn.databinding.DialogCongratulationsBindingImpl;
import app.dratavel.android.vpn.databinding.DialogConnectedBindingImpl;
import app.dratavel.android.vpn.databinding.DialogDeleteBindingImpl;
import app.dratavel.android.vpn.databinding.DialogDeniedPermissionBindingImpl;
import app.dratavel.android.vpn.databinding.DialogDisconnectBindingImpl;
import app.dratavel.android.vpn.databinding.DialogEditBookmarkBindingImpl;
import app.dratavel.android.vpn.databinding.DialogErrorBillingBindingImpl;
import app.dratavel.android.vpn.databinding.DialogFilePrivateBindingImpl;
import app.dratavel.android.vpn.databinding.DialogLimitVpnBindingImpl;
import app.dratavel.android.vpn.databinding.DialogNetworkErrorBindingImpl;
import app.dratavel.android.vpn.databinding.DialogPurchaseBindingImpl;
import app.dratavel.android.vpn.databinding.DialogSummaryBindingImpl;
import app.dratavel.android.vpn.databinding.DialogUrlCopiedBindingImpl;
import app.dratavel.android.vpn.databinding.DialogVpnSettingBindingImpl;
import app.dratavel.android.vpn.databinding.FragmentBookmarkBindingImpl;
import app.dratavel.android.vpn.databinding.FragmentBrowserBindingImpl;
import app.dratavel.android.vpn.databinding.FragmentBrowserParentBindingImpl;
import app.dratavel.android.vpn.databinding.FragmentDownloadedBindingImpl;
import app.dratavel.android.vpn.databinding.FragmentFavoriteSitesBindingImpl;
import app.dratavel.android.vpn.databinding.FragmentGameBindingImpl;
import app.dratavel.android.vpn.databinding.FragmentHistoryBindingImpl;
import app.dratavel.android.vpn.databinding.FragmentHomeBindingImpl;
import app.dratavel.android.vpn.databinding.FragmentIntroduceBindingImpl;
import app.dratavel.android.vpn.databinding.FragmentMain2BindingImpl;
import app.dratavel.android.vpn.databinding.FragmentMainBindingImpl;
import app.dratavel.android.vpn.databinding.FragmentPolicyBindingImpl;
import app.dratavel.android.vpn.databinding.FragmentPrivateFolderBindingImpl;
import app.dratavel.android.vpn.databinding.FragmentProgressBindingImpl;
import app.dratavel.android.vpn.databinding.FragmentScratchBindingImpl;
import app.dratavel.android.vpn.databinding.FragmentSetPinBindingImpl;
import app.dratavel.android.vpn.databinding.FragmentSettingBindingImpl;
import app.dratavel.android.vpn.databinding.FragmentSpeedBindingImpl;
import app.dratavel.android.vpn.databinding.FragmentSplashBindingImpl;
import app.dratavel.android.vpn.databinding.FragmentWelcomeBindingImpl;
import app.dratavel.android.vpn.databinding.ItemBillingBindingImpl;
import app.dratavel.android.vpn.databinding.ItemBookmarkBindingImpl;
import app.dratavel.android.vpn.databinding.ItemDayCheckInBindingImpl;
import app.dratavel.android.vpn.databinding.ItemHeaderCountryBindingImpl;
import app.dratavel.android.vpn.databinding.ItemHistoryBindingImpl;
import app.dratavel.android.vpn.databinding.ItemHistoryFavoriteSitesBindingImpl;
import app.dratavel.android.vpn.databinding.ItemIntro1BindingImpl;
import app.dratavel.android.vpn.databinding.ItemIpBindingImpl;
import app.dratavel.android.vpn.databinding.ItemSuggestSiteBindingImpl;
import app.dratavel.android.vpn.databinding.ItemTestBindingImpl;
import app.dratavel.android.vpn.databinding.LayoutListBindingImpl;
import app.dratavel.android.vpn.databinding.LayoutListNormalBindingImpl;
import app.dratavel.android.vpn.databinding.LayoutListProBindingImpl;
import app.dratavel.android.vpn.databinding.LayoutPolicyEmptyBindingImpl;
import app.dratavel.android.vpn.databinding.ToolbarBindingImpl;
import app.dratavel.android.vpn.databinding.ViewLoadingAdsBindingImpl;
import app.dratavel.android.vpn.databinding.ViewLoadingBillingBindingImpl;
import app.dratavel.android.vpn.databinding.ViewMediumNativeCpBindingImpl;
import app.dratavel.android.vpn.databinding.ViewNativeCpBindingImpl;
import app.dratavel.android.vpn.databinding.ViewNativeCpExpandBindingImpl;
import app.dratavel.android.vpn.databinding.ViewOutOfPointBindingImpl;
import app.dratavel.android.vpn.databinding.ViewSetEmailBindingImpl;
import app.dratavel.android.vpn.databinding.ViewSmallNativeCpBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four things must stay aligned: the LAYOUT_ constants, the puts into INTERNAL_LAYOUT_ID_LOOKUP,
 * the case labels with their tag strings in the two switch methods, and the tag-to-id entries in
 * InnerLayoutIdLookup. A layout present in one but missing from another makes getDataBinder return
 * null, makes getLayoutId return 0, or makes the tag test fail.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key,
   * and getDataBinder treats anything not above 0 as a layout this mapper does not know. They run
   * without gaps up to 61, so (number - 1) / 50 splits them into two switch batches.
   */
  private static final int LAYOUT_ACTIVITYBILLING = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYPOLICY = 3;

  private static final int LAYOUT_DIALOGBUSY = 4;

  private static final int LAYOUT_DIALOGCONGRATULATIONS = 5;

  private static final int LAYOUT_DIALOGCONNECTED = 6;

  private static final int LAYOUT_DIALOGDELETE = 7;

  private static final int LAYOUT_DIALOGDENIEDPERMISSION = 8;

  private static final int LAYOUT_DIALOGDISCONNECT = 9;

  private static final int LAYOUT_DIALOGEDITBOOKMARK = 10;

  private static final int LAYOUT_DIALOGERRORBILLING = 11;

  private static final int LAYOUT_DIALOGFILEPRIVATE = 12;

  private static final int LAYOUT_DIALOGLIMITVPN = 13;

  private static final int LAYOUT_DIALOGNETWORKERROR = 14;

  private static final int LAYOUT_DIALOGPURCHASE = 15;

  private static final int LAYOUT_DIALOGSUMMARY = 16;

  private static final int LAYOUT_DIALOGURLCOPIED = 17;

  private static final int LAYOUT_DIALOGVPNSETTING = 18;

  private static final int LAYOUT_FRAGMENTBOOKMARK = 19;

  private static final int LAYOUT_FRAGMENTBROWSER = 20;

  private static final int LAYOUT_FRAGMENTBROWSERPARENT = 21;

  private static final int LAYOUT_FRAGMENTDOWNLOADED = 22;

  private static final int LAYOUT_FRAGMENTFAVORITESITES = 23;

  private static final int LAYOUT_FRAGMENTGAME = 24;

  private static final int LAYOUT_FRAGMENTHISTORY = 25;

  private static final int LAYOUT_FRAGMENTHOME = 26;

  private static final int LAYOUT_FRAGMENTINTRODUCE = 27;

  /**
   * fragment_main takes 28 and fragment_main2 takes 29. The numbers only need to be unique,
   * contiguous and at least 1. Besides that, a number decides only which of the two switch methods
   * builds the binding.
   */
  private static final int LAYOUT_FRAGMENTMAIN = 28;

  private static final int LAYOUT_FRAGMENTMAIN2 = 29;

  private static final int LAYOUT_FRAGMENTPOLICY = 30;

  private static final int LAYOUT_FRAGMENTPRIVATEFOLDER = 31;

  private static final int LAYOUT_FRAGMENTPROGRESS = 32;

  private static final int LAYOUT_FRAGMENTSCRATCH = 33;

  private static final int LAYOUT_FRAGMENTSETPIN = 34;

  private static final int LAYOUT_FRAGMENTSETTING = 35;

  private static final int LAYOUT_FRAGMENTSPEED = 36;

  private static final int LAYOUT_FRAGMENTSPLASH = 37;

  private static final int LAYOUT_FRAGMENTWELCOME = 38;

  private static final int LAYOUT_ITEMBILLING = 39;

  private static final int LAYOUT_ITEMBOOKMARK = 40;

  private static final int LAYOUT_ITEMDAYCHECKIN = 41;

  private static final int LAYOUT_ITEMHEADERCOUNTRY = 42;

  private static final int LAYOUT_ITEMHISTORY = 43;

  private static final int LAYOUT_ITEMHISTORYFAVORITESITES = 44;

  private static final int LAYOUT_ITEMINTRO1 = 45;

  private static final int LAYOUT_ITEMIP = 46;

  private static final int LAYOUT_ITEMSUGGESTSITE = 47;

  private static final int LAYOUT_ITEMTEST = 48;

  private static final int LAYOUT_LAYOUTLIST = 49;

  /**
   * Number 50 is the last one handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_LAYOUTLISTNORMAL = 50;

  /**
   * Number 51 opens the second batch: (51 - 1) / 50 = 1, so layout_list_pro and every layout after
   * it is built by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTLISTPRO = 51;

  private static final int LAYOUT_LAYOUTPOLICYEMPTY = 52;

  private static final int LAYOUT_TOOLBAR = 53;

  private static final int LAYOUT_VIEWLOADINGADS = 54;

  private static final int LAYOUT_VIEWLOADINGBILLING = 55;

  private static final int LAYOUT_VIEWMEDIUMNATIVECP = 56;

  private static final int LAYOUT_VIEWNATIVECP = 57;

  private static final int LAYOUT_VIEWNATIVECPEXPAND = 58;

  private static final int LAYOUT_VIEWOUTOFPOINT = 59;

  private static final int LAYOUT_VIEWSETEMAIL = 60;

  /**
   * 61 is the highest number in use, and (61 - 1) / 50 = 1, so the two cases in getDataBinder
   * cover the whole range. A layout numbered 101 would give (101 - 1) / 50 = 2, match no case
   * there, and getDataBinder would return null for it.
   */
  private static final int LAYOUT_VIEWSMALLNATIVECP = 61;

  /**
   * Keyed by R.layout resource id and valued by the internal number above. The initial capacity of
   * 61 equals the number of puts in the static block below, so every entry fits in the space
   * reserved up front. The array is only read after class initialization has run that block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // Each put pairs a resource id from R.layout with its internal number. Resource ids do not
    // form the dense range 1 to 61, so they go through this sparse map instead of serving as array
    // indexes or case labels directly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.activity_billing, LAYOUT_ACTIVITYBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.activity_policy, LAYOUT_ACTIVITYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.dialog_busy, LAYOUT_DIALOGBUSY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.dialog_congratulations, LAYOUT_DIALOGCONGRATULATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.dialog_connected, LAYOUT_DIALOGCONNECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.dialog_denied_permission, LAYOUT_DIALOGDENIEDPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.dialog_disconnect, LAYOUT_DIALOGDISCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.dialog_edit_bookmark, LAYOUT_DIALOGEDITBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.dialog_error_billing, LAYOUT_DIALOGERRORBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.dialog_file_private, LAYOUT_DIALOGFILEPRIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.dialog_limit_vpn, LAYOUT_DIALOGLIMITVPN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.dialog_network_error, LAYOUT_DIALOGNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.dialog_purchase, LAYOUT_DIALOGPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.dialog_summary, LAYOUT_DIALOGSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.dialog_url_copied, LAYOUT_DIALOGURLCOPIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.dialog_vpn_setting, LAYOUT_DIALOGVPNSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.fragment_bookmark, LAYOUT_FRAGMENTBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.fragment_browser, LAYOUT_FRAGMENTBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.fragment_browser_parent, LAYOUT_FRAGMENTBROWSERPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.fragment_downloaded, LAYOUT_FRAGMENTDOWNLOADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.fragment_favorite_sites, LAYOUT_FRAGMENTFAVORITESITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.fragment_game, LAYOUT_FRAGMENTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.fragment_introduce, LAYOUT_FRAGMENTINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    // The put order plays no part in lookup. Only the key and value matter, so fragment_main2
    // could sit anywhere in this block with the same result.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.fragment_main2, LAYOUT_FRAGMENTMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.fragment_policy, LAYOUT_FRAGMENTPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.fragment_private_folder, LAYOUT_FRAGMENTPRIVATEFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.fragment_progress, LAYOUT_FRAGMENTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.fragment_scratch, LAYOUT_FRAGMENTSCRATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.fragment_set_pin, LAYOUT_FRAGMENTSETPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.fragment_speed, LAYOUT_FRAGMENTSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.item_billing, LAYOUT_ITEMBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.item_bookmark, LAYOUT_ITEMBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.item_day_check_in, LAYOUT_ITEMDAYCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.item_header_country, LAYOUT_ITEMHEADERCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.item_history_favorite_sites, LAYOUT_ITEMHISTORYFAVORITESITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.item_intro1, LAYOUT_ITEMINTRO1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.item_ip, LAYOUT_ITEMIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.item_suggest_site, LAYOUT_ITEMSUGGESTSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.item_test, LAYOUT_ITEMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.layout_list, LAYOUT_LAYOUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.layout_list_normal, LAYOUT_LAYOUTLISTNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.layout_list_pro, LAYOUT_LAYOUTLISTPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.layout_policy_empty, LAYOUT_LAYOUTPOLICYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.view_loading_ads, LAYOUT_VIEWLOADINGADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.view_loading_billing, LAYOUT_VIEWLOADINGBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.view_medium_native_cp, LAYOUT_VIEWMEDIUMNATIVECP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.view_native_cp, LAYOUT_VIEWNATIVECP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.view_native_cp_expand, LAYOUT_VIEWNATIVECPEXPAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.view_out_of_point, LAYOUT_VIEWOUTOFPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.view_set_email, LAYOUT_VIEWSETEMAIL);
    // This is the last put. A layout id with no put here reads back as 0, and getDataBinder then
    // returns null for it without ever looking at the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.R.layout.view_small_native_cp, LAYOUT_VIEWSMALLNATIVECP);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case accepts the view only when its tag
   * equals the exact string "layout/" plus the layout name plus "_0". Any other tag throws
   * IllegalArgumentException carrying the received tag, so a view whose tag names another layout
   * is reported rather than bound to the wrong class. The component and view are passed unchanged
   * to the constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Case labels are the LAYOUT_ constants, so the value switched on is the internal number from
    // INTERNAL_LAYOUT_ID_LOOKUP, never the R.layout id itself. getDataBinder only sends 1 to 50
    // here, and each of those numbers has a case below.
    switch(internalId) {
      case  LAYOUT_ACTIVITYBILLING: {
        // The literal is the receiver of equals, so a null tag would just fail the test, and
        // getDataBinder rejects null before this point anyway. Example: a view tagged
        // "layout/activity_main_0" that arrives under case 1 fails this test and reaches the throw
        // below.
        if ("layout/activity_billing_0".equals(tag)) {
          return new ActivityBillingBindingImpl(component, view);
        }
        // The message names the layout this case expects and appends the tag that arrived.
        // Example: "The tag for activity_billing is invalid. Received: layout/toolbar_0" shows
        // both sides of the mismatch.
        throw new IllegalArgumentException("The tag for activity_billing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOLICY: {
        if ("layout/activity_policy_0".equals(tag)) {
          return new ActivityPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBUSY: {
        if ("layout/dialog_busy_0".equals(tag)) {
          return new DialogBusyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_busy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONGRATULATIONS: {
        if ("layout/dialog_congratulations_0".equals(tag)) {
          return new DialogCongratulationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_congratulations is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONNECTED: {
        if ("layout/dialog_connected_0".equals(tag)) {
          return new DialogConnectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_connected is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETE: {
        if ("layout/dialog_delete_0".equals(tag)) {
          return new DialogDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDENIEDPERMISSION: {
        if ("layout/dialog_denied_permission_0".equals(tag)) {
          return new DialogDeniedPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_denied_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDISCONNECT: {
        if ("layout/dialog_disconnect_0".equals(tag)) {
          return new DialogDisconnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_disconnect is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITBOOKMARK: {
        if ("layout/dialog_edit_bookmark_0".equals(tag)) {
          return new DialogEditBookmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_bookmark is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGERRORBILLING: {
        if ("layout/dialog_error_billing_0".equals(tag)) {
          return new DialogErrorBillingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_error_billing is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILEPRIVATE: {
        if ("layout/dialog_file_private_0".equals(tag)) {
          return new DialogFilePrivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_file_private is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIMITVPN: {
        if ("layout/dialog_limit_vpn_0".equals(tag)) {
          return new DialogLimitVpnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_limit_vpn is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNETWORKERROR: {
        if ("layout/dialog_network_error_0".equals(tag)) {
          return new DialogNetworkErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_network_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPURCHASE: {
        if ("layout/dialog_purchase_0".equals(tag)) {
          return new DialogPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUMMARY: {
        if ("layout/dialog_summary_0".equals(tag)) {
          return new DialogSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGURLCOPIED: {
        if ("layout/dialog_url_copied_0".equals(tag)) {
          return new DialogUrlCopiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_url_copied is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVPNSETTING: {
        if ("layout/dialog_vpn_setting_0".equals(tag)) {
          return new DialogVpnSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vpn_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKMARK: {
        if ("layout/fragment_bookmark_0".equals(tag)) {
          return new FragmentBookmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bookmark is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROWSER: {
        if ("layout/fragment_browser_0".equals(tag)) {
          return new FragmentBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROWSERPARENT: {
        if ("layout/fragment_browser_parent_0".equals(tag)) {
          return new FragmentBrowserParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browser_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOADED: {
        if ("layout/fragment_downloaded_0".equals(tag)) {
          return new FragmentDownloadedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_downloaded is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITESITES: {
        if ("layout/fragment_favorite_sites_0".equals(tag)) {
          return new FragmentFavoriteSitesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_sites is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAME: {
        if ("layout/fragment_game_0".equals(tag)) {
          return new FragmentGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTRODUCE: {
        if ("layout/fragment_introduce_0".equals(tag)) {
          return new FragmentIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      // The tag is the full layout name followed by "_0", so fragment_main2 expects
      // "layout/fragment_main2_0". The string "layout/fragment_main_0" belongs to case 28 and is
      // rejected here with an IllegalArgumentException.
      case  LAYOUT_FRAGMENTMAIN2: {
        if ("layout/fragment_main2_0".equals(tag)) {
          return new FragmentMain2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOLICY: {
        if ("layout/fragment_policy_0".equals(tag)) {
          return new FragmentPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVATEFOLDER: {
        if ("layout/fragment_private_folder_0".equals(tag)) {
          return new FragmentPrivateFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_private_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROGRESS: {
        if ("layout/fragment_progress_0".equals(tag)) {
          return new FragmentProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCRATCH: {
        if ("layout/fragment_scratch_0".equals(tag)) {
          return new FragmentScratchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scratch is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETPIN: {
        if ("layout/fragment_set_pin_0".equals(tag)) {
          return new FragmentSetPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPEED: {
        if ("layout/fragment_speed_0".equals(tag)) {
          return new FragmentSpeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_speed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWELCOME: {
        if ("layout/fragment_welcome_0".equals(tag)) {
          return new FragmentWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBILLING: {
        if ("layout/item_billing_0".equals(tag)) {
          return new ItemBillingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_billing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKMARK: {
        if ("layout/item_bookmark_0".equals(tag)) {
          return new ItemBookmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bookmark is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAYCHECKIN: {
        if ("layout/item_day_check_in_0".equals(tag)) {
          return new ItemDayCheckInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_day_check_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERCOUNTRY: {
        if ("layout/item_header_country_0".equals(tag)) {
          return new ItemHeaderCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_country is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORY: {
        if ("layout/item_history_0".equals(tag)) {
          return new ItemHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYFAVORITESITES: {
        if ("layout/item_history_favorite_sites_0".equals(tag)) {
          return new ItemHistoryFavoriteSitesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_favorite_sites is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTRO1: {
        if ("layout/item_intro1_0".equals(tag)) {
          return new ItemIntro1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intro1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIP: {
        if ("layout/item_ip_0".equals(tag)) {
          return new ItemIpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUGGESTSITE: {
        if ("layout/item_suggest_site_0".equals(tag)) {
          return new ItemSuggestSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suggest_site is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEST: {
        if ("layout/item_test_0".equals(tag)) {
          return new ItemTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
      }
      // The "layout/" prefix is added even when the layout name itself starts with layout_, which
      // gives "layout/layout_list_0" for this case.
      case  LAYOUT_LAYOUTLIST: {
        if ("layout/layout_list_0".equals(tag)) {
          return new LayoutListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list is invalid. Received: " + tag);
      }
      // Case 50 is the last in this method. layout_list_pro, number 51, has its case in
      // internalGetViewDataBinding1, so calling this method with 51 would fall past the switch and
      // return null.
      case  LAYOUT_LAYOUTLISTNORMAL: {
        if ("layout/layout_list_normal_0".equals(tag)) {
          return new LayoutListNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_normal is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above, such as 0 or a number over 50. The null is
    // passed back through getDataBinder to its caller.
    return null;
  }

  /**
   * Follows the same check-and-construct pattern as internalGetViewDataBinding0, for internal
   * numbers 51 to 61. getDataBinder routes here when (number - 1) / 50 equals 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // The first case here is 51. Numbers 1 to 50 have no case in this method and would fall
      // through to the final return null.
      case  LAYOUT_LAYOUTLISTPRO: {
        if ("layout/layout_list_pro_0".equals(tag)) {
          return new LayoutListProBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_pro is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOLICYEMPTY: {
        if ("layout/layout_policy_empty_0".equals(tag)) {
          return new LayoutPolicyEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_policy_empty is invalid. Received: " + tag);
      }
      // The toolbar layout's tag is "layout/toolbar_0". The prefix and suffix wrap the plain
      // layout name here exactly as they do in every other case.
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOADINGADS: {
        if ("layout/view_loading_ads_0".equals(tag)) {
          return new ViewLoadingAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_loading_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOADINGBILLING: {
        if ("layout/view_loading_billing_0".equals(tag)) {
          return new ViewLoadingBillingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_loading_billing is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMEDIUMNATIVECP: {
        if ("layout/view_medium_native_cp_0".equals(tag)) {
          return new ViewMediumNativeCpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_medium_native_cp is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNATIVECP: {
        if ("layout/view_native_cp_0".equals(tag)) {
          return new ViewNativeCpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_native_cp is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNATIVECPEXPAND: {
        if ("layout/view_native_cp_expand_0".equals(tag)) {
          return new ViewNativeCpExpandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_native_cp_expand is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWOUTOFPOINT: {
        if ("layout/view_out_of_point_0".equals(tag)) {
          return new ViewOutOfPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_out_of_point is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSETEMAIL: {
        if ("layout/view_set_email_0".equals(tag)) {
          return new ViewSetEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_set_email is invalid. Received: " + tag);
      }
      // Case 61 is the highest number in use. Any number routed to this method must lie between 51
      // and 100 for the batch arithmetic in getDataBinder to send it here.
      case  LAYOUT_VIEWSMALLNATIVECP: {
        if ("layout/view_small_native_cp_0".equals(tag)) {
          return new ViewSmallNativeCpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_small_native_cp is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 to 61, and getDataBinder never sends such a number
    // here.
    return null;
  }

  /**
   * Turns a resource layout id into a binding for a single-root view. If the id has no internal
   * number, the method returns null, leaving the lookup to other mappers. Otherwise the view's tag
   * must be non-null, and the selected switch method checks it and throws on a mismatch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so 0 here means the layout is not
    // one of this mapper's 61.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the switch method, so the same object is compared and
      // quoted in any error message.
      final Object tag = view.getTag();
      // A null tag is rejected here with a RuntimeException before dispatch. This is separate from
      // the IllegalArgumentException thrown later for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the batch: internal numbers 1 to 50 give 0, and 51 to 61 give 1.
      // Example: toolbar is 53, and (53 - 1) / 50 = 1, so internalGetViewDataBinding1 builds it.
      // item_billing is 39, and (39 - 1) / 50 = 0.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids this mapper does not know, and also whenever the batch number matches
    // no case.
    return null;
  }

  /**
   * Works in the reverse direction: takes a tag string such as "layout/fragment_home_0" and
   * returns R.layout.fragment_home. Null and unknown tags both return 0, which callers must read
   * as no layout rather than as a valid id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The HashMap lookup uses the full tag string, so a tag missing the "layout/" prefix or the
    // "_0" suffix finds nothing and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing avoids a NullPointerException when the tag is absent from
    // the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a bindable property id from InnerBrLookup, where 0 is "_all", 1 is "gameViewModel" and 2
   * is "passWordViewModel". SparseArray.get returns null for any other id, and that null is
   * returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Handles the case where a binding has several root views. A null or empty array returns null,
   * and for a known layout a missing tag on the first view throws. No path constructs a binding,
   * so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is examined here. The other views in the array are not read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns a new list holding a fresh instance of each of five other DataBinderMapperImpl
   * classes: the androidx base adapters mapper and four from other packages, always in this fixed
   * order. The initial capacity of 5 matches the five adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.crossexchange.DataBinderMapperImpl());
    result.add(new com.obroria.billing.library.DataBinderMapperImpl());
    result.add(new com.obroria.designsystem.DataBinderMapperImpl());
    result.add(new ralveza.training.localize.helper.DataBinderMapperImpl());
    return result;
  }

  /**
   * Backs convertBrIdToString. Its keys run without gaps from 0, and the capacity of 3 matches its
   * three entries. This public static array is filled once during class initialization and not
   * changed by any code shown.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all". The other two names are returned exactly as spelled here, including
      // the capital W in passWordViewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "gameViewModel");
      sKeys.put(2, "passWordViewModel");
    }
  }

  /**
   * The inverse of the tag checks in the switch methods. Each key is the exact tag string that one
   * case accepts, and each value is the R.layout id whose internal number leads to that case. It
   * holds 61 entries, one for each LAYOUT_ constant.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // If a key here drifts from the literal in its matching case, getLayoutId still returns the
      // id for that key. getDataBinder, however, would throw IllegalArgumentException for a view
      // carrying the key as its tag.
      sKeys.put("layout/activity_billing_0", app.dratavel.android.vpn.R.layout.activity_billing);
      sKeys.put("layout/activity_main_0", app.dratavel.android.vpn.R.layout.activity_main);
      sKeys.put("layout/activity_policy_0", app.dratavel.android.vpn.R.layout.activity_policy);
      sKeys.put("layout/dialog_busy_0", app.dratavel.android.vpn.R.layout.dialog_busy);
      sKeys.put("layout/dialog_congratulations_0", app.dratavel.android.vpn.R.layout.dialog_congratulations);
      sKeys.put("layout/dialog_connected_0", app.dratavel.android.vpn.R.layout.dialog_connected);
      sKeys.put("layout/dialog_delete_0", app.dratavel.android.vpn.R.layout.dialog_delete);
      sKeys.put("layout/dialog_denied_permission_0", app.dratavel.android.vpn.R.layout.dialog_denied_permission);
      sKeys.put("layout/dialog_disconnect_0", app.dratavel.android.vpn.R.layout.dialog_disconnect);
      sKeys.put("layout/dialog_edit_bookmark_0", app.dratavel.android.vpn.R.layout.dialog_edit_bookmark);
      sKeys.put("layout/dialog_error_billing_0", app.dratavel.android.vpn.R.layout.dialog_error_billing);
      sKeys.put("layout/dialog_file_private_0", app.dratavel.android.vpn.R.layout.dialog_file_private);
      sKeys.put("layout/dialog_limit_vpn_0", app.dratavel.android.vpn.R.layout.dialog_limit_vpn);
      sKeys.put("layout/dialog_network_error_0", app.dratavel.android.vpn.R.layout.dialog_network_error);
      sKeys.put("layout/dialog_purchase_0", app.dratavel.android.vpn.R.layout.dialog_purchase);
      sKeys.put("layout/dialog_summary_0", app.dratavel.android.vpn.R.layout.dialog_summary);
      sKeys.put("layout/dialog_url_copied_0", app.dratavel.android.vpn.R.layout.dialog_url_copied);
      sKeys.put("layout/dialog_vpn_setting_0", app.dratavel.android.vpn.R.layout.dialog_vpn_setting);
      sKeys.put("layout/fragment_bookmark_0", app.dratavel.android.vpn.R.layout.fragment_bookmark);
      sKeys.put("layout/fragment_browser_0", app.dratavel.android.vpn.R.layout.fragment_browser);
      sKeys.put("layout/fragment_browser_parent_0", app.dratavel.android.vpn.R.layout.fragment_browser_parent);
      sKeys.put("layout/fragment_downloaded_0", app.dratavel.android.vpn.R.layout.fragment_downloaded);
      sKeys.put("layout/fragment_favorite_sites_0", app.dratavel.android.vpn.R.layout.fragment_favorite_sites);
      sKeys.put("layout/fragment_game_0", app.dratavel.android.vpn.R.layout.fragment_game);
      sKeys.put("layout/fragment_history_0", app.dratavel.android.vpn.R.layout.fragment_history);
      sKeys.put("layout/fragment_home_0", app.dratavel.android.vpn.R.layout.fragment_home);
      sKeys.put("layout/fragment_introduce_0", app.dratavel.android.vpn.R.layout.fragment_introduce);
      sKeys.put("layout/fragment_main_0", app.dratavel.android.vpn.R.layout.fragment_main);
      sKeys.put("layout/fragment_main2_0", app.dratavel.android.vpn.R.layout.fragment_main2);
      sKeys.put("layout/fragment_policy_0", app.dratavel.android.vpn.R.layout.fragment_policy);
      sKeys.put("layout/fragment_private_folder_0", app.dratavel.android.vpn.R.layout.fragment_private_folder);
      sKeys.put("layout/fragment_progress_0", app.dratavel.android.vpn.R.layout.fragment_progress);
      sKeys.put("layout/fragment_scratch_0", app.dratavel.android.vpn.R.layout.fragment_scratch);
      sKeys.put("layout/fragment_set_pin_0", app.dratavel.android.vpn.R.layout.fragment_set_pin);
      sKeys.put("layout/fragment_setting_0", app.dratavel.android.vpn.R.layout.fragment_setting);
      sKeys.put("layout/fragment_speed_0", app.dratavel.android.vpn.R.layout.fragment_speed);
      sKeys.put("layout/fragment_splash_0", app.dratavel.android.vpn.R.layout.fragment_splash);
      sKeys.put("layout/fragment_welcome_0", app.dratavel.android.vpn.R.layout.fragment_welcome);
      sKeys.put("layout/item_billing_0", app.dratavel.android.vpn.R.layout.item_billing);
      sKeys.put("layout/item_bookmark_0", app.dratavel.android.vpn.R.layout.item_bookmark);
      sKeys.put("layout/item_day_check_in_0", app.dratavel.android.vpn.R.layout.item_day_check_in);
      sKeys.put("layout/item_header_country_0", app.dratavel.android.vpn.R.layout.item_header_country);
      sKeys.put("layout/item_history_0", app.dratavel.android.vpn.R.layout.item_history);
      sKeys.put("layout/item_history_favorite_sites_0", app.dratavel.android.vpn.R.layout.item_history_favorite_sites);
      sKeys.put("layout/item_intro1_0", app.dratavel.android.vpn.R.layout.item_intro1);
      sKeys.put("layout/item_ip_0", app.dratavel.android.vpn.R.layout.item_ip);
      sKeys.put("layout/item_suggest_site_0", app.dratavel.android.vpn.R.layout.item_suggest_site);
      sKeys.put("layout/item_test_0", app.dratavel.android.vpn.R.layout.item_test);
      sKeys.put("layout/layout_list_0", app.dratavel.android.vpn.R.layout.layout_list);
      sKeys.put("layout/layout_list_normal_0", app.dratavel.android.vpn.R.layout.layout_list_normal);
      sKeys.put("layout/layout_list_pro_0", app.dratavel.android.vpn.R.layout.layout_list_pro);
      sKeys.put("layout/layout_policy_empty_0", app.dratavel.android.vpn.R.layout.layout_policy_empty);
      sKeys.put("layout/toolbar_0", app.dratavel.android.vpn.R.layout.toolbar);
      sKeys.put("layout/view_loading_ads_0", app.dratavel.android.vpn.R.layout.view_loading_ads);
      sKeys.put("layout/view_loading_billing_0", app.dratavel.android.vpn.R.layout.view_loading_billing);
      sKeys.put("layout/view_medium_native_cp_0", app.dratavel.android.vpn.R.layout.view_medium_native_cp);
      sKeys.put("layout/view_native_cp_0", app.dratavel.android.vpn.R.layout.view_native_cp);
      sKeys.put("layout/view_native_cp_expand_0", app.dratavel.android.vpn.R.layout.view_native_cp_expand);
      sKeys.put("layout/view_out_of_point_0", app.dratavel.android.vpn.R.layout.view_out_of_point);
      sKeys.put("layout/view_set_email_0", app.dratavel.android.vpn.R.layout.view_set_email);
      // This is the last entry. A layout left without an entry here makes getLayoutId return 0 for
      // its tag, even though getDataBinder could still build its binding.
      sKeys.put("layout/view_small_native_cp_0", app.dratavel.android.vpn.R.layout.view_small_native_cp);
    }
  }
}

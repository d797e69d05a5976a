/*
 * Turns layout resource ids and view tags into ViewDataBinding objects for the app's layouts. A
 * layout id from R.layout is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder then picks a case by that number. The case checks
 * the root view's tag against a fixed string and builds the matching binding class. getLayoutId
 * goes the other way, from tag string to R.layout id, through InnerLayoutIdLookup.
 * convertBrIdToString names binding variable ids through InnerBrLookup. collectDependencies hands
 * back one more mapper from the androidx base adapters package that callers can query too.
 */
package com.caltara.adorepartner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltara.adorepartner.databinding.ActivityAddCategoryTypeBindingImpl;
import com.caltara.adorepartner.databinding.ActivityAddCompanyBannerBindingImpl;
import com.caltara.adorepartner.databinding.ActivityAddCompanyOffersBannerBindingImpl;
import com.caltara.adorepartner.databinding.ActivityAddGallaryBannerBindingImpl;
import com.caltara.adorepartner.databinding.ActivityAdoreRegistrationBindingImpl;
import com.caltara.adorepartner.databinding.ActivityApplyLeaveBindingImpl;
import com.caltara.adorepartner.databinding.ActivityAssignedLeadsBindingImpl;
import com.caltara.adorepartner.databinding.ActivityChangePasswordBindingImpl;
import com.caltara.adorepartner.databinding.ActivityChangePasswordRoleIdBindingImpl;
import com.caltara.adorepartner.databinding.ActivityCompanyOffersBannerUpdateBindingImpl;
import com.caltara.adorepartner.databinding.ActivityForgetPasswordBindingImpl;
import com.caltara.adorepartner.databinding.ActivityLoginBindingImpl;
import com.caltara.adorepartner.databinding.ActivityOtpBindingImpl;
import com.caltara.adorepartner.databinding.ActivityProductAllocationBindingImpl;
import com.caltara.adorepartner.databinding.ActivityProductRequestBindingImpl;
import com.caltara.adorepartner.databinding.ActivityProfile1BindingImpl;
import com.caltara.adorepartner.databinding.ActivityShowLeaveBindingImpl;
import com.caltara.adorepartner.databinding.ActivitySocialMediaAccountBindingImpl;
import com.caltara.adorepartner.databinding.ActivitySplashBindingImpl;
import com.caltara.adorepartner.databinding.ActivitySubServiceBindingImpl;
import com.caltara.adorepartner.databinding.ActivityUpdateBannerGallaryBindingImpl;
import com.caltara.adorepartner.databinding.ActivityUpdateCompanyBannerBindingImpl;
import com.caltara.adorepartner.databinding.ActivityUpdateProfileBindingImpl;
import com.caltara.adorepartner.databinding.ActivityUpdateSubServicesBindingImpl;
import com.caltara.adorepartner.databinding.ActivityUpdatecategoryTypeActivtyBindingImpl;
import com.caltara.adorepartner.databinding.ActivityViewListOfProductBindingImpl;
import com.caltara.adorepartner.databinding.ActivityViewProfileBindingImpl;
import com.caltara.adorepartner.databinding.AssingedLeadsLayoutBindingImpl;
import com.caltara.adorepartner.databinding.FragmentContactBindingImpl;
import com.caltara.adorepartner.databinding.FragmentContactFragment1BindingImpl;
import com.caltara.adorepartner.databinding.FragmentHelpBindingImpl;
import com.caltara.adorepartner.databinding.FragmentProfile1BindingImpl;
import com.caltara.adorepartner.databinding.LayoutForLeaveListBindingImpl;
import com.caltara.adorepartner.databinding.LayoutForProductAllocationBindingImpl;
import com.caltara.adorepartner.databinding.LayoutForViewProductBindingImpl;
import com.caltara.adorepartner.databinding.LayoutProductRequestBindingImpl;
import com.caltara.adorepartner.databinding.OnevieserviceslistBindingImpl;
import com.caltara.adorepartner.databinding.OneviewactivtylistcategoryBindingImpl;
import com.caltara.adorepartner.databinding.OneviewaddgallarybanerlistBindingImpl;
import com.caltara.adorepartner.databinding.OneviewcompanybannerlistBindingImpl;
import com.caltara.adorepartner.databinding.OneviewcompanyofferslistBindingImpl;
import com.caltara.adorepartner.databinding.OneviewfeedbackBindingImpl;
import com.caltara.adorepartner.databinding.OneviewleadsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps four tables in step for the same 43 layouts: the local constants,
 * INTERNAL_LAYOUT_ID_LOOKUP, the switch in getDataBinder and InnerLayoutIdLookup. Adding or
 * renaming a layout means editing all four, or lookups in one direction will miss.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run from 1 to 43 without gaps or repeats. They must stay above zero,
   * because getDataBinder treats 0 as the marker for a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYADDCATEGORYTYPE = 1;

  private static final int LAYOUT_ACTIVITYADDCOMPANYBANNER = 2;

  private static final int LAYOUT_ACTIVITYADDCOMPANYOFFERSBANNER = 3;

  private static final int LAYOUT_ACTIVITYADDGALLARYBANNER = 4;

  private static final int LAYOUT_ACTIVITYADOREREGISTRATION = 5;

  private static final int LAYOUT_ACTIVITYAPPLYLEAVE = 6;

  private static final int LAYOUT_ACTIVITYASSIGNEDLEADS = 7;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 8;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORDROLEID = 9;

  private static final int LAYOUT_ACTIVITYCOMPANYOFFERSBANNERUPDATE = 10;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 11;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYOTP = 13;

  private static final int LAYOUT_ACTIVITYPRODUCTALLOCATION = 14;

  private static final int LAYOUT_ACTIVITYPRODUCTREQUEST = 15;

  private static final int LAYOUT_ACTIVITYPROFILE1 = 16;

  private static final int LAYOUT_ACTIVITYSHOWLEAVE = 17;

  private static final int LAYOUT_ACTIVITYSOCIALMEDIAACCOUNT = 18;

  private static final int LAYOUT_ACTIVITYSPLASH = 19;

  private static final int LAYOUT_ACTIVITYSUBSERVICE = 20;

  private static final int LAYOUT_ACTIVITYUPDATEBANNERGALLARY = 21;

  private static final int LAYOUT_ACTIVITYUPDATECOMPANYBANNER = 22;

  private static final int LAYOUT_ACTIVITYUPDATEPROFILE = 23;

  private static final int LAYOUT_ACTIVITYUPDATESUBSERVICES = 24;

  private static final int LAYOUT_ACTIVITYUPDATECATEGORYTYPEACTIVTY = 25;

  private static final int LAYOUT_ACTIVITYVIEWLISTOFPRODUCT = 26;

  private static final int LAYOUT_ACTIVITYVIEWPROFILE = 27;

  private static final int LAYOUT_ASSINGEDLEADSLAYOUT = 28;

  private static final int LAYOUT_FRAGMENTCONTACT = 29;

  private static final int LAYOUT_FRAGMENTCONTACTFRAGMENT1 = 30;

  private static final int LAYOUT_FRAGMENTHELP = 31;

  private static final int LAYOUT_FRAGMENTPROFILE1 = 32;

  private static final int LAYOUT_LAYOUTFORLEAVELIST = 33;

  private static final int LAYOUT_LAYOUTFORPRODUCTALLOCATION = 34;

  private static final int LAYOUT_LAYOUTFORVIEWPRODUCT = 35;

  private static final int LAYOUT_LAYOUTPRODUCTREQUEST = 36;

  private static final int LAYOUT_ONEVIESERVICESLIST = 37;

  private static final int LAYOUT_ONEVIEWACTIVTYLISTCATEGORY = 38;

  private static final int LAYOUT_ONEVIEWADDGALLARYBANERLIST = 39;

  private static final int LAYOUT_ONEVIEWCOMPANYBANNERLIST = 40;

  private static final int LAYOUT_ONEVIEWCOMPANYOFFERSLIST = 41;

  private static final int LAYOUT_ONEVIEWFEEDBACK = 42;

  /**
   * The highest constant, 43, equals the number of layouts and the starting capacities given at
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup. That capacity is only a sizing hint, so
   * going past it still works.
   */
  private static final int LAYOUT_ONEVIEWLEADS = 43;

  /**
   * Maps R.layout resource ids to the 1–43 local constants. SparseIntArray.get returns 0 for a key
   * it does not hold, and getDataBinder relies on that 0 to reject unknown layout ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Runs once, when the class is first initialised, before any getDataBinder call can read the
    // table. If two R.layout ids were the same, the later put would overwrite the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_category_type, LAYOUT_ACTIVITYADDCATEGORYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_company_banner, LAYOUT_ACTIVITYADDCOMPANYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_company_offers_banner, LAYOUT_ACTIVITYADDCOMPANYOFFERSBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_gallary_banner, LAYOUT_ACTIVITYADDGALLARYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adore_registration, LAYOUT_ACTIVITYADOREREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_leave, LAYOUT_ACTIVITYAPPLYLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assigned_leads, LAYOUT_ACTIVITYASSIGNEDLEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password_role_id, LAYOUT_ACTIVITYCHANGEPASSWORDROLEID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_offers_banner_update, LAYOUT_ACTIVITYCOMPANYOFFERSBANNERUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_allocation, LAYOUT_ACTIVITYPRODUCTALLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_request, LAYOUT_ACTIVITYPRODUCTREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile1, LAYOUT_ACTIVITYPROFILE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_leave, LAYOUT_ACTIVITYSHOWLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_media_account, LAYOUT_ACTIVITYSOCIALMEDIAACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_service, LAYOUT_ACTIVITYSUBSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_banner_gallary, LAYOUT_ACTIVITYUPDATEBANNERGALLARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_company_banner, LAYOUT_ACTIVITYUPDATECOMPANYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_profile, LAYOUT_ACTIVITYUPDATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_sub_services, LAYOUT_ACTIVITYUPDATESUBSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_updatecategory_type_activty, LAYOUT_ACTIVITYUPDATECATEGORYTYPEACTIVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_list_of_product, LAYOUT_ACTIVITYVIEWLISTOFPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_profile, LAYOUT_ACTIVITYVIEWPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assinged_leads_layout, LAYOUT_ASSINGEDLEADSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_fragment1, LAYOUT_FRAGMENTCONTACTFRAGMENT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile1, LAYOUT_FRAGMENTPROFILE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_for_leave_list, LAYOUT_LAYOUTFORLEAVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_for_product_allocation, LAYOUT_LAYOUTFORPRODUCTALLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_for_view_product, LAYOUT_LAYOUTFORVIEWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_request, LAYOUT_LAYOUTPRODUCTREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onevieserviceslist, LAYOUT_ONEVIESERVICESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oneviewactivtylistcategory, LAYOUT_ONEVIEWACTIVTYLISTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oneviewaddgallarybanerlist, LAYOUT_ONEVIEWADDGALLARYBANERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oneviewcompanybannerlist, LAYOUT_ONEVIEWCOMPANYBANNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oneviewcompanyofferslist, LAYOUT_ONEVIEWCOMPANYOFFERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oneviewfeedback, LAYOUT_ONEVIEWFEEDBACK);
    // Last of the 43 entries; each local constant is used as a value exactly once in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oneviewleads, LAYOUT_ONEVIEWLEADS);
  }

  /**
   * Builds the binding for a single root view. The lookup gives a local constant, the switch picks
   * the case, and the view's tag is compared before anything is constructed. Returns null only
   * when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. It throws when the layout is known but the
   * tag is missing or different.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here rather than an exception, so the method falls through to
    // its final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts get past this test. Because the constants start at 1, a missing key (0)
    // can never collide with a real layout.
    if(localizedLayoutId > 0) {
      // The root view must already carry a tag naming its layout; the tag decides whether the
      // binding class fits this view.
      final Object tag = view.getTag();
      // A null tag on a known layout fails fast with an unchecked RuntimeException instead of
      // returning null. This is a different outcome from the unknown-layout case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws IllegalArgumentException, so no case
      // falls through to the next. All 43 constants have a case, so no known layout reaches the
      // null return below.
      switch(localizedLayoutId) {
        // Example: for R.layout.activity_add_category_type the lookup gives 1. A root tag of
        // "layout/activity_add_category_type_0" then yields an ActivityAddCategoryTypeBindingImpl.
        case  LAYOUT_ACTIVITYADDCATEGORYTYPE: {
          // The literal is the receiver of equals, so the comparison holds even for odd tag
          // objects. A tag that is not a String equal to the literal, for example an Integer, goes
          // to the throw.
          if ("layout/activity_add_category_type_0".equals(tag)) {
            return new ActivityAddCategoryTypeBindingImpl(component, view);
          }
          // String concatenation puts the received tag's toString() into the message, which shows
          // what tag the view actually had.
          throw new IllegalArgumentException("The tag for activity_add_category_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCOMPANYBANNER: {
          if ("layout/activity_add_company_banner_0".equals(tag)) {
            return new ActivityAddCompanyBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_company_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCOMPANYOFFERSBANNER: {
          if ("layout/activity_add_company_offers_banner_0".equals(tag)) {
            return new ActivityAddCompanyOffersBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_company_offers_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDGALLARYBANNER: {
          if ("layout/activity_add_gallary_banner_0".equals(tag)) {
            return new ActivityAddGallaryBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_gallary_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADOREREGISTRATION: {
          if ("layout/activity_adore_registration_0".equals(tag)) {
            return new ActivityAdoreRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_adore_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYLEAVE: {
          if ("layout/activity_apply_leave_0".equals(tag)) {
            return new ActivityApplyLeaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_leave is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSIGNEDLEADS: {
          if ("layout/activity_assigned_leads_0".equals(tag)) {
            return new ActivityAssignedLeadsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assigned_leads is invalid. Received: " + tag);
        }
        // The tag must match the layout exactly: a view tagged for
        // activity_change_password_role_id is rejected here even though its name starts the same
        // way.
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        // This layout has its own constant (9) and its own tag string, separate from
        // activity_change_password at 8.
        case  LAYOUT_ACTIVITYCHANGEPASSWORDROLEID: {
          if ("layout/activity_change_password_role_id_0".equals(tag)) {
            return new ActivityChangePasswordRoleIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password_role_id is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYOFFERSBANNERUPDATE: {
          if ("layout/activity_company_offers_banner_update_0".equals(tag)) {
            return new ActivityCompanyOffersBannerUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_offers_banner_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        // Example: R.layout.activity_login looks up to 12, and the tag "layout/activity_login_0"
        // gives ActivityLoginBindingImpl. A view of that layout tagged "layout/activity_otp_0"
        // throws here instead of being built as an OTP binding.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTP: {
          if ("layout/activity_otp_0".equals(tag)) {
            return new ActivityOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTALLOCATION: {
          if ("layout/activity_product_allocation_0".equals(tag)) {
            return new ActivityProductAllocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_allocation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTREQUEST: {
          if ("layout/activity_product_request_0".equals(tag)) {
            return new ActivityProductRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE1: {
          if ("layout/activity_profile1_0".equals(tag)) {
            return new ActivityProfile1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWLEAVE: {
          if ("layout/activity_show_leave_0".equals(tag)) {
            return new ActivityShowLeaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_leave is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCIALMEDIAACCOUNT: {
          if ("layout/activity_social_media_account_0".equals(tag)) {
            return new ActivitySocialMediaAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_social_media_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSERVICE: {
          if ("layout/activity_sub_service_0".equals(tag)) {
            return new ActivitySubServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEBANNERGALLARY: {
          if ("layout/activity_update_banner_gallary_0".equals(tag)) {
            return new ActivityUpdateBannerGallaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_banner_gallary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATECOMPANYBANNER: {
          if ("layout/activity_update_company_banner_0".equals(tag)) {
            return new ActivityUpdateCompanyBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_company_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPROFILE: {
          if ("layout/activity_update_profile_0".equals(tag)) {
            return new ActivityUpdateProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATESUBSERVICES: {
          if ("layout/activity_update_sub_services_0".equals(tag)) {
            return new ActivityUpdateSubServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_sub_services is invalid. Received: " + tag);
        }
        // The tag literal, binding class and local constant all keep the layout's own spelling;
        // renaming any of them alone breaks the match.
        case  LAYOUT_ACTIVITYUPDATECATEGORYTYPEACTIVTY: {
          if ("layout/activity_updatecategory_type_activty_0".equals(tag)) {
            return new ActivityUpdatecategoryTypeActivtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_updatecategory_type_activty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWLISTOFPRODUCT: {
          if ("layout/activity_view_list_of_product_0".equals(tag)) {
            return new ActivityViewListOfProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_list_of_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWPROFILE: {
          if ("layout/activity_view_profile_0".equals(tag)) {
            return new ActivityViewProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_profile is invalid. Received: " + tag);
        }
        // Layout, tag and binding class share the spelling assinged_leads_layout; the tag must
        // match it character for character.
        case  LAYOUT_ASSINGEDLEADSLAYOUT: {
          if ("layout/assinged_leads_layout_0".equals(tag)) {
            return new AssingedLeadsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assinged_leads_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACT: {
          if ("layout/fragment_contact_0".equals(tag)) {
            return new FragmentContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTFRAGMENT1: {
          if ("layout/fragment_contact_fragment1_0".equals(tag)) {
            return new FragmentContactFragment1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_fragment1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new FragmentHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE1: {
          if ("layout/fragment_profile1_0".equals(tag)) {
            return new FragmentProfile1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORLEAVELIST: {
          if ("layout/layout_for_leave_list_0".equals(tag)) {
            return new LayoutForLeaveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_for_leave_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORPRODUCTALLOCATION: {
          if ("layout/layout_for_product_allocation_0".equals(tag)) {
            return new LayoutForProductAllocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_for_product_allocation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORVIEWPRODUCT: {
          if ("layout/layout_for_view_product_0".equals(tag)) {
            return new LayoutForViewProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_for_view_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRODUCTREQUEST: {
          if ("layout/layout_product_request_0".equals(tag)) {
            return new LayoutProductRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_request is invalid. Received: " + tag);
        }
        // The tag literal keeps the layout name onevieserviceslist exactly as spelled, so
        // InnerLayoutIdLookup must use the same spelling.
        case  LAYOUT_ONEVIESERVICESLIST: {
          if ("layout/onevieserviceslist_0".equals(tag)) {
            return new OnevieserviceslistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onevieserviceslist is invalid. Received: " + tag);
        }
        case  LAYOUT_ONEVIEWACTIVTYLISTCATEGORY: {
          if ("layout/oneviewactivtylistcategory_0".equals(tag)) {
            return new OneviewactivtylistcategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oneviewactivtylistcategory is invalid. Received: " + tag);
        }
        case  LAYOUT_ONEVIEWADDGALLARYBANERLIST: {
          if ("layout/oneviewaddgallarybanerlist_0".equals(tag)) {
            return new OneviewaddgallarybanerlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oneviewaddgallarybanerlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ONEVIEWCOMPANYBANNERLIST: {
          if ("layout/oneviewcompanybannerlist_0".equals(tag)) {
            return new OneviewcompanybannerlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oneviewcompanybannerlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ONEVIEWCOMPANYOFFERSLIST: {
          if ("layout/oneviewcompanyofferslist_0".equals(tag)) {
            return new OneviewcompanyofferslistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oneviewcompanyofferslist is invalid. Received: " + tag);
        }
        case  LAYOUT_ONEVIEWFEEDBACK: {
          if ("layout/oneviewfeedback_0".equals(tag)) {
            return new OneviewfeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oneviewfeedback is invalid. Received: " + tag);
        }
        // Last case, for local constant 43; its tag string also appears as the final key in
        // InnerLayoutIdLookup.
        case  LAYOUT_ONEVIEWLEADS: {
          if ("layout/oneviewleads_0".equals(tag)) {
            return new OneviewleadsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oneviewleads is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, which tells callers that this mapper has no binding
    // for layoutId.
    return null;
  }

  /**
   * Overload for a layout whose binding covers several root views. It checks the first view's tag
   * for known layouts but builds nothing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; the tags of any other views in the array are
      // not read.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout with an untagged first view throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for known and
    // unknown layouts alike.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout id, using the same strings the switch in
   * getDataBinder compares against. Returns 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first, so a null tag gives 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // First use of InnerLayoutIdLookup here triggers its static initialiser, which fills the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test has to come before unboxing: returning tmpVal directly for an unknown tag such
    // as "layout/missing_0" would throw NullPointerException instead of giving 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id back into its name through InnerBrLookup. Ids 0 through 9 have
   * names; any other id gives null, because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: localId 7 gives "user" and 0 gives "_all"; 10 or -1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers that callers should also ask for bindings this one does not cover. A
   * layout id that yields null here can still be resolved by the returned mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single dependency it holds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper object is created on every call; nothing here caches it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id names. Because it is a static nested class, its table is filled
   * only when convertBrIdToString first touches it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 10 matches the ten ids 0 through 9 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 is named "_all"; the other names follow from 1 upward in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "editProfileViewModel1111");
      sKeys.put(2, "leaveDataByUserModel11");
      sKeys.put(3, "leaveDataByUserViewModel1");
      sKeys.put(4, "productAllocationViewModel");
      sKeys.put(5, "productRequestViewModel");
      sKeys.put(6, "productViewModel");
      sKeys.put(7, "user");
      sKeys.put(8, "userLeadsResponseByUserId3");
      sKeys.put(9, "userLeadsViewModel1");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. Like InnerBrLookup, it is initialised on
   * first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 43 keys, one per layout. Each key must equal the tag literal tested in the matching
     * getDataBinder case, or getLayoutId and getDataBinder will disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Example: getLayoutId("layout/activity_add_category_type_0") returns
      // R.layout.activity_add_category_type. That same id looks up to local constant 1 in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_add_category_type_0", R.layout.activity_add_category_type);
      sKeys.put("layout/activity_add_company_banner_0", R.layout.activity_add_company_banner);
      sKeys.put("layout/activity_add_company_offers_banner_0", R.layout.activity_add_company_offers_banner);
      sKeys.put("layout/activity_add_gallary_banner_0", R.layout.activity_add_gallary_banner);
      sKeys.put("layout/activity_adore_registration_0", R.layout.activity_adore_registration);
      sKeys.put("layout/activity_apply_leave_0", R.layout.activity_apply_leave);
      sKeys.put("layout/activity_assigned_leads_0", R.layout.activity_assigned_leads);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_change_password_role_id_0", R.layout.activity_change_password_role_id);
      sKeys.put("layout/activity_company_offers_banner_update_0", R.layout.activity_company_offers_banner_update);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      // The login tag maps back to R.layout.activity_login, the same id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 12.
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_otp_0", R.layout.activity_otp);
      sKeys.put("layout/activity_product_allocation_0", R.layout.activity_product_allocation);
      sKeys.put("layout/activity_product_request_0", R.layout.activity_product_request);
      sKeys.put("layout/activity_profile1_0", R.layout.activity_profile1);
      sKeys.put("layout/activity_show_leave_0", R.layout.activity_show_leave);
      sKeys.put("layout/activity_social_media_account_0", R.layout.activity_social_media_account);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_sub_service_0", R.layout.activity_sub_service);
      sKeys.put("layout/activity_update_banner_gallary_0", R.layout.activity_update_banner_gallary);
      sKeys.put("layout/activity_update_company_banner_0", R.layout.activity_update_company_banner);
      sKeys.put("layout/activity_update_profile_0", R.layout.activity_update_profile);
      sKeys.put("layout/activity_update_sub_services_0", R.layout.activity_update_sub_services);
      sKeys.put("layout/activity_updatecategory_type_activty_0", R.layout.activity_updatecategory_type_activty);
      sKeys.put("layout/activity_view_list_of_product_0", R.layout.activity_view_list_of_product);
      sKeys.put("layout/activity_view_profile_0", R.layout.activity_view_profile);
      sKeys.put("layout/assinged_leads_layout_0", R.layout.assinged_leads_layout);
      sKeys.put("layout/fragment_contact_0", R.layout.fragment_contact);
      sKeys.put("layout/fragment_contact_fragment1_0", R.layout.fragment_contact_fragment1);
      sKeys.put("layout/fragment_help_0", R.layout.fragment_help);
      sKeys.put("layout/fragment_profile1_0", R.layout.fragment_profile1);
      sKeys.put("layout/layout_for_leave_list_0", R.layout.layout_for_leave_list);
      sKeys.put("layout/layout_for_product_allocation_0", R.layout.layout_for_product_allocation);
      sKeys.put("layout/layout_for_view_product_0", R.layout.layout_for_view_product);
      sKeys.put("layout/layout_product_request_0", R.layout.layout_product_request);
      sKeys.put("layout/onevieserviceslist_0", R.layout.onevieserviceslist);
      sKeys.put("layout/oneviewactivtylistcategory_0", R.layout.oneviewactivtylistcategory);
      sKeys.put("layout/oneviewaddgallarybanerlist_0", R.layout.oneviewaddgallarybanerlist);
      sKeys.put("layout/oneviewcompanybannerlist_0", R.layout.oneviewcompanybannerlist);
      sKeys.put("layout/oneviewcompanyofferslist_0", R.layout.oneviewcompanyofferslist);
      sKeys.put("layout/oneviewfeedback_0", R.layout.oneviewfeedback);
      // Last key; with it the map and INTERNAL_LAYOUT_ID_LOOKUP both cover the same 43 layouts.
      sKeys.put("layout/oneviewleads_0", R.layout.oneviewleads);
    }
  }
}

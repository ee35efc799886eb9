/*
 * Connects layout resources to their generated binding classes for the androidx data binding
 * framework. getDataBinder turns an R.layout id into a local number from 1 to 24 through
 * INTERNAL_LAYOUT_ID_LOOKUP, switches on it, checks that the root view's tag is the layout's
 * "layout/<name>_0" string and builds the matching BindingImpl. getLayoutId works the other way,
 * from tag string to R.layout id through InnerLayoutIdLookup, and convertBrIdToString names
 * variable ids through InnerBrLookup. The tables are filled by static initializers when the class
 * loads, and each layout needs a constant, a lookup entry, a switch case and a tag entry that all
 * agree.
 */
package com.zentetec.moneykeeper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentetec.moneykeeper.databinding.ActivityAchievementBindingImpl;
import com.zentetec.moneykeeper.databinding.ActivityBasicWebBindingImpl;
import com.zentetec.moneykeeper.databinding.ActivityDataBackUpBindingImpl;
import com.zentetec.moneykeeper.databinding.ActivityInvoiceFetcherBindingImpl;
import com.zentetec.moneykeeper.databinding.ActivityMainBindingImpl;
import com.zentetec.moneykeeper.databinding.ActivityMarketBindingImpl;
import com.zentetec.moneykeeper.databinding.ActivityScanInvoiceBindingImpl;
import com.zentetec.moneykeeper.databinding.ActivitySelectSyncAccountBindingImpl;
import com.zentetec.moneykeeper.databinding.ActivitySelectSyncAccountPeriodBindingImpl;
import com.zentetec.moneykeeper.databinding.ActivitySettingBindingImpl;
import com.zentetec.moneykeeper.databinding.ActivityTransferLinkLoginBindingImpl;
import com.zentetec.moneykeeper.databinding.BottomSheetInvoiceListBindingImpl;
import com.zentetec.moneykeeper.databinding.BottomSheetLoginBarcodeBindingImpl;
import com.zentetec.moneykeeper.databinding.BottomSheetManualInputBindingImpl;
import com.zentetec.moneykeeper.databinding.BottomSheetRegisterBarcodeStep1BindingImpl;
import com.zentetec.moneykeeper.databinding.BottomSheetRegisterBarcodeStep2BindingImpl;
import com.zentetec.moneykeeper.databinding.BottomSheetRegisterBarcodeStep3BindingImpl;
import com.zentetec.moneykeeper.databinding.DialogRestoreDbBindingImpl;
import com.zentetec.moneykeeper.databinding.FragmentInvoiceBindingImpl;
import com.zentetec.moneykeeper.databinding.FragmentPageEinvBindingImpl;
import com.zentetec.moneykeeper.databinding.FragmentPageTinvBindingImpl;
import com.zentetec.moneykeeper.databinding.ViewRestoreButtonPairBindingImpl;
import com.zentetec.moneykeeper.databinding.ViewRestoreButtonSingleBindingImpl;
import com.zentetec.moneykeeper.databinding.ViewSideSheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 and run without gaps to 24. Zero is never used, because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as a layout it does
   * not handle.
   */
  public static final int LAYOUT_ACTIVITYACHIEVEMENT = 1;

  public static final int LAYOUT_ACTIVITYBASICWEB = 2;

  public static final int LAYOUT_ACTIVITYDATABACKUP = 3;

  public static final int LAYOUT_ACTIVITYINVOICEFETCHER = 4;

  public static final int LAYOUT_ACTIVITYMAIN = 5;

  public static final int LAYOUT_ACTIVITYMARKET = 6;

  public static final int LAYOUT_ACTIVITYSCANINVOICE = 7;

  public static final int LAYOUT_ACTIVITYSELECTSYNCACCOUNT = 8;

  public static final int LAYOUT_ACTIVITYSELECTSYNCACCOUNTPERIOD = 9;

  public static final int LAYOUT_ACTIVITYSETTING = 10;

  public static final int LAYOUT_ACTIVITYTRANSFERLINKLOGIN = 11;

  public static final int LAYOUT_BOTTOMSHEETINVOICELIST = 12;

  public static final int LAYOUT_BOTTOMSHEETLOGINBARCODE = 13;

  public static final int LAYOUT_BOTTOMSHEETMANUALINPUT = 14;

  public static final int LAYOUT_BOTTOMSHEETREGISTERBARCODESTEP1 = 15;

  public static final int LAYOUT_BOTTOMSHEETREGISTERBARCODESTEP2 = 16;

  public static final int LAYOUT_BOTTOMSHEETREGISTERBARCODESTEP3 = 17;

  public static final int LAYOUT_DIALOGRESTOREDB = 18;

  public static final int LAYOUT_FRAGMENTINVOICE = 19;

  public static final int LAYOUT_FRAGMENTPAGEEINV = 20;

  public static final int LAYOUT_FRAGMENTPAGETINV = 21;

  public static final int LAYOUT_VIEWRESTOREBUTTONPAIR = 22;

  public static final int LAYOUT_VIEWRESTOREBUTTONSINGLE = 23;

  /**
   * This is the highest local number. It matches the 24 entries in INTERNAL_LAYOUT_ID_LOOKUP and
   * in InnerLayoutIdLookup.
   */
  public static final int LAYOUT_VIEWSIDESHEET = 24;

  /**
   * Keys are R.layout ids and values are the local numbers above. The capacity of 24 is only a
   * starting size, so adding a layout grows the array without error.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Filled once when the class loads. A layout left out of this block makes getDataBinder return
    // null for it instead of throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_achievement, LAYOUT_ACTIVITYACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_basic_web, LAYOUT_ACTIVITYBASICWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_back_up, LAYOUT_ACTIVITYDATABACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_fetcher, LAYOUT_ACTIVITYINVOICEFETCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market, LAYOUT_ACTIVITYMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_invoice, LAYOUT_ACTIVITYSCANINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_sync_account, LAYOUT_ACTIVITYSELECTSYNCACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_sync_account_period, LAYOUT_ACTIVITYSELECTSYNCACCOUNTPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_link_login, LAYOUT_ACTIVITYTRANSFERLINKLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_invoice_list, LAYOUT_BOTTOMSHEETINVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_login_barcode, LAYOUT_BOTTOMSHEETLOGINBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_manual_input, LAYOUT_BOTTOMSHEETMANUALINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_register_barcode_step_1, LAYOUT_BOTTOMSHEETREGISTERBARCODESTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_register_barcode_step_2, LAYOUT_BOTTOMSHEETREGISTERBARCODESTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_register_barcode_step_3, LAYOUT_BOTTOMSHEETREGISTERBARCODESTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_restore_db, LAYOUT_DIALOGRESTOREDB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice, LAYOUT_FRAGMENTINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page_einv, LAYOUT_FRAGMENTPAGEEINV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page_tinv, LAYOUT_FRAGMENTPAGETINV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_restore_button_pair, LAYOUT_VIEWRESTOREBUTTONPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_restore_button_single, LAYOUT_VIEWRESTOREBUTTONSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_side_sheet, LAYOUT_VIEWSIDESHEET);
  }

  /**
   * Builds the binding for one inflated root view. For example, R.layout.activity_main looks up to
   * 5, the view's tag must equal "layout/activity_main_0", and an ActivityMainBindingImpl is
   * returned. A null result means the layout id is not in this mapper's table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id outside the table gives 0, so the test below is what separates this mapper's
    // layouts from all others.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which variant of the layout was inflated. A null tag throws
      // RuntimeException before the switch, so a known layout with an untagged view fails loudly
      // rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 24 local numbers have a case, and each case either returns or throws. Only the "_0"
      // variant is accepted: a tag such as "layout/activity_main_1" fails the equals test and
      // throws IllegalArgumentException, which names the layout and the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACHIEVEMENT: {
          // equals is called on the constant string, so a tag that is not a String just fails the
          // comparison instead of causing a ClassCastException.
          if ("layout/activity_achievement_0".equals(tag)) {
            return new ActivityAchievementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_achievement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASICWEB: {
          if ("layout/activity_basic_web_0".equals(tag)) {
            return new ActivityBasicWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_basic_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATABACKUP: {
          if ("layout/activity_data_back_up_0".equals(tag)) {
            return new ActivityDataBackUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_back_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICEFETCHER: {
          if ("layout/activity_invoice_fetcher_0".equals(tag)) {
            return new ActivityInvoiceFetcherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_fetcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMARKET: {
          if ("layout/activity_market_0".equals(tag)) {
            return new ActivityMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_market is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANINVOICE: {
          if ("layout/activity_scan_invoice_0".equals(tag)) {
            return new ActivityScanInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSYNCACCOUNT: {
          if ("layout/activity_select_sync_account_0".equals(tag)) {
            return new ActivitySelectSyncAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_sync_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSYNCACCOUNTPERIOD: {
          if ("layout/activity_select_sync_account_period_0".equals(tag)) {
            return new ActivitySelectSyncAccountPeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_sync_account_period is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFERLINKLOGIN: {
          if ("layout/activity_transfer_link_login_0".equals(tag)) {
            return new ActivityTransferLinkLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_link_login is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETINVOICELIST: {
          if ("layout/bottom_sheet_invoice_list_0".equals(tag)) {
            return new BottomSheetInvoiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_invoice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETLOGINBARCODE: {
          if ("layout/bottom_sheet_login_barcode_0".equals(tag)) {
            return new BottomSheetLoginBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_login_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMANUALINPUT: {
          if ("layout/bottom_sheet_manual_input_0".equals(tag)) {
            return new BottomSheetManualInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_manual_input is invalid. Received: " + tag);
        }
        // Each of the three barcode registration steps is its own layout, with its own local
        // number from 15 to 17 and its own tag string, so a view from one step cannot bind as
        // another.
        case  LAYOUT_BOTTOMSHEETREGISTERBARCODESTEP1: {
          if ("layout/bottom_sheet_register_barcode_step_1_0".equals(tag)) {
            return new BottomSheetRegisterBarcodeStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_register_barcode_step_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETREGISTERBARCODESTEP2: {
          if ("layout/bottom_sheet_register_barcode_step_2_0".equals(tag)) {
            return new BottomSheetRegisterBarcodeStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_register_barcode_step_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETREGISTERBARCODESTEP3: {
          if ("layout/bottom_sheet_register_barcode_step_3_0".equals(tag)) {
            return new BottomSheetRegisterBarcodeStep3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_register_barcode_step_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESTOREDB: {
          if ("layout/dialog_restore_db_0".equals(tag)) {
            return new DialogRestoreDbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_restore_db is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICE: {
          if ("layout/fragment_invoice_0".equals(tag)) {
            return new FragmentInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoice is invalid. Received: " + tag);
        }
        // The einv and tinv page layouts differ only in name here, and each tag must match its own
        // layout exactly.
        case  LAYOUT_FRAGMENTPAGEEINV: {
          if ("layout/fragment_page_einv_0".equals(tag)) {
            return new FragmentPageEinvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_einv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGETINV: {
          if ("layout/fragment_page_tinv_0".equals(tag)) {
            return new FragmentPageTinvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_tinv is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRESTOREBUTTONPAIR: {
          if ("layout/view_restore_button_pair_0".equals(tag)) {
            return new ViewRestoreButtonPairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_restore_button_pair is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRESTOREBUTTONSINGLE: {
          if ("layout/view_restore_button_single_0".equals(tag)) {
            return new ViewRestoreButtonSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_restore_button_single is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSIDESHEET: {
          if ("layout/view_side_sheet_0".equals(tag)) {
            return new ViewSideSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_side_sheet is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every known local
    // number either returns or throws in the switch.
    return null;
  }

  /**
   * The array overload reads only the first view's tag. A null or empty array returns null before
   * any lookup is done.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so no layout here is bound from a view array. A known layout
      // whose first view is tagged still returns null, and one whose first view is untagged throws
      // at the check above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id. For example, "layout/fragment_invoice_0" gives
   * R.layout.fragment_invoice, while a null tag or an unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key, and unboxing that null would throw
    // NullPointerException, so the ternary turns it into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a variable's name from its id. For example, 2 gives "viewModel", and any id outside 0
   * to 3 gives null, which is returned to the caller as it is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding only the library's base adapters mapper, so that
   * mapper's bindings are looked up along with these. The list capacity of 1 matches that single
   * entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps variable ids 0 to 3 to their names for convertBrIdToString. SparseArray keeps the int
   * keys unboxed.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "vm");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder. Each key must match, character for character,
   * the string that the matching case tests, or getLayoutId and getDataBinder will disagree about
   * a layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Entries can go in any order, since HashMap lookup does not depend on insertion order.
      sKeys.put("layout/activity_achievement_0", R.layout.activity_achievement);
      sKeys.put("layout/activity_basic_web_0", R.layout.activity_basic_web);
      sKeys.put("layout/activity_data_back_up_0", R.layout.activity_data_back_up);
      sKeys.put("layout/activity_invoice_fetcher_0", R.layout.activity_invoice_fetcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_market_0", R.layout.activity_market);
      sKeys.put("layout/activity_scan_invoice_0", R.layout.activity_scan_invoice);
      sKeys.put("layout/activity_select_sync_account_0", R.layout.activity_select_sync_account);
      sKeys.put("layout/activity_select_sync_account_period_0", R.layout.activity_select_sync_account_period);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_transfer_link_login_0", R.layout.activity_transfer_link_login);
      sKeys.put("layout/bottom_sheet_invoice_list_0", R.layout.bottom_sheet_invoice_list);
      sKeys.put("layout/bottom_sheet_login_barcode_0", R.layout.bottom_sheet_login_barcode);
      sKeys.put("layout/bottom_sheet_manual_input_0", R.layout.bottom_sheet_manual_input);
      sKeys.put("layout/bottom_sheet_register_barcode_step_1_0", R.layout.bottom_sheet_register_barcode_step_1);
      sKeys.put("layout/bottom_sheet_register_barcode_step_2_0", R.layout.bottom_sheet_register_barcode_step_2);
      sKeys.put("layout/bottom_sheet_register_barcode_step_3_0", R.layout.bottom_sheet_register_barcode_step_3);
      sKeys.put("layout/dialog_restore_db_0", R.layout.dialog_restore_db);
      sKeys.put("layout/fragment_invoice_0", R.layout.fragment_invoice);
      sKeys.put("layout/fragment_page_einv_0", R.layout.fragment_page_einv);
      sKeys.put("layout/fragment_page_tinv_0", R.layout.fragment_page_tinv);
      sKeys.put("layout/view_restore_button_pair_0", R.layout.view_restore_button_pair);
      sKeys.put("layout/view_restore_button_single_0", R.layout.view_restore_button_single);
      sKeys.put("layout/view_side_sheet_0", R.layout.view_side_sheet);
    }
  }
}

/*
 * Turns an app layout resource id plus an inflated root view into the matching data binding
 * object, and maps tags and property ids back to names. getDataBinder first maps the R.layout id
 * to a small local index through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag
 * against the expected "layout/<name>_0" string before building the binding class for that layout.
 * getLayoutId works the other way, from such a tag string to the R.layout id, through
 * InnerLayoutIdLookup. The two tables and the switch in getDataBinder must stay in step: a layout
 * missing from any one of them either returns null or throws. collectDependencies hands one
 * further mapper, from the data binding library's base adapters package, back to its caller.
 */
package yibo.hikari.cn.yibo;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import yibo.hikari.cn.yibo.databinding.ActivityDutyBindingImpl;
import yibo.hikari.cn.yibo.databinding.ActivityFootItemBindingImpl;
import yibo.hikari.cn.yibo.databinding.ActivityHistoryBindingImpl;
import yibo.hikari.cn.yibo.databinding.ActivityHistoryItemBindingImpl;
import yibo.hikari.cn.yibo.databinding.ActivityInfoMovieBindingImpl;
import yibo.hikari.cn.yibo.databinding.ActivityInfoMovieDialogBindingImpl;
import yibo.hikari.cn.yibo.databinding.ActivityInfoMovieRecodeItemBindingImpl;
import yibo.hikari.cn.yibo.databinding.ActivityMainBindingImpl;
import yibo.hikari.cn.yibo.databinding.ActivityMainDialogBindingImpl;
import yibo.hikari.cn.yibo.databinding.ActivityMoreInfoBindingImpl;
import yibo.hikari.cn.yibo.databinding.ActivityMoreInfoItemBindingImpl;
import yibo.hikari.cn.yibo.databinding.ActivityOpeningBindingImpl;
import yibo.hikari.cn.yibo.databinding.ActivitySearchBindingImpl;
import yibo.hikari.cn.yibo.databinding.ActivitySearchHistoryItemBindingImpl;
import yibo.hikari.cn.yibo.databinding.ActivitySearchItemBindingImpl;
import yibo.hikari.cn.yibo.databinding.FragmentActivityMainBindingImpl;
import yibo.hikari.cn.yibo.databinding.FragmentActivityMainInfoBindingImpl;
import yibo.hikari.cn.yibo.databinding.FragmentActivityMainInfoItem2BindingImpl;
import yibo.hikari.cn.yibo.databinding.FragmentActivityMainInfoItemBindingImpl;
import yibo.hikari.cn.yibo.databinding.FragmentActivityMainViewpagerBindingImpl;
import yibo.hikari.cn.yibo.databinding.FragmentActivityMainViewpagerItemBindingImpl;
import yibo.hikari.cn.yibo.databinding.LayoutCardSearchBindingImpl;
import yibo.hikari.cn.yibo.databinding.MovieInfoActivityRecommendItemBindingImpl;
import yibo.hikari.cn.yibo.databinding.WifiListDialogBindingImpl;
import yibo.hikari.cn.yibo.databinding.WifiListItemBindingImpl;

/**
 * Holds no instance state; every table is static and filled once in static initializers, so
 * instances differ only by identity.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 25 with none at 0, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder treats 0 as "not a layout of this app".
   */
  private static final int LAYOUT_ACTIVITYDUTY = 1;

  private static final int LAYOUT_ACTIVITYFOOTITEM = 2;

  private static final int LAYOUT_ACTIVITYHISTORY = 3;

  private static final int LAYOUT_ACTIVITYHISTORYITEM = 4;

  private static final int LAYOUT_ACTIVITYINFOMOVIE = 5;

  private static final int LAYOUT_ACTIVITYINFOMOVIEDIALOG = 6;

  private static final int LAYOUT_ACTIVITYINFOMOVIERECODEITEM = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMAINDIALOG = 9;

  private static final int LAYOUT_ACTIVITYMOREINFO = 10;

  private static final int LAYOUT_ACTIVITYMOREINFOITEM = 11;

  private static final int LAYOUT_ACTIVITYOPENING = 12;

  private static final int LAYOUT_ACTIVITYSEARCH = 13;

  private static final int LAYOUT_ACTIVITYSEARCHHISTORYITEM = 14;

  private static final int LAYOUT_ACTIVITYSEARCHITEM = 15;

  private static final int LAYOUT_FRAGMENTACTIVITYMAIN = 16;

  private static final int LAYOUT_FRAGMENTACTIVITYMAININFO = 17;

  private static final int LAYOUT_FRAGMENTACTIVITYMAININFOITEM = 18;

  private static final int LAYOUT_FRAGMENTACTIVITYMAININFOITEM2 = 19;

  private static final int LAYOUT_FRAGMENTACTIVITYMAINVIEWPAGER = 20;

  private static final int LAYOUT_FRAGMENTACTIVITYMAINVIEWPAGERITEM = 21;

  private static final int LAYOUT_LAYOUTCARDSEARCH = 22;

  private static final int LAYOUT_MOVIEINFOACTIVITYRECOMMENDITEM = 23;

  private static final int LAYOUT_WIFILISTDIALOG = 24;

  private static final int LAYOUT_WIFILISTITEM = 25;

  /**
   * Keyed by R.layout resource id, valued by the local index above; the initial capacity of 25
   * equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each layout id is put exactly once; adding a layout here also needs a case in the switch of
    // getDataBinder and a tag entry in InnerLayoutIdLookup, or the new index falls through the
    // switch and the method returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(yibo.hikari.cn.yibo.R.layout.activity_duty, LAYOUT_ACTIVITYDUTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yibo.hikari.cn.yibo.R.layout.activity_foot_item, LAYOUT_ACTIVITYFOOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yibo.hikari.cn.yibo.R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yibo.hikari.cn.yibo.R.layout.activity_history_item, LAYOUT_ACTIVITYHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yibo.hikari.cn.yibo.R.layout.activity_info_movie, LAYOUT_ACTIVITYINFOMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yibo.hikari.cn.yibo.R.layout.activity_info_movie_dialog, LAYOUT_ACTIVITYINFOMOVIEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yibo.hikari.cn.yibo.R.layout.activity_info_movie_recode_item, LAYOUT_ACTIVITYINFOMOVIERECODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yibo.hikari.cn.yibo.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yibo.hikari.cn.yibo.R.layout.activity_main_dialog, LAYOUT_ACTIVITYMAINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yibo.hikari.cn.yibo.R.layout.activity_more_info, LAYOUT_ACTIVITYMOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yibo.hikari.cn.yibo.R.layout.activity_more_info_item, LAYOUT_ACTIVITYMOREINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yibo.hikari.cn.yibo.R.layout.activity_opening, LAYOUT_ACTIVITYOPENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yibo.hikari.cn.yibo.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yibo.hikari.cn.yibo.R.layout.activity_search_history_item, LAYOUT_ACTIVITYSEARCHHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yibo.hikari.cn.yibo.R.layout.activity_search_item, LAYOUT_ACTIVITYSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yibo.hikari.cn.yibo.R.layout.fragment_activity_main, LAYOUT_FRAGMENTACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yibo.hikari.cn.yibo.R.layout.fragment_activity_main_info, LAYOUT_FRAGMENTACTIVITYMAININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yibo.hikari.cn.yibo.R.layout.fragment_activity_main_info_item, LAYOUT_FRAGMENTACTIVITYMAININFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yibo.hikari.cn.yibo.R.layout.fragment_activity_main_info_item_2, LAYOUT_FRAGMENTACTIVITYMAININFOITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yibo.hikari.cn.yibo.R.layout.fragment_activity_main_viewpager, LAYOUT_FRAGMENTACTIVITYMAINVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yibo.hikari.cn.yibo.R.layout.fragment_activity_main_viewpager_item, LAYOUT_FRAGMENTACTIVITYMAINVIEWPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yibo.hikari.cn.yibo.R.layout.layout_card_search, LAYOUT_LAYOUTCARDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yibo.hikari.cn.yibo.R.layout.movie_info_activity_recommend_item, LAYOUT_MOVIEINFOACTIVITYRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yibo.hikari.cn.yibo.R.layout.wifi_list_dialog, LAYOUT_WIFILISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yibo.hikari.cn.yibo.R.layout.wifi_list_item, LAYOUT_WIFILISTITEM);
  }

  /**
   * Resolves one root view: unknown layout ids give null, known ones with a null tag throw
   * RuntimeException, and known ones with a wrong tag throw IllegalArgumentException naming the
   * received tag. For example, R.layout.activity_main maps to index 8, which expects the tag
   * "layout/activity_main_0" and returns a new ActivityMainBindingImpl built from the component
   * and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table comes back as 0 from SparseIntArray.get, which skips the whole
    // block and reaches the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so views of foreign
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A missing tag is treated as a hard error, not as a mismatch, so it gets a plain
      // RuntimeException rather than the per-layout message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the single tag ending in "_0" for its layout; any other tag value,
      // even for the same layout name with a different suffix, throws instead of returning a
      // binding. The comparison is String.equals on a literal, so a tag that is not a String never
      // matches.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDUTY: {
          if ("layout/activity_duty_0".equals(tag)) {
            return new ActivityDutyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_duty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOOTITEM: {
          if ("layout/activity_foot_item_0".equals(tag)) {
            return new ActivityFootItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_foot_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYITEM: {
          if ("layout/activity_history_item_0".equals(tag)) {
            return new ActivityHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFOMOVIE: {
          if ("layout/activity_info_movie_0".equals(tag)) {
            return new ActivityInfoMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFOMOVIEDIALOG: {
          if ("layout/activity_info_movie_dialog_0".equals(tag)) {
            return new ActivityInfoMovieDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_movie_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFOMOVIERECODEITEM: {
          if ("layout/activity_info_movie_recode_item_0".equals(tag)) {
            return new ActivityInfoMovieRecodeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_movie_recode_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINDIALOG: {
          if ("layout/activity_main_dialog_0".equals(tag)) {
            return new ActivityMainDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREINFO: {
          if ("layout/activity_more_info_0".equals(tag)) {
            return new ActivityMoreInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREINFOITEM: {
          if ("layout/activity_more_info_item_0".equals(tag)) {
            return new ActivityMoreInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENING: {
          if ("layout/activity_opening_0".equals(tag)) {
            return new ActivityOpeningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_opening is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHHISTORYITEM: {
          if ("layout/activity_search_history_item_0".equals(tag)) {
            return new ActivitySearchHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHITEM: {
          if ("layout/activity_search_item_0".equals(tag)) {
            return new ActivitySearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITYMAIN: {
          if ("layout/fragment_activity_main_0".equals(tag)) {
            return new FragmentActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITYMAININFO: {
          if ("layout/fragment_activity_main_info_0".equals(tag)) {
            return new FragmentActivityMainInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_main_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITYMAININFOITEM: {
          if ("layout/fragment_activity_main_info_item_0".equals(tag)) {
            return new FragmentActivityMainInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_main_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITYMAININFOITEM2: {
          // This layout's own name ends in "_2", so its tag carries both that and the "_0" suffix,
          // which is why the literal ends in "_2_0".
          if ("layout/fragment_activity_main_info_item_2_0".equals(tag)) {
            return new FragmentActivityMainInfoItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_main_info_item_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITYMAINVIEWPAGER: {
          if ("layout/fragment_activity_main_viewpager_0".equals(tag)) {
            return new FragmentActivityMainViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_main_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITYMAINVIEWPAGERITEM: {
          if ("layout/fragment_activity_main_viewpager_item_0".equals(tag)) {
            return new FragmentActivityMainViewpagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_main_viewpager_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARDSEARCH: {
          if ("layout/layout_card_search_0".equals(tag)) {
            return new LayoutCardSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_search is invalid. Received: " + tag);
        }
        case  LAYOUT_MOVIEINFOACTIVITYRECOMMENDITEM: {
          if ("layout/movie_info_activity_recommend_item_0".equals(tag)) {
            return new MovieInfoActivityRecommendItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for movie_info_activity_recommend_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFILISTDIALOG: {
          if ("layout/wifi_list_dialog_0".equals(tag)) {
            return new WifiListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFILISTITEM: {
          if ("layout/wifi_list_item_0".equals(tag)) {
            return new WifiListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was absent from the lookup table, since each known index
    // either returns or throws inside its case.
    return null;
  }

  /**
   * Variant for layouts whose root is several sibling views. A null or empty array returns null
   * before any lookup. For a known layout id, only the first view's tag is tested and a null tag
   * throws; none of the 25 layouts has a case here, so every other path ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Indexing views[0] is guarded by the length check above, so an empty array cannot raise
      // ArrayIndexOutOfBoundsException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns 0 both for a null tag and for a tag not in InnerLayoutIdLookup, so callers cannot tell
   * those two cases apart. For example, "layout/wifi_list_item_0" returns R.layout.wifi_list_item,
   * while "layout/wifi_list_item_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get yields null for unknown keys; the null test on the next line must come before
    // the implicit unboxing to int, or an unknown tag would raise NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup; SparseArray.get returns null for an absent key, so 0 gives
   * "_all", 1 gives "model", and any other id gives null.
   */
  @Override
  public String convertBrIdToString(int id) {
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * Builds a fresh one-element list on each call; the list holds a new instance of the base
   * adapters mapper, so repeated calls share no list or mapper object.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in its own nested class so the table is built on first use of sKeys, under the class
   * initialization rules of the language, rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds two entries despite the capacity of 3; SparseArray grows as needed, so the capacity
     * only sets the initial size.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: its keys are the same "layout/<name>_0" strings
   * compared there, each mapped to its R.layout id. A tag added to the switch but not here makes
   * getLayoutId return 0 for it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 25 matches the 25 entries; with HashMap's default load factor the table may
     * still resize once during filling.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      sKeys.put("layout/activity_duty_0", yibo.hikari.cn.yibo.R.layout.activity_duty);
      sKeys.put("layout/activity_foot_item_0", yibo.hikari.cn.yibo.R.layout.activity_foot_item);
      sKeys.put("layout/activity_history_0", yibo.hikari.cn.yibo.R.layout.activity_history);
      sKeys.put("layout/activity_history_item_0", yibo.hikari.cn.yibo.R.layout.activity_history_item);
      sKeys.put("layout/activity_info_movie_0", yibo.hikari.cn.yibo.R.layout.activity_info_movie);
      sKeys.put("layout/activity_info_movie_dialog_0", yibo.hikari.cn.yibo.R.layout.activity_info_movie_dialog);
      sKeys.put("layout/activity_info_movie_recode_item_0", yibo.hikari.cn.yibo.R.layout.activity_info_movie_recode_item);
      sKeys.put("layout/activity_main_0", yibo.hikari.cn.yibo.R.layout.activity_main);
      sKeys.put("layout/activity_main_dialog_0", yibo.hikari.cn.yibo.R.layout.activity_main_dialog);
      sKeys.put("layout/activity_more_info_0", yibo.hikari.cn.yibo.R.layout.activity_more_info);
      sKeys.put("layout/activity_more_info_item_0", yibo.hikari.cn.yibo.R.layout.activity_more_info_item);
      sKeys.put("layout/activity_opening_0", yibo.hikari.cn.yibo.R.layout.activity_opening);
      sKeys.put("layout/activity_search_0", yibo.hikari.cn.yibo.R.layout.activity_search);
      sKeys.put("layout/activity_search_history_item_0", yibo.hikari.cn.yibo.R.layout.activity_search_history_item);
      sKeys.put("layout/activity_search_item_0", yibo.hikari.cn.yibo.R.layout.activity_search_item);
      sKeys.put("layout/fragment_activity_main_0", yibo.hikari.cn.yibo.R.layout.fragment_activity_main);
      sKeys.put("layout/fragment_activity_main_info_0", yibo.hikari.cn.yibo.R.layout.fragment_activity_main_info);
      sKeys.put("layout/fragment_activity_main_info_item_0", yibo.hikari.cn.yibo.R.layout.fragment_activity_main_info_item);
      sKeys.put("layout/fragment_activity_main_info_item_2_0", yibo.hikari.cn.yibo.R.layout.fragment_activity_main_info_item_2);
      sKeys.put("layout/fragment_activity_main_viewpager_0", yibo.hikari.cn.yibo.R.layout.fragment_activity_main_viewpager);
      sKeys.put("layout/fragment_activity_main_viewpager_item_0", yibo.hikari.cn.yibo.R.layout.fragment_activity_main_viewpager_item);
      sKeys.put("layout/layout_card_search_0", yibo.hikari.cn.yibo.R.layout.layout_card_search);
      sKeys.put("layout/movie_info_activity_recommend_item_0", yibo.hikari.cn.yibo.R.layout.movie_info_activity_recommend_item);
      sKeys.put("layout/wifi_list_dialog_0", yibo.hikari.cn.yibo.R.layout.wifi_list_dialog);
      sKeys.put("layout/wifi_list_item_0", yibo.hikari.cn.yibo.R.layout.wifi_list_item);
    }
  }
}

/*
 * Maps this module's layout resources to their generated binding classes so the data binding
 * runtime can build a binding for an inflated view. getLayoutId turns a root view tag such as
 * "layout/activity_main_0" into its R.layout id, and getDataBinder turns that id into a small
 * local code through INTERNAL_LAYOUT_ID_LOOKUP before checking the tag again and constructing the
 * binding. collectDependencies names the mappers of other modules whose layouts and binding ids
 * are resolved separately. The thirteen layout entries in INTERNAL_LAYOUT_ID_LOOKUP,
 * InnerLayoutIdLookup and the switch in getDataBinder must stay in step, since a layout missing
 * from any one of them cannot be bound through this class.
 */
package com.ixrotra.audio11;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrotra.audio11.databinding.ActivityArticleMoreBindingImpl;
import com.ixrotra.audio11.databinding.ActivityArticleShowBindingImpl;
import com.ixrotra.audio11.databinding.ActivityLauncherBindingImpl;
import com.ixrotra.audio11.databinding.ActivityMainBindingImpl;
import com.ixrotra.audio11.databinding.ActivityMusicMoreBindingImpl;
import com.ixrotra.audio11.databinding.ActivityMusicSearchBindingImpl;
import com.ixrotra.audio11.databinding.ActivityMusicShowBindingImpl;
import com.ixrotra.audio11.databinding.FraMain01BindingImpl;
import com.ixrotra.audio11.databinding.FraMain02BindingImpl;
import com.ixrotra.audio11.databinding.FraMain03BindingImpl;
import com.ixrotra.audio11.databinding.FraMainMyBindingImpl;
import com.ixrotra.audio11.databinding.ItemRenameBindingImpl;
import com.ixrotra.audio11.databinding.LayoutTitleBarBindingImpl;
import com.yinyuetime.gyzys.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup tables are static and filled in static initializers, so one copy is shared by every
 * instance and none of the methods here change them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 13 and never use 0, because SparseIntArray.get returns 0 for an
   * absent key, and getDataBinder reads 0 as a layout this class does not own.
   */
  private static final int LAYOUT_ACTIVITYARTICLEMORE = 1;

  private static final int LAYOUT_ACTIVITYARTICLESHOW = 2;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMUSICMORE = 5;

  private static final int LAYOUT_ACTIVITYMUSICSEARCH = 6;

  private static final int LAYOUT_ACTIVITYMUSICSHOW = 7;

  private static final int LAYOUT_FRAMAIN01 = 8;

  private static final int LAYOUT_FRAMAIN02 = 9;

  private static final int LAYOUT_FRAMAIN03 = 10;

  private static final int LAYOUT_FRAMAINMY = 11;

  private static final int LAYOUT_ITEMRENAME = 12;

  private static final int LAYOUT_LAYOUTTITLEBAR = 13;

  /**
   * Keyed by R.layout id with the local code as value; the initial capacity of 13 matches the
   * entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Filled once during class initialization, before any method can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_more, LAYOUT_ACTIVITYARTICLEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_show, LAYOUT_ACTIVITYARTICLESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_more, LAYOUT_ACTIVITYMUSICMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_search, LAYOUT_ACTIVITYMUSICSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_show, LAYOUT_ACTIVITYMUSICSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rename, LAYOUT_ITEMRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three dependency mappers added below; each call returns a new list
    // holding new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sollevik.edit.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, so an unknown id such as 7 gives
    // null here rather than an exception.
    String localizedName = BrNameLookup.brNames.get(localId);
    return localizedName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fra_main_02 maps to 9 and reaches the LAYOUT_FRAMAIN02 case, while a
    // layout id from another module is absent, gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts owned here, so views of other layouts are never required
      // to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case returns a binding or throws, so control reaches the final return only when the
      // id is not in the table.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYARTICLEMORE: {
          // The tag must equal the exact string for this layout; because the null tag was rejected
          // above, equals is the only check left, and a view tagged "layout/activity_main_0"
          // passed with the activity_article_more id throws an IllegalArgumentException naming the
          // received tag.
          if ("layout/activity_article_more_0".equals(tag)) {
            return new ActivityArticleMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLESHOW: {
          if ("layout/activity_article_show_0".equals(tag)) {
            return new ActivityArticleShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSICMORE: {
          if ("layout/activity_music_more_0".equals(tag)) {
            return new ActivityMusicMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSICSEARCH: {
          if ("layout/activity_music_search_0".equals(tag)) {
            return new ActivityMusicSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSICSHOW: {
          if ("layout/activity_music_show_0".equals(tag)) {
            return new ActivityMusicShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENAME: {
          if ("layout/item_rename_0".equals(tag)) {
            return new ItemRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper owns no such layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_rename_0" yields R.layout.item_rename; any string not in the table
    // gives a null Integer, which becomes 0 instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before the table is consulted, so views[0] below is always
    // present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and only for layout ids in the table.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here builds a binding from a view array, so every path that passes the tag check
    // ends in null.
    return null;
  }

  /**
   * Kept in a nested class so the string table is built on the first access to sKeys, usually the
   * first getLayoutId call, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 13 matches the number of tags put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_article_more_0", R.layout.activity_article_more);
      sKeys.put("layout/activity_article_show_0", R.layout.activity_article_show);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_music_more_0", R.layout.activity_music_more);
      sKeys.put("layout/activity_music_search_0", R.layout.activity_music_search);
      sKeys.put("layout/activity_music_show_0", R.layout.activity_music_show);
      sKeys.put("layout/fra_main_01_0", R.layout.fra_main_01);
      sKeys.put("layout/fra_main_02_0", R.layout.fra_main_02);
      sKeys.put("layout/fra_main_03_0", R.layout.fra_main_03);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/item_rename_0", R.layout.item_rename);
      sKeys.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
    }
  }

  /**
   * Nested so the name table is built only when convertBrIdToString first reads brNames.
   */
  private static class BrNameLookup {
    /**
     * Holds five binding ids, 0 through 4, each with its name.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(5);

    static {
      // SparseArray keeps its keys sorted whatever the insertion order, so putting 1 before 0
      // changes nothing in a lookup.
      brNames.put(1, "OnClickListener");
      brNames.put(0, "_all");
      brNames.put(2, "onClickListener");
      brNames.put(3, "titleRight");
      brNames.put(4, "titleStr");
    }
  }
}

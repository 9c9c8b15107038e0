/*
 * Resolves a layout resource id in two steps: INTERNAL_LAYOUT_ID_LOOKUP turns it into a local
 * number from 1 to 7, then a switch checks the root view's tag string before building that
 * layout's binding. Layouts this module does not know return null, which leaves them to the
 * dependency mappers. InnerLayoutIdLookup runs the other way, from tag to resource id, and
 * BrNameLookup turns variable ids back into names.
 */
package com.sollevik.edit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.databinding.VbaActivityAudioListBindingImpl;
import com.sollevik.edit.databinding.VbaActivityBlendBindingImpl;
import com.sollevik.edit.databinding.VbaActivityCroppingBindingImpl;
import com.sollevik.edit.databinding.VbaActivityTextAudioBindingImpl;
import com.sollevik.edit.databinding.VbaActivityTransformationBindingImpl;
import com.sollevik.edit.databinding.VbaActivityVariableSpeedBindingImpl;
import com.sollevik.edit.databinding.VbaLayoutAudioPlayerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the edit module's layout resource ids to their generated binding classes; layouts not
 * listed here are left to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and the checks
   * below treat 0 as not one of this module's layouts.
   */
  private static final int LAYOUT_VBAACTIVITYAUDIOLIST = 1;

  private static final int LAYOUT_VBAACTIVITYBLEND = 2;

  private static final int LAYOUT_VBAACTIVITYCROPPING = 3;

  private static final int LAYOUT_VBAACTIVITYTEXTAUDIO = 4;

  private static final int LAYOUT_VBAACTIVITYTRANSFORMATION = 5;

  private static final int LAYOUT_VBAACTIVITYVARIABLESPEED = 6;

  private static final int LAYOUT_VBALAYOUTAUDIOPLAYER = 7;

  /**
   * Keyed by resource id, valued by the local ids above. Every layout here needs a matching case
   * in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_activity_audio_list, LAYOUT_VBAACTIVITYAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_activity_blend, LAYOUT_VBAACTIVITYBLEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_activity_cropping, LAYOUT_VBAACTIVITYCROPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_activity_text_audio, LAYOUT_VBAACTIVITYTEXTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_activity_transformation, LAYOUT_VBAACTIVITYTRANSFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_activity_variable_speed, LAYOUT_VBAACTIVITYVARIABLESPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_layout_audio_player, LAYOUT_VBALAYOUTAUDIOPLAYER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the base adapters mapper and the com.viterbi.common module mapper, which handle
    // layouts this class returns null for.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that BrNameLookup does not hold.
    String localizedName = BrNameLookup.brNames.get(localId);
    return localizedName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.vba_activity_blend gives 2 and reaches the blend case; an unknown layout
    // gives 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VBAACTIVITYAUDIOLIST: {
          // Only the exact tag string is accepted; any other tag for this layout throws instead of
          // falling back.
          if ("layout/vba_activity_audio_list_0".equals(tag)) {
            return new VbaActivityAudioListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_activity_audio_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VBAACTIVITYBLEND: {
          if ("layout/vba_activity_blend_0".equals(tag)) {
            return new VbaActivityBlendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_activity_blend is invalid. Received: " + tag);
        }
        case  LAYOUT_VBAACTIVITYCROPPING: {
          if ("layout/vba_activity_cropping_0".equals(tag)) {
            return new VbaActivityCroppingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_activity_cropping is invalid. Received: " + tag);
        }
        case  LAYOUT_VBAACTIVITYTEXTAUDIO: {
          if ("layout/vba_activity_text_audio_0".equals(tag)) {
            return new VbaActivityTextAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_activity_text_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_VBAACTIVITYTRANSFORMATION: {
          if ("layout/vba_activity_transformation_0".equals(tag)) {
            return new VbaActivityTransformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_activity_transformation is invalid. Received: " + tag);
        }
        case  LAYOUT_VBAACTIVITYVARIABLESPEED: {
          if ("layout/vba_activity_variable_speed_0".equals(tag)) {
            return new VbaActivityVariableSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_activity_variable_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_VBALAYOUTAUDIOPLAYER: {
          if ("layout/vba_layout_audio_player_0".equals(tag)) {
            return new VbaLayoutAudioPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_layout_audio_player is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag maps to 0, the same answer as an unknown tag.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed, with null turned into 0 first so an unknown tag cannot throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this overload only checks the first view's tag and then still returns
    // null; none of the seven cases here builds a binding from several root views.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Its keys must match, character for character, the tag strings compared in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/vba_activity_audio_list_0", R.layout.vba_activity_audio_list);
      sKeys.put("layout/vba_activity_blend_0", R.layout.vba_activity_blend);
      sKeys.put("layout/vba_activity_cropping_0", R.layout.vba_activity_cropping);
      sKeys.put("layout/vba_activity_text_audio_0", R.layout.vba_activity_text_audio);
      sKeys.put("layout/vba_activity_transformation_0", R.layout.vba_activity_transformation);
      sKeys.put("layout/vba_activity_variable_speed_0", R.layout.vba_activity_variable_speed);
      sKeys.put("layout/vba_layout_audio_player_0", R.layout.vba_layout_audio_player);
    }
  }

  private static class BrNameLookup {
    /**
     * Keys match the BR constants; "OnClickListener" (1) and "onClickListener" (2) are separate
     * entries, and the bindings in this module use id 2.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(5);

    static {
      brNames.put(1, "OnClickListener");
      brNames.put(0, "_all");
      brNames.put(2, "onClickListener");
      brNames.put(3, "titleRight");
      brNames.put(4, "titleStr");
    }
  }
}

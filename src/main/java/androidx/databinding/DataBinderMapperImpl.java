/*
 * Resolves a layout id to the binding class for its inflated root. LAYOUTS and TAGS are parallel
 * arrays. A layout id's position in LAYOUTS selects both the root tag the view must carry and the
 * switch case that builds the binding. getLayoutId walks the same positions the other way, from
 * tag to layout id. The layout ids come from two R classes, the app's and the library's.
 */
package androidx.databinding;

import android.view.View;
import com.ixbemex.app.service.databinding.DialogRemoveAdsBindingImpl;
import com.ixbemex.app.service.databinding.DialogUpgradedBindingImpl;
import com.sollalor.haircut.R;
import com.sollalor.haircut.databinding.ActivityDetailSoundBindingImpl;
import com.sollalor.haircut.databinding.ActivityListSoundBindingImpl;
import com.sollalor.haircut.databinding.ActivityMainBindingImpl;
import com.sollalor.haircut.databinding.ActivitySettingBindingImpl;
import com.sollalor.haircut.databinding.FragmentFavoriteBindingImpl;
import com.sollalor.haircut.databinding.FragmentHomeBindingImpl;

/**
 * Loaded by DataBindingUtil's static initialiser (normally written by the data-binding generator):
 * maps each data-binding layout, whose root is tagged "layout/<name>_0", to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Position matters: entry i here pairs with TAGS[i] and with case i of the switch in
   * getDataBinder. A new layout must be added to all three at the same position.
   */
  private static final int[] LAYOUTS = {
      R.layout.activity_main,
      R.layout.activity_list_sound,
      R.layout.activity_detail_sound,
      R.layout.activity_setting,
      R.layout.fragment_home,
      R.layout.fragment_favorite,
      com.ixbemex.app.service.R.layout.dialog_remove_ads,
      com.ixbemex.app.service.R.layout.dialog_upgraded,
  };

  private static final String[] TAGS = {
      "layout/activity_main_0",
      "layout/activity_list_sound_0",
      "layout/activity_detail_sound_0",
      "layout/activity_setting_0",
      "layout/fragment_home_0",
      "layout/fragment_favorite_0",
      "layout/dialog_remove_ads_0",
      "layout/dialog_upgraded_0",
  };

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in LAYOUTS gives -1, and null tells the caller this mapper has no binding for that
    // layout.
    int index = indexOf(layoutId);
    if (index < 0) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The tag check stops a view inflated from another layout being bound with the wrong class.
    // For example, index 4 needs the tag "layout/fragment_home_0".
    if (!TAGS[index].equals(tag)) {
      throw new IllegalArgumentException("The tag for " + TAGS[index] + " is invalid. Received: " + tag);
    }
    switch (index) {
      case 0: return new ActivityMainBindingImpl(component, view);
      case 1: return new ActivityListSoundBindingImpl(component, view);
      case 2: return new ActivityDetailSoundBindingImpl(component, view);
      case 3: return new ActivitySettingBindingImpl(component, view);
      case 4: return new FragmentHomeBindingImpl(component, view);
      case 5: return new FragmentFavoriteBindingImpl(component, view);
      case 6: return new DialogRemoveAdsBindingImpl(component, view);
      // indexOf only returns a valid position or -1, and -1 was handled above, so index here is
      // 0..7 and default covers 7, the last entry.
      default: return new DialogUpgradedBindingImpl(component, view);
    }
  }

  /**
   * Only layouts whose root is a merge tag bind several root views; none here does.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Serves DataBindingUtil.bind(view), which knows only the root's tag.
   */
  @Override
  public int getLayoutId(String tag) {
    for (int i = 0; i < TAGS.length; i++) {
      if (TAGS[i].equals(tag)) {
        return LAYOUTS[i];
      }
    }
    // An unknown tag gives 0. A null tag also gives 0, since String.equals(null) is false.
    return 0;
  }

  /**
   * No layout declares variables, so the only binding id is "_all" (0).
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  /**
   * Linear scan; the first match wins, so a duplicate id would map to the earlier entry.
   */
  private static int indexOf(int layoutId) {
    for (int i = 0; i < LAYOUTS.length; i++) {
      if (LAYOUTS[i] == layoutId) {
        return i;
      }
    }
    return -1;
  }
}

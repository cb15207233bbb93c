/*
 * Maps layout resource ids and root-view tags to the binding classes built for each layout.
 * getDataBinder turns a layout resource id into a small local constant through a SparseIntArray.
 * It then compares the root view's tag string to pick the default or landscape binding class.
 * getLayoutId goes the other way, from tag to resource id, and convertBrIdToString turns BR ids
 * back into names. All tables are static and filled once at class load, so the local constants,
 * the switch cases and the tag strings must be kept in step.
 */
package ru.wellalix.menu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.wellalix.menu.databinding.ActivityWelcomeBindingImpl;
import ru.wellalix.menu.databinding.ActivityWelcomeBindingLandImpl;
import ru.wellalix.menu.databinding.FragmentInfoBindingImpl;
import ru.wellalix.menu.databinding.FragmentInfoBindingLandImpl;
import ru.wellalix.menu.databinding.FragmentItemsBindingImpl;
import ru.wellalix.menu.databinding.FragmentItemsBindingLandImpl;
import ru.wellalix.menu.databinding.FragmentMenuSelectBindingImpl;
import ru.wellalix.menu.databinding.FragmentOrderBindingImpl;
import ru.wellalix.menu.databinding.FragmentSettingsBindingImpl;
import ru.wellalix.menu.databinding.FragmentSettingsPropertiesBindingImpl;
import ru.wellalix.menu.databinding.FragmentTableSelectBindingImpl;
import ru.wellalix.menu.databinding.FragmentUrlBindingImpl;
import ru.wellalix.menu.databinding.ItemOrderLineBindingImpl;
import ru.wellalix.menu.databinding.ViewDetailMenuItemBindingImpl;
import ru.wellalix.menu.databinding.ViewSettingItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYWELCOME = 1;

  private static final int LAYOUT_FRAGMENTINFO = 2;

  private static final int LAYOUT_FRAGMENTITEMS = 3;

  private static final int LAYOUT_FRAGMENTMENUSELECT = 4;

  private static final int LAYOUT_FRAGMENTORDER = 5;

  private static final int LAYOUT_FRAGMENTSETTINGS = 6;

  private static final int LAYOUT_FRAGMENTSETTINGSPROPERTIES = 7;

  private static final int LAYOUT_FRAGMENTTABLESELECT = 8;

  private static final int LAYOUT_FRAGMENTURL = 9;

  private static final int LAYOUT_ITEMORDERLINE = 10;

  private static final int LAYOUT_VIEWDETAILMENUITEM = 11;

  private static final int LAYOUT_VIEWSETTINGITEM = 12;

  /**
   * Sized for exactly the twelve layout constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Keys are R.layout resource ids and values are the local constants the switches use; for
    // example, R.layout.fragment_order maps to 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_items, LAYOUT_FRAGMENTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_select, LAYOUT_FRAGMENTMENUSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_properties, LAYOUT_FRAGMENTSETTINGSPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_table_select, LAYOUT_FRAGMENTTABLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_url, LAYOUT_FRAGMENTURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_line, LAYOUT_ITEMORDERLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_detail_menu_item, LAYOUT_VIEWDETAILMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_setting_item, LAYOUT_VIEWSETTINGITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, skips the switch entirely and reaches the null return at the
    // end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the resource folder and the layout, such as "layout-land/fragment_info_0",
      // and that folder decides which binding class is built.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view carries no tag fails here instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWELCOME: {
          // Layouts with a landscape variant test both tags; the strings differ, so the order of
          // the two checks does not change the result.
          if ("layout-land/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingLandImpl(component, view);
          }
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          // A tag that matches neither variant throws, and the received tag is put in the message.
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFO: {
          if ("layout/fragment_info_0".equals(tag)) {
            return new FragmentInfoBindingImpl(component, view);
          }
          if ("layout-land/fragment_info_0".equals(tag)) {
            return new FragmentInfoBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMS: {
          if ("layout-land/fragment_items_0".equals(tag)) {
            return new FragmentItemsBindingLandImpl(component, view);
          }
          if ("layout/fragment_items_0".equals(tag)) {
            return new FragmentItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_items is invalid. Received: " + tag);
        }
        // From here on each layout has only a default variant, so a landscape tag for any of them
        // lands on the throw.
        case  LAYOUT_FRAGMENTMENUSELECT: {
          if ("layout/fragment_menu_select_0".equals(tag)) {
            return new FragmentMenuSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSPROPERTIES: {
          if ("layout/fragment_settings_properties_0".equals(tag)) {
            return new FragmentSettingsPropertiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_properties is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABLESELECT: {
          if ("layout/fragment_table_select_0".equals(tag)) {
            return new FragmentTableSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_table_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTURL: {
          if ("layout/fragment_url_0".equals(tag)) {
            return new FragmentUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_url is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERLINE: {
          if ("layout/item_order_line_0".equals(tag)) {
            return new ItemOrderLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_line is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDETAILMENUITEM: {
          if ("layout/view_detail_menu_item_0".equals(tag)) {
            return new ViewDetailMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_detail_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSETTINGITEM: {
          if ("layout/view_setting_item_0".equals(tag)) {
            return new ViewSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_setting_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the lookup, because every case from 1 to 12 either returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read, which would otherwise fail on the
    // index.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout id with a tagged first view still ends at the
      // null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0, the same value as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Default and landscape tags resolve to the same resource id; for example, both
    // activity_welcome tags give R.layout.activity_welcome.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 8, so callers receive null for unknown
    // BR ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base-adapters mapper is the only dependency returned, in a list sized for one entry.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so under Java's class-initialization rules the name table is built only
   * on first access to sKeys.
   */
  private static class InnerBrLookup {
    /**
     * One entry per BR constant, with each key equal to that constant's value.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "isSelected");
      sKeys.put(3, "navController");
      sKeys.put(4, "orderLine");
      sKeys.put(5, "position");
      sKeys.put(6, "subtitle");
      sKeys.put(7, "title");
      sKeys.put(8, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Fifteen entries, one per tag string: the twelve layouts plus the landscape variants of
     * activity_welcome, fragment_info and fragment_items.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout-land/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/fragment_info_0", R.layout.fragment_info);
      sKeys.put("layout-land/fragment_info_0", R.layout.fragment_info);
      sKeys.put("layout-land/fragment_items_0", R.layout.fragment_items);
      sKeys.put("layout/fragment_items_0", R.layout.fragment_items);
      sKeys.put("layout/fragment_menu_select_0", R.layout.fragment_menu_select);
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_properties_0", R.layout.fragment_settings_properties);
      sKeys.put("layout/fragment_table_select_0", R.layout.fragment_table_select);
      sKeys.put("layout/fragment_url_0", R.layout.fragment_url);
      sKeys.put("layout/item_order_line_0", R.layout.item_order_line);
      sKeys.put("layout/view_detail_menu_item_0", R.layout.view_detail_menu_item);
      sKeys.put("layout/view_setting_item_0", R.layout.view_setting_item);
    }
  }
}

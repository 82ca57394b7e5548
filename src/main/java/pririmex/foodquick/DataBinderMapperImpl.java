/*
 * Maps inflated Android views to their generated data-binding classes, and maps layout tag strings
 * back to numeric layout ids. Each call to getDataBinder looks the layout id up in
 * INTERNAL_LAYOUT_IDS to get a small index. It then checks that the view's tag is the exact string
 * expected for that layout before building the binding. getLayoutId runs the reverse lookup
 * through InnerLayoutIdLookup, and the two tables must list the same eight ids.
 */
package pririmex.foodquick;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o.ActivityMapRiderControlBinding;
import o.ActivityParcelMediaBinding;
import o.ConvenienceStoreListHeaderBinding;
import o.ConvenienceStoreListItemBinding;
import o.DataBinderMapper;
import o.DataBindingComponent;
import o.DialogDeliveryInfoBinding;
import o.DialogSmsMsgListBinding;
import o.ListSmsMsgBinding;
import o.ListTopRiderControlItemBinding;

public class DataBinderMapperImpl
  extends DataBinderMapper
{
  // Maps layout resource ids to the internal binding index used in getDataBinder
  private static final SparseIntArray INTERNAL_LAYOUT_IDS = new SparseIntArray(8);
  
  /**
   * Each index 1 to 8 here selects a branch in getDataBinder. A new layout needs an entry here, a
   * matching branch there, and its tag in LAYOUT_ID_MAP.
   */
  static
  {
    INTERNAL_LAYOUT_IDS.put(2131492902, 1);
    INTERNAL_LAYOUT_IDS.put(2131492905, 2);
    INTERNAL_LAYOUT_IDS.put(2131492934, 3);
    INTERNAL_LAYOUT_IDS.put(2131492935, 4);
    INTERNAL_LAYOUT_IDS.put(2131492960, 5);
    INTERNAL_LAYOUT_IDS.put(2131492962, 6);
    INTERNAL_LAYOUT_IDS.put(2131492968, 7);
    INTERNAL_LAYOUT_IDS.put(2131492969, 8);
  }
  
  /**
   * Returns the base-adapters library mapper so the data binding framework can consult it as well
   * as this one.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies()
  {
    ArrayList<DataBinderMapper> dependencies = new ArrayList<>(1);
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return dependencies;
  }
  
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId)
  {
    // SparseIntArray.get yields 0 for a missing key, so any layout id not in the table skips the
    // whole block and returns null.
    int internalId = INTERNAL_LAYOUT_IDS.get(layoutId);
    if (internalId > 0)
    {
      // Only views of known layouts need a tag. A null tag there is a hard error, and a wrong tag
      // fails below with IllegalArgumentException instead of being bound with the wrong class.
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      StringBuilder builder;
      // Index 1 has no case label, so it falls into default and breaks out to the check after the
      // switch. For example, layoutId 2131492902 gives index 1 and, with the tag
      // "layout/activity_map_rider_control_0", returns ActivityMapRiderControlBinding.
      switch (internalId)
      {
      default: 
        break;
      case 8: 
        if ("layout/list_top_rider_control_item_0".equals(tag)) {
          return new ListTopRiderControlItemBinding(component, view);
        }
        builder = new StringBuilder();
        builder.append("The tag for list_top_rider_control_item is invalid. Received: ");
        builder.append(tag);
        throw new IllegalArgumentException(builder.toString());
      case 7: 
        if ("layout/list_sms_msg_0".equals(tag)) {
          return new ListSmsMsgBinding(component, view);
        }
        builder = new StringBuilder();
        builder.append("The tag for list_sms_msg is invalid. Received: ");
        builder.append(tag);
        throw new IllegalArgumentException(builder.toString());
      case 6: 
        if ("layout/dialog_sms_msg_list_0".equals(tag)) {
          return new DialogSmsMsgListBinding(component, view);
        }
        builder = new StringBuilder();
        builder.append("The tag for dialog_sms_msg_list is invalid. Received: ");
        builder.append(tag);
        throw new IllegalArgumentException(builder.toString());
      case 5: 
        if ("layout/dialog_delivery_info_0".equals(tag)) {
          return new DialogDeliveryInfoBinding(component, view);
        }
        builder = new StringBuilder();
        builder.append("The tag for dialog_delivery_info is invalid. Received: ");
        builder.append(tag);
        throw new IllegalArgumentException(builder.toString());
      case 4: 
        if ("layout/convenience_store_list_item_0".equals(tag)) {
          return new ConvenienceStoreListItemBinding(component, view);
        }
        builder = new StringBuilder();
        builder.append("The tag for convenience_store_list_item is invalid. Received: ");
        builder.append(tag);
        throw new IllegalArgumentException(builder.toString());
      case 3: 
        if ("layout/convenience_store_list_header_0".equals(tag)) {
          return new ConvenienceStoreListHeaderBinding(component, view);
        }
        builder = new StringBuilder();
        builder.append("The tag for convenience_store_list_header is invalid. Received: ");
        builder.append(tag);
        throw new IllegalArgumentException(builder.toString());
      case 2: 
        if ("layout/activity_parcel_media_0".equals(tag)) {
          return new ActivityParcelMediaBinding(component, view);
        }
        builder = new StringBuilder();
        builder.append("The tag for activity_parcel_media is invalid. Received: ");
        builder.append(tag);
        throw new IllegalArgumentException(builder.toString());
      }
      // Reached only for index 1.
      if ("layout/activity_map_rider_control_0".equals(tag)) {
        return new ActivityMapRiderControlBinding(component, view);
      }
      builder = new StringBuilder();
      builder.append("The tag for activity_map_rider_control is invalid. Received: ");
      builder.append(tag);
      throw new IllegalArgumentException(builder.toString());
    }
    // Null tells the caller this mapper has no binding for the layout.
    return null;
  }
  
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId)
  {
    // When the array is non-empty and the layout is known, only the first view's tag is checked. A
    // binding is never built from multiple views, so the result is null whether or not the check
    // passes.
    if ((views != null) && (views.length != 0) && (INTERNAL_LAYOUT_IDS.get(layoutId) > 0) && (views[0].getTag() == null)) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
  
  @Override
  public final int getLayoutId(String tag)
  {
    // A null tag or a tag absent from the map gives 0, the same "not found" value the sparse array
    // uses.
    if (tag == null) {
      return 0;
    }
    Object id = (Integer)InnerLayoutIdLookup.LAYOUT_ID_MAP.get(tag);
    if (id == null) {
      return 0;
    }
    return ((Integer)id).intValue();
  }
  
  /**
   * Java runs this holder's static initializer only on its first access, so the tag map is built
   * on the first getLayoutId call.
   */
  static final class InnerLayoutIdLookup
  {
    static final HashMap<String, Integer> LAYOUT_ID_MAP;
    
    static
    {
      // Capacity 8 matches the eight entries. The field is assigned before the puts, which is why
      // the later lines can write through LAYOUT_ID_MAP.
      HashMap<String, Integer> map = new HashMap<>(8);
      LAYOUT_ID_MAP = map;
      map.put("layout/activity_map_rider_control_0", Integer.valueOf(2131492902));
      LAYOUT_ID_MAP.put("layout/activity_parcel_media_0", Integer.valueOf(2131492905));
      LAYOUT_ID_MAP.put("layout/convenience_store_list_header_0", Integer.valueOf(2131492934));
      LAYOUT_ID_MAP.put("layout/convenience_store_list_item_0", Integer.valueOf(2131492935));
      LAYOUT_ID_MAP.put("layout/dialog_delivery_info_0", Integer.valueOf(2131492960));
      LAYOUT_ID_MAP.put("layout/dialog_sms_msg_list_0", Integer.valueOf(2131492962));
      LAYOUT_ID_MAP.put("layout/list_sms_msg_0", Integer.valueOf(2131492968));
      LAYOUT_ID_MAP.put("layout/list_top_rider_control_item_0", Integer.valueOf(2131492969));
    }
  }
}

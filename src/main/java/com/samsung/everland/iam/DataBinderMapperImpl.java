/*
 * Maps data-binding layout tags and BR ids through static lookup tables and chains two dependent
 * mappers. Neither getDataBinder overload builds a binding: each checks the layout's tag
 * requirement and then returns null.
 */
package com.samsung.everland.iam;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import bindinglookup.BrIdLookup;
import bindinglookup.LayoutIdLookup;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The array starts empty, and SparseIntArray.get gives 0 for an absent key. So the tag checks
   * below throw only for a layout id that holds a positive entry.
   */
  public static final SparseIntArray viewTagRequirements = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> br = new ArrayList<DataBinderMapper>(2);
    br.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    br.add(new com.zenvitec.sdk.DataBinderMapperImpl());
    return br;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    return BrIdLookup.keys.get(localId);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view,
      int layoutId) {
    if (viewTagRequirements.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException(
            "view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag and a tag missing from LayoutIdLookup both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.keys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read. Otherwise only the first view's
    // tag is checked.
    if (views == null || views.length == 0) {
      return null;
    }
    if (viewTagRequirements.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException(
            "view must have a tag");
      }
    }
    return null;
  }
}

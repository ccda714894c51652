/*
 * Declares no layouts of its own and passes its dependency mappers on to the caller.
 * INNER_LAYOUT_IDS and InnerLayoutIdLookup.sKeys are both empty, so SparseIntArray.get gives 0 for
 * every id. As a result, both binding methods return null without reading a tag, and oo0o0oO
 * returns 0 for every tag.
 */
package app.binding.core;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ad.nativeview.binding.AdDataBinderMapper;
import app.databinding.AdBinderMapper;
import app.lifecycle2.OpenDataBinderMapper;
import app.cache.throttle.ConsoleDataBinderMapper;
import app.router.WebDataBinderMapper;

import oOOOOoO0.oOo0o0oO.oOOOoOO;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;
import oOOOOoO0.oOo0o0oO.oo0o0oO;

public class DataBinderMapperImpl extends oo0o0oO{
  // Layout id to binding slot; this module registers no layouts
  public static final SparseIntArray INNER_LAYOUT_IDS = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public oOo0o0oO_2 o00o0O(oOOOoOO bindingComponent, View[] view,
      int layoutId) {
    int localizedLayoutId = INNER_LAYOUT_IDS.get(layoutId);
    // With the empty table this branch is never entered. If a layout were added, a tagged view
    // would still return null here.
    if(view != null && view.length != 0 && localizedLayoutId > 0) {
      if(view[0].getTag() == null) {
        throw new RuntimeException(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 146));
      }
      else {
        return null;
      }
    }
    else {
      return null;
    }
  }

  @Override
  public List<oo0o0oO> oO0O00o() {
    // Each call builds nine new instances. Each of them also appears, in the same relative order,
    // in the list built by app.binding.ext.ExtDataBinderMapper, and that list also includes this
    // class.
    List result = new ArrayList(9);
    result.add(new oOOOOoO0.oOo0o0oO.o000oo0.oOOo0Oo.oO0O00o());
    result.add(new app.common.lib.ui.base.DataBinderMapperImpl());
    result.add(new app.common.lib.ui.extra.DataBinderMapperImpl());
    result.add(new app.common.lib.data.DataBinderMapperImpl());
    result.add(new AdDataBinderMapper());
    result.add(new AdBinderMapper());
    result.add(new OpenDataBinderMapper());
    result.add(new ConsoleDataBinderMapper());
    result.add(new WebDataBinderMapper());
    return result;
  }

  @Override
  public oOo0o0oO_2 oOOo0Oo(oOOOoOO bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INNER_LAYOUT_IDS.get(layoutId);
    // This branch has the same shape as in o00o0O: it is unreachable while the table is empty, and
    // even after a layout is added it returns null for a tagged view.
    if(localizedLayoutId > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 198));
      }
      else {
        return null;
      }
    }
    else {
      return null;
    }
  }

  @Override
  public int oo0o0oO(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    /**
     * A capacity of 0 matches the table, which no static block fills.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}

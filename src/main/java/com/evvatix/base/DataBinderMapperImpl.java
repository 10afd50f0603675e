/*
 * Serves data binding with the base library's BR names but no bindings of its own. View and layout
 * lookups give null or 0, convertBrIdToString reads the static name table, and the base adapters
 * mapper is listed as the one dependency.
 */
package com.evvatix.base;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The base library's mapper: it has no binding layouts of its own, only its BR names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id that was never put in the table, so unknown ids map to
    // null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The capacity of 11 matches the eleven names put below; the table is filled once, when
     * InnerBrLookup is first used.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.click, "click");
      sKeys.put(BR.data, "data");
      sKeys.put(BR.event, "event");
      sKeys.put(BR.index, "index");
      sKeys.put(BR.isSelect, "isSelect");
      sKeys.put(BR.model, "model");
      sKeys.put(BR.parentData, "parentData");
      sKeys.put(BR.percent, "percent");
      sKeys.put(BR.state, "state");
      sKeys.put(BR.title, "title");
    }
  }
}

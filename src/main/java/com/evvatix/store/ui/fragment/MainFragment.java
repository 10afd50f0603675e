/*
 * Main screen that builds a bottom navigation bar from the menus in DataManager.getStoreInit() and
 * shows the page bound to the selected item. Each item first gets a placeholder icon. A background
 * chain then loads each menu's normal and active icon URLs one at a time with Glide. Once every
 * icon has loaded, the chain swaps in two-state icons on the UI thread. Selecting an item maps its
 * menu to a page through DataManager.getStorePage, or to StoreWebFragment for H5 menus.
 * toggleNavigation lets other code switch tabs by event or by page name.
 */
package com.evvatix.store.ui.fragment;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.evvatix.base.utils.Worker;
import com.evvatix.base.widget.BaseExpandView;
import com.evvatix.base.widget.BaseRecyclerView;
import com.evvatix.base.widget.BaseRefreshLayout;
import com.evvatix.base.widget.BaseStatefulLayout;
import com.evvatix.base.widget.BaseToolbarView;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.store.R;
import com.evvatix.store.bean.GameType;
import com.evvatix.store.bean.StoreInit;
import com.evvatix.store.databinding.MainFragmentBinding;
import com.evvatix.store.manager.DataManager;
import com.evvatix.store.utils.StoreUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import org.greenrobot.eventbus.EventBus;

/**
 * 主页面
 */
public class MainFragment extends StoreFragment {

  @AutoViewBind private MainFragmentBinding binding;

  @Override
  protected Object getContentView() {
    return R.layout.main_fragment;
  }

  @Override
  protected void onInitView(View rootView, Bundle state) {
    super.onInitView(rootView, state);
    // 24 dp converted to pixels for the icon bounds.
    final int iconSize = SizeUtils.dp2px(24);
    // 不对导航图标着色，使用图片原色
    binding.mainNavigation.setItemIconTintList(null);

    // 先使用占位图标，网络图标加载完成后再替换
    Object[] drawables = new Object[DataManager.getStoreInit().menus.length * 2];
    // The same launcher drawable fills both states of every placeholder.
    Drawable image = getResources().getDrawable(R.drawable.ic_launcher);
    for (int i = 0; i < DataManager.getStoreInit().menus.length; i++) {
      StateListDrawable drawable = new StateListDrawable();
      drawable.setBounds(0, 0, iconSize, iconSize);
      // 分为正常态和激活态
      drawable.addState(new int[] {-android.R.attr.state_checked}, image);
      drawable.addState(new int[] {android.R.attr.state_checked}, image);

      String title = DataManager.getStoreInit().menus[i].text;
      // Item id and order are both i. The selection listener and toggleNavigation rely on this
      // when they treat an order or an id as the menu index.
      binding.mainNavigation.getMenu().add(0, i, i, title).setIcon(drawable);

      // Slots 2i and 2i+1 hold menu i's normal and active URLs. With three menus the array has six
      // slots, and menu 1 uses slots 2 and 3. Each URL is later overwritten by its loaded
      // Drawable.
      int index = 2 * i;
      drawables[index] = DataManager.getStoreInit().menus[i].normal;
      drawables[index + 1] = DataManager.getStoreInit().menus[i].active;
    }

    // Starts the icon chain at slot 0, off the main thread.
    ThreadUtils.getIoPool()
        .execute(
            new Worker() {
              @Override
              public void onRunning() throws Throwable {
                onRequestNavigationIcon(drawables, 0);
              }
            });

    binding.mainNavigation.setOnItemSelectedListener(
        item -> {
          // Reselecting the current tab does nothing more, because ids equal orders.
          if (binding.mainNavigation.getSelectedItemId() == item.getOrder()) {
            return true;
          } else {
            setSelectMenu(item.getOrder());
            return true;
          }
        });

    // 设置默认页面
    binding.mainNavigation.setSelectedItemId(0);
    // Item 0 can already count as selected, a case the listener above skips, so the first page is
    // shown directly.
    setSelectMenu(0);

    // 执行检查新版本
    checkLatestStore();
  }

  private void setSelectMenu(int index) {
    StoreInit.MainPage page = DataManager.getStoreInit().menus[index];
    if (page.isH5Web()) {
      // H5网页
      onShowFragment(StoreWebFragment.class.getName(), page.getArgs(), false);
    } else {
      onShowFragment(DataManager.getStorePage(page.getEvent()), page.getArgs(), false);
    }
  }

  // 依次加载导航图标，全部完成后在主线程渲染
  private void onRequestNavigationIcon(Object[] drawables, int index) {
    // Past the last slot, every entry has been replaced by a Drawable, so rendering is posted to
    // the UI thread.
    if (index >= drawables.length) {
      ThreadUtils.runOnUiThread(
          new Worker() {
            @Override
            public void onRunning() throws Throwable {
              onRenderNavigationIcon(drawables);
            }
          });
      return;
    }

    String iconUrl = StoreUtils.fmtUrl((String) drawables[index]);
    StoreUtils.glide(Glide.with(binding.mainNavigation).load(iconUrl))
        .listener(
            new RequestListener<Drawable>() {
              @Override
              public boolean onLoadFailed(
                  GlideException e,
                  Object model,
                  Target<Drawable> target,
                  boolean isFirstResource) {
                LogUtils.d(iconUrl, e);
                // Returning false leaves the failure to Glide's normal handling. The chain does
                // not advance, so onRenderNavigationIcon never runs and the placeholders stay.
                return false;
              }

              @Override
              public boolean onResourceReady(
                  Drawable resource,
                  Object model,
                  Target<Drawable> target,
                  DataSource dataSource,
                  boolean isFirstResource) {
                // Replaces the URL with the loaded icon and requests the next slot, so icons load
                // strictly in order. Returning true tells Glide the resource was handled here.
                drawables[index] = resource;
                onRequestNavigationIcon(drawables, index + 1);
                return true;
              }
            })
        .submit();
  }

  private void onRenderNavigationIcon(Object[] drawables) {
    final int iconSize = SizeUtils.dp2px(24);
    // Steps by two: slot i is the unchecked icon and slot i+1 the checked icon of menu item i/2.
    // For example, slots 4 and 5 go to item 2.
    for (int i = 0; i < drawables.length; i += 2) {
      StateListDrawable drawable = new StateListDrawable();
      drawable.setBounds(0, 0, iconSize, iconSize);
      // 分为正常态和激活态
      drawable.addState(new int[] {-android.R.attr.state_checked}, (Drawable) drawables[i]);
      drawable.addState(new int[] {android.R.attr.state_checked}, (Drawable) drawables[i + 1]);
      binding.mainNavigation.getMenu().getItem(i / 2).setIcon(drawable);
    }
  }

  /**
   * Matches the first menu whose event equals the given string, or whose mapped page class name
   * does. Selecting that item goes through the item listener set in onInitView. Returns false when
   * no menu matches.
   */
  public boolean toggleNavigation(String event, Object func) {
    for (int i = 0; i < DataManager.getStoreInit().menus.length; i++) {
      String page = DataManager.getStoreInit().menus[i].getEvent();
      // 1、匹配event
      // 2、匹配绑定在menu上的page
      if (StringUtils.equals(page, event)
          || StringUtils.equals(event, DataManager.getStorePage(page))) {
        binding.mainNavigation.setSelectedItemId(i);
        // Only a GameType aimed at the MainGameFragment page is forwarded. Because the event is
        // sticky, it stays available to a subscriber that registers after the page appears.
        if (ObjectUtils.isNotEmpty(func) && isMainGame(page, func)) {
          // 主页，会使用粘性事件定位需求游戏类型下标
          EventBus.getDefault().postSticky((GameType) func);
        }
        return true;
      }
    }
    return false;
  }

  private boolean isMainGame(String event, Object func) {
    String page = DataManager.getStorePage(event);
    return func instanceof GameType && TextUtils.equals(page, MainGameFragment.class.getName());
  }

  /**
   * These empty overrides make no super call, so the base class's expand, toolbar, stateful,
   * refresh and list setup never run on this screen.
   */
  @Override
  protected void setExpandView(BaseExpandView expandView) {
    ;
  }

  @Override
  protected void setToolbarView(BaseToolbarView toolbarView, TextView textTitle) {
    ;
  }

  @Override
  protected void setStatefulView(BaseStatefulLayout statefulView) {
    ;
  }

  @Override
  protected void setRefreshHeader(ViewGroup header, View stateView) {
    ;
  }

  @Override
  protected void setRefreshFooter(ViewGroup header, View stateView) {
    ;
  }

  @Override
  protected void setRefreshLayout(BaseRefreshLayout refreshLayout) {
    ;
  }

  @Override
  protected void setRecyclerView(BaseRecyclerView recyclerView) {
    ;
  }
}

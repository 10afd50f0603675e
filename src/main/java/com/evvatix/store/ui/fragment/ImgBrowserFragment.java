/*
 * Full-screen viewer that pages through an array of image URLs, starting at a given index.
 * onInitView reads both arguments and closes the page when the array is empty. Otherwise it sets
 * up a ViewPager whose pages are zoomable PhotoViews created on demand. The page listener keeps
 * currPosition and the "n/total" counter in step. Each page loads its image through Glide shortly
 * after it is added.
 */
package com.evvatix.store.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.evvatix.base.ui.fragment.BaseFragment;
import com.evvatix.base.utils.Worker;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.store.R;
import com.evvatix.store.databinding.ImgBrowserFragmentBinding;
import com.evvatix.store.utils.StoreUtils;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * 图片预览
 */
public class ImgBrowserFragment extends StoreFragment {
  @AutoViewBind private ImgBrowserFragmentBinding binding;

  public static Bundle args(String[] images, int index) {
    Bundle args = args(ImgBrowserFragment.class);
    args.putStringArray(BundleKey.images, images);
    args.putInt(BundleKey.index, index);
    return args;
  }

  /**
   * Replaces the base status bar setup: light status-bar mode is turned off, the status bar is
   * transparent and the navigation bar is black.
   */
  @Override
  protected void setNormalStatusBar() {
    BarUtils.setStatusBarLightMode(requireActivity(), false);
    BarUtils.setStatusBarColor(requireActivity(), Color.TRANSPARENT);
    BarUtils.setNavBarColor(requireActivity(), Color.BLACK);
  }

  @Override
  protected Object getContentView() {
    return R.layout.img_browser_fragment;
  }

  private int currPosition = 0;
  private String[] images = {};

  @Override
  protected void onInitView(View rootView, Bundle state) {
    super.onInitView(rootView, state);
    // Falls back to the field defaults, 0 and an empty array, when an argument is missing.
    currPosition = readArgument(BundleKey.index, currPosition);
    images = readArgument(BundleKey.images, images);
    if (ObjectUtils.isEmpty(images)) { // 关闭页面
      super.onTopNavigationPressed(rootView);
    } else {
      // The listener is attached before the adapter and the start page are set, so the counter
      // follows every later page change.
      binding.imgContainer.addOnPageChangeListener(onIndex);
      binding.imgContainer.setAdapter(getImgAdapter());
      binding.imgContainer.setCurrentItem(currPosition);
      binding.setVariable(1, this);
      // Calling the listener directly sets the counter and currPosition for the starting page
      // without relying on setCurrentItem to report it. For example, index 0 with three images
      // shows "1/3".
      onIndex.onPageSelected(currPosition);
    }
  }

  private final ViewPager.OnPageChangeListener onIndex =
      new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
        @Override
        public void onPageSelected(int position) {
          // position is zero-based, hence the +1.
          String posText = String.format("%d/%d", position + 1, images.length);
          binding.imgPosition.setText(posText);
          currPosition = position;
        }
        @Override
        public void onPageScrollStateChanged(int state) {}
      };

  private PagerAdapter getImgAdapter() {
    // Each page's object is the PhotoView itself, so isViewFromObject is an identity check and
    // destroyItem removes that same view.
    return new PagerAdapter() {
      @Override
      public int getCount() {
        return images.length;
      }

      @Override
      public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
      }

      @Override
      public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
      }

      @NonNull
      @Override
      public Object instantiateItem(ViewGroup container, int position) {
        return getImagePhotoView(container, position);
      }
    };
  }

  private View getImagePhotoView(ViewGroup container, int position) {
    PhotoView img = new PhotoView(container.getContext());
    // -1 is MATCH_PARENT, for both width and height.
    container.addView(img, new ViewGroup.LayoutParams(-1, -1));
    img.setMediumScale(2F);
    // Medium and maximum scale are both 2, so zooming stops at a scale of 2.
    img.setMaximumScale(2F);
    // 延迟100毫秒后加载图片
    String imgUrl = StoreUtils.fmtUrl(images[position]);
    // The URL is formatted now, while the Glide load runs later from the view's message queue.
    img.postDelayed(
        new Worker() {
          @Override
          public void onRunning() throws Throwable {
            StoreUtils.glide(Glide.with(img).load(imgUrl)).into(img);
          }
        },
        100);
    return img;
  }

  public interface BundleKey extends BaseFragment.BundleKey {
    String images = "image.array";
    String index = "image.index";
  }
}

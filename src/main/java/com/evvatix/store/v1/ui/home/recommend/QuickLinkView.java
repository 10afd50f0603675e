/*
 * Builds a horizontally scrolling row of quick-link tiles, each an icon above a caption, sized so
 * that exactly four tiles fill the given width. A custom scroll bar follows the scroll position by
 * moving an active thumb along a track. Tapping a tile either opens a BRUIControl panel for one
 * specific caption or routes through UIRouter.toPageEvent with the fragment held weakly.
 * scrollAnimation plays a one-time hint that scrolls right and then back left. It records a flag
 * in FLUserDefault, so later calls go straight to the callback.
 */
package com.evvatix.store.v1.ui.home.recommend;

import android.content.Context;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.evvatix.store.R;
import com.evvatix.store.databinding.MainHomeRecommendQuickLinkViewBinding;
import com.evvatix.store.sdk.BRUIControl;
import com.evvatix.store.ui.fragment.StoreFragment;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;
import com.evvatix.store.v1.flkit.unit.FLUserDefault;
import com.evvatix.store.v1.network.datas.HomeNavigationButtonData;
import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;
import java.util.List;

public class QuickLinkView extends CardView {
    WeakReference<StoreFragment> storeFragmentWeakReference;
    MainHomeRecommendQuickLinkViewBinding binding;

    /**
     * width is the pixel width available to the row, and datas gives one tile per entry in list
     * order.
     */
    public QuickLinkView(Context context, StoreFragment storeFragment, List<HomeNavigationButtonData> datas, int width) {
        super(context);
        // Transparent, flat and square-cornered, so the card only acts as a container.
        setCardBackgroundColor(0);
        setCardElevation(0);
        setRadius(SizeUtils.dp2px(0));
        storeFragmentWeakReference = new WeakReference<>(storeFragment);
        int padding = SizeUtils.dp2px(15);
        binding = MainHomeRecommendQuickLinkViewBinding.inflate(LayoutInflater.from(context), this,true);
        binding.contentLayout.setPadding(padding,0,padding,0);
        binding.scrollView.setHorizontalScrollBarEnabled(false);
        binding.scrollView.setOnScrollChangeListener(new OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                // offset is the scrolled fraction: scrollX divided by the maximum scroll, which is
                // the content width minus the viewport width. With content 1500px, viewport 1000px
                // and scrollX 250, offset is 0.5. A 100px track with a 40px thumb then moves the
                // thumb (100 - 40) × 0.5 = 30px.
                float offset = (float) i / (binding.contentLayout.getWidth() - binding.scrollView.getWidth());
                float width = binding.scrollBar.getWidth() - binding.scrollBarActive.getWidth();
                binding.scrollBarActive.setTranslationX(width * offset);
            }
        });
        int childMargin = SizeUtils.dp2px(30);
        // Four tiles and three gaps fill the width minus the side padding. At density 3 with a
        // width of 1080px, the padding is 45px and the gap is 90px, so each tile is (1080 - 90 -
        // 270) / 4 = 180px.
        int itemWidth = (width - padding * 2 - 3 * childMargin ) / 4;

        // With four or fewer tiles nothing overflows, so the bar is hidden; INVISIBLE keeps its
        // layout space.
        binding.scrollBar.setVisibility(datas.size() < 5 ? INVISIBLE : VISIBLE);
        for (HomeNavigationButtonData buttonData: datas) {
            LinearLayout linearLayout = new LinearLayout(context);

            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setGravity(Gravity.CENTER);

            LinearLayout.LayoutParams liLp = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only tiles after the first get a start margin, so gaps appear between tiles and not
            // before the first one.
            if (binding.contentLayout.getChildCount() > 0){
                liLp.setMarginStart(childMargin);
            }
            binding.contentLayout.addView(linearLayout, liLp);

            ImageView iconView = new ImageView(context);

            iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // FIT_CENTER with adjusted view bounds lets the icon's height follow its aspect ratio
            // within the tile width.
            iconView.setAdjustViewBounds(true);
            Glide.with(context).load(StoreUtils.fmtUrl(buttonData.iconPath)).into(iconView);

            LinearLayout.LayoutParams ivLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            linearLayout.addView(iconView,ivLp);

            TextView textView = new TextView(context);

            textView.setTextColor(ColorUtils.getColor(R.color.color_3d3d3d));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
            textView.setText(buttonData.name);

            ViewGroup.LayoutParams tvLp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            linearLayout.addView(textView, tvLp);

            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This one caption opens the BRUIControl panel in place instead of routing.
                    // The match is exact on the name string.
                    if (buttonData.name.equals("平台币")) {
                        BRUIControl brui = new BRUIControl();
                        brui.onShow();
                    }else {
                        UIRouter.toPageEvent(storeFragmentWeakReference.get(), v, buttonData);
                    }
                }
            });
        }
    }

    public void scrollAnimation(ScrollCallback callback) {
        // The stored flag makes the hint play once; after the first run, every call goes straight
        // to didScrolEnd.
        Boolean b = FLUserDefault.userDefault.getBoolean(getContext(), "scrollKey");
        if (b != null && b) {
            callback.didScrolEnd();
        }else {
            // The flag is written before the animation starts, so an interrupted animation does
            // not play again later.
            FLUserDefault.userDefault.put(getContext(), "scrollKey",true);
            scrollAnimation(0, callback);
        }
    }

    private void scrollAnimation(int times, ScrollCallback callback) {
        // A no-argument Handler posts to the calling thread's Looper, so this must run on a thread
        // that has one, normally the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // Even passes scroll fully right and odd passes fully left. With each step delayed
                // by 300ms, pass 0 goes right at 300ms, pass 1 returns left at 600ms, and then the
                // callback fires.
                binding.scrollView.fullScroll(times % 2 == 0 ? View.FOCUS_RIGHT : View.FOCUS_LEFT);
                // Stops after two passes, then hands over to the callback.
                if (times + 1 < 2) {
                    scrollAnimation(times + 1, callback);
                }else {
                    callback.didScrolEnd();
                }
            }
        }, 300);
    }

    /**
     * Notified once the hint animation finishes, or right away when the hint has already been
     * shown.
     */
    public interface ScrollCallback {
        void didScrolEnd();
    }
}

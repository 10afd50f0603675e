/*
 * Builds a card for one section of the home recommend page from a JSON object: its "title" text,
 * an optional "more" button routed through UIRouter, and a grid of tag chips from the "data"
 * array. The constructor does all the work and sizes each chip from the width passed in. The view
 * keeps the StoreFragment only weakly. A tapped chip asks the fragment's parent MainFragment to
 * switch navigation, passing MainGameFragment's class name as the target together with that tag's
 * GameType.
 */
package com.evvatix.store.v1.ui.home.recommend;

import static android.util.TypedValue.COMPLEX_UNIT_SP;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SizeUtils;
import com.evvatix.store.bean.GameType;
import com.evvatix.store.databinding.MainHomeRecommendTagsViewBinding;
import com.evvatix.store.ui.fragment.MainFragment;
import com.evvatix.store.ui.fragment.MainGameFragment;
import com.evvatix.store.ui.fragment.StoreFragment;
import com.evvatix.store.utils.UIRouter;
import com.evvatix.store.v1.network.datas.HomeNavigationButtonData;

import java.lang.ref.WeakReference;
import java.util.List;

public class TagsView extends CardView {

  MainHomeRecommendTagsViewBinding binding;
  /**
   * Held weakly so the card does not keep the fragment alive; the click handlers read it at tap
   * time, when it may already be null.
   */
  WeakReference<StoreFragment> storeFragmentWeakReference;

  public TagsView(@NonNull Context context, StoreFragment storeFragment, JSONObject jsonObject, int width) {
    super(context);
    setRadius(SizeUtils.dp2px(10));
    setCardBackgroundColor(Color.WHITE);
    setCardElevation(0f);
    storeFragmentWeakReference = new WeakReference<>(storeFragment);
    binding = MainHomeRecommendTagsViewBinding.inflate(LayoutInflater.from(context), this, true);
    binding.subjectTitleTextView.setText(jsonObject.getString("title"));

    try {
      // Any exception while reading moreData, such as an absent key, ends in the catch, which
      // hides the button with INVISIBLE so it still takes its space.
      HomeNavigationButtonData homeNavigationButtonData = jsonObject.getJSONObject("moreData").toJavaObject(HomeNavigationButtonData.class);
      binding.moreButton.setVisibility(View.VISIBLE);
      binding.moreButton.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          UIRouter.toPageEvent(storeFragmentWeakReference.get(), v, homeNavigationButtonData);
        }
      });
    }catch (Exception e){
      binding.moreButton.setVisibility(View.INVISIBLE);
    }

    binding.tagsLayout.setHorizontalSpace(15);
    binding.tagsLayout.setVerticalSpace(15);
    int colum = 3;
    // Minimum chip width for three per row is the width minus 20dp and two 15dp gaps, split three
    // ways; e.g. 1080px at 3x density gives (1080 - 60 - 90) / 3 = 310px.
    int aWidth = (width - SizeUtils.dp2px(20) - SizeUtils.dp2px(15) *(colum - 1 )) / colum;

    List<GameTag> gameTags = jsonObject.getJSONArray("data").toJavaList(GameTag.class);
    for (GameTag gameTag : gameTags) {
      GradientDrawable tagbg = new GradientDrawable();
      tagbg.setColor(Color.parseColor("#f5f5f5"));
      tagbg.setCornerRadius(SizeUtils.dp2px(4));
      TextView textView = new TextView(context);
      textView.setTextColor(Color.parseColor("#333333"));
      textView.setTextSize(COMPLEX_UNIT_SP,14);
      textView.setText(gameTag.name);
      textView.setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(8), SizeUtils.dp2px(10), SizeUtils.dp2px(8));
      textView.setGravity(Gravity.CENTER);
      textView.setBackground(tagbg);
      // This is only a minimum, so under WRAP_CONTENT longer names grow past aWidth and fewer than
      // three chips may fit on a row.
      textView.setMinWidth(aWidth);
      binding.tagsLayout.addView(textView, new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
      ));

      textView.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          String tagId = MainGameFragment.class.getName();
          //切换分类
          MainFragment mainfragment = (MainFragment) storeFragmentWeakReference.get().getParentFragment();
          mainfragment.toggleNavigation(tagId, gameTag.getGameType());
        }
      });
    }

  }

  /**
   * fastjson's toJavaList fills id and name from each item of the data array.
   */
  private static class GameTag {
    public String id;
    public String name;

    private GameType gameType;

    /**
     * Built from id and name on the first call and cached, so every later call returns the same
     * GameType.
     */
    public GameType getGameType() {
      if (gameType == null){
        gameType = new GameType();
        gameType.id = id;
        gameType.text = name;
      }
      return gameType;
    }
  }

}

/*
 * Builds the card for one recommended game from a GameData: the icon loaded with Glide, the name,
 * a discount badge, a joined tag line, a short description, and a player count with an optional
 * package size. Everything is set once in the constructor. Tapping the card opens the game's
 * detail through UIRouter with the weakly held StoreFragment.
 */
package com.evvatix.store.v1.ui.home.recommend;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.SizeUtils;
import com.evvatix.store.databinding.MainHomeRecommendTodayViewBinding;
import com.evvatix.store.ui.fragment.StoreFragment;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;
import com.evvatix.store.v1.network.datas.GameData;
import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 今日推荐游戏
 */
public class TodayGameView extends CardView {

  MainHomeRecommendTodayViewBinding binding;
  WeakReference<StoreFragment> storeFragmentWeakReference;

  public TodayGameView(@NonNull Context context, StoreFragment storeFragment, GameData gameData) {
    super(context);
    setRadius(SizeUtils.dp2px(0));
    setCardBackgroundColor(Color.TRANSPARENT);
    setCardElevation(0f);
    storeFragmentWeakReference = new WeakReference<>(storeFragment);

    binding = MainHomeRecommendTodayViewBinding.inflate(LayoutInflater.from(context), this, true);
    //加载图标
    Glide.with(context).load(StoreUtils.fmtUrl(gameData.gameIcon)).into(binding.gameIconImageView);
    //加载游戏名称
    binding.gameNameTextView.setText(gameData.gameName);
    //折扣
    binding.discountLayout.setVisibility(View.INVISIBLE);

    //循环组装tags
    String tmp = "";
    for (GameData.Tag tag : gameData.tagS) {
      // A tag containing 折 fills the badge with that character removed, and if several match, the
      // last one wins. Other names are joined with " | ", e.g. A and B give "A | B".
      if (tag.name.contains("折")) {
        //显示折扣标签
        binding.discountLayout.setVisibility(View.VISIBLE);
        binding.gameDiscountTextView.setText(tag.name.replace("折", ""));
      } else {
        if (!tmp.isEmpty()) {
          tmp += " | ";
        }
        tmp += tag.name;
      }
    }
    // A null or non-numeric dNum throws here, which aborts the whole constructor.
    float playerNumber = Float.parseFloat(gameData.dNum);

    String tmpDNum = gameData.dNum + "人在玩";
    // Counts above 10000 are shown in units of 10000 with a w suffix: 25000 becomes 2.5w, 20000 is
    // formatted by 0.0# as 2.0w, and 12345 rounds to 1.23w, while exactly 10000 keeps the raw
    // text.
    if (playerNumber > 10000) {
      String value = (playerNumber / 10000) + "";
      BigDecimal bigDecimal = new BigDecimal(value).stripTrailingZeros();
      DecimalFormat df = new DecimalFormat("0.0#");
      String finalNum = df.format(bigDecimal);
      tmpDNum = finalNum + "w人在玩";
    }

    if (gameData.package_size != null && !gameData.package_size.isEmpty()) {
      tmpDNum += " | " + gameData.package_size;
    }

    binding.gameTagTextView.setText(tmp);
    binding.gameDetailTextView.setText(gameData.short_describe);
    binding.gamePlayerNumberTextView.setText(tmpDNum);

    setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // The fragment may already be gone at tap time, so UIRouter can receive null here.
        UIRouter.toGameInfo(storeFragmentWeakReference.get(), v, gameData.gameId);
      }
    });

  }


}

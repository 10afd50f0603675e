/*
 * Builds a titled card for one game collection from a JSON subject: a title, an optional more
 * button and one inflated row per game. Each row shows the icon, the name, a player count with the
 * game type, plain tags as outlined chips, and at most one badge chosen from the special tags. The
 * more button and the rows route through UIRouter using the fragment held weakly. GameTagView is
 * the chip style used for tags that match no special keyword.
 */
package com.evvatix.store.v1.ui.home.recommend;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SizeUtils;
import com.evvatix.store.R;
import com.evvatix.store.databinding.MainHomeRecommendSubjectGameViewBinding;
import com.evvatix.store.databinding.MainHomeRecommendSubjectViewBinding;
import com.evvatix.store.ui.fragment.StoreFragment;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;
import com.evvatix.store.v1.network.datas.GameData;
import com.evvatix.store.v1.network.datas.HomeNavigationButtonData;
import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class SubjectView extends CardView {
    WeakReference<StoreFragment> storeFragmentWeakReference;
    MainHomeRecommendSubjectViewBinding binding;

    public SubjectView(Context context, StoreFragment storeFragment, JSONObject subject) {
        super(context);
        setCardBackgroundColor(0);
        setCardElevation(0);
        setRadius(SizeUtils.dp2px(10));

        // A 46dp background strip is added before the inflated content, so it is drawn behind that
        // content along the card's top edge.
        View bgView = new View(context);
        bgView.setBackgroundResource(R.drawable.bg_d0f8ef_f5f5f5);
        addView(bgView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(46)));

        storeFragmentWeakReference = new WeakReference<>(storeFragment);

        binding = MainHomeRecommendSubjectViewBinding.inflate(LayoutInflater.from(context),this, true);

        binding.subjectTitleTextView.setText(subject.getString("title"));
        // Any failure to read or convert moreData, including its absence, hides the more button.
        // INVISIBLE keeps the button's space in the header.
        try {
            HomeNavigationButtonData buttonData = subject.getJSONObject("moreData").toJavaObject(HomeNavigationButtonData.class);
            binding.moreButton.setVisibility(VISIBLE);
            binding.moreButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIRouter.toPageEvent(storeFragmentWeakReference.get(), v, buttonData);
                }
            });
        }catch (Exception e){
            binding.moreButton.setVisibility(INVISIBLE);
        }

        List<GameData> games = subject.getJSONArray("data").toJavaList(GameData.class);
        for (GameData gameData:games) {
            MainHomeRecommendSubjectGameViewBinding gameViewBinding = MainHomeRecommendSubjectGameViewBinding.inflate(LayoutInflater.from(context));
            Glide.with(context).load(StoreUtils.fmtUrl(gameData.gameIcon)).into(gameViewBinding.gameIconImageView);
            gameViewBinding.gameNameTextView.setText(gameData.gameName);
            // dNum must parse as a number. The raw string is shown unchanged for values up to and
            // including 10000.
            float dnum = Float.parseFloat(gameData.dNum);
            String detailText = gameData.dNum + "人在玩";
            if (dnum > 10000){
                // Counts above 10000 are shown in units of 10000 with up to two decimals. 12345
                // becomes 1.2345, which the 0.0# pattern formats as 1.23, giving 1.23w. 20000
                // becomes 2 and is formatted as 2.0w.
                String w = new BigDecimal((float) dnum / 10000 + "").stripTrailingZeros().toString();
                detailText = new DecimalFormat("0.0#").format(new BigDecimal(w)) + "w人在玩";
            }
            // The game type text is always appended after a " | " separator.
            detailText = detailText + " | " + gameData.gameTypeDes;
            gameViewBinding.gameDetailTextView.setText(detailText);

            boolean isFree = false;
            String discount = "";
            String gameGood = "";
            // Each tag is sorted by the first keyword it contains, checked in this order. A 折 tag
            // gives the discount value with that character removed, 免费 marks the game free, 精品
            // becomes the quality label, and any other tag becomes a chip. A later tag of the same
            // kind overwrites an earlier one.
            for (GameData.Tag tag: gameData.tagS) {
                if (tag.name.contains("折")) {
                    discount = tag.name.replace("折","");
                }else if (tag.name.contains("免费")) {
                    isFree = true;
                }else if (tag.name.contains("精品")) {
                    gameGood = tag.name;
                }else {
                    GameTagView gameTagView = new GameTagView(context);
                    gameTagView.setText(tag.name);
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    // Chips after the first get a 5dp start gap.
                    if (gameViewBinding.gameTagsLayout.getChildCount() > 0){
                        layoutParams2.setMarginStart(SizeUtils.dp2px(5));
                    }
                    gameViewBinding.gameTagsLayout.addView(gameTagView,layoutParams2);
                }
            }
            // Falls back to the game type text as the quality label when no tag supplied one but
            // the type contains 精品.
            if (gameGood.isEmpty() && gameData.gameTypeDes.contains("精品")){
                gameGood = gameData.gameTypeDes;
            }
            // All three badges start hidden because at most one is shown. The priority is free
            // first, then the quality label, then the discount.
            gameViewBinding.goodGameLayout.setVisibility(GONE);
            gameViewBinding.discountTagLayout.setVisibility(GONE);
            gameViewBinding.freeImageView.setVisibility(GONE);

            if (isFree) {
                gameViewBinding.freeImageView.setVisibility(VISIBLE);
            }else if (!gameGood.isEmpty()) {
                gameViewBinding.goodGameLayout.setVisibility(VISIBLE);
                // In the quality badge the discount appears without its suffix and may be empty.
                // The standalone discount badge adds the 折 suffix back, so a tag 8折 shows as 8
                // here or as 8折 there.
                gameViewBinding.goodDiscountTextView.setText(discount);
                gameViewBinding.goodGameTextView.setText(gameGood);
            }else if (!discount.isEmpty()){
                gameViewBinding.discountTagLayout.setVisibility(VISIBLE);
                gameViewBinding.discountTagTextView.setText(discount+"折");
            }

            // Rows are appended to gamesLayout in the order of the data array.
            binding.gamesLayout.addView(gameViewBinding.getRoot());

            gameViewBinding.getRoot().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIRouter.toGameInfo(storeFragmentWeakReference.get(), gameViewBinding.getRoot(), gameData.gameId);
                }
            });
        }


    }
    /**
     * An outlined chip with a 1dp #01937C border, 3dp corners and a white fill. Its text uses the
     * same colour at 12dp, with 4dp horizontal padding.
     */
    private class GameTagView extends AppCompatTextView {
        public GameTagView(Context context) {
            super(context);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setStroke(SizeUtils.dp2px(1), Color.parseColor("#01937C"));
            gradientDrawable.setCornerRadius(SizeUtils.dp2px(3));
            gradientDrawable.setColor(Color.parseColor("#FFFFFF"));
            setBackgroundDrawable(gradientDrawable);
            setTextColor(Color.parseColor("#01937C"));
            setTextSize(TypedValue.COMPLEX_UNIT_DIP,12f);
            setPadding(SizeUtils.dp2px(4),0, SizeUtils.dp2px(4),0);
            setGravity(Gravity.CENTER);
        }
    }
}

/*
 * Shows customer-service entries as a stack of up to three cards that the user swipes sideways to
 * reach the next entry, cycling back to the first after the last. cells holds the card views
 * bottom first, so its last element is the top card and shows datas[currentIndex]; cards further
 * down show the following entries, smaller, lower and more transparent. Dragging moves the top
 * card and calls startCellAnimation to shift the other cards one slot up in proportion, adding a
 * hidden bottomCell for the entry after the current bottom one. A release past 100dp, or a call to
 * move, flies the top card out and advances currentIndex; setDatas resets to the first entry and
 * rebuilds the stack.
 */
package com.evvatix.store.v1.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.evvatix.store.databinding.CustomerServiceV1CardViewBinding;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.v1.network.datas.CustomerServiceData;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CardTableView extends FrameLayout {

    private static class CardCell extends FrameLayout {
        CustomerServiceV1CardViewBinding binding;

        public CardCell(Context context) {
            super(context);
            binding = CustomerServiceV1CardViewBinding.inflate(LayoutInflater.from(context));
            addView(binding.getRoot(), new ViewGroup.LayoutParams(-1, -1));
        }
    }

    /**
     * Card views in drawing order, bottom card at index 0 and top card last; a swiped card leaves
     * this list at once, before its exit animation ends.
     */
    private List<CardCell> cells = new ArrayList<>();

    /**
     * Extra card prepared under the stack during a gesture; it becomes the new bottom card when
     * the stack advances and the field is cleared when its animation ends.
     */
    private CardCell bottomCell;

    private float startX;

    /**
     * Position in datas of the entry on the top card, wrapped back into 0 to datas.size() - 1
     * after each advance.
     */
    private int currentIndex;

    private List<CustomerServiceData> datas = new ArrayList<>();

    private static final int animationDuration = 300;

    /**
     * True while a release or move animation runs; touches are then not consumed and move does
     * nothing.
     */
    private boolean isAnimation = false;

    public CardTableView(Context context) {
        this(context, null);
    }

    public CardTableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardTableView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CardTableView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                startX = event.getX();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float disX = event.getX() - startX;

                // The drag is measured against twice the view width and capped at 1; in a 1000 px
                // wide view a 400 px drag to the left gives 0.2, so a view-wide top card goes to
                // alpha 0.8, shifts 200 px left and tilts -6 degrees.
                float ratio = Math.abs(disX / getWidth() / 2);
                if (ratio > 1) ratio = 1;

                CardCell cell = cells.get(cells.size() - 1);
                cell.setAlpha(1 - ratio);

                cell.setTranslationX((disX < 0 ? -cell.getWidth() : getWidth()) * ratio);
                cell.setRotation(disX < 0 ? -30 * ratio : 30 * ratio);

                // The cards below follow the same fraction without animation, moving part of the
                // way toward the next slot.
                startCellAnimation(currentIndex, ratio, false);
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                isAnimation = true;
                float disX = event.getX() - startX;
                // A cancelled gesture always snaps back; only a real release farther than 100dp
                // advances the stack.
                boolean showNext = event.getAction() == MotionEvent.ACTION_UP
                        && Math.abs(disX) > SizeUtils.dp2px(100);
                float ratio = showNext ? 1 : 0;

                CardCell cell = cells.get(cells.size() - 1);
                cell.binding.infoLayout.animate().alpha(1 - ratio);
                cell.animate().translationX((disX < 0 ? -cell.getWidth() : getWidth()) * ratio)
                        .rotation(disX < 0 ? -30 * ratio : 30 * ratio)
                        .alpha(1 - ratio)
                        .setDuration(animationDuration)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);

                                cell.animate().setListener(null);
                                // Only a card that flew out toward alpha 0 is removed; a card that
                                // snapped back ends at alpha 1 and stays.
                                if (cell.getAlpha() < 0.5) {
                                    CardTableView.this.removeView(cell);
                                }
                                isAnimation = false;
                            }
                        });
                startCellAnimation(currentIndex, ratio, true);
                if (showNext) {
                    // Dropping the card from cells right away makes the card below it the top card
                    // for the next gesture.
                    cells.remove(cell);
                    currentIndex++;
                    if (currentIndex >= datas.size()) {
                        currentIndex = currentIndex - datas.size();
                    }
                }
                break;
            }
        }

        // Events are consumed only when idle and with more than one entry; returning false on
        // ACTION_DOWN means the rest of that gesture is not delivered here.
        if (isAnimation == false && datas.size() > 1) {
            result = true;
        }
        return result;
    }

    public final void setDatas(List<CustomerServiceData> list) {

        // The given list is kept, and for one entry appended to, rather than copied; null becomes
        // an empty list and no cards are built.
        datas = list == null ? new ArrayList<>() : list;

        // A single entry is padded with five copies whose names get " 0" to " 4" appended, giving
        // six entries to cycle through.
        if (datas.size() == 1) {
            CustomerServiceData data = list.get(0);
            for (int i = 0; i < 5; i++) {
                CustomerServiceData d = new CustomerServiceData();
                d.id = data.id;
                d.name = data.name + " " + i;
                d.desc = data.desc;
                d.avatar = data.avatar;
                d.gender = data.gender;
                d.corpId = data.corpId;
                d.link = data.link;
                d.onlineHours = data.onlineHours;
                datas.add(d);
            }
        }

        currentIndex = 0;

        reloadViews();
    }

    public final CustomerServiceData getData() {
        return currentIndex < datas.size() && currentIndex > -1 ? datas.get(currentIndex) : null;
    }

    private void reloadViews() {
        if (datas.isEmpty()) return;

        // currentIndex + 2 (or currentIndex + size - 1 below three entries), wrapped, is the
        // bottom card's entry, and each card above takes the entry before it, so the top card gets
        // currentIndex. With 5 entries and currentIndex 4, the cards get 1, 0 and then 4 on top.
        int index = currentIndex + 2;
        int count = Math.min(datas.size(), 3);

        if (datas.size() < 3) {
            index = currentIndex + datas.size() - 1;
        }

        if (index >= datas.size()) {
            index = index - datas.size();
        }

        // The bottom card is scaled to leave 10dp on each side, and scales rise to 1 on top. With
        // width 1000 px and 10dp = 30 px, three cards get scales 0.94, 0.97 and 1, offsets 0, 15
        // and 30 px, and alpha 0.3, 0.65 and 1.
        float scaleX = ((float) getWidth() - SizeUtils.dp2px(20)) / getWidth();
        float scaleStep = count == 1 ? 0 : (1 - scaleX) / (count - 1);
        float heightStep = SizeUtils.dp2px(10);
        float ty = count == 1 ? 0 : heightStep / (count - 1);
        float as = count == 1 ? 0 : 0.7f / (count - 1);

        float originAlpha = 0.3f;

        // A lone card is drawn full size and opaque.
        if (count == 1) {
            originAlpha = 1;
            scaleX = 1;
        }

        // Every reload removes all cards and builds them again from scratch.
        for (CardCell cell : cells) {
            removeView(cell);
        }
        cells = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            CardCell cell = null;
            if (cells.size() <= i) {
                cell = new CardCell(getContext());
                cell.setPadding(0, 0, 0, (int) heightStep);
                cell.setPivotX(getWidth() / 2f);
                cell.setPivotY(0);
                addView(cell, new ViewGroup.LayoutParams(-1, -1));

                cells.add(cell);
            } else {
                cell = cells.get(i);
            }
            float scale = scaleX + i * scaleStep;
            cell.setScaleX(scale);
            cell.setScaleY(scale);
            cell.setTranslationY(ty * i);
            cell.setAlpha(i * as + originAlpha);

            int index2 = index - i;
            if (index2 < 0) {
                index2 = datas.size() + index2;
            }
            CustomerServiceData data = datas.get(index2);

            Glide.with(getContext())
                    .load(StoreUtils.fmtUrl(data.avatar))
                    .into(cell.binding.imageView);

            // Only the top card shows its text block.
            cell.binding.infoLayout.setAlpha(i < count - 1 ? 0 : 1);
            cell.binding.nameTextView.setText(data.name);

            // Gender "2" shows the female icon and "1" the male one; any other value hides both.
            cell.binding.ganderFemaleView.setVisibility(data.gender.equals("2") ? View.VISIBLE : View.GONE);
            cell.binding.ganderMaleView.setVisibility(data.gender.equals("1") ? View.VISIBLE : View.GONE);
            cell.binding.timeTextView.setText("工作时间：" + data.onlineHours);
            cell.binding.describeTextView.setText(data.desc);
        }
    }


    /**
     * Does what a release past the threshold does, without a drag: the top card leaves toward the
     * chosen side and is always removed when its animation ends.
     */
    public void move(boolean isLeft) {
        if (datas.size() > 1 && isAnimation == false) {
            isAnimation = true;

            CardCell cell = cells.get(cells.size() - 1);
            cell.binding.infoLayout.animate().alpha(0);
            cell.animate().translationX(isLeft ? -cell.getWidth() : getWidth())
                    .alpha(0)
                    .rotation(isLeft ? -30 : 30)
                    .setDuration(animationDuration)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);

                            cell.animate().setListener(null);
                            removeView(cell);
                            isAnimation = false;
                        }
                    });
            startCellAnimation(currentIndex, 1, true);
            cells.remove(cell);
            currentIndex++;
            if (currentIndex >= datas.size()) {
                currentIndex = currentIndex - datas.size();
            }
        }
    }

    private void startCellAnimation(int index, float ratio, boolean isAnim) {
        // index2 is the bottom card's entry, computed as in reloadViews, and index3 below is the
        // entry after it, which the extra bottom card shows.
        int index2 = index + 2;
        int maxCount = cells.size();

        if (datas.size() < 3) {
            index2 = index + datas.size() - 1;
        }

        if (index2 >= datas.size()) {
            index2 = index2 - datas.size();
        }

        float scaleX = ((float) getWidth() - SizeUtils.dp2px(20)) / getWidth();
        float scaleStep = maxCount == 1 ? 0 : (1 - scaleX) / (maxCount - 1);
        float heightStep = SizeUtils.dp2px(10);
        float ty = maxCount == 1 ? 0 : heightStep / (maxCount - 1);
        float as = maxCount == 1 ? 0 : 0.7f / (maxCount - 1);
        float originAlpha = 0.3f;

        // Every card except the top one moves from its slot toward the next by ratio; with the
        // numbers in reloadViews and ratio 0.5, the middle card goes from scale 0.97 to 0.985.
        for (int i = 0; i < cells.size() - 1; i++) {
            CardCell cell = cells.get(i);
            float scale = scaleX + i * scaleStep + scaleStep * ratio;
            float y = ty * i + ty * ratio;
            float alpha = originAlpha + i * as + as * ratio;

            if (isAnim) {
                cell.animate().scaleX(scale)
                        .scaleY(scale)
                        .translationY(y)
                        .alpha(alpha)
                        .setDuration(animationDuration);
                // The card just below the top fades its text block in by the same fraction, since
                // it becomes the top card.
                if (i == cells.size() - 2) {
                    cell.binding.infoLayout.animate().alpha(ratio).setDuration(animationDuration);
                }
            } else {
                cell.setScaleX(scale);
                cell.setScaleY(scale);
                cell.setTranslationY(y);
                cell.setAlpha(alpha);
                if (i == cells.size() - 2) {
                    cell.binding.infoLayout.setAlpha(ratio);
                }
            }
        }

        int index3 = index2 + 1;
        if (index3 >= datas.size()) {
            index3 = index3 - datas.size();
        }
        // The extra card is created once per gesture, one step smaller than the bottom slot and
        // invisible, and inserted at child position 0 so it draws beneath every other card.
        if (bottomCell == null) {
            bottomCell = new CardCell(getContext());
            bottomCell.setPadding(0, 0, 0, (int) heightStep);
            bottomCell.setPivotX(getWidth() / 2f);
            bottomCell.setPivotY(0);
            bottomCell.setScaleX(scaleX - scaleStep);
            bottomCell.setScaleY(scaleX - scaleStep);
            bottomCell.setTranslationY(0);
            bottomCell.setAlpha(0);

            CustomerServiceData data = datas.get(index3);
            Glide.with(getContext())
                    .load(StoreUtils.fmtUrl(data.avatar))
                    .into(bottomCell.binding.imageView);

            bottomCell.binding.infoLayout.setAlpha(0);
            bottomCell.binding.nameTextView.setText(data.name);

            bottomCell.binding.ganderFemaleView.setVisibility(data.gender.equals("2") ? View.VISIBLE : View.GONE);
            bottomCell.binding.ganderMaleView.setVisibility(data.gender.equals("1") ? View.VISIBLE : View.GONE);
            bottomCell.binding.timeTextView.setText("工作时间：" + data.onlineHours);
            bottomCell.binding.describeTextView.setText(data.desc);

            addView(bottomCell, 0, new ViewGroup.LayoutParams(-1, -1));

            bottomCell.animate().setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // After a snap-back its alpha is 0, below 0.3, so the view is removed; either
                    // way the field is cleared so the next gesture builds a fresh card.
                    if (bottomCell.getAlpha() < originAlpha) {
                        CardTableView.this.removeView(bottomCell);
                    }
                    bottomCell.animate().setListener(null);
                    bottomCell = null;
                }
            });
        }


        // At ratio 0 the extra card sits one step below the bottom slot and is transparent; at
        // ratio 1 it reaches the bottom slot's scale and the 0.3 base alpha.
        float scale = scaleX - scaleStep * (1 - ratio);
        float alpha = originAlpha * ratio;
        if (isAnim) {
            if (ratio > 0) {
                // On an animated advance it joins cells at the front as the new bottom card.
                cells.add(0, bottomCell);
            }
            bottomCell.animate().scaleX(scale)
                    .scaleY(scale)
                    .translationY(0)
                    .alpha(alpha)
                    .setDuration(animationDuration);
        } else {
            bottomCell.setScaleX(scale);
            bottomCell.setScaleY(scale);
            bottomCell.setTranslationY(0);
            bottomCell.setAlpha(alpha);
        }
    }

}

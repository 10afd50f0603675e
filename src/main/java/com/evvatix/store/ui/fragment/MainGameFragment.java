/*
 * Shows a game list that is filtered by a chosen game type and ordered by a chosen sort key.
 * onInitView sets up the type list and the sort radio group, then asks the view model for the game
 * types. When they arrive, onGameTypeUpdated fills the type list and selects the first type. It
 * then checks the sort button named in the arguments, which runs onGameTypeChanged. Each change of
 * type or sort writes gameTypeId or orderBy into the shared arguments bundle, empties the game
 * list and calls super.onRefresh(). Sticky GameType events, handled only after the types are
 * loaded, pick a type by clicking its item view.
 */
package com.evvatix.store.ui.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.network.bean.IHttp;
import com.evvatix.base.ui.fragment.BaseFragment;
import com.evvatix.base.utils.Worker;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.bean.GameType;
import com.evvatix.store.bean.StoreGame;
import com.evvatix.store.databinding.GameTypeItemBinding;
import com.evvatix.store.databinding.MainGameFragmentBinding;
import com.evvatix.store.ui.adapter.FlowAdapter;
import com.evvatix.store.ui.adapter.StoreDBAdapter;
import com.evvatix.store.ui.holder.StoreDBHolder;
import com.evvatix.store.ui.viewmodel.MainGameViewModel;
import com.evvatix.store.utils.UIRouter;
import com.nex3z.flowlayout.FlowLayout;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainGameFragment extends StoreFragment {
    /**
     * Kept from onInitView so the callbacks can write gameTypeId and orderBy into the same bundle
     * before each refresh.
     */
    private Bundle arguments;
    /**
     * Adapter position of the highlighted type item. It is reset to 0 whenever the type list is
     * replaced and changed only by a type click in onClick.
     */
    private int selectedGameTypeIndex = 0;

    @AutoViewBind
    private MainGameFragmentBinding binding;
    @AutoViewModel
    private MainGameViewModel viewModel;
    private StoreDBAdapter<GameType, StoreDBHolder<?>> typeAdapter;
    private StoreDBAdapter<StoreGame, StoreDBHolder<?>> adapter;

    @Override
    protected Object getContentView() {
        return R.layout.main_game_fragment;
    }

    @Override
    public StoreDBAdapter<StoreGame, StoreDBHolder<?>> getRVAdapter() {
        // Assigning the field here lets onGameTypeUpdated, onGameTypeChanged and onClick clear the
        // game list later.
        return adapter = new StoreDBAdapter<StoreGame, StoreDBHolder<?>>(R.layout.game_project_item, this) {
            @Override
            protected void convert(StoreDBHolder<?> holder, StoreGame item) {
                holder.setMarginTop(0, 8);
                super.convert(holder, item);

                FlowLayout layout = holder.findView(R.id.projectLabels);
                // A new FlowAdapter is built for every bind and fills the item's projectLabels
                // layout with one label view per tag.
                FlowAdapter<StoreGame.Tag, StoreDBHolder<?>> labelAdapter = new FlowAdapter<StoreGame.Tag, StoreDBHolder<?>>(layout) {
                    @Override
                    protected StoreDBHolder<?> onCreateHolder(int viewType, LayoutInflater inflater, FlowLayout layout) {
                        return new StoreDBHolder<>(layout, R.layout.game_label_item, MainGameFragment.this);
                    }

                    @Override
                    protected void onBindView(StoreDBHolder<?> holder, int index) {
                        StoreGame.Tag tag = get(index);
                        // Tags whose name contains 折 keep the background from game_label_item.
                        // Every other tag gets a 10dp rounded drawable filled with its own colour.
                        if (!tag.name.contains("折")) {
                            // 标签背景色
                            GradientDrawable drawable = new GradientDrawable();
                            drawable.setCornerRadius(SizeUtils.dp2px(10));
                            drawable.setColor(tag.getBgColor());
                            holder.itemView.setBackground(drawable);
                        }

                        holder.setVariable(tag);
                    }
                };
                // Each bind replaces the labels with the current item's tags, so recycled rows
                // don't show the previous game's labels.
                labelAdapter.setAll(ArrayUtils.asList(item.tags));
            }
        };
    }

    @Override
    protected void onInitView(View rootView, Bundle arguments) {
        this.arguments = arguments;
        super.onInitView(rootView, arguments);

        binding.setVariable(6, viewModel);
        binding.gameTypes.setLayoutManager(getRVLayoutManager());
        // Detached type views stay in an unbounded cache rather than the shared pool, so offscreen
        // items keep the GameType tag that convert set on them.
        binding.gameTypes.setItemViewCacheSize(Integer.MAX_VALUE);
        binding.gameTypes.setAdapter(typeAdapter = getTypeAdapter());

        // The listener is set before the request so that check() in onGameTypeUpdated triggers the
        // first refresh.
        binding.gameSorts.setOnCheckedChangeListener(this::onGameTypeChanged);
        viewModel.onGameTypeRequest(this::onGameTypeUpdated);
    }

    /**
     * The first type in the response becomes the selected type, so the response must hold at least
     * one entry. This callback can run once for cached data and again for fresh data.
     */
    private void onGameTypeUpdated(IHttp<List<GameType>> http) {
        super.onRefreshSuccess(http.isCache());

        // The overridden setNewInstance resets selectedGameTypeIndex to 0, which matches the id
        // stored on the next line.
        typeAdapter.setNewInstance(http.getData());
        arguments.putString(BundleKey.gameTypeId, http.getData().get(0).id);
        adapter.setNewInstance(Collections.emptyList());
        String orderBy = arguments.getString(BundleKey.orderBy, "hot");
        // Finds the radio child whose tag equals orderBy, defaulting to "hot". A null tag compares
        // as the string "null".
        for (int i = 0; i < binding.gameSorts.getChildCount(); i++) {
            View child = binding.gameSorts.getChildAt(i);
            if (StringUtils.equals(child.getTag() + "", orderBy)) {
                // RadioGroup.check() does not notify for an id that is already checked, so the
                // handler is called directly to still run the refresh.
                if (binding.gameSorts.getCheckedRadioButtonId() == child.getId()) {
                    onGameTypeChanged(binding.gameSorts, child.getId());
                } else {
                    binding.gameSorts.check(child.getId());
                }
            } else if (i == binding.gameSorts.getChildCount()) {
                binding.gameSorts.check(R.id.gameHot); // 热门推荐
            }
        }

        // Registering only after the types exist means a pending sticky GameType is delivered once
        // there are items to match. The check avoids registering twice when the callback runs more
        // than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Bolds only the checked button, then stores its tag as orderBy and reloads from an empty
     * list.
     */
    private void onGameTypeChanged(RadioGroup group, int checkedId) {
        for (int i = 0; i < binding.gameSorts.getChildCount(); i++) {
            View child = binding.gameSorts.getChildAt(i);
            if (child instanceof RadioButton) {
                ((RadioButton) child).getPaint().setFakeBoldText(child.getId() == checkedId);
            }
        }

        String tag = group.findViewById(checkedId).getTag() + "";
        adapter.setNewInstance(Collections.emptyList());
        arguments.putString(BundleKey.orderBy, tag);
        super.onRefresh();
    }

    private StoreDBAdapter<GameType, StoreDBHolder<?>> getTypeAdapter() {
        return new StoreDBAdapter<GameType, StoreDBHolder<?>>(R.layout.game_type_item, this) {
            @Override
            public void setNewInstance(List<GameType> list) {
                // A new list always starts with its first item highlighted.
                selectedGameTypeIndex = 0;
                super.setNewInstance(list);
            }

            @Override
            protected void convert(StoreDBHolder<?> holder, GameType item) {
                // The item is stored on its view so toggleGameType can match attached children by
                // id.
                holder.itemView.setTag(item);

                super.convert(holder, item);
                GameTypeItemBinding gameTypeItemBinding = (GameTypeItemBinding) holder.getDataBinding();

                // Only the item at selectedGameTypeIndex gets the bold text, the gradient
                // background and the selected state. All others get a transparent background.
                boolean isSelected = holder.getLayoutPosition() == selectedGameTypeIndex;
                int bgRes = isSelected ? R.drawable.bg_2ad4b9_gradient_round_25 : R.color.transparent;

                gameTypeItemBinding.typeName.getPaint().setFakeBoldText(isSelected);
                gameTypeItemBinding.typeName.setSelected(isSelected);

                gameTypeItemBinding.gameType.setBackgroundResource(bgRes);
                gameTypeItemBinding.gameType.setSelected(isSelected);
            }
        };
    }

    /**
     * Delivered on the main thread, including a sticky event posted before registration. While the
     * list is laying out or has no children, it retries every 250 ms. Otherwise it scrolls to the
     * type and walks the attached children comparing ids. A match removes the sticky event and
     * clicks that view. If none of the attached children match, for example when the target at
     * index 8 is not yet laid out after scrolling, the last child schedules another try in 250 ms.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void toggleGameType(GameType gameType) {
        int childCount = binding.gameTypes.getChildCount();
        if (binding.gameTypes.isComputingLayout() || childCount == 0) {
            binding.gameTypes.postDelayed(new Worker() {
                @Override
                public void onRunning() throws Throwable {
                    toggleGameType(gameType);
                }
            }, 250);
            return;
        }

        // indexOf relies on GameType.equals, while the matching loop below compares id strings.
        int index = typeAdapter.getData().indexOf(gameType);
        binding.gameTypes.scrollToPosition(index);
        for (int i = 0; i < childCount; i++) {
            View child = binding.gameTypes.getChildAt(i);
            GameType data = (GameType) child.getTag();
            LogUtils.json(gameType);
            LogUtils.json(data);
            if (StringUtils.equals(data.id, gameType.id)) {
                EventBus.getDefault().removeStickyEvent(gameType);
                child.performClick();
                return;
            } else if (i == childCount - 1) {
                binding.gameTypes.postDelayed(new Worker() {
                    @Override
                    public void onRunning() throws Throwable {
                        toggleGameType(gameType);
                    }
                }, 250);
            }
        }
    }

    @Override
    public void onClick(View view, Object data, int position) {
        super.onClick(view, data, position);
        if (view.getId() == R.id.gameType) {
            if (position == selectedGameTypeIndex) return;

            int oldIndex = selectedGameTypeIndex;
            selectedGameTypeIndex = position;
            typeAdapter.notifyItemChanged(oldIndex);
            typeAdapter.notifyItemChanged(selectedGameTypeIndex);

            adapter.setNewInstance(Collections.emptyList());
            arguments.putString(BundleKey.gameTypeId, ((GameType) data).id);
            super.onRefresh();
        } else if (view.getId() == R.id.searchView) {
            UIRouter.toSearch(this, view, null);
        } else if (view.getId() == R.id.topDownload) {
            UIRouter.toDownload(this, view, null);
        }
    }

    @Override
    public void onDestroy() {
        // Stops delivery of GameType events to the fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Adds the two argument keys this fragment reads and writes to the base fragment's keys.
     */
    public interface BundleKey extends BaseFragment.BundleKey {
        String gameTypeId = "gameTypeId";
        String orderBy = "orderBy";
    }
}

/*
 * Shows a game store screen that lists game categories and a paged list of games for the selected
 * category, sorted by "hot" or "new". onInitView reads the sort order from the arguments, wires
 * the buttons and calls initGameCategories. That sets up the category table and requests the
 * categories. On success an extra entry with id "0" is put first and selected, and initGames then
 * sets up the game table and loads page 1. Category taps, sort toggles and header refresh reload
 * from page 1, while footer refresh fetches the next page. Every subscription goes into one
 * CompositeDisposable, which is cleared when the view is destroyed.
 */
package com.evvatix.store.v1.ui.game;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.ui.fragment.BaseFragment;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.store.R;
import com.evvatix.store.bean.StoreGame;
import com.evvatix.store.databinding.CellV1GameBinding;
import com.evvatix.store.databinding.CellV1GameCategoryBinding;
import com.evvatix.store.databinding.GameV1LabelItemBinding;
import com.evvatix.store.databinding.MainGameV1FragmentBinding;
import com.evvatix.store.ui.fragment.StoreFragment;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;
import com.evvatix.store.utils.ViewBinding;
import com.evvatix.store.v1.flkit.ui.FLTableView;
import com.evvatix.store.v1.network.ObjectRespon;
import com.evvatix.store.v1.network.PageRespon;
import com.evvatix.store.v1.network.datas.GameCategoryData;
import com.evvatix.store.v1.network.loader.GameLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

public class MainGameFragment extends StoreFragment{

    /**
     * Keys for the fragment's argument bundle. Only orderBy is read in this class, in onInitView.
     */
    public interface BundleKey extends BaseFragment.BundleKey {
        String  gameTypeId     = "gameTypeId";
        String  orderBy        = "orderBy";
    }

    /**
     * Layout binding behind every view access in this class, including from the inner cell classes
     * through MainGameFragment.this.binding.
     */
    @AutoViewBind
    MainGameV1FragmentBinding binding;

    /**
     * Currently selected category. It stays null until categories load, and requestGameData does
     * nothing while it is null. Cells compare entries to it by reference, so it must always be an
     * element of categoryDataList.
     */
    GameCategoryData       categoryData;
    /**
     * Replaced on each successful category load, with the synthetic entry always at index 0.
     */
    List<GameCategoryData> categoryDataList = new ArrayList<>();

    /**
     * Sort order passed to GameLoader. The toggle buttons set it to "hot" or "new".
     */
    String             orderBy      = "hot";
    /**
     * Last page that loaded successfully. A footer refresh asks for page + 1, and only onNext
     * advances it.
     */
    int                page         = 1;
    /**
     * Games shown in gameTable. A reload replaces it, and later pages are appended to it.
     */
    List<StoreGame>    gameDataList = new ArrayList<>();

    CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The game request in flight. It is kept so that the next request can remove it from
     * disposables before starting.
     */
    Disposable          gameDisposable;

    @Override
    protected Object getContentView() {
        return R.layout.main_game_v1_fragment;
    }
    @Override
    protected void onInitView(View savedInstanceState, Bundle bundle) {
        super.onInitView(savedInstanceState, bundle);
        // Requires the fragment to have an arguments bundle, because getArguments() is
        // dereferenced directly. A missing key falls back to "hot".
        orderBy = getArguments().getString(BundleKey.orderBy, "hot");

        // Top padding equal to the status bar height keeps the content below the status bar.
        binding.contentLayout.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);

       // Any sort value other than "hot" checks the "new" toggle.
       if(orderBy.equals("hot")){
           binding.gameHot.setChecked(true);
       }else{
           binding.gameNew.setChecked(true);
       }
       binding.gameHot.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
                // Changing the sort keeps the current category and reloads from page 1.
                orderBy = "hot";
               requestGameData(true);
           }
       });
       binding.gameNew.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               orderBy = "new";
               requestGameData(true);
           }
       });
       binding.topDownload.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               UIRouter.toDownload(MainGameFragment.this, view, null);
           }
       });
       binding.searchView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               UIRouter.toSearch(MainGameFragment.this, view, null);
           }
       });
       binding.failureReloadButton.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // Retrying reloads the categories, and a success then runs initGames again.
               requestCategoryies();
           }
       });

        initGameCategories ();
    }

    @Override
    public void onDestroyView() {
        // Disposes pending category and game subscriptions, so no callback touches the binding
        // after the view is gone.
        disposables.clear();
        super.onDestroyView();
    }

    //region 游戏分类

    private void initGameCategories () {
        // The row count is read from categoryDataList on each reload. It therefore follows the
        // list that requestCategoryies swaps in.
        binding.categoryTable.setCreatCell(new FLTableView.CreatCell() {
            @Override
            public int itemCount(int section) {
                return categoryDataList.size();
            }
            @Override
            public FLTableView.FLCell getCell(ViewGroup parent) {
                return new GameCategoryCell(CellV1GameCategoryBinding.inflate(LayoutInflater.from(getContext()), parent, false));
            }
        });

        requestCategoryies();
    }

    private void requestCategoryies () {
        // Only the loading layout is visible until the response arrives, and both the failure
        // layout and the tables stay hidden.
        binding.loadingLayout.setVisibility(View.VISIBLE);
        binding.failureLayout.setVisibility(View.INVISIBLE);
        binding.tablesLayout.setVisibility(View.INVISIBLE);
        disposables.add(GameLoader.getGameCategories()
                .subscribeWith(new BlockingBaseObserver<ObjectRespon<List<GameCategoryData>>>(){
                    @Override
                    public void onNext(ObjectRespon<List<GameCategoryData>> listObjectRespon) {
                        // Synthetic first category with id "0". Its id is passed to GameLoader
                        // like any other category id.
                        GameCategoryData allCategory = new GameCategoryData();
                        allCategory.id = "0";
                        allCategory.name = "全部游戏";

                        // The list is built fresh and the selection is reset to index 0 on every
                        // successful load, so an earlier selection is not kept.
                        categoryDataList  = new ArrayList<>();
                        categoryDataList.add(allCategory);
                        categoryDataList.addAll(listObjectRespon.getData());
                        categoryData = categoryDataList.get(0);

                        binding.loadingLayout.setVisibility(View.INVISIBLE);
                        binding.tablesLayout.setVisibility(View.VISIBLE);
                        binding.categoryTable.reloadData();

                        // initGames runs after every successful category load. It registers the
                        // game table's refresh handlers and cell factory again, then requests page
                        // 1.
                        initGames();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the tables stay hidden and the exception message is shown
                        // beside the reload button.
                        binding.loadingLayout.setVisibility(View.INVISIBLE);
                        binding.failureLayout.setVisibility(View.VISIBLE);
                        binding.failureTextView.setText(e.getMessage());
                    }
                }));
    }

    private class GameCategoryCell extends FLTableView.FLBindingCell<CellV1GameCategoryBinding> {

        public GameCategoryCell(CellV1GameCategoryBinding binding) {
            super(binding);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // index is the position this cell is bound to at click time, so the tapped
                    // entry becomes the selection.
                    categoryData = categoryDataList.get(index);
                    // Rebinds the category cells so that the selection marker moves to the new
                    // entry.
                    MainGameFragment.this.binding.categoryTable.updateData();
                    requestGameData(true);
                }
            });
        }

        @Override
        protected void bindData(int section, int pos) {
            GameCategoryData data = categoryDataList.get(pos);

            // Reference comparison: because categoryData always comes from categoryDataList,
            // exactly one row shows the marker.
            cellBinding.categorySelected.setVisibility(data == categoryData ? View.VISIBLE : View.INVISIBLE);
            cellBinding.categoryTextView.setText(data.name);
        }
    }

    //endregion

    //region 游戏数据加载
    private void initGames() {
        // Pulling the header reloads page 1, and reaching the footer loads the next page.
        binding.gameTable.addHeaderRefresh(new FLTableView.RefreshInterface() {
            @Override
            public void enterRefreshing() {
                requestGameData(true);
            }
        });
        binding.gameTable.addFooterRefresh(new FLTableView.RefreshInterface() {
            @Override
            public void enterRefreshing() {
                requestGameData(false);
            }
        });
        binding.gameTable.setCreatCell(new FLTableView.CreatCell() {
            @Override
            public int itemCount(int section) {
                return gameDataList.size();
            }

            @Override
            public FLTableView.FLCell getCell(ViewGroup parent) {
                return new GameCell(CellV1GameBinding.inflate(LayoutInflater.from(getContext()), parent, false));
            }
        });

        requestGameData(true);
    }

    private void requestGameData (boolean reload) {
        // Skipped until the categories have loaded and set a selection.
        if (categoryData == null) return;
        // Example: after page 3 has loaded, a footer refresh requests page 4. A reload forces page
        // 1, empties the list and clears the table at once.
        int currentPage = page + 1;
        if (reload){
            currentPage = 1;
            gameDataList = new ArrayList<>();
            binding.gameTable.reloadData();
        }
        // The table's loading state is shown only when there are no items. During paging the
        // existing rows stay visible.
        if (gameDataList.isEmpty()){
            binding.gameTable.startLoading();
        }
        final int finalCurrentPage = currentPage;
        // CompositeDisposable.remove also disposes the earlier request, so a late response for an
        // old category or sort order cannot overwrite the newer one.
        if (gameDisposable != null) disposables.remove(gameDisposable);
        gameDisposable = GameLoader.getGameDatas(categoryData.id, orderBy, finalCurrentPage)
                .subscribeWith(new BlockingBaseObserver<PageRespon<StoreGame>>(){
                    @Override
                    public void onNext(PageRespon<StoreGame> storeGamePageRespon) {
                        // A null list leaves gameDataList as it is, but page still advances below.
                        if (storeGamePageRespon.data.list != null){
                            if (finalCurrentPage == 1){
                                // Page 1 takes the response's list object itself, and later pages
                                // append into that same list.
                                gameDataList = storeGamePageRespon.data.list;
                            }else{
                                gameDataList.addAll(storeGamePageRespon.data.list);
                            }
                        }
                        // The page advances only on success, so a failed footer load asks for the
                        // same page again next time.
                        page = finalCurrentPage;
                        // The flag is true only when this page returned at least 10 games. For
                        // example, 10 gives true, while 7 or a null list gives false.
                        binding.gameTable.reloadData(storeGamePageRespon.data.list == null || storeGamePageRespon.data.list.size() < 10 ? false : true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // With nothing on screen, the table shows the error with a retry.
                        // Otherwise the loaded rows stay and the message appears as a short
                        // centered toast.
                        if (gameDataList.isEmpty()){
                            binding.gameTable.reloadData(e.getMessage(), new FLTableView.Retry() {
                                @Override
                                public void retryRequest() {
                                    // Retry repeats the call with the same reload flag, so a
                                    // failed reload retries page 1 and a failed paging call
                                    // retries the next page.
                                    requestGameData(reload);
                                }
                            });
                        }else{
                            binding.gameTable.reloadData();
                            StoreUtils.centerShort(e.getMessage());
                        }
                    }
                });
        disposables.add(gameDisposable);

    }

    private class GameCell extends FLTableView.FLBindingCell<CellV1GameBinding> {

        public GameCell(CellV1GameBinding binding) {
            super(binding);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Looks the game up by the cell's current index at tap time, not at
                    // construction.
                    StoreGame gameData = gameDataList.get(index);
                    UIRouter.toGameInfo(MainGameFragment.this, view, gameData);
                }
            });

            // Gap of 2dp between tag views, both horizontally and vertically.
            binding.tagsLayout.setHorizontalSpace(SizeUtils.dp2px(2));
            binding.tagsLayout.setVerticalSpace(SizeUtils.dp2px(2));
        }

        @Override
        protected void bindData(int section, int position) {
            // Both rank views are hidden first because this cell may have been bound before to a
            // row that showed one of them.
            cellBinding.numberImageView.setVisibility(View.INVISIBLE);
            cellBinding.numberTextView.setVisibility(View.INVISIBLE);
            // Positions 0 to 2 get a medal icon and their own background. From position 3 onward
            // the background is plain and the rank number is shown as text, so position 4 shows
            // "5".
            switch (position){
                case 0:
                    cellBinding.bgImageView.setImageResource(R.drawable.bg_firth_game);
                    cellBinding.numberImageView.setImageResource(R.drawable.icon_one_gold);
                    cellBinding.numberImageView.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    cellBinding.bgImageView.setImageResource(R.drawable.bg_two_game);
                    cellBinding.numberImageView.setImageResource(R.drawable.icon_two_argent);
                    cellBinding.numberImageView.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    cellBinding.bgImageView.setImageResource(R.drawable.bg_three_game);
                    cellBinding.numberImageView.setImageResource(R.drawable.icon_thee_copper);
                    cellBinding.numberImageView.setVisibility(View.VISIBLE);
                    break;
                default:
                    cellBinding.bgImageView.setImageResource(R.drawable.white_round10);
                    cellBinding.numberTextView.setVisibility(View.VISIBLE);
                    break;
            }
            cellBinding.numberTextView.setText((position+1)+"");
            StoreGame gameData = gameDataList.get(position);
            // Loads the icon at 60dp in RGB_565, which uses 2 bytes per pixel instead of 4, and
            // shows a 10% thumbnail first.
            Glide.with(getContext())
                    .setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_RGB_565))
                    .load(StoreUtils.fmtUrl(gameData.icon))
                    .override(SizeUtils.dp2px(60))
                    .thumbnail(0.1f)
                    .into(cellBinding.gameIconImageView);

            cellBinding.gameNameTextView.setText(gameData.name);

            // A game with a launchNotice uses the subscribe format with its bookingNumber.
            // Otherwise the player count is used, and the game's type is the first argument in
            // both cases.
            String formatString =  StringUtils.getString(gameData.launchNotice != null ? R.string.project_item_desc_subribe : R.string.project_item_desc,
                    gameData.type,
                    gameData.launchNotice != null ? gameData.launchNotice.bookingNumber : gameData.player);
            ViewBinding.setHtml(cellBinding.gameDetailTextView, formatString);

            // Tags from the previous binding are cleared before the null check, so a game without
            // tags shows none.
            cellBinding.tagsLayout.removeAllViews();

            if (gameData.tags == null) return;

            for (StoreGame.Tag tag : gameData.tags) {
                GameV1LabelItemBinding tagItem = GameV1LabelItemBinding.inflate(LayoutInflater.from(getContext()));
                // Tag names containing 折 show only the image-text view. Every other tag gets a
                // rounded 10dp background in its own colors and hides the image-text view.
                if (tag.name.contains("折")){
                    tagItem.imageTextView.setText(tag.name);
                    tagItem.projectLabel.setVisibility(View.GONE);
                }else{
                    GradientDrawable bgDrawable = new GradientDrawable();
                    bgDrawable.setCornerRadius(SizeUtils.dp2px(10));
                    bgDrawable.setColor(tag.getBgColor());
                    tagItem.getRoot().setBackground(bgDrawable);
                    tagItem.projectLabel.setText(tag.name);
                    tagItem.projectLabel.setTextColor(tag.getColor());

                    tagItem.imageTextView.setVisibility(View.GONE);
                }

                // Each tag keeps its natural size, and the spacing set in the constructor
                // separates the tags.
                cellBinding.tagsLayout.addView(tagItem.getRoot(),
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    //endregion
}

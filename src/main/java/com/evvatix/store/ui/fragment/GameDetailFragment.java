/*
 * Shows a store game's detail page and controls its download from that page. After the view model
 * finishes loading, onRefreshSuccess turns discount and free tags into badges and builds the media
 * strip with videos first, then screenshots. It then fills labels, notices, columns and
 * recommendations through the binding. When the subscription data is present, a reserve/cancel
 * panel replaces the servers view and talks to NewGameLoader. Download state arrives through the
 * Downloader listener and updateTaskData, and onDownloadUpdated keeps mTask for the current gameId
 * and drives the download button's progress and label. A press on that button starts a download
 * through the view model when mTask is null, or hands mTask to onDownloadEvent.
 */
package com.evvatix.store.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.event.OnPressedListener;
import com.evvatix.base.ui.fragment.BaseFragment;
import com.evvatix.base.utils.BaseUtils;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.bean.Download;
import com.evvatix.store.bean.GameDetail;
import com.evvatix.store.bean.GameInfo;
import com.evvatix.store.bean.GiftInfo;
import com.evvatix.store.bean.IPageEvent;
import com.evvatix.store.bean.StoreGame;
import com.evvatix.store.bean.WXShareConfig;
import com.evvatix.store.databinding.GameDetailFragmentBinding;
import com.evvatix.store.databinding.GameScreenShotBinding;
import com.evvatix.store.download.Downloader;
import com.evvatix.store.download.bean.Task;
import com.evvatix.store.download.data.State;
import com.evvatix.store.ui.adapter.FlowAdapter;
import com.evvatix.store.ui.adapter.StoreDBAdapter;
import com.evvatix.store.ui.dialog.GameDescribePopupWindow;
import com.evvatix.store.ui.dialog.TipPopupWindow;
import com.evvatix.store.ui.holder.StoreDBHolder;
import com.evvatix.store.ui.viewmodel.GameDetailViewModel;
import com.evvatix.store.utils.GlideUtil;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;
import com.evvatix.store.utils.ViewBinding;
import com.evvatix.store.utils.WeChatHelper;
import com.evvatix.store.v1.flkit.unit.FLRedis;
import com.evvatix.store.v1.flkit.unit.FLUserDefault;
import com.evvatix.store.v1.network.ApiRespon;
import com.evvatix.store.v1.network.datas.NewGameSubscribeData;
import com.evvatix.store.v1.network.loader.NewGameLoader;
import com.evvatix.store.v1.ui.home.newgame.views.HomeNewGameSubscribeDialog;
import com.evvatix.store.v1.utils.NewGameSubscribeTask;
import com.evvatix.store.widget.GridSpacingItemDecoration;
import com.evvatix.store.widget.NonScrollableGridLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bytedance.applog.AppLog;
import com.nex3z.flowlayout.FlowLayout;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public class GameDetailFragment extends StoreFragment {
    /**
     * Supplies getData(), the loaded detail that every render step and click branch reads, and the
     * download and gift requests.
     */
    @AutoViewModel
    private GameDetailViewModel viewModel;
    /**
     * Binding for game_detail_fragment; all view updates in this class go through it.
     */
    @AutoViewBind
    private GameDetailFragmentBinding binding;

    /**
     * Latest download task for the shown game, set only by onDownloadUpdated; while it is null, a
     * download-button press starts a new download instead of pausing, resuming or installing.
     */
    private Task mTask;
    /**
     * Id of the shown game, copied from the loaded data in onRefreshSuccess; onDownloadUpdated
     * compares every task against it.
     */
    private String gameId = "";

    @Override
    protected Object getContentView() {
        return R.layout.game_detail_fragment;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the screenshot-strip video players so playback does not continue while the page
        // is paused.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onInitView(View view, Bundle savedInstanceState) {
        super.onInitView(view, savedInstanceState);
        Bundle args = savedInstanceState;
        // A non-null subscription object switches the page from the servers view to the
        // reservation panel, and getReservation() decides which one of the reserve and cancel
        // buttons is visible.
        final NewGameSubscribeData subscribeData = (NewGameSubscribeData)args.getSerializable(BundleKey.subscribeData);
        if (subscribeData != null){
            binding.serversView.setVisibility(View.GONE);
            binding.subscribeView.setVisibility(View.VISIBLE);
            binding.subscribeText.setText(subscribeData.launchNotice.launchTime);
            binding.subscribeCancelButton.setVisibility(subscribeData.launchNotice.getReservation() ? View.VISIBLE : View.INVISIBLE);
            binding.subscribeButton.setVisibility(!subscribeData.launchNotice.getReservation()  ? View.VISIBLE : View.INVISIBLE);
            // Reserving needs a logged-in user and then notification permission; the request
            // itself is wrapped in subscribeGame so the direct path and the dialog path share it.
            binding.subscribeButton.setOnClickListener(v -> {
                if (!UIRouter.isLogged(this, v))
                    return;
                HomeNewGameSubscribeDialog.SubscribeClickListener subscribeGame = new HomeNewGameSubscribeDialog.SubscribeClickListener(){
                    @Override
                    public void onSubscribe(boolean hidden) {
                        // The loading state stays up until the request answers; onNext and onError
                        // both hide it.
                        onShowLoading("", false, false);
                        NewGameLoader.newGameSubscribe(subscribeData.launchNotice.noticeListId).subscribe(new BlockingBaseObserver<ApiRespon>(){
                            @Override
                            public void onNext(@NonNull ApiRespon response) {
                                onHideLoading();
                                // On success the local flag and the two buttons flip so the panel
                                // matches the server without a reload, then
                                // NewGameSubscribeTask.startSubscribe is given the same data.
                                subscribeData.launchNotice.setReservation(true);
                                binding.subscribeButton.setVisibility(View.INVISIBLE);
                                binding.subscribeCancelButton.setVisibility(View.VISIBLE);
                                StoreUtils.centerShort("预约成功");
                                NewGameSubscribeTask.startSubscribe(getContext(), subscribeData);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                onHideLoading();
                                StoreUtils.centerShort( e.getMessage());
                            }
                        });
                    }
                };
                NewGameSubscribeTask.requestNotificationPermission(getContext(), new NewGameSubscribeTask.NotificationPermissionListener(){
                    @Override
                    public void onPermissionAllow() {
                        // The stored value is the millisecond time string written when the user
                        // ticks the dialog's hide option; IsToday parses it.
                        String dialogHide = FLUserDefault.userDefault.getString(getContext(), "jmy_subscribe_game_dialog_hide_timestamp");
                        // A stored timestamp from today (the dialog hidden for today) subscribes
                        // right away; otherwise the dialog comes first.
                        if (IsToday(dialogHide)){
                            subscribeGame.onSubscribe(false);
                        }else {
                            HomeNewGameSubscribeDialog.showDialog(getContext(), new HomeNewGameSubscribeDialog.SubscribeClickListener() {
                                @Override
                                public void onSubscribe(boolean hidden) {
                                    // Ticking hide stores the current time, so later taps on the
                                    // same day skip the dialog through IsToday.
                                    if (hidden){
                                        FLUserDefault.userDefault.put(getContext(), "jmy_subscribe_game_dialog_hide_timestamp", System.currentTimeMillis() + "");
                                    }
                                    subscribeGame.onSubscribe(false);
                                }
                            });
                        }
                    }
                });
            });
            // Cancelling mirrors reserving but skips the permission step; on success it also
            // records false for this notice id in FLRedis and calls
            // NewGameSubscribeTask.cancelSubscribe.
            binding.subscribeCancelButton.setOnClickListener(v -> {
                if (!UIRouter.isLogged(this, v))
                    return;
                onShowLoading("", false, false);
                NewGameLoader.cancelNewGameSubscribe(subscribeData.launchNotice.noticeListId).subscribe(new BlockingBaseObserver<ApiRespon>(){
                    @Override
                    public void onNext(@NonNull ApiRespon response) {
                        onHideLoading();
                        subscribeData.launchNotice.setReservation(false);
                        binding.subscribeButton.setVisibility(View.VISIBLE);
                        binding.subscribeCancelButton.setVisibility(View.INVISIBLE);
                        StoreUtils.centerShort("取消预约成功");
                        FLRedis.addValue(NewGameSubscribeData.class, subscribeData.launchNotice.noticeListId, false);
                        NewGameSubscribeTask.cancelSubscribe(getContext(),subscribeData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        onHideLoading();
                        StoreUtils.centerShort( e.getMessage());
                    }
                });
            });
        }else {
            binding.serversView.setVisibility(View.VISIBLE);
            binding.subscribeView.setVisibility(View.GONE);
        }
        // A back press first gives the video player the chance to consume it; only when the player
        // returns false is the hosting activity finished, rather than only this fragment being
        // popped.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!JCVideoPlayer.backPress()) {
                    requireActivity().finish();
                }
            }
        });
        // The progress scale is 0 to 100, matching the percentage computed in onDownloadUpdated.
        binding.gameDownload.setMinProgress(0);
        binding.gameDownload.setMaxProgress(100);
        // The listener is tied to the view's lifecycle owner, and each update it delivers goes
        // through the same gameId filter as updateTaskData.
        Downloader.addListener(getViewLifecycleOwner(), this::onDownloadUpdated);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onRefreshSuccess(boolean isOk) {
        super.onRefreshSuccess(isOk);

        // The loop below reads screenshots without a null check, so the detail must carry a
        // non-null array, which may be empty.
        String[] screenshot = viewModel.getData().gameDetail.screenshots;

        //设置截图
        ArrayList<GameDetail.VideoInfo> screenshotList = new ArrayList<>();
        //添加视频
        if (viewModel.getData().gameDetail.videos != null) {
            for (GameDetail.VideoInfo videoInfo : viewModel.getData().gameDetail.videos) {
                // Only entries with a non-empty video URL are kept. Videos therefore always come
                // before the plain screenshots, and onClick relies on that order to map a tap back
                // to a screenshot index.
                if(!TextUtils.isEmpty(videoInfo.getVideo())) {
                    screenshotList.add(videoInfo);
                }
            }
        }
        //添加截图
        for (String gameShot : screenshot) {
            // Each screenshot URL becomes a VideoInfo with only a thumb, which the strip adapter
            // renders as a still image.
            GameDetail.VideoInfo shotModel = new GameDetail.VideoInfo();
            shotModel.setThumb(gameShot);
            screenshotList.add(shotModel);
        }
        // All three price badges start hidden and are turned on only by matching tags, so a
        // refresh without such tags clears badges from an earlier one.
        binding.freeGameLayout.setVisibility(View.GONE);
        binding.freeDiscountLayout.setVisibility(View.GONE);
        binding.discountLayout.setVisibility(View.GONE);
        // A mutable copy of the tags: the discount and free tags found here are taken out so they
        // appear as badges, not as labels.
        List<StoreGame.Tag> deleteTag = ArrayUtils.asArrayList(viewModel.getData().game.tags);
        StoreGame.Tag delect1 = null;StoreGame.Tag delect2 = null;
        for (StoreGame.Tag tag : deleteTag){
            // A tag containing the discount character sets game.discount and shows its number in
            // both discount badges; for example, a tag "8折" is shown as "8".
            if (tag.name.contains("折")) {
                viewModel.getData().game.discount = tag.name;
                binding.discountTextView.setText((tag.name).replace("折", ""));
                binding.freeDiscountTextView.setText((tag.name).replace("折", ""));
                binding.freeDiscountLayout.setVisibility(View.VISIBLE);
                binding.discountLayout.setVisibility(View.VISIBLE);
                // Only the last matching tag of each kind is remembered and removed, so an earlier
                // duplicate stays in the label list.
                delect1 = tag;
            }else if (tag.name.contains("免费")){
                // A free tag hides the plain discount layout and shows the free layout;
                // freeDiscountLayout stays visible if a discount tag was also found.
                binding.discountLayout.setVisibility(View.GONE);
                binding.freeGameLayout.setVisibility(View.VISIBLE);
                delect2 = tag;
            }
        }
        deleteTag.remove(delect1);
        deleteTag.remove(delect2);
        // Writing the trimmed array back to game.tags means onRenderLabels, and any later reader
        // of the game, sees only the remaining tags.
        viewModel.getData().game.tags = deleteTag.toArray(new StoreGame.Tag[0]);
        onRenderScreenshot(screenshotList);
        onRenderLabels(viewModel.getData().game);
        onRenderNotifies(viewModel.getData().notifies);
        onRenderColumns(viewModel.getData().columns);
        onRenderRecommend(viewModel.getData().gameDetail.recommend);

        ViewBinding.setHtml(binding.welfareText, viewModel.getData().gameDetail.welfareInfo);
        gameId = viewModel.getData().game.id;
        // The button label is the size followed by the download word, or the word alone when size
        // is null or empty.
        String size = (viewModel.getData().gameDetail.size == null || viewModel.getData().gameDetail.size.isEmpty()) ? "下载" : viewModel.getData().gameDetail.size + "  下载";
        binding.gameDownload.setText(size);
        // This runs after gameId is set so existing tasks for this game match, and their state can
        // replace the label just written.
        updateTaskData();
    }

    //判断是否在同一天
    private boolean IsToday(String showTime){
        // Compares year and day of year in the default time zone, so a value stored yesterday at
        // 23:59 gives false today. Null, empty or unparsable input also gives false.
        boolean isToday;
        try {
            if (showTime == null || showTime.isEmpty())
                return false;
            //获取当前时间的年、月、日
            Calendar CurrentDate = Calendar.getInstance();
            CurrentDate.setTime(new Date(System.currentTimeMillis()));
            Calendar TargetDate = Calendar.getInstance();
            TargetDate.setTime(new Date(Long.parseLong(showTime)));
            //得到年月日
            boolean yearIsEqual = TargetDate.get(Calendar.YEAR) == CurrentDate.get(Calendar.YEAR);
            boolean monthIsEqual = (TargetDate.get(Calendar.DAY_OF_YEAR) - CurrentDate.get(Calendar.DAY_OF_YEAR)) == 0;
            isToday = yearIsEqual && monthIsEqual;
        } catch (NumberFormatException e) {
            isToday = false;
        }
        return isToday;
    }

    /**
     * Fills the flow layout with the remaining tags. Each chip gets a background with 3dp corners
     * in the tag's background colour, and its text uses the tag's own colour.
     */
    private void onRenderLabels(StoreGame game) {
        new FlowAdapter<StoreGame.Tag, StoreDBHolder<?>>(binding.gameLabels) {
            @Override
            protected StoreDBHolder<?> onCreateHolder(int viewType, LayoutInflater inflater, FlowLayout viewGroup) {
                return new StoreDBHolder<>(viewGroup, R.layout.project_label_item, GameDetailFragment.this);
            }

            @SuppressLint("SetTextI18n")
            @Override
            protected void onBindView(StoreDBHolder<?> holder, int position) {
                StoreGame.Tag tag = get(position);
                GradientDrawable gd = new GradientDrawable();
                gd.setCornerRadius(SizeUtils.dp2px(3));
                gd.setColor(tag.getBgColor());
                holder.itemView.setBackground(gd);
                ((TextView)holder.itemView).setTextColor(tag.getColor());
                holder.setVariable(tag);
            }
        }.setAll(ArrayUtils.asList(game.tags));
    }

    /**
     * A null or empty notice array hides the list and stops. Otherwise each notice is handed the
     * current game before binding, so its page event carries that game.
     */
    private void onRenderNotifies(GameInfo.Notify[] notifys) {
        if (ObjectUtils.isEmpty(notifys)) {
            ViewBinding.showView(binding.gameNotifies, false);
            return;
        }
        StoreDBAdapter<GameInfo.Notify, StoreDBHolder<?>> adapter = new StoreDBAdapter<GameInfo.Notify, StoreDBHolder<?>>(R.layout.game_notify_item, this) {
            @Override
            protected void convert(StoreDBHolder<?> vh, GameInfo.Notify model) {
                model.setGameId(viewModel.getData().game);
                vh.setMarginTop(0, 8);
                vh.setVariable(model);
            }
        };
        binding.gameNotifies.setAdapter(adapter);
        binding.gameNotifies.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter.setNewInstance(ArrayUtils.asList(notifys));
    }

    private void onRenderColumns(GameInfo.Column[] columns) {
        // Posting defers the work until the list has been laid out, so getWidth() returns its real
        // width rather than 0.
        binding.gameColumns.post(() -> {
            if (ObjectUtils.isEmpty(columns)) {
                ViewBinding.showView(binding.gameColumns, false);
                return;
            }
            // There is one span per column. For example, 4 columns on a 360px list give 90px
            // items, while 3 columns on 1000px give 333px each, with the remainder left unused.
            int spanCount = columns.length;
            final int itemWidth = binding.gameColumns.getWidth() / spanCount;
            StoreDBAdapter<GameInfo.Column, StoreDBHolder<?>> adapter = new StoreDBAdapter<GameInfo.Column, StoreDBHolder<?>>(R.layout.game_column_item, this) {
                @Override
                protected void convert(StoreDBHolder<?> vh, GameInfo.Column model) {
                    model.setGameId(viewModel.getData().game);
                    // Each item gets an equal share of the list width.
                    vh.setItemSize(itemWidth, -1);
                    vh.setMarginStart(0, 0);
                    vh.setVariable(model);
                }
            };
            binding.gameColumns.setAdapter(adapter);
            // In a horizontal grid the spans are rows; giving each item all spanCount spans puts
            // every item in its own column, so the items line up in a single row.
            GridLayoutManager layoutManager = new NonScrollableGridLayoutManager(requireContext(), spanCount, RecyclerView.HORIZONTAL);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return spanCount;
                }
            });
            // Old decorations are removed first because this can run again on a later refresh, and
            // stacked decorations would widen the gaps each time.
            while (binding.gameColumns.getItemDecorationCount() > 0) {
                binding.gameColumns.removeItemDecorationAt(0);
            }
            binding.gameColumns.addItemDecoration(new GridSpacingItemDecoration(spanCount, SizeUtils.dp2px(1), false));
            binding.gameColumns.setLayoutManager(layoutManager);
            adapter.setNewInstance(ArrayUtils.asList(columns));
        });
    }


    /**
     * Picks the last video URL and the first screenshot URL, measures both asynchronously, then
     * sizes and binds the media strip.
     */
    private void onRenderScreenshot(ArrayList<GameDetail.VideoInfo> screenshot) {
        String video = "";
        String imageUrl = "";
        for (GameDetail.VideoInfo shotModel : screenshot) {
            if (shotModel.getVideo() != null && !shotModel.getVideo().isEmpty()) {
                video = StoreUtils.fmtUrl(shotModel.getVideo());
            } else if (imageUrl == null || imageUrl.isEmpty()) {
                imageUrl = StoreUtils.fmtUrl(shotModel.getThumb());
            }
        }
        String finalImage = imageUrl;
        // The video size is fetched first and the image size inside its callback, so the adapter
        // is built only once both sizes are known.
        StoreUtils.getVideoSize(video, new StoreUtils.SizeResult() {
            @Override
            public void didGet(float width, float height) {
                StoreUtils.getImageSize(finalImage, new StoreUtils.SizeResult() {
                    @Override
                    public void didGet(float imgWidth, float imgHeight) {
                        // The target width is the screen width minus 30dp. The height follows the
                        // video's aspect ratio, falls back to 336dp when the size is unknown, and
                        // is capped at 336dp. For example, at 3x density on a 1080px screen a 9:16
                        // video would be 1760px tall, so it is capped at 1008px and becomes 567px
                        // wide.
                        int videoWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30);
                        int videoHeight;
                        if (width > 0 && height > 0){
                            videoHeight = (int)(videoWidth * (height / width));
                        }else {
                            videoHeight = SizeUtils.dp2px(336);
                        }
                        // The fallback height equals the cap, so this branch runs only for
                        // measured sizes, where width and height are both positive.
                        if (videoHeight > SizeUtils.dp2px(336)){
                            videoHeight = SizeUtils.dp2px(336);
                            videoWidth = (int)(videoHeight * (width / height));
                        }
                        int finalVideoHeight = videoHeight;
                        // Screenshots share the video height and keep the first screenshot's
                        // aspect ratio; for example, a 1080x1920 image at a height of 1008px
                        // becomes 567px wide.
                        int imageWidth = (int)(finalVideoHeight * (imgWidth / imgHeight));
                        // Center-crop followed by 8dp rounded corners, applied to both still
                        // screenshots and video thumbnails.
                        MultiTransformation transformation = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(8)));
                        int finalVideoWidth = videoWidth;
                        StoreDBAdapter<GameDetail.VideoInfo, StoreDBHolder<GameScreenShotBinding>> adapter = new StoreDBAdapter<GameDetail.VideoInfo, StoreDBHolder<GameScreenShotBinding>>(R.layout.game_screen_shot, GameDetailFragment.this) {
                            @Override
                            public OnPressedListener getOnPressed() {
                                return GameDetailFragment.this;
                            }

                            @Override
                            protected void convert(StoreDBHolder<GameScreenShotBinding> vh, GameDetail.VideoInfo model) {
                                // Only position 0 can auto-play, and only when it is a video,
                                // which is the first video because videos are listed first.
                                int position = getItemPosition(model);
                                String url = StoreUtils.fmtUrl(model.getThumb());
                                if (TextUtils.isEmpty(model.getVideo())) {
                                    BaseUtils.<Drawable>glide(
                                                    Glide.with(vh.getDataBinding().givScreenshot)
                                                            .load(url)
                                            ).transform(transformation)
                                            .into(vh.getDataBinding().givScreenshot);
                                    vh.getDataBinding().givScreenshot.setVisibility(View.VISIBLE);
                                    vh.getDataBinding().shotVideo.setVisibility(View.GONE);
                                    vh.setItemSize(imageWidth, finalVideoHeight);
                                } else {
                                    String videoUrl = StoreUtils.fmtUrl(model.getVideo());
                                    vh.getDataBinding().givScreenshot.setVisibility(View.GONE);
                                    vh.getDataBinding().shotVideo.setVisibility(View.VISIBLE);

                                    vh.getDataBinding().shotVideo.setUp(videoUrl, 0, "");

                                    if (!TextUtils.isEmpty(model.getThumb())){
                                        vh.getDataBinding().shotVideo.thumbImageView.setVisibility(View.VISIBLE);

                                        BaseUtils.<Drawable>glide(
                                                        Glide.with(vh.getDataBinding().shotVideo.thumbImageView)
                                                                .load(url)
                                                ).transform(transformation)
                                                .into(vh.getDataBinding().shotVideo.thumbImageView);
                                    }else {
                                        vh.getDataBinding().shotVideo.thumbImageView.setVisibility(View.GONE);
                                    }
                                    if (position == 0) {
                                        vh.getDataBinding().shotVideo.startVideo();
                                    }
                                    vh.setItemSize(finalVideoWidth, finalVideoHeight);
                                }
                                vh.setMarginStart(0, 8);
                                super.convert(vh, model);
                            }
                        };
                        binding.screenshot.setAdapter(adapter);
                        // Vertical scrolling is disabled so the strip only scrolls sideways. Each
                        // item takes all three spans, the same one-row arrangement used for the
                        // columns.
                        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 3, RecyclerView.HORIZONTAL, false) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        };
                        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                            @Override
                            public int getSpanSize(int position) {
                                return 3;
                            }
                        });
                        binding.screenshot.setLayoutManager(layoutManager);
                        // The list bound here has the order that onClick's index arithmetic
                        // assumes: videos first, then screenshots.
                        adapter.setNewInstance(screenshot);
                    }
                });
            }
        });

    }

    private void onRenderRecommend(StoreGame[] recommend) {
        // Four spans with each item taking all four, so the recommendations lie in one horizontal
        // row.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 4, RecyclerView.HORIZONTAL, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 4;
            }
        });
        binding.gameMayLike.setLayoutManager(layoutManager);
        binding.gameMayLike.setAdapter(getMayLikeAdapter(recommend));
    }

    /**
     * Sizes items so four fit across the screen. The width is the equal share left after 32dp of
     * padding and three 8dp gaps, capped at 78dp, and the icons are square.
     */
    private StoreDBAdapter<StoreGame, ?> getMayLikeAdapter(StoreGame[] recommend)  {
        final int minMargin = SizeUtils.dp2px(8);
        final int totalMargin = minMargin * 3;
        final int padding = SizeUtils.dp2px(16 + 16);
        final int fullWidth = ScreenUtils.getScreenWidth();
        final int averageWidth = (fullWidth - totalMargin - padding) / 4;
        // At 3x density on a 1080px screen the share is (1080 - 72 - 96) / 4 = 228px, under the
        // 234px cap, so the gap stays 24px. On a 1440px screen the share is 318px, so the width is
        // capped at 234px and the gap becomes (1440 - 96 - 936) / 3 = 136px.
        final int realWidth = Math.min(averageWidth, SizeUtils.dp2px(78));
        final int realHeight = realWidth;
        // When the item width is capped, spread the leftover space over the gaps
        final int realMargin = (realWidth == averageWidth ? totalMargin : fullWidth - padding - realWidth * 4) / 3;
        StoreDBAdapter<StoreGame, StoreDBHolder<?>> array = new StoreDBAdapter<StoreGame, StoreDBHolder<?>>(R.layout.launch_game_item, this) {
            @Override
            protected void convert(StoreDBHolder<?> vh, StoreGame model) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) vh.itemView.getLayoutParams();
                // The first item gets no left margin, so gaps appear only between items: three
                // gaps for four items.
                layoutParams.leftMargin = vh.getLayoutPosition() != 0 ? realMargin : 0;
                layoutParams.width = realWidth;
                vh.itemView.setLayoutParams(layoutParams);
                ImageView launchIcon = vh.findView(R.id.launchIcon);
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) launchIcon.getLayoutParams();
                layoutParams2.height = realHeight;
                launchIcon.setLayoutParams(layoutParams2);
                // The margin is also given to the holder, converted back from pixels to dp.
                vh.setMarginStart(0, SizeUtils.px2dp(realMargin));
                super.convert(vh, model);
            }
        };
        array.setNewInstance(ArrayUtils.asList(recommend));
        return array;
    }

    @Override
    public void onClick(View view, Object model, int position) {
        super.onClick(view, model, position);
        // For example, two videos and five screenshots give 7 items, so tapping item 3 opens
        // picture 3 - (7 - 5) = 1.
        if (view.getId() == R.id.screenshot) {
            // The videos come before the pictures in the list, but the browser gets the pictures alone.
            UIRouter.toImgBrowser(this, view, viewModel.getData().gameDetail.screenshots,
                    position - (binding.screenshot.getAdapter().getItemCount() - viewModel.getData().gameDetail.screenshots.length));
        } else if (view.getId() == R.id.notifyItem || view.getId() == R.id.notifyInfo) {
            UIRouter.toPageEvent(this, view, (GameInfo.Notify) model);
        } else if (view.getId() == R.id.columnItem) {
            UIRouter.toPageEvent(this, view, (IPageEvent) model);
        } else if (view.getId() == R.id.gameOnline) {
            // Cloud play needs isOnline "1", a non-empty cloud game id and a logged-in user;
            // otherwise the regular online route receives the pressed model.
            StoreGame game = viewModel.getData().game;
            if("1".equals(game.isOnline) && ObjectUtils.isNotEmpty(game.cloudGameId)){//云游戏
                if (!UIRouter.isLogged(this, view))
                    return;
                //跳转云游戏页面
                UIRouter.toCloudGamePage(this, view, game);
            }else {
                UIRouter.toGameOnline(this, view, (StoreGame) model);
            }
        } else if (view.getId() == R.id.ll_share) {
            // The share text is the detail description, or the game's description when that is
            // empty, with HTML stripped. The icon is loaded as a bitmap first, and the WeChat
            // web-page share starts in its callback.
            String content = viewModel.getData().gameDetail.describe;
            content = (content == null || content.isEmpty()) ? viewModel.getData().game.describe : content;
            content = StoreUtils.removeHtml(content);
            WXShareConfig wxShare = new WXShareConfig(content,
                    StoreUtils.fmtUrl(viewModel.getData().game.icon),
                    viewModel.getData().shareUrl,
                    viewModel.getData().game.name,
                    1);
            GlideUtil.asBitmapForUrl(requireContext(), wxShare.getShareIcon(), true, new Function1<Bitmap, Unit>() {
                @Override
                public Unit invoke(Bitmap bitmap) {
                    WeChatHelper.shareWebPage(
                            wxShare.getShareLink(),
                            wxShare.getShareTitle(),
                            wxShare.getShareDesc(),
                            bitmap,
                            wxShare.getTargetScene());
                    return null;
                }
            });
        } else if (view.getId() == R.id.gameDownload) {
            // Without a task, a press starts a new download after the login check: the button is
            // reset, onDownload becomes the view model's callback, and startDownload requests the
            // record. With a task, the press pauses, resumes or installs it instead.
            if (mTask == null) {
                if (!UIRouter.isLogged(this, view))
                    return;
                binding.gameDownload.reset();
                viewModel.setOnDownload(this::onDownload);
                viewModel.startDownload(((StoreGame) model).id);
                Bundle args = getArguments();
                // Downloads opened with subscription data are logged as a notify_download event
                // carrying the game id; a JSONException is rethrown unchecked.
                NewGameSubscribeData subscribeData = (NewGameSubscribeData)args.getSerializable(BundleKey.subscribeData);
                if (subscribeData != null){
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("game_id", subscribeData.gameInfo.id);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    AppLog.onEventV3("notify_download", obj);
                }
            } else {
                onDownloadEvent(mTask);
            }
        }else if (view.getId() == R.id.ll_describe){
            GameDescribePopupWindow.showGameDescribe(getRootView(), viewModel, 1);
        }else if (view.getId() == R.id.ll_server_list){
            GameDescribePopupWindow.showGameDescribe(getRootView(), viewModel, 2);
        }else if(view.getId() == R.id.ll_special_gift) {
            // Special gift: when it is already claimed, a press starts the download unless one is
            // complete or running, then shows a hint. Otherwise the user must be logged in, and
            // the gift is then claimed.
            if (viewModel.getData()==null) {
                return;
            }
            GiftInfo gift = viewModel.getData().game.specialGiftInfo;
            if (gift != null && gift.isGot()) {
                if (mTask == null || (mTask.getState() != State.complete && mTask.getState() != State.downing) ) {
                    // performClick reuses the download branch above, including its login check and
                    // task handling.
                    binding.gameDownload.performClick();
                }
                StoreUtils.centerShort(getString(R.string.use_in_the_game) + "，" + getString(R.string.auto_download_game));
            } else if (gift !=null){
                if (!UIRouter.isLogged(this, view))
                    return;
                // On success the gift is marked as got, the binding is refreshed, and the code is
                // copied to the clipboard and shown in a tip. The tip's action starts a download
                // only when none exists yet; returning null satisfies the Kotlin Unit callbacks.
                viewModel.onGetGameGift(gift.id, (giftCode) -> {
                    viewModel.getData().game.specialGiftInfo.setGotSuccess(true);
                    binding.setModel(viewModel);
                    ClipboardUtils.copyText(giftCode);
                    StoreUtils.centerShort(getString(R.string.copy_content_success));
                    String giftCodeMsg = getString(R.string.gift_code) + "：" + giftCode;
                    TipPopupWindow.showCommonTip(requireActivity(), view, getString(R.string.claim_success), giftCodeMsg, getString(R.string.goto_user), () -> {
                        if (mTask == null) {
                            binding.gameDownload.performClick();
                            StoreUtils.centerShort(R.string.auto_download_game);
                        }
                        return null;
                    });
                    return null;
                });
            }
        }
    }

    // -1: error, 4: paused, 5: completed; any other state can be paused
    private static Object taskEvent(Task task) {
        // Maps a task state to the button label. Complete gives launch or install depending on
        // whether the package is installed, paused gives resume, error gives retry, and any other
        // state gives pause; the caller casts the result to String.
        switch (task.getState()) {
            case State.complete:
                // Installation is checked on each call, so a game installed outside the store
                // still reads as launch.
                if (AppUtils.isAppInstalled(task.getPkg())) {
                    return StringUtils.getString(R.string.download_event_launch);
                }
                return StringUtils.getString(R.string.download_event_install);
            case State.paused:
                return StringUtils.getString(R.string.download_event_resume);
            case State.error:
                return StringUtils.getString(R.string.download_event_retry);
        }
        return StringUtils.getString(R.string.download_event_pause);
    }


    private void updateTaskData() {
        // Every task is passed on; onDownloadUpdated ignores those belonging to other games.
        for (Task task : Downloader.getTasks()) {
            onDownloadUpdated(task);
        }
    }


    /**
     * Callback for the view model's download request. It formats the icon URL, then hands a new
     * task to Downloader, and that task comes back to this page through onDownloadUpdated, which
     * sets mTask.
     */
    private void onDownload(Download downloadRecord) {
        downloadRecord.icon = StoreUtils.fmtUrl(downloadRecord.icon);
        Downloader.download(Task.newTask(downloadRecord));
    }

    /**
     * Handles a press on an existing task. A completed task is installed or launched, a paused,
     * waiting or failed task is resumed, and any other task not in prepare is paused; a task in
     * prepare is left alone.
     */
    private void onDownloadEvent(Task task) {
        if (task.isCompleted()) {
            StoreUtils.onInstallOrLaunchTask(task);
        } else if (task.isPaused() || task.isWaiting() || task.isError()) {
            Downloader.resume(task);
        } else if (!task.isPrepare()) {
            Downloader.pause(task);
        }
    }

    private void onDownloadUpdated(Task task) {
        // Tasks of other games are ignored, so the button reflects only this page's game.
        if (!this.gameId.equals(task.getGameId())) {
            return;
        }
        // This class never sets mTask back to null, so once a task for this game is seen, the
        // button keeps controlling it.
        mTask = task;
        float progress = 0;
        // A zero size keeps progress at 0 instead of dividing by zero; for example, 25 MB saved of
        // 100 MB gives 25.
        if (task.getSize() > 0) {
            progress = task.getSaved() * 100.0f / task.getSize();
        }
        binding.gameDownload.setProgress((int) progress);
        // While downloading below 100, the label shows the truncated percentage, so 37.8 becomes
        // "37%"; otherwise it shows the action from taskEvent.
        if (progress < 100 && task.isDowning()) {
            binding.gameDownload.setText((int)progress + "%");
        } else {
            binding.gameDownload.setText((String)taskEvent(task));
        }
    }


    /**
     * Adds the key for the subscription data that switches the page into reservation mode, on top
     * of the base fragment's keys.
     */
    public interface BundleKey extends BaseFragment.BundleKey {
        String subscribeData = "subscribeData";

    }
}

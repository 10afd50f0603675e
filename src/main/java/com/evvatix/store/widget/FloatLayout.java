/*
 * Shows a draggable floating button in its own window, moves it with the finger and, on release,
 * slides it in small steps to the nearer screen edge before half-hiding it with an animation.
 * onTouchEvent writes the shared window layout params. updateViewPosition either applies those
 * params at once or starts a stepped slide, which the main-thread handler drives with MOVE_SLOWLY
 * messages. A one-shot Timer sends HIDE to that handler unless a touch is under way or the timer
 * was cancelled, and the last slide step arms the timer again. During a drag, a full-screen popup
 * marks a bottom zone, and releasing there sets the view to GONE.
 */
package com.evvatix.store.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evvatix.store.manager.PreferebceManager;
import com.evvatix.store.utils.ResourceUtil;
import com.evvatix.store.utils.ScreenUtil;
import com.evvatix.store.utils.StoreUtils;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class FloatLayout extends FrameLayout {

    private Activity context;
    private View image;
    private View addView;
    private WindowManager windowManager;
    private boolean isMove = false;
    private boolean isNew;
    private WindowManager.LayoutParams windowManagerParams;
    private Animation animleft;
    private Animation animreleft;
    private Animation animRight;
    private Animation animreRight;
    private LinearLayout mainBtn;
    private boolean isRight = false;
    /**
     * Number of slide frames per half screen width of travel. The constructor sets it to 20 in
     * landscape and 12 in portrait, and leaves it at 0 for any other orientation.
     */
    private int step;
    private boolean isTouch = false;
    private float x;
    private float y;
    /**
     * Touch offset inside the view at ACTION_DOWN. Subtracting it from the raw pointer position
     * keeps the grabbed point under the finger.
     */
    private float mTouchX;
    private float mTouchY;
    /**
     * Window x where the snap slide starts. It is reset to 0 at the start of every touch event and
     * set again on a moving ACTION_UP.
     */
    private float xStart;
    private float mX;
    /**
     * True only while a release is being handled, so updateViewPosition starts the stepped slide
     * instead of following the finger.
     */
    private boolean isUp;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Delay in milliseconds between slide frames, which gives roughly 60 frames per second.
     */
    private static final int FREQUENCY = 16;
    private static final int KEEP_TO_SIDE = 0;
    private static final int HIDE = 1;
    private static final int MOVE_SLOWLY = 2;
    private static final int HAVENEW = 3;
    /**
     * Signed slide length, xStart minus the target x; the frame count and each frame's offset are
     * derived from it.
     */
    private float distance;
    private int count;
    private boolean isHide;
    /**
     * Frame index of the running slide. It runs from 0 up to count, then reaches count + 1 once
     * the last frame has been applied.
     */
    private int moveIndex;
    private int screenWidth;
    private PreferebceManager mPreferenceManager;
    /**
     * Set by cancelTimerCount so that a hide task already running still skips sending HIDE.
     */
    private boolean isCancel;

    /**
     * True while a drag is over the bottom hide zone; ACTION_UP reads it to hide the view.
     */
    private boolean isDismissFloat = false;
    /**
     * False while a snap slide runs, so a tap cannot fire the click listener mid-slide; the
     * handler sets it back after the last frame.
     */
    private boolean canClick = true;

    private PopupWindow popupWindow;
    /**
     * Set when HIDE starts a half-hide animation, so the next touch first plays animreleft and
     * clears isHide.
     */
    private boolean isReAnim = false;

    private TextView mTextView = null;
    private LinearLayout mHideFloatLayout = null;
    private FrameLayout mRootLayout = null;

    //主线程Handler
    private Handler handler = new Handler(Looper.getMainLooper()) {
        // Runs on the main looper because the hide task fires on a Timer thread, while the
        // animations and window updates it triggers must run on the UI thread.
        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case HIDE:
                    isHide = true;
                    if (isRight) {
                        isReAnim = true;
                        mainBtn.startAnimation(animRight);
                    } else {
                        isReAnim = true;

                        mainBtn.startAnimation(animleft);
                    }
                    break;
                case MOVE_SLOWLY:
                    // moveIndex equals count + 1 only on the message posted after the last frame,
                    // so clicks are allowed again once the slide has ended.
                    if (moveIndex == count + 1) {
                        canClick = true;
                    }
                    // The frame count scales with travel. With step 20, a 2000 px wide screen and
                    // distance 500, count = 20 * 2 * 500 / 2000 = 10, so each frame moves 50 px.
                    count = (int) (step * 2 * Math.abs(distance) / screenWidth);
                    if (moveIndex <= count) {
                        // Linear interpolation toward the target: at moveIndex == count the offset
                        // is the full distance, so x becomes xStart - distance, which is the
                        // target.
                        windowManagerParams.x = (int) (xStart - moveIndex * distance / count);
                        windowManager.updateViewLayout(image, windowManagerParams);
                        moveIndex++;
                        // Sends the next frame through postDelayed, so each frame waits FREQUENCY
                        // ms instead of looping on the UI thread.
                        handler.postDelayed(() -> handler.sendEmptyMessage(MOVE_SLOWLY),FREQUENCY);
                    } else {
                        // The slide is finished, so the hide timer is armed again to half-hide the
                        // button at its new edge.
                        startTimerCount();
                    }
                    break;
                case HAVENEW:
                    setLeftRightResource();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Records the new state in the app preferences under isnew and in isNew, then sets the
     * brsdk_floating mipmap as the button background. onTouchEvent reads isNew to choose between a
     * plain move and the hide-zone drag.
     */
    public void setLeftRightResource() {
        StoreUtils.getAppSP().put("isnew", true);
        isNew = true;
        if (isHide) {
            if (isRight) {
                mainBtn.setBackgroundResource(ResourceUtil.getMipmapId(context, "brsdk_floating"));
            } else {
                mainBtn.setBackgroundResource(ResourceUtil.getMipmapId(context, "brsdk_floating"));
            }
        } else {
            mainBtn.setBackgroundResource(ResourceUtil.getMipmapId(context, "brsdk_floating"));
        }
    }

    /**
     * Sets the floating mipmap as the background; onTouchEvent calls this on drags and taps while
     * isNew is set.
     */
    public void setShowNewPoint(){
        if (isRight) {
            mainBtn.setBackgroundResource(ResourceUtil.getMipmapId(context, "brsdk_floating"));
        } else {
            mainBtn.setBackgroundResource(ResourceUtil.getMipmapId(context, "brsdk_floating"));
        }
    }
    public void setHideNewPoint(){
        mainBtn.setBackgroundResource(ResourceUtil.getMipmapId(context, "brsdk_floating"));
    }
    /**
     * Clears the new flag in memory and in preferences without changing the background, so later
     * drags show the hide zone.
     */
    public void setAllHideNewPoint(){
        isNew = false;
        StoreUtils.getAppSP().put("isnew", false);
    }

    public void startReLeftAnimation() {
        mainBtn.startAnimation(animreleft);
    }

    /**
     * Fills in the passed window params and keeps them; every later updateViewLayout call reuses
     * them.
     */
    public FloatLayout(final Activity context, WindowManager.LayoutParams params, WindowManager windowManager) {
        super(context);
        this.context = context;
        // image is this view itself, and the slide updates the window through it.
        image = this;
        this.windowManager = windowManager;
        int layoutId = ResourceUtil.getLayoutId(context, "float_cloud_game_window");
        // Inflates the named layout into this FrameLayout. Layout ids, view ids and animations are
        // all resolved by name at runtime through ResourceUtil.
        addView = LayoutInflater.from(context).inflate(layoutId, this);
        mainBtn = addView.findViewById(ResourceUtil.getId(context, "ll_float_main_btn"));
        this.windowManagerParams = params;
        isMove = false;
        if (context.getResources().getConfiguration().orientation== Configuration.ORIENTATION_LANDSCAPE){
            step = 20;
        }else if (context.getResources().getConfiguration().orientation==Configuration.ORIENTATION_PORTRAIT){
            step = 12;
        }
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        mPreferenceManager = new PreferebceManager();
        params.type = 99;
        params.format = 1;
        // The window is not focusable and not touch-modal, so key input and touches outside the
        // button go to the windows behind it.
        params.flags = params.flags | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_FULLSCREEN;
        params.gravity = Gravity.TOP | Gravity.LEFT;
        // Restores the last saved position, which ACTION_UP stores after each drag.
        params.x = (int) mPreferenceManager.getFloatX();
        params.y = (int) mPreferenceManager.getFloatY();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        animleft = AnimationUtils.loadAnimation(context, ResourceUtil.getAnimId(context,"sp_widget_half_left"));
        animreleft = AnimationUtils.loadAnimation(context, ResourceUtil.getAnimId(context,"sp_widget_re_half_left"));
        animRight = AnimationUtils.loadAnimation(context, ResourceUtil.getAnimId(context,"sp_widget_half_right"));
        animreRight = AnimationUtils.loadAnimation(context, ResourceUtil.getAnimId(context,"sp_widget_re_half_right"));
        isRight = mPreferenceManager.isDisplayRight();
        // Arms the hide timer so the button half-hides shortly after creation.
        startTimerCount();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // isTouch stops a pending hide task from sending HIDE while the finger is down. isUp is
        // cleared so that moves follow the finger.
        isTouch = true;
        isUp = false;
        xStart = 0;
        x = event.getRawX();
        y = event.getRawY();

        // Any touch on a half-hidden button first plays the reverse animation to bring it fully
        // back.
        if(isReAnim == true){
            isReAnim = false;
            isHide = false;
            mainBtn.startAnimation(animreleft);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isMove = false;
                mTouchX = event.getX();
                mTouchY = event.getY();
                cancelTimerCount(); // 手指按下时取消隐藏操作
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = Math.abs((int)(event.getX() - mTouchX));
                int moveY = Math.abs((int)(event.getY() - mTouchY));
                // A threshold of 5 px on either axis separates a drag from a tap. Below it,
                // ACTION_UP treats the touch as a click.
                if(moveX > 5 || moveY > 5){
                    isMove = true;
                    // With isNew set, dragging only moves the button; otherwise the hide-zone
                    // overlay is built.
                    if(isNew){
                        setShowNewPoint();
                        updateViewPosition();
                    }else{
                        //创建TextView
                        mTextView = new TextView(context);
                        FrameLayout.LayoutParams textViewLayoutParams = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        mTextView.setLayoutParams(textViewLayoutParams);
                        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        mTextView.setTextColor(Color.WHITE);
                        mTextView.setText("拖到此处隐藏");

                        //创建mHideFloatLayout
                        mHideFloatLayout = new LinearLayout(context);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        params.gravity = Gravity.BOTTOM|Gravity.CENTER;
                        params.bottomMargin = ScreenUtil.getDip(context, (float)10);
                        mHideFloatLayout.setLayoutParams(params);
                        mHideFloatLayout.setOrientation(LinearLayout.VERTICAL);
                        mHideFloatLayout.setGravity(Gravity.CENTER);
                        mHideFloatLayout.addView(mTextView);

                        //创建mRootLayout
                        mRootLayout = new FrameLayout(context);
                        int startColor = Color.parseColor("#A0000000");
                        int endColor =  0x0;

                        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{startColor, endColor});
                        mRootLayout.setBackgroundDrawable(drawable);
                        mRootLayout.addView(mHideFloatLayout);

                        // The popup is shown once per drag. ACTION_UP and ACTION_CANCEL dismiss it
                        // and null it for the next drag.
                        if(popupWindow == null){
                            popupWindow = new PopupWindow(mRootLayout, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                            popupWindow.setFocusable(true);
                            popupWindow.setTouchable(true);
                            popupWindow.showAtLocation(mRootLayout, Gravity.CENTER, 0, 0);
                        }

                        // Hide zone: the bottom 100 px, between width / 2.8 and width / 1.6
                        // horizontally. On a 1080 x 1920 display that is y >= 1820 with x from
                        // about 386 to 675.
                        WindowManager manager = context.getWindowManager();
                        int screenWidth = manager.getDefaultDisplay().getWidth();
                        int screenHeigth = manager.getDefaultDisplay().getHeight();

                        //进行拖动
                        if(y >= screenHeigth - 100 && x >= screenWidth / 2.8 && x <= screenWidth / 1.6){
                            isDismissFloat = true;
                        }else{
                            isDismissFloat = false;
                        }
                        updateViewPosition();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                isTouch = false;
                if(popupWindow != null){
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                // Released over the hide zone that the overlay showed.
                if (isDismissFloat) {
                    // The hide check runs before the snap logic, which still goes on afterwards.
                    setVisibility(GONE);
                }
                // The snap side is chosen by comparing the raw release x with half of the
                // screenWidth field, which is measured at construction.
                float halfScreenWidth = screenWidth / 2;
                if (isMove) {
                    isUp = true;
                    mX = mTouchX;
                    isMove = false;
                    if (x <= halfScreenWidth) {
                        //左侧半隐藏
                        xStart = x - mTouchX;
                        // Left snap: the slide starts at the current left edge (raw x minus the
                        // grab offset) and ends at x = 0.
                        x = 0;
                        isRight = false;
                    } else {
                        //右侧半隐藏
                        xStart = x;
                        // Right snap: the slide starts at the raw x, and the target lies past the
                        // right edge by the grab offset plus the view width.
                        x = screenWidth + mTouchX + image.getWidth();
                        isRight = true;
                    }
                    // The saved x is the snap target, not the release point, so a new instance
                    // starts at the edge.
                    mPreferenceManager.setFloatX(x);
                    mPreferenceManager.setFloatY(y - mTouchY);
                    mPreferenceManager.setDisplayRight(isRight);
                    // isUp is set, so this starts the stepped slide rather than a direct move.
                    updateViewPosition();
                } else {
                    if (isNew) {
                        setShowNewPoint();
                    }
                    // A tap reaches the listener only when no slide is running;
                    // NoDuplicateClickListener also drops repeat taps within a second.
                    if(mClickListener != null){
                        if(canClick){
                            mClickListener.onClick(this);
                        }
                    }
                }
                mTouchY = mTouchX = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                isTouch = false;
                isMove = false;
                if(popupWindow != null){
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                mTouchY = mTouchX = 0;
                // A cancelled gesture arms the hide timer directly, because no slide will run to
                // do it.
                startTimerCount();
                break;
        }
        return true;
    }

    /**
     * 判断是否隐藏
     */
    public boolean isHide() {
        return isHide;
    }

    private NoDuplicateClickListener mClickListener;
    public void setNoDuplicateClickListener(NoDuplicateClickListener listener){
        this.mClickListener = listener;
    }

    /**
     * In slide mode it stores distance, fixes y at the release height, blocks clicks and posts the
     * first MOVE_SLOWLY after FREQUENCY ms. Otherwise it places the window so that the grabbed
     * point stays under the raw pointer.
     */
    private void updateViewPosition() {
        if (isUp) {
            canClick = false;
            distance = xStart - x;
            moveIndex = 0;
            windowManagerParams.y = (int) (y - mTouchY);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(MOVE_SLOWLY);
                }
            },FREQUENCY);
        } else {
            windowManagerParams.x = (int) (x - mTouchX);
            windowManagerParams.y = (int) (y - mTouchY);
            windowManager.updateViewLayout(this, windowManagerParams);
        }
    }

    /**
     * 将悬浮球隐藏到屏幕的左侧或者右侧
     */
    public void startTimerCount() {
        // Schedules a one-shot task 20 ms ahead on a new Timer. isCancel is cleared first so that
        // an earlier cancel does not block it, and the task posts HIDE only if no touch is in
        // progress.
        isCancel = false;
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if(!isTouch && !isCancel){
                    handler.sendEmptyMessage(HIDE);
                }
            }
        };
        timer.schedule(timerTask,20);
    }

    /**
     * 取消隐藏悬浮球
     */
    public void cancelTimerCount() {
        // Cancels both the timer and the task, and sets isCancel to cover a task that is already
        // running.
        isCancel = true;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }


    /**
     * Reads the status bar height by reflecting on the platform's internal dimen class, and
     * returns -1 if any step throws.
     */
    public static int getStatusHeight(Context context) {
        int statusHeight = -1;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            statusHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }

    /**
     * 防重复点击的监听类
     */
    public static abstract class NoDuplicateClickListener implements View.OnClickListener {

        /**
         * 最小间隔时间，单位：毫秒
         */
        public static final int MIN_CLICK_DELAY_TIME = 1000;

        /**
         * Time of the last click that was passed on. A click is forwarded only when more than
         * MIN_CLICK_DELAY_TIME ms have passed: after an accepted click at t, one at t+600 is
         * dropped and one at t+1200 passes.
         */
        private long lastClickTime = 0;

        @Override
        public void onClick(View v) {
            long currentTime = Calendar.getInstance().getTimeInMillis();
            if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                onNoDulicateClick(v);
            }
        }

        /**
         * 防重复点击的回调
         */
        public abstract void onNoDulicateClick(View v);
    }

    /**
     * Returns the inflated main button rather than this container.
     */
    public View getView(){
        return mainBtn;
    }
}

/*
 * Shows a list of notice texts one line at a time inside a frame, sliding the next line up every 3
 * seconds over 500 ms. setData resets to the first entry and starts a loop in changeText, which
 * reposts itself through a Handler. Two TextViews trade roles after each slide, so the frame never
 * holds more than two children. The stop flag, loopId and the data reference let each pending tick
 * check whether its loop is still current.
 */
package com.evvatix.store.v1.ui.sfe648.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvatix.store.v1.network.datas.Sfe648NoticeData;

public class Sfe648NoticesView extends FrameLayout {
    public Sfe648NoticesView(@NonNull Context context) {
        this(context, null);
    }

    public Sfe648NoticesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Sfe648NoticesView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public Sfe648NoticesView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The line currently visible in the frame.
     */
    TextView currentTextView;
    /**
     * The line waiting below the frame, to slide in next.
     */
    TextView willShowTextView;
    int currentIndex = 0;
    Sfe648NoticeData data;
    /**
     * Stays true until a list with two or more entries starts a loop. stop() ends the loop at its
     * next tick, and only a later setData restarts it.
     */
    boolean stop = true;
    /**
     * Increased by every setData, so ticks posted by earlier loops see a mismatch and end.
     */
    int loopId = 0;
    public void setData( Sfe648NoticeData data){
        this.data=data;
        loopId++;
        currentIndex=0;
        changeText(true,0);
    }
    public void stop(){
        stop=true;
    }

    private void changeText(boolean first,int index){
        // The tick compares this captured reference with data by identity, and the captured loop id
        // with the current one, so a loop started before a later setData call ends.
        Sfe648NoticeData copyData = data;
        int copyLoopId = loopId;
        int nextIndex = index + 1;
        // Wraps to the start; with 3 entries and index 2, nextIndex becomes 3 and then 0.
        if (nextIndex>=data.list.size()){
            nextIndex=0;
        }
        if (first){
            // The first pass clears old children. An empty list leaves the frame blank with no
            // loop, and a single entry is shown without scrolling.
            removeAllViews();
            if (data.list.isEmpty()){
                return;
            }else {
                currentTextView = createTextView(0);
                Sfe648NoticeData.Sfe648NoticeTextData textData = data.list.get(index);
                currentTextView.setText(textData.getText());
                if (data.list.size()==1){
                    return;
                }else {
                    // The second view starts one frame height below, outside the visible area.
                    willShowTextView = createTextView(getHeight());
                    stop = false;
                }
            }
        }else {
            Sfe648NoticeData.Sfe648NoticeTextData textData = data.list.get(index);
            willShowTextView.setText(textData.getText());
            // Moved back below the frame before sliding in, since after the previous swap this
            // view sits one height above it.
            willShowTextView.setTranslationY(getHeight());
            currentTextView.animate().translationY(-getHeight()).setDuration(500);
            willShowTextView.animate().translationY(0).setDuration(500);
            // Swap roles so the view that just scrolled out becomes the next incoming one.
            TextView v = currentTextView;
            currentTextView =willShowTextView;
            willShowTextView = v;
        }
        int finalNextIndex = nextIndex;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (stop||copyData!=data||copyLoopId!=loopId){
                    return;
                }else {
                    changeText(false,finalNextIndex);
                }
            }
        },3000);
    }
    /**
     * Sizes the line to the frame's width and height at call time, so a view created before layout
     * gets the 0 values measured then.
     */
    private TextView createTextView(int y){
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setWidth(getWidth());
        textView.setHeight(getHeight());
        textView.setTranslationY(y);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setMaxLines(1);
        addView(textView);
        return textView;
    }
}

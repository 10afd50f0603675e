/*
 * Popup action menu that drops below an anchor view, with an optional title and a column of text
 * entries added one by one. The constructor inflates the menu layout, keeps its rootView as the
 * container, and configures a 120 dp wide focusable popup with a transparent background. setTitle
 * and addMenu fill that container before showAsDropDown, which measures it and picks a vertical
 * offset to keep the menu on screen.
 */
package com.evvatix.store.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.store.R;
import com.evvatix.store.utils.ViewBinding;

public class TrumpetMenu extends PopupWindow{
    private final View contentView;
    private final Activity activity;
    public TrumpetMenu(Activity activity){
        super(activity);
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.trumpet_action_menu,null);
        // rootView must be a LinearLayout, since addMenu casts it to add entries.
        contentView = view.findViewById(R.id.rootView);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(SizeUtils.dp2px(120F));
        setContentView(view);
        // A transparent background together with outside-touchable and focusable lets a touch
        // outside close the popup.
        setOutsideTouchable(true);
        setFocusable(true);
        onInitView();
    }

    private void onInitView(){

    }

    public TrumpetMenu setTitle(String title){
        // A null or empty title leaves the title and divider views as the layout defines them.
        if(ObjectUtils.isNotEmpty(title)){
            TextView windowTitle = contentView.findViewById(R.id.windowTitle);
            ViewBinding.showView(windowTitle, true);
            windowTitle.setText(title);
            ViewBinding.showView(contentView.findViewById(R.id.windowDivide),true);
        }
        return this;
    }

    public TrumpetMenu addMenu(@StringRes int res, View.OnClickListener click){
        return addMenu(StringUtils.getString(res),click);
    }

    /**
     * Each call appends one centered 16sp text row with 10 dp padding, so rows appear in call
     * order. Clicking a row runs only the given listener; this method adds no dismiss.
     */
    public TrumpetMenu addMenu(String text, View.OnClickListener click){
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        final int textPadding = SizeUtils.dp2px(10f);
        TextView menuText =  new TextView(activity);
        ((LinearLayout)contentView).addView(menuText,layoutParams);
        menuText.setTextColor(ColorUtils.getColor(R.color.store_323232_solid));
        menuText.setPadding(textPadding,textPadding,textPadding,textPadding);
        menuText.setOnClickListener(click);
        menuText.setGravity(Gravity.CENTER);
        menuText.setClickable(true);
        menuText.setTextSize(16f);
        menuText.setText(text);
        return this;
    }

    @Override public void showAsDropDown(View anchor) {
        contentView.measure(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        final int ss = ScreenUtils.getAppScreenHeight();
        final int lh = contentView.getMeasuredHeight();
        final int[] lvlp = new int[2];
        anchor.getLocationOnScreen(lvlp);
        // If the menu would run past the bottom of the app screen, the offset becomes screen -
        // menu - anchorBottom. For example, anchor bottom 2100, menu 400 and screen 2300 give 2300
        // - 400 - 2100 = -200. Otherwise the menu sits 4 dp below the anchor.
        int yoff = lvlp[1] + anchor.getMeasuredHeight();
        if(yoff+lh>ss){
            yoff = ss - lh - yoff;
        }else{
            yoff = SizeUtils.dp2px(4f);
        }
        super.showAsDropDown(anchor,0,yoff);
    }
}

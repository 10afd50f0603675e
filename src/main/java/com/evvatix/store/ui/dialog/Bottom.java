/*
 * Bottom sheet dialog that lists menu entries, built up through its Builder, in a RecyclerView
 * above a cancel button. Builder collects Menu items (icon, text and click listener) in insertion
 * order, along with an orientation. onShow creates the dialog, and its onInitView gives the
 * RecyclerView a divider, a linear layout manager in that orientation and an adapter over the
 * builder's menu list. Each row holder is given this dialog as its listener, so row clicks arrive
 * in onClick, which runs the entry's own listener and then dismisses the sheet.
 */
package com.evvatix.store.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.event.OnPressedListener;
import com.evvatix.base.ui.dialog.Dialog;
import com.evvatix.base.widget.BaseRVItemDecoration;
import com.evvatix.base.widget.BaseRecyclerView;
import com.evvatix.store.R;
import com.evvatix.store.ui.adapter.StoreDBAdapter;
import com.evvatix.store.ui.holder.StoreDBHolder;

import java.util.LinkedList;
import java.util.List;

public class Bottom extends Dialog<Bottom,Bottom.Builder> implements OnPressedListener{
    private BaseRecyclerView recyclerView;

    Bottom(Builder builder){
        super(builder);
    }

    /**
     * Pins the window to the bottom at full width, with a light 10% dim and a slide animation.
     * Height follows the content.
     */
    @Override protected void setDialogWindow(Window dialogWindow) {
        dialogWindow.setWindowAnimations(R.style.anim_bottom_in_out);
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams par = dialogWindow.getAttributes();
        par.width = WindowManager.LayoutParams.MATCH_PARENT;
        par.height = WindowManager.LayoutParams.WRAP_CONTENT;
        par.dimAmount = 0.1f;
        dialogWindow.setAttributes(par);
    }

    @Override protected void onInitView(){
        super.onInitView();
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.addItemDecoration(buildMenuDecoration());
        recyclerView.setLayoutManager(buildMenuLayoutManager());
        recyclerView.setAdapter(buildMenuAdapter());
        findViewById(R.id.dialogNegative);
    }

    /**
     * Protected so a subclass can swap the divider. The default draws a gray line of height 0.5
     * between rows.
     */
    protected RecyclerView.ItemDecoration buildMenuDecoration(){
        return new BaseRVItemDecoration.Builder(builder.getActivity()).setColorRes(R.color.base_gray_solid50).setHeight(0.5f).build();
    }

    protected RecyclerView.LayoutManager buildMenuLayoutManager(){
        return new LinearLayoutManager(builder.getActivity(), ((Bottom.Builder) builder).orientation, false);
    }

    /**
     * Horizontal orientation picks item_dialog_bottom2 as the row layout, and any other value
     * picks item_dialog_bottom. The adapter receives the builder's menus list itself, so addMenu
     * calls must come before onShow for their rows to be present at setup.
     */
    private StoreDBAdapter<Menu,StoreDBHolder> buildMenuAdapter(){
        StoreDBAdapter<Menu,StoreDBHolder> adapter = new StoreDBAdapter<Menu,StoreDBHolder>(0,Bottom.this) {
            @Override protected StoreDBHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
                final int layoutId = ((Bottom.Builder) Bottom.this.builder).orientation == LinearLayoutManager.HORIZONTAL ? R.layout.item_dialog_bottom2 : R.layout.item_dialog_bottom;
                return new StoreDBHolder(parent,layoutId,Bottom.this);
            }

            @Override
            protected void convert(StoreDBHolder holder, Menu item) {
                super.convert(holder, item);
            }
        };
        adapter.setNewInstance(((Bottom.Builder) builder).menus);
        return adapter;
    }

    /**
     * The shorter overloads funnel into the three-argument form with a null item and position 0.
     */
    @Override public void onClick(View view) {
        onClick(view,null);
    }

    @Override public void onClick(View view, Object obj) {
        onClick(view,obj,0);
    }

    /**
     * super.onClick runs first for the base dialog buttons. The menu branch casts obj to Menu, so
     * it needs the row's item rather than the null the shorter overloads pass.
     */
    @Override public void onClick(View view, Object obj, int position) {
        super.onClick(view);
        if(view.getId() == R.id.bottomMenu){
            Menu menu = (Menu)obj;
            menu.click.onClick(view);
            dismiss();
        }
    }

    @Override public boolean onLongClick(View view) {
        return onLongClick(view,null);
    }

    @Override public boolean onLongClick(View view, Object obj) {
        return onLongClick(view,null,0);
    }

    @Override public boolean onLongClick(View view, Object obj, int position) {
        return false;
    }

    /**
     * Orientation defaults to vertical and goes straight to LinearLayoutManager, so it should be
     * RecyclerView.VERTICAL or HORIZONTAL.
     */
    public static class Builder extends Dialog.Builder<Bottom,Builder>{
        List<Menu> menus = new LinkedList<>();
        int orientation = RecyclerView.VERTICAL;

        public Builder() {
            super(ActivityUtils.getTopActivity(), R.layout.store_bottom_menu, R.style.store_dialog_bottom);
            setNegative(StringUtils.getString(R.string.base_cancel_text),(view,dialog,builder)->{
                return true;
            });
            setCancelable(true, true);
            setDismiss((dialog, builder) -> {
                return false;
            });
        }

        public Builder setOrientation(int orientation){
            this.orientation = orientation;
            return this;
        }

        public Builder addMenu(@DrawableRes int icon, @StringRes int textId, View.OnClickListener click){
            return addMenu(icon,StringUtils.getString(textId),click);
        }

        public Builder addMenu(@DrawableRes int icon, String text, View.OnClickListener click){
            menus.add(new Menu(icon, text, click));
            return this;
        }

        @Override public Bottom onShow(){
            return new Bottom(this).onShow();
        }
    }

    /**
     * Immutable menu entry. icon is a drawable resource id, and click runs when its row is tapped,
     * just before the sheet dismisses.
     */
    public static class Menu{
        public final View.OnClickListener click;
        public final int icon;
        public final String text;

        public Menu(@DrawableRes int icon, String text, View.OnClickListener click){
            this.click = click;
            this.icon = icon;
            this.text = text;
        }
    }
}

/*
 * Single-choice dialog for picking one StoreRole from the list given to its Builder, optionally
 * with one role preselected. onInitView fills a RadioAdapter with the roles and switches it to
 * single selection. Each row tap selects its role, and the row's check view mirrors that state.
 * Positive clicks are ignored while nothing is selected, so a positive listener can rely on
 * getSelected.
 */
package com.evvatix.store.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.evvatix.base.ui.dialog.Dialog;
import com.evvatix.base.ui.holder.BaseDBHolder;
import com.evvatix.base.widget.BaseRecyclerView;
import com.evvatix.store.R;
import com.evvatix.store.bean.StoreRole;
import com.evvatix.store.ui.adapter.RadioAdapter;

import java.util.List;

public class ServRole extends Dialog<ServRole,ServRole.Builder>{
    private RadioAdapter<StoreRole> adapter;

    public ServRole(ServRole.Builder builder){
        super(builder);
    }

    @Override protected void onInitView() {
        super.onInitView();
        BaseRecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setAdapter(adapter = getAdapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(builder.getActivity()));
        adapter.setNewInstance(((ServRole.Builder) builder).storeRoles);
        // single choice
        adapter.setSelectMode(RadioAdapter.Mode.single);
        // An empty preselection is skipped, leaving no row checked until the user taps one.
        if(ObjectUtils.isNotEmpty(((ServRole.Builder) builder).selected)){
            adapter.setSelected(true, ((ServRole.Builder) builder).selected);
        }
    }

    /**
     * Returns the first selected role. With nothing selected, get(0) throws
     * IndexOutOfBoundsException; the positive-button guard below prevents that case for the
     * positive listener.
     */
    public StoreRole getSelected(){
        return adapter.getSelected().get(0);
    }

    private RadioAdapter<StoreRole> getAdapter(){
        return new RadioAdapter<StoreRole>(R.layout.item_servrole_select) {
            @Override protected void convert(BaseDBHolder holder, StoreRole storeRole) {
                // A tap anywhere on the row selects it. The check view shows isSelected at the
                // time the row is bound.
                holder.itemView.setOnClickListener((view)->{
                    setSelected(true,storeRole);
                });
                holder.findView(R.id.checkView).setSelected(isSelected(storeRole));
                holder.setMarginTop(0,8);
                holder.setVariable(2,storeRole);
            }
        };
    }

    @Override protected void onClick(View view) {
        // Swallows positive clicks while the selection is empty, so the dialog stays open and the
        // positive listener is never reached without a role.
        if(view.getId() == R.id.dialogPositive && adapter.getSelected().isEmpty()){
            return;
        }
        super.onClick(view);
    }

    public static class Builder extends Dialog.Builder<ServRole,ServRole.Builder>{
        private List<StoreRole> storeRoles;
        private StoreRole selected;

        public Builder(){
            super(ActivityUtils.getTopActivity(), R.layout.dialog_trumpet_select);
            setTitle(R.string.servrole_select_title);
            setNegative(R.string.base_cancel_text, null);
            final int w = SizeUtils.dp2px(306);
            // Square side capped at 306 dp and kept 52 dp under the shorter screen side. For
            // example, at 3 px per dp on a 1080 px wide screen, min(1080 - 156, 918) = 918 px.
            final int min = Math.min(Math.min(ScreenUtils.getScreenHeight(),ScreenUtils.getScreenWidth()) - SizeUtils.dp2px(52),w);
            setSize(min,min);
        }

        public ServRole.Builder setServRoles(List<StoreRole> storeRoles){
            this.storeRoles = storeRoles;
            return this;
        }

        public ServRole.Builder setSelected(StoreRole selected){
            this.selected = selected;
            return this;
        }

        @Override
        public ServRole.Builder setPositive(int ts, OnClickListener<ServRole, ServRole.Builder> l) {
            return super.setPositive(ts, l);
        }

        @Override
        public ServRole onShow() {
            return new ServRole(this).onShow();
        }
    }
}

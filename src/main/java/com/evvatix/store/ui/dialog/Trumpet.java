/*
 * Single-choice dialog for picking one CampaignRS from the list given to its Builder, shown in the
 * same square list layout as the role picker. onInitView fills a RadioAdapter with the campaigns,
 * switches it to single selection and marks the builder's selected campaign. Row taps change the
 * selection, and each row's check view shows its state. getSelected gives the chosen entry to the
 * positive listener.
 */
package com.evvatix.store.ui.dialog;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.evvatix.base.ui.dialog.Dialog;
import com.evvatix.base.ui.holder.BaseDBHolder;
import com.evvatix.base.widget.BaseRecyclerView;
import com.evvatix.store.R;
import com.evvatix.store.bean.CampaignRS;
import com.evvatix.store.ui.adapter.RadioAdapter;

import java.util.List;

public class Trumpet extends Dialog<Trumpet,Trumpet.Builder>{
    private RadioAdapter<CampaignRS> adapter;

    public Trumpet(Trumpet.Builder builder){
        super(builder);
    }

    @Override protected void onInitView() {
        super.onInitView();
        BaseRecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setAdapter(adapter = getAdapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(builder.getActivity()));
        adapter.setNewInstance(((Trumpet.Builder) builder).campaignRS);
        // single choice
        adapter.setSelectMode(RadioAdapter.Mode.single);
        // Marks the builder's selected campaign as checked when the dialog first builds its views.
        adapter.setSelected(true,((Trumpet.Builder) builder).selected);
    }

    /**
     * Returns the first selected campaign. get(0) throws IndexOutOfBoundsException when the
     * selection is empty.
     */
    public CampaignRS getSelected(){
        return adapter.getSelected().get(0);
    }

    private RadioAdapter<CampaignRS> getAdapter(){
        return new RadioAdapter<CampaignRS>(R.layout.item_trumpet_select) {
            @Override protected void convert(BaseDBHolder holder, CampaignRS campaignRS) {
                // The listener is set on every bind, so a recycled row always selects its current
                // campaign.
                holder.itemView.setOnClickListener((view)->{
                    setSelected(true,campaignRS);
                });
                holder.findView(R.id.checkView).setSelected(isSelected(campaignRS));
                holder.setMarginTop(0,8);
                holder.setVariable(2,campaignRS);
            }
        };
    }

    public static class Builder extends Dialog.Builder<Trumpet, Trumpet.Builder>{
        private List<CampaignRS> campaignRS;
        private CampaignRS selected;

        public Builder(){
            super(ActivityUtils.getTopActivity(), R.layout.dialog_trumpet_select);
            setTitle(R.string.trumpet_select_title);
            setNegative(R.string.base_cancel_text, null);
            // Square side is the smaller of 306 dp and the shorter screen side minus 52 dp. At 3
            // px per dp on a 1080 px wide screen, that is min(924, 918) = 918 px.
            final int w = SizeUtils.dp2px(306);
            final int min = Math.min(Math.min(ScreenUtils.getScreenHeight(),ScreenUtils.getScreenWidth()) - SizeUtils.dp2px(52),w);
            setSize(min,min);
        }

        public Trumpet.Builder setTrumpets(List<CampaignRS> campaignRS){
            this.campaignRS = campaignRS;
            return this;
        }

        public Trumpet.Builder setSelected(CampaignRS selected){
            this.selected = selected;
            return this;
        }

        @Override
        public Trumpet.Builder setPositive(int ts, OnClickListener<Trumpet, Trumpet.Builder> l) {
            return super.setPositive(ts, l);
        }

        @Override
        public Trumpet onShow() {
            return new Trumpet(this).onShow();
        }
    }
}

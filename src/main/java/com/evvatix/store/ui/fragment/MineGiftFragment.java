/*
 * Lists the user's gift entries in the base refreshable list. It uses a fade-in item animator, a
 * transparent refresh header background and 1dp dividers inset 16dp on both sides. Each row is
 * bound to its gift and to the fragment's "type" argument, and tapping copyCode puts the gift code
 * on the clipboard.
 */
package com.evvatix.store.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.evvatix.base.ui.decoration.RVItemDecoration;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.bean.MineGift;
import com.evvatix.store.ui.adapter.StoreDBAdapter;
import com.evvatix.store.ui.holder.StoreDBHolder;
import com.evvatix.store.ui.viewmodel.MineGiftViewModel;
import com.evvatix.store.utils.StoreUtils;

import jp.wasabeef.recyclerview.animators.FadeInAnimator;

public class MineGiftFragment extends StoreFragment {

    @AutoViewModel
    private MineGiftViewModel viewModel;

    @Override
    protected Object getContentView() {
        return R.layout.refresh_stateful_view;
    }

    @Override
    protected void setRefreshHeader(ViewGroup parent, View header) {
        super.setRefreshHeader(parent, header);
        // Alpha 0 makes the header area fully transparent.
        parent.setBackgroundColor(0x00000000);
    }

    @Override
    protected RecyclerView.ItemAnimator getRVItemAnimator() {
        return new FadeInAnimator();
    }

    @Override
    protected RecyclerView.ItemDecoration[] getRVDecorations() {
        return new RecyclerView.ItemDecoration[]{
                new RVItemDecoration.Builder(requireActivity())
                        .setHeight(R.dimen.base_space_1dp)
                        .setColorRes(R.color.store_e6e6e6_solid)
                        .setLeftPadding(R.dimen.base_space_16dp)
                        .setRightPadding(R.dimen.base_space_16dp)
                        .build()
        };
    }

    @Override
    public StoreDBAdapter<MineGift, StoreDBHolder> getRVAdapter() {
        return new StoreDBAdapter<MineGift, StoreDBHolder>(R.layout.item_mine_gift, this) {
            @Override
            protected void convert(StoreDBHolder holder, MineGift item) {
                // Every row receives the same "type" argument as an extra binding variable, beside
                // the gift itself.
                holder.setVariable(9, readArgument("type"));
                holder.setVariable(item);
            }
        };
    }

    @Override
    protected void onInitView(View rootView, Bundle arguments) {
        super.onInitView(rootView, arguments);
    }

    @Override
    public void onClick(View view, Object data, int position) {
        super.onClick(view, data, position);
        if (view.getId() == R.id.copyCode) {
            // Copies the tapped gift's code, then shows a short centred success message.
            ClipboardUtils.copyText(((MineGift) data).code);
            StoreUtils.centerShort(getString(R.string.copy_content_success));
        }
    }
}

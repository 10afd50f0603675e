/*
 * Shows one gift package and handles claiming it and copying its code. The claim callback writes
 * the returned code into the clicked GiftInfo and marks the gift as taken, and then the model is
 * rebound. The copy action puts that same code on the clipboard and shows a success message.
 */
package com.evvatix.store.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.evvatix.base.ui.fragment.BaseFragment;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.BR;
import com.evvatix.store.R;
import com.evvatix.store.bean.GiftInfo;
import com.evvatix.store.databinding.GiftInfoFragmentBinding;
import com.evvatix.store.ui.viewmodel.GiftInfoViewModel;
import com.evvatix.store.utils.StoreUtils;

/**
 * 礼包详情
 */
public class GiftInfoFragment extends StoreFragment {
  @AutoViewBind private GiftInfoFragmentBinding binding;

  @AutoViewModel private GiftInfoViewModel viewModel;

  public static Bundle args(String giftId) {
    Bundle args = args(GiftInfoFragment.class);
    args.putString(BundleKey.giftId, giftId);
    return args;
  }

  @Override
  protected Object getContentView() {
    return R.layout.gift_info_fragment;
  }

  @Override
  protected void onInitView(View rootView, Bundle state) {
    super.onInitView(rootView, state);
  }

  @Override
  public void onClick(View view, Object item, int position) {
    super.onClick(view, item, position);
    if (view.getId() == R.id.getGameGift) {
      // 领取礼包
      GiftInfo gift = (GiftInfo) item;
      // The clicked item is the bound GiftInfo. Only its id is sent, and the callback changes the
      // same object that the layout displays.
      viewModel.onGetGameGift(
          gift.id,
          code -> {
            gift.code = code;
            gift.setGotSuccess(true);
            // The model is rebound, so the layout reads the updated gift and shows the taken state.
            binding.setVariable(BR.model, viewModel);
          });
    } else if (view.getId() == R.id.copyCode) {
      // 复制激活码
      ClipboardUtils.copyText(((GiftInfo) item).code);
      // Shows the success text through StoreUtils.centerShort after copying.
      StoreUtils.centerShort(getString(R.string.copy_content_success));
    }
  }

  public interface BundleKey extends BaseFragment.BundleKey {
    String giftId = "giftId";
  }
}

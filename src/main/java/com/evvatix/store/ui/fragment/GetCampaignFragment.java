/*
 * Lets the user claim a campaign with one of the CampaignRS entries loaded by the view model and
 * one of that entry's server roles. After each successful refresh, the first entry and its first
 * role are selected. The dialogs opened by onTrumpetSelected and onServerSelected replace that
 * selection, which is kept in viewModel.trumpet and viewModel.servRole. The claim button calls
 * viewModel.onGetCampaign, and the Bundle it returns drives a confirm dialog that closes the page
 * on success.
 */
package com.evvatix.store.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.evvatix.base.ui.dialog.Confirm;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.bean.CampaignRS;
import com.evvatix.store.bean.StoreRole;
import com.evvatix.store.databinding.GetCampaignFragmentBinding;
import com.evvatix.store.ui.dialog.ServRole;
import com.evvatix.store.ui.dialog.Trumpet;
import com.evvatix.store.ui.viewmodel.GetCampaignViewModel;

import java.util.List;

public class GetCampaignFragment extends StoreFragment {
  @AutoViewBind private GetCampaignFragmentBinding binding;

  @AutoViewModel private GetCampaignViewModel viewModel;

  public static Bundle args(String activityId) {
    Bundle args = args(GetCampaignFragment.class);
    args.putString("activityId", activityId);
    return args;
  }

  @Override
  protected Object getContentView() {
    return R.layout.get_campaign_fragment;
  }

  @Override
  protected void onInitView(View rootView, Bundle state) {
    super.onInitView(rootView, state);
  }

  @Override
  public void onRefreshSuccess(boolean isFirst) {
    // Casts the loaded data to a list and selects its first element on every successful refresh,
    // which replaces any earlier choice.
    super.onRefreshSuccess(isFirst);
    // 默认选择第一个小号
    setSelectedTrumpet(((List<CampaignRS>) viewModel.getData()).get(0));
  }

  private void setSelectedTrumpet(CampaignRS trumpet) {
    // Stored on the view model because onServerSelected reads the role list from here.
    viewModel.trumpet = trumpet;
    binding.trumpet.setText(trumpet.name);
    // 默认选中第一个区服
    if (ObjectUtils.isNotEmpty(trumpet.roles)) {
      setSelectedServer(trumpet.roles.get(0));
    } else {
      // With no roles, the role fields are cleared and the claim button is disabled, so a claim
      // can be sent only once a role is selected.
      viewModel.servRole = null;
      binding.server.setText("");
      binding.roleName.setText("");
      binding.roleLevel.setText("");
      binding.recharge.setText("");
      binding.getCampaign.setEnabled(false);
    }
  }

  private void setSelectedServer(StoreRole trumpetServ) {
    viewModel.servRole = trumpetServ;
    binding.server.setText(trumpetServ.server);
    binding.roleName.setText(trumpetServ.name);
    binding.roleLevel.setText(trumpetServ.level);
    binding.recharge.setText(trumpetServ.recharge);
    // Turns the claim button back on after the empty-role branch has disabled it.
    binding.getCampaign.setEnabled(true);
  }

  @Override
  public void onClick(View view, Object item, int position) {
    super.onClick(view, item, position);
    if (view.getId() == R.id.trumpet) {
      // 小号列表
      onTrumpetSelected();
    } else if (view.getId() == R.id.server) {
      // 区服列表
      onServerSelected();
    } else if (view.getId() == R.id.getCampaign) {
      // 领取
      viewModel.onGetCampaign(this::onGetCompleted);
    }
  }

  /**
   * Expects the result Bundle to carry a "success" boolean and a "message" string. The success
   * flag chooses the title and, when the dialog is confirmed, also closes the page.
   */
  private void onGetCompleted(Bundle result) {
    Confirm.Builder builder = new Confirm.Builder();
    builder
        .setTitle(
            result.getBoolean("success")
                ? R.string.get_campaign_success
                : R.string.get_campaign_failure)
        .setMessage(result.getString("message"));
    builder
        .setPositive(
            R.string.store_known_text,
            (view, dialog, data) -> {
              // 领取成功后，直接关闭当前页面
              if (result.getBoolean("success")) {
                onTopNavigationPressed(getRootView());
              }
              return true;
            })
        .onShow();
  }

  private void onTrumpetSelected() {
    Trumpet.Builder builder = new Trumpet.Builder();
    // Opens with the current entry preselected. Confirming calls setSelectedTrumpet, which also
    // resets the role to the new entry's first role.
    builder
        .setSelected(viewModel.trumpet)
        .setTrumpets((List<CampaignRS>) viewModel.getData())
        .setPositive(
            R.string.base_define_text,
            (view, dialog, data) -> {
              // 设置选中的小号
              setSelectedTrumpet(dialog.getSelected());
              return true;
            })
        .onShow();
  }

  private void onServerSelected() {
    ServRole.Builder builder = new ServRole.Builder();
    // Needs viewModel.trumpet, which setSelectedTrumpet sets after the first load; the role list
    // comes from that entry.
    builder
        .setSelected(viewModel.servRole)
        .setServRoles(viewModel.trumpet.roles)
        .setPositive(
            R.string.base_define_text,
            (view, dialog, data) -> {
              // 设置选中的区服
              setSelectedServer(dialog.getSelected());
              return true;
            })
        .onShow();
  }

  /**
   * Reuses the keys of CampaignInfoFragment.BundleKey and adds none.
   */
  public interface BundleKey extends CampaignInfoFragment.BundleKey {}
}

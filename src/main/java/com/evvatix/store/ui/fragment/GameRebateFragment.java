package com.evvatix.store.ui.fragment;

/**
 * <p>desc   : 应用游戏折扣
 */
public class GameRebateFragment extends StoreFragment {
}

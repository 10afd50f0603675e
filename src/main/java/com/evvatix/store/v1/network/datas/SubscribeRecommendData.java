/*
 * Wraps the recommended game list for subscriptions.
 */
package com.evvatix.store.v1.network.datas;

import java.util.List;

public class SubscribeRecommendData {
    // 推荐游戏列表
    public List<GameData> recommendGameList;
}

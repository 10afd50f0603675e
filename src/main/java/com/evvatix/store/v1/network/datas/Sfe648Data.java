/*
 * Bundles a coupon, a game and a gift with an open flag. The flag starts false and stays so unless
 * it is set.
 */
package com.evvatix.store.v1.network.datas;

public class Sfe648Data {
    public boolean open = false;
    public CouponData couponInfo;
    public Sfe648GameData gameInfo;
    public GiftData giftInfo;
}

/*
 * Holds only the card number returned after a gift is picked.
 */
package com.evvatix.store.v1.network.datas;

public class GiftPickData {
    public String cardNumber; // card_num
}

/*
 * Minimal id and name pair for a game category, with both values kept as strings.
 */
package com.evvatix.store.v1.network.datas;

public class GameCategoryData {
    public String id;
    public String name;
}

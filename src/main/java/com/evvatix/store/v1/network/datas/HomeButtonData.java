/*
 * One home-screen button entry. Here modelParams is a raw string, unlike the map in
 * HomeNavigationButtonData.
 */
package com.evvatix.store.v1.network.datas;

public class HomeButtonData {
    public String iconPath;
    public String modelParams;
    public String name;
    public String modelType;
}

/*
 * Pairs a page name with a page string, both plain fields with no annotations.
 */
package com.evvatix.store.bean;

public class StorePage {

    public String name;
    public String page;

}

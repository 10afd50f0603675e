/*
 * Empty public class with no fields, methods or constructors declared.
 */
package com.evvatix.store;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {

}

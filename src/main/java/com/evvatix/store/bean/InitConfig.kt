/*
 * Groups four activation strings into one plain data holder without serialization annotations.
 */
package com.evvatix.store.bean

data class InitConfig(
    val activation:String,
    val activation_button:String,
    val activation_img:String,
    val activation_input:String
)

package com.evvatix.store.bean;

import java.io.Serializable;

/**
 * Cloud game sign-in answer: the key pair and token the cloud game engine starts with.
 */
public class VeGameSign implements Serializable {

    public Result result;

    public static class Result implements Serializable {
        public String ak;
        public String sk;
        public String token;
    }
}

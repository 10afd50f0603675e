/*
 * A plain mutable record of one download block's byte range and state. The downloader moves start
 * forward with addStart as bytes are written, so start..end is the part still to fetch.
 */
package com.evvatix.store.download.bean;

import com.evvatix.store.download.data.State;

/**
 * One slice of a download task: the byte range start..end (end inclusive) of url, written into
 * the task's file. start moves forward as bytes arrive. A new block waits (state 1).
 */
public class Block {
    /**
     * Stays 0 when the four-argument constructor is used, which passes 0 on.
     */
    private int index;
    private String gameId;
    private String url;
    private long start;
    private long end;
    private int state = State.waiting;

    /**
     * Leaves the strings null and both positions 0; only state has a value.
     */
    public Block() {
    }

    public Block(String gameId, String url, long start, long end) {
        this(0, gameId, url, start, end);
    }

    public Block(int index, String gameId, String url, long start, long end) {
        this.index = index;
        this.gameId = gameId;
        this.url = url;
        this.start = start;
        this.end = end;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    /**
     * Adds the bytes just written to start. For example, with start 100 and end 199, addStart(50)
     * leaves 150..199, which is 50 bytes still to fetch.
     */
    public void addStart(long length) {
        this.start += length;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    @State
    public int getState() {
        return state;
    }

    public void setState(@State int state) {
        this.state = state;
    }
}

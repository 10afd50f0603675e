package com.evvatix.store.v1.flkit.unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evvatix.store.v1.network.datas.NewGameSubscribeData;
import com.evvatix.store.v1.network.datas.ServersGameData;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The reservation keys the subscribe cells listen on: each class keeps its own keys, and a cell
 * bound to a new row hears only that row's key.
 */
public class FLRedisTest {

    @Test
    public void aListenerHearsOnlyTheKeyItWasLastAddedUnder() {
        List<String> heard = new ArrayList<>();
        FLRedis.FLRedisListener<String, Boolean> cell = (hash, key, value) -> heard.add(key + "=" + value);

        FLRedis.addListener(NewGameSubscribeData.class, "redis-1", cell);
        // the cell is recycled for another row
        FLRedis.addListener(NewGameSubscribeData.class, "redis-2", cell);
        FLRedis.addValue(NewGameSubscribeData.class, "redis-1", true);
        FLRedis.addValue(NewGameSubscribeData.class, "redis-2", false);
        FLRedis.addValue(ServersGameData.class, "redis-2", true);

        assertEquals(Collections.singletonList("redis-2=false"), heard);
        assertEquals(true, FLRedis.getValue(NewGameSubscribeData.class, "redis-1"));
        assertNull(FLRedis.getValue(ServersGameData.class, "redis-1"));
    }
}

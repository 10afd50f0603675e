/*
 * Robolectric tests of LegacyJsonHelper. A map of string, long, double, boolean and list values
 * must survive toJson and then parseMap unchanged. A plain class must read and write by its field
 * names, and encode must quote and escape a string. Empty or null input must give an empty map,
 * and malformed input must raise Gson's JsonSyntaxException.
 */
package app.cache.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonSyntaxException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class LegacyJsonHelperTest {

    private final LegacyJsonHelper json = new LegacyJsonHelper();

    static class Point {
        int x;
        String name;
    }

    @Test
    public void roundTrip() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("text", "a \"quoted\" line\n");
        // 12L and 0.5 make map equality hold only if parseMap gives back a Long for a whole number
        // and a Double otherwise, since a Long never equals an Integer.
        map.put("count", 12L);
        map.put("ratio", 0.5);
        map.put("flag", true);
        map.put("list", Arrays.asList("x", "y"));

        HashMap<String, Object> back = json.parseMap(json.toJson(map));
        assertEquals(map, back);

        Point point = json.fromJson("{\"x\":3,\"name\":\"p\"}", Point.class);
        assertEquals(3, point.x);
        assertEquals("{\"x\":3,\"name\":\"p\"}", json.toJson((Object) point));
        assertEquals("\"a\\\"b\"", json.encode("a\"b"));
    }

    @Test
    public void emptyGivesEmptyMapAndMalformedThrows() {
        assertTrue(json.parseMap("").isEmpty());
        assertTrue(json.parseMap(null).isEmpty());
        try {
            json.parseMap("{not json");
            throw new AssertionError("malformed JSON was accepted");
        } catch (JsonSyntaxException expected) {
        }
    }
}

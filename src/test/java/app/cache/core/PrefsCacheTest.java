/*
 * Robolectric tests of PrefsCache, built on the application context and opened with a name before
 * use. They check that each typed put has a matching get and that missing keys give the passed-in
 * or built-in defaults. They also check what remove, clear and getAll do. Writes made before open
 * are dropped, and reading a value as the wrong type throws ClassCastException.
 */
package app.cache.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class PrefsCacheTest {

    /**
     * Each test opens its own name ("types", "remove", "cast"), so the stores share no keys.
     */
    private PrefsCache opened(String name) {
        PrefsCache cache = new PrefsCache(RuntimeEnvironment.getApplication());
        cache.open(name);
        return cache;
    }

    @Test
    public void putAndGetEachType() {
        PrefsCache cache = opened("types");
        cache.putInt("i", 7);
        cache.putLong("l", 1L << 40);
        cache.putString("s", "text");
        cache.putBoolean("b", true);
        cache.put("o", 2.5);
        cache.putSerializable("list", new ArrayList<>(Arrays.asList("a", "b")));
        HashMap<String, Object> more = new HashMap<>();
        more.put("m", "from map");
        cache.putAll(more);

        assertEquals(7, cache.getInt("i"));
        assertEquals(1L << 40, cache.getLong("l"));
        assertEquals("text", cache.getString("s"));
        assertTrue(cache.getBoolean("b"));
        assertEquals(2.5, cache.getObject("o", null));
        assertEquals(Arrays.asList("a", "b"), cache.getSerializable("list"));
        assertEquals("from map", cache.getString("m"));
        // a long read as int is narrowed; missing keys give the defaults
        assertEquals((int) (1L << 40), cache.getInt("l"));
        assertEquals(3, cache.getInt("none", 3));
        assertEquals("def", cache.getString("none", "def"));
        assertNull(cache.getSerializable("none"));
    }

    @Test
    public void removeClearAndGetAll() {
        PrefsCache cache = opened("remove");
        cache.putString("a", "1");
        cache.putInt("b", 2);

        cache.remove("a");
        assertEquals("", cache.getString("a"));
        HashMap<String, Object> all = cache.getAll();
        // remove keeps the key, with no value
        assertTrue(all.containsKey("a"));
        assertNull(all.get("a"));
        assertEquals(2, all.get("b"));

        // Changes to the map that getAll returned do not reach the store: setting b to 5 there
        // still leaves getInt at 2.
        all.put("b", 5);
        assertEquals(2, cache.getInt("b"));

        cache.clear();
        assertTrue(cache.getAll().isEmpty());
    }

    @Test
    public void beforeOpenWritesAreDropped() {
        PrefsCache cache = new PrefsCache(RuntimeEnvironment.getApplication());
        cache.putString("a", "1");
        cache.putBoolean("b", true);
        assertEquals("x", cache.getString("a", "x"));
        // Without open, getBoolean falls back to false and getAll is empty, so the puts above left
        // nothing behind.
        assertFalse(cache.getBoolean("b"));
        assertEquals("d", cache.getObject("a", "d"));
        assertTrue(cache.getAll().isEmpty());
    }

    @Test(expected = ClassCastException.class)
    public void wrongTypeThrows() {
        PrefsCache cache = opened("cast");
        cache.putString("s", "text");
        cache.getInt("s");
    }
}

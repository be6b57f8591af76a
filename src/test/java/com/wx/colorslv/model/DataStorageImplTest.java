/*
 * Exercises the generic list store DataStorageImpl through an empty subclass holding a small Light
 * type with public fields. A single add, with or without a position, skips an item already in the
 * store, while a bulk add appends every element, repeats included. Lookups match an item by a
 * public field name and value, and removal by index ignores indexes outside the list.
 */
package com.wx.colorslv.model;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** J14: the list store, used through a caller's subclass. */
public class DataStorageImplTest {

    /**
     * The public fields name and address are what the store's lookups by field name and value
     * match against.
     */
    public static class Light {
        public final String name;
        public final Integer address;

        Light(String name, Integer address) {
            this.name = name;
            this.address = address;
        }
    }

    /**
     * Empty subclass only fixes the type parameter, so the store is used as a caller's own
     * subclass would use it.
     */
    static class Lights extends DataStorageImpl<Light> {
    }

    private final Light hall = new Light("hall", 1);
    private final Light desk = new Light("desk", 2);
    private final Light lamp = new Light("lamp", 3);

    @Test
    public void singleAddsSkipDuplicatesAndBulkAddsDoNot() {
        Lights store = new Lights();
        store.add(hall);
        store.add(hall);
        // Inserting desk at 0 puts it ahead of hall; the repeated call is skipped as a duplicate.
        store.add(desk, 0);
        store.add(desk, 0);
        assertEquals(Arrays.asList(desk, hall), store.get());
        // The bulk add keeps both copies of hall, giving 2 + 2 = 4 items.
        store.add(Arrays.asList(hall, hall));
        assertEquals(4, store.size());
    }

    @Test
    public void addAtALocationInsertsThere() {
        Lights store = new Lights();
        store.add(Arrays.asList(hall, desk));
        store.add(lamp, 1);
        assertEquals(Arrays.asList(hall, lamp, desk), store.get());
    }

    @Test
    public void findAndContainsGoByPublicFieldNameAndValue() {
        Lights store = new Lights();
        // The leading Light with null fields shows that null values neither stop the search nor
        // match.
        store.add(Arrays.asList(new Light(null, null), hall, desk));
        assertSame(desk, store.get("address", 2));
        assertTrue(store.contains("name", "hall"));
        assertFalse(store.contains("name", "lamp"));
        // A field name Light does not have gives false rather than an error.
        assertFalse(store.contains("colour", "red"));
        assertNull(store.get("address", 9));
    }

    @Test
    public void removeByIndexIgnoresOutOfRange() {
        Lights store = new Lights();
        store.add(Arrays.asList(hall, desk));
        // Both 5 and -1 fall outside the two-item list, so neither call changes its size.
        store.remove(5);
        store.remove(-1);
        assertEquals(2, store.size());
        store.remove(0);
        assertEquals(Arrays.asList(desk), store.get());
        store.remove(desk);
        assertTrue(store.isEmpty());
    }
}

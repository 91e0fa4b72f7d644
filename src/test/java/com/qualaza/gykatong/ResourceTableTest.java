/*
 * Reads the resource ids of the two R classes by reflection. A helper merges every int field into
 * one sorted map per type, asserting that a name declared in both classes keeps one id. Two tests
 * check the bit layout and uniqueness over that merged map. A third pairs each styleable index
 * with its array by name prefix and checks that the element it selects is the named attr's id.
 */
package com.qualaza.gykatong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;

/** Both R classes index one app's resource table: ids are 0xPPTTEEEE, package 0x7f, one type byte a type. */
public class ResourceTableTest {

    /**
     * Order only decides which class adds a name first; a duplicate must match either way.
     */
    private static final Class<?>[] R_CLASSES = {R.class, com.g.gysdk.R.class};

    /** Resource type to name to id, over both R classes; a name declared twice must keep one id. */
    private static Map<String, Map<String, Integer>> idsByType() throws IllegalAccessException {
        // TreeMap keeps types and names sorted, so iteration and failure order are stable.
        Map<String, Map<String, Integer>> types = new TreeMap<>();
        for (Class<?> r : R_CLASSES) {
            for (Class<?> type : r.getDeclaredClasses()) {
                if (type.getSimpleName().equals("styleable")) {
                    continue; // holds arrays and indices, not ids
                }
                // Both classes share one inner map per type name, which is what lets duplicates be
                // caught.
                Map<String, Integer> names = types.computeIfAbsent(type.getSimpleName(), k -> new TreeMap<>());
                for (Field field : type.getDeclaredFields()) {
                    // Only int fields are taken as ids; any other field type is passed over.
                    if (field.getType() != int.class) {
                        continue;
                    }
                    // The fields are static, so the receiver is null.
                    int id = field.getInt(null);
                    // put returns the earlier id for this name, non-null only when the other R
                    // class already declared it.
                    Integer before = names.put(field.getName(), id);
                    if (before != null) {
                        assertEquals(type.getSimpleName() + "." + field.getName() + " differs between the R classes",
                                before.intValue(), id);
                    }
                }
            }
        }
        return types;
    }

    @Test
    public void idsOfATypeShareThePackageAndTypeByte() throws Exception {
        for (Map.Entry<String, Map<String, Integer>> type : idsByType().entrySet()) {
            Integer typeByte = null;
            for (Map.Entry<String, Integer> name : type.getValue().entrySet()) {
                String where = type.getKey() + "." + name.getKey();
                int id = name.getValue();
                // The unsigned shift takes the top byte with no sign extension; 0x7f010000 gives
                // 0x7f.
                assertEquals(where + " package byte", 0x7f, id >>> 24);
                if (typeByte == null) {
                    // The first name in sorted order fixes the expected type byte; 0x7f010000
                    // gives 0x7f01 & 0xff = 0x01.
                    typeByte = (id >>> 16) & 0xff;
                }
                assertEquals(where + " type byte", typeByte.intValue(), (id >>> 16) & 0xff);
            }
        }
    }

    @Test
    public void noTwoNamesOfATypeShareAnId() throws Exception {
        for (Map.Entry<String, Map<String, Integer>> type : idsByType().entrySet()) {
            // A fresh map per type, so the same id under two different types is allowed.
            Map<Integer, String> owners = new HashMap<>();
            for (Map.Entry<String, Integer> name : type.getValue().entrySet()) {
                // put returns the name already mapped to this id, so a non-null result means two
                // names clash.
                String other = owners.put(name.getValue(), name.getKey());
                assertNull(type.getKey() + "." + name.getKey() + " shares its id with", other);
            }
        }
    }

    @Test
    public void styleableIndicesPickTheirAttr() throws Exception {
        Class<?> styleable = com.g.gysdk.R.styleable.class;
        for (Field index : styleable.getDeclaredFields()) {
            if (index.getType() != int.class) {
                continue;
            }
            Field array = null;
            // Keeps the longest array name that, with an underscore, prefixes the index name, so
            // arrays A and A_B both matching A_B_c resolve to A_B.
            for (Field candidate : styleable.getDeclaredFields()) {
                if (candidate.getType() == int[].class && index.getName().startsWith(candidate.getName() + "_")
                        && (array == null || candidate.getName().length() > array.getName().length())) {
                    array = candidate;
                }
            }
            assertNotNull(index.getName() + " names no styleable array", array);
            // The rest after the array name and underscore is the attr name: gtGifView_gtPaused
            // leaves gtPaused.
            String attr = index.getName().substring(array.getName().length() + 1);
            int[] attrs = (int[]) array.get(null);
            // getField throws when R.attr lacks that name, and an index past the array's end
            // throws; either fails the test.
            assertEquals(index.getName(), com.g.gysdk.R.attr.class.getField(attr).getInt(null),
                    attrs[index.getInt(null)]);
        }
    }
}

/*
 * Tests that InMemoryUniquenessPredicate accepts a key only the first time it sees it, whether
 * called directly, used as a stream filter, or backed by a set the caller supplies.
 */
package com.github.selvoza.kotlin.utils.stream.predicates

import java.util.stream.Collectors
import java.util.stream.Stream
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class InMemoryUniquenessPredicateTest {
    @Test
    fun isUniqueIsTrueOnlyTheFirstTimeAKeyIsSeen() {
        val predicate = InMemoryUniquenessPredicate()
        assertTrue(predicate.isUnique("a"))
        assertTrue(predicate.isUnique(""))
        assertFalse(predicate.isUnique("a"))
        assertFalse(predicate.isUnique(""))
    }

    @Test
    fun streamFilterKeepsTheFirstElementOfEachKey() {
        // Trace: b and a pass, the second b fails, c passes, the second a fails, so first-seen
        // order is kept.
        val kept = Stream.of("b", "a", "b", "c", "a").filter(InMemoryUniquenessPredicate()).collect(Collectors.toList())
        assertEquals(listOf("b", "a", "c"), kept)
    }

    @Test
    fun callersStoreHoldsTheKeysSharedByIsUniqueAndTest() {
        val store = HashSet<String>()
        val predicate = InMemoryUniquenessPredicate(store)
        assertTrue(predicate.isUnique("a"))
        // False because isUnique already added "a" to the shared store.
        assertFalse(predicate.test("a"))
        assertEquals(setOf("a"), store)
    }
}

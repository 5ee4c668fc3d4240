package com.github.selvoza.kotlin.utils.stream.predicates

/**
 * Simple In-memory implementation will store all unique ID in a Collection to offer very fast lookup.
 *
 * Can be considered as a default implementation, allow extension to other cache system.
 *
 * Available risks :
 * - Store too many values in memory will impact the performance
 * - Using in a multi-thread environment can create duplicate prediction
 *
 * @param uniqueKeysCollection if you need to use externally build a new MutableSet(), can be a HashSet() for example.
 */
class InMemoryUniquenessPredicate(
        private val uniqueKeysCollection: MutableCollection<String> = ArrayList<String>()) : UniquenessPredicate {
    /**
     * Best method to create a de-duplication predicate.
     *
     * @param key [String] the key that need to uniquely identifies the Element.
     * @return true if key has not already been used in the process otherwise false.
     */
    override fun isUnique(key: String): Boolean {
        // Delegates to test(), so a key checked here also counts as seen when later passed to
        // test().
        return test(key)
    }

    /**
     * Method to implement the basic Predicate test() method in Java.
     *
     * @param key [String] the key that need to uniquely identifies the Element.
     * @return true if key has not already been used in the process otherwise false.
     */
    override fun test(key: String): Boolean {
        // need to return true if key has not already been used
        return if (uniqueKeysCollection.contains(key)) {
            false
        } else {
            // The key is stored only after a miss, so a second call with the same key returns
            // false. The check and the add are two steps, so two threads can both miss and both
            // get true; with the default list each lookup scans every stored key.
            uniqueKeysCollection.add(key)
            true
        }
    }
}

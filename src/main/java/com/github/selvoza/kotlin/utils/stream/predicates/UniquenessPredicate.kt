package com.github.selvoza.kotlin.utils.stream.predicates

import java.util.function.Predicate

/**
 * Kotlin version of UniquenessPredicate.
 * In Java it extends a java.util.function.Predicate<String> interface.
 */
interface UniquenessPredicate : Predicate<String> {
    /**
     * Best method to create a de-duplication predicate.
     *
     * @param key [String] the key that need to uniquely identifies the Element.
     * @return true if key has not already been used in the process otherwise false.
     */
    fun isUnique(key: String): Boolean
}

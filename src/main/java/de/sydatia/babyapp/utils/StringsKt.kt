/*
 * True only for non-null strings that parse to an Int above zero.
 */
@file:JvmName("StringsKt")
package de.sydatia.babyapp.utils

fun String?.isPositiveInteger() : Boolean {
    return this?.toIntOrNull()?.let {
        it > 0
    } ?: false
}

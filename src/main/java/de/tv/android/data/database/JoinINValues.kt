package de.tv.android.data.database

/**
 * Joins the values for use in an SQL IN clause; strings are wrapped in single quotes.
 */
fun joinINValues(values: Iterable<Any>): String {
    // Strings are quoted without escaping, so a value containing a single quote breaks the SQL.
    // Numbers are written as they are, and an empty input gives an empty string.
    return values.joinToString(separator = ",", transform = {
        if (it is String) {
            "'$it'"
        } else {
            "${it}"
        }
    })
}

/*
 * Holds the pattern that splits a 16-character ID into two 8-character halves, exposed to Java as
 * DeviceUUIDKt.
 */
@file:JvmName("DeviceUUIDKt")

package de.tv.api

import java.util.regex.Pattern

internal val UUID_SPLIT = Pattern.compile("^(.{8})(.{8})$")

package de.tv.android.data.database

object StringSetConverter {
}

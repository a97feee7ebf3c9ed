/*
 * Converts between a domain model type and its database row type.
 */
package de.tv.android.data.database

interface DBModelAdapter<ModelClass, DBClass> {

    fun toModel(dbClass: DBClass): ModelClass
    fun fromModel(modelClass: ModelClass): DBClass
}

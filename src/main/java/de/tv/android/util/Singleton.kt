package de.tv.android.util

open class Singleton<T: Any, P>(val initializer: (param: P) -> T) {
    @Volatile var instance: T? = null

    fun getInstance(param: P): T {
        // The volatile field is read once, and the lock is taken only while no instance exists.
        var current = instance
        if (current == null) {
           synchronized(this) {
               // another thread may have created the instance while this one waited for the lock
               current = instance ?: initializer(param)
               instance = current
           }
        }
        return current!!
    }
}

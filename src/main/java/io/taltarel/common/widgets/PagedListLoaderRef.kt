/*
 * Wraps a receiver as a zero-argument callable that forwards to Loader.load, ListLoader.load or
 * ListLoader.refresh, chosen by classId. The constructor passes targetOf(classId) to
 * AdaptedFunctionReference, so the reference's owner, name and signature describe the call that
 * invokeLoad makes. For classIds 0 to 10 the two agree.
 */
package io.taltarel.common.widgets

import io.taltarel.common.util.ListLoader
import io.taltarel.common.util.Loader

import kotlin.jvm.internal.AdaptedFunctionReference

/** Bound reference to a loader's load or refresh call; [classId] selects which one. */
internal class PagedListLoaderRef(private val classId: Int, receiver: Any?) : AdaptedFunctionReference(
    0,
    receiver,
    targetOf(classId).first,
    targetOf(classId).second,
    targetOf(classId).third,
    8,
), () -> Any? {
    /**
     * Every branch calls invokeLoad, which does the real dispatch.
     */
    override fun invoke(): Unit = when (classId) {
        0 -> invokeLoad()
        1 -> invokeLoad()
        2 -> invokeLoad()
        3 -> invokeLoad()
        4 -> invokeLoad()
        5 -> invokeLoad()
        6 -> invokeLoad()
        7 -> invokeLoad()
        8 -> invokeLoad()
        9 -> invokeLoad()
        else -> invokeLoad()
    }

    /**
     * The receiver must be of the type the branch casts to, or a ClassCastException is thrown. For
     * example, classId 6 needs a ListLoader. The result of each call is discarded.
     */
    fun invokeLoad() {
        when (classId) {
            0 -> (receiver as ListLoader<*>).refresh()
            1 -> (receiver as Loader<*>).load()
            2 -> (receiver as Loader<*>).load()
            3 -> (receiver as Loader<*>).load()
            4 -> (receiver as Loader<*>).load()
            5 -> (receiver as ListLoader<*>).refresh()
            6 -> (receiver as ListLoader<*>).load()
            7 -> (receiver as ListLoader<*>).refresh()
            8 -> (receiver as ListLoader<*>).load()
            9 -> (receiver as Loader<*>).load()
            else -> (receiver as ListLoader<*>).load()
        }
    }

    private companion object {
        /**
         * These are JVM method descriptors. The ListLoader load descriptor starts with a Boolean
         * parameter (Z), which tells it apart from Loader.load.
         */
        const val LOADER_LOAD_SIGNATURE =
            "load(Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function0;)Lkotlinx/coroutines/Job;"
        const val LIST_LOADER_LOAD_SIGNATURE =
            "load(ZLkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function0;)Lkotlinx/coroutines/Job;"
        const val LIST_LOADER_REFRESH_SIGNATURE =
            "refresh(Lkotlin/jvm/functions/Function1;)Lkotlinx/coroutines/Job;"

        /** Owner class, name and JVM signature of the function referenced for [classId]. */
        fun targetOf(classId: Int): Triple<Class<*>, String, String> = when (classId) {
            // For example, classId 9 yields Loader, "load" and the Loader descriptor, while 0, 5
            // and 7 fall to the refresh entry.
            1, 2, 3, 4, 9 -> Triple(Loader::class.java, "load", LOADER_LOAD_SIGNATURE)
            6, 8, 10 -> Triple(ListLoader::class.java, "load", LIST_LOADER_LOAD_SIGNATURE)
            else -> Triple(ListLoader::class.java, "refresh", LIST_LOADER_REFRESH_SIGNATURE)
        }
    }
}

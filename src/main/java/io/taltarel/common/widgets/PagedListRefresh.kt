/*
 * Effect body that runs the onRefresh callback inside a coroutine. invoke builds a fresh instance
 * through create, bound to the caller's continuation, and runs invokeSuspend at once. onRefresh
 * therefore completes synchronously within the launch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.taltarel.common.widgets

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/** Effect body that calls [onRefresh] once when it is launched. */
@Suppress("unchecked_cast")
internal class PagedListRefresh(
    private val onRefresh: () -> Unit,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        PagedListRefresh(onRefresh, completion as Continuation<Any?>)

    /**
     * A new instance per call keeps launches independent.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        (create(p1, p2) as PagedListRefresh).invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failed result. invoke always passes success, so this does not throw on that
        // path.
        result.getOrThrow()
        onRefresh()
        return Unit
    }
}

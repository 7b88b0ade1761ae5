/*
 * Effect body that runs the onLoad callback inside a coroutine. invoke builds a fresh instance
 * through create, bound to the caller's continuation, then runs invokeSuspend directly, so there
 * is no suspension point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.taltarel.common.widgets

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/** Effect body that calls [onLoad] once when it is launched. */
@Suppress("unchecked_cast")
internal class PagedListLoad(
    private val onLoad: () -> Unit,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        PagedListLoad(onLoad, completion as Continuation<Any?>)

    /**
     * A new instance per call keeps launches from sharing continuation state.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        (create(p1, p2) as PagedListLoad).invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failed result; invoke always passes success.
        result.getOrThrow()
        onLoad()
        return Unit
    }
}

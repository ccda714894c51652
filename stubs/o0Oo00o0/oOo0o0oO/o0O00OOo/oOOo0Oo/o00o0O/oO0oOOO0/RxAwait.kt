// Stand-in for the await extensions of kotlinx-coroutines-rx3 under their renamed names
// (oO0o0000 = Maybe.awaitSingleOrNull, oOOOOo0 = Completable.await); hand on to the real ones.
package o0Oo00o0.oOo0o0oO.o0O00OOo.oOOo0Oo.o00o0O.oO0oOOO0

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitSingleOrNull

suspend fun <T : Any> Maybe<T>.oO0o0000(): T? = awaitSingleOrNull()

suspend fun Completable.oOOOOo0() = await()

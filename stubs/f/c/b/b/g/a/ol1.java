/*
 * Stand-in for the class that R8 used as a holder of static library functions: U0 is
 * kotlin.LazyKt.lazy, J0 kotlin's intercepted(), S0 kotlinx.coroutines' launch with its defaults.
 */
package f.c.b.b.g.a;

import i.b_2;
import i.n.a.a;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ol1 {
    public static <T> b_2<T> U0(a<T> initializer) {
        return new b_2<>(kotlin.LazyKt.lazy(initializer::a));
    }

    public static <T> Continuation<T> J0(Continuation<? super T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** The mask says which of context (1) and start (2) take their defaults. */
    public static Job S0(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask, Object unused) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }
}

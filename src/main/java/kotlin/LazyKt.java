/*
 * Static entry points onto Kotlin's lazy helpers: a and b forward to LazyKt__LazyJVMKt.lazy, with
 * and without an explicit LazyThreadSafetyMode, and c forwards to lazyOf.
 */
package kotlin;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class LazyKt extends LazyKt__LazyKt {
    @NotNull
    public static <T> Lazy<T> a(@NotNull LazyThreadSafetyMode mode, @NotNull final Function0<? extends T> initializer) {
        return LazyKt__LazyJVMKt.lazy(mode, initializer);
    }

    @NotNull
    public static <T> Lazy<T> b(@NotNull final Function0<? extends T> initializer) {
        return LazyKt__LazyJVMKt.lazy(initializer);
    }

    @NotNull
    public static <T> Lazy<T> c(T value) {
        // lazyOf wraps a value that is already computed, so no initializer ever runs.
        return LazyKt__LazyKt.lazyOf(value);
    }
}

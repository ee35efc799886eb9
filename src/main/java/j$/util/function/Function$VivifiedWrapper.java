package j$.util.function;

/**
 * Adapts a platform {@link java.util.function.Function} to the desugared {@link Function} interface.
 */
public final class Function$VivifiedWrapper implements Function {
    // Read directly by the opposite wrapper when unwrapping.
    final java.util.function.Function a;

    private Function$VivifiedWrapper(java.util.function.Function target) {
        this.a = target;
    }

    public static Function convert(java.util.function.Function target) {
        // Null maps to null rather than to a wrapper around null.
        if (target == null) {
            return null;
        }
        // An n target is unwrapped to its field a instead of being wrapped again.
        if (target instanceof n) {
            return ((n) target).a;
        }
        return new Function$VivifiedWrapper(target);
    }

    @Override
    public final Function andThen_2(Function after) {
        // The platform result goes back through convert so callers receive the desugared type.
        return convert(this.a.andThen(n.a(after)));
    }

    @Override
    public final Object apply(Object object) {
        return this.a.apply(object);
    }

    @Override
    public final Function compose(Function before) {
        return convert(this.a.compose(n.a(before)));
    }
}

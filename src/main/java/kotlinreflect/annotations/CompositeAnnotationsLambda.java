/*
 * Stateless Function1 that casts its argument to Annotations and returns CompositeAnnotations'
 * lambda1 accessor result for it.
 */
package kotlinreflect.annotations;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations;

public class CompositeAnnotationsLambda implements Function1 {
    /**
     * One shared instance is enough because the object has no state. It is built through the int
     * constructor, whose argument is ignored.
     */
    public static final CompositeAnnotationsLambda INSTANCE = new CompositeAnnotationsLambda(0);

    public CompositeAnnotationsLambda() {
    }

    public CompositeAnnotationsLambda(int i) {
    }

    @Override
    public Object invoke(Object p1) {
        return CompositeAnnotations.accessor$CompositeAnnotations$lambda1((Annotations) p1);
    }
}

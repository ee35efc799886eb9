/*
 * Function0 that holds a BuiltInAnnotationDescriptor and, on every invoke, returns what
 * BuiltInAnnotationDescriptor's lambda0 accessor computes for it.
 */
package kotlinreflect.annotations;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.BuiltInAnnotationDescriptor;

public class BuiltInAnnotationLambda implements Function0 {
    /**
     * Set once by the constructor; each invoke reuses this same descriptor.
     */
    public final BuiltInAnnotationDescriptor descriptor;

    public BuiltInAnnotationLambda(BuiltInAnnotationDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public Object invoke() {
        return BuiltInAnnotationDescriptor.accessor$BuiltInAnnotationDescriptor$lambda0(this.descriptor);
    }
}

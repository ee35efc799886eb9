/*
 * Function1 that binds an FqName and, for each Annotations argument, returns CompositeAnnotations'
 * lambda0 accessor result for the name and the annotations.
 */
package kotlinreflect.annotations;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public class FqNameAnnotationsLambda implements Function1 {
    public final FqName fqName;

    public FqNameAnnotationsLambda(FqName fqName) {
        this.fqName = fqName;
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not an Annotations throws ClassCastException at this cast.
        return CompositeAnnotations.accessor$CompositeAnnotations$lambda0(this.fqName, (Annotations) p1);
    }
}

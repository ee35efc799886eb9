/*
 * Function1 that binds one KotlinBuiltIns instance and, for each ModuleDescriptor passed in,
 * returns AnnotationUtilKt's lambda0 accessor result for both.
 */
package kotlinreflect.annotations;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationUtilKt;

public class AnnotationModuleLambda implements Function1 {
    public final KotlinBuiltIns builtIns;

    public AnnotationModuleLambda(KotlinBuiltIns builtIns) {
        this.builtIns = builtIns;
    }

    @Override
    public Object invoke(Object p1) {
        // Throws ClassCastException if the argument is not a ModuleDescriptor; null passes the
        // cast.
        return AnnotationUtilKt.accessor$AnnotationUtilKt$lambda0(this.builtIns, (ModuleDescriptor) p1);
    }
}

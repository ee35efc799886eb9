/*
 * Function1 that binds a TypeRegistry and returns its lambda0 accessor result for each String
 * argument.
 */
package kotlinreflect.checks;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.util.TypeRegistry;

public class TypeRegistryLambda implements Function1 {
    public final TypeRegistry registry;

    public TypeRegistryLambda(TypeRegistry registry) {
        this.registry = registry;
    }

    @Override
    public Object invoke(Object p1) {
        // A non-String argument throws ClassCastException.
        return TypeRegistry.accessor$TypeRegistry$lambda0(this.registry, (String) p1);
    }
}

// Stand-in for Kotlin's Reflection (under the name its callers use): extends kotlin.jvm.internal.Reflection.
package runtime;

import kotlin.jvm.internal.ReflectionFactory;

public class Reflection extends kotlin.jvm.internal.Reflection {

    public static final ReflectionFactory factory = new ReflectionFactory();
}

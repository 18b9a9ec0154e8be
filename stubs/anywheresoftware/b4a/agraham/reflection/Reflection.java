// Stand-in for B4A's Reflection library: runs a method of Target by name.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Array;

public class Reflection {
    private static final Class<?>[] PRIMITIVES = {boolean.class, byte.class, short.class, int.class, long.class, float.class, double.class};
    public Object Target;

    public Object RunMethod(String method) throws Exception {
        return Target.getClass().getMethod(method).invoke(Target);
    }

    /** Runs a method of two arguments whose types are given by name. */
    public Object RunMethod3(String method, Object arg1, String type1, Object arg2, String type2) throws Exception {
        Class<?>[] types = {type(type1), type(type2)};
        return Target.getClass().getMethod(method, types).invoke(Target, value(arg1, types[0]), value(arg2, types[1]));
    }

    /** "java.lang.float" and the like name the primitive type. */
    private static Class<?> type(String name) throws ClassNotFoundException {
        for (Class<?> p : PRIMITIVES) {
            if (name.equals("java.lang." + p.getName())) return p;
        }
        return Class.forName(name);
    }

    /** A string given for a primitive is parsed by its boxed type. */
    private static Object value(Object arg, Class<?> type) throws Exception {
        if (!type.isPrimitive() || !(arg instanceof String)) return arg;
        Class<?> box = Array.get(Array.newInstance(type, 1), 0).getClass();
        return box.getMethod("valueOf", String.class).invoke(null, arg);
    }
}

/*
 * Calls one static method by reflection, passing a Dialog and a flag, on a class whose name is
 * assembled from bytes. initCmgame goes through invokeStaticMethod to invokeMethod with a null
 * receiver, and the empty catch in initCmgame silently absorbs every failure, including a missing
 * class.
 */
package cn.gd.game;

import android.app.Dialog;

import java.lang.reflect.Method;

public class GDPUtils {

    /**
     * Built once at class initialization; this is the fully qualified name handed to
     * Class.forName.
     */
    private static final String CmgameInterface = new String(new byte[] {99,111,109,46,103,100,46,103,97,109,101,46,115,100,107,46,67,109,103,97,109,101,73,110,116,101,114,102,97,99,101});

    public static void initCmgame(Dialog dialog,boolean isui) {
        try {
            invokeStaticMethod(CmgameInterface, "h", new Class[]{Dialog.class,boolean.class}, new Object[]{dialog,isui});
        } catch (Throwable e){}
    }

    /**
     * 调静态方法
     */
    private static Object invokeStaticMethod(String class_name, String method_name, Class<?>[] paramTypes, Object[] paramValues) throws Throwable {
        return invokeMethod(null, class_name, method_name, paramTypes, paramValues);
    }

    /**
     * 调用对象方法
     */
    private static Object invokeMethod(Object object, String class_name, String method_name, Class<?>[] paramTypes, Object[] paramValues) throws Throwable {
        try {
            Class<?> obj_class = Class.forName(class_name);
            // getDeclaredMethod finds only methods declared on that class itself, and the types
            // must match exactly: Dialog and primitive boolean.
            Method method = obj_class.getDeclaredMethod(method_name, paramTypes);
            method.setAccessible(true);
            return method.invoke(object, paramValues);
        } catch (ClassNotFoundException e) {
            throw e;
        } catch (Throwable e) {
            throw e;
        }
    }
}

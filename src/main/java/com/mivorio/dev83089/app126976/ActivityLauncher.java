/*
 * Starts screens either from a ready intent or from a class name. A name is resolved against the
 * app's package: an Activity subclass is started with CLEAR_TOP, and any other class is
 * instantiated and its runIntent methods are called with the activity. Both start paths call
 * ActivityLifecycleHelper.beforeActivityStart just before startActivity.
 */
package com.mivorio.dev83089.app126976;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityLauncher {
    public static void launchIntent(Activity activity, Intent intent) {
        ActivityLifecycleHelper.beforeActivityStart();
        activity.startActivity(intent);
    }

    @SuppressWarnings("unchecked")
    public static void launchNamedActivity(Activity activity, String className, String displayName) {
        // The name is relative to the package, e.g. package "a.b" with className "Home" loads
        // "a.b.Home".
        String fullClassName = activity.getPackageName() + "." + className;
        try {
            Class activityClass = Class.forName(fullClassName);
            if (!Activity.class.isAssignableFrom(activityClass)) {
                // Not an activity: instantiate it and call its runIntent method
                Object activityObject = activityClass.newInstance();
                // Only methods declared on the class itself are searched, not inherited ones; each
                // one named runIntent is invoked with the activity as its argument.
                Method[] methods = activityClass.getDeclaredMethods();
                for (Method method : methods) {
                    if (method.getName().equals("runIntent")) {
                        try {
                            method.invoke(activityObject, activity);
                        } catch (InvocationTargetException e) {
                            // A failure inside runIntent reaches the caller instead of being dropped.
                            throw new RuntimeException(e.getCause());
                        }
                    }
                }
            } else {
                Intent intent = new Intent(activity, activityClass);
                // CLEAR_TOP brings an existing instance of the target in the task to the front and
                // finishes the activities above it, instead of stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ActivityLifecycleHelper.beforeActivityStart();
                activity.startActivity(intent);
            }
        } catch (ClassNotFoundException e) {
            // An unknown class results in no action at all.
        } catch (InstantiationException ignored) {
        } catch (IllegalAccessException ignored) {
        }
    }
}

/*
 * Lazily creates and caches one implementation object per API interface. The implementation class
 * is looked up in a map that the private constructor fills. The singleton itself comes from a
 * holder class.
 */
package io.service.locator.core;

import android.app.Application;

import com.module.api.ModuleApi;
import com.meldatra.tmyl.module.ModuleApiImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceLocator {

    private ServiceLocator() {
        implMap.put(ModuleApi.class, ModuleApiImpl.class);

    }

    private List<Application> applications = new ArrayList<>();
    private Map<Class, Class> implMap = new HashMap<>();
    private Map<Class, Object> instances = new HashMap<>();

    /**
     * The class-level lock stops two callers from both instantiating. For an unregistered
     * interface, implMap.get returns null and the resulting exception is caught and printed. null
     * is then returned without caching, so later calls try again.
     */
    public synchronized static  <T> T get(Class<T> apiClass) {
        Object impl = null;
        if (!getInstance().instances.containsKey(apiClass)) {
            try {
                impl = getInstance().implMap.get(apiClass).newInstance();

                getInstance().instances.put(apiClass, impl);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        } else {
            impl = getInstance().instances.get(apiClass);
        }

        return (T) impl;

    }

    public static ServiceLocator getInstance() {
        return InstanceHolder.instance;
    }

    static class InstanceHolder {
        static ServiceLocator instance = new ServiceLocator();
    }
}

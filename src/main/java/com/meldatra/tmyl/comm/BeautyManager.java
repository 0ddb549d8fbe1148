/*
 * A singleton whose ResourceLoader always reports loaded, so a caller waiting for beauty resources
 * goes on at once.
 */
package com.meldatra.tmyl.comm;

/**
 * Plain stand-in for the beauty SDK's manager: no SDK runs here, so its resources count as loaded.
 */
public class BeautyManager {
    private static final BeautyManager INSTANCE = new BeautyManager();
    private final ResourceLoader resourceLoader = new ResourceLoader();

    public static BeautyManager getInstance() {
        return INSTANCE;
    }

    public ResourceLoader getResourceLoader() {
        return resourceLoader;
    }

    public static class ResourceLoader {
        public boolean isLoaded() {
            return true;
        }
    }
}

/*
 * Dagger factory that builds a fresh UiConfigSerializer on every get call, while the factory
 * itself is one shared instance.
 */
package it.solvatia.talritec.core.datastore;

import dagger.internal.Factory;

public final class UiConfigSerializer_Factory implements Factory<UiConfigSerializer> {

    /**
     * The nested holder creates that shared instance on first use of create, and class
     * initialization keeps this thread-safe.
     */
    private static final class InstanceHolder {
        static final UiConfigSerializer_Factory INSTANCE = new UiConfigSerializer_Factory();
    }

    @Override
    public UiConfigSerializer get() {
        return newInstance();
    }

    public static UiConfigSerializer_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UiConfigSerializer newInstance() {
        return new UiConfigSerializer();
    }
}

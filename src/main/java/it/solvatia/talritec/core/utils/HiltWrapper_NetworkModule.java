/*
 * Pulls NetworkModule's bindings into a Dagger module through includes, adding none of its own.
 */
package it.solvatia.talritec.core.utils;

@dagger.Module(includes = { NetworkModule.class })
public final class HiltWrapper_NetworkModule {
}

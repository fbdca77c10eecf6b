/*
 * Empty Dagger module whose includes entry brings in NetworkModule's bindings.
 */
package it.solvatia.talritec.core.utils.di;

@dagger.Module(
    includes = NetworkModule.class
)
public final class HiltWrapper_NetworkModule {
}

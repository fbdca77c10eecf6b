package it.solvatia.talritec.core.common.network.di;

/**
 * Pulls CoroutineScopesModule into the Hilt graph; it has no bindings of its own.
 */
@dagger.Module(includes = CoroutineScopesModule.class)
public final class HiltWrapper_CoroutineScopesModule {
}

/*
 * Supplies the HttpClient declared by McqModule, calling its provideMcqHttpClient on every request
 * and rejecting a null result.
 */
package it.solvatia.talritec.mcq.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

public final class McqModule_ProvideMcqHttpClientFactory implements Factory<HttpClient> {
  @Override
  public HttpClient get() {
    return provideMcqHttpClient();
  }

  public static McqModule_ProvideMcqHttpClientFactory create() {
    // The factory holds no state, so one shared instance, created on first access of
    // InstanceHolder, serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static HttpClient provideMcqHttpClient() {
    return Preconditions.checkNotNullFromProvides(McqModule.INSTANCE.provideMcqHttpClient());
  }

  private static final class InstanceHolder {
    static final McqModule_ProvideMcqHttpClientFactory INSTANCE = new McqModule_ProvideMcqHttpClientFactory();
  }
}

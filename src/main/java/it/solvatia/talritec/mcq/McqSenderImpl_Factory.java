/*
 * Builds McqSenderImpl with the config repository resolved immediately and the HttpClient wrapped
 * as a Lazy, so the client is obtained only when the sender first asks for it.
 */
package it.solvatia.talritec.mcq;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

import it.solvatia.talritec.core.data.repository.preferences.McqConfigRepository;

public final class McqSenderImpl_Factory implements Factory<McqSenderImpl> {
  private final Provider<McqConfigRepository> mcqConfigRepositoryProvider;

  private final Provider<HttpClient> httpClientProvider;

  private McqSenderImpl_Factory(Provider<McqConfigRepository> mcqConfigRepositoryProvider,
      Provider<HttpClient> httpClientProvider) {
    this.mcqConfigRepositoryProvider = mcqConfigRepositoryProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public McqSenderImpl get() {
    // DoubleCheck.lazy resolves httpClientProvider on the first get() of the Lazy and caches the
    // result; each McqSenderImpl gets its own Lazy, so two senders can each trigger a separate
    // resolution.
    return newInstance(mcqConfigRepositoryProvider.get(), DoubleCheck.lazy(httpClientProvider));
  }

  public static McqSenderImpl_Factory create(
      Provider<McqConfigRepository> mcqConfigRepositoryProvider,
      Provider<HttpClient> httpClientProvider) {
    return new McqSenderImpl_Factory(mcqConfigRepositoryProvider, httpClientProvider);
  }

  public static McqSenderImpl newInstance(McqConfigRepository mcqConfigRepository,
      Lazy<HttpClient> httpClient) {
    return new McqSenderImpl(mcqConfigRepository, httpClient);
  }
}

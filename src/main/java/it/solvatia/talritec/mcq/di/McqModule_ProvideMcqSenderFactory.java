/*
 * Supplies McqSender through McqModule.provideMcqSender, giving it the config repository resolved
 * now and the HttpClient as a caching Lazy. The module method is invoked again on every get()
 * call.
 */
package it.solvatia.talritec.mcq.di;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

import it.solvatia.talritec.core.data.repository.preferences.McqConfigRepository;
import it.solvatia.talritec.mcq.McqSender;

public final class McqModule_ProvideMcqSenderFactory implements Factory<McqSender> {
  private final Provider<McqConfigRepository> mcqConfigRepositoryProvider;

  private final Provider<HttpClient> httpClientProvider;

  private McqModule_ProvideMcqSenderFactory(
      Provider<McqConfigRepository> mcqConfigRepositoryProvider,
      Provider<HttpClient> httpClientProvider) {
    this.mcqConfigRepositoryProvider = mcqConfigRepositoryProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public McqSender get() {
    // A fresh Lazy is made per call, so the HttpClient provider runs at most once for each
    // returned sender, on that sender's first use of the client.
    return provideMcqSender(mcqConfigRepositoryProvider.get(), DoubleCheck.lazy(httpClientProvider));
  }

  public static McqModule_ProvideMcqSenderFactory create(
      Provider<McqConfigRepository> mcqConfigRepositoryProvider,
      Provider<HttpClient> httpClientProvider) {
    return new McqModule_ProvideMcqSenderFactory(mcqConfigRepositoryProvider, httpClientProvider);
  }

  public static McqSender provideMcqSender(McqConfigRepository mcqConfigRepository,
      Lazy<HttpClient> httpClient) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because this binding is not nullable.
    return Preconditions.checkNotNullFromProvides(McqModule.INSTANCE.provideMcqSender(mcqConfigRepository, httpClient));
  }
}

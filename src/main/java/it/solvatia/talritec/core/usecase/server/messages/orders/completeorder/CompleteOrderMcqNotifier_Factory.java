/*
 * Builds CompleteOrderMcqNotifier objects for Dagger from two providers, an McqSender and a
 * CoroutineScope. create stores the providers once, and each get call pulls one value from each
 * and hands them to newInstance, which calls the constructor.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.completeorder;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.mcq.McqSender;

import kotlinx.coroutines.CoroutineScope;

public final class CompleteOrderMcqNotifier_Factory implements Factory<CompleteOrderMcqNotifier> {
  private final Provider<McqSender> mcqSenderProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private CompleteOrderMcqNotifier_Factory(Provider<McqSender> mcqSenderProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.mcqSenderProvider = mcqSenderProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public CompleteOrderMcqNotifier get() {
    // Each call constructs a new notifier. The sender is fetched before the scope, matching the
    // constructor's parameter order.
    return newInstance(mcqSenderProvider.get(), scopeProvider.get());
  }

  public static CompleteOrderMcqNotifier_Factory create(Provider<McqSender> mcqSenderProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new CompleteOrderMcqNotifier_Factory(mcqSenderProvider, scopeProvider);
  }

  public static CompleteOrderMcqNotifier newInstance(McqSender mcqSender, CoroutineScope scope) {
    return new CompleteOrderMcqNotifier(mcqSender, scope);
  }
}

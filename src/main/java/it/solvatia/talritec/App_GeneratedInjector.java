/*
 * Declares one method, injectApp, whose implementers receive an App instance.
 */
package it.solvatia.talritec;

public interface App_GeneratedInjector {
  void injectApp(App app);
}

/*
 * Declares how MainActivity is injected; ActivityC implements this interface.
 */
package it.solvatia.talritec;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}

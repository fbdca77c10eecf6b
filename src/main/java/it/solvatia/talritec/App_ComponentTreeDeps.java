/*
 * Declares an empty final class with no fields or methods.
 */
package it.solvatia.talritec;

public final class App_ComponentTreeDeps {
}

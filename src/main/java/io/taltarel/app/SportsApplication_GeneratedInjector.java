/*
 * Interface with no methods that Hilt_SportsApplication casts its generated component to.
 */
package io.taltarel.app;

public interface SportsApplication_GeneratedInjector {}
